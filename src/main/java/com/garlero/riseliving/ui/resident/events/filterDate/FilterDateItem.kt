/*
 * Holds one filter option: its label, its id, whether it is selected, a type tag, and a colour
 * resource used when it is shown selected. Identity depends only on id.
 */
package com.garlero.riseliving.ui.resident.events.filterDate

import com.garlero.riseliving.R

data class FilterDateItem(
    var name: String,
    var id: String,
    var isSelected: Boolean,
    val filterType: String = "DEFAULT",
    var backgroundColor: Int = R.color.material_drawer_divider
) {
    override fun equals(other: Any?): Boolean {
        // An item with an empty id is never equal to anything, including itself.
        return if (other == null || other.javaClass != javaClass || id.isEmpty()) {
            false
        } else {
            val item = other as FilterDateItem
            id == item.id
        }
    }

    override fun hashCode(): Int {
        // The hash uses only id, which matches equals.
        return 21 + id.hashCode()
    }
}
