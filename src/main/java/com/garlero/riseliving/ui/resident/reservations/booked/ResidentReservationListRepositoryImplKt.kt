/*
 * Declares a package-level constant with the value twenty.
 */
package com.garlero.riseliving.ui.resident.reservations.booked

const val RESERVATION_LIMIT = 20
