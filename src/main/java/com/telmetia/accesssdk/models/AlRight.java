/*
 * Read-only right holding an ID and the device kinds it serves.
 */
package com.telmetia.accesssdk.models;

import com.telmetia.accesssdk.enums.AlDeviceType;

/** A right the account holds, and the device kinds it can get payloads for. */
public class AlRight {
  private String id;
  private AlDeviceType[] payloadTypes;

  public String getId() {
    return id;
  }

  public AlDeviceType[] getPayloadTypes() {
    // Unlike the response wrappers, this returns null unchanged when no payload types were set.
    return payloadTypes;
  }
}
