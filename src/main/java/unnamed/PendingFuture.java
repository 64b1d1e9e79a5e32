/*
 * A CompletableFuture subclass that is completed by whoever holds it.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public class PendingFuture extends CompletableFuture {
}
