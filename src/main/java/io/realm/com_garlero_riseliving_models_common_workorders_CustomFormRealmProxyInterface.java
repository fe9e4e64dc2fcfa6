/*
 * Declares the accessor contract for a stored custom form record. Each field has a realmGet$ and
 * realmSet$ pair, so code holding a proxy reads and writes the stored value through these calls
 * rather than through plain fields. The questions are held as a RealmList, which links the form to
 * its Questions objects.
 */
package io.realm;

import com.garlero.riseliving.models.common.workorders.Questions;

public interface com_garlero_riseliving_models_common_workorders_CustomFormRealmProxyInterface {
    public String realmGet$addedBy();
    public String realmGet$created();
    public String realmGet$formId();
    public Boolean realmGet$isDeleted();
    public String realmGet$lastUpdated();
    public String realmGet$propertyId();
    public RealmList<Questions> realmGet$questions();
    public String realmGet$servicesCategoryId();
    public Boolean realmGet$status();
    public String realmGet$title();
    public void realmSet$addedBy(String value);
    public void realmSet$created(String value);
    public void realmSet$formId(String value);
    public void realmSet$isDeleted(Boolean value);
    public void realmSet$lastUpdated(String value);
    public void realmSet$propertyId(String value);
    public void realmSet$questions(RealmList<Questions> value);
    public void realmSet$servicesCategoryId(String value);
    public void realmSet$status(Boolean value);
    public void realmSet$title(String value);
}
