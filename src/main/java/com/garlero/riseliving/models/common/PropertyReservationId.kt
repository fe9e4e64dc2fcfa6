/*
 * Holds one bookable amenity's reservation settings as Gson reads them from JSON and Realm stores
 * them, keyed by "_id". Times stay raw strings and every field is nullable, so a key missing from
 * the JSON leaves null. Serializable lets an instance be passed whole where Java serialization is
 * used.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class PropertyReservationId() : RealmObject(), Serializable {
    @SerializedName("additional_flat_price") @Expose
    var additionalFlatPrice: Double? = null
    @SerializedName("amenity_img") @Expose
    var amenityImg: String? = null
    @SerializedName("booking_type") @Expose
    var bookingType: String? = null
    @SerializedName("checkin_time") @Expose
    var checkinTime: String? = null
    @SerializedName("checkout_time") @Expose
    var checkoutTime: String? = null
    @SerializedName("closing_time") @Expose
    var closingTime: String? = null
    @SerializedName("cost_per_hour") @Expose
    var costPerHour: Double? = null
    @SerializedName("created") @Expose
    var created: String? = null
    @SerializedName("description") @Expose
    var description: String? = null
    /**
     * Realm primary key taken from the JSON "_id", so no two stored rows can share the same value.
     */
    @SerializedName("_id") @PrimaryKey @Expose
    var id: String? = null
    @SerializedName("is_block_pending_reservation") @Expose
    var isBlockPendingReservation: Boolean? = null
    @SerializedName("is_calendar") @Expose
    var isCalendar: Boolean? = null
    @SerializedName("is_deleted") @Expose
    var isDeleted: Boolean? = null
    @SerializedName("is_fullday_booking") @Expose
    var isFulldayBooking: Boolean? = null
    @SerializedName("max_time_allowed") @Expose
    var maxTimeAllowed: Int? = null
    @SerializedName("max_time_reservation_type") @Expose
    var maxTimeReservationType: String? = null
    @SerializedName("name") @Expose
    var name: String? = null
    @SerializedName("opening_time") @Expose
    var openingTime: String? = null
    @SerializedName("property_id") @Expose
    var propertyId: String? = null
    @SerializedName("status") @Expose
    var status: Boolean? = null
    /**
     * Read from the JSON "__v" key; nothing in this class uses it.
     */
    @SerializedName("__v") @Expose
    var v: Int? = null
}
