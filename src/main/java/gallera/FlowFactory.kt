package gallera

import com.assaabloy.mobilekeys.api.ApplicationProperty
import com.assaabloy.mobilekeys.api.MobileKeysCallback
import java.util.Queue

interface FlowFactory {
    fun createFlow(callback: MobileKeysCallback, flowConfig: FlowConfig, responseHandler: ResponseHandler, stepCallback: StepCallback, pendingCommandQueue: Queue<PendingCommand>, applicationProperties: List<ApplicationProperty>): SessionFlow

    fun createDefaultFlow(): SessionFlow
}
