package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails

/**
 * Intent extra keys shared between booking screens; sender and receiver must use the same string.
 */
const val VENDOR_SERVICE_RESERVATION_ID = "vendor_service_reservation_id"
const val CONCIERGE_SERVICE_ID = "concierge_service_id"

const val IS_DETAILS_FROM_PUSH = "is_details_from_push"
