// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.mobilekeys.api.secureelement;

/** Told when the content of the secure element (the stored credentials) changed. */
public interface SecureElementListener {
    void onSecureElementChange();
}
