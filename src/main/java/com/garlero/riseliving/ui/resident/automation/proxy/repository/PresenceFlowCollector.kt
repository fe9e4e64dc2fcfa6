/*
 * Filters an event stream for a downstream collector: each value is logged, only presence events
 * are forwarded, and other events are dropped.
 */
package com.garlero.riseliving.ui.resident.automation.proxy.repository

import co.rallaro.sdk.services.ProxyOperation
import com.garlero.riseliving.ui.resident.automation.proxy.model.ProxySampleEvent
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class PresenceFlowCollector(
    private val repository: ProxyRepositoryImpl,
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val proxyOpEvent = value as ProxySampleEvent
        Timber.d("ProxyRepositoryImpl - getPresenceFlow - event: $proxyOpEvent")
        if (proxyOpEvent is ProxySampleEvent.PresenceEvent) {
            // Either token-written event saves a successful access log for that presence before
            // the event is forwarded, so the log exists even if the downstream emit fails.
            if (proxyOpEvent.event == ProxyOperation.OperationEvent.AUTO_UNLOCK_TOKEN_WRITTEN || proxyOpEvent.event == ProxyOperation.OperationEvent.UNLOCK_TOKEN_WRITTEN) repository.saveAccessLog(
                status = true,
                presence = proxyOpEvent.presence
            )
            collector.emit(proxyOpEvent)
        }
    }
}
