/*
 * Checked exception, so callers must declare or catch it; it can carry a message or wrap a
 * lower-level cause.
 */
package com.telmetia.accesssdk.exceptions;

public class AlAccountConnectionException extends Exception {
  public AlAccountConnectionException() {
    super();
  }

  public AlAccountConnectionException(String message) {
    super(message);
  }

  public AlAccountConnectionException(Throwable cause) {
    super(cause);
  }
}
