package unnamed;

/** The event sink that the host hands in when a listener subscribes. */
public interface StreamSink {
}
