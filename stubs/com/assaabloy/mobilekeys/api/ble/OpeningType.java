// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera and the app call.
package com.assaabloy.mobilekeys.api.ble;

/** Ways a reader can be opened; each has its bit in a reader's advertised flags. */
public enum OpeningType {
    PROXIMITY(0x01),
    MOTION(0x02),
    SEAMLESS(0x04),
    APPLICATION_SPECIFIC(0x08);

    private final int supportedBitMask;

    OpeningType(int supportedBitMask) {
        this.supportedBitMask = supportedBitMask;
    }

    public int supportedBitMask() {
        return supportedBitMask;
    }
}
