package co.rallaro.sdk.util;

import java.util.Map;

/**
 * Host hook receiving the SDK's analytics events (name and attributes).
 */
public interface MarketAwareAnalyticsLogListener {
    void onLogEvent(String eventName, Map<String, String> attributes);
}
