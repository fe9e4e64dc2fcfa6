/*
 * Declares the accessor contract for a ledger entry kept in Realm, one realmGet$/realmSet$ pair
 * per property, all plain values with no links to other objects. Identifiers such as propertyId,
 * transactionId and unitsId are held as strings rather than as Realm links.
 */
package io.realm;

public interface com_garlero_riseliving_models_resident_payments_LedgersItemRealmProxyInterface {

    public Float realmGet$amount();
    public void realmSet$amount(Float value);
    /**
     * balance is a String while amount is a Float, so any arithmetic involving balance needs
     * parsing first.
     */
    public String realmGet$balance();
    public void realmSet$balance(String value);
    public String realmGet$date();
    public void realmSet$date(String value);
    public String realmGet$created();
    public void realmSet$created(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$propertyId();
    public void realmSet$propertyId(String value);
    public String realmGet$transactionId();
    public void realmSet$transactionId(String value);
    public String realmGet$unitsId();
    public void realmSet$unitsId(String value);
    public Boolean realmGet$isDeleted();
    public void realmSet$isDeleted(Boolean value);
    public Boolean realmGet$isLateFee();
    public void realmSet$isLateFee(Boolean value);
    public Boolean realmGet$status();
    public void realmSet$status(Boolean value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$notes();
    public void realmSet$notes(String value);
    public Integer realmGet$v();
    public void realmSet$v(Integer value);
}
