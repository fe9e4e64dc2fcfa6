/*
 * HTTP_STATUS tracking event recording an HTTP status and an error code under two keys held in the
 * companion object.
 */
package gallera

import com.assaabloy.mobilekeys.api.internal.InternalErrorCode

class HttpStatusResult : BaseEvent {
    /**
     * Here the error code is the integer 0; the other constructor stores the name of an
     * InternalErrorCode instead.
     */
    constructor(httpStatus: Int) : super(TrackingEvent.EventType.HTTP_STATUS, httpStatusKey to httpStatus, errorCodeKey to 0)

    constructor(httpStatus: Int, status: InternalErrorCode) : super(TrackingEvent.EventType.HTTP_STATUS, httpStatusKey to httpStatus, errorCodeKey to status.name)

    companion object {
        private var httpStatusKey = decodeStringWithOffset("", '_', '\u0086', '\u0000')
        private var errorCodeKey = decodeString("", '\u009b', '\u0003')

        // These assignments run after the initializers, so they are the key values every
        // constructor sees.
        init {
            httpStatusKey = decodeString("", '\u009f', '\u0000')
            errorCodeKey = decodeString("", '?', '\u0003')
        }
    }

}
