// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera and the app call.
package com.assaabloy.mobilekeys.api.ble.profile;

/** Version of the BLE communication profile a reader advertises. */
public enum CommunicationProfileVersion {
    V0,
    V1,
    V1NA
}
