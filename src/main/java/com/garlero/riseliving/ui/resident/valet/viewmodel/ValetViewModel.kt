/*
 * Loads the details of one valet service and cancels a valet request through ValetRepository.
 * Before each details load, the injected ResidentValetDetailsRequest is filled with the given
 * service id and with the property id, token and user id that DataManager holds at that moment.
 * Both operations swap their public LiveData field for the instance the repository returns. The
 * error, detail-error and hide-loader streams are handed out only as read-only LiveData.
 */
package com.garlero.riseliving.ui.resident.valet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.resident.valet.ResidentCancelValetResponse
import com.garlero.riseliving.models.resident.valet.ResidentValetDetailsRequest
import com.garlero.riseliving.models.resident.valet.ResidentValetDetailsResponse
import com.garlero.riseliving.ui.resident.valet.repository.ValetRepository
import com.garlero.riseliving.ui.util.data.DataManager
import javax.inject.Inject

class ValetViewModel @Inject constructor(
    private val valetRepository: ValetRepository,
    private val valetDetailsRequest: ResidentValetDetailsRequest,
    private val dataManager: DataManager,

    ) : ViewModel() {
    // property / accessor forms the callers use
    @get:JvmName("errorMessage_k") val errorMessage get() = getErrorMessage()
    /**
     * Returns the same request object that getValetDetail fills, so it holds the values from the
     * most recent details call.
     */
    @JvmName("getValetDetailsRequest_k") fun getValetDetailsRequest() = valetDetailsRequest

    private var mutableHideLoader = MutableLiveData<Boolean>()
    private var mutableErrorMessageLiveData = MutableLiveData<String>()
    private var mutableValetDetailErrorLiveData = MutableLiveData<String>()
    var mutableCancelValetResponseLiveData =
        MutableLiveData<ResidentCancelValetResponse>()

    /**
     * Reassigned by each getValetDetail call, so any earlier instance stops being the current one.
     */
    var mutableValetDetailsResponseLiveData =
        MutableLiveData<ResidentValetDetailsResponse>()

    /**
     * Returns whatever instance the field holds now; after cancelValetRequest runs, that is the
     * newly returned one.
     */
    fun getValetCancelResponse(): LiveData<ResidentCancelValetResponse> {
        return mutableCancelValetResponseLiveData
    }

    fun getErrorMessage(): LiveData<String> {
        return mutableErrorMessageLiveData
    }

    fun getValetDetailError(): LiveData<String> {
        return mutableValetDetailErrorLiveData
    }

    fun getHideLoader(): LiveData<Boolean> {
        return mutableHideLoader
    }

    fun getValetDetail(
        serviceId: String?,
    ): MutableLiveData<ResidentValetDetailsResponse> {
        // The flag is reset to false on every call before the other fields are filled, so nothing
        // carries over from a previous use.
        valetDetailsRequest.make_true = false
        valetDetailsRequest.property_id = dataManager.propertyId
        valetDetailsRequest.service_id = serviceId
        valetDetailsRequest.token = dataManager.token
        valetDetailsRequest.users_id = dataManager.userId

        // The one injected request object is reused, so a later call overwrites the fields of the
        // object passed here.
        mutableValetDetailsResponseLiveData = valetRepository.getValetDetail(
            valetDetailsRequest
        )

        return mutableValetDetailsResponseLiveData
    }

    /**
     * valetId is passed through as it is, null included.
     */
    fun cancelValetRequest(valetId: String?): MutableLiveData<ResidentCancelValetResponse> {
        mutableCancelValetResponseLiveData = valetRepository.cancelValetRequest(valetId)
        return mutableCancelValetResponseLiveData
    }
}
