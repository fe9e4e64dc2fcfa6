/*
 * Handles the device's unlock response: it logs at error level under the API's tag, drops the
 * pending entry for apiType, and resumes the waiting coroutine with the error, ignoring the
 * response data.
 */
package com.tordafen.BluIDSDK.api

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.utils.PrintLogger

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class BluPOINTAPIUnlockDeviceClosure2x1x1(
	private val api: BluPOINTAPI,
	private val apiType: Byte,
	private val continuation: Continuation<BluIDSDKError?>
) : (BluIDSDKError?, ByteArray?) -> Unit {
	
	override fun invoke(error: BluIDSDKError?, data: ByteArray?) {
		PrintLogger.logError(api.TAG, "unlock device response")
		api.m_asyncCallbacks.remove(apiType)
		continuation.resume(error)
	}
}
