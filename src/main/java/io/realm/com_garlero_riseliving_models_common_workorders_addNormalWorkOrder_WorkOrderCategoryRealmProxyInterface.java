/*
 * Accessors for a stored work order category that links one CustomForm through customFrom and many
 * WokorderProblem objects through a RealmList. Its three flags, isDeleted, isRiseCategory and
 * status, are boxed Booleans, so each may be null and needs a check before unboxing.
 */
package io.realm;

import com.garlero.riseliving.models.common.workorders.CustomForm;
import com.garlero.riseliving.models.common.workorders.WokorderProblem;

public interface com_garlero_riseliving_models_common_workorders_addNormalWorkOrder_WorkOrderCategoryRealmProxyInterface {
    public CustomForm realmGet$customFrom();
    public String realmGet$id();
    public Boolean realmGet$isDeleted();
    public Boolean realmGet$isRiseCategory();
    public RealmList<WokorderProblem> realmGet$problems();
    public Boolean realmGet$status();
    public String realmGet$textName();
    public void realmSet$customFrom(CustomForm value);
    public void realmSet$id(String value);
    public void realmSet$isDeleted(Boolean value);
    public void realmSet$isRiseCategory(Boolean value);
    public void realmSet$problems(RealmList<WokorderProblem> value);
    public void realmSet$status(Boolean value);
    public void realmSet$textName(String value);
}
