/*
 * Loads amenities for the staff reservation filter, either from the server or from the local Realm
 * store, and turns the outcome into a Result. The network path checks the decoded response for its
 * nested amenity list. The local path reads stored FilterAmenityItem objects, detaches them from
 * Realm and sorts them by name. A Failure carries the server or exception message, or falls back
 * to a generic string resource.
 */
package com.garlero.riseliving.ui.staff.reservations.filters

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.reservations.ListAmenityResponse
import com.garlero.riseliving.models.staff.reservations.staffbookinglist.FilterAmenityItem
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import io.realm.Realm
import javax.inject.Inject

class AmenityFilterRepositoryImpl @Inject constructor(
    val context: Context,
    val serverAPI: ServerAPI,
    val manager: DataManager,
    val dbHelper: DBHelper,
    val realm: Realm
) : IAmenityFilterRepository {

    override suspend fun getAmenityList(
        propertyId: String?,
        name: String?
    ): Result<ListAmenityResponse> {
        return try {
            // The cast throws if processNetworkCall returns another type, and the catch below
            // turns that into a Failure.
            val objMapperGet: ListAmenityResponse =
                processNetworkCall(
                    context, serverAPI.getCategoryAmenityList(
                        "name",
                        true,
                        null,
                        null,
                        arrayListOf("name"),
                        propertyId
                    )
                ) as ListAmenityResponse

            // A response succeeds only when the nested amenity list is present, so an empty but
            // non-null list still succeeds.
            if (objMapperGet.amenityListData?.amenityList != null) {
                Result.Success(objMapperGet)
            } else {
                Result.Failure(
                    Exception(
                        objMapperGet.message
                            ?: context.resources.getString(R.string.common_something_went_wrong)
                    )
                )
            }
        } catch (e: Exception) {
            // Network and cast errors become a Failure, and the generic string stands in when the
            // exception has no message.
            Result.Failure(
                Exception(
                    e.message
                        ?: context.resources.getString(R.string.common_something_went_wrong)
                )
            )
        }
    }

    /**
     * Returns Failure when nothing is stored, when the stored list is empty, or when the stored
     * set holds other types, e.g. three stored objects of which two match.
     */
    override suspend fun getAmenityListFromLocal(): Result<ArrayList<FilterAmenityItem>> {
        val resultSet = dbHelper.getObjectListByClass(FilterAmenityItem())
        val results = (resultSet)?.filterIsInstance<FilterAmenityItem>()

        // Only use the stored items when every stored object is a FilterAmenityItem
        return if (results != null && results!!.size == resultSet?.size) {
            // copyFromRealm yields unmanaged in-memory copies, detached from the live Realm
            // results.
            realm.copyFromRealm(results)?.let {
                if (it.isNotEmpty()) {
                    Result.Success(arrayListOf<FilterAmenityItem>().apply {
                        // sortedBy with a nullable key puts items with a null name first, so
                        // [Pool, null, Gym] becomes [null, Gym, Pool].
                        addAll(it.sortedBy { it?.name })
                    })
                } else {
                    Result.Failure(Exception(context.resources.getString(R.string.common_something_went_wrong)))
                }
            } ?: run {
                Result.Failure(Exception(context.resources.getString(R.string.common_something_went_wrong)))
            }
        } else {
            Result.Failure(Exception(context.resources.getString(R.string.common_something_went_wrong)))
        }
    }
}
