/*
 * Builds a failure tracking event from an optional ApiException and an optional sequence number.
 * One parameter holds a message, which is a sequence prefix (only when a sequence is given)
 * followed by the formatted exception message. The other holds the exception's error-code name.
 * Either part is empty when the exception is null.
 */
package gallera

import com.assaabloy.mobilekeys.api.internal.util.ApiException
import java.util.Collections

class MigrationFailure(exception: ApiException?, sequence: Int?) :
    BaseEvent(
        TrackingEvent.EventType.FAILURE,
        // optional sequence prefix followed by the formatted exception message
        messageKey to ((if (sequence == null) "" else StringDecoder.decodeWithKey("", '\u00f0', '\u0013', '\u0001') + sequence + StringDecoder.decode("", '\u00f0', '\u0002')) +
            (exception?.let { ExceptionFormatter.formatMessage(it) } ?: "")),
        errorCodeKey to (exception?.errorCode?.name ?: "")
    ) {

    // With no sequence, the message has no prefix and is just the formatted exception message.
    constructor(exception: ApiException?) : this(exception, null)

    // Each failure event reports a fixed count of 1 under countKey, in an immutable single-entry
    // map.
    override val numberParams: Map<String, Number> get() = Collections.singletonMap(countKey, 1)

    companion object {
        private var countKey = StringDecoder.decodeWithKey("", '-', 'O', '\u0002')
        private var errorCodeKey = StringDecoder.decodeWithKey("", '\u001b', '\u00eb', '\u0000')
        private var messageKey = StringDecoder.decode("", '\u00dd', '\u0004')
    }
}
