/*
 * Holds one time slot; isMightBooked is outside the constructor, so equals, hashCode and copy
 * ignore it.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.helperClasses

data class Time(
    var value: String,
    var state: Boolean,
    var position: Int,
    var positionInBaseArray: Int,
    var isBooked: Boolean
) {
    var isMightBooked: Boolean = false
}
