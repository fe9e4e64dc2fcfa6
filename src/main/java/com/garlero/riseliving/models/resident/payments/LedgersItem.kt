/*
 * Describes one ledger entry that Gson reads from JSON and Realm stores locally; the class and its
 * properties are open so that Realm can subclass the model to track changes.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class LedgersItem : RealmObject() {

    /**
     * This is the primary key, so Realm keeps stored entries unique by id, and saving an entry
     * whose id already exists needs an update-style write rather than a plain insert.
     */
    @SerializedName("_id")
    @PrimaryKey
    @Expose
    open var id: String? = null

    @SerializedName("property_id")
    @Expose
    open var propertyId: String? = null

    @SerializedName("transaction_id")
    @Expose
    open var transactionId: String? = null

    @SerializedName("is_deleted")
    @Expose
    open var isDeleted: Boolean? = null

    @SerializedName("status")
    @Expose
    open var status: Boolean? = null

    @SerializedName("is_late_fee")
    @Expose
    open var isLateFee: Boolean? = null

    /**
     * The balance arrives as a string while amount is a Float, so comparing or summing the two
     * needs a conversion first.
     */
    @SerializedName("balance")
    @Expose
    open var balance: String? = null

    @SerializedName("units_id")
    @Expose
    open var unitsId: String? = null

    @SerializedName("__v")
    @Expose
    open var v: Int? = null

    @SerializedName("date")
    @Expose
    open var date: String? = null

    @SerializedName("amount")
    @Expose
    open var amount: Float? = null

    @SerializedName("created")
    @Expose
    open var created: String? = null

    @SerializedName("type")
    @Expose
    open var type: String? = null

    @SerializedName("notes")
    @Expose
    open var notes: String? = null
}
