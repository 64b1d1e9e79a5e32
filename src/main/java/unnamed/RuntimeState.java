package unnamed;

/** PluginHost.onFailure branches on these ordinals, so the order stays. */
public enum RuntimeState {
    UNINITIALIZED,
    INITIALIZING,
    INITIALIZING_ERROR,
    INITIALIZED,
    SHUTDOWN
}
