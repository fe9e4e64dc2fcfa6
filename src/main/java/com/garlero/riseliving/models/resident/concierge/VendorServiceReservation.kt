/*
 * Stores one concierge reservation as a Realm object keyed by id. It holds the times, amounts,
 * status and related ids from the JSON, along with linked vendor, user and service objects.
 * Storing a reservation also writes its service into the VendorService table under that service's
 * own id.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class VendorServiceReservation():RealmObject() {
    @PrimaryKey
    @SerializedName("_id") @Expose var id: String? = null
    /**
     * The times are kept as the raw strings from the JSON, and this class does not parse them.
     */
    @SerializedName("time_to") @Expose var timeTo: String? = null
    @SerializedName("users_id") @Expose var usersId: String? = null
    @SerializedName("__v") @Expose var v: Int? = null
    /**
     * transaction_id arrives as a list, so one reservation can carry several transaction ids,
     * which Realm keeps as a list of strings.
     */
    @SerializedName("transaction_id") @Expose var transactionId: RealmList<String>? = null
    @SerializedName("amount_due") @Expose var amountDue: Double? = null
    @SerializedName("concierge_vendor") @Expose var conciergeServiceVendor: ConciergeServiceVendor? = null
    @SerializedName("property_id") @Expose var propertyId: String? = null
    @SerializedName("time_from") @Expose var timeFrom: String? = null
    @SerializedName("units_id") @Expose var unitsId: String? = null
    @SerializedName("concierge_vendor_id") @Expose var conciergeVendorId: String? = null
    @SerializedName("cost") @Expose var cost: Double? = null
    @SerializedName("created_date") @Expose var createdDate: String? = null
    @SerializedName("concierge_service_id") @Expose var conciergeServiceId: String? = null
    @SerializedName("status") @Expose var status: String? = null
    @SerializedName("user") @Expose var conciergeServiceUser: ConciergeServiceUser? = null
    @SerializedName("concierge_service") @Expose var conciergeService: VendorService? = null

    /**
     * No JSON key maps to this field, so after parsing it stays 0.0 until it is set; unlike the
     * exposed amounts, it is never null.
     */
    var amountWithProcessingFees: Double = 0.0
}
