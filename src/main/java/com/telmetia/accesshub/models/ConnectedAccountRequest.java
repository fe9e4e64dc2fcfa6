/*
 * Immutable request body carrying the id token sent when connecting an account.
 */
package com.telmetia.accesshub.models;

public class ConnectedAccountRequest {
  private final String idToken;

  public ConnectedAccountRequest(String idToken) {
    this.idToken = idToken;
  }

  public String getIdToken() {
    return idToken;
  }
}
