/*
 * Wraps the payloads array; getPayloads turns a null array into an empty one so callers can loop
 * without checking.
 */
package com.telmetia.accesssdk.models;

import java.util.Arrays;

public class AlPullPayloadsResponse {
  private AlPayload[] payloads;

  public AlPayload[] getPayloads() {
    return payloads == null ? new AlPayload[0] : payloads;
  }

  @Override
  public String toString() {
    return "AlPullPayloadsResponse{payloads=" + Arrays.toString(payloads) + "}";
  }
}
