/*
 * Holds a nullable error and the key set ID as a nullable string.
 */
package com.tordafen.BluIDSDK.models

data class GetKeySetIDResponse(
    val error: BluIDSDKError?,
    val id: String?
)
