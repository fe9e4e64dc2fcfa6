/*
 * Runs as a suspend block given a coroutine scope, and fails the API call registered under apiType
 * with a DEVICE_API_TIMEOUT error and no data.
 */
package com.tordafen.BluIDSDK.api

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType

import kotlinx.coroutines.CoroutineScope

// Reports a timeout to the pending callback and forgets it
internal class BluPOINTAPIApiResponseTimeoutClosure1x1(
	private val apiCallback: (BluIDSDKError?, ByteArray?) -> Unit,
	private val api: BluPOINTAPI,
	private val apiType: Byte
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		val error = BluIDSDKError(BluIDSDKErrorType.DEVICE_API_TIMEOUT)
		apiCallback(error, null)
		// The entry is removed only after apiCallback returns, so it is still registered while the
		// callback runs.
		api.m_asyncCallbacks.remove(apiType)
	}
}
