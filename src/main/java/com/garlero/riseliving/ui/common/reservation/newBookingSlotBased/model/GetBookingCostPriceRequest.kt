/*
 * Mutable request carrying amenity, slot and time range for a booking price lookup, with every
 * field null by default. endingOnNextDay and startingOnNextDay read and write the is-prefixed
 * fields through renamed JVM accessors.
 */
package com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.model

open class GetBookingCostPriceRequest {
    // property / accessor forms the callers use
    @get:JvmName("endingOnNextDay_k") @set:JvmName("endingOnNextDay_ks") var endingOnNextDay get() = isEndingOnNextDay; set(value) { isEndingOnNextDay = value }
    @get:JvmName("startingOnNextDay_k") @set:JvmName("startingOnNextDay_ks") var startingOnNextDay get() = isStartingOnNextDay; set(value) { isStartingOnNextDay = value }
    var amenityId: String? = null
    var timeFrom: String? = null
    var timeTo: String? = null
    var slotId: String? = null
    var isStartingOnNextDay: Boolean? = null
    var isEndingOnNextDay: Boolean? = null
}
