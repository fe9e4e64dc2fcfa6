/*
 * Holds one saved payment card that Gson parses and Realm stores under its _id key, with holder
 * name, type, expiry, last four digits, billing info and the Stripe and Adyen card ids. Most
 * fields are public @JvmField properties that Java code can read directly. The get/set methods
 * read and write those same fields, so both routes always see the same values. The toCard
 * extension turns an instance into a Card, using these ids and the last four digits.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.user.BillingInfo

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SavedCard : RealmObject() {
    /**
     * A nullable String primary key: Realm accepts null here, but only one stored card may have
     * it.
     */
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    @JvmField var id: String? = null

    @SerializedName("card_holder_name")
    @Expose
    @JvmField var cardHolderName: String? = null

    @SerializedName("type")
    @Expose
    @JvmField var type: String? = null

    /**
     * Expiry and lastFour are strings, so values such as "04" or "0042" keep their leading zeros
     * as sent.
     */
    @SerializedName("exp_month")
    @Expose
    @JvmField var expMonth: String? = null

    @SerializedName("exp_year")
    @Expose
    @JvmField var expYear: String? = null

    @SerializedName("last_four")
    @Expose
    @JvmField var lastFour: String? = null

    /**
     * toCard falls back to adyenCardId only when stripeCardId is null, so an empty string here
     * passes through and stops the fallback. For example, with stripeCardId null and adyenCardId
     * "abc", the Card gets "abc"; with both null it gets "".
     */
    @SerializedName("stripe_card_id")
    @Expose
    @JvmField var stripeCardId: String? = null

    /**
     * isDeleted and isDefaultSource, further down, are nullable, so absent keys give null, which
     * callers must handle apart from false.
     */
    @SerializedName("is_deleted")
    @Expose
    @JvmField var isDeleted: Boolean? = null

    @SerializedName("billing_info")
    @Expose
    @JvmField var billingInfo: BillingInfo? = null

    @SerializedName("is_default_source")
    @Expose
    @JvmField var isDefaultSource: Boolean? = null

    @SerializedName("adyen_card_id")
    @Expose
    @JvmField var adyenCardId: String? = null

    @SerializedName("gateway_name")
    @Expose
    private var gatewayName: String? = null

    @SerializedName("funding_type")
    @Expose
    private var fundingType: String? = null

    fun getId(): String? {
        return id
    }

    fun setId(id: String?) {
        this.id = id
    }

    fun getCardHolderName(): String? {
        return cardHolderName
    }

    fun setCardHolderName(cardHolderName: String?) {
        this.cardHolderName = cardHolderName
    }

    fun getType(): String? {
        return type
    }

    fun setType(type: String?) {
        this.type = type
    }

    fun getExpMonth(): String? {
        return expMonth
    }

    fun setExpMonth(expMonth: String?) {
        this.expMonth = expMonth
    }

    fun getExpYear(): String? {
        return expYear
    }

    fun setExpYear(expYear: String?) {
        this.expYear = expYear
    }

    fun getLastFour(): String? {
        return lastFour
    }

    fun setLastFour(lastFour: String?) {
        this.lastFour = lastFour
    }

    fun getStripeCardId(): String? {
        return stripeCardId
    }

    fun setStripeCardId(stripeCardId: String?) {
        this.stripeCardId = stripeCardId
    }

    fun isDeleted(): Boolean? {
        return isDeleted
    }

    fun setDeleted(deleted: Boolean?) {
        isDeleted = deleted
    }

    fun getBillingInfo(): BillingInfo? {
        return billingInfo
    }

    fun setBillingInfo(billingInfo: BillingInfo?) {
        this.billingInfo = billingInfo
    }

    fun isDefaultSource(): Boolean? {
        return isDefaultSource
    }

    fun setDefaultSource(defaultSource: Boolean?) {
        isDefaultSource = defaultSource
    }

    fun getAdyenCardId(): String? {
        return adyenCardId
    }

    fun setAdyenCardId(adyenCardId: String?) {
        this.adyenCardId = adyenCardId
    }

    fun getGatewayName(): String? {
        return gatewayName
    }

    fun setGatewayName(gatewayName: String?) {
        this.gatewayName = gatewayName
    }

    fun getFundingType(): String? {
        return fundingType
    }

    fun setFundingType(fundingType: String?) {
        this.fundingType = fundingType
    }
}
