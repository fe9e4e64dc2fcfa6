package co.rallaro.sdk.util;

/** Result of a silent location settings check. */
public interface LocationSettingsRequestListener {
    void onLocationUnusable();

    void onLocationUsable();
}
