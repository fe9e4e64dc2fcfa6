/*
 * Accessors for a stored labor list entry holding rate, tax and markup values plus flags for
 * billing, taxing and markup. Two fields link to other stored objects: added_by_user to a UsersId
 * and property to a PropertyData. The matching ids are kept as separate string fields, addedBy and
 * propertyId.
 */
package io.realm;

import com.garlero.riseliving.models.common.UsersId;
import com.garlero.riseliving.models.common.property.PropertyData;

public interface com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface {
    public String realmGet$addedBy();
    public UsersId realmGet$added_by_user();
    public String realmGet$created();
    public String realmGet$id();
    public Boolean realmGet$isBillable();
    public Boolean realmGet$isDeleted();
    public Boolean realmGet$isMarkupRate();
    public Boolean realmGet$isTaxable();
    public String realmGet$labor();
    /**
     * markUpRate, rate and tax are boxed Floats and may be null. They are kept in separate fields
     * from the isMarkupRate and isTaxable flags, so each value and its flag are read and written
     * through their own pair of calls.
     */
    public Float realmGet$markUpRate();
    public PropertyData realmGet$property();
    public String realmGet$propertyId();
    public Float realmGet$rate();
    public String realmGet$staffId();
    public Boolean realmGet$status();
    public Float realmGet$tax();
    public Integer realmGet$v();
    public void realmSet$addedBy(String value);
    public void realmSet$added_by_user(UsersId value);
    public void realmSet$created(String value);
    public void realmSet$id(String value);
    public void realmSet$isBillable(Boolean value);
    public void realmSet$isDeleted(Boolean value);
    public void realmSet$isMarkupRate(Boolean value);
    public void realmSet$isTaxable(Boolean value);
    public void realmSet$labor(String value);
    public void realmSet$markUpRate(Float value);
    public void realmSet$property(PropertyData value);
    public void realmSet$propertyId(String value);
    public void realmSet$rate(Float value);
    public void realmSet$staffId(String value);
    public void realmSet$status(Boolean value);
    public void realmSet$tax(Float value);
    public void realmSet$v(Integer value);
}
