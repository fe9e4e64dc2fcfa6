/*
 * Times service runs and reports each start, stop or restart as an OpeningEvent to a lazily
 * created TrackingListener. On start it saves the current time and a formatted date in
 * lastEventTime and lastDate, and also writes them into the Intent. Stop reuses those fields.
 * Restart prefers the values read back from its Intent.
 */
package gallera

import android.content.Intent
import com.assaabloy.mobilekeys.api.MobileKeysApi
import java.text.SimpleDateFormat
import java.util.Date
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class OpeningEventLogger : IntentHandler {

    val logger: Logger = LoggerFactory.getLogger(OpeningEventLogger::class.java)
    private var lastEventTime: Long = 0
    private var lastDate: String = ""
    private val timestampExtraKey = StringDecoder2.decode("", '\u00AC', '\u0003')
    private val dateExtraKey = StringDecoder2.decode("", '\u00CE', '\u0001')
    /**
     * Built on the first getEventStore call by ReaderProviderLambda, which receives this logger.
     */
    private val eventStore: Lazy<TrackingListener> = lazy(ReaderProviderLambda(this))

    override fun onServiceStarted(action: String, intent: Intent) {
        lastEventTime = System.currentTimeMillis()
        intent.putExtra(timestampExtraKey, lastEventTime)
        lastDate = SimpleDateFormat(StringDecoder2.decodeChecked(
            "",
            '\u0042',
            '\u0076',
            '\u0002')).format(Date())
        intent.putExtra(dateExtraKey, lastDate)
        recordEvent(lastEventTime, action, lastDate)
    }

    /**
     * The safe cast returns null rather than throwing when mobileKeys is not a GattSource.
     */
    internal fun findMobileKeys(): GattSource? {
        return MobileKeysApi.getInstance().mobileKeys as? GattSource
    }

    private fun getEventStore(): TrackingListener {
        return eventStore.value
    }

    override fun onServiceStopped(reason: String) {
        recordEvent(lastEventTime, reason, lastDate)
    }

    override fun onServiceRestarted(action: String, intent: Intent?) {
        // The fields are only fallbacks. A non-null Intent always supplies the timestamp (0 if the
        // extra is absent), but it replaces the date only when the date extra exists.
        var date = lastDate
        var timestamp = lastEventTime
        if (intent != null) {
            val storedDate = intent.getStringExtra(dateExtraKey)
            if (storedDate != null) {
                date = storedDate
                timestamp = intent.getLongExtra(timestampExtraKey, 0)
            } else {
                timestamp = intent.getLongExtra(timestampExtraKey, 0)
            }
        }
        recordEvent(timestamp, action, date)
    }

    private fun recordEvent(startTime: Long, action: String, date: String) {
        // For example, a start at 1000 ms reported at 4500 ms gives 3500. A startTime of 0 yields
        // the full current epoch time.
        val duration = System.currentTimeMillis() - startTime
        val event = OpeningEvent(date, action, duration)
        StringDecoder2.decodeChecked("", '\u00D9', '\u002E', '\u0002')
        event.toString()
        getEventStore().onEventReceived(event)
    }
}
