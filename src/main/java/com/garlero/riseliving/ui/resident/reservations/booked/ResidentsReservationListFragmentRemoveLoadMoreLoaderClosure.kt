/*
 * Predicate passed to removeAll in removeLoadMoreLoader; it matches rows whose showLoading flag is
 * set.
 */
package com.garlero.riseliving.ui.resident.reservations.booked

import com.garlero.riseliving.models.common.reservations.BookedReservationData

internal object ResidentsReservationListFragmentRemoveLoadMoreLoaderClosure :
    (BookedReservationData) -> Boolean {
    override fun invoke(item: BookedReservationData): Boolean {
        return item.showLoading
    }
}
