package com.garlero.riseliving.ui.staff.reservations.reservationList

import com.garlero.riseliving.models.common.reservations.BookedReservationData

/**
 * A filter function that checks if a [BookedReservationData] item should show a loading indicator.
 *
 * This filter returns `true` if the item's `showLoading` property is `true`, indicating
 * that the item is in a loading state.
 */
internal object StaffReservationListFragmentRemoveLoadMoreLoaderClosure : (BookedReservationData) -> Boolean {
    /**
     * Invokes the filter logic.
     *
     * @param staffItem The [BookedReservationData] item to be checked.
     * @return `true` if the item is in a loading state, `false` otherwise.
     */
    override fun invoke(staffItem: BookedReservationData): Boolean {
        // A true result marks the item as a load-more placeholder row, so a caller using this
        // predicate removes only those rows and keeps real reservations.
        return staffItem.showLoading // Return true if the item should show a loading indicator
    }
}
