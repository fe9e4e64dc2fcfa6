/*
 * Data class pairing a name and an id list with a selection flag. Its equality compares all three.
 */
package com.garlero.riseliving.models.common.reservations

import java.util.ArrayList

data class ReservationStatusModel(
    var idList: ArrayList<String>? = null,
    var name: String? = null,
    var isSelected: Boolean = false
)
