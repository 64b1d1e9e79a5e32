/*
 * An unchecked wrapper that carries an InterruptedException as its cause.
 */
package unnamed;

public class WaitInterruptedException extends RuntimeException {
    public WaitInterruptedException(InterruptedException cause) {
        super(cause);
    }
}
