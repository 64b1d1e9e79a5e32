package unnamed;

import java.util.HashMap;
import java.util.HashSet;

/** Owns the platform views and serves their channel on the engine's messenger. */
public final class ViewsController {
    public final HashSet pendingViewIds = new HashSet();
    public final HashMap views = new HashMap();

    public ViewsController(MessageBus messenger) {
        new PluginHost(messenger).payload = this;
    }
}
