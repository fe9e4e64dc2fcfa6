/*
 * Holds one reservable item as a Realm-stored object that Gson fills from JSON: pricing, opening
 * and check-in times, days, holidays, layouts, add-ons and booking questions. Fields with
 * @SerializedName take their JSON keys from those names, while the plain fields hold values set on
 * the client, such as list position, flags and a slot id. The helper methods build string lists of
 * image URLs for display. deepCopy makes an unmanaged duplicate by writing the object to JSON and
 * reading it back.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Day
import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.models.resident.reservations.AddonAmenityAvailableResponse
import com.garlero.riseliving.models.resident.reservations.LayoutResponse
import com.garlero.riseliving.models.resident.reservations.RangePriceResponse
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

/**
 * The two accessor properties below get explicit JVM names because their default accessors would
 * clash with existing ones: searchItem's setter would be setSearchItem, the same as isSearchItem's
 * setter, and amenityDisplayName's getter would be getAmenityDisplayName.
 */
open class AvailableReservationsItem: RealmObject(), Serializable {
    // property / accessor forms the callers use
    @get:JvmName("searchItem_k") @set:JvmName("searchItem_ks") var searchItem get() = isSearchItem; set(value) { isSearchItem = value }
    // property / accessor forms the callers use
    @get:JvmName("amenityDisplayName_k") val amenityDisplayName get() = getAmenityDisplayName()

    @SerializedName("additional_flat_price")
    @Expose
    var additionalFlatPrice: Double? = null

    @SerializedName("addon_amenity_available")
    @Expose
    var addonAmenityAvailable: RealmList<AddonAmenityAvailableResponse?>? = null

    @SerializedName("amenity_category_id")
    @Expose
    var amenityCategoryId: String? = ""

    @SerializedName("amenity_img")
    @Expose
    var amenityImg: RealmList<AmenityImage>? = null

    @SerializedName("amenity_type")
    @Expose
    var amenityType: Int? = null

    @SerializedName("amentiyCount")
    @Expose
    var amentiyCount: Int? = 0

    @SerializedName("booking_type")
    @Expose
    var bookingType: String? = null

    @SerializedName("image_url")
    @Expose
    var categoryImage: String? = null

    @SerializedName("checkin_time")
    @Expose
    var checkinTime: String? = null

    @SerializedName("checkout_time")
    @Expose
    var checkoutTime: String? = null

    @SerializedName("closing_time")
    @Expose
    var closingTime: String? = null

    @SerializedName("cost_per_day")
    @Expose
    var costPerDay: String? = null

    @SerializedName("cost_per_hour")
    @Expose
    var costPerHour: Double? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    var createdMs : Long = 0

    @SerializedName("custom_booking_questions")
    @Expose
    var customBookingQuestions: RealmList<Question>? = null

    @SerializedName("days")
    @Expose
    var days: RealmList<Day>? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("disclaimer")
    @Expose
    var disclaimer: String? = null

    @SerializedName("disclaimer_pdf_path")
    @Expose
    var disclaimerPdfPath: String? = null

    @SerializedName("has_disclaimer")
    @Expose
    var hasDisclaimer: Boolean? = null

    @SerializedName("holidays")
    @Expose
    var holidays: RealmList<String>? = null

    /**
     * This is the Realm primary key, filled from the JSON key "_id", so every stored item with the
     * same id refers to one stored record.
     */
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    var indexInList : Int = 0

    @SerializedName("is_calendar")
    @Expose
    var isCalendar: Boolean? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("is_fullday_booking")
    @Expose
    var isFulldayBooking: Boolean? = null

    @SerializedName("is_range_based_price")
    @Expose
    var isRangeBasedPrice: Boolean? = null

    /**
     * This flag is non-null and defaults to false, so when the JSON lacks the key the item reads
     * as payment off instead of null.
     */
    @SerializedName("is_reservation_payment_on")
    @Expose
    var isReservationPaymentOn: Boolean = false

    @SerializedName("is_reservation_payment_required")
    @Expose
    var isReservationPaymentRequired: Boolean = false

    /**
     * The flags and ids from here on have no JSON key in the server format and hold client-side
     * state.
     */
    var isSBLifeStart :Boolean = false

    var isSearchItem :Boolean = false

    @SerializedName("layouts")
    @Expose
    var layouts: RealmList<LayoutResponse?>? = null

    @SerializedName("max_capacity")
    @Expose
    var maxCapacity: Int? = null

    @SerializedName("max_time_allowed")
    @Expose
    var maxTimeAllowed: Int? = null

    @SerializedName("max_time_reservation_type")
    @Expose
    var maxTimeReservationType: String? = null

    @SerializedName("min_time_allowed")
    @Expose
    var minTimeAllowed: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("opening_time")
    @Expose
    var openingTime: String? = null

    @SerializedName("order")
    @Expose
    var order: Int? = 0

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("range_price")
    @Expose
    var rangePrice: RealmList<RangePriceResponse?>? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("surcharge_price_non_resident")
    @Expose
    var surchargePriceNonResident: Double? = null

    @SerializedName("type")
    @Expose
    var type: String? = "amenity"

    @SerializedName("__v")
    @Expose
    var v: Int? = null

    var slotId : String? = null

    var showLoading : Boolean = false

    /**
     * Trims whitespace at both ends, so " Gym " becomes "Gym"; a null name stays null.
     */
    fun getAmenityDisplayName(): String? {
        return name?.trim()
    }

    /**
     * Builds a new list on each call, holding zero or one entry: it is empty when categoryImage is
     * null or "", and holds that single URL otherwise.
     */
    fun getCatImage(): RealmList<String?> {
        val mList = RealmList<String?>()
        if (!categoryImage.isNullOrEmpty()){
            mList.add(categoryImage!!)
        }

        return mList
    }

    /**
     * Copies the url of each AmenityImage in list order into a new list, which is empty when
     * amenityImg is null or empty.
     */
    fun getAmenityImages(): RealmList<String?> {
        val mList = RealmList<String?>()
        if (!amenityImg.isNullOrEmpty()){
            amenityImg?.forEach {
                img ->
                mList.add(img.url)
            }
        }
        return mList
    }

    /**
     * This block runs after the property initializers and sets the same four defaults again. Gson
     * builds objects through this no-arg constructor, so these values remain whenever the JSON
     * leaves out those keys.
     */
    init {
        type = "amenity"
        amenityCategoryId = ""
        amentiyCount = 0
        order = 0
    }

    /**
     * The default Gson() writes every non-transient field, so the client-side fields are copied
     * along with the JSON ones. The result and its nested lists are new objects that are not
     * attached to any Realm.
     */
    fun deepCopy(): AvailableReservationsItem {
        val mString = Gson().toJson(this@AvailableReservationsItem)
        return Gson().fromJson(mString, AvailableReservationsItem::class.java)
    }
}
