/*
 * Request body Gson serializes to ask for one guest's contact details; with Gson's defaults a null
 * guestId leaves the key out.
 */
package com.garlero.riseliving.models.resident.visitors;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for the contact details of one guest.
 */
public class GuestDetails2Request {

    @SerializedName("guest_id")
    @Expose
    private String guestId;

    public String getGuestId() {
        return guestId;
    }

    public void setGuestId(String guestId) {
        this.guestId = guestId;
    }
}
