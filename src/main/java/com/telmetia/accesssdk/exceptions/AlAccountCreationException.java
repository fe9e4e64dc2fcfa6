/*
 * Plain checked exception with no added state, built empty, from a message, or around a cause.
 */
package com.telmetia.accesssdk.exceptions;

public class AlAccountCreationException extends Exception {
  public AlAccountCreationException() {
    super();
  }

  public AlAccountCreationException(String message) {
    super(message);
  }

  public AlAccountCreationException(Throwable cause) {
    super(cause);
  }
}
