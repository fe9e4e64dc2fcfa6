// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera and the app call.
package com.assaabloy.mobilekeys.api.ble;

/** The outcome of an opening: its status, the opening type used and what the reader sent back. */
public class OpeningResult {
    private final OpeningStatus openingStatus;
    private final OpeningType openingType;
    private final byte[] statusPayload;

    public OpeningResult(OpeningStatus openingStatus, OpeningType openingType, byte[] statusPayload) {
        this.openingStatus = openingStatus;
        this.openingType = openingType;
        this.statusPayload = statusPayload;
    }

    public OpeningStatus getOpeningStatus() {
        return openingStatus;
    }

    public OpeningType getOpeningType() {
        return openingType;
    }

    public byte[] getStatusPayload() {
        return statusPayload;
    }
}
