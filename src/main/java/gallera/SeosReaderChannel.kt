/*
 * Carries raw APDU bytes between a channel transport and a mobile keys ReaderSession. openSession,
 * reached through getResponse, must run before processApdu, which otherwise reports a missing
 * session. Selects of the recognised applet are redirected to the Seos applet AID, other AIDs are
 * refused, and all other commands go straight to the session. readerSession and
 * readerSessionOpened are the shared state behind isConnected and isOpen.
 */
package gallera

import com.assaabloy.mobilekeys.api.MobileKeys
import com.assaabloy.mobilekeys.api.MobileKeysException
import com.assaabloy.mobilekeys.api.session.ReaderSession
import com.assaabloy.mobilekeys.common.tools.HexUtils
import com.assaabloy.seos.access.apdu.ApduCommand
import com.assaabloy.seos.access.apdu.SeosApduFactory
import com.assaabloy.seos.access.apdu.StatusWord
import com.assaabloy.seos.access.util.SeosConstants

import java.io.Closeable

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class SeosReaderChannel(
    private val mobileKeys: MobileKeys,
    private val eventListener: ReaderEventListener
) : ChannelTransport, SessionFactoryProvider, Closeable {

    private val log: Logger = LoggerFactory.getLogger(SeosReaderChannel::class.java)!!
    private var readerSession: ReaderSession? = null
    /**
     * Set once openReaderSession succeeds and never cleared here, so this instance opens at most
     * one session; getSessionFactory hands out a fresh instance instead.
     */
    private var readerSessionOpened = false

    class ApduResponse(val data: ByteArray, val status: StatusWord) {}

    /**
     * Returns only the response bytes; the StatusWordException raised when no session is open is
     * rethrown as RecoverableException with the same message.
     */
    override fun transceive(apdu: ByteArray): ByteArray? {
        try {
            return this.processApdu(apdu).data
        } catch (exception: StatusWordException) {
            throw RecoverableException(exception.message)
        }
    }

    override fun isConnected() = readerSession?.isSessionOpen ?: false

    @Throws(StatusWordException::class)
    fun processApdu(apduBuffer: ByteArray): ApduResponse {
        StringDecoder2.decode("", 'k', '\u0004')
        HexUtils.toHex(apduBuffer)
        val session = readerSession
        if (session == null) {
            val error = StringDecoder2.decodeChecked("", '\u00b0', 'b', '\u0003')
            throw StatusWordException(error, StatusWord.FILE_NOT_FOUND)
        }
        try {
            val apdu = ApduCommand.parse(apduBuffer)
            val response = if (apdu.isSelectAid) {
                val aid = apdu.data
                // An applet select is answered for the requested AID only if selecting the Seos
                // applet on the session succeeds; otherwise the session's failing response is
                // passed back.
                if (ApduMessages.isAppletSelect(aid)) {
                    val command = SeosApduFactory.selectAidCommand(SeosConstants.getSeosAppletAid())
                    val response = session.process(command)
                    if (response.status() == StatusWord.NO_ERROR) {
                        // The Seos applet was selected, so answer with a response built for the requested AID.
                        ApduMessages.buildResponse(aid)
                    } else {
                        response
                    }
                } else {
                    HexUtils.toHex(aid)
                    // Any other AID is refused with FILE_NOT_FOUND without touching the session.
                    return ApduResponse(StatusWord.FILE_NOT_FOUND.toBytes(), StatusWord.FILE_NOT_FOUND)
                }
            } else {
                session.process(apdu)
            }
            StringDecoder2.decodeChecked("", '*', '\u0082', '\u0003')
            response.toHexString()
            return ApduResponse(response.toBytes(), response.status())
        } catch (error: RuntimeException) {
            HexUtils.toHex(apduBuffer)
            (mobileKeys as MobileKeysImpl).connection.onEventReceived(ReportingException(eventListener, error))
            return ApduResponse(StatusWord.WRONG_LENGTH.toBytes(), StatusWord.WRONG_LENGTH)
        }
    }

    /**
     * Leaves readerSession and readerSessionOpened as they are, so openSession will not reopen
     * afterwards.
     */
    fun closeSession() {
        readerSession?.close()
        mobileKeys.scheduleReadback()
    }

    override fun getAddress(): String? {
        return null
    }

    /**
     * Opens the session and always returns null.
     */
    override fun getResponse(): ByteArray? {
        try {
            openSession()
        } catch (exception: StatusWordException) {
            throw RecoverableException(exception.message)
        }
        return null
    }

    override fun getSessionFactory(): ChannelTransport {
        return SeosReaderChannel(mobileKeys, eventListener)
    }

    override fun getVersion(): Int {
        return 0
    }

    /**
     * True only after a session was opened and is no longer open, for example after closeSession.
     */
    override fun isOpen() = !isConnected() && readerSessionOpened

    @Throws(StatusWordException::class)
    fun openSession() {
        if (readerSessionOpened) {
            return
        }
        try {
            readerSession = mobileKeys.openReaderSession()
            // The flag is set only after openReaderSession returns, so a failed attempt can be
            // retried.
            readerSessionOpened = true
        } catch (exception: MobileKeysException) {
            // Both failure kinds become StatusWordException with UNKNOWN status and differ only in
            // message.
            throw StatusWordException(
                StringDecoder2.decodeChecked("", '\u001d', '\u0094', '\u0002'),
                exception,
                StatusWord.UNKNOWN
            )
        } catch (exception: RuntimeException) {
            throw StatusWordException(
                StringDecoder2.decodeChecked("", '\u00a6', '\u00f1', '\u0003'),
                exception,
                StatusWord.UNKNOWN
            )
        }
    }

    fun requestReadback() {
        mobileKeys.scheduleReadback()
    }

    override fun close() {
        closeSession()
    }
}
