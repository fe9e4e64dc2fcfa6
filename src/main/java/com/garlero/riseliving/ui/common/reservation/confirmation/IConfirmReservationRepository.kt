/*
 * Declares two suspending calls for reservation confirmation, each returning its response wrapped
 * in Result.
 */
package com.garlero.riseliving.ui.common.reservation.confirmation

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.reservations.LedgerBalanceResponse
import com.garlero.riseliving.models.resident.reservations.AddReservationsRequest
import com.garlero.riseliving.models.staff.reservations.AddReservationsResponse

interface IConfirmReservationRepository {
    /**
     * Sends the given request body to create the reservation.
     */
    suspend fun addReservationOnCalendar(bodyParams: AddReservationsRequest): Result<AddReservationsResponse>
    suspend fun getLedgerBalance(): Result<LedgerBalanceResponse>
}
