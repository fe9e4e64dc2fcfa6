/*
 * Getter and setter bean Gson fills from code, message, err and error_code; all four are
 * references that stay null when the reply leaves them out. Callers tell the outcome apart by code
 * first and then read err and errorCode.
 */
package com.garlero.riseliving.models.resident.payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a payment: code 200 with a message, 400 with err, otherwise err and an error code such as "weekly_limit_exceeds".
 */
public class MakePaymentResponse {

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
     * A reason kept as a raw string; compare it by its exact text, as nothing here maps it to
     * constants.
     */
    @SerializedName("error_code")
    @Expose
    private String errorCode;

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

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
