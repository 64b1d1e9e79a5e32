/*
 * Receives an accessibility message along with the callback that carries its reply.
 */
package unnamed;

public interface AccessibilityCallback {
    void handleAccessibilityMessage(Object message, ReplyCallback reply);
}
