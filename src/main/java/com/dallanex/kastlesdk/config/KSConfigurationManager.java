/*
 * Keeps the last configuration in a volatile static field so every thread reads the latest one.
 * Request addresses are rewritten onto its base URL.
 */
package com.dallanex.kastlesdk.config;

import android.net.Uri;

/**
 * Holds the configuration set by the app. Server calls are sent to the configured base URL
 * (default {@link #DEFAULT_BASE_URL}, a local address), keeping the path and query of each call.
 */
public class KSConfigurationManager {

    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8091/";

    private static volatile KSConfiguration configuration;

    public static void configure(KSConfiguration newConfiguration) {
        // Passing null restores the default base URL.
        configuration = newConfiguration;
    }

    public static String getBaseUrl() {
        // Reads the volatile field once, so the null check and its use see the same object.
        KSConfiguration current = configuration;
        return current != null && current.getBaseUrl() != null ? current.getBaseUrl() : DEFAULT_BASE_URL;
    }

    /**
     * Replaces scheme and host of the given address by the base URL.
     */
    public static String resolveUrl(String url) {
        if (url == null) return null;
        Uri uri = Uri.parse(url);
        String path = uri.getEncodedPath() != null ? uri.getEncodedPath() : "";
        String query = uri.getEncodedQuery();
        String base = getBaseUrl();
        if (base.endsWith("/") && path.startsWith("/")) base = base.substring(0, base.length() - 1);
        return base + path + (query != null ? "?" + query : "");
    }
}
