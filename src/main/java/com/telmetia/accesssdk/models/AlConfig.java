/*
 * Fluent, mutable settings object in which every setter returns this for chaining. Of its fields,
 * only the subscription key is checked, and only when the config is applied.
 */
package com.telmetia.accesssdk.models;

import android.app.Application;

import java.util.UUID;

/**
 * SDK settings given to AlSdkConfiguration.setConfig. The environment is the access hub's base
 * URL (a local stand-in by default).
 */
public class AlConfig {
  public static final String DEFAULT_ENVIRONMENT = "http://127.0.0.1:8089/";

  private UUID subscriptionKey;
  private Application application;
  /**
   * Starts at DEFAULT_ENVIRONMENT, so a config that never calls setEnvironment still has a base
   * URL; setEnvironment(null) replaces it with null.
   */
  private String environment = DEFAULT_ENVIRONMENT;

  public AlConfig setSubscriptionKey(UUID subscriptionKey) {
    this.subscriptionKey = subscriptionKey;
    return this;
  }

  public AlConfig setApplication(Application application) {
    this.application = application;
    return this;
  }

  public AlConfig setEnvironment(String environment) {
    this.environment = environment;
    return this;
  }

  public UUID getSubscriptionKey() {
    return subscriptionKey;
  }

  public Application getApplication() {
    return application;
  }

  public String getEnvironment() {
    return environment;
  }
}
