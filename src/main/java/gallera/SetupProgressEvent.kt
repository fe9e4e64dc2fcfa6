/*
 * Builds a success or failure tracking event carrying the same three parameters.
 */
package gallera

import com.assaabloy.mobilekeys.api.internal.InternalErrorCode

/**
 * A personalization step of the endpoint setup: the HTTP status of its command, the error (0 when
 * none) and how many personalization steps were reported so far.
 */
class SetupProgressEvent : BaseEvent {
    constructor(httpStatus: Int, personalizeCount: Int) : super(TrackingEvent.EventType.SUCCESS, "httpStatus" to httpStatus, "errorCode" to 0, "personalizeCount" to personalizeCount)
    /**
     * The failure form stores the error's enum name as text where the success form stores the
     * number 0, so the type of errorCode depends on the outcome.
     */
    constructor(httpStatus: Int, personalizeCount: Int, status: InternalErrorCode) : super(TrackingEvent.EventType.FAILURE, "httpStatus" to httpStatus, "errorCode" to status.name, "personalizeCount" to personalizeCount)
}
