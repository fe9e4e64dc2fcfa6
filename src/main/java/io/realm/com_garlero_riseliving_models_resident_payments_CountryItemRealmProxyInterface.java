/*
 * Declares realmGet$/realmSet$ pairs for a country record stored in Realm: string id, name, code
 * and created, plus status and isDeleted flags.
 */
package io.realm;

public interface com_garlero_riseliving_models_resident_payments_CountryItemRealmProxyInterface {

    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    /**
     * Boxed Boolean flags may be null, which is a distinct state from false.
     */
    public Boolean realmGet$status();
    public void realmSet$status(Boolean value);
    public String realmGet$created();
    public void realmSet$created(String value);
    public Boolean realmGet$isDeleted();
    public void realmSet$isDeleted(Boolean value);
}
