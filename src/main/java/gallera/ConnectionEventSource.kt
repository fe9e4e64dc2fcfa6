/*
 * Adapts one connection identifier and its Seos session to the ConnectionEvents contract,
 * producing NetworkConnectionEvent values that all carry the same identifier for closed, opened
 * and reader-info notifications.
 */
package gallera

import com.assaabloy.mobilekeys.api.ReaderConnectionInfoType
import com.assaabloy.mobilekeys.api.network.NetworkConnectionEvent
import com.assaabloy.seos.access.Session
import com.assaabloy.seos.access.apdu.StatusWord
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class ConnectionEventSource(
    private val connectionId: String,
    override val session: Session
) : ConnectionEvents {

    private val LOGGER: Logger = LoggerFactory.getLogger(ConnectionEventSource::class.java)

    override fun getConnectionId(): String {
        return connectionId
    }

    /**
     * Always routes the visitor to visitClosed, whatever state the session is in.
     */
    override fun dispatch(visitor: ConnectionVisitor) {
        visitor.visitClosed()
    }

    override fun createClosedEvent(): NetworkConnectionEvent {
        return NetworkConnectionEvent.connectionClosed(connectionId)
    }

    override fun createOpenedEvent(): NetworkConnectionEvent {
        return NetworkConnectionEvent.connectionOpened(connectionId)
    }

    override fun getLogger(): Logger {
        return LOGGER
    }

    /**
     * The status word is mapped to a ReaderConnectionInfoType before being attached to the
     * identifier.
     */
    override fun createConnectionInfoEvent(statusWord: StatusWord): NetworkConnectionEvent {
        return NetworkConnectionEvent.connectionInfo(connectionId, ReaderConnectionInfoType.fromStatusWord(statusWord))
    }
}
