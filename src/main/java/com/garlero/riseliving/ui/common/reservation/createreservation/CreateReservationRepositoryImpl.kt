/*
 * Fetches a booking cost from ServerAPI through processNetworkCall and wraps the reply in a
 * Result. Add-ons are flattened into two separate lists, one of ids and one of quantities. The
 * result is Success only when costData.totalCost is non-null. Otherwise it is a Failure carrying
 * the server message or the generic error string. Any exception during the call also becomes a
 * Failure with its message or that same string.
 */
package com.garlero.riseliving.ui.common.reservation.createreservation

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.reservations.BookingCostPriceResponse
import com.garlero.riseliving.models.resident.reservations.AddReservationsRequest
import com.garlero.riseliving.models.resident.reservations.ReservationCostRequest
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import io.realm.Realm
import javax.inject.Inject

class CreateReservationRepositoryImpl @Inject constructor(
    val context: Context,
    val serverAPI: ServerAPI,
    val manager: DataManager,
    val dbHelper: DBHelper,
    val realm: Realm
) : ICreateReservationRepository {

    override suspend fun getCost(request: ReservationCostRequest):
        Result<BookingCostPriceResponse> {
        return try {
            // A reply of another type fails this cast, and the catch below turns that into a
            // Failure.
            val response = processNetworkCall(
                context,
                serverAPI.getBookingCostPrice(
                    request.amenityId.orEmpty(),
                    request.timeFrom,
                    request.timeTo,
                    request.timezone,
                    request.slotId,
                    request.isStartingOnNextDay,
                    request.isEndingOnNextDay,
                    getAddOnIds(request.addonAmenities),
                    getAddOnQuantity(request.addonAmenities)
                )
            ) as BookingCostPriceResponse
            // A reply without totalCost counts as a failure even though the call returned; the
            // server message is used when present.
            if (response.costData?.totalCost != null) {
                Result.Success(response)
            } else {
                Result.Failure(
                    Exception(
                        response.message
                            ?: context.resources.getString(
                                R.string.common_something_went_wrong
                            )
                    )
                )
            }
        } catch (ex: Exception) {
            // Exceptions are not rethrown, so callers see every error only as a Result.Failure.
            Result.Failure(
                Exception(
                    ex.message ?: context.resources.getString(
                        R.string.common_something_went_wrong
                    )
                )
            )
        }
    }


    /**
     * Entries with a null id are skipped, and a null list gives an empty list. Each list skips its
     * own nulls, so add-ons [(a,2),(b,null),(c,1)] give ids [a,b,c] but quantities [2,1].
     */
    private fun getAddOnIds(
        addonAmenities: ArrayList<AddReservationsRequest.AddonAmenities>?
    ): ArrayList<String> {
        val list = arrayListOf<String>()
        addonAmenities?.forEach {
            list.add(it.addonAmenityId ?: return@forEach)
        }
        return list
    }

    /**
     * Entries with a null quantity are skipped without regard to their id.
     */
    private fun getAddOnQuantity(
        addonAmenities: ArrayList<AddReservationsRequest.AddonAmenities>?
    ): ArrayList<Int> {
        val list = arrayListOf<Int>()
        addonAmenities?.forEach {
            list.add(it.quantity ?: return@forEach)
        }
        return list
    }
}
