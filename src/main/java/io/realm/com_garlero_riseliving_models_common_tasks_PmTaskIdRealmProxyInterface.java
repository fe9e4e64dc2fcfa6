/*
 * Declares getter and setter pairs for the seven fields of a PmTaskId, through which Realm reads
 * and writes each field. Six of the fields are scalars. The seventh, steps, is a RealmList of
 * Step.
 */
package io.realm;

import com.garlero.riseliving.models.common.tasks.Step;

public interface com_garlero_riseliving_models_common_tasks_PmTaskIdRealmProxyInterface {
    public String realmGet$id();
    /**
     * isCritical is a boxed Boolean, so null is a separate value from false.
     */
    public Boolean realmGet$isCritical();
    public String realmGet$location();
    public String realmGet$nextDate();
    public String realmGet$occurrence();
    public String realmGet$status();
    /**
     * Steps come back as a RealmList, which keeps their order.
     */
    public RealmList<Step> realmGet$steps();
    public void realmSet$id(String value);
    public void realmSet$isCritical(Boolean value);
    public void realmSet$location(String value);
    public void realmSet$nextDate(String value);
    public void realmSet$occurrence(String value);
    public void realmSet$status(String value);
    public void realmSet$steps(RealmList<Step> value);
}
