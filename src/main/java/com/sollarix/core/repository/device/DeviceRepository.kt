/*
 * Declares the device operations for the current unit: reading devices and favorites, reading and
 * changing door codes, renaming, moving and flagging devices, and Salto SVN mobile-key access and
 * unlocking. Reads and updates hand back LiveData, most of them wrapping a Resource, while
 * unlocking reports through an UnlockStateListener instead.
 */
package com.sollarix.core.repository.device

import android.content.Context
import androidx.lifecycle.LiveData
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.device.DeviceWithFeatures
import com.sollarix.core.model.doorcode.DoorCodeDetail
import com.sollarix.core.model.saltosvn.SaltoSvnDoorAccess
import com.sollarix.core.model.saltosvn.SaltoSvnMobileKey

/**
 * Simple state holder for managing devices for the current unit. Leverages any
 * network rest services to get or set device values where required.
 */
interface DeviceRepository {

  fun getFavoriteDevicesForCurrentUnit(shouldFetchFromNetwork: Boolean):
      LiveData<Resource<List<DeviceWithFeatures>>>

  fun getDevice(deviceId: Long): LiveData<Resource<DeviceWithFeatures>>

  fun getDevices(deviceIdList: List<Long>): LiveData<Resource<List<DeviceWithFeatures>>>

  fun getUnitDoorCodeDetailForDevice(deviceId: Long): LiveData<Resource<DoorCodeDetail>>

  fun getUnitDoorCodeDetailsForDevices(deviceIdList: List<Long>):
      LiveData<Resource<List<DoorCodeDetail>>>

  fun updateUnitDoorCodeForDevice(doorCodeId: Long, newPinCode: String):
      LiveData<Resource<Boolean>>

  fun setOutletAsLight(deviceId: Long, isLight: Boolean): LiveData<Boolean>

  fun toggleFavoriteDevice(deviceId: Long): LiveData<Boolean>

  fun moveDeviceToRoom(deviceId: Long, roomId: Long): LiveData<Boolean>

  fun updateDeviceName(deviceId: Long, updatedDeviceName: String): LiveData<Resource<Boolean>>

  fun updateDeviceNameAndIcon(deviceId: Long, updatedDeviceName: String,
                              updatedIconName: String): LiveData<Resource<Boolean>>

  fun getSaltoDoorAccessForCurrentUser(): LiveData<Resource<List<SaltoSvnDoorAccess>>>

  fun getCachedSaltoSvnMobileKey(): LiveData<Resource<SaltoSvnMobileKey>>

  fun getSaltoSvnMobileKeyForCurrentBuilding(): LiveData<Resource<SaltoSvnMobileKey>>

  /**
   * Returns nothing; progress and outcome reach the caller only through unlockStateListener.
   */
  fun unlockSaltoSvnLock(key: String, context: Context, unlockStateListener: UnlockStateListener)

  /**
   * SaltoUnlockCallbacks drives these: onPeripheralFound and onSuccess pass straight through,
   * onAccessRevoked fires for error code 410, and onFailure fires for any other code or a null
   * exception.
   */
  interface UnlockStateListener {
    fun onPeripheralFound()
    fun onSuccess()
    fun onFailure()
    fun onAccessRevoked()
  }
}
