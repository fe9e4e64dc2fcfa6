/*
 * Pairs a possibly null SDK error with an optional integer result.
 */
package com.tordafen.BluIDSDK.models

data class SetStrengthResponse(val error: BluIDSDKError?, val data: Int?)
