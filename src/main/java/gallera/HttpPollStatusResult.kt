/*
 * HTTP_POLL_STATUS tracking event recording an HTTP status, an error code and a poll count under
 * three keys held in the companion object.
 */
package gallera

import com.assaabloy.mobilekeys.api.internal.InternalErrorCode

class HttpPollStatusResult : BaseEvent {
    /**
     * Without an error status, the error code param is stored as the integer 0.
     */
    constructor(httpStatus: Int, pollCount: Int) : super(TrackingEvent.EventType.HTTP_POLL_STATUS, httpStatusKey to httpStatus, errorCodeKey to 0, pollCountKey to pollCount)
    /**
     * With an InternalErrorCode, the error code param holds the enum constant's name, a String,
     * rather than a number.
     */
    constructor(httpStatus: Int, status: InternalErrorCode, pollCount: Int) : super(TrackingEvent.EventType.HTTP_POLL_STATUS, httpStatusKey to httpStatus, errorCodeKey to status.name, pollCountKey to pollCount)

    companion object {
        private var httpStatusKey = decodeStringWithOffset("", 'b', '\u008b', '\u0000')
        private var errorCodeKey = decodeStringWithOffset("", '\u00a7', '\u00a4', '\u0003')
        private var pollCountKey = decodeString("", '\u00d5', '\u0002')


        // The init block runs after the property initializers, so the keys hold these reassigned
        // values before any constructor reads them.
        init {
            httpStatusKey = decodeString("", '<', '\u0002')
            errorCodeKey = decodeString("", '\u00f8', '\u0000')
            pollCountKey = decodeString("", 'E', '\u0003')
        }
    }
}
