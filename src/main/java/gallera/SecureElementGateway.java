/*
 * Gives callers a Seos session, a reader session or an offline script run over one shared secure
 * element connection. Each of these paths first checks the SessionGuard. It then waits in
 * openWithRetry until the connection is closed, and opens it. Sessions are returned with the
 * connection still open, while offline scripts always close it when they finish. The caught I/O
 * and session errors also close it. The retry timeout and interval live in retryDelayMs and
 * retryCount, which are passed to openWithRetry in that order.
 */
package gallera;

import com.assaabloy.mobilekeys.api.internal.InternalErrorCode;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;
import com.assaabloy.mobilekeys.api.secureelement.AsynchronousUninstallParameters;
import com.assaabloy.mobilekeys.api.secureelement.SecureElementConnection;
import com.assaabloy.mobilekeys.api.secureelement.SecureElementConnectionException;
import com.assaabloy.mobilekeys.api.session.ReaderSession;
import com.assaabloy.seos.access.SeosConnection;
import com.assaabloy.seos.access.SeosOfflineScriptExecutor;
import com.assaabloy.seos.access.Session;
import com.assaabloy.seos.access.SessionException;
import com.assaabloy.seos.access.SessionParameters;
import com.assaabloy.seos.access.apdu.ApduResult;
import com.assaabloy.seos.access.util.SeosConstants;

import java.io.IOException;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Wrapper around {@link SecureElementConnection} that opens sessions, reader sessions and
 * offline script runs, waiting for the connection to become free before opening it.
 */
public class SecureElementGateway {

	private static final Logger logger = LoggerFactory.getLogger(SecureElementGateway.class);

	private static final int DEFAULT_RETRY_COUNT = 20;
	private static final int DEFAULT_RETRY_DELAY_MS = 2_000;

	private final SecureElementConnection connection;
	private final SeosConnection seosConnection;

	/**
	 * retryCount is used as the step and retryDelayMs as the total wait. The defaults give 2000 ms
	 * in 20 ms steps, which is up to 100 checks before SDK_BUSY.
	 */
	private int retryCount = DEFAULT_RETRY_COUNT;
	private int retryDelayMs = DEFAULT_RETRY_DELAY_MS;

	private SessionGuard sessionGuard;

	public SecureElementGateway(SecureElementConnection connection, SessionGuard sessionGuard) {
		this.connection = connection;
		this.seosConnection = new SeosConnection(connection);
		this.sessionGuard = sessionGuard;
	}

	public Session openSession(SessionParameters sessionParameters) throws SessionException {
		assertOpen();

		// On success the connection is left open and handed to ConnectedSession together with the
		// Seos session. Later openWithRetry calls then wait until it is closed.
		openWithRetry(connection, retryDelayMs, retryCount);

		try {
			// Select the applet connection
			connection.select(SeosConstants.getSeosAppletAid(), false);
			// Start SEOS session
			Session seSession = seosConnection.establishSession(sessionParameters);

			return new ConnectedSession(connection, seSession);

		} catch (IOException e) {
			// Closing here frees the connection. Left open, every later openWithRetry would wait
			// its full timeout and then throw SDK_BUSY.
			connection.close();
			throw new SecureElementConnectionException(StringDecoder2.decodeChecked("", (char) 124, (char) 98, (char) 3), e);
		} catch (SessionException e) {
			connection.close();
			throw e;
		}
	}

	/**
	 * Does not open the connection first. Any exception from the connection's uninstall is
	 * reported as FAILED rather than thrown.
	 */
	public SecureElementConnection.UninstallResult uninstall(AsynchronousUninstallParameters params) {
		assertOpen();
		try {
			SecureElementConnection.UninstallResult result = this.connection.uninstall(params);
			return result;
		} catch(Exception e) {
			// reported as FAILED below
		}
		return SecureElementConnection.UninstallResult.FAILED;
	}

	/**
	 * Waits in steps of {@code msInterval} while the connection is open, then opens it.
	 * Gives up with {@code SDK_BUSY} once {@code msTimeout} is used up.
	 */
	public void openWithRetry(SecureElementConnection connection, int msTimeout, int msInterval) {
		long sleepInterval;

		// The open check and open() run under the connection's monitor, so two callers locking the
		// same object cannot both see it closed and both open it. msInterval must be positive: at
		// 0 the countdown never moves, and the loop only ends once the connection is found closed.
		do {
			synchronized (connection) {
				if (!connection.isConnectionOpen()) {
					connection.open();
					return;
				}
				sleepInterval = msInterval;
			}

			// An interrupt does not end the wait; the step still counts against the timeout.
			try {
				Thread.sleep(sleepInterval);
			} catch (InterruptedException e) {
				// ignore
			}

			// Example: timeout 2000 and interval 20 give checks at 0, 20, ... 1980 ms. After the
			// hundredth sleep msTimeout reaches 0 and SDK_BUSY is thrown.
			msTimeout -= msInterval;
		} while (msTimeout > 0);

		throw new ApiException(InternalErrorCode.SDK_BUSY, StringDecoder2.decode("", (char) 128, (char) 2));
	}

	/**
	 * Unlike the other operations, this skips both the SessionGuard check and the wait for the
	 * connection.
	 */
	public boolean removeVault() {
		return this.connection.removeVault();
	}

	public ReaderSession createReaderSession(byte[] terminalIdentifier, boolean persistent) {
		assertOpen();

		openWithRetry(connection, retryDelayMs, retryCount);

		try {
			SecureElementSession session = new SecureElementSession(connection, terminalIdentifier, persistent);
			return session;
		} catch (IOException e) {
			// The failed reader session is not returned, so the connection is closed here to let
			// the next openWithRetry proceed.
			connection.close();
			throw new SecureElementConnectionException(StringDecoder2.decode("", (char) 153, (char) 4), e);
		}
	}

	/**
	 * Example: setRetryPolicy(5000, 250) lets openWithRetry check up to 20 times, 250 ms apart.
	 */
	public void setRetryPolicy(int msTimeout, int msInterval) {
		// openWithRetry is given retryDelayMs as its timeout and retryCount as its interval
		this.retryCount = msInterval;
		this.retryDelayMs = msTimeout;
	}

	public byte[] getAppletAid() {
		return SeosConstants.getSeosAppletAid();
	}

	public OfflineScriptResult executeOfflineScript(OfflineScript offlineScript) {
		assertOpen();
		openWithRetry(this.connection, this.retryDelayMs, this.retryCount);

		List<ApduResult> result;
		try {
			this.connection.select(getAppletAid(), false);
			SeosOfflineScriptExecutor scriptExecutor = new SeosOfflineScriptExecutor(this.connection);
			result = scriptExecutor.execute(offlineScript.getCommands());
		} catch (IOException e) {
			throw new ApiException(InternalErrorCode.SECURE_ELEMENT_ERROR, e, StringDecoder2.decodeChecked("", (char) 72, (char) 92, (char) 0));
		} finally {

			// Closing in finally releases the connection whether the script ran or failed, so each
			// call opens and closes it once. The result is built only after the close.
			this.connection.close();
		}
		return new OfflineScriptResult(result);
	}

	/**
	 * Runs before openWithRetry in every public path that uses it, so an inactive guard stops the
	 * call before the connection is touched.
	 */
	private void assertOpen() {
		this.sessionGuard.verifyActive();
	}

}
