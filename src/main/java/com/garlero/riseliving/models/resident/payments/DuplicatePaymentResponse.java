/*
 * Getter and setter bean Gson fills from the reply: code, message and err for the outcome, the
 * duplicate flag, and the title and description of the warning. The text fields and code are
 * references and stay null when absent, while the flag is a primitive.
 */
package com.garlero.riseliving.models.resident.payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Whether the same payment was already made recently, with the warning to show if so.
 */
public class DuplicatePaymentResponse {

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
     * A primitive boolean, so a reply without is_duplicate_payment reads as false, that is, as no
     * duplicate, rather than as null.
     */
    @SerializedName("is_duplicate_payment")
    @Expose
    private boolean isDuplicatePayment;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("description")
    @Expose
    private String description;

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

    /**
     * Named getIsDuplicatePayment rather than isDuplicatePayment; Gson reads the field itself, so
     * the accessor name matters only to callers.
     */
    public boolean getIsDuplicatePayment() {
        return isDuplicatePayment;
    }

    public void setIsDuplicatePayment(boolean isDuplicatePayment) {
        this.isDuplicatePayment = isDuplicatePayment;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
