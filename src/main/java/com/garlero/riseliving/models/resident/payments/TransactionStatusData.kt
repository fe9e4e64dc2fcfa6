/*
 * Holds a transaction's status text and colour code, which Gson parses from JSON and Realm stores
 * when they are nested in a transaction record.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class TransactionStatusData : RealmObject() {

    @SerializedName("status")
    @Expose
    var status: String? = null

    @SerializedName("colourCode")
    @Expose
    var colourCode: String? = null
}
