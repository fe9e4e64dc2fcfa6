/*
 * Immutable enrollment result: the device ID and account ID are fixed at construction, and
 * toString prints both values verbatim.
 */
package com.telmetia.accesssdk.models;

/** The registered device and the account it is connected to. */
public class AlEnrollDeviceResponse {
  private final String deviceId;
  private final String accountId;

  public AlEnrollDeviceResponse(String deviceId, String accountId) {
    this.deviceId = deviceId;
    this.accountId = accountId;
  }

  public String getDeviceId() {
    return deviceId;
  }

  public String getAccountId() {
    return accountId;
  }

  @Override
  public String toString() {
    return "AlEnrollDeviceResponse{deviceId=" + deviceId + ", accountId=" + accountId + "}";
  }
}
