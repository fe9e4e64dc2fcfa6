/*
 * Turns reader status words into error tracking events for a listener that is looked up on every
 * call. resolve drops NO_ERROR and tags the rest with its hex form, onStatusWord forwards what
 * resolve keeps, and eventSink uses the shared NO_SINK listener when the lookup gives null.
 */
package gallera

import com.assaabloy.mobilekeys.api.MobileKeysApi
import com.assaabloy.seos.access.apdu.StatusWord

/**
 * How a reader channel reports: a status word other than NO_ERROR is an error event for the event
 * listener of the keys ([DEFAULT]: those of [MobileKeysApi], once it is initialized).
 */
class SessionConfig(private val name: String, private val sink: () -> TrackingListener?) : ReaderEventListener {

    override fun onStatusWord(statusWord: StatusWord) {
        resolve(statusWord)?.let { eventSink().onEventReceived(it) }
    }

    override fun describe(): String = name

    override fun resolve(statusWord: StatusWord): TrackingEvent? =
        if (statusWord == StatusWord.NO_ERROR) null
        else BaseEvent(TrackingEvent.EventType.ERROR, "statusWord" to statusWord.toHexString())

    override fun eventSink(): TrackingListener = sink() ?: NO_SINK

    companion object {
        private val NO_SINK = DefaultMobileKeysFactory.LoggingTrackingListener()

        @JvmField
        val DEFAULT = SessionConfig("reader") {
            // Gives null, and so the NO_SINK fallback, while the API is uninitialized or its keys
            // object is not a GattSource.
            MobileKeysApi.getInstance().takeIf { it.isInitialized }?.let { it.mobileKeys as? GattSource }?.getConnection()
        }
    }
}
