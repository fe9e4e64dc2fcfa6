/*
 * Mutable request describing an amenity availability query over a date range.
 */
package com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.model

open class GetSlotAvailabilityRequest {
    // property / accessor forms the callers use
    @JvmName("isHourlyTimeSlotRequest_k") fun isHourlyTimeSlotRequest() = isHourlyTimeSlotRequest
    var amenityId: String?= null
    /**
     * Unlike the nullable fields it defaults to false, and the isHourlyTimeSlotRequest() function
     * returns it.
     */
    var isHourlyTimeSlotRequest: Boolean = false
    var startDate: String? = null
    var endDate: String? = null
    var loadedMonthYearString: String? = null
    var dateForOvernight: String? = null
}
