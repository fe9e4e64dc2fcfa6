/*
 * Checked exception that only forwards to Exception's no-argument, message and cause constructors,
 * adding no state.
 */
package com.telmetia.accesssdk.exceptions;

public class AlDeviceRegistrationException extends Exception {
  public AlDeviceRegistrationException() {
    super();
  }

  public AlDeviceRegistrationException(String message) {
    super(message);
  }

  public AlDeviceRegistrationException(Throwable cause) {
    super(cause);
  }
}
