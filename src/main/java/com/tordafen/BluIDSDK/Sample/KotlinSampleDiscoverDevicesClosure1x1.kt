/*
 * Prints each device in the list passed to this callback, in list order; an empty list prints
 * nothing.
 */
package com.tordafen.BluIDSDK.Sample

import com.tordafen.BluIDSDK.models.Device_Information

internal object KotlinSampleDiscoverDevicesClosure1x1 : (ArrayList<Device_Information>) -> Unit {
    override fun invoke(bleDevices: ArrayList<Device_Information>) {
        for (device in bleDevices) {
            print(device)
        }
    }
}
