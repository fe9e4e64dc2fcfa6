/*
 * Declares realmGet$ and realmSet$ accessor pairs for thirteen fields. Twelve are Strings,
 * including the dates, terms, rent and the currency-formatted totals. Only total is a boxed
 * Double.
 */
package io.realm;

public interface com_garlero_riseliving_ui_resident_leaseRenewal_model_LeaseOffersRealmProxyInterface {
    /**
     * Amounts such as this are stored as Strings, so any arithmetic on them must parse them first.
     */
    public String realmGet$addonsTotalWithCurrency();
    public String realmGet$fromDate();
    public String realmGet$maxTerm();
    public String realmGet$minTerm();
    public String realmGet$other();
    public String realmGet$rent();
    public String realmGet$special();
    public String realmGet$status();
    public String realmGet$termId();
    public String realmGet$title();
    public String realmGet$toDate();
    /**
     * total is a boxed Double rather than double, so it can be null. Unboxing it into a primitive
     * without a check would throw NullPointerException.
     */
    public Double realmGet$total();
    public String realmGet$totalWithCurrency();
    public void realmSet$addonsTotalWithCurrency(String value);
    public void realmSet$fromDate(String value);
    public void realmSet$maxTerm(String value);
    public void realmSet$minTerm(String value);
    public void realmSet$other(String value);
    public void realmSet$rent(String value);
    public void realmSet$special(String value);
    public void realmSet$status(String value);
    public void realmSet$termId(String value);
    public void realmSet$title(String value);
    public void realmSet$toDate(String value);
    public void realmSet$total(Double value);
    public void realmSet$totalWithCurrency(String value);
}
