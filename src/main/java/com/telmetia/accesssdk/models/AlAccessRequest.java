/*
 * Mutable holder for the payload to send; setPayload returns this so calls can be chained.
 */
package com.telmetia.accesssdk.models;

public class AlAccessRequest {
  private AlPayload payload;

  public AlAccessRequest setPayload(AlPayload payload) {
    this.payload = payload;
    return this;
  }

  public AlPayload getPayload() {
    return payload;
  }
}
