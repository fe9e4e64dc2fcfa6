/*
 * Declares the data source that prices a reservation: getCost takes a cost request and suspends
 * until a wrapped booking cost result is ready.
 */
package com.garlero.riseliving.ui.common.reservation.createreservation

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.reservations.BookingCostPriceResponse
import com.garlero.riseliving.models.resident.reservations.ReservationCostRequest

interface ICreateReservationRepository {

    suspend fun getCost(request: ReservationCostRequest): Result<BookingCostPriceResponse>

}
