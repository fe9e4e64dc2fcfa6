/*
 * Declares realmGet$/realmSet$ pairs for the two string properties, id and code, of a charge code
 * stored in Realm.
 */
package io.realm;

public interface com_garlero_riseliving_models_resident_payments_ChargeCodeIdRealmProxyInterface {

    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
}
