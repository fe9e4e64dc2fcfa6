/*
 * Prints a firmware update callback's device id, progress and error back to back with no
 * separators; null values print as "null".
 */
package com.tordafen.BluIDSDK.Sample

import com.tordafen.BluIDSDK.models.BluIDSDKError

internal object KotlinSampleMultipleDeviceFirmwareUpdateClosure2 : (String, Int?, BluIDSDKError?) -> Unit {
    override fun invoke(id: String, progress: Int?, error: BluIDSDKError?) {
        print(id)
        print(progress)
        print(error)
    }
}
