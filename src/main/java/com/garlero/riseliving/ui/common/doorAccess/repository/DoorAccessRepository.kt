/*
 * Loads the door list, reports beacon region changes and opens doors through the server API. Each
 * call goes through ApiHelper.enqueueWithRetry with a callback. getDoorAccessList and
 * openDoorAccess return a new MutableLiveData at once, and the callback fills it later with either
 * the server response or an error object. Error objects are the same response types with
 * errorMessage set, so observers tell them apart by that field. addNearbyBeacon returns nothing
 * and writes to the caller's LiveData only when the request fails.
 */
package com.garlero.riseliving.ui.common.doorAccess.repository

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.models.resident.doorAccess.ActiveBeacon
import com.garlero.riseliving.models.resident.doorAccess.DoorBeaconAccessResponse
import com.garlero.riseliving.models.resident.doorAccess.DoorBeaconItem
import com.garlero.riseliving.models.resident.iBeacon.AddNearIBeaconRequest
import com.garlero.riseliving.models.resident.iBeacon.AddNearIBeaconResponse
import com.garlero.riseliving.models.resident.iBeacon.OpenAuthenticatedDoorResponse
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper

import retrofit2.Call

import timber.log.Timber

open class DoorAccessRepository {

    /**
     * Each door gets derived fields before it is published: beacon support, relayPulse, and a
     * schedule-based enabled flag. The doorAccessType argument only has an effect when it equals
     * "DOOR_ACCESS_MAIN". If the response or its doorList is null, no value is ever set on the
     * returned LiveData.
     */
    open fun getDoorAccessList(doorAccessType: String, dataManager: DataManager): MutableLiveData<DoorBeaconAccessResponse> {
        val data = MutableLiveData<DoorBeaconAccessResponse>()

        ApiHelper.enqueueWithRetry(App.appComponent.serverAPI.getDoorsAccessList(),
            object : OnCallbackListener<DoorBeaconAccessResponse> {
                override fun onResponse(response: DoorBeaconAccessResponse?) {
                    response?.doorList?.let { doorList ->
                        if (doorList.isNotEmpty()) {
                            // Adding more extra properties to the beacon Door item
                            for (it in doorList) {
                                // Device iBeacon support enabled to open the corresponding door beacon,
                                // using door beacon - correspondingBeaconEnabled
                                it.isCorrespondingBeaconEnabled =
                                    it.doorOpenWithoutBeacon || !dataManager.isResident

                                // Default relayPulse taken from relayDelay
                                it.relayPulse = it.relayDelay

                                // Enabling door based on its restricted day/time schedule
                                if (doorAccessType == "DOOR_ACCESS_MAIN" && it.restriction != null && it.restriction?.enable == true &&
                                    (dataManager.isResident || (it.restriction?.restrictStaff == true))
                                ) {
                                    // This runs only for main door access when the door's
                                    // restriction is enabled and the user is a resident or the
                                    // restriction covers staff. In every other case, isDoorEnabled
                                    // keeps whatever value the server sent.
                                    it.isDoorEnabled = BaseUtil.isCurrentDayTimeInBetweenDoorDayTime(
                                        ResourceProvider.context, it, dataManager
                                    )
                                }
                            }

                            // Only residents get a sorted list. The list is sorted twice, and
                            // sortWith is stable, so the second sort groups enabled doors first
                            // while keeping the name order inside each group. Example: b
                            // (enabled), A (disabled), c (enabled) becomes A, b, c after the first
                            // sort and b, c, A after the second.
                            if (dataManager.isResident) {
                                // Default sorting of door by name
                                if (doorList.size > 1) {
                                    // Names are lowercased with the app locale so the order
                                    // ignores case. compareValues ranks null before any value, so
                                    // unnamed doors come first.
                                    doorList.sortWith(Comparator<DoorBeaconItem> { o1, o2 -> compareValues(o1.name?.lowercase(LocaleHelper.getAppLocale()), o2.name?.lowercase(LocaleHelper.getAppLocale())) })
                                }
                                // Enabled doors first
                                if (doorList.size > 1) {
                                    // Booleans order false before true. Comparing o2 against o1
                                    // reverses that, so doors whose beacon and schedule checks
                                    // both pass come first.
                                    doorList.sortWith(Comparator<DoorBeaconItem> { o1, o2 ->
                                        compareValues(
                                            o2.isCorrespondingBeaconEnabled && o2.isDoorEnabled,
                                            o1.isCorrespondingBeaconEnabled && o1.isDoorEnabled
                                        )
                                    })
                                }
                            }

                            // The list was sorted in place, so the posted response carries the new
                            // order.
                            data.postValue(response)
                        } else {
                            // An empty string is passed, not null, so the default unexpected-error
                            // text from setErrorDataValue is not used for an empty list.
                            setErrorDataValue(data, "")
                        }
                    }
                }

                override fun onFailure(
                    call: Call<DoorBeaconAccessResponse?>,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean
                ) {
                    // A null message falls back to the default unexpected-error string.
                    setErrorDataValue(data, errorModel?.msg)
                }
            })

        return data
    }

    /**
     * The request combines the session's token, user, property and timezone with the beacon's
     * identifiers. The UUID is uppercased before sending.
     */
    fun addNearbyBeacon(
        beacon: ActiveBeacon,
        isBeaconEnter: Boolean,
        mutableLiveData: MutableLiveData<ActiveBeacon>
    ) {
        val addNearBeaconRequest = AddNearIBeaconRequest()
        addNearBeaconRequest.token = App.dataManager.token
        addNearBeaconRequest.userId = App.dataManager.userId
        addNearBeaconRequest.propertyId = App.dataManager.propertyId
        addNearBeaconRequest.timezone = App.dataManager.propertyTimezone
        addNearBeaconRequest.uuid = beacon.uuid?.uppercase()
        addNearBeaconRequest.major = beacon.major
        addNearBeaconRequest.minor = beacon.minor
        // The server receives 1 when the device entered the beacon region and 0 when it left.
        addNearBeaconRequest.is_inside_region = if (isBeaconEnter) 1 else 0

        ApiHelper.enqueueWithRetry(App.appResidentComponent.serverResidentAPI
            .addNearIBeacon(addNearBeaconRequest),
            object : OnCallbackListener<AddNearIBeaconResponse> {

                override fun onResponse(response: AddNearIBeaconResponse?) {
                }

                override fun onFailure(
                    call: Call<AddNearIBeaconResponse?>,
                    error: ErrorModel?,
                    isRetryOption: Boolean
                ) {
                    Timber.d(" addBeaconAPICall, onFailure: ${error?.msg}")
                    // The failed beacon is handed back so observers know which region report did
                    // not reach the server. A successful response is ignored.
                    mutableLiveData.postValue(beacon)
                }
            })
    }

    open fun openDoorAccess(
        isNFCScan: Boolean,
        reservationId: String?,
        doorId: String
    ): MutableLiveData<OpenAuthenticatedDoorResponse> {
        val data = MutableLiveData<OpenAuthenticatedDoorResponse>()

        // A null or empty reservationId opens the door as a plain authenticated door and passes
        // the NFC flag. Otherwise the booked-amenity endpoint is used, which takes the reservation
        // and door but not isNFCScan.
        ApiHelper.enqueueWithRetry(
            if (reservationId.isNullOrEmpty())
                App.appComponent.serverAPI.openAuthenticatedDoor(doorId, isNFCScan)
            else App.appResidentComponent.serverResidentAPI
                .openBookedAmenityDoor(reservationId, doorId),
            object : OnCallbackListener<OpenAuthenticatedDoorResponse> {
                override fun onResponse(response: OpenAuthenticatedDoorResponse?) {
                    Timber.d("DoorAccessRepository - openDoorAccess, Success, doorId: $doorId, reservationId: $reservationId, isNFCScan: $isNFCScan")
                    // The response is set as received, so observers may get null.
                    data.value = response
                }

                override fun onFailure(
                    call: Call<OpenAuthenticatedDoorResponse?>,
                    error: ErrorModel?,
                    isRetryOption: Boolean
                ) {
                    Timber.d("DoorAccessRepository - openDoorAccess, onFailure, doorId: $doorId, reservationId: $reservationId, isNFCScan: $isNFCScan, message: ${error?.msg}")
                    setDoorAuthenticateError(data, error?.msg, doorId)
                }
            })
        return data
    }

    /**
     * The error is wrapped in an empty DoorBeaconAccessResponse so the list observer needs just
     * one type. It is set with value, not postValue.
     */
    fun setErrorDataValue(data: MutableLiveData<DoorBeaconAccessResponse>, msg: String? = null) {
        val error = DoorBeaconAccessResponse()
        error.errorMessage = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.value = error
    }

    fun setDoorAuthenticateError(
        data: MutableLiveData<OpenAuthenticatedDoorResponse>,
        msg: String? = null,
        doorId: String
    ) {
        // doorId is copied into the error so observers can tell which door failed to open.
        val error = OpenAuthenticatedDoorResponse()
        error.doorId = doorId
        error.errorMessage = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.value = error
    }

}
