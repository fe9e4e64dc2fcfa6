/*
 * Fetches an amenity booking's cost through the injected repository and publishes each stage of
 * that request as a Result on one LiveData for the screen to observe.
 */
package com.garlero.riseliving.ui.common.reservation.createreservation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.reservations.BookingCostPriceResponse
import com.garlero.riseliving.models.resident.reservations.ReservationCostRequest
import javax.inject.Inject
import kotlinx.coroutines.launch

class CreateReservationViewModel @Inject constructor(
    val context: Application,
    val repo: ICreateReservationRepository
) : AndroidViewModel(context) {

    var amenityCostLiveData: MutableLiveData<Result<BookingCostPriceResponse>> = MutableLiveData()

    fun getReservationCost(request: ReservationCostRequest) {
        viewModelScope.launch {
            try {
                // Loading is set before the suspend call, so observers see it first; the
                // repository's result then replaces it.
                amenityCostLiveData.value = Result.Loading
                amenityCostLiveData.value = repo.getCost(request)
            } catch (e: Exception) {
                // Any exception from the repository becomes a Failure instead of escaping the
                // coroutine.
                amenityCostLiveData.value = Result.Failure(e)
            }
        }
    }
}
