/*
 * Declares the proxy SDK operations an implementation must provide: setup, an authentication check
 * and intent, scanning, reader unlock, a presence stream, and two network-style calls returning
 * Result.
 */
package com.garlero.riseliving.ui.resident.automation.proxy.repository

import android.content.Intent
import android.content.pm.LabeledIntent
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.resident.automation.proxy.model.ProxyConfigResponse
import com.garlero.riseliving.ui.resident.automation.proxy.model.ProxyReaderPresenceInfo
import kotlinx.coroutines.flow.Flow

interface IProxyRepository {
    fun initializeProxySdk()
    fun isUserAuthenticated(): Boolean
    suspend fun isSignalEnabled(): Boolean
    fun getAuthIntent(): Intent
    fun startScanService()
    fun unregisterListener()
    /**
     * Takes a presence entry, the same type the presence list flow emits.
     */
    fun unlockReader(openProxyDoor: ProxyReaderPresenceInfo)
    /**
     * Suspends to build the Flow; each emission is a whole list of readers rather than a single
     * change.
     */
    suspend fun getPresenceListFlow(): Flow<ArrayList<ProxyReaderPresenceInfo>>
    fun getFeedbackIntent(): List<LabeledIntent>
    /**
     * The success value's configData.appId carries the app key.
     */
    suspend fun getProxyAppId(): Result<ProxyConfigResponse>
    suspend fun getProxyCardInfo(): Result<String>

}
