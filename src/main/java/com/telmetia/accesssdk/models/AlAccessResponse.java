/*
 * Immutable wrapper around one AlPayloadState, the outcome a device reported; toString shows only
 * that state.
 */
package com.telmetia.accesssdk.models;

import com.telmetia.accesssdk.enums.AlPayloadState;

public class AlAccessResponse {
  private final AlPayloadState state;

  public AlAccessResponse(AlPayloadState state) {
    this.state = state;
  }

  public AlPayloadState getState() {
    return state;
  }

  @Override
  public String toString() {
    return "AlAccessResponse{state=" + state + "}";
  }
}
