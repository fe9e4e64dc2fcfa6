/*
 * Builds MigrationRunner flows for the FlowFactory contract, and every flow built here shares the
 * same TrackingListener settings.
 */
package gallera

import android.content.Context
import com.assaabloy.mobilekeys.api.ApplicationProperty
import com.assaabloy.mobilekeys.api.MobileKeysCallback
import java.util.Queue

class DefaultFlowFactory(private val context: Context, private val settings: TrackingListener) : FlowFactory {

    /**
     * The default flow runs three steps built from the stored Context, in the listed order, and
     * gets no MobileKeysCallback.
     */
    override fun createDefaultFlow(): MigrationRunner = MigrationRunner(listOf(
            KeyPaddingStep(context),
            CredentialStore(context),
            StatusManager(context)), settings)

    /**
     * Of the given arguments only stepCallback and callback are used; the resulting flow holds a
     * single CallbackStep.
     */
    override fun createFlow(callback: MobileKeysCallback, flowConfig: HttpClient, responseHandler: EndpointContext, stepCallback: EndpointStore, pendingCommandQueue: Queue<PendingCommand>, applicationProperties: List<ApplicationProperty>): MigrationRunner = MigrationRunner(listOf(CallbackStep(stepCallback)), settings, callback)
}
