/*
 * Declares the Realm accessor pairs for an assignment category: its name, id, two primitive flags
 * and a list of linked CustomField objects.
 */
package io.realm;

import com.garlero.riseliving.models.common.assignments.CustomField;

public interface com_garlero_riseliving_ui_resident_assignments_addAssignment_CategoryAssignmentsRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public boolean realmGet$isChecked();
    public void realmSet$isChecked(boolean value);
    public boolean realmGet$isResidentFacing();
    public void realmSet$isResidentFacing(boolean value);
    /**
     * Each entry links to a CustomField object rather than storing a plain value.
     */
    public RealmList<CustomField> realmGet$customFields();
    public void realmSet$customFields(RealmList<CustomField> value);
    public String realmGet$id();
    public void realmSet$id(String value);
}
