/*
 * Body of the device registration answer; Gson fills deviceId reflectively.
 */
package com.telmetia.accesshub.models;

public class RegisterDeviceResponse {
  private String deviceId;

  public String getDeviceId() {
    return deviceId;
  }
}
