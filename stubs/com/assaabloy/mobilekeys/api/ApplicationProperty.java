// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera and the app call.
package com.assaabloy.mobilekeys.api;

/** A key/value the app reports to the mobile-keys service with setup and startup. */
public final class ApplicationProperty {
    public enum Key {
        PUSH_ID
    }

    private final Key key;
    private final String value;

    public ApplicationProperty(Key key, String value) {
        this.key = key;
        this.value = value;
    }

    public Key key() {
        return key;
    }

    public String value() {
        return value;
    }
}
