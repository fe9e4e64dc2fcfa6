/*
 * A sealed set of advertiser, scanner and presence events, so a when over ProxySampleEvent can
 * cover every case without an else branch.
 */
package com.garlero.riseliving.ui.resident.automation.proxy.model

import co.rallaro.sdk.api.Presence
import co.rallaro.sdk.services.ProxyOperation

sealed class ProxySampleEvent {
    /**
     * The two Enabled events are plain classes, so they compare by identity, unlike the data
     * classes.
     */
    class AdvertiserEnabled : ProxySampleEvent()
    data class AdvertiserError(val errorCode: Int) : ProxySampleEvent()
    data class AdvertiserStarted(val isSuccess: Boolean) : ProxySampleEvent()
    class ScannerEnabled : ProxySampleEvent()
    data class ScannerError(val errorCode: Int) : ProxySampleEvent()
    data class ScannerStarted(val isSuccess: Boolean) : ProxySampleEvent()
    /**
     * Pairs an SDK operation event with the Presence it concerns.
     */
    data class PresenceEvent(val event: ProxyOperation.OperationEvent, val presence: Presence) :
        ProxySampleEvent()
}
