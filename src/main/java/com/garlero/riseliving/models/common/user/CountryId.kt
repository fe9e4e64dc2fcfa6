/*
 * Realm model for a country reference parsed from JSON, pairing the record's _id with its code;
 * BillingInfo links to it through country_id.
 */
package com.garlero.riseliving.models.common.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class CountryId: RealmObject() {
    @SerializedName("_id")
    @Expose
    var id: String? = null
        get() {
            return field
        }
        set(value) {
            field = value
        }

    @SerializedName("code")
    @Expose
    var code: String? = null
        get() {
            return field
        }
        set(value) {
            field = value
        }
}
