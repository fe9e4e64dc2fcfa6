/*
 * Keeps one process-wide SDK configuration. setConfig rejects a missing config or subscription
 * key, then publishes an immutable copy, and getCurrentConfiguration fails until the first
 * setConfig has run.
 */
package com.telmetia.accesssdk.actions;

import com.telmetia.accesssdk.models.AlConfig;

/** Holds the SDK configuration; each setConfig replaces it with an immutable copy. */
public final class AlSdkConfiguration {
  private static volatile AlImmutableSdkConfiguration current;

  private AlSdkConfiguration() {
  }

  public static void setConfig(AlConfig config) {
    if (config == null || config.getSubscriptionKey() == null) {
      throw new IllegalArgumentException("A subscription key is required");
    }
    current = new AlImmutableSdkConfiguration(config);
  }

  /** @throws IllegalStateException before setConfig */
  public static AlImmutableSdkConfiguration getCurrentConfiguration() {
    // Read once into a local so the null check and the return use the same instance even if
    // setConfig runs meanwhile.
    AlImmutableSdkConfiguration configuration = current;
    if (configuration == null) {
      throw new IllegalStateException("AlSdkConfiguration.setConfig was not called");
    }
    return configuration;
  }
}
