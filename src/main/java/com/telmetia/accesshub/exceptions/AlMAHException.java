/*
 * Checked exception that keeps both a message and the underlying cause for callers.
 */
package com.telmetia.accesshub.exceptions;

/** The access hub answered with a body that could not be read. */
public class AlMAHException extends Exception {
  public AlMAHException(String message, Throwable cause) {
    super(message, cause);
  }
}
