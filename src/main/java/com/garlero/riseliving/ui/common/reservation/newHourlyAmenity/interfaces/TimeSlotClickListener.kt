/*
 * Callback reporting the selected start and end slots; either is null when not chosen.
 */
package com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.interfaces

import com.garlero.riseliving.models.common.reservations.SlotDetail

interface TimeSlotClickListener {
    fun onTimeSlotClicked(startSlot: SlotDetail?, endSlot: SlotDetail?)
}
