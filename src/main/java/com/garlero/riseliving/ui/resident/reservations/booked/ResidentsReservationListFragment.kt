package com.garlero.riseliving.ui.resident.reservations.booked

/**
 * Header keys that tell the past and upcoming list sections apart.
 */
const val PAST_HEADER = "past"
const val UPCOMING_HEADER = "upcoming"
