/*
 * Checked exception that adds nothing to Exception beyond its type; the cause constructor keeps
 * the original stack trace.
 */
package com.telmetia.accesssdk.exceptions;

public class AlInvalidIntegrationIdException extends Exception {
  public AlInvalidIntegrationIdException() {
    super();
  }

  public AlInvalidIntegrationIdException(String message) {
    super(message);
  }

  public AlInvalidIntegrationIdException(Throwable cause) {
    super(cause);
  }
}
