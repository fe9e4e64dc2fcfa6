package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails

/**
 * Top-level, so it is visible to every file in this package.
 */
const val BOOKING_DATE = "booking_date"
const val BOOKING_TIME = "booking_time"
const val VENDOR_SERVICE = "VENDOR_SERVICE"
