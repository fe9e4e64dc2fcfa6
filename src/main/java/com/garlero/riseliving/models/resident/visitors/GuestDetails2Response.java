/*
 * Gson parses the contact-details reply into a status code, a message and one nested GuestContact
 * under "result". GuestContact keeps a primary phone and email plus lists of secondary ones, and
 * also carries the name and picture so the contact can be labeled. Its two name helpers repeat the
 * rules in Guest, so the same person reads the same in both places.
 */
package com.garlero.riseliving.models.resident.visitors;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Contact details of one guest: phones, emails and when they last changed.
 */
public class GuestDetails2Response {

    @SerializedName("code")
    @Expose
    private Integer code;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Null when the reply has no "result" key, so callers must check it before reading any contact
     * field.
     */
    @SerializedName("result")
    @Expose
    private GuestContact result;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public GuestContact getResult() {
        return result;
    }

    public void setResult(GuestContact result) {
        this.result = result;
    }

    /** The guest's phone numbers and emails. */
    public static class GuestContact {

        @SerializedName("phone_no")
        @Expose
        private String phoneNo;

        @SerializedName("email")
        @Expose
        private String email;

        /**
         * Kept apart from the primary phoneNo and email; each secondary list is null, not empty,
         * when its key is absent.
         */
        @SerializedName("secondary_phone_nos")
        @Expose
        private java.util.List<String> secondaryPhoneNos;

        @SerializedName("secondary_emails")
        @Expose
        private java.util.List<String> secondaryEmails;

        @SerializedName("last_modified")
        @Expose
        private String lastModified;

        /**
         * firstname, lastname and profileImg have no setters; Gson writes fields directly, so they
         * are still filled from JSON but callers can't change them.
         */
        @SerializedName("firstname")
        @Expose
        private String firstname;

        @SerializedName("lastname")
        @Expose
        private String lastname;

        @SerializedName("profile_img")
        @Expose
        private String profileImg;

        public String getProfileImg() {
            return profileImg;
        }

        /**
         * Same rule as Guest.getUserDisplayName: "Jane"/"Doe" gives "Jane Doe", and a null or
         * empty lastname gives "Jane".
         */
        public String getUserDisplayName() {
            return firstname + (lastname == null || lastname.isEmpty() ? "" : " " + lastname);
        }

        /**
         * First character of each non-empty name part, e.g. "Jane"/"Doe" gives "JD", and both
         * empty give "".
         */
        public String getSymbolName() {
            String first = firstname == null || firstname.isEmpty() ? "" : firstname.substring(0, 1);
            return first + (lastname == null || lastname.isEmpty() ? "" : lastname.substring(0, 1));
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

        public java.util.List<String> getSecondaryPhoneNos() {
            return secondaryPhoneNos;
        }

        public void setSecondaryPhoneNos(java.util.List<String> secondaryPhoneNos) {
            this.secondaryPhoneNos = secondaryPhoneNos;
        }

        public java.util.List<String> getSecondaryEmails() {
            return secondaryEmails;
        }

        public void setSecondaryEmails(java.util.List<String> secondaryEmails) {
            this.secondaryEmails = secondaryEmails;
        }

        public String getLastModified() {
            return lastModified;
        }

        public void setLastModified(String lastModified) {
            this.lastModified = lastModified;
        }
    }
}
