/*
 * Getter and setter bean that Gson fills from code, message and err, plus errorMessage, which only
 * the app sets. All four fields are references and stay null until filled, so a reply without code
 * yields a null getCode.
 */
package com.garlero.riseliving.models.resident.payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to removing a bank account (or making one the default): code 200, or a message/err to show.
 */
public class DeleteBankAccountResponse {

    @SerializedName("code")
    @Expose
    private Integer code;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("err")
    @Expose
    private String err;

    // set by the app, not sent by the server
    private String errorMessage;

    /**
     * A null result here means no code came back; unboxing it unchecked throws a
     * NullPointerException.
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

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
