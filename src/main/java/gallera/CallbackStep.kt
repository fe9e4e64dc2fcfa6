/*
 * The sync time is wall-clock milliseconds, and a SKIPPED run writes nothing, so any earlier sync
 * time stays as it was.
 */
package gallera

/**
 * The step of the sync flow: a set-up endpoint (a SEOS id is stored) gets its sync time recorded;
 * without one the step is skipped.
 */
class CallbackStep(private val store: EndpointStore) : FlowStep {
    override fun storeCredentials(): FlowStep.Outcome {
        val seosId = store.seosId ?: return FlowStep.Outcome.SKIPPED
        store.setSyncTime(seosId, System.currentTimeMillis())
        return FlowStep.Outcome.STORED
    }
}
