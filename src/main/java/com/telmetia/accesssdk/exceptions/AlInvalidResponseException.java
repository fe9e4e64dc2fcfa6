/*
 * Plain checked exception; when it is built from a cause, getMessage returns that cause's toString
 * text.
 */
package com.telmetia.accesssdk.exceptions;

public class AlInvalidResponseException extends Exception {
  public AlInvalidResponseException() {
    super();
  }

  public AlInvalidResponseException(String message) {
    super(message);
  }

  public AlInvalidResponseException(Throwable cause) {
    super(cause);
  }
}
