package gallera

import com.assaabloy.seos.access.apdu.StatusWord

/**
 * StatusWordHandler resolves a [StatusWord] into a [TrackingEvent] if there
 * are any such status words that can be identified. If none are identified
 * then no event is dispatched.
 */
internal class StatusWordHandler(private val manager: ApduReaderSession) : (StatusWord) -> Unit? {
    /**
     * Invoke this Handler and Resolve the status word.
     */
    override fun invoke(status: StatusWord): Unit? {
        val event = ApduReaderSession.statusHandler(manager).resolve(status)
        return if (event != null) {
            ApduReaderSession.statusHandler(manager).eventSink().onEventReceived(event)
            Unit
        } else {
            null
        }
    }
}
