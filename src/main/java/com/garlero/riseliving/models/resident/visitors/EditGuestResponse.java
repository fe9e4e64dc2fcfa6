/*
 * Holds the reply Gson parses after a guest schedule is edited: a status code and a message for
 * the user.
 */
package com.garlero.riseliving.models.resident.visitors;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to editing a guest schedule: code 200, or a message to show.
 */
public class EditGuestResponse {

    /**
     * Integer rather than int, so a missing key leaves null, which never equals 200.
     */
    @SerializedName("code")
    @Expose
    private Integer code;

    @SerializedName("message")
    @Expose
    private String message;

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
}
