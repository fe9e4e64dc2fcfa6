/*
 * Keeps the repository's reader list in step with presence events and emits that list after every
 * event. The list is changed in place on the repository, so each emission passes the same shared
 * list object and entries persist across events.
 */
package com.garlero.riseliving.ui.resident.automation.proxy.repository

import co.rallaro.sdk.services.ProxyOperation
import com.garlero.riseliving.ui.resident.automation.proxy.model.ProxyReaderPresenceInfo
import com.garlero.riseliving.ui.resident.automation.proxy.model.ProxySampleEvent
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class ProxyRepositoryImplGetPresenceListFlowInvokeSuspendInlinedCollectClosure2x1(
    private val repository: ProxyRepositoryImpl,
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val presenceEvent = value as ProxySampleEvent.PresenceEvent
        Timber.d("ProxyRepositoryImpl - getPresenceListFlow - proxyReaderList: ${repository.proxyReaderList}, presenceEvent: $presenceEvent")
        val proxyPresenceInfo = ProxyReaderPresenceInfo()
        // The target id is used when present, otherwise the presence id; this id is the key for
        // replacing and removing entries.
        proxyPresenceInfo.deviceId = presenceEvent.presence.target?.id ?: presenceEvent.presence.id
        proxyPresenceInfo.deviceName = presenceEvent.presence.name()
        when (presenceEvent.event) {
            ProxyOperation.OperationEvent.ENTER_RANGE, ProxyOperation.OperationEvent.CHANGE_RANGE -> {

                // Removing first keeps one entry per device: a second CHANGE_RANGE for a reader
                // replaces its entry instead of adding a duplicate.
                repository.proxyReaderList.removeAll { it.deviceId == proxyPresenceInfo.deviceId }
                repository.proxyReaderList.add(proxyPresenceInfo)
            }

            ProxyOperation.OperationEvent.EXIT_RANGE -> {
                repository.proxyReaderList.removeAll { it.deviceId == proxyPresenceInfo.deviceId }
            }

            else -> {}
        }
        collector.emit(repository.proxyReaderList)
    }
}
