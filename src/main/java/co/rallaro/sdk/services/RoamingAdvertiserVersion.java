/*
 * Holds the single layout version byte, 0x01, for roaming advertisements; the private constructor
 * prevents instances.
 */
package co.rallaro.sdk.services;

/** Version of the roaming advertisement layout ([version, dataVersion, power]). */
public final class RoamingAdvertiserVersion {
    static final byte VERSION = 0x01;

    private RoamingAdvertiserVersion() {
    }

    public static byte getVersionAsByte() {
        return VERSION;
    }
}
