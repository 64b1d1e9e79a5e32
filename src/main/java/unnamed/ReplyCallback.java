/*
 * Passes each reply straight through to the channel it wraps, without changing it.
 */
package unnamed;

public final class ReplyCallback {
    public final AsyncChannel channel;

    public ReplyCallback(AsyncChannel channel) {
        this.channel = channel;
    }

    public void reply(Object reply) {
        channel.send(reply);
    }
}
