// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.mobilekeys.api;

/** The device eligibility could not be fetched. */
public class DeviceEligibilityException extends Exception {
    public DeviceEligibilityException(String message) {
        super(message);
    }

    public DeviceEligibilityException(String message, Throwable cause) {
        super(message, cause);
    }
}
