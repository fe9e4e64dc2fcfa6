/*
 * Prints a firmware update's device id and then its progress, with no separator.
 */
package com.tordafen.BluIDSDK.Sample

internal object KotlinSampleUpdateFirmwareClosure2 : (String, Int) -> Unit {
    override fun invoke(id: String, progress: Int) {
        print(id)
        print(progress)
    }
}
