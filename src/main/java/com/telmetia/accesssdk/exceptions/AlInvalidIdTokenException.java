/*
 * Checked exception with no fields, constructible bare, with a message, or wrapping another
 * throwable.
 */
package com.telmetia.accesssdk.exceptions;

public class AlInvalidIdTokenException extends Exception {
  public AlInvalidIdTokenException() {
    super();
  }

  public AlInvalidIdTokenException(String message) {
    super(message);
  }

  public AlInvalidIdTokenException(Throwable cause) {
    super(cause);
  }
}
