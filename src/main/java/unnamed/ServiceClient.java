package unnamed;

import java.util.Set;

/** Handed in by the host: the client of a remote service. */
public abstract class ServiceClient {
    public FailureListenerWrapper failureListener;

    public abstract void fetchRemoteService(Object accountAccessor, Set scopes);
}
