/*
 * Holds at most one host listener; setting a new one replaces the previous, and null turns
 * forwarding off.
 */
package co.rallaro.sdk.util;

import timber.log.Timber;

/**
 * Forwards SDK events to the host's {@link ProxyEventListener}, when one is set.
 */
public class ProxyEventUtil {
    private ProxyEventListener listener;

    public void setEventListener(ProxyEventListener listener) {
        this.listener = listener;
    }

    public void onAuthRevokeEvent(String reason) {
        Timber.i("Auth revoked: %s", reason);
        // Reading the field once into a local means a concurrent setEventListener(null) cannot
        // null it between the check and the call.
        ProxyEventListener l = listener;
        if (l != null) {
            l.onAuthRevoked(reason);
        }
    }

    public void onCardUpdate(String cardId) {
        ProxyEventListener l = listener;
        if (l != null) {
            l.onCardUpdate(cardId);
        }
    }
}
