/*
 * Gson fills the fields from the staff reply, and Realm stores each contact as a row keyed by id.
 * The two display helpers build their text from the stored names each time they are called.
 * isSelected and viewType are primitives, so they read false and 0 when the reply leaves them out.
 * The names are nullable strings, so both helpers check for null and empty before they read a
 * name.
 */
package com.garlero.riseliving.models.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.garlero.riseliving.models.common.user.AssociatedProperty;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A staff member who can be given work orders, cached one row per id.
 */
public class WOStaffUserContact extends RealmObject {

    /**
     * Realm allows one row per id, so a contact whose id is already stored can only be written as
     * an update of that row.
     */
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    private String id;

    @SerializedName("firstname")
    @Expose
    private String firstname;

    @SerializedName("lastname")
    @Expose
    private String lastname;

    /**
     * isDeleted and status are boxed Booleans, so a missing field reads as null, which is not the
     * same as false.
     */
    @SerializedName("is_deleted")
    @Expose
    private Boolean isDeleted;

    @SerializedName("status")
    @Expose
    private Boolean status;

    /**
     * Properties linked to the contact, held as linked Realm rows; this is null, not an empty
     * list, when the reply leaves the array out.
     */
    @SerializedName("associated_properties")
    @Expose
    private RealmList<AssociatedProperty> associatedProperties;

    @SerializedName("isSelected")
    @Expose
    private boolean isSelected;

    @SerializedName("view_type")
    @Expose
    private int viewType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public Boolean getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public RealmList<AssociatedProperty> getAssociatedProperties() {
        return associatedProperties;
    }

    public void setAssociatedProperties(RealmList<AssociatedProperty> associatedProperties) {
        this.associatedProperties = associatedProperties;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /** First name, then the last name after a space when there is one. */
    public String getUserDisplayName() {
        // A null or empty last name gives the first name alone; first name X with last name Y
        // gives "X Y".
        return firstname + (lastname == null || lastname.isEmpty() ? "" : " " + lastname);
    }

    /** Initials: first letter of the first name and of the last name, when present. */
    public String getSymbolName() {
        // Each part adds its first character or nothing. A contact with only a last name gives one
        // letter, one with neither gives an empty string, and X with Y gives "XY".
        String first = firstname == null || firstname.isEmpty() ? "" : firstname.substring(0, 1);
        return first + (lastname == null || lastname.isEmpty() ? "" : lastname.substring(0, 1));
    }
}
