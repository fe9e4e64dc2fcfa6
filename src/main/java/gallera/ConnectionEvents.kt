/*
 * Contract for the source of one reader connection. It names the connection and exposes its
 * session and logger. It builds the opened, closed and status-word network events, and it
 * dispatches to a ConnectionVisitor.
 */
package gallera

import com.assaabloy.mobilekeys.api.network.NetworkConnectionEvent
import com.assaabloy.seos.access.Session
import com.assaabloy.seos.access.apdu.StatusWord
import org.slf4j.Logger

/**
 * The events of one reader connection over a session: opened, closed, and what a status word the
 * reader answered says about it; a [ConnectionVisitor] is told which kind of source this is.
 */
interface ConnectionEvents {
    val session: Session

    fun getConnectionId(): String

    fun dispatch(visitor: ConnectionVisitor)

    fun createClosedEvent(): NetworkConnectionEvent

    fun createOpenedEvent(): NetworkConnectionEvent

    fun getLogger(): Logger

    fun createConnectionInfoEvent(statusWord: StatusWord): NetworkConnectionEvent
}
