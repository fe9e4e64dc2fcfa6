/*
 * Declares the realmGet$/realmSet$ accessor pairs through which Realm reads and writes four String
 * fields: date, id, status and updatedBy.
 */
package io.realm;

public interface com_garlero_riseliving_models_common_property_PmCronStatusDetailRealmProxyInterface {
    String realmGet$date();
    void realmSet$date(String date);

    String realmGet$id();
    void realmSet$id(String id);

    String realmGet$status();
    void realmSet$status(String status);

    String realmGet$updatedBy();
    void realmSet$updatedBy(String updatedBy);
}
