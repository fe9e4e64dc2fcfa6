/*
 * Keeps an amenity as a Realm object that Gson fills from the reply's snake_case keys, so one
 * class serves for both parsing and caching. Realm needs the class to be open and to have a
 * no-argument constructor, which the empty primary constructor gives. The secondary constructor
 * builds one from a list item when no server copy is at hand.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.resident.reservations.LayoutResponse
import io.realm.RealmList
import io.realm.RealmObject

/**
 * The amenity a reservation is for, as reservation details and notifications carry it.
 */
open class PropertyReservation() : RealmObject() {

    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    /**
     * These Boolean? flags are null, not false, when the key is absent, so callers must handle
     * null on its own.
     */
    @SerializedName("is_approval_required")
    @Expose
    var isApprovalRequired: Boolean? = null

    @SerializedName("is_unit_admin_approval_required")
    @Expose
    var isUnitAdminApprovalRequired: Boolean? = null

    @SerializedName("is_reservation_payment_on")
    @Expose
    var isReservationPaymentOn: Boolean? = null

    @SerializedName("beacons_list")
    @Expose
    var beaconsList: RealmList<BeaconDetail>? = null

    @SerializedName("door_controller_list")
    @Expose
    var doorControllerList: RealmList<DoorDetail>? = null

    @SerializedName("layouts")
    @Expose
    var layouts: RealmList<LayoutResponse>? = null

    @SerializedName("booking_type")
    @Expose
    var bookingType: String? = null

    @SerializedName("is_fullday_booking")
    @Expose
    var isFulldayBooking: Boolean? = null

    /**
     * The amenity of a booking just made, taken from the cached amenity list.
     */
    constructor(item: AvailableReservationsItem) : this() {
        // Only id, name, description and the payment flag are copied; the approval flags, the
        // beacon, door and layout lists, the booking type and the full-day flag stay null.
        id = item.id
        name = item.name
        description = item.description
        isReservationPaymentOn = item.isReservationPaymentOn
    }
}
