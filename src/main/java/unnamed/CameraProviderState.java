package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/** The camera provider's state: the runtime it is attached to and what it holds. */
public final class CameraProviderState {
    public final Object lock = new Object();
    public Object runtime;
    public Object context;
    public Object configuration;
    public PendingFuture pendingShutdown;
    public final HashMap cache = new HashMap();
    public final HashSet tracked = new HashSet();
    /** The use cases bound to the camera. */
    public final ArrayList bound = new ArrayList();

    /** Attaches the provider to a runtime and context; (null, null) detaches it. */
    public void applyConfig(CameraRuntime runtime, Object context) {
        this.runtime = runtime;
        this.context = context;
    }
}
