/*
 * Stores a past payment in Realm after Gson reads it from JSON; unlike LedgersItem, its primary
 * key is transaction_id, so two records with the same transaction id cannot both be stored.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class PaymentHistory : RealmObject() {
    @SerializedName("_id")
    @Expose
    open var id: String? = null

    @SerializedName("transaction_id")
    @PrimaryKey
    @Expose
    open var transactionId: String? = null

    @SerializedName("amount")
    @Expose
    open var amount: Float? = null

    @SerializedName("date")
    @Expose
    open var date: String? = null
}
