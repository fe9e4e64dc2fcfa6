package gallera;

import com.assaabloy.mobilekeys.api.secureelement.SecureElementConnection;
import com.assaabloy.mobilekeys.api.session.ReaderSession;
import com.assaabloy.seos.access.apdu.ApduCommand;
import com.assaabloy.seos.access.apdu.ApduResult;
import com.assaabloy.seos.access.apdu.StatusWord;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Wraps a SecureElement connection to handle selection and APDU exchange.
 */
public class SecureElementSession implements ReaderSession {

    private static final Logger logger = LoggerFactory.getLogger(SecureElementSession.class);

    /** Underlying secure element connection. */
    private final SecureElementConnection connection;

    /** Tracks open/close state for this session. */
    private boolean open;

    public SecureElementSession(SecureElementConnection connection, byte[] aid, boolean result) throws IOException {
        this.connection = connection;
        connection.select(aid, result);
        open = true;
    }

    private void ensureOpen() {
        if (!isSessionOpen()) {
            throw new IllegalStateException(StringDecoder2.decode("", '\u008c', '\u0005'));
        }
    }

    @Override
    public void close() {
        if (open) {
            if(connection.isConnectionOpen()) {
                connection.close();
            }
            open = false;
        }
    }

    @Override
    public boolean isSessionOpen() {
        return open && connection.isConnectionOpen();
    }

    @Override
    public ApduResult process(ApduCommand apduCommand) {
        ensureOpen();

        try {
            return connection.send(apduCommand);
        } catch (Exception e) {
            return new ApduResult(StatusWord.UNKNOWN.toBytes());
        }
    }

}
