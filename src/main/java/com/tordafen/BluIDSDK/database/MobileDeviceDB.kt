/*
 * Holds a single MobileDeviceObject under MOBILE_DEVICE_KEY: addMobileDevice passes it to write,
 * getMobileDevice returns read's nullable result, and clearAll deletes it.
 */
package com.tordafen.BluIDSDK.database

import android.content.Context
import com.tordafen.BluIDSDK.UserDefaultsDB_Constants
import com.tordafen.BluIDSDK.models.MobileDeviceObject
import com.google.gson.reflect.TypeToken

class MobileDeviceDB(context: Context) : DBManager<MobileDeviceObject>(context, UserDefaultsDB_Constants.MOBILE_DEVICE_KEY) {

    fun getMobileDevice(): MobileDeviceObject? {
        val itemType = object : TypeToken<MobileDeviceObject>() {}.type
        return read(itemType)
    }

    fun addMobileDevice(device: MobileDeviceObject) = write(device)
    fun clearAll() = delete()
}
