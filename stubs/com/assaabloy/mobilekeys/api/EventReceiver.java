// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.mobilekeys.api;

/** Receives the events posted to the registry it is registered with. */
public interface EventReceiver {
    void onEvent(Object event);
}
