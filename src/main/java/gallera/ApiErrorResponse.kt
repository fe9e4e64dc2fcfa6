/*
 * Builds ERROR tracking events that carry the HTTP status under one key and a detail under
 * another, either zero or the name of an internal error code.
 */
package gallera

import com.assaabloy.mobilekeys.api.internal.InternalErrorCode

internal class ApiErrorResponse : BaseEvent {
    companion object {
        private var statusKey = StringDecoder2.decodeChecked("", 'E', '|', '\u0001')
        private var detailKey = StringDecoder2.decode("", '\u00f5', '\u0003')

        /**
         * The init block runs after the property initializers, so these values overwrite them and
         * are the keys every constructor uses.
         */
        init {
            statusKey = StringDecoder2.decode("", '$', '\u0000')
            detailKey = StringDecoder2.decode("", '\u000e', '\u0001')
        }
    }

    constructor(httpStatus: Int) : super(
            TrackingEvent.EventType.ERROR,
            statusKey to httpStatus,
            detailKey to 0
    )

    constructor(httpStatus: Int, status: InternalErrorCode) : super(
            TrackingEvent.EventType.ERROR,
            statusKey to httpStatus,
            detailKey to status.name
    )
}
