/*
 * Holds the payment gateway reply: code and message at the top and, under "data", the nested
 * PaymentSources with one gateway number for bank accounts and one for cards. Gson fills both
 * levels, and errorMessage is set only by the app. Unlike the other payment replies here it has no
 * err key, so failure text can come only from message or errorMessage.
 */
package com.garlero.riseliving.models.resident.payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Which gateways the property takes bank account (ach) and card payments through; 0 means none.
 */
public class GetPaymentSourcesResponse {

    @SerializedName("code")
    @Expose
    private Integer code;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Null when the reply carries no data, so check it before reading either gateway number.
     */
    @SerializedName("data")
    @Expose
    private PaymentSources data;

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

    public PaymentSources getData() {
        return data;
    }

    public void setData(PaymentSources data) {
        this.data = data;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /** Gateway numbers for bank account and card payments. */
    public static class PaymentSources {

        /**
         * A boxed Integer, so a missing key gives null, which differs from 0; callers must handle
         * both cases.
         */
        @SerializedName("ach_payment_source")
        @Expose
        private Integer achPaymentSource;

        /**
         * Same rule as the bank account number: null when absent, and read separately from it.
         */
        @SerializedName("card_payment_source")
        @Expose
        private Integer cardPaymentSource;

        public Integer getAchPaymentSource() {
            return achPaymentSource;
        }

        public void setAchPaymentSource(Integer achPaymentSource) {
            this.achPaymentSource = achPaymentSource;
        }

        public Integer getCardPaymentSource() {
            return cardPaymentSource;
        }

        public void setCardPaymentSource(Integer cardPaymentSource) {
            this.cardPaymentSource = cardPaymentSource;
        }
    }
}
