/*
 * An immutable event carrying one integer code, fixed in the constructor and read back through
 * getCode.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.cartDetails;

/** Event emitted by the callback wrappers' Rx subjects; {@link #getCode()} tells what happened. */
public class RxConnectionEvent {

    private final int code;

    public RxConnectionEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
