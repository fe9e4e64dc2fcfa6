/*
 * Callback delivering a selection as two lists together: strings and RentableItems objects.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.listener

import com.garlero.riseliving.ui.resident.leaseRenewal.model.RentableItems

import java.util.ArrayList

interface SelectedItemListener {
    fun onSelectItem(selectedItems : ArrayList<String>, selectedItemList: ArrayList<RentableItems>)
}
