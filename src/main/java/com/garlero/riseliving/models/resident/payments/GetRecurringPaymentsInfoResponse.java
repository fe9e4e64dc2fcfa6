/*
 * Wraps the reply with the saved automatic payment: code, message and err at the top and, under
 * "data", the nested RecurringPaymentData with day, amount, on/off status, payment type and the
 * card or bank id. Gson fills both levels field by field, and errorMessage is set only by the app.
 * Every field, nested ones included, is a reference type, so each getter can return null.
 */
package com.garlero.riseliving.models.resident.payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The saved automatic payment settings of the unit.
 */
public class GetRecurringPaymentsInfoResponse {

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
     * Null when the reply has no data, for instance when no automatic payment is saved or the
     * request failed; check before reading.
     */
    @SerializedName("data")
    @Expose
    private RecurringPaymentData data;

    // set by the app, not sent by the server
    private String errorMessage;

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

    public RecurringPaymentData getData() {
        return data;
    }

    public void setData(RecurringPaymentData data) {
        this.data = data;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /** Day of month, amount, on/off and the card or bank account used. */
    public static class RecurringPaymentData {

        /**
         * Day of the month as a boxed Integer; nothing here limits it to 1 through 31, and it is
         * null when absent.
         */
        @SerializedName("date")
        @Expose
        private Integer date;

        /**
         * A boxed Double, null when absent; as a binary double it cannot hold amounts such as 0.10
         * exactly.
         */
        @SerializedName("amount")
        @Expose
        private Double amount;

        /**
         * Has three states: true, false, or null when the key is missing, and null must not be
         * read as off by mistake.
         */
        @SerializedName("status")
        @Expose
        private Boolean status;

        /**
         * Free text; nothing here ties it to cardId or bankId, so both ids may be set or both
         * null.
         */
        @SerializedName("payment_type")
        @Expose
        private String paymentType;

        /**
         * Holds the card id and bank id as plain strings that are null when unused or missing.
         */
        @SerializedName("card_id")
        @Expose
        private String cardId;

        @SerializedName("bank_id")
        @Expose
        private String bankId;

        public Integer getDate() {
            return date;
        }

        public void setDate(Integer date) {
            this.date = date;
        }

        public Double getAmount() {
            return amount;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public Boolean getStatus() {
            return status;
        }

        public void setStatus(Boolean status) {
            this.status = status;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }

        public String getCardId() {
            return cardId;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public String getBankId() {
            return bankId;
        }

        public void setBankId(String bankId) {
            this.bankId = bankId;
        }
    }
}
