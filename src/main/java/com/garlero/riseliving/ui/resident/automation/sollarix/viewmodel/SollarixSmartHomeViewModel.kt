/*
 * Loads the Sollarix config and the room list into read-only LiveData Result streams, each posting
 * Loading, then the repository result, or Failure if the repository throws. Both loads run in
 * viewModelScope, so they are cancelled when the ViewModel is cleared. List clicks are relayed as
 * positions through a separate LiveData. Toggles, thermostat mode, fan mode and set temperature
 * each pick a feature id and send a float value to the Sollarix feature repository, returning its
 * LiveData<Boolean>.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.device.DeviceCategory
import com.sollarix.core.model.feature.Feature
import com.sollarix.core.model.room.RoomWithDevices
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.resident.automation.sollarix.SollarixHelper
import com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixConfigResponse
import com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixRoom
import com.garlero.riseliving.ui.resident.automation.sollarix.repository.ISmartHomeRepository

import kotlinx.coroutines.launch

import javax.inject.Inject

import timber.log.Timber

class SollarixSmartHomeViewModel @Inject constructor(
    val context: Application,
    val repo: ISmartHomeRepository
) : AndroidViewModel(context) {

    private var mutableRoomListLiveData = MutableLiveData<Result<ArrayList<SollarixRoom>>>()
    private var mutableSollarixConfigLiveData = MutableLiveData<Result<SollarixConfigResponse>>()

    /**
     * Exposes the private mutable holder as read-only LiveData, so only this ViewModel can post
     * room results.
     */
    val smartHomeListLiveData: LiveData<Result<ArrayList<SollarixRoom>>>
        get() = mutableRoomListLiveData

    val sollarixConfigLiveData: LiveData<Result<SollarixConfigResponse>>
        get() = mutableSollarixConfigLiveData

    fun getSollarixConfig() {
        viewModelScope.launch {
            try {
                // Loading is set before the suspending repository call, so observers see it first.
                // Setting value directly relies on viewModelScope running on the main dispatcher.
                mutableSollarixConfigLiveData.value = Result.Loading
                mutableSollarixConfigLiveData.value = repo.getSollarixConfig()
            } catch (e: Exception) {
                mutableSollarixConfigLiveData.value = Result.Failure(e)
            }
        }
    }

    fun getSmartHomeList(roomsResource: Resource<List<RoomWithDevices>>) {
        viewModelScope.launch {
            try {
                mutableRoomListLiveData.value = Result.Loading
                // The repository turns the caller's Resource of rooms into the SollarixRoom list,
                // and this method passes it on unchanged.
                mutableRoomListLiveData.value = repo.getSmartRoom(roomsResource)
            } catch (e: Exception) {
                mutableRoomListLiveData.value = Result.Failure(e)
            }
        }
    }

    /**
     * Public and mutable, so code outside can also post positions. observeOnSmartDeviceClick
     * returns this same object.
     */
    var mutableSmartDeviceClickLiveData = MutableLiveData<Int>()

    fun observeOnSmartDeviceClick(): MutableLiveData<Int> {
        return mutableSmartDeviceClickLiveData
    }

    fun onItemClick(clickedPosition: Int) {
        // LiveData's setValue notifies observers even when the same position is clicked twice in a
        // row.
        mutableSmartDeviceClickLiveData.value = clickedPosition
    }

    fun updateDeviceStatus(sollarixSmartRoom: SollarixRoom): LiveData<Boolean> {
        val deviceFeatures = sollarixSmartRoom.sollarixSmartDevice?.sollarixDeviceFeature
        // For non-lock devices the value is inverted: an active device gets 0F, and an inactive
        // device or a missing activeState gets 1F.
        var updatedStatus = if (sollarixSmartRoom.sollarixSmartDevice?.activeState == true) 0F else 1F
        var featureToUpdate: Feature? = null
        // The category is matched as a string against the LOCK enum's toString.
        if (sollarixSmartRoom.sollarixSmartDevice?.category == DeviceCategory.LOCK.toString()) {
            // Locks take the current active state as the new value instead of its inverse
            updatedStatus = if (sollarixSmartRoom.sollarixSmartDevice?.activeState == true) 1F else 0F
            // Prefers the lock feature and falls back to the door sensor feature when no lock
            // feature exists.
            featureToUpdate =
                deviceFeatures?.findLockFeature() ?: deviceFeatures?.findDoorSensorFeature()
        } else {
            // Prefers the on/off light or outlet feature and falls back to the level feature.
            featureToUpdate =
                deviceFeatures?.findOnOffLightOutletFeature()
                    ?: deviceFeatures?.findLevelFeature()
        }
        Timber.d("SollarixSmartHomeViewModel - updateDeviceStatus - featureToUpdate?.id: ${featureToUpdate?.id}, newValueOfDevice: $updatedStatus")
        // If no feature was found or the device is null, -1L is sent as the feature id.
        return SollarixHelper.getInstance(context).sollarixCore.featureRepository.updateFeatureValue(
            featureToUpdate?.id ?: -1L,
            updatedStatus
        )
    }

    fun updateThermostatMode(targetThermostatModeValue: Int, sollarixRoom: SollarixRoom?): LiveData<Boolean> {
        val deviceFeatures =  sollarixRoom?.sollarixSmartDevice?.sollarixDeviceFeature
        val featureToUpdate = deviceFeatures?.findThermostatModeFeature()
        // The mode integer is sent as a float, so mode 2 becomes 2.0F.
        return SollarixHelper.getInstance(context).sollarixCore.featureRepository.updateFeatureValue(
            featureToUpdate?.id ?: -1L,
            targetThermostatModeValue.toFloat()
        )
    }

    fun updateThermostatFanMode(targetThermostatFanModeValue: Int, sollarixRoom: SollarixRoom?): LiveData<Boolean> {
        val deviceFeatures =  sollarixRoom?.sollarixSmartDevice?.sollarixDeviceFeature
        val featureToUpdate = deviceFeatures?.findThermostatFanModeFeature()
        return SollarixHelper.getInstance(context).sollarixCore.featureRepository.updateFeatureValue(
            featureToUpdate?.id ?: -1L,
            targetThermostatFanModeValue.toFloat()
        )
    }

    /**
     * Unlike the mode updates, the caller supplies the feature id directly. A null id becomes -1L,
     * and 72 is sent as 72.0F.
     */
    fun updateThermostatSetTemperature(finalTempValue: Int, featureId: Long?): LiveData<Boolean> {
        return SollarixHelper.getInstance(context).sollarixCore.featureRepository.updateFeatureValue(
            featureId ?: -1L,
            finalTempValue.toFloat()
        )
    }
}
