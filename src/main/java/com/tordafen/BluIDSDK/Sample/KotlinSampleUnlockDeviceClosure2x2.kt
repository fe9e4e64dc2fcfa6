/*
 * Prints a disconnect notice naming the device id, without a trailing newline.
 */
package com.tordafen.BluIDSDK.Sample

internal object KotlinSampleUnlockDeviceClosure2x2 : (String) -> Unit {
    override fun invoke(deviceID: String) {
        print("Device disconnected. ID: $deviceID")
    }
}
