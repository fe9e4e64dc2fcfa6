/*
 * Tests for SecureElementGateway and ConnectedSession against a fake connection that logs every
 * open, select, send and close in call order. Each test checks that log or the connection's open
 * flag. Together they show that the gateway runs its guard before touching the connection and
 * waits out a connection already open according to its retry policy. They also show that it runs
 * an offline script as open, select, commands, close. Finally, they show that the connection ends
 * up closed when selecting fails, when the element stops answering, or when a session that already
 * ended is closed.
 */
package gallera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.assaabloy.mobilekeys.api.MobileKeysApiErrorCode;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;
import com.assaabloy.mobilekeys.api.secureelement.AsynchronousUninstallParameters;
import com.assaabloy.mobilekeys.api.secureelement.SecureElementConnection;
import com.assaabloy.mobilekeys.api.secureelement.SecureElementConnectionException;
import com.assaabloy.mobilekeys.api.secureelement.SecureElementListener;
import com.assaabloy.seos.access.SeosConnection;
import com.assaabloy.seos.access.Session;
import com.assaabloy.seos.access.SessionException;
import com.assaabloy.seos.access.SessionParameters;
import com.assaabloy.seos.access.apdu.ApduCommand;
import com.assaabloy.seos.access.apdu.ApduResult;

import org.junit.Test;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * How the SDK uses its secure element: only while the guard allows it, only once the
 * connection is free (else SDK_BUSY), and an offline script runs in order on the selected applet
 * and gives the connection back.
 */
public class SecureElementGatewayTest {

    /** Records what is sent; answers each command with its INS byte and 9000. */
    static class RecordingConnection implements SecureElementConnection {
        /**
         * Entries are added in call order, so tests compare the whole list to check the sequence
         * as well as the content.
         */
        final List<String> log = new ArrayList<String>();
        /**
         * Tests set this directly so the connection already reports itself open before the gateway
         * tries to open it.
         */
        boolean open;

        public String getName() { return "test"; }
        public void open() { open = true; log.add("open"); }
        public boolean isConnectionOpen() { return open; }
        public void close() { open = false; log.add("close"); }
        /**
         * Returning true makes the gateway select the applet before sending, which is why select
         * appears in every logged script.
         */
        public boolean requiresSelectAid() { return true; }
        public ApduResult select(byte[] aid) throws IOException { return select(aid, false); }
        public ApduResult select(byte[] aid, boolean next) throws IOException {
            log.add("select");
            // Always answers status 9000 with no data, so selection succeeds.
            return new ApduResult(new byte[]{(byte) 0x90, 0x00});
        }
        public ApduResult send(ApduCommand command) {
            log.add("send " + command.getIns());
            // The INS byte comes back as data before 9000, so each result shows which command
            // produced it.
            return new ApduResult(new byte[]{command.getIns(), (byte) 0x90, 0x00});
        }
        public boolean removeVault() { return true; }
        public UninstallResult uninstall(AsynchronousUninstallParameters params) { return UninstallResult.OK; }
        public void registerListener(SecureElementListener listener) { }
        public void unregisterListener(SecureElementListener listener) { }
    }

    @Test
    public void offlineScriptRunsInOrderAndReleasesTheConnection() {
        RecordingConnection connection = new RecordingConnection();
        SecureElementGateway gateway = new SecureElementGateway(connection, () -> { });
        // The hex strings are CLA 80, INS 01 or 02, with P1 and P2 zero, and they are logged as
        // send 1 and send 2.
        OfflineScript script = new OfflineScript(Arrays.asList(
                ApduCommand.parseHexString("80010000"), ApduCommand.parseHexString("80020000")));

        OfflineScriptResult result = gateway.executeOfflineScript(script);

        assertEquals(Arrays.asList("open", "select", "send 1", "send 2", "close"), connection.log);
        // The second result's data is just 0x02, so the status word is not part of getData.
        assertArrayEquals(new byte[]{0x02}, result.getResults().get(1).getData());
        assertFalse(connection.isConnectionOpen());
    }

    @Test
    public void guardAndBusyConnectionStopTheGateway() {
        RecordingConnection connection = new RecordingConnection();
        SecureElementGateway refused = new SecureElementGateway(connection, () -> {
            throw new IllegalStateException("not started");
        });
        try {
            // The guard throws before anything else runs, so the connection log stays empty.
            refused.executeOfflineScript(new OfflineScript(new ArrayList<ApduCommand>()));
            fail("guard ignored");
        } catch (IllegalStateException expected) {
        }
        assertEquals(0, connection.log.size());

        // another user keeps the connection open: after the wait the SDK reports it is busy
        connection.open = true;
        SecureElementGateway gateway = new SecureElementGateway(connection, () -> { });
        try {
            // A 60 ms timeout is checked every 20 ms; the connection stays open throughout, so the
            // call ends with SDK_BUSY.
            gateway.openWithRetry(connection, 60, 20);
            fail("busy connection opened");
        } catch (ApiException e) {
            assertEquals(MobileKeysApiErrorCode.SDK_BUSY, e.getErrorCode());
        }
        connection.open = false;
        gateway.openWithRetry(connection, 60, 20);
        // Once the connection is free, openWithRetry only opens it and neither selects nor closes.
        assertEquals(Arrays.asList("open"), connection.log);
    }

    @Test
    public void retryPolicyWaitsItsTimeoutInStepsOfItsInterval() {
        // busy for the first two checks: a 60 ms timeout in 20 ms steps checks three times
        RecordingConnection connection = new RecordingConnection() {
            int checks;
            // The first two checks see the connection busy whatever the field says; the third
            // returns the real flag, false, within the 60 ms.
            @Override public boolean isConnectionOpen() { return ++checks < 3 || open; }
        };
        SecureElementGateway gateway = new SecureElementGateway(connection, () -> { });
        gateway.setRetryPolicy(60, 20);

        // An empty script still opens, selects and closes, with no send in between.
        gateway.executeOfflineScript(new OfflineScript(new ArrayList<ApduCommand>()));
        assertEquals(Arrays.asList("open", "select", "close"), connection.log);
    }

    @Test
    public void failedSelectGivesTheConnectionBack() {
        // no credential applet on the element: the session is refused and the connection freed
        RecordingConnection noApplet = new RecordingConnection() {
            @Override public ApduResult select(byte[] aid, boolean next) {
                // A status other than 9000 makes the applet selection fail.
                return new ApduResult(new byte[]{0x6A, (byte) 0x82});
            }
        };
        try {
            new SecureElementGateway(noApplet, () -> { }).openSession(new SessionParameters.Builder().build());
            fail("session without applet");
        } catch (SessionException expected) {
        }
        // openSession threw SessionException, yet the connection it opened has been closed again.
        assertFalse(noApplet.isConnectionOpen());
        // the element stops answering: the reader session fails and the connection is freed
        RecordingConnection lost = new RecordingConnection() {
            @Override public ApduResult select(byte[] aid, boolean next) throws IOException {
                // The select itself fails with an IOException, which createReaderSession reports
                // as SecureElementConnectionException.
                throw new IOException("no answer");
            }
        };
        try {
            new SecureElementGateway(lost, () -> { }).createReaderSession(new byte[]{1}, false);
            fail("reader session on a lost element");
        } catch (SecureElementConnectionException expected) {
        }
        assertFalse(lost.isConnectionOpen());
    }

    @Test
    public void closingASessionThatEndedOnItsOwnGivesTheConnectionBack() throws SessionException {
        RecordingConnection connection = new RecordingConnection();
        // The connection is opened by hand because the inner session is set up directly on
        // SeosConnection, not through the gateway.
        connection.open();
        Session inner = new SeosConnection(connection).establishSession(new SessionParameters.Builder().build());
        // The inner session is closed first, before its wrapper.
        inner.close();

        // Closing the wrapper still closes the connection even though its inner session has
        // already ended.
        new ConnectedSession(connection, inner).close();
        assertFalse(connection.isConnectionOpen());
    }
}
