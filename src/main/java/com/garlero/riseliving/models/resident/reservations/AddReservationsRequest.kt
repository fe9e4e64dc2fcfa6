/*
 * Holds the fields of a new reservation as Gson writes them to JSON, each @SerializedName giving
 * the key that field goes out under. Callers fill the properties, and each nested AddonAmenities
 * entry pairs an add-on id with a quantity. This class and AddonAmenities both implement
 * java.io.Serializable, so the object can also pass through Java object serialization. With Gson's
 * default settings, fields left null are dropped from the output, while fields with non-null
 * defaults go out with those values.
 */
package com.garlero.riseliving.models.resident.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.ui.resident.reservations.questions.model.CustomQuestion
import java.io.Serializable

open class AddReservationsRequest : Serializable {
    // property / accessor forms the callers use
    @get:JvmName("addChargeRequired_k") @set:JvmName("addChargeRequired_ks") var addChargeRequired get() = isAddChargeRequired; set(value) { isAddChargeRequired = value }
    /**
     * Same aliasing for isFulldayBooking, and the renames avoid the same setter name clash.
     */
    @get:JvmName("fulldayBooking_k") @set:JvmName("fulldayBooking_ks") var fulldayBooking get() = isFulldayBooking; set(value) { isFulldayBooking = value }

    class AddonAmenities : Serializable {
        @SerializedName("addon_amenity_id")
        @Expose
        var addonAmenityId: String? = null
        @SerializedName("quantity")
        @Expose
        var quantity: Int? = null
    }

    @SerializedName("unit_number")
    @Expose
    var unitNumber: String? = null

    @SerializedName("expected_guest_count")
    @Expose
    var expectedGuestCount: Int? = null

    @SerializedName("totalTime")
    @Expose
    var totalTime: String? = null

    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    @SerializedName("reservation_note")
    @Expose
    var reservationNote: String? = null

    @SerializedName("services_category_id")
    @Expose
    var servicesCategoryId: String? = null

    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    @SerializedName("timeto")
    @Expose
    var timeto: String? = null

    /**
     * The Kotlin name differs from its JSON key, so search for layout_id when tracing the payload.
     */
    @SerializedName("layout_id")
    @Expose
    var idLayout: String? = null

    @SerializedName("notify_id")
    @Expose
    var notifyId: String? = null

    @SerializedName("timezone")
    @Expose
    var timezone: String? = null

    @SerializedName("user_type_id")
    @Expose
    var userTypeId: Int? = null

    @SerializedName("property_name")
    @Expose
    var propertyName: String? = null

    @SerializedName("amenity_id")
    @Expose
    var amenityId: String? = null

    @SerializedName("booking_type")
    @Expose
    var bookingType: String? = null

    @SerializedName("user_id")
    @Expose
    var userId: String? = null

    @SerializedName("reffered_by")
    @Expose
    var refferedBy: String? = null

    @SerializedName("timefrom")
    @Expose
    var timefrom: String? = null

    /**
     * Non-null Int, so it is always sent, as 5 unless a caller assigns another value.
     */
    @SerializedName("reservation_source")
    @Expose
    var reservationSource: Int = 5

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("is_fullday_booking")
    @Expose
    var isFulldayBooking: Boolean? = null

    @SerializedName("is_add_charge_required")
    @Expose
    var isAddChargeRequired: Boolean? = null

    @SerializedName("is_starting_on_next_day")
    @Expose
    var isStartingOnNextDay: Boolean? = null

    @SerializedName("is_ending_on_next_day")
    @Expose
    var isEndingOnNextDay: Boolean? = null

    @SerializedName("addon_amenities")
    @Expose
    var addonAmenities: ArrayList<AddonAmenities>? = null

    @SerializedName("total_price")
    @Expose
    var totalPrice: Double? = null

    @SerializedName("custom_booking_questions")
    @Expose
    var customBookingQuestions: ArrayList<CustomQuestion>? = null

    var totalDays = 1

    /**
     * Starts as an empty string rather than null, so Gson writes the key with an empty value when
     * it is never assigned. Setting it to null drops the key.
     */
    @SerializedName("stripe_card_id")
    @Expose
    var stripeCardId: String? = ""

    /**
     * Same empty-string default as stripeCardId, so slot_id appears in the JSON unless it is set
     * to null.
     */
    @SerializedName("slot_id")
    @Expose
    var slotId: String? = ""

    /**
     * Non-null and true by default, so the key is sent as true unless a caller sets it to false.
     */
    @SerializedName("is_payment_terms_and_conditions_accepted")
    @Expose
    var isPaymentTermsAndConditionsAccepted: Boolean = true
}
