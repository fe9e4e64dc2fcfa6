/*
 * Stores one property's payment fee and commission settings as a Realm object that Gson fills from
 * JSON, with each field bound to its snake_case key. Every field is nullable and starts as null,
 * so a key missing from the response leaves that field null instead of failing the parse.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The class is open because Realm builds a proxy subclass of each model class, and it cannot do
 * that for a final class.
 */
open class PaymentsPropertySettings : RealmObject() {
    /**
     * Realm keys stored objects by this id, so an insert-or-update with the same id replaces the
     * stored row, and the id cannot change once the object is managed.
     */
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null
    @SerializedName("__v")
    @Expose
    var v: Int? = null
    @SerializedName("admin_commission_rate_amount")
    @Expose
    var adminCommissionRateAmount: Int? = null
    @SerializedName("admin_commission_rate_percentage")
    @Expose
    var adminCommissionRatePercentage: Int? = null
    @SerializedName("admin_commission_rate_type")
    @Expose
    var adminCommissionRateType: String? = null
    @SerializedName("created")
    @Expose
    var created: String? = null
    @SerializedName("gateway_fee_bearer")
    @Expose
    var gatewayFeeBearer: String? = null
    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null
    @SerializedName("last_modified")
    @Expose
    var lastModified: String? = null
    @SerializedName("property_apply_fee")
    @Expose
    var propertyApplyFee: Boolean? = null
    /**
     * The fee amount and percentage are stored side by side with a separate type string, and this
     * class does not pick which one applies.
     */
    @SerializedName("property_fee_amount")
    @Expose
    var propertyFeeAmount: Int? = null
    @SerializedName("property_fee_last_modified")
    @Expose
    var propertyFeeLastModified: String? = null
    @SerializedName("property_fee_percentage")
    @Expose
    var propertyFeePercentage: Int? = null
    @SerializedName("property_fee_type")
    @Expose
    var propertyFeeType: String? = null
    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null
    @SerializedName("property_stripe_account_id")
    @Expose
    var propertyStripeAccountId: String? = null
    @SerializedName("status")
    @Expose
    var status: Boolean? = null
}
