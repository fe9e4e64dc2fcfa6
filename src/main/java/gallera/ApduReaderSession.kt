/*
 * Adapts a key source that is also a GattSource into a ReaderSession. Each APDU command is sent as
 * bytes through a reader channel that is created and opened on first use. Status words other than
 * NO_ERROR, and any failures, are reported to the event listener. The callback store is locked on
 * failure and on close, and any token it holds is put back into its token store.
 */
package gallera

import com.assaabloy.mobilekeys.api.MobileKeys
import com.assaabloy.mobilekeys.api.session.ReaderSession
import com.assaabloy.seos.access.apdu.ApduCommand
import com.assaabloy.seos.access.apdu.ApduResult
import com.assaabloy.seos.access.apdu.StatusWord

class ApduReaderSession(
    keys: MobileKeys,
    private val store: ReaderCallback,
    private val internalListener: ReaderEventListener
) : ReaderSession {
    /**
     * The session state wraps the GATT connection, which is taken once when the session is
     * constructed.
     */
    private val sessionState = SessionState(
        (keys as GattSource).getConnection()
    )
    /**
     * Lazy, so the channel is built and its session opened only when transmit, close or
     * isSessionOpen first reads it.
     */
    private val channelLazy = lazy {
        check(keys is GattSource) {
            "The provided Mobile Keys object is not a GATT capable client"
        }
        SeosReaderChannel(keys, internalListener).apply { openSession() }
    }
    private val channel: SeosReaderChannel by channelLazy

    init {
        // A token the store already holds restores the saved session state and is put back into
        // the token store.
        store.readToken()?.also {
            sessionState.restore()
            store.tokenStore().put(it)
        }
    }

    fun transmit(apdu: ByteArray): ApduResult {
        val statusWordHandler: (StatusWord) -> Unit = { statusWord -> internalListener.onStatusWord(statusWord) }
        return try {
            with(channel.processApdu(apdu)) {
                // A non-success status word goes to the listener, but the response data is still
                // returned to the caller.
                status
                    .takeIf { it != StatusWord.NO_ERROR }
                    ?.let(statusWordHandler)
                ApduResult(data)
            }
        } catch (e: Exception) {
            // Answer with the failure's status word, or FILE_NOT_FOUND when it carries none
            val sw = (e as? StatusWordException)?.statusWord
            val answerToReset = (sw ?: StatusWord.FILE_NOT_FOUND).toBytes()
            // Any failure locks the store before the listener hears of it.
            store.lock()
            // The listener gets UNKNOWN, while the caller gets FILE_NOT_FOUND bytes, when the
            // exception carries no status word.
            statusWordHandler(sw ?: StatusWord.UNKNOWN)
            ApduResult(answerToReset)
        }
    }

    override fun close() {
        store.lock()
        // Reading channel here creates and opens it if no APDU was ever sent, and then closes it.
        channel.close()
        // An active token, if any, binds the current session state into the store and is put back
        // into its token store.
        store.readActiveToken()?.also { token ->
            store.bind(sessionState)
            store.tokenStore().put(token)
        }
    }

    override fun isSessionOpen() = channel.isConnected()

    override fun process(apduCommand: ApduCommand): ApduResult = transmit(apduCommand.toBytes())

    companion object {
        /** Resolves the session's status words into events ([StatusWordHandler]). */
        @JvmStatic
        fun statusHandler(session: ApduReaderSession): ReaderEventListener = session.internalListener

        /** The listener a reader channel of this session reports to. */
        @JvmStatic
        fun channelFor(session: ApduReaderSession): ReaderEventListener = session.internalListener
    }
}
