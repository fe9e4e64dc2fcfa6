/*
 * Accessors for a stored labor line on a work order: hours, rate, labor cost, basic and markup tax
 * amounts and percentages, and a total cost. The rate is reachable both as a linked LaborRateId
 * object and as the laborRateId string, and the adder both as an AddedBy object and as the addedBy
 * string. Each amount is its own field, so nothing here derives totalCost from the others.
 */
package io.realm;

import com.garlero.riseliving.models.common.workorders.AddedBy;
import com.garlero.riseliving.models.common.workorders.LaborRateId;

public interface com_garlero_riseliving_models_common_workorders_LaborRealmProxyInterface {
    public String realmGet$addedBy();
    public AddedBy realmGet$addedByUser();
    public Float realmGet$basicTaxAmount();
    public Float realmGet$basicTaxPercentage();
    public String realmGet$created();
    public Float realmGet$hours();
    public String realmGet$id();
    public Boolean realmGet$importExportToYardi();
    public Boolean realmGet$isBasicTaxApplicable();
    /**
     * isBillable is a primitive boolean, unlike the other flags here, so it always reads true or
     * false, while the boxed flags may also return null.
     */
    public boolean realmGet$isBillable();
    public Boolean realmGet$isMarkupTaxApplicable();
    public Boolean realmGet$isYardiType();
    public Float realmGet$laborCost();
    public LaborRateId realmGet$laborRate();
    public String realmGet$laborRateId();
    public Float realmGet$markupTaxAmount();
    public Float realmGet$markupTaxPercentage();
    public String realmGet$notes();
    public Float realmGet$rate();
    public Float realmGet$totalCost();
    public void realmSet$addedBy(String value);
    public void realmSet$addedByUser(AddedBy value);
    public void realmSet$basicTaxAmount(Float value);
    public void realmSet$basicTaxPercentage(Float value);
    public void realmSet$created(String value);
    public void realmSet$hours(Float value);
    public void realmSet$id(String value);
    public void realmSet$importExportToYardi(Boolean value);
    public void realmSet$isBasicTaxApplicable(Boolean value);
    public void realmSet$isBillable(boolean value);
    public void realmSet$isMarkupTaxApplicable(Boolean value);
    public void realmSet$isYardiType(Boolean value);
    public void realmSet$laborCost(Float value);
    public void realmSet$laborRate(LaborRateId value);
    public void realmSet$laborRateId(String value);
    public void realmSet$markupTaxAmount(Float value);
    public void realmSet$markupTaxPercentage(Float value);
    public void realmSet$notes(String value);
    public void realmSet$rate(Float value);
    public void realmSet$totalCost(Float value);
}
