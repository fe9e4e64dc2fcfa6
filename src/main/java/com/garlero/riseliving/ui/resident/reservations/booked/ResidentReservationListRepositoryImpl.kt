/*
 * Fetches resident reservation lists, amenity details and the ledger balance from the server, and
 * reads booked reservations stored in Realm, returning each outcome as a Result instead of
 * throwing. Each remote method passes its ServerAPI call through processNetworkCall and counts the
 * response as a success only when one particular nested field is non-null. Otherwise it fails with
 * the server's own message or a generic localized string. Thrown exceptions become Failure results
 * in the same way. The local read copies the stored objects out of Realm, computes a start
 * timestamp for each and sorts them.
 */
package com.garlero.riseliving.ui.resident.reservations.booked

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.reservations.BookedReservationData
import com.garlero.riseliving.models.common.reservations.LedgerBalanceResponse
import com.garlero.riseliving.models.resident.reservations.AmenityDetailResponse
import com.garlero.riseliving.models.staff.reservations.staffbookinglist.StaffReservationListResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.utils.TimeUtil
import io.realm.Realm
import javax.inject.Inject

/**
 * Dependencies are injected; realm is used only to copy locally stored reservations, and manager
 * supplies the unit and property ids for the ledger request.
 */
class ResidentReservationListRepositoryImpl @Inject constructor(
    val context: Context,
    val serverAPI: ServerAPI,
    val manager: DataManager,
    val dbHelper: DBHelper,
    val realm: Realm
    ) : IResidentReservationListRepository {

    override suspend fun getResidentReservationList(
        reservationStatus: ArrayList<String>?,
        selectFields: ArrayList<String>?,
        userId: String?,
        units: String?,
        startDate: String?,
        endDate: String?,
        amenityId: ArrayList<String>?,
        page: Int?,
        perPage: Int?,
        propertyId: String?,
        skipPagination: Boolean?,
        sortOrder: String?,
    ): Result<StaffReservationListResponse> {
        // Success needs only a non-null reservation list, so an empty list still counts as
        // success.
        return try {
            // A null propertyId is sent as an empty string; every other filter is forwarded as
            // given, nulls included.
            val response = processNetworkCall(context, serverAPI.getStaffReservationList(
                filterBooking = reservationStatus,
                filterUserId = userId,
                filterUnitId = units,
                skipPagination = skipPagination,
                selectFields = selectFields,
                filterStartDate = startDate,
                filterEndDate = endDate,
                amenityId = amenityId,
                page = page,
                perPage = perPage,
                sortOrder = sortOrder,
                selectedPropertyId = propertyId ?: ""
            ))
            if (response.staffReservationData?.staffReservationList != null) {
                Result.Success(response)
            } else {
                val errorMessage =
                    response.message ?: context.resources.getString(R.string.common_something_went_wrong)
                Result.Failure(Exception(errorMessage))
            }
        } catch (exception: Exception) {
            // Any exception from the call or from processNetworkCall becomes a Failure carrying
            // its message, or the generic string when the message is null.
            val errorMessage = exception.message
                ?: context.resources.getString(R.string.common_something_went_wrong)
            Result.Failure(Exception(errorMessage))
        }
    }

    override suspend fun getAmenityDetails(id: String): Result<AmenityDetailResponse> {
        return try {
            val result = processNetworkCall(context, serverAPI.getAmenityDetails(
                amenityId = id
            ))
            // The result is read with safe calls, so a null result fails with the generic message.
            if (result?.availableReservationsItem != null) {
                Result.Success(result)
            } else {
                val errorMessage =
                    result?.message ?: context.resources.getString(R.string.common_something_went_wrong)
                Result.Failure(Exception(errorMessage))
            }
        } catch (exception: Exception) {
            val errorMessage = exception.message
                ?: context.resources.getString(R.string.common_something_went_wrong)
            Result.Failure(Exception(errorMessage))
        }
    }

    /**
     * Returns stored reservations with startDateTimestamp filled in and sorted latest first, or
     * Failure when nothing usable is stored.
     */
    override suspend fun getReservationListFromLocal(): Result<ArrayList<BookedReservationData>> {
        val objectListByClass = dbHelper.getObjectListByClass(
            mClass = BookedReservationData()
        )
        // Only use the local data when every stored object is a reservation
        val reservationList = objectListByClass?.filterIsInstance<BookedReservationData>()?.takeIf {
            // If dbHelper returns null, or any stored object is not a BookedReservationData, the
            // list is discarded and Failure is returned.
            it.size == objectListByClass.size
        }
        // copyFromRealm returns unmanaged copies, so the timestamp assignments below change only
        // the copies and not the stored rows.
        realm.copyFromRealm(reservationList ?: return Result.Failure(
            Exception(
                context.resources.getString(
                    R.string.common_something_went_wrong))))?.also { listFromRealm ->
            ArrayList<BookedReservationData>().apply {
                listFromRealm.forEach { localMyRequestData ->
                    localMyRequestData.amenity?.isCalendar?.let { isCalendar ->
                        if (isCalendar) {
                            // Calendar amenities take their start from timefrom, others from
                            // itemStartTime; when amenity or isCalendar is null the stored
                            // timestamp is kept.
                            localMyRequestData.timefrom?.let {serverTime->
                                localMyRequestData.startDateTimestamp =
                                    TimeUtil.getTimeMsFromServerTime(
                                        serverTime
                                    )
                            }
                        } else {
                            localMyRequestData.itemStartTime?.let { serverTime->
                                localMyRequestData.startDateTimestamp =
                                    TimeUtil.getTimeMsFromServerTime(
                                        serverTime
                                    )
                            }
                        }
                    }
                    this.add(localMyRequestData)
                }
                // Descending order puts the latest start first, e.g. timestamps 100, 300, 200
                // become 300, 200, 100.
                if (size > 1) {
                    sortByDescending { item ->
                        item.startDateTimestamp
                    }
                }

            }.takeIf { it.isNotEmpty() }?.let {myRequestsList->
                return Result.Success(myRequestsList)
            }
        }
        // Reached when the copied list is empty, because the success path returns from inside the
        // let.
        return Result.Failure(Exception(context.resources.getString(R.string.common_something_went_wrong)))
    }

    override suspend fun getLedgerBalance(): Result<LedgerBalanceResponse> {
        return try {
            // Unit and property ids come from DataManager rather than parameters, and sync is
            // always sent as the string "false".
            val response = processNetworkCall(context, serverAPI.getLedgerBalance(
                unitsId = manager.unitsId,
                sync = "false",
                propertyId = manager.propertyId
            ))
            // Unlike the other calls, this response carries its error text in msg and success
            // requires data.ledgerBalance.
            if (response.data?.ledgerBalance != null) {
                Result.Success(response)
            } else {
                val errorMessage =
                    response.msg ?: context.resources.getString(R.string.common_something_went_wrong)
                Result.Failure(Exception(errorMessage))
            }
        } catch (exception: Exception) {
            val errorMessage = exception.message
                ?: context.resources.getString(R.string.common_something_went_wrong)
            Result.Failure(Exception(errorMessage))
        }
    }
}
