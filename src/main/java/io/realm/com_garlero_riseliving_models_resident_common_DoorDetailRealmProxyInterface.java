/*
 * Declares getter and setter pairs for the door detail model. The relay delay and pulse values are
 * primitive ints that read 0 when unset, while the id and name strings may be null.
 */
package io.realm;

public interface com_garlero_riseliving_models_resident_common_DoorDetailRealmProxyInterface {
    public String realmGet$doorId();
    public void realmSet$doorId(String value);
    public int realmGet$relayDelay();
    public void realmSet$relayDelay(int value);
    public int realmGet$relayPulse();
    public void realmSet$relayPulse(int value);
    public String realmGet$doorName();
    public void realmSet$doorName(String value);
}
