package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking

/**
 * Top-level, so it is visible to every file in this package.
 */
const val LOG_TAG = "VendorServiceForBookingTag"
