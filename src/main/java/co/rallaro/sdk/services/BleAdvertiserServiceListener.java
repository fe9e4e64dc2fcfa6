package co.rallaro.sdk.services;

/** Client-side callbacks of the advertiser service. */
public interface BleAdvertiserServiceListener {
    /** Whether the service started and could be bound. */
    void onStart(boolean started);

    /** status 1 = advertising, 0 = not; error 0 = none, else the service's error code. */
    void onAdvertiserStatus(int status, int error);
}
