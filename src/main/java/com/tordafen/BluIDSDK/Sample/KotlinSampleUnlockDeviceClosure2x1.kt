/*
 * Prints the unlock result's error and then its card id; null values print as "null".
 */
package com.tordafen.BluIDSDK.Sample

import com.tordafen.BluIDSDK.models.BluIDSDKError

internal object KotlinSampleUnlockDeviceClosure2x1 : (BluIDSDKError?, Long?) -> Unit {
    override fun invoke(error: BluIDSDKError?, cardId: Long?) {
        print(error)
        print(cardId)
    }
}
