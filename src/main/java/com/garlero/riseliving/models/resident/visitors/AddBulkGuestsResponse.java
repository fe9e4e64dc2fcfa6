/*
 * Carries the server's reply to adding several guests at once, which Gson parses by the key in
 * each @SerializedName. The top level holds a status code, three lists of GuestResult split by
 * outcome, and one message for the watch-list case. Every guest in any list has the same shape, so
 * one nested type serves all three lists. Nothing is computed here: callers read the lists after
 * parsing and decide what to show.
 */
package com.garlero.riseliving.models.resident.visitors;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Result of a bulk guest add: the guests accepted, the ones refused with the reason, and any on the property's watch list.
 */
public class AddBulkGuestsResponse {

    /**
     * Boxed Integer, so a reply without "code" leaves it null rather than 0, and unboxing it then
     * throws a NullPointerException.
     */
    @SerializedName("code")
    @Expose
    private Integer code;

    /**
     * Stays null, not empty, when the key is missing from the reply, so callers must check before
     * iterating.
     */
    @SerializedName("valid_ids")
    @Expose
    private java.util.List<GuestResult> validIds;

    /**
     * The field is spelled inValidIds while the key is "invalid_ids"; the annotation string, not
     * the Java name, decides the mapping, so changing that string breaks parsing.
     */
    @SerializedName("invalid_ids")
    @Expose
    private java.util.List<GuestResult> inValidIds;

    @SerializedName("watch_list_guests")
    @Expose
    private java.util.List<GuestResult> watchListGuests;

    /**
     * One message for the whole watch-list group, separate from the per-guest message in
     * GuestResult.
     */
    @SerializedName("watch_list_message")
    @Expose
    private String watchListMessage;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public java.util.List<GuestResult> getValidIds() {
        return validIds;
    }

    public void setValidIds(java.util.List<GuestResult> validIds) {
        this.validIds = validIds;
    }

    public java.util.List<GuestResult> getInValidIds() {
        return inValidIds;
    }

    public void setInValidIds(java.util.List<GuestResult> inValidIds) {
        this.inValidIds = inValidIds;
    }

    public java.util.List<GuestResult> getWatchListGuests() {
        return watchListGuests;
    }

    public void setWatchListGuests(java.util.List<GuestResult> watchListGuests) {
        this.watchListGuests = watchListGuests;
    }

    public String getWatchListMessage() {
        return watchListMessage;
    }

    public void setWatchListMessage(String watchListMessage) {
        this.watchListMessage = watchListMessage;
    }

    /** One guest of the reply. */
    public static class GuestResult {

        /**
         * A String, like guestId in Guest, so ids from both can be compared without conversion.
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

        /**
         * Arrives alongside firstname and lastname; nothing here joins or derives them, so a
         * caller gets only what the server filled.
         */
        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("email")
        @Expose
        private String email;

        @SerializedName("phone_no")
        @Expose
        private String phoneNo;

        /**
         * Per-guest text, distinct from the top-level watchListMessage.
         */
        @SerializedName("message")
        @Expose
        private String message;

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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        public void setPhoneNo(String phoneNo) {
            this.phoneNo = phoneNo;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
