package unnamed;

import java.util.Set;

/** Handed in by the host: a client that asks for these scopes once connected. */
public abstract class ScopedServiceClient extends ServiceClient {
    public Set scopes;
}
