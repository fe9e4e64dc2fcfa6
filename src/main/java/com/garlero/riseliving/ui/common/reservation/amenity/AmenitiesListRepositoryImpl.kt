/*
 * Fetches amenity lists for a property from the server, either all of them, one category or a name
 * search, and reads cached amenities from the local Realm database filtered by category. Each
 * network method runs its call through processNetworkCall. It returns Result.Success only when the
 * response carries a non-null amenity list; otherwise it returns Result.Failure with the server
 * message, the exception message or a generic string resource. Search calls are recorded in a
 * shared list so cancelAllSearchRequest can cancel them and empty the list.
 */
package com.garlero.riseliving.ui.common.reservation.amenity

import android.content.Context

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.models.resident.reservations.ListAmenityResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall

import io.realm.Realm

import javax.inject.Inject

import retrofit2.Call

const val AMENITY_LIMIT = 20
class AmenitiesListRepositoryImpl @Inject constructor(val context: Context,
                                                      val serverAPI: ServerAPI,
                                                      val manager: DataManager,
                                                      val dbHelper: DBHelper,
                                                      val realm: Realm
) : IAmenitiesListRepository {

    /**
     * hold all ongoing api for cancel
     */
    private val onGoingApiCallList = mutableListOf<Call<*>>()

    override suspend fun getAmenityList(
        propertyId: String?,
        page: Int?,
        perPage: Int?
    ): Result<ListAmenityResponse> {
        try {
            val response =
                processNetworkCall(
                    context,
                    serverAPI.getListAmenity (propertyId, page, perPage)
                )

            // A null data block or null list counts as failure even when the call itself
            // succeeded, while an empty list still counts as success.
            if (response.amenityListData?.amenityList != null)
                return Result.Success(response)

            return Result.Failure(Exception(response.message
                ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
        catch (e: Exception) {
            // Exceptions from building or running the request are turned into Result.Failure, so
            // callers see a Result rather than a thrown exception.
            return Result.Failure(Exception(e.message
                ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    }

    override suspend fun getCategoryAmenityList(
        page: Int?,
        perPage: Int?,
        propertyId: String?,
        categoryId: String?
    ): Result<ListAmenityResponse> {
        try {
            val response =
                processNetworkCall(
                    context,
                    serverAPI.getCategoryAmenityList(perPage = perPage, page = page, propertyId = propertyId, filterAmenityCategoryId = categoryId)
                )

            if (response.amenityListData?.amenityList != null)
                return Result.Success(response)

            return Result.Failure(Exception(response.message
                ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
        catch (e: Exception) {
            return Result.Failure(Exception(e.message
                ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    }

    /**
     * Returns unmanaged, order-sorted cached items for one category, or Result.Failure when there
     * is nothing usable.
     */
    override suspend fun getAmenityListFromLocal(amenityCategoryId: String?): Result<ArrayList<AvailableReservationsItem>> {
        val localList = dbHelper.getObjectListByClass(AvailableReservationsItem())
        val localItems = localList?.filterIsInstance<AvailableReservationsItem>()

        // The cache is used only when every stored object is an AvailableReservationsItem; a null
        // query result or any dropped entry falls through to failure.
        if (localItems != null && localItems.size == localList?.size) {
            // copyFromRealm gives unmanaged copies, so the returned items are not tied to the
            // Realm instance.
            val realmList = realm.copyFromRealm(localItems)

            realmList?.let {
                // A null or empty category keeps only items without a category; otherwise ids must
                // match exactly. With item ids null, "5" and "5", passing "5" keeps two items and
                // passing "" keeps one.
                val sortedList = if (amenityCategoryId.isNullOrEmpty()) {
                    it.filter { availableReservationsItem -> availableReservationsItem.amenityCategoryId.isNullOrEmpty() }.toList()
                }else {
                    it.filter { availableReservationsItem -> availableReservationsItem.amenityCategoryId == amenityCategoryId }.toList()
                }
                val copyList = ArrayList<AvailableReservationsItem>()
                // Sorted ascending by order, and sortedWith is stable, so items with equal order
                // keep their stored sequence.
                val listCategoryOrdered = sortedList.sortedWith(compareBy( { it.order } ))
                listCategoryOrdered.map { copyList.add(it) }
                // An empty match is reported as failure rather than as an empty success.
                if (copyList.isNotEmpty())
                    return Result.Success(copyList)
        }   }

        return Result.Failure(Exception(context.resources.getString(R.string.common_something_went_wrong)))
    }

    override suspend fun searchAmenityList(
        page: Int?,
        perPage: Int?,
        propertyId: String?,
        name: String?
    ): Result<ListAmenityResponse> {
        try {
            val response =
                processNetworkCall(
                    context,
                    serverAPI.getCategoryAmenityList(perPage = perPage, page = page, propertyId = propertyId, filterAmenityName = name).also {
                        // Only search calls are recorded, so cancelAllSearchRequest leaves list
                        // and category requests running.
                        onGoingApiCallList.add(it)
                    }
                )

            if (response.amenityListData?.amenityList != null)
                return Result.Success(response)

            return Result.Failure(Exception(response.message
                ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
        catch (e: Exception) {
            return Result.Failure(Exception(e.message
                ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    }

    override suspend fun cancelAllSearchRequest() {
        // Every recorded call is cancelled, including ones that have already finished, and the
        // list is then cleared so it does not keep growing across searches.
        onGoingApiCallList.forEach {
            it?.cancel()
        }
        onGoingApiCallList.clear()
    }

}
