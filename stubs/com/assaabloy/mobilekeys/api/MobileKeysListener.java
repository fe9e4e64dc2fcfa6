// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.mobilekeys.api;

/** Told when the keys held by the endpoint changed. */
public interface MobileKeysListener {
    /** @param modified what changed, as the implementation counts it */
    void onMobileKeysChanged(int modified);
}
