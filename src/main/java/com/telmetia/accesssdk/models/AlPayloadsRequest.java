/*
 * Fluent request for payloads of a single device kind; a null kind is not rejected.
 */
package com.telmetia.accesssdk.models;

import com.telmetia.accesssdk.enums.AlDeviceType;

public class AlPayloadsRequest {
  private AlDeviceType payloadType;

  public AlPayloadsRequest setPayloadType(AlDeviceType payloadType) {
    this.payloadType = payloadType;
    return this;
  }

  public AlDeviceType getPayloadType() {
    return payloadType;
  }
}
