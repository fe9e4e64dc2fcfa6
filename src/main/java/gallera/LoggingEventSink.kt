/*
 * Implements IntentHandler with empty start, stop and restart callbacks, so events sent to this
 * sink produce no recorded output.
 */
package gallera

import android.content.Intent
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class LoggingEventSink : IntentHandler {
    val logger: Logger = LoggerFactory.getLogger(LoggingEventSink::class.java)

    override fun onServiceStarted(action: String, intent: Intent) {
    }

    override fun onServiceStopped(reason: String) {
    }

    override fun onServiceRestarted(action: String, intent: Intent?) {
    }
}
