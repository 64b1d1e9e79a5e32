package unnamed;

/** Handed in by the host: the engine's messenger, which delivers each channel's messages. */
public interface MessageBus {
    void setMessageHandler(String channel, ChannelBridge handler);
}
