/*
 * Predicate that returns an item's showLoading flag, which marks the load-more placeholder row.
 */
package com.garlero.riseliving.ui.common.reservation.amenity

import com.garlero.riseliving.models.resident.common.AvailableReservationsItem

object AmenityListFragmentRemoveLoadMoreLoaderClosure : (AvailableReservationsItem) -> Boolean? {
    override fun invoke(amenityItem: AvailableReservationsItem): Boolean? = amenityItem.showLoading
}
