// Stand-in for Twilio Video's error (see Video): a code and a message.
package com.twilio.video;

/**
 * Lacks Twilio's getExplanation method.
 */
public class TwilioException extends Exception {
  private final int code;

  public TwilioException(int code, String message) {
    super(message);
    this.code = code;
  }

  public int getCode() {
    return code;
  }
}
