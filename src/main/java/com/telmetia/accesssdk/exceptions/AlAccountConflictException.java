/*
 * Checked exception offering empty, message-only and cause-only constructors; it has no fields of
 * its own.
 */
package com.telmetia.accesssdk.exceptions;

public class AlAccountConflictException extends Exception {
  public AlAccountConflictException() {
    super();
  }

  public AlAccountConflictException(String message) {
    super(message);
  }

  public AlAccountConflictException(Throwable cause) {
    super(cause);
  }
}
