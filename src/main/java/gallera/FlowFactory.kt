/*
 * Contract for creating MigrationRunner flows: one flow wired to a MobileKeys callback, endpoint
 * objects, a pending command queue and application properties, and a default flow that needs no
 * arguments.
 */
package gallera

import com.assaabloy.mobilekeys.api.ApplicationProperty
import com.assaabloy.mobilekeys.api.MobileKeysCallback
import java.util.Queue

interface FlowFactory {
    fun createFlow(callback: MobileKeysCallback, flowConfig: HttpClient, responseHandler: EndpointContext, stepCallback: EndpointStore, pendingCommandQueue: Queue<PendingCommand>, applicationProperties: List<ApplicationProperty>): MigrationRunner

    fun createDefaultFlow(): MigrationRunner
}
