/*
 * Read-only credential tagged with a device kind, with its data stored as base64 text.
 */
package com.telmetia.accesssdk.models;

import android.util.Base64;

import com.telmetia.accesssdk.enums.AlDeviceType;

/** A credential payload for one device kind; its data (base64) is written to the device. */
public class AlPayload {
  private String id;
  private AlDeviceType type;
  private String data;

  public String getId() {
    return id;
  }

  public AlDeviceType getType() {
    return type;
  }

  public byte[] getData() {
    // Decodes afresh on each call; null data yields an empty array, and malformed base64 makes
    // Base64.decode throw IllegalArgumentException.
    return data == null ? new byte[0] : Base64.decode(data, Base64.NO_WRAP);
  }
}
