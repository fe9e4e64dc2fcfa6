/*
 * Contract only. A session pulls the token it resumes with, saves the token it ends with through
 * the TokenStore, and reports an OpeningResult to the Listener, with failing status words mapped
 * through toError. lock and bind bracket the span in which tokens may be handed out.
 */
package gallera

import com.assaabloy.mobilekeys.api.ble.OpeningResult
import com.assaabloy.seos.access.apdu.StatusWord

/**
 * The caller's side of a reader session run over a resource ([ResourceRunner], [ApduReaderSession]):
 * where the session's token is kept between sessions, and where its result goes.
 */
interface ReaderCallback {
    interface TokenStore {
        fun put(token: ByteArray)
    }

    interface Listener {
        fun onResult(result: OpeningResult)
    }

    /** The token a session left, read when the next one starts. */
    fun readToken(): ByteArray?

    /** The token of the session being closed. */
    fun readActiveToken(): ByteArray?

    fun tokenStore(): TokenStore

    /** No token is handed out until the next bind. */
    fun lock()

    fun bind(state: SessionState)

    fun reset()

    /** The result a failed session with this status word gives, or null for none. */
    fun toError(statusWord: StatusWord): OpeningResult?

    fun getListener(): Listener
}
