package unnamed;

/** Handed in by the host: where a method call's result goes. */
public interface ChannelResult {
    void success(Object result);

    void error(String code, String message, Object details);
}
