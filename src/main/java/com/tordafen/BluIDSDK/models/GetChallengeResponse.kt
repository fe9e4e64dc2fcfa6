/*
 * Result holder pairing a nullable error with a nullable challenge advance.
 */
package com.tordafen.BluIDSDK.models

data class GetChallengeResponse(
    val error: BluIDSDKError?,
    val bluPOINTChallengeAdvance: BluPOINTChallengeAdvance?
)
