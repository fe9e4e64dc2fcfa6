/*
 * Sends the CCM payload for apiType to the device as a wrapper list, and resumes the waiting
 * coroutine with DEVICE_COMMUNICATION_ERROR only when sendData returns false. When the send
 * succeeds, the continuation is left untouched, so another path must resume it.
 */
package com.tordafen.BluIDSDK.api

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.utils.CommonsUtils

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class BluPOINTAPITransferCredentialsCCMClosure2x1x3(
	private val api: BluPOINTAPI,
	private val apiType: Byte,
	private val ccmPayload: ByteArray,
	private val continuation: Continuation<BluIDSDKError?>
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		if (!api.sendData(apiType, CommonsUtils.byteArrayToWrapperList(ccmPayload))) {
			val error = BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR, "Unable to transfer data to BLE")
			continuation.resume(error)
		}
	}
}
