/*
 * Wraps the ledger balance reply: the outer object carries code, message and err, and the balance
 * sits one level down under "data" in the nested LedgerBalanceData. Gson fills both levels field
 * by field, and errorMessage is set only by the app. Callers must null-check data before reading
 * the balance.
 */
package com.garlero.riseliving.models.resident.payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The unit's current ledger balance and the date it was computed on.
 */
public class GetLedgerBalanceResponse {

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
     * Null when the reply has no data key, so read the balance only after checking it.
     */
    @SerializedName("data")
    @Expose
    private LedgerBalanceData data;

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

    public LedgerBalanceData getData() {
        return data;
    }

    public void setData(LedgerBalanceData data) {
        this.data = data;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /** Balance of the unit's ledger. */
    public static class LedgerBalanceData {

        /**
         * A boxed Double, so a missing balance is null rather than 0.0, and unboxing it unchecked
         * throws.
         */
        @SerializedName("ledger_balance")
        @Expose
        private Double ledgerBalance;

        /**
         * Kept as the raw string the reply sends; nothing here parses it or checks its date
         * format.
         */
        @SerializedName("ledger_balance_on_date")
        @Expose
        private String ledgerBalanceOnDate;

        @SerializedName("payment_accepted")
        @Expose
        private Boolean paymentAccepted;

        /**
         * Only Gson sets paymentAccepted, as there is no setter; a missing key leaves it null
         * rather than false.
         */
        public Boolean getPaymentAccepted() {
            return paymentAccepted;
        }

        public Double getLedgerBalance() {
            return ledgerBalance;
        }

        public void setLedgerBalance(Double ledgerBalance) {
            this.ledgerBalance = ledgerBalance;
        }

        public String getLedgerBalanceOnDate() {
            return ledgerBalanceOnDate;
        }

        public void setLedgerBalanceOnDate(String ledgerBalanceOnDate) {
            this.ledgerBalanceOnDate = ledgerBalanceOnDate;
        }
    }
}
