/*
 * Response body of the account creation route; Gson fills accountId reflectively.
 */
package com.telmetia.accesshub.models;

public class CreateAccountResponse {
  private String accountId;

  public String getAccountId() {
    return accountId;
  }
}
