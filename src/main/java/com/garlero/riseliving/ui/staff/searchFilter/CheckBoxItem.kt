/*
 * Data class for one selectable option; equals, hashCode and copy cover only name and isChecked,
 * since checked is a body property stored in isChecked.
 */
package com.garlero.riseliving.ui.staff.searchFilter

/** One option of a search-criteria checkbox list. */
data class CheckBoxItem(var name: String, var isChecked: Boolean) {

    /** Same flag as [isChecked]. */
    var checked: Boolean
        get() = isChecked
        /**
         * The setter of isChecked already compiles to setChecked, so this one is renamed to avoid
         * a clashing JVM signature.
         */
        @JvmName("setCheckedValue") set(value) {
            isChecked = value
        }
}
