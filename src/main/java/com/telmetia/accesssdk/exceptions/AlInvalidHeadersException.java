/*
 * Checked exception without extra state; the cause constructor sets its message from
 * cause.toString().
 */
package com.telmetia.accesssdk.exceptions;

public class AlInvalidHeadersException extends Exception {
  public AlInvalidHeadersException() {
    super();
  }

  public AlInvalidHeadersException(String message) {
    super(message);
  }

  public AlInvalidHeadersException(Throwable cause) {
    super(cause);
  }
}
