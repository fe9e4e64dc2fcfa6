/*
 * Holds one ignoreCache flag, false unless set, with a chainable setter.
 */
package com.telmetia.accesssdk.models;

public class AlPullRightsRequest {
  private boolean ignoreCache;

  public AlPullRightsRequest setIgnoreCache(boolean ignoreCache) {
    this.ignoreCache = ignoreCache;
    return this;
  }

  public boolean isIgnoreCache() {
    return ignoreCache;
  }
}
