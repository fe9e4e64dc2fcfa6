/*
 * Holds a short user reference that Gson reads from JSON and Realm stores: id, names, picture,
 * email, colour and user type. Because there is no @PrimaryKey, Realm can hold many rows with the
 * same id. The two derived getters form a display name and initials the same way the contact model
 * does.
 */
package com.garlero.riseliving.models.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

/**
 * A user as other records reference it (author, booker, assignee): name, picture and type.
 */
public class UsersId extends RealmObject {

    @SerializedName("_id")
    @Expose
    private String id;

    @SerializedName("firstname")
    @Expose
    private String firstName;

    @SerializedName("lastname")
    @Expose
    private String lastName;

    @SerializedName("profile_img")
    @Expose
    private String profileImg;

    @SerializedName("show_loading")
    @Expose
    private boolean showLoading;

    /**
     * Unlike the contact model's string user type, this one is a nullable Integer, so comparisons
     * need a null check before unboxing.
     */
    @SerializedName("user_type_id")
    @Expose
    private Integer userTypeId;

    @SerializedName("colour")
    @Expose
    private String colour;

    @SerializedName("email")
    @Expose
    private String email;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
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

    public Integer getUserTypeId() {
        return userTypeId;
    }

    public void setUserTypeId(Integer userTypeId) {
        this.userTypeId = userTypeId;
    }

    public String getColour() {
        return colour;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /** First name, then the last name after a space when there is one. */
    public String getUserDisplayName() {
        // For "Ann" and "Lee" this yields "Ann Lee"; a null or empty last name yields "Ann" with
        // no trailing space, and the first name is used as it stands.
        return firstName + (lastName == null || lastName.isEmpty() ? "" : " " + lastName);
    }

    /** Initials: first letter of the first name and of the last name, when present. */
    public String getSymbolName() {
        // Each name adds its first char with case kept, so "ann" and "lee" give "al"; null or
        // empty names add nothing, and both missing gives the empty string.
        String first = firstName == null || firstName.isEmpty() ? "" : firstName.substring(0, 1);
        return first + (lastName == null || lastName.isEmpty() ? "" : lastName.substring(0, 1));
    }
}
