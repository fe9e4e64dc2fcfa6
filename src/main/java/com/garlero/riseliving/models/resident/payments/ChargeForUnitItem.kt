/*
 * One charge posted to a unit, read from JSON by Gson and kept in Realm with _id as its primary
 * key. Most properties are private and reached only through the Java-style getters and setters
 * below, while dueDate, amount and paidAmount are public @JvmField fields that also have such
 * accessors. Every value is nullable and stays null when its JSON key is absent. The charge code
 * is held as a nested ChargeCodeId object and the payment history as a RealmList of
 * PaymentHistory.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ChargeForUnitItem : RealmObject() {
    @SerializedName("_id")
    @PrimaryKey
    @Expose
    private var id: String? = null

    @SerializedName("property_id")
    @Expose
    private var propertyId: String? = null

    @SerializedName("added_by")
    @Expose
    private var addedBy: String? = null

    @SerializedName("resident_id")
    @Expose
    private var residentId: String? = null

    @SerializedName("post_month")
    @Expose
    private var postMonth: Int? = null

    @SerializedName("post_year")
    @Expose
    private var postYear: Int? = null

    @SerializedName("due_date")
    @Expose
    @JvmField var dueDate: String? = null

    /**
     * Gson fills this from a nested JSON object carrying _id and code, not from a plain id string;
     * in Realm it becomes a link to a ChargeCodeId object.
     */
    @SerializedName("charge_code_id")
    @Expose
    private var chargeCodeId: ChargeCodeId? = null

    /**
     * Amounts are Float, so a JSON value with more than about seven significant digits is rounded;
     * for example, 1234567.89 is held as 1234567.9.
     */
    @SerializedName("amount")
    @Expose
    @JvmField var amount: Float? = null

    @SerializedName("notes")
    @Expose
    private var notes: String? = null

    @SerializedName("comments")
    @Expose
    private var comments: String? = null

    @SerializedName("units_id")
    @Expose
    private var unitsId: String? = null

    @SerializedName("__v")
    @Expose
    private var v: Int? = null

    /**
     * The accessors for this property are isYardiType() and setYardiType(), in the Java boolean
     * style; isDeleted follows the same pattern.
     */
    @SerializedName("is_yardi_type")
    @Expose
    private var isYardiType: Boolean? = null

    @SerializedName("created")
    @Expose
    private var created: String? = null

    @SerializedName("is_deleted")
    @Expose
    private var isDeleted: Boolean? = null

    @SerializedName("status")
    @Expose
    private var status: Boolean? = null

    /**
     * Null when the JSON has no payment_history key, which differs from an empty list when the key
     * holds [].
     */
    @SerializedName("payment_history")
    @Expose
    private var paymentHistory: RealmList<PaymentHistory>? = null

    @SerializedName("paid")
    @Expose
    private var paid: Boolean? = null

    /**
     * paidAmount, amount and the paid flag are set independently; this class derives none of them
     * from the others.
     */
    @SerializedName("paid_amount")
    @Expose
    @JvmField var paidAmount: Float? = null

    @SerializedName("added_at")
    @Expose
    private var addedAt: String? = null

    fun getId(): String? {
        return id
    }

    fun setId(id: String?) {
        this.id = id
    }

    fun getPropertyId(): String? {
        return propertyId
    }

    fun setPropertyId(propertyId: String?) {
        this.propertyId = propertyId
    }

    fun getAddedBy(): String? {
        return addedBy
    }

    fun setAddedBy(addedBy: String?) {
        this.addedBy = addedBy
    }

    fun getResidentId(): String? {
        return residentId
    }

    fun setResidentId(residentId: String?) {
        this.residentId = residentId
    }

    fun getPostMonth(): Int? {
        return postMonth
    }

    fun setPostMonth(postMonth: Int?) {
        this.postMonth = postMonth
    }

    fun getPostYear(): Int? {
        return postYear
    }

    fun setPostYear(postYear: Int?) {
        this.postYear = postYear
    }

    fun getDueDate(): String? {
        return dueDate
    }

    fun setDueDate(dueDate: String?) {
        this.dueDate = dueDate
    }

    fun getChargeCodeId(): ChargeCodeId? {
        return chargeCodeId
    }

    fun setChargeCodeId(chargeCodeId: ChargeCodeId?) {
        this.chargeCodeId = chargeCodeId
    }

    fun getAmount(): Float? {
        return amount
    }

    fun setAmount(amount: Float?) {
        this.amount = amount
    }

    fun getNotes(): String? {
        return notes
    }

    fun setNotes(notes: String?) {
        this.notes = notes
    }

    fun getComments(): String? {
        return comments
    }

    fun setComments(comments: String?) {
        this.comments = comments
    }

    fun getUnitsId(): String? {
        return unitsId
    }

    fun setUnitsId(unitsId: String?) {
        this.unitsId = unitsId
    }

    fun getV(): Int? {
        return v
    }

    fun setV(v: Int?) {
        this.v = v
    }

    /**
     * Returns Boolean?, so it is null when is_yardi_type was missing; a test such as isYardiType()
     * == true treats null as false.
     */
    fun isYardiType(): Boolean? {
        return isYardiType
    }

    fun setYardiType(isYardiType: Boolean?) {
        this.isYardiType = isYardiType
    }

    fun getCreated(): String? {
        return created
    }

    fun setCreated(created: String?) {
        this.created = created
    }

    fun isDeleted(): Boolean? {
        return isDeleted
    }

    fun setDeleted(isDeleted: Boolean?) {
        this.isDeleted = isDeleted
    }

    fun getStatus(): Boolean? {
        return status
    }

    fun setStatus(status: Boolean?) {
        this.status = status
    }

    fun getPaymentHistory(): RealmList<PaymentHistory>? {
        return paymentHistory
    }

    fun setPaymentHistory(paymentHistory: RealmList<PaymentHistory>?) {
        this.paymentHistory = paymentHistory
    }

    fun getPaid(): Boolean? {
        return paid
    }

    fun setPaid(paid: Boolean?) {
        this.paid = paid
    }

    fun getPaidAmount(): Float? {
        return paidAmount
    }

    fun setPaidAmount(paidAmount: Float?) {
        this.paidAmount = paidAmount
    }

    fun getAddedAt(): String? {
        return addedAt
    }

    fun setAddedAt(addedAt: String?) {
        this.addedAt = addedAt
    }
}
