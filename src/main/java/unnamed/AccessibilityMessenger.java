/*
 * Holds the callback host that accessibility messages go to; it can be null.
 */
package unnamed;

public final class AccessibilityMessenger {
    public CallbackHost handler;
}
