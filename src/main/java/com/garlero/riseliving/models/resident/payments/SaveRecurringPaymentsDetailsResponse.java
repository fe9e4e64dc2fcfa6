/*
 * Getter and setter bean Gson fills from code, message and err; all three stay null when missing,
 * and there is no app-set error field.
 */
package com.garlero.riseliving.models.resident.payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to saving the automatic payment settings: code 200 with a message, otherwise err.
 */
public class SaveRecurringPaymentsDetailsResponse {

    @SerializedName("code")
    @Expose
    private Integer code;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("err")
    @Expose
    private String err;

    /**
     * Null when the reply omits code; check before comparing with 200.
     */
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

    public String getErr() {
        return err;
    }

    public void setErr(String err) {
        this.err = err;
    }
}
