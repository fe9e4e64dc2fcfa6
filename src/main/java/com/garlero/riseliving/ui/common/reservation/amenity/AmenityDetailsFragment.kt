package com.garlero.riseliving.ui.common.reservation.amenity

/**
 * Type codes are compared as plain integers, so each value must stay distinct.
 */
const val TYPE_FULL_DAY = 1

const val TYPE_SLOT_HOURLY = 2
