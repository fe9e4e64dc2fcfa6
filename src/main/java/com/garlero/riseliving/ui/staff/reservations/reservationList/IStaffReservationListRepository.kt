/*
 * Declares the staff reservation data source: a paged, filtered remote query and a read of locally
 * kept reservations, both suspending and wrapped in Result.
 */
package com.garlero.riseliving.ui.staff.reservations.reservationList

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.reservations.BookedReservationData
import com.garlero.riseliving.models.staff.reservations.staffbookinglist.StaffReservationListResponse

interface IStaffReservationListRepository {

    /**
     * Only the four filters default to null; page, perPage and propertyId have no defaults and
     * must always be passed, even as null.
     */
    suspend fun getStaffReservationList(
        reservationStatus: ArrayList<String>? = null,
        startDate: String? = null,
        endDate: String? = null,
        amenityId: ArrayList<String>? = null,
        page: Int?,
        perPage: Int?,
        propertyId: String?
    ): Result<StaffReservationListResponse>

    suspend fun getReservationListFromLocal(): Result<ArrayList<BookedReservationData>>

}
