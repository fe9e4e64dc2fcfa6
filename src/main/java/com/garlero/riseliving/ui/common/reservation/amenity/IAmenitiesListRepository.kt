/*
 * Suspend contract for amenity data. The paged property list, the category list and the name
 * search each return a ListAmenityResponse wrapped in Result. The cached local list can be
 * filtered by category, and pending searches can be cancelled. Paging and filter arguments are
 * nullable.
 */
package com.garlero.riseliving.ui.common.reservation.amenity

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.models.resident.reservations.ListAmenityResponse

interface IAmenitiesListRepository {
    suspend fun cancelAllSearchRequest()
    suspend fun getAmenityList(propertyId: String?, page: Int?, perPage: Int?): Result<ListAmenityResponse>
    suspend fun getAmenityListFromLocal(amenityCategoryId: String?): Result<ArrayList<AvailableReservationsItem>>
    suspend fun getCategoryAmenityList(page: Int?, perPage: Int?, propertyId: String?, categoryId: String?): Result<ListAmenityResponse>
    suspend fun searchAmenityList(
        page: Int?,
        perPage: Int?,
        propertyId: String?,
        name: String?
    ): Result<ListAmenityResponse>
}
