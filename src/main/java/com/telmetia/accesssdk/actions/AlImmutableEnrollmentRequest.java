/*
 * Final holder of the id token and integration id for the account connection step, built once
 * before the registration call starts.
 */
package com.telmetia.accesssdk.actions;

import java.util.UUID;

final class AlImmutableEnrollmentRequest {
  private final String idToken;
  private final UUID integrationId;

  AlImmutableEnrollmentRequest(String idToken, UUID integrationId) {
    this.idToken = idToken;
    this.integrationId = integrationId;
  }

  String getIdToken() {
    return idToken;
  }

  UUID getIntegrationId() {
    return integrationId;
  }
}
