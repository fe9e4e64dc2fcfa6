/*
 * Checked exception that always carries both a message and the underlying cause.
 */
package com.telmetia.alsecurity.exceptions;

/** A device key could not be made, stored or exported. */
public class AlSecurityException extends Exception {
  public AlSecurityException(String message, Throwable cause) {
    super(message, cause);
  }
}
