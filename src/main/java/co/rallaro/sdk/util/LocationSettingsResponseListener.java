package co.rallaro.sdk.util;

/** Result of a location settings check that may prompt the user. */
public interface LocationSettingsResponseListener {
    void onSuccess();

    void onFailureChangeUnavailable();
}
