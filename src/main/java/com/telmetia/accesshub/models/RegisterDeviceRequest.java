/*
 * Immutable body of the device registration call; Gson serializes its single field as publicKey.
 */
package com.telmetia.accesshub.models;

/** The device's uncompressed EC public key, hex. */
public class RegisterDeviceRequest {
  private final String publicKey;

  public RegisterDeviceRequest(String publicKey) {
    this.publicKey = publicKey;
  }

  public String getPublicKey() {
    return publicKey;
  }
}
