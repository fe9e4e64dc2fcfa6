/*
 * Implements the reservation-detail repository by sending each request through processNetworkCall
 * on ServerAPI and turning any thrown exception into Result.Failure, using the exception's message
 * or a localized fallback string. The cancel, confirm and reject bodies are filled from the
 * DataManager session (property, user, user type, name, property timezone) plus the caller's
 * arguments. After a state-changing call returns without throwing, changeStatusInDB rewrites
 * isBooked on the matching cached NotificationsStaffItem, so a failed call leaves the local record
 * untouched. Loading details touches no local data.
 */
package com.garlero.riseliving.ui.common.reservation.details

import android.annotation.SuppressLint
import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.NotificationsStaffItem
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.staff.details.ReservationsDetailsResponse
import com.garlero.riseliving.models.staff.reservations.CancelReservationsRequest
import com.garlero.riseliving.models.staff.reservations.CancelReservationsResponse
import com.garlero.riseliving.models.staff.reservations.ConfirmReservationRequest
import com.garlero.riseliving.models.staff.reservations.ConfirmReservationResponse
import com.garlero.riseliving.models.staff.reservations.RejectReservationRequest
import com.garlero.riseliving.models.staff.reservations.RejectReservationResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import io.realm.Realm
import javax.inject.Inject

class ReservationBookingDetailRepositoryImpl @Inject constructor(
    val context: Context,
    val serverAPI: ServerAPI,
    val manager: DataManager,
    val dbHelper: DBHelper,
    val realm: Realm,
) : IReservationBookingDetailRepository {

    @SuppressLint("LongLogTag")
    override suspend fun getReservationDetails(id: String): Result<ReservationsDetailsResponse> {
        // Success requires a non-null data payload. A response without data becomes a Failure
        // carrying the server's message, or the fallback string when that message is also null.
        return try {
            val response = processNetworkCall(context, call = serverAPI.getReservationBookingDetail(id))
            if(response.data != null){
                Result.Success(response)
            }else{
                Result.Failure(Exception(response.message ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        }catch (e:Exception){
            // Exceptions thrown while making the call end up here. An exception without a message
            // falls back to the localized generic error string.
            Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    }

    @SuppressLint("LongLogTag")
    override suspend fun cancelReservation(id: String, isAddChargeRequired: Boolean): Result<CancelReservationsResponse> {
        return try {
            val body = CancelReservationsRequest().apply {
                serviceId = id
                propertyId = manager.propertyId
                usersId = manager.userId
                userTypeId = manager.userType
                firstname = manager.firstName
                lastname = manager.lastName
                timezone = manager.propertyTimezone
                // isAddChargeRequired is set only for non-resident users; for residents the field
                // keeps whatever default CancelReservationsRequest gives it.
                if (manager.isResident.not()) this.isAddChargeRequired = isAddChargeRequired
            }

            // Unlike getReservationDetails, the response is not checked for data: any response
            // returned without an exception counts as success.
            val response = processNetworkCall(context, call = serverAPI.cancelBooking(id,body))
            changeStatusInDB(id, 5)
            Result.Success(response)
        } catch (e: Exception) {
            Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    }

    @SuppressLint("LongLogTag")
    override suspend fun confirmReservation(due: String, paid: String, note: String, isAddChargeRequired: Boolean, oldAmountDue: Double?, id: String): Result<ConfirmReservationResponse> {
        return try {
            val body = ConfirmReservationRequest().apply {
                serviceId = id
                closureNote = note
                // due and paid must be numeric strings: "25.50" becomes 25.5, while "25,50" or an
                // empty string throws NumberFormatException before any request is sent, and the
                // catch turns that into a Failure.
                amountDue = due.toDouble()
                amountPaid = paid.toDouble()
                propertyId = manager.propertyId
                usersId = manager.userId
                userTypeId = manager.userType
                firstname = manager.firstName
                lastname = manager.lastName
                timezone = manager.propertyTimezone
                this.isAddChargeRequired = isAddChargeRequired
                this.oldAmountDue = oldAmountDue
            }

            val response = processNetworkCall(context, call = serverAPI.confirmReservation(id, body))
            changeStatusInDB(id, 2)
            Result.Success(response)
        } catch (e: Exception) {
            Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    }

    override suspend fun confirmByApproverReservation(
        status: Int,
        id: String,
        isStaffApprovalRequired: Boolean?,
    ): Result<ConfirmReservationResponse> {
        return try {
            val response = processNetworkCall(context, call = serverAPI.confirmByApprover(id, status))
            // Only an explicit true writes isBooked 1. Both false and null write 2, the same value
            // confirmReservation stores.
            if (isStaffApprovalRequired == true) changeStatusInDB(id, 1) else changeStatusInDB(id, 2)
            Result.Success(response)
        } catch (e: Exception) {
            Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    }

    @SuppressLint("LongLogTag")
    override suspend fun rejectReservation(reason: String, isAddChargeRequired: Boolean, id: String): Result<RejectReservationResponse> {
        return try {
            val body = RejectReservationRequest().apply {
                serviceId = id
                this.reason = reason
                propertyId = manager.propertyId
                usersId = manager.userId
                userTypeId = manager.userType
                firstname = manager.firstName
                lastname = manager.lastName
                timezone = manager.propertyTimezone
                this.isAddChargeRequired = isAddChargeRequired
            }

            val response = processNetworkCall(context, call = serverAPI.rejectReservationBooking(id, body))
            changeStatusInDB(id, 3)
            Result.Success(response)
        } catch (e: Exception) {
            Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    }

    @SuppressLint("LongLogTag")
    private fun changeStatusInDB(id: String, isBooked: Int) {
        val item = dbHelper.mRealm.where(NotificationsStaffItem::class.java).equalTo("id", id).findFirst()
        if (item != null) {
            val notificationStaffItem = dbHelper.mRealm.copyFromRealm(item)
            notificationStaffItem.isBooked = isBooked
            dbHelper.saveObjectToDB(notificationStaffItem)
        }
    }
}
