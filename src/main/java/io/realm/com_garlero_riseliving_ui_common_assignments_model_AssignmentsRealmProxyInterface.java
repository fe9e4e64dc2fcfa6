/*
 * Declares the getter and setter pairs through which Realm reads and writes each stored field of
 * an assignment model object, with one realmGet$ and one realmSet$ per field and a shared value
 * type in each pair. The model class implements it. When an object is managed, its proxy sends
 * each call to the stored row; when it is unmanaged, the calls act on the object's own fields.
 */
package io.realm;

import com.garlero.riseliving.models.common.assignments.AssignmentCustomField;

public interface com_garlero_riseliving_ui_common_assignments_model_AssignmentsRealmProxyInterface {
    public String realmGet$firstname();
    public void realmSet$firstname(String value);
    public String realmGet$lastname();
    public void realmSet$lastname(String value);
    public String realmGet$expirationDate();
    public void realmSet$expirationDate(String value);

    public String realmGet$assignmentCategory();
    public void realmSet$assignmentCategory(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$created();
    public void realmSet$created(String value);
    public String realmGet$unitNumber();
    public void realmSet$unitNumber(String value);
    public String realmGet$assignmentImage();
    public void realmSet$assignmentImage(String value);
    public String realmGet$profileImg();
    public void realmSet$profileImg(String value);
    /**
     * showLoading and isResident use primitive boolean, so their column cannot hold null and an
     * unset value reads as false.
     */
    public boolean realmGet$showLoading();
    public void realmSet$showLoading(boolean value);

    public String realmGet$message();
    public void realmSet$message(String value);
    public String realmGet$customField1();
    public void realmSet$customField1(String value);
    public String realmGet$customField2();
    public void realmSet$customField2(String value);
    public String realmGet$customField3();
    public void realmSet$customField3(String value);
    public boolean realmGet$isResident();
    public void realmSet$isResident(boolean value);

    public String realmGet$type();
    public void realmSet$type(String value);
    /**
     * This list links to AssignmentCustomField objects rather than storing plain values.
     */
    public RealmList<AssignmentCustomField> realmGet$assignmentCustomFields();
    public void realmSet$assignmentCustomFields(RealmList<AssignmentCustomField> value);
}
