package unnamed;

/** Like PluginHost, one class for many roles picked by kind; target is the object it serves. */
public final class CallbackHost {
    public final int kind;
    public final Object target;

    public CallbackHost(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 24 serves "flutter/platform_views_2" for its target host. Returns false for a method
     * this kind does not implement.
     */
    public boolean onMethodCall(String method, Object arguments, ChannelResult result) {
        if (kind == 24 && method.equals("dispose")) {
            ((PluginHost) target).disposeView(((Number) arguments).intValue());
            result.success(null);
            return true;
        }
        return false;
    }
}
