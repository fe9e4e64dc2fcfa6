/*
 * Two string key constants, exposed to Java under the file-class name given above.
 */
@file:JvmName("ReservationsBookingDetailsFragmentKt")

package com.garlero.riseliving.ui.common.reservation.details

// region Constants

const val IS_CREATE = "is_create"
const val RESERVATION_RESULT = "reservation_result"
