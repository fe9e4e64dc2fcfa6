/*
 * Holds the reply Gson parses after a guest's authorization is removed: a status code and the
 * message text that is shown.
 */
package com.garlero.riseliving.models.resident.visitors;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to removing a guest's authorization; its message is shown.
 */
public class DeleteGuestAuthorizationResponse {

    /**
     * Integer rather than int, so it stays null when the key is missing and unboxing it then
     * throws.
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
