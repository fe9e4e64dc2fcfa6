package com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.view

/**
 * String key for a flag, presumably passed between screens.
 */
const val IS_FULL_DAY_HOURLY = "IS_FULL_DAY_HOURLY"
