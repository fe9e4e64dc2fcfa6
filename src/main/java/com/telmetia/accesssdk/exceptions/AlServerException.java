/*
 * Checked exception mirroring Exception's empty, message and cause constructors.
 */
package com.telmetia.accesssdk.exceptions;

public class AlServerException extends Exception {
  public AlServerException() {
    super();
  }

  public AlServerException(String message) {
    super(message);
  }

  public AlServerException(Throwable cause) {
    super(cause);
  }
}
