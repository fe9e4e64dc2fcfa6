/*
 * Value object holding a single base URL, set through the constructor or through a chaining setter
 * that returns this. A null value is allowed, and KSConfigurationManager then falls back to its
 * default.
 */
package com.dallanex.kastlesdk.config;

/**
 * Settings the app passes with {@link com.dallanex.kastlesdk.DallanexManager#setConfiguration}.
 * The base URL is where the SDK's server calls go (scheme, host and port; the path of each call
 * is kept).
 */
public class KSConfiguration {
    private String baseUrl;

    public KSConfiguration() {
    }

    public KSConfiguration(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public KSConfiguration setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }
}
