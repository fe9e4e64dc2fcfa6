/*
 * Declares the single check a caller runs before touching the secure element.
 */
package gallera;

/**
 * Checked by SecureElementGateway before every use of the secure element: fails when the SDK is
 * not in a state that allows it.
 */
public interface SessionGuard {
    void verifyActive();
}
