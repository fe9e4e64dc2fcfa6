/*
 * Holds one linked bank account as parsed from JSON by Gson and stored through Realm, including
 * payment gateway identifiers and fields describing a Plaid bank verification fee. Every field is
 * a public @JvmField and also has a matching getter or is-method and a setter, so callers may use
 * either form and both touch the same storage. No method here checks or combines values;
 * interpreting status strings, flags and fee amounts is left to the code that reads them.
 */
package com.garlero.riseliving.models.common.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * Left open so Realm can subclass it for managed objects.
 */
open class BankAccount : RealmObject() {

    @SerializedName("currency")
    @Expose
    @JvmField var currency: String? = null

    /**
     * Status, currency and gateway name are free strings copied from the payload, with no check
     * against a fixed set of values.
     */
    @SerializedName("status")
    @Expose
    @JvmField var status: String? = null

    @SerializedName("bank_name")
    @Expose
    @JvmField var bankName: String? = null

    @SerializedName("routing_number")
    @Expose
    @JvmField var routingNumber: String? = null

    /**
     * Only the last four digits of the account are held, as a string, which keeps any leading
     * zeros.
     */
    @SerializedName("account_last_four_number")
    @Expose
    @JvmField var accountLastFourNumber: String? = null

    /**
     * Bank source identifier at Stripe, kept apart from the record's own _id below.
     */
    @SerializedName("stripe_bank_id")
    @Expose
    @JvmField var stripeBankId: String? = null

    @SerializedName("_id")
    @Expose
    @JvmField var id: String? = null

    /**
     * The Boolean flags are nullable, so a missing key reads back as null rather than false and
     * callers must choose how to treat it.
     */
    @SerializedName("is_deleted")
    @Expose
    @JvmField var isDeleted: Boolean? = null

    @SerializedName("is_default_source")
    @Expose
    @JvmField var isDefaultSource: Boolean? = null

    @SerializedName("apply_custom_plaid_bank_verification_fee")
    @Expose
    @JvmField var applyCustomPlaidBankVerificationFee: Boolean? = null

    /**
     * Unlike the flags, this amount is a non-null Double starting at 0.0, so an amount that was
     * never set cannot be told apart from a zero fee.
     */
    @SerializedName("plaid_bank_verification_fee_amount")
    @Expose
    @JvmField var plaidBankVerificationFeeAmount: Double = 0.0

    @SerializedName("is_plaid_bank_verification_fee_paid")
    @Expose
    @JvmField var isPlaidBankVerificationFeePaid: Boolean? = null

    @SerializedName("processing_fee_bearer_for_plaid_verification")
    @Expose
    @JvmField var processingFeeBearerForPlaidVerification: String? = null

    @SerializedName("gateway_name")
    @Expose
    @JvmField var gatewayName: String? = null

    fun getCurrency(): String? {
        return currency
    }

    fun setCurrency(currency: String?) {
        this.currency = currency
    }

    fun getStatus(): String? {
        return status
    }

    fun setStatus(status: String?) {
        this.status = status
    }

    fun getBankName(): String? {
        return bankName
    }

    fun setBankName(bankName: String?) {
        this.bankName = bankName
    }

    fun getRoutingNumber(): String? {
        return routingNumber
    }

    fun setRoutingNumber(routingNumber: String?) {
        this.routingNumber = routingNumber
    }

    fun getAccountLastFourNumber(): String? {
        return accountLastFourNumber
    }

    fun setAccountLastFourNumber(accountLastFourNumber: String?) {
        this.accountLastFourNumber = accountLastFourNumber
    }

    fun getStripeBankId(): String? {
        return stripeBankId
    }

    fun setStripeBankId(stripeBankId: String?) {
        this.stripeBankId = stripeBankId
    }

    fun getId(): String? {
        return id
    }

    fun setId(id: String?) {
        this.id = id
    }


    fun isDeleted(): Boolean? {
        return isDeleted
    }

    fun setDeleted(deleted: Boolean?) {
        isDeleted = deleted
    }

    fun isDefaultSource(): Boolean? {
        return isDefaultSource
    }

    fun setDefaultSource(defaultSource: Boolean?) {
        isDefaultSource = defaultSource
    }

    fun getApplyCustomPlaidBankVerificationFee(): Boolean? {
        return applyCustomPlaidBankVerificationFee
    }

    fun setApplyCustomPlaidBankVerificationFee(applyCustomPlaidBankVerificationFee: Boolean?) {
        this.applyCustomPlaidBankVerificationFee = applyCustomPlaidBankVerificationFee
    }

    fun getPlaidBankVerificationFeeAmount(): Double {
        return plaidBankVerificationFeeAmount
    }

    fun setPlaidBankVerificationFeeAmount(plaidBankVerificationFeeAmount: Double) {
        this.plaidBankVerificationFeeAmount = plaidBankVerificationFeeAmount
    }

    fun isPlaidBankVerificationFeePaid(): Boolean? {
        return isPlaidBankVerificationFeePaid
    }

    fun setPlaidBankVerificationFeePaid(plaidBankVerificationFeePaid: Boolean?) {
        isPlaidBankVerificationFeePaid = plaidBankVerificationFeePaid
    }

    fun getProcessingFeeBearerForPlaidVerification(): String? {
        return processingFeeBearerForPlaidVerification
    }

    fun setProcessingFeeBearerForPlaidVerification(processingFeeBearerForPlaidVerification: String?) {
        this.processingFeeBearerForPlaidVerification = processingFeeBearerForPlaidVerification
    }

    fun getGatewayName(): String? {
        return gatewayName
    }

    fun setGatewayName(gatewayName: String?) {
        this.gatewayName = gatewayName
    }
}
