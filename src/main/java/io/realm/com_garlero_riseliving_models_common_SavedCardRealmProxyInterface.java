/*
 * Declares Realm accessor pairs for a stored payment card: String identifiers and display fields,
 * two nullable Boolean flags and a single link to a BillingInfo object. Nothing here checks or
 * formats the values, so every rule about them lies with the code that sets them.
 */
package io.realm;

import com.garlero.riseliving.models.common.user.BillingInfo;

public interface com_garlero_riseliving_models_common_SavedCardRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    /**
     * lastFour is a String, so leading zeros such as "0042" are kept, which they would not be as a
     * number.
     */
    public String realmGet$lastFour();
    public void realmSet$lastFour(String value);
    /**
     * Expiry month and year are Strings, so "03" and "3" are distinct values, and any expiry check
     * must parse both before comparing them.
     */
    public String realmGet$expMonth();
    public void realmSet$expMonth(String value);
    public String realmGet$expYear();
    public void realmSet$expYear(String value);
    public String realmGet$gatewayName();
    public void realmSet$gatewayName(String value);
    public Boolean realmGet$isDeleted();
    public void realmSet$isDeleted(Boolean value);
    /**
     * isDefaultSource is per record, and nothing in this interface stops two saved cards from both
     * holding true.
     */
    public Boolean realmGet$isDefaultSource();
    public void realmSet$isDefaultSource(Boolean value);
    public BillingInfo realmGet$billingInfo();
    public void realmSet$billingInfo(BillingInfo value);
    /**
     * This card id and the second gateway-specific id at the end are independent Strings, and
     * nothing here ties either one to gatewayName.
     */
    public String realmGet$stripeCardId();
    public void realmSet$stripeCardId(String value);
    public String realmGet$cardHolderName();
    public void realmSet$cardHolderName(String value);
    public String realmGet$fundingType();
    public void realmSet$fundingType(String value);
    public String realmGet$adyenCardId();
    public void realmSet$adyenCardId(String value);
}
