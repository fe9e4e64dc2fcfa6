/*
 * Orders rentable items by id using compareValues, so an item with a null id sorts before any
 * non-null id.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.view

import com.garlero.riseliving.ui.resident.leaseRenewal.model.RentableItems

class RentableItemIdComparator : Comparator<RentableItems> {
    override fun compare(model1: RentableItems, model2: RentableItems): Int {
        return compareValues(model1.id, model2.id)
    }
}
