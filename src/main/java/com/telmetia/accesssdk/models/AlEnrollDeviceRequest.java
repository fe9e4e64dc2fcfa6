/*
 * Fluent holder for the identity token and integration ID of an enrollment; neither is checked
 * here, so both stay null until set.
 */
package com.telmetia.accesssdk.models;

import java.util.UUID;

public class AlEnrollDeviceRequest {
  private String idToken;
  private UUID integrationId;

  public AlEnrollDeviceRequest setIdToken(String idToken) {
    this.idToken = idToken;
    return this;
  }

  public AlEnrollDeviceRequest setIntegrationId(UUID integrationId) {
    this.integrationId = integrationId;
    return this;
  }

  public String getIdToken() {
    return idToken;
  }

  public UUID getIntegrationId() {
    return integrationId;
  }
}
