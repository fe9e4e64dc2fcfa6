/*
 * Holds a nullable error and the CCM key as nullable raw bytes.
 */
package com.tordafen.BluIDSDK.models

data class GetDeviceCCMKeyResponse(
    val error: BluIDSDKError?,
    val data: ByteArray?
)
