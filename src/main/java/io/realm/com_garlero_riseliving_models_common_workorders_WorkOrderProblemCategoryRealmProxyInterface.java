/*
 * Accessors for a stored work order problem category, named by textName. It links to one
 * CustomForm through the customFrom field and to many WokorderProblem objects through a RealmList,
 * and created is kept as a string.
 */
package io.realm;

import com.garlero.riseliving.models.common.workorders.CustomForm;
import com.garlero.riseliving.models.common.workorders.WokorderProblem;

public interface com_garlero_riseliving_models_common_workorders_WorkOrderProblemCategoryRealmProxyInterface {
    public String realmGet$created();
    public CustomForm realmGet$customFrom();
    public String realmGet$id();
    public RealmList<WokorderProblem> realmGet$problems();
    public String realmGet$textName();
    public void realmSet$created(String value);
    public void realmSet$customFrom(CustomForm value);
    public void realmSet$id(String value);
    public void realmSet$problems(RealmList<WokorderProblem> value);
    public void realmSet$textName(String value);
}
