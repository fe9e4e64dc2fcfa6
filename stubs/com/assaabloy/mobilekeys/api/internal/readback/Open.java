// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.mobilekeys.api.internal.readback;

/** Opens a read-back session with a key's server (JSON): the application and the device. */
public class Open {
    private final String applicationId;
    private final String deviceId;

    public Open(String applicationId, String deviceId) {
        this.applicationId = applicationId;
        this.deviceId = deviceId;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
