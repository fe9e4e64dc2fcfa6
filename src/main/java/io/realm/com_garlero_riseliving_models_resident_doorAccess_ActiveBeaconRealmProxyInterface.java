/*
 * Declares Realm accessors for an active beacon: its uuid string, Integer minor and major numbers,
 * and a Long beaconInRangeTime, with the numeric fields boxed and so able to hold null.
 */
package io.realm;

public interface com_garlero_riseliving_models_resident_doorAccess_ActiveBeaconRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public Integer realmGet$minor();
    public void realmSet$minor(Integer value);
    public Integer realmGet$major();
    public void realmSet$major(Integer value);
    public Long realmGet$beaconInRangeTime();
    public void realmSet$beaconInRangeTime(Long value);
}
