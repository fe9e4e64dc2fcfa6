/*
 * Gson target for a date-availability reply, made of a message and a list of per-date entries.
 * Each entry carries nullable check-in and check-out flags, a holiday flag and a reserved
 * percentage.
 */
package com.garlero.riseliving.models.common.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

open class AmenityDateAvailabilityResponse {
    @Expose
    @SerializedName("msg")
    var message: String? = null

    @Expose
    @SerializedName("data")
    var dateAvailabilityList: ArrayList<DateAvailabilityDetail>? = null
    /**
     * Has no Gson annotations, unlike the mapped fields beside it.
     */
    var loadedMonthYearString: String? = null

    class DateAvailabilityDetail {

        @Expose
        @SerializedName("date")
        var date: String? = null

        /**
         * Nullable Boolean, so a missing key reads as null, while isHoliday falls back to false.
         */
        @Expose
        @SerializedName("isCheckinAvailable")
        var isCheckinAvailable: Boolean? = null

        @Expose
        @SerializedName("isCheckoutAvailable")
        var isCheckoutAvailable: Boolean? = null

        @Expose
        @SerializedName("isHoliday")
        var isHoliday: Boolean = false

        /**
         * Defaults to 0 when the key is absent.
         */
        @Expose
        @SerializedName("reservedPercentage")
        var reservedPercentage: Int = 0
    }
}
