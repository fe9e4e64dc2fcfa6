/*
 * Stores one concierge vendor service, read from JSON by Gson, as a Realm object keyed by its id.
 * Realm needs the class to be open and to have a no-argument constructor so it can subclass it.
 * The timezone and the four Realm lists are stored as linked objects.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class VendorService() :RealmObject(){

    /**
     * Realm keys rows on id, so saving a service whose id is already stored replaces that row
     * instead of adding a second one.
     */
    @PrimaryKey
    @SerializedName("_id") @Expose var id: String? = null
    @SerializedName("cost_per_hour") @Expose var costPerHour: Double? = null
    @SerializedName("description") @Expose var description: String? = null
    @SerializedName("concierge_vendor_id") @Expose var conciergeVendorId: String? = null
    @SerializedName("is_deleted") @Expose var isDeleted: Boolean? = null
    @SerializedName("name") @Expose var name: String? = null
    @SerializedName("status") @Expose var status: Boolean? = null
    @SerializedName("cost_per_day") @Expose var costPerDay: Double? = null
    @SerializedName("is_fullday_booking") @Expose var isFulldayBooking: Boolean? = null
    /**
     * Gson builds the object through the no-argument constructor. A key missing from the JSON
     * therefore leaves this at 0, and leaves the nullable flags below at false. An explicit JSON
     * null still sets the field to null.
     */
    @SerializedName("time_slot_increment") @Expose var timeSlotIncrement: Int? = 0
    @SerializedName("additional_flat_price") @Expose var additionalFlatPrice: Double? = null
    @SerializedName("min_time_allowed") @Expose var minTimeAllowed: Int? = null
    @SerializedName("max_time_allowed") @Expose var maxTimeAllowed: Int? = null
    @SerializedName("timezone") @Expose var timezone: Timezone? = null
    @SerializedName("disclaimer") @Expose var disclaimer: String? = null
    @SerializedName("has_disclaimer") @Expose var hasDisclaimer: Boolean? = null
    @SerializedName("disclaimer_file_path") @Expose var disclaimerFilePath: String? = null
    @SerializedName("media") @Expose var media: RealmList<ConciergeMedia>? = null
    @SerializedName("properties") @Expose var properties: RealmList<Property>? = null
    @SerializedName("business_hours") @Expose var businessHours: RealmList<BusinessHour>? = null
    @SerializedName("business_specific_dates") @Expose var businessSpecificDates: RealmList<BusinessSpecificDate>? = null
    @SerializedName("sales_tax") @Expose var salesTax: Double? = null
    @SerializedName("price_type") @Expose var priceType: String? = null
    @SerializedName("is_disabled") @Expose var isDisabled: Boolean? = false
    @SerializedName("display_disabled") @Expose var displayDisabled: Boolean? = false
    @SerializedName("is_fixed_sales_tax") @Expose var isFixedSalesTax: Boolean? = false
    @SerializedName("display_time_in_hours") @Expose var displayTimeInHours: Boolean = false
    var isViewContent: Boolean? = false
    var showLoading: Boolean = false
    /**
     * Unlike the other local flags, this one starts true.
     */
    var isHoliday: Boolean = true
    var isSelected: Boolean = false
}
