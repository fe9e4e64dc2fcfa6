/*
 * Declares a getter and setter pair for each persisted field of the beacon detail model. All five
 * fields, including major and minor, are stored as nullable strings.
 */
package io.realm;

public interface com_garlero_riseliving_models_resident_common_BeaconDetailRealmProxyInterface {
    public String realmGet$beaconId();
    public void realmSet$beaconId(String value);
    public String realmGet$beaconUUID();
    public void realmSet$beaconUUID(String value);
    public String realmGet$major();
    public void realmSet$major(String value);
    public String realmGet$minor();
    public void realmSet$minor(String value);
    public String realmGet$beaconName();
    public void realmSet$beaconName(String value);
}
