/*
 * Completes a suspended credential transfer when the device answers: it logs the elapsed time,
 * drops the pending entry for apiType, and resumes the waiting coroutine with the error while
 * ignoring the data.
 */
package com.tordafen.BluIDSDK.api

import com.tordafen.BluIDSDK.models.BluIDSDKError

import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class BluPOINTAPITransferCredentialsCCMClosure2x1x2(
	private val api: BluPOINTAPI,
	private val accessTime: AtomicReference<Long?>,
	private val apiType: Byte,
	private val continuation: Continuation<BluIDSDKError?>
) : (BluIDSDKError?, ByteArray?) -> Unit {

	override fun invoke(error: BluIDSDKError?, data: ByteArray?) {
		// accessTime must be set before this runs, because get()!! throws on null; with a start of
		// 1200 and a current time of 1500, it logs 300.
		api.m_transferLogCB?.invoke("sendHexDataToPeripheral: ${(System.currentTimeMillis() - accessTime.get()!!)}\n")
		api.m_asyncCallbacks.remove(apiType)
		continuation.resume(error)
	}
}
