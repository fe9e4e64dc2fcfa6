/*
 * Mutable holder for a chosen date range and a multiple-date flag.
 */
package com.garlero.riseliving.ui.common.reservation.amenity

data class DateChooserResultModel(
    var startDate: String,
    var endDate: String,
    var isMultipleDate: Boolean
)
