/*
 * An unchecked exception thrown when the camera refuses a feature selection.
 */
package unnamed;

public class FeatureCheckException extends RuntimeException {
    public FeatureCheckException(String message) {
        super(message);
    }
}
