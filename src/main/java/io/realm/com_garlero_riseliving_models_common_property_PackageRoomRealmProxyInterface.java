/*
 * Declares the realmGet$/realmSet$ accessor pairs through which Realm reads and writes this
 * model's id, name and two primitive boolean flags.
 */
package io.realm;

public interface com_garlero_riseliving_models_common_property_PackageRoomRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String id);

    String realmGet$name();
    void realmSet$name(String name);

    boolean realmGet$isSelectedRoom();
    void realmSet$isSelectedRoom(boolean isSelectedRoom);

    boolean realmGet$isDefaultRoom();
    void realmSet$isDefaultRoom(boolean isDefaultRoom);
}
