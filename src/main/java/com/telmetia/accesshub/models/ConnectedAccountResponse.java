/*
 * Response body of the account connection call; Gson fills accountId reflectively.
 */
package com.telmetia.accesshub.models;

public class ConnectedAccountResponse {
  private String accountId;

  public String getAccountId() {
    return accountId;
  }
}
