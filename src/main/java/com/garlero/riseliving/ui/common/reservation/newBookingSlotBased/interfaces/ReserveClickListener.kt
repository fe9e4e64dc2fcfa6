/*
 * Callback reporting the adapter position whose reserve button was tapped.
 */
package com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.interfaces

interface ReserveClickListener {
    fun onReserveClick(position: Int)
}
