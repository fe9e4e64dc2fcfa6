/*
 * Wraps the rights array; getRights swaps null for an empty array, while toString still prints
 * null.
 */
package com.telmetia.accesssdk.models;

import java.util.Arrays;

public class AlPullRightsResponse {
  private AlRight[] rights;

  public AlRight[] getRights() {
    return rights == null ? new AlRight[0] : rights;
  }

  @Override
  public String toString() {
    return "AlPullRightsResponse{rights=" + Arrays.toString(rights) + "}";
  }
}
