/*
 * Gets staff reservations from two sources and wraps each outcome in Result, so callers handle
 * success and failure the same way. The server path asks for a page with fixed extra columns,
 * newest first. It succeeds only when the response holds a reservation list, and it turns any
 * exception into a Failure. The local path reads the cached bookings from the database and copies
 * them out of Realm. It then fills each start timestamp and sorts newest first, reporting an empty
 * or unusable cache as a Failure.
 */
package com.garlero.riseliving.ui.staff.reservations.reservationList

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.reservations.BookedReservationData
import com.garlero.riseliving.models.staff.reservations.staffbookinglist.StaffReservationListResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.utils.TimeUtil
import io.realm.Realm
import javax.inject.Inject

class StaffReservationListRepositoryImpl @Inject constructor(
    val context: Context,
    val serverAPI: ServerAPI,
    val manager: DataManager,
    val dbHelper: DBHelper,
    val realm: Realm
) : IStaffReservationListRepository {

    override suspend fun getStaffReservationList(
        reservationStatus: ArrayList<String>?,
        startDate: String?,
        endDate: String?,
        amenityId: ArrayList<String>?,
        page: Int?,
        perPage: Int?,
        propertyId: String?
    ): Result<StaffReservationListResponse> = try {
        // Extra fields requested on each reservation in addition to the server defaults.
        val selectedColumn = arrayListOf(
            "notify_id",
            "timefrom",
            "timeto",
            "is_booked",
            "item_estimated_time",
            "item_start_time"
        )

        // A null property id is sent as an empty string, and results always come in descending
        // order.
        val apiCall = serverAPI.getStaffReservationList(
            filterBooking = reservationStatus,
            selectFields = selectedColumn,
            filterStartDate = startDate,
            filterEndDate = endDate,
            amenityId = amenityId,
            page = page,
            perPage = perPage,
            sortOrder = "desc",
            selectedPropertyId = propertyId ?: ""
        )

        val response: StaffReservationListResponse = processNetworkCall(context, apiCall)
        // Success needs both the data block and its list; otherwise the server message is used, or
        // the generic error text when there is none.
        when {
            response.staffReservationData == null -> Result.Failure(
                Exception(
                    response.message ?: context.resources.getString(R.string.common_something_went_wrong)
                )
            )
            response.staffReservationData?.staffReservationList != null -> {
                Result.Success(response)
            }
            else -> Result.Failure(
                Exception(
                    response.message ?: context.resources.getString(R.string.common_something_went_wrong)
                )
            )
        }
    } catch (ex: Exception) {
        // Any exception, from the network call or from parsing, becomes a Failure carrying its
        // message or the generic text.
        Result.Failure(Exception(ex.message ?: context.resources.getString(R.string.common_something_went_wrong)))
    }

    /**
     * Reads all cached bookings and goes on only if every object is a BookedReservationData, so a
     * mixed list fails as a whole.
     */
    override suspend fun getReservationListFromLocal(): Result<ArrayList<BookedReservationData>> {
        val list = dbHelper.getObjectListByClass(BookedReservationData())
        list?.filterIsInstance<BookedReservationData>()?.takeIf { it.size == list.size }?.let { bookedList ->
            realm.copyFromRealm(bookedList)?.let { bookedListFiltered ->
                ArrayList(bookedListFiltered.map {
                    // Calendar amenities take their start time from timefrom, and others from
                    // itemStartTime. A null amenity or null isCalendar leaves the timestamp
                    // unchanged.
                    when (it.amenity?.isCalendar) {
                        true -> it.timefrom?.let { timefrom -> it.startDateTimestamp = TimeUtil.getTimeMsFromServerTime(timefrom) }
                        false -> it.itemStartTime?.let { itemStartTime -> it.startDateTimestamp = TimeUtil.getTimeMsFromServerTime(itemStartTime) }
                        else -> {}
                    }
                    // The edited copies are returned and sorted newest first; an empty result
                    // becomes a Failure.
                    it
                }.sortedByDescending { it.startDateTimestamp }).takeIf { it.isNotEmpty() }?.let { sortedList ->
                    return Result.Success(sortedList)
                }
            }
        }

        // Reached when the cache is null, holds other types, or sorts to an empty list.
        return Result.Failure(Exception(context.resources.getString(R.string.common_something_went_wrong)))
    }
}

/**
 * Matches the page size of 20 that the list fragment requests and uses to detect its last page.
 */
const val RESERVATION_LIMIT = 20
