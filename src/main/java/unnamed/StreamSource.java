/*
 * Holds an event sink, which stays null until one is assigned.
 */
package unnamed;

public final class StreamSource {
    public StreamSink sink;
}
