/*
 * Contract only. Implementations decide which status words become TrackingEvents through resolve,
 * and supply the TrackingListener that those events go to.
 */
package gallera

import com.assaabloy.seos.access.apdu.StatusWord

/**
 * Listens to a reader session: told the status word of each response, and able to describe the
 * reader for error reports.
 */
interface ReaderEventListener {
    fun onStatusWord(statusWord: StatusWord)

    fun describe(): String

    /** The event a status word stands for, or null when it stands for none. */
    fun resolve(statusWord: StatusWord): TrackingEvent?

    /** Where the resolved events go. */
    fun eventSink(): TrackingListener
}
