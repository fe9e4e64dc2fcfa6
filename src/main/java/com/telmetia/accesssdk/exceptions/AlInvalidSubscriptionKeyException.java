/*
 * Checked exception with no state of its own, a distinct type that handlers can catch separately
 * from the others.
 */
package com.telmetia.accesssdk.exceptions;

public class AlInvalidSubscriptionKeyException extends Exception {
  public AlInvalidSubscriptionKeyException() {
    super();
  }

  public AlInvalidSubscriptionKeyException(String message) {
    super(message);
  }

  public AlInvalidSubscriptionKeyException(Throwable cause) {
    super(cause);
  }
}
