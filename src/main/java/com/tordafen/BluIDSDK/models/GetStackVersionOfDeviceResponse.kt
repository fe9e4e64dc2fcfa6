/*
 * Pairs a nullable stack version string with a nullable error.
 */
package com.tordafen.BluIDSDK.models

data class GetStackVersionOfDeviceResponse(
    val error: BluIDSDKError?,
    val version: String?
)
