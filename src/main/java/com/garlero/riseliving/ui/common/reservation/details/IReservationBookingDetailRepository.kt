/*
 * Contract for loading one reservation's details and for cancelling, confirming,
 * approver-confirming or rejecting it. Each call suspends and returns a Result that carries either
 * the server response or a failure.
 */
package com.garlero.riseliving.ui.common.reservation.details

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.staff.details.ReservationsDetailsResponse
import com.garlero.riseliving.models.staff.reservations.CancelReservationsResponse
import com.garlero.riseliving.models.staff.reservations.ConfirmReservationResponse
import com.garlero.riseliving.models.staff.reservations.RejectReservationResponse

interface IReservationBookingDetailRepository {
    suspend fun getReservationDetails(id: String): Result<ReservationsDetailsResponse>
    suspend fun cancelReservation(id: String, isAddChargeRequired: Boolean): Result<CancelReservationsResponse>
    suspend fun confirmReservation(due: String, paid: String, note: String, isAddChargeRequired: Boolean, oldAmountDue: Double?, id: String): Result<ConfirmReservationResponse>
    /**
     * isStaffApprovalRequired defaults to false when omitted, and callers may also pass null.
     */
    suspend fun confirmByApproverReservation(status: Int, id: String, isStaffApprovalRequired: Boolean? = false): Result<ConfirmReservationResponse>
    suspend fun rejectReservation(reason: String, isAddChargeRequired: Boolean, id: String): Result<RejectReservationResponse>
}
