/*
 * Declares realmGet$/realmSet$ pairs for one payment history entry in Realm: a Float amount, a
 * string date, an id and a transactionId.
 */
package io.realm;

public interface com_garlero_riseliving_models_resident_payments_PaymentHistoryRealmProxyInterface {

    public Float realmGet$amount();
    public void realmSet$amount(Float value);
    public String realmGet$date();
    public void realmSet$date(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$transactionId();
    public void realmSet$transactionId(String value);
}
