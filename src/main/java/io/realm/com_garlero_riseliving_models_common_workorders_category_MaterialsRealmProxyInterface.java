/*
 * Accessors for a stored material with its unit cost, tax, markup rate, and taxing and markup
 * flags, tied to a category by the materialCategoryId string. tax and unitCost are primitive
 * floats that always hold a number, while markupRate is a boxed Float that may be null.
 */
package io.realm;

public interface com_garlero_riseliving_models_common_workorders_category_MaterialsRealmProxyInterface {
    public String realmGet$id();
    public Boolean realmGet$isMarkupRate();
    public Boolean realmGet$isTaxable();
    public Float realmGet$markupRate();
    public String realmGet$materialCategoryId();
    public String realmGet$name();
    public String realmGet$notes();
    public float realmGet$tax();
    public float realmGet$unitCost();
    public void realmSet$id(String value);
    public void realmSet$isMarkupRate(Boolean value);
    public void realmSet$isTaxable(Boolean value);
    public void realmSet$markupRate(Float value);
    public void realmSet$materialCategoryId(String value);
    public void realmSet$name(String value);
    public void realmSet$notes(String value);
    public void realmSet$tax(float value);
    public void realmSet$unitCost(float value);
}
