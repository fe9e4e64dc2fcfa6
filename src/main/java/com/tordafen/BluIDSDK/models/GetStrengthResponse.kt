/*
 * Carries a nullable integer strength value next to a nullable error.
 */
package com.tordafen.BluIDSDK.models

data class GetStrengthResponse(
    val error: BluIDSDKError?,
    val data: Int?
)
