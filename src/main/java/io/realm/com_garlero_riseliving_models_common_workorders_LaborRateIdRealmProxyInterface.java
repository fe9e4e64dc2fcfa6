/*
 * Accessors for a stored labor rate reference. rate is a primitive double, so it cannot be null
 * and always yields a number, while isBillable is a boxed Boolean that may be null.
 */
package io.realm;

public interface com_garlero_riseliving_models_common_workorders_LaborRateIdRealmProxyInterface {
    public String realmGet$addedBy();
    public String realmGet$id();
    public Boolean realmGet$isBillable();
    public String realmGet$labor();
    public String realmGet$propertyId();
    public double realmGet$rate();
    public void realmSet$addedBy(String value);
    public void realmSet$id(String value);
    public void realmSet$isBillable(Boolean value);
    public void realmSet$labor(String value);
    public void realmSet$propertyId(String value);
    public void realmSet$rate(double value);
}
