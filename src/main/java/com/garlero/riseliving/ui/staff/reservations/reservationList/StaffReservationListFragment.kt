package com.garlero.riseliving.ui.staff.reservations.reservationList

/**
 * Argument and result keys. DETAILS_ACTION is a request code, not a list index.
 */
const val STAFF_ID = "staff_id"
const val MESSAGE = "message"
const val DETAILS_ACTION = 1
