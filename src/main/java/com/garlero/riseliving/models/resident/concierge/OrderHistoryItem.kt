/*
 * Maps one concierge order from Gson JSON and stores it in Realm, linking its vendor, reservation,
 * payment transactions and cart products. Every field is nullable, so a missing key leaves null.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.resident.payments.TransactionHistoryItem

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Declared open because Realm subclasses model classes to build its proxies.
 */
open class OrderHistoryItem : RealmObject() {
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    @SerializedName("concierge_vendor")
    @Expose
    var conciergeVendor: Vendor? = null

    /**
     * The vendor id and the embedded vendor are mapped separately, and nothing here keeps them in
     * step.
     */
    @SerializedName("concierge_vendor_id")
    @Expose
    var conciergeVendorId: String? = null

    @SerializedName("reservation")
    @Expose
    var reservation: VendorServiceReservation? = null

    @SerializedName("reservation_id")
    @Expose
    var reservationId: String? = null

    @SerializedName("user_id")
    @Expose
    var userId: String? = null

    @SerializedName("completed")
    @Expose
    var isCompleted: Boolean? = null

    @SerializedName("transactions")
    @Expose
    var transactions: RealmList<TransactionHistoryItem>? = null

    @SerializedName("products")
    @Expose
    var products: RealmList<ProductInCart>? = null
}
