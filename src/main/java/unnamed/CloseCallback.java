/*
 * Receives either the data produced by a close or its failure.
 */
package unnamed;

public interface CloseCallback {
    void onResult(Object data);

    void onFailure(Throwable t);
}
