package unnamed;

import org.json.JSONObject;

/** A method channel: calls that the engine delivers under its name go to the handler. */
public final class ChannelBridge {
    public final MessageBus messenger;
    public final String name;
    public final CodecDefaults codec;
    public final Object taskQueue;
    public CallbackHost handler;

    public ChannelBridge(MessageBus messenger, String name, CodecDefaults codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
    }

    public void setHandler(CallbackHost handler) {
        this.handler = handler;
        messenger.setMessageHandler(name, this);
    }

    /** The engine delivers a message for this channel; the encoded reply, or null for a method
     * that the handler does not implement, goes back through reply. */
    public void onMessage(Object message, AsyncChannel reply) {
        JSONObject call = codec.decodeMethodCall(message);
        ChannelResult result = new ChannelResult() {
            @Override
            public void success(Object value) {
                reply.send(codec.encodeSuccessEnvelope(value));
            }

            @Override
            public void error(String code, String errorMessage, Object details) {
                reply.send(codec.encodeErrorEnvelope(code, errorMessage, details));
            }
        };
        if (!handler.onMethodCall(call.optString("method"), call.opt("args"), result)) {
            reply.send(null);
        }
    }
}
