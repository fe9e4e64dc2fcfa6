/*
 * Declares four suspending operations, each returning a Result: a filtered, paged reservation list
 * query, a list fetch that takes no arguments, an amenity lookup by id and a ledger balance fetch.
 */
package com.garlero.riseliving.ui.resident.reservations.booked

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.reservations.BookedReservationData
import com.garlero.riseliving.models.common.reservations.LedgerBalanceResponse
import com.garlero.riseliving.models.resident.reservations.AmenityDetailResponse
import com.garlero.riseliving.models.staff.reservations.staffbookinglist.StaffReservationListResponse

interface IResidentReservationListRepository {
    /**
     * Every filter except propertyId defaults to null, so callers name only the filters they need.
     * propertyId has no default and must always be passed, though null is allowed. The result type
     * is the staff reservation list response.
     */
    suspend fun getResidentReservationList(
        reservationStatus: ArrayList<String>? = null,
        selectFields: ArrayList<String>? = null,
        userId: String? = null,
        units: String? = null,
        startDate: String? = null,
        endDate: String? = null,
        amenityId: ArrayList<String>? = null,
        page: Int? = null,
        perPage: Int? = null,
        propertyId: String?,
        skipPagination: Boolean? = null,
        sortOrder: String? = null
    ): Result<StaffReservationListResponse>

    /**
     * Unlike getResidentReservationList it takes no filters, and it yields BookedReservationData
     * items directly rather than a list response.
     */
    suspend fun getReservationListFromLocal(): Result<ArrayList<BookedReservationData>>

    suspend fun getAmenityDetails(id: String): Result<AmenityDetailResponse>

    suspend fun getLedgerBalance(): Result<LedgerBalanceResponse>
}
