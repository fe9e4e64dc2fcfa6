package gallera

import android.content.Context
import com.assaabloy.mobilekeys.api.ApplicationProperty
import com.assaabloy.mobilekeys.api.MobileKeysCallback
import java.util.Queue

class DefaultFlowFactory(private val context: Context, private val settings: TrackingListener) : FlowFactory {

    override fun createDefaultFlow(): SessionFlow = SessionFlow(listOf(
            CredentialStore2(context),
            CredentialStore(context),
            FinishStep(context)), settings)

    override fun createFlow(callback: MobileKeysCallback, flowConfig: FlowConfig, responseHandler: ResponseHandler, stepCallback: StepCallback, pendingCommandQueue: Queue<PendingCommand>, applicationProperties: List<ApplicationProperty>): SessionFlow = SessionFlow(listOf(CallbackStep(stepCallback)), settings, callback)
}
