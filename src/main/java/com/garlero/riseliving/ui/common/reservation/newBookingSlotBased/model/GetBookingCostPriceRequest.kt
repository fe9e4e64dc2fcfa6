package com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.model

/**
 * Fields start null, so a caller sets only what the price lookup needs.
 */
open class GetBookingCostPriceRequest {
    var amenityId: String? = null
    var timeFrom: String? = null
    var timeTo: String? = null
    var slotId: String? = null
    var isStartingOnNextDay: Boolean? = null
    var isEndingOnNextDay: Boolean? = null
}
