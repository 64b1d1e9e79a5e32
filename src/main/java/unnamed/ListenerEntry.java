package unnamed;

/** A runtime listener, registered by its owner. */
public final class ListenerEntry {
    public final Object owner;

    public ListenerEntry(Object owner) {
        this.owner = owner;
    }
}
