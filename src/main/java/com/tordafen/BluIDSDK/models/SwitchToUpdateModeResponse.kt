/*
 * Holds either a nullable SDK error or a nullable raw byte payload.
 */
package com.tordafen.BluIDSDK.models

data class SwitchToUpdateModeResponse(val error: BluIDSDKError?, val data: ByteArray?)
