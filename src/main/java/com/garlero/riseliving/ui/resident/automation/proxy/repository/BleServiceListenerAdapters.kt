/*
 * Adapts two SDK listener interfaces to a single callback style. Each adapter forwards selected
 * SDK callbacks as ProxySampleEvent values to the onEvent function given at construction.
 * Single-presence, presence-list and diagnostic-log callbacks are deliberately empty, so they
 * produce no events.
 */
package com.garlero.riseliving.ui.resident.automation.proxy.repository

import co.rallaro.sdk.api.Presence
import co.rallaro.sdk.services.BleAdvertiserServiceListener
import co.rallaro.sdk.services.BleScannerServiceListener
import co.rallaro.sdk.services.ProxyOperation
import com.garlero.riseliving.ui.resident.automation.proxy.model.ProxySampleEvent

/** Turns the BLE advertiser service callbacks into [ProxySampleEvent]s for [onEvent]. */
class BleAdvertiserServiceListenerAdapter(
    private val onEvent: (ProxySampleEvent) -> Unit
) : BleAdvertiserServiceListener {

    override fun onStart(started: Boolean) {
        onEvent(ProxySampleEvent.AdvertiserStarted(started))
    }

    /** A non-zero status is an advertiser error; zero means it runs. */
    override fun onAdvertiserStatus(status: Int, bleStatus: Int) {
        // bleStatus is not forwarded; the error event carries only status.
        onEvent(if (status == 0) ProxySampleEvent.AdvertiserEnabled() else ProxySampleEvent.AdvertiserError(status))
    }
}

/** Turns the BLE scanner service callbacks into [ProxySampleEvent]s for [onEvent]. */
class BleScannerServiceListenerAdapter(
    private val onEvent: (ProxySampleEvent) -> Unit
) : BleScannerServiceListener {

    override fun onStart(started: Boolean) {
        onEvent(ProxySampleEvent.ScannerStarted(started))
    }

    override fun onPresence(presence: Presence?) {}

    override fun onPresenceList(presences: MutableList<Presence>?) {}

    override fun onScannerEvent(presence: Presence?, event: ProxyOperation.OperationEvent?, params: String?) {
        // Only events that carry both a presence and an operation event are forwarded; params is
        // dropped.
        if (presence != null && event != null) onEvent(ProxySampleEvent.PresenceEvent(event, presence))
    }

    override fun onScannerError(
        proxyId: String?,
        proxyMac: String?,
        errorType: ProxyOperation.OperationErrorType?,
        errorCode: ProxyOperation.OperationErrorCode?,
        errorMask: Int
    ) {
        // Only errorMask is forwarded. Proxy id, MAC, error type and error code are dropped.
        // ScannerError can therefore carry either this mask or a status from onScannerStatus.
        onEvent(ProxySampleEvent.ScannerError(errorMask))
    }

    /** A non-zero status is a scanner error; zero means it runs. */
    override fun onScannerStatus(status: Int, bleStatus: Int) {
        // bleStatus is ignored here, as it is in the advertiser adapter.
        if (status == 0) onEvent(ProxySampleEvent.ScannerEnabled()) else onEvent(ProxySampleEvent.ScannerError(status))
    }

    override fun onDiagnosticLog(logMsg: String?) {}
}
