/*
 * Fluent request for the payloads of one right, with one AlPayloadsRequest added per wanted device
 * kind.
 */
package com.telmetia.accesssdk.models;

import java.util.ArrayList;
import java.util.List;

public class AlPullPayloadsRequest {
  /**
   * These two fields are transient, so field-based serialization skips the token and the cache
   * flag, leaving rightId and payloadRequests as the serialized fields.
   */
  private transient String accessToken;
  private transient boolean ignoreCache;
  private String rightId;
  private final List<AlPayloadsRequest> payloadRequests = new ArrayList<>();

  public AlPullPayloadsRequest setAccessToken(String accessToken) {
    this.accessToken = accessToken;
    return this;
  }

  public AlPullPayloadsRequest setIgnoreCache(boolean ignoreCache) {
    this.ignoreCache = ignoreCache;
    return this;
  }

  public AlPullPayloadsRequest setRightId(String rightId) {
    this.rightId = rightId;
    return this;
  }

  public AlPullPayloadsRequest addPayloadRequests(AlPayloadsRequest request) {
    payloadRequests.add(request);
    return this;
  }

  public String getAccessToken() {
    return accessToken;
  }

  public boolean isIgnoreCache() {
    return ignoreCache;
  }

  public String getRightId() {
    return rightId;
  }

  public List<AlPayloadsRequest> getPayloadRequests() {
    // Returns the live list rather than a copy, so callers can change the request through it;
    // duplicates stay as added.
    return payloadRequests;
  }
}
