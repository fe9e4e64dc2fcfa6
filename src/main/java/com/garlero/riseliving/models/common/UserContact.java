/*
 * Holds one property contact as Gson reads it from the server and Realm stores it, so the same
 * instance serves as parsed JSON and as a cached database row. Every field, including the
 * list-state fields isSelected, showLoading and viewType, carries its JSON key through
 * @SerializedName. Two derived getters build a display name and initials from the two name fields.
 */
package com.garlero.riseliving.models.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.garlero.riseliving.models.common.user.AssociatedProperty;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A contact of the property (resident or staff) as the contact lists cache it, one row per id.
 */
public class UserContact extends RealmObject {

    /**
     * Realm keys rows by this id, so saving a second contact with the same id replaces the stored
     * row under copyToRealmOrUpdate and fails under a plain insert.
     */
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    private String id;

    /**
     * Boxed Boolean fields like this one stay null when the JSON omits the key, so code that
     * unboxes them in a condition must check for null first.
     */
    @SerializedName("available_for_chat")
    @Expose
    private Boolean availableForChat;

    @SerializedName("firstname")
    @Expose
    private String firstname;

    @SerializedName("lastname")
    @Expose
    private String lastname;

    @SerializedName("email")
    @Expose
    private String email;

    /**
     * Resident role and staff role are separate nested objects, and nothing in this class requires
     * either one to be set.
     */
    @SerializedName("resident_role")
    @Expose
    private ResidentRoleId residentRole;

    @SerializedName("staff_role")
    @Expose
    private StaffRolesId staffRole;

    @SerializedName("units_id")
    @Expose
    private String unitsId;

    @SerializedName("user_type_id")
    @Expose
    private String userTypeId;

    @SerializedName("available_for_group_chat")
    @Expose
    private Boolean availableForGroupChat;

    /**
     * The getter returns this list itself rather than a copy, so adding or removing entries
     * through it changes the contact.
     */
    @SerializedName("associated_properties")
    @Expose
    private RealmList<AssociatedProperty> associatedProperties;

    @SerializedName("phone_no")
    @Expose
    private String phoneNo;

    @SerializedName("unit")
    @Expose
    private ResidentUnitModel unit;

    @SerializedName("is_deleted")
    @Expose
    private Boolean isDeleted;

    @SerializedName("status")
    @Expose
    private Boolean status;

    @SerializedName("property_id")
    @Expose
    private String propertyId;

    /**
     * This flag is a primitive, unlike the Boolean fields above, so it can never be null and reads
     * false when the JSON leaves it out.
     */
    @SerializedName("isSelected")
    @Expose
    private boolean isSelected;

    @SerializedName("profile_img")
    @Expose
    private String profileImg;

    @SerializedName("show_loading")
    @Expose
    private boolean showLoading;

    /**
     * As a primitive int this reads 0 when the key is absent, so 0 must be handled as a valid view
     * type by whoever switches on it.
     */
    @SerializedName("view_type")
    @Expose
    private int viewType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Boolean getAvailableForChat() {
        return availableForChat;
    }

    public void setAvailableForChat(Boolean availableForChat) {
        this.availableForChat = availableForChat;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public ResidentRoleId getResidentRole() {
        return residentRole;
    }

    public void setResidentRole(ResidentRoleId residentRole) {
        this.residentRole = residentRole;
    }

    public StaffRolesId getStaffRole() {
        return staffRole;
    }

    public void setStaffRole(StaffRolesId staffRole) {
        this.staffRole = staffRole;
    }

    public String getUnitsId() {
        return unitsId;
    }

    public void setUnitsId(String unitsId) {
        this.unitsId = unitsId;
    }

    public String getUserTypeId() {
        return userTypeId;
    }

    public void setUserTypeId(String userTypeId) {
        this.userTypeId = userTypeId;
    }

    public Boolean getAvailableForGroupChat() {
        return availableForGroupChat;
    }

    public void setAvailableForGroupChat(Boolean availableForGroupChat) {
        this.availableForGroupChat = availableForGroupChat;
    }

    public RealmList<AssociatedProperty> getAssociatedProperties() {
        return associatedProperties;
    }

    public void setAssociatedProperties(RealmList<AssociatedProperty> associatedProperties) {
        this.associatedProperties = associatedProperties;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public ResidentUnitModel getUnit() {
        return unit;
    }

    public void setUnit(ResidentUnitModel unit) {
        this.unit = unit;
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

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String getProfileImg() {
        return profileImg;
    }

    public void setProfileImg(String profileImg) {
        this.profileImg = profileImg;
    }

    public boolean getShowLoading() {
        return showLoading;
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /** First name, then the last name after a space when there is one. */
    public String getUserDisplayName() {
        // For firstname "Ann" and lastname "Lee" this gives "Ann Lee"; a null or empty last name
        // gives just "Ann", with no trailing space. Only the last name is tested, and the first
        // name is used as it stands.
        return firstname + (lastname == null || lastname.isEmpty() ? "" : " " + lastname);
    }

    /** Initials: first letter of the first name and of the last name, when present. */
    public String getSymbolName() {
        // substring(0, 1) takes the first UTF-16 char and keeps its case, so "ann" gives "a"; a
        // null or empty first name adds nothing.
        String first = firstname == null || firstname.isEmpty() ? "" : firstname.substring(0, 1);
        // For "Ann" and "Lee" the result is "AL"; with both names null or empty it is the empty
        // string, which an avatar view must be ready to show.
        return first + (lastname == null || lastname.isEmpty() ? "" : lastname.substring(0, 1));
    }
}
