package com.garlero.riseliving.ui.staff.reservations.filters

/**
 * Argument key for the chosen amenity.
 */
const val SELECTED_AMENITY = "selected_amenity"

const val SELECTED_STATUS = "selected_status"
