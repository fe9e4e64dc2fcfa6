/*
 * Realm-stored subscription pairing a customer id with an enabled flag, both mapped from JSON by
 * Gson.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class HIDSubscription : RealmObject() {

    @SerializedName("customer_id")
    @Expose
    var customerId: String? = null

    @SerializedName("enabled")
    @Expose
    var enabled: Boolean = false
}
