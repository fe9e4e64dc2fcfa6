/*
 * Carries a nullable error and a nullable Boolean BLE power flag.
 */
package com.tordafen.BluIDSDK.models

data class SetBlePowerEncryptedResponse(
    val error: BluIDSDKError?,
    val blePower: Boolean?
)
