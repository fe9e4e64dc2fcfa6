/*
 * Wraps a Seos session so that closing it also closes the secure element connection it runs over.
 * Each command, reselect or selection query first checks both this wrapper's flag and the inner
 * session's state, then hands the call on to the inner session. The flag starts true and is
 * cleared only in close.
 */
package gallera;

import com.assaabloy.mobilekeys.api.internal.InternalErrorCode;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;
import com.assaabloy.mobilekeys.api.secureelement.SecureElementConnection;
import com.assaabloy.mobilekeys.api.session.SessionBase;
import com.assaabloy.seos.access.Session;
import com.assaabloy.seos.access.SessionException;
import com.assaabloy.seos.access.SessionParameters;
import com.assaabloy.seos.access.commands.Command;
import com.assaabloy.seos.access.commands.CommandResult;
import com.assaabloy.seos.access.domain.SelectionResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Session wrapper that also closes the secure element connection when the session is closed.
 */
public class ConnectedSession implements Session, SessionBase {

    private static final Logger logger = LoggerFactory.getLogger(ConnectedSession.class);

    private final SecureElementConnection connection;
    private final Session session;
    private boolean open;

    public ConnectedSession(SecureElementConnection connection, Session session) {
        this.connection = connection;
        this.session = session;
        this.open = true;
    }

    @Override
    public void close() {
        // Close does nothing if already closed or if the connection reports itself closed; in the
        // second case the flag stays true, and the open state then rests on the inner session
        // alone.
        if (open && connection.isConnectionOpen()) {
            // The flag is cleared before the inner closes, so a second close is a no-op even if
            // one of those closes throws.
            open = false;
            session.close();
            connection.close();
        }
    }

    @Override
    public <T> CommandResult<T> execute(Command<T> command) {
        checkOpen();
        return session.execute(command);
    }

    @Override
    public boolean isSessionOpen() {
        // Both flags must hold, so a session closed directly on the inner object also counts as
        // closed here.
        return open && session.isOpen();
    }

    @Override
    public boolean isOpen() {
        return isSessionOpen();
    }

    @Override
    public void reSelect(SessionParameters sessionParametersDownlink) throws SessionException {
        checkOpen();
        session.reSelect(sessionParametersDownlink);
    }

    @Override
    public SelectionResult selectionResult() {
        checkOpen();
        return session.selectionResult();
    }

    private void checkOpen() {
        // Runs before every delegated call, so use after close fails with the session-closed API
        // error instead of reaching the inner session.
        if (!isSessionOpen()) {
            throw new ApiException(InternalErrorCode.API_SESSION_CLOSED);
        }
    }
}
