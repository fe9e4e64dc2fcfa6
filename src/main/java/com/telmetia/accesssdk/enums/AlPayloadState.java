/*
 * Turns the status a device reports into an access outcome.
 */
package com.telmetia.accesssdk.enums;

/** What the device reported after a payload was sent. */
public enum AlPayloadState {
  IDLE,
  ACCESS_SUCCESS,
  ACCESS_FAIL;

  /** The device's status byte: 0x00 granted, 0x01 denied, anything else idle. */
  public static AlPayloadState fromStatus(int status) {
    // Only 0x00 and 0x01 are decisive; for example fromStatus(2) or fromStatus(-1) falls to
    // default and yields IDLE, not a failure.
    switch (status) {
      case 0x00:
        return ACCESS_SUCCESS;
      case 0x01:
        return ACCESS_FAIL;
      default:
        return IDLE;
    }
  }
}
