/*
 * Request body for adding several guests at once: the outer object names the notify target,
 * resident, unit number and unit id, and holds a list of nested GuestsDatum entries, one per
 * guest. Gson writes both levels from the annotated fields, and under default settings null
 * strings are left out of the JSON. The guest list starts empty rather than null.
 */
package com.garlero.riseliving.models.resident.visitors;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Several guests added at once for a resident's unit.
 */
public class AddBulkGuestsRequest {

    @SerializedName("notify_id")
    @Expose
    private String notifyId;

    @SerializedName("resident_id")
    @Expose
    private String residentId;

    @SerializedName("unit_number")
    @Expose
    private String unitNumber;

    @SerializedName("units_id")
    @Expose
    private String unitsId;

    /**
     * Starts as an empty list, so getGuestsData can be added to right away, and a request with no
     * guests serializes as an empty array.
     */
    @SerializedName("guests_data")
    @Expose
    private java.util.ArrayList<GuestsDatum> guestsData = new java.util.ArrayList<>();

    public String getNotifyId() {
        return notifyId;
    }

    public void setNotifyId(String notifyId) {
        this.notifyId = notifyId;
    }

    public String getResidentId() {
        return residentId;
    }

    public void setResidentId(String residentId) {
        this.residentId = residentId;
    }

    public String getUnitNumber() {
        return unitNumber;
    }

    public void setUnitNumber(String unitNumber) {
        this.unitNumber = unitNumber;
    }

    public String getUnitsId() {
        return unitsId;
    }

    public void setUnitsId(String unitsId) {
        this.unitsId = unitsId;
    }

    public java.util.ArrayList<GuestsDatum> getGuestsData() {
        return guestsData;
    }

    /**
     * Stores the given list itself, not a copy, so later changes the caller makes show in this
     * request; passing null replaces the empty default.
     */
    public void setGuestsData(java.util.ArrayList<GuestsDatum> guestsData) {
        this.guestsData = guestsData;
    }

    /** One guest to add: name, email and phone. */
    public static class GuestsDatum {

        /**
         * Every guest field is optional here; a null one is omitted from the JSON under Gson's
         * default settings, and nothing checks the email or phone format.
         */
        @SerializedName("firstname")
        @Expose
        private String firstname;

        @SerializedName("lastname")
        @Expose
        private String lastname;

        @SerializedName("email")
        @Expose
        private String email;

        @SerializedName("phone")
        @Expose
        private String phone;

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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
