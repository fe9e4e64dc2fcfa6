/*
 * Fetches the Sollarix configuration from the resident server and turns a room-with-devices
 * resource into a flat list for the smart home dashboard. getSollarixConfig saves the client id
 * and secret to DataManager only when the response carries a non-empty client id. getSmartRoom
 * emits, for every room, a header row followed by one row per thermostat, lock or light device,
 * each with its active state and colour resources set here. Both methods turn a thrown exception
 * into Result.Failure, falling back to a generic string when the message is null.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.repository

import android.content.Context

import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.device.DeviceCategory
import com.sollarix.core.model.room.RoomWithDevices
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixConfigResponse
import com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixRoom
import com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixSmartDevice
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall

import javax.inject.Inject

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

import timber.log.Timber

class SollarixSmartHomeRepositoryImpl @Inject constructor(val context: Context,
                                                       val serverResidentAPI: ServerResidentAPI,
                                                       val dataManager: DataManager,
                                                       val dbHelper: DBHelper): ISmartHomeRepository {

    override suspend fun getSollarixConfig(): Result<SollarixConfigResponse> {
        return try {
            val sollarixConfigApiResponse = serverResidentAPI.getSollarixConfig()
            // The cast assumes processNetworkCall returns the config model; if it does not, the
            // ClassCastException reaches the catch below and becomes a Failure.
            val sollarixConfigResponse = processNetworkCall(context, sollarixConfigApiResponse) as SollarixConfigResponse

            // A null configData, a null clientId and an empty clientId all count as failure; the
            // secret is saved as given, even if null.
            if (!sollarixConfigResponse.configData?.clientId.isNullOrEmpty()) {
                dataManager.sollarixClientId = sollarixConfigResponse.configData?.clientId
                dataManager.sollarixClientSecret = sollarixConfigResponse.configData?.clientSecret
                Result.Success(sollarixConfigResponse)
            } else {
                val errorMessage = sollarixConfigResponse.msg ?: context.resources.getString(R.string.common_something_went_wrong)
                Result.Failure(Exception(errorMessage))
            }

        } catch (exception: Exception) {
            val errorMessage = exception.message ?: context.resources.getString(R.string.common_something_went_wrong)
            Result.Failure(Exception(errorMessage))
        }
    }

    override suspend fun getSmartRoom(sollarixRoomsResource: Resource<List<RoomWithDevices>>): Result<ArrayList<SollarixRoom>> {
        return try {
            // The block runs straight through and resumes once at its end, so no callback is
            // awaited; an exception thrown inside reaches the catch below.
            suspendCancellableCoroutine { continuation ->

                Timber.d("SollarixSmartHomeRepositoryImpl - getSmartRoom - sollarixResource: $sollarixRoomsResource")
                val sollarixRooms = arrayListOf<SollarixRoom>()
                // A null data list adds no rows, so the result then rests only on the status.
                sollarixRoomsResource.data?.forEach { roomWithDevice ->
                    // We display only Thermostat, Lock and Light in the Smart Home Dashboard
                    // It filters out the thermostats, locks and lights that we want the resident to see
                    val sollarixDeviceFeatures = roomWithDevice.devices.filter {
                        it.device.category == DeviceCategory.THERMOSTAT || it.device.category == DeviceCategory.LOCK
                                || it.features.any { it.isLight }
                    }

                    /* Adding a Room Header+ Room Name ..
                    The Room header holds the room name */
                    val roomName = SollarixRoom().apply {
                        roomId = roomWithDevice.room.id.toString()
                        this.roomName = roomWithDevice.room.name
                        isRoomHeader = true
                        // The header is added even when no device passes the filter, so every room
                        // appears; this flag records whether device rows follow it.
                        sollarixSmartDeviceExist = sollarixDeviceFeatures.isNotEmpty()
                    }

                    sollarixRooms.add(roomName)

                    /* Adding one row for each device of the room,
                     holding the device and its UI state */
                    sollarixDeviceFeatures.forEach { sollarixDeviceFeature ->

                        val sollarixRoomModel = SollarixRoom().apply {
                            roomId = roomWithDevice.room.id.toString()
                            this.roomName = roomWithDevice.room.name
                        }

                        sollarixRoomModel.sollarixSmartDevice = SollarixSmartDevice().apply {
                            roomId = sollarixRoomModel.roomId
                            category = sollarixDeviceFeature.device.category?.toString()
                            isDeviceTypeLight = sollarixDeviceFeature.features.any { it.isLight }
                            deviceId = sollarixDeviceFeature.device.id.toString()
                            deviceName = sollarixDeviceFeature.device.name
                            this.sollarixDeviceFeature = sollarixDeviceFeature

                            // Handling the app UI state for Thermostat
                            if (category == DeviceCategory.THERMOSTAT.toString()) {
                                // Active unless the mode is exactly "Off" (case-sensitive), while
                                // the colour test ignores case; e.g. "Auto" is active with heat
                                // colours, and "Off" also gets heat colours.
                                activeState = (thermostatCurrentMode != "Off")

                                if (thermostatCurrentMode.contains("Cool", ignoreCase = true)) {
                                    activeStatusIconColor = R.color.smart_home_thermostat_cool_active_state
                                    activeStatusBgColor = R.color.smart_home_thermostat_bg_cool_active_state
                                } else {
                                    activeStatusIconColor = R.color.smart_home_thermostat_heat_active_state
                                    activeStatusBgColor = R.color.smart_home_thermostat_bg_heat_active_state
                                }
                            }
                            // Handling the app UI state for Lock
                            else if (category == DeviceCategory.LOCK.toString()) {
                                // Active only when the lock feature value is exactly 0.0f; a
                                // missing feature gives null and so inactive.
                                activeState = sollarixDeviceFeature.findLockFeature()?.value == 0.0f
                                activeStatusIconColor = R.color.smart_home_door_active_state
                                activeStatusBgColor = R.color.smart_home_door_bg_active_state
                            }
                            // Handling the app UI state for Light
                            else {
                                if (isDeviceTypeLight) {
                                    // Only the first light feature is read; it counts as active at
                                    // exactly 1.0f.
                                    activeState = sollarixDeviceFeature.features.find { it.isLight }?.value == 1.0f
                                    activeStatusIconColor = R.color.smart_home_light_active_state
                                    activeStatusBgColor = R.color.smart_home_light_bg_active_state
                                }
                            }
                        }
                        sollarixRooms.add(sollarixRoomModel)
                    }
                }
                val result = when {
                    // Rows win over status: a LOADING resource carrying cached rooms gives
                    // Success, and SUCCESS with no data gives an empty list.
                    sollarixRoomsResource.status == Status.SUCCESS || sollarixRooms.isNotEmpty() -> {
                        Result.Success(sollarixRooms)
                    }
                    sollarixRoomsResource.status == Status.LOADING -> {
                        Result.Loading
                    }
                    else -> {
                        // Any other status with no rows becomes Failure, using the resource's
                        // message or the generic string.
                        val errorMessage = sollarixRoomsResource.message ?: context.resources.getString(R.string.common_something_went_wrong)
                        Result.Failure(Exception(errorMessage))
                    }
                }
                continuation.resume(result)
            }
        } catch (exception: Exception) {
            // As in getSollarixConfig, a null exception message falls back to the generic string.
            val errorMessage = exception.message ?: context.resources.getString(R.string.common_something_went_wrong)
            Result.Failure(Exception(errorMessage))
        }
    }
}
