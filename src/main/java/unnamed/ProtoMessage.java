/*
 * An empty interface for message types.
 */
package unnamed;

public interface ProtoMessage {
}
