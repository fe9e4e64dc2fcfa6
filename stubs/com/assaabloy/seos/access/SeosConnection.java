// Stand-in for the SEOS access SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.seos.access;

import com.assaabloy.mobilekeys.api.secureelement.SecureElementConnection;
import com.assaabloy.seos.access.apdu.ApduResult;
import com.assaabloy.seos.access.apdu.StatusWord;
import com.assaabloy.seos.access.commands.Command;
import com.assaabloy.seos.access.commands.CommandResult;
import com.assaabloy.seos.access.domain.SelectionResult;
import com.assaabloy.seos.access.util.SeosConstants;

import java.io.IOException;

/**
 * Opens sessions with the credential applet over a secure-element connection. Plain stand-in: the
 * session is the selected applet (its answer to SELECT is the selection result) and commands go
 * as they are; the SDK's mutual authentication and secure channel are the vendor's and not
 * written here.
 */
public class SeosConnection {
    private final SecureElementConnection connection;

    public SeosConnection(SecureElementConnection connection) {
        this.connection = connection;
    }

    public Session establishSession(SessionParameters sessionParameters) throws SessionException {
        return new PlainSession(select());
    }

    private SelectionResult select() throws SessionException {
        ApduResult result;
        try {
            result = connection.select(SeosConstants.getSeosAppletAid(), false);
        } catch (IOException e) {
            throw new SessionException("Applet selection failed", e);
        }
        if (!StatusWord.NO_ERROR.equals(result.status())) {
            throw new SessionException("Applet selection refused: " + result.status());
        }
        return new SelectionResult(result.getData());
    }

    private final class PlainSession implements Session {
        private SelectionResult selectionResult;
        private boolean open = true;

        PlainSession(SelectionResult selectionResult) {
            this.selectionResult = selectionResult;
        }

        @Override
        public <T> CommandResult<T> execute(Command<T> command) {
            if (!isOpen()) {
                throw new IllegalStateException("Session closed");
            }
            ApduResult result;
            try {
                result = connection.send(command.toApdu());
            } catch (IOException e) {
                return new CommandResult<T>(StatusWord.UNKNOWN, null);
            }
            StatusWord status = result.status();
            T data = StatusWord.NO_ERROR.equals(status) ? command.parseResponse(result.getData()) : null;
            return new CommandResult<T>(status, data);
        }

        @Override
        public boolean isOpen() {
            return open && connection.isConnectionOpen();
        }

        @Override
        public void close() {
            open = false;
        }

        @Override
        public void reSelect(SessionParameters sessionParameters) throws SessionException {
            selectionResult = select();
        }

        @Override
        public SelectionResult selectionResult() {
            return selectionResult;
        }
    }
}
