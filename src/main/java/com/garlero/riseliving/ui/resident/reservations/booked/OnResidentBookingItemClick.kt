/*
 * Row-tap and status-label-tap callbacks, each given a list position.
 */
package com.garlero.riseliving.ui.resident.reservations.booked

interface OnResidentBookingItemClick {
    fun onItemClick(position: Int)
    fun onStatusItemClick(position: Int)
}
