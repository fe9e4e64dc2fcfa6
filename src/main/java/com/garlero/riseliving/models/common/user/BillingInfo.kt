/*
 * Stores a billing address as a Realm model that Gson fills from snake_case JSON keys, with the
 * country kept as a linked CountryId object instead of a plain string; each getter and setter
 * passes the backing field through unchanged.
 */
package com.garlero.riseliving.models.common.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * Kept open because Realm builds a generated proxy subclass for each model class.
 */
open class BillingInfo: RealmObject() {
    @SerializedName("street")
    @Expose
    var street: String? = null
        get() {
            return field
        }
        set(value) {
            field = value
        }

    @SerializedName("apartment")
    @Expose
    var apartment: String? = null
        get() {
            return field
        }
        set(value) {
            field = value
        }

    @SerializedName("city")
    @Expose
    var city: String? = null
        get() {
            return field
        }
        set(value) {
            field = value
        }

    @SerializedName("state")
    @Expose
    var state: String? = null
        get() {
            return field
        }
        set(value) {
            field = value
        }

    @SerializedName("zip")
    @Expose
    var zip: String? = null
        get() {
            return field
        }
        set(value) {
            field = value
        }

    /**
     * Read from country_id as a nested object carrying its own id and code.
     */
    @SerializedName("country_id")
    @Expose
    var countryId: CountryId? = null
        get() {
            return field
        }
        set(value) {
            field = value
        }
}
