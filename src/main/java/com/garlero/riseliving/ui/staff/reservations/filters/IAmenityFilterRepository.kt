/*
 * Defines the two suspend sources of amenity data for the filter: a remote list for a property and
 * name, and a locally stored list of filter items.
 */
package com.garlero.riseliving.ui.staff.reservations.filters

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.reservations.ListAmenityResponse
import com.garlero.riseliving.models.staff.reservations.staffbookinglist.FilterAmenityItem

import java.util.ArrayList

interface IAmenityFilterRepository {

    suspend fun getAmenityList(propertyId: String?, name: String?): Result<ListAmenityResponse>

    suspend fun getAmenityListFromLocal(): Result<ArrayList<FilterAmenityItem>>
}
