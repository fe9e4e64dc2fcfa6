package gallera

import com.assaabloy.seos.access.apdu.StatusWord

/**
 * Listens to a reader session: told the status word of each response, and able to describe the
 * reader for error reports.
 */
interface ReaderEventListener {
    fun onStatusWord(statusWord: StatusWord)

    fun describe(): String
}
