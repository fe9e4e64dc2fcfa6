/*
 * Maps one guest schedule from the server's JSON through Gson and stores it as a Realm object, so
 * one class serves as both network model and local cache row. The primary key is schedule_id, not
 * guest_id: one guest with two schedules gives two rows, and saving a schedule whose id already
 * exists replaces that row when written with Realm's insert-or-update call. Pass validity is kept
 * as separate date and time strings, recurring days as a list of strings, and visits as VisitInfo
 * objects. Three getters at the end build display text from the name fields without storing
 * anything.
 */
package com.garlero.riseliving.models.resident.visitors;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.garlero.riseliving.models.common.VisitInfo;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A pre-authorized guest schedule, cached one row per schedule id.
 */
public class Guest extends RealmObject {

    /**
     * Not the key of this row, so the same guest_id can appear on several rows, one per schedule.
     */
    @SerializedName("guest_id")
    @Expose
    private String guestId;

    @SerializedName("firstname")
    @Expose
    private String firstname;

    @SerializedName("lastname")
    @Expose
    private String lastname;

    @SerializedName("invited_by")
    @Expose
    private String invitedBy;

    /**
     * Primitive boolean: a reply without "is_checked" leaves it false, and Realm stores it as a
     * non-nullable column.
     */
    @SerializedName("is_checked")
    @Expose
    private boolean isChecked;

    /**
     * Dates and times are kept as the server's raw strings; nothing here parses or validates them,
     * so any range or order check happens where they are read.
     */
    @SerializedName("pass_valid_start_date")
    @Expose
    private String passValidStartDate;

    @SerializedName("pass_valid_end_date")
    @Expose
    private String passValidEndDate;

    @SerializedName("pass_valid_start_time")
    @Expose
    private String passValidStartTime;

    @SerializedName("pass_valid_end_time")
    @Expose
    private String passValidEndTime;

    @SerializedName("profile_img")
    @Expose
    private String profileImg;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("phone_no")
    @Expose
    private String phoneNo;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("address")
    @Expose
    private String address;

    /**
     * Realm primary key; it must be set before the object is first saved, and Realm refuses to
     * change it once the object is managed.
     */
    @PrimaryKey
    @SerializedName("schedule_id")
    @Expose
    private String scheduleId;

    /**
     * Boxed Integer whose values aren't interpreted here; null means the key was missing.
     */
    @SerializedName("option")
    @Expose
    private Integer option;

    @SerializedName("scheduling_type")
    @Expose
    private Integer schedulingType;

    /**
     * Boxed Boolean with three states: true, false, or null when the key is absent.
     */
    @SerializedName("recurring")
    @Expose
    private Boolean recurring;

    @SerializedName("days")
    @Expose
    private RealmList<String> days;

    @SerializedName("last_modified")
    @Expose
    private String lastModified;

    @SerializedName("unit_number")
    @Expose
    private String unitNumber;

    @SerializedName("category")
    @Expose
    private String category;

    @SerializedName("notes")
    @Expose
    private String notes;

    @SerializedName("created")
    @Expose
    private String created;

    /**
     * These two keys are camelCase, unlike the snake_case keys above, so they must be matched
     * exactly as written.
     */
    @SerializedName("addedByFirstname")
    @Expose
    private String addedByFirstname;

    @SerializedName("addedByLastname")
    @Expose
    private String addedByLastname;

    /**
     * Realm list of VisitInfo objects, which Realm copies along with this row when it is saved.
     */
    @SerializedName("visits")
    @Expose
    private RealmList<VisitInfo> visits;

    public String getGuestId() {
        return guestId;
    }

    public void setGuestId(String guestId) {
        this.guestId = guestId;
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

    public String getInvitedBy() {
        return invitedBy;
    }

    public void setInvitedBy(String invitedBy) {
        this.invitedBy = invitedBy;
    }

    /**
     * Named getIsChecked rather than isChecked; Gson and Realm both map the field itself, so the
     * accessor name doesn't affect either.
     */
    public boolean getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public String getPassValidStartDate() {
        return passValidStartDate;
    }

    public void setPassValidStartDate(String passValidStartDate) {
        this.passValidStartDate = passValidStartDate;
    }

    public String getPassValidEndDate() {
        return passValidEndDate;
    }

    public void setPassValidEndDate(String passValidEndDate) {
        this.passValidEndDate = passValidEndDate;
    }

    public String getPassValidStartTime() {
        return passValidStartTime;
    }

    public void setPassValidStartTime(String passValidStartTime) {
        this.passValidStartTime = passValidStartTime;
    }

    public String getPassValidEndTime() {
        return passValidEndTime;
    }

    public void setPassValidEndTime(String passValidEndTime) {
        this.passValidEndTime = passValidEndTime;
    }

    public String getProfileImg() {
        return profileImg;
    }

    public void setProfileImg(String profileImg) {
        this.profileImg = profileImg;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public Integer getOption() {
        return option;
    }

    public void setOption(Integer option) {
        this.option = option;
    }

    public Integer getSchedulingType() {
        return schedulingType;
    }

    public void setSchedulingType(Integer schedulingType) {
        this.schedulingType = schedulingType;
    }

    public Boolean getRecurring() {
        return recurring;
    }

    public void setRecurring(Boolean recurring) {
        this.recurring = recurring;
    }

    public RealmList<String> getDays() {
        return days;
    }

    public void setDays(RealmList<String> days) {
        this.days = days;
    }

    public String getLastModified() {
        return lastModified;
    }

    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    public String getUnitNumber() {
        return unitNumber;
    }

    public void setUnitNumber(String unitNumber) {
        this.unitNumber = unitNumber;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getAddedByFirstname() {
        return addedByFirstname;
    }

    public void setAddedByFirstname(String addedByFirstname) {
        this.addedByFirstname = addedByFirstname;
    }

    public String getAddedByLastname() {
        return addedByLastname;
    }

    public void setAddedByLastname(String addedByLastname) {
        this.addedByLastname = addedByLastname;
    }

    public RealmList<VisitInfo> getVisits() {
        return visits;
    }

    public void setVisits(RealmList<VisitInfo> visits) {
        this.visits = visits;
    }

    /**
     * Joins first and last name with one space, dropping the space when lastname is null or empty:
     * "Jane" and "Doe" give "Jane Doe", "Jane" and "" give "Jane".
     */
    public String getUserDisplayName() {
        return firstname + (lastname == null || lastname.isEmpty() ? "" : " " + lastname);
    }

    /**
     * Takes the first character of each name part, case unchanged, and skips a part that is null
     * or empty: "Jane"/"Doe" gives "JD", "jane"/null gives "j", and both empty give "".
     */
    public String getSymbolName() {
        String first = firstname == null || firstname.isEmpty() ? "" : firstname.substring(0, 1);
        return first + (lastname == null || lastname.isEmpty() ? "" : lastname.substring(0, 1));
    }

    /**
     * Same joining rule as getUserDisplayName, applied to the name of the person who added the
     * guest.
     */
    public String getAddedByUserDisplayName() {
        return addedByFirstname + (addedByLastname == null || addedByLastname.isEmpty() ? "" : " " + addedByLastname);
    }
}
