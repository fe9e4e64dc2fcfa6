/*
 * Callback reporting a checked-state change for the item at a position.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.listener

interface CheckChangedListener {
    fun onCheckChanged(itemPosition: Int, isChecked: Boolean)
}
