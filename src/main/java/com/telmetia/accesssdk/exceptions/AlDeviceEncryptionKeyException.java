/*
 * Checked exception type with no extra fields; its constructors pass an optional message or cause
 * to Exception.
 */
package com.telmetia.accesssdk.exceptions;

public class AlDeviceEncryptionKeyException extends Exception {
  public AlDeviceEncryptionKeyException() {
    super();
  }

  public AlDeviceEncryptionKeyException(String message) {
    super(message);
  }

  public AlDeviceEncryptionKeyException(Throwable cause) {
    super(cause);
  }
}
