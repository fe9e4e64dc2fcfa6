/*
 * Maps a health record version to a reader family: versions 11 and above give PROXY_EDGE and lower
 * ones give PROXY_PRO, so 10 gives PROXY_PRO.
 */
package co.rallaro.sdk.api;

/**
 * Reader hardware family. Health records from version 11 on come from edge readers, older ones
 * from the first generation.
 */
public enum DeviceType {
    PROXY_PRO,
    PROXY_EDGE;

    static final int EDGE_HEALTH_VERSION = 11;

    public static DeviceType fromHealthVersion(int healthVersion) {
        return healthVersion >= EDGE_HEALTH_VERSION ? PROXY_EDGE : PROXY_PRO;
    }
}
