// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera and the app call.
package com.assaabloy.mobilekeys.api.ble;

/** How an opening attempt at a reader ended. */
public enum OpeningStatus {
    SUCCESS,
    REJECTED,
    READER_ANTI_PASSBACK,
    TIMED_OUT,
    READER_FAILURE,
    OUT_OF_RANGE,
    BLUETOOTH_COMMUNICATION_FAILED
}
