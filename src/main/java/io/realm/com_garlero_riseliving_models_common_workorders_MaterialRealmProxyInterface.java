/*
 * Accessors for a stored material line: the linked Materials object and its materialId string, the
 * AddedBy object and addedBy string, the quantity, the unit and total costs, and the basic and
 * markup tax settings. Each value has its own field, so these methods store totalCost rather than
 * compute it from quantity and unitCost.
 */
package io.realm;

import com.garlero.riseliving.models.common.workorders.AddedBy;
import com.garlero.riseliving.models.common.workorders.category.Materials;

public interface com_garlero_riseliving_models_common_workorders_MaterialRealmProxyInterface {
    public String realmGet$addedBy();
    public AddedBy realmGet$addedByUser();
    public float realmGet$basicTaxPercentage();
    public String realmGet$created();
    public String realmGet$id();
    public Boolean realmGet$isBasicTaxApplicable();
    public Boolean realmGet$isBillable();
    public Boolean realmGet$isMarkupTaxApplicable();
    public float realmGet$markupTaxPercentage();
    public Materials realmGet$material();
    public String realmGet$materialId();
    /**
     * quantity is a boxed Float and may be null, while unitCost, totalCost and both tax
     * percentages are primitive floats that always hold a number.
     */
    public Float realmGet$quantity();
    public float realmGet$totalCost();
    public float realmGet$unitCost();
    public void realmSet$addedBy(String value);
    public void realmSet$addedByUser(AddedBy value);
    public void realmSet$basicTaxPercentage(float value);
    public void realmSet$created(String value);
    public void realmSet$id(String value);
    public void realmSet$isBasicTaxApplicable(Boolean value);
    public void realmSet$isBillable(Boolean value);
    public void realmSet$isMarkupTaxApplicable(Boolean value);
    public void realmSet$markupTaxPercentage(float value);
    public void realmSet$material(Materials value);
    public void realmSet$materialId(String value);
    public void realmSet$quantity(Float value);
    public void realmSet$totalCost(float value);
    public void realmSet$unitCost(float value);
}
