// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.mobilekeys.api;

/** Values the app adds to the SDK's statistics events. */
public interface EventParameters {
    /** @return the app's custom value for the events, or null for none */
    Integer customEventValue();
}
