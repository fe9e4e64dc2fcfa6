/*
 * Turns presence-flow measurements into named events with ordered string attributes. Every event
 * is written to the debug log and passed to the host listener when one is set. Duration events
 * carry one durationMs attribute, and GATT errors carry error, state and presenceId in that order.
 */
package co.rallaro.sdk.util;

import java.util.LinkedHashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Timing and error events of the presence flow; each is logged and handed to the host listener
 * when one is set.
 */
public class AnalyticsUtil {
    private MarketAwareAnalyticsLogListener listener;

    public void setAnalyticsLogListener(MarketAwareAnalyticsLogListener listener) {
        this.listener = listener;
    }

    public void logGattError(String error, String state, String presenceId) {
        Map<String, String> attrs = new LinkedHashMap<>();
        attrs.put("error", error);
        attrs.put("state", state);
        attrs.put("presenceId", presenceId);
        log("gatt_error", attrs);
    }

    public void logBleConnectedToWrite(long millis) {
        logDuration("ble_connected_to_write", millis);
    }

    public void logBleConnectedToIdle(long millis) {
        logDuration("ble_connected_to_idle", millis);
    }

    public void logNetPresenceResolve(long millis) {
        logDuration("net_presence_resolve", millis);
    }

    public void logUserUnlock(long millis) {
        logDuration("user_unlock", millis);
    }

    private void logDuration(String name, long millis) {
        Map<String, String> attrs = new LinkedHashMap<>();
        // Example: logUserUnlock(1250) sends "user_unlock" with durationMs = "1250".
        attrs.put("durationMs", String.valueOf(millis));
        log(name, attrs);
    }

    private void log(String name, Map<String, String> attrs) {
        Timber.d("analytics %s %s", name, attrs);
        // Read once into a local, so the null check and the call use the same reference even if
        // setAnalyticsLogListener runs meanwhile.
        MarketAwareAnalyticsLogListener l = listener;
        if (l != null) {
            l.onLogEvent(name, attrs);
        }
    }
}
