/*
 * Declares the accessor contract for a property's payment fee settings as stored in Realm, with
 * one realmGet$/realmSet$ pair per property and no links to other objects. The property fee and
 * the admin commission rate each appear as an amount, a percentage and a type string, and this
 * interface does not tie the type string to either number.
 */
package io.realm;

public interface com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface {

    public String realmGet$id();
    public void realmSet$id(String value);
    public Boolean realmGet$propertyApplyFee();
    public void realmSet$propertyApplyFee(Boolean value);
    public String realmGet$propertyId();
    public void realmSet$propertyId(String value);
    /**
     * Amounts and percentages are boxed Integer values, so they hold only whole numbers and may be
     * null.
     */
    public Integer realmGet$propertyFeeAmount();
    public void realmSet$propertyFeeAmount(Integer value);
    public Integer realmGet$propertyFeePercentage();
    public void realmSet$propertyFeePercentage(Integer value);
    public String realmGet$propertyFeeType();
    public void realmSet$propertyFeeType(String value);
    public String realmGet$propertyFeeLastModified();
    public void realmSet$propertyFeeLastModified(String value);
    /**
     * gatewayFeeBearer is a free string, and no set of allowed values is enforced here.
     */
    public String realmGet$gatewayFeeBearer();
    public void realmSet$gatewayFeeBearer(String value);
    public Integer realmGet$adminCommissionRateAmount();
    public void realmSet$adminCommissionRateAmount(Integer value);
    public Integer realmGet$adminCommissionRatePercentage();
    public void realmSet$adminCommissionRatePercentage(Integer value);
    public String realmGet$adminCommissionRateType();
    public void realmSet$adminCommissionRateType(String value);
    public String realmGet$lastModified();
    public void realmSet$lastModified(String value);
    public String realmGet$created();
    public void realmSet$created(String value);
    public Integer realmGet$v();
    public void realmSet$v(Integer value);
    public String realmGet$propertyStripeAccountId();
    public void realmSet$propertyStripeAccountId(String value);
    public Boolean realmGet$status();
    public void realmSet$status(Boolean value);
    public Boolean realmGet$isDeleted();
    public void realmSet$isDeleted(Boolean value);
}
