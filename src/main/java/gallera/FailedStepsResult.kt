/*
 * Tracking event of type FAILED_STEPS with two params: the names of the finished steps and the
 * name of the failed step.
 */
package gallera

class FailedStepsResult(finishedSteps: List<String>, failedStep: String) : BaseEvent(TrackingEvent.EventType.FAILED_STEPS,
        decodeString("", '\u00a6', '\u0002') to finishedSteps, decodeStringWithOffset("", '\u0004', '.', '\u0001') to failedStep) {

    companion object {
        @JvmField
        val stepsKey: String = decodeStringWithOffset("", '\u0094', '\u0090', '\u0000')

    }

}
