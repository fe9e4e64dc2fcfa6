/*
 * Drives one BLE reader: a GATT link, a TLS session carried over that link, HTTP-style API
 * requests inside it, and RSSI-based proximity tracking. The usual flow is connect(),
 * onDeviceConnected, then onMtuResponse sends a handshake request. onHandshakeResponse stores the
 * reader's port and calls startTlsHandshake(), and onTlsDataReceived feeds processTlsData() until
 * the handshake ends and the certificate name is checked. sendApiRequest() then wraps one request,
 * whose response is matched by request id and posted through readerEvents. onDeviceDisconnected
 * clears the per-link state, and setHandler() must come before connect() because the handler
 * drives the GATT manager and the timeouts.
 */
package com.norvevik.mobileaccesscore;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLEngineResult;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.security.cert.X509Certificate;

import no.nordicsemi.android.ble.callback.FailCallback;

public class TitaniumBleReader implements TitaniumBleManager.BleManagerListener {
    private Context context;
    private TitaniumBleManager gattConnection;
    private SSLEngine sslEngine;
    /**
     * Received TLS bytes not yet consumed by the engine; replaced with an empty list at each
     * handshake start, so leftovers from an earlier session are dropped.
     */
    private ArrayList<Byte> pendingBytes;
    /**
     * GATT-level port the reader gave in its handshake response. Every TLS write goes to it, and
     * incoming data from any other port is dropped.
     */
    private int remotePort = -1;
    int readerId;
    /**
     * Last touch value posted; starts at -1 so the first touch value other than -1 is reported.
     */
    private int touchState = -1;
    private FailCallback failCallback;
    /**
     * Set when the reader asks to disconnect; isReconnectAllowed() stays false until connect() or
     * leaving range clears it.
     */
    private boolean disconnectRequested = false;
    private int rssi = 0;
    private int lastTokenId = -1;
    private long lastTokenTime = -1;
    private boolean busy = false;
    private boolean inRange = false;
    ReaderDispatcher readerEvents;
    private ReaderManager.ReaderEnvironment tlsContextSource;
    private long lastActivityTime = 0;
    private boolean autoUnlockEnabled = false;
    /**
     * Auto-unlock state. unlockThreshold is the RSSI to exceed, unlockActive marks that an unlock
     * was posted and the reader must be left before another, and rssiCounter counts consecutive
     * readings past the current limit.
     */
    private int unlockThreshold = 0;
    private boolean unlockActive = false;
    private int rssiCounter = 0;
    private int mtuSize = 0;
    private boolean servicesDiscovered = false;
    private boolean portReceived = false;
    private boolean tlsComplete = false;
    /**
     * At most one API request is in flight; pendingRequestId identifies it for response matching
     * and for cancelApiRequest.
     */
    boolean requestPending = false;
    int pendingRequestId = -1;
    private boolean addOnePending = false;
    private Handler handler;
    /**
     * Both run on handler: service discovery is given 10 s, and the API request is given the
     * timeout its caller passed.
     */
    private Runnable serviceDiscoveryTimeout = new ServiceDiscoveryTimeout(this);
    private Runnable requestTimeout = new ApiRequestTimeout(this);
    private KpiTracker telemetry;

    TitaniumBleReader(Context context, ReaderDispatcher readerEvents,
                      ReaderManager.ReaderEnvironment tlsContextSource, int readerId) {
        this.context = context;
        this.readerId = readerId;
        this.readerEvents = readerEvents;
        this.tlsContextSource = tlsContextSource;
        telemetry = KpiTracker.getInstance();
    }

    /**
     * Drops the engine and port, so the next handshake response starts a new TLS handshake.
     */
    private void resetTls() {
        sslEngine = null;
        remotePort = -1;
        tlsComplete = false;
    }

    /**
     * Unboxes the pending list into an array so it can be wrapped as a ByteBuffer for unwrap().
     */
    private byte[] buildPendingBytes() {
        byte[] bytes = new byte[pendingBytes.size()];

        for (int i = 0; i < pendingBytes.size(); i++) {
            bytes[i] = pendingBytes.get(i);
        }

        return bytes;
    }

    /**
     * Each call counts as a reconnect in telemetry and discards buffered bytes from any earlier
     * session.
     */
    private void startTlsHandshake() {
        OpenpathLogging.d("reader " + readerId + " starting tls handshake");
        telemetry.incrementReconnectCount();
        try {
            tlsComplete = false;
            pendingBytes = new ArrayList<>();

            SSLContext sslContext = tlsContextSource.getSslContext();
            if (sslContext != null) {
                // 86400 seconds, or 24 hours, of client-side session caching.
                sslContext.getClientSessionContext().setSessionTimeout(24 * 60 * 60);
                // The peer host is the reader's key with port 443; processTlsData later requires
                // the certificate common name to equal this host.
                sslEngine = sslContext.createSSLEngine(tlsContextSource.getReaderKey(readerId), 443);

                sslEngine.setEnabledProtocols(new String[]{"TLSv1.2"});
                sslEngine.setUseClientMode(true);
                sslEngine.beginHandshake();

                ByteBuffer clientHello = ByteBuffer.allocate(sslEngine.getSession().getApplicationBufferSize());
                ByteBuffer tls = ByteBuffer.allocate(sslEngine.getSession().getPacketBufferSize());

                // Before the handshake completes, wrap() emits handshake records and consumes no
                // application bytes, so this produces the ClientHello.
                SSLEngineResult result = sslEngine.wrap(clientHello, tls);

                // Copies by absolute index from 0 up to bytesProduced, because wrap() left the
                // buffer's position at the end of the record.
                byte[] bytes = new byte[result.bytesProduced()];
                for (int i = 0; i < result.bytesProduced(); i++) {
                    bytes[i] = tls.get(i);
                }

                // The GATT manager splits the write into chunks; the lambda only logs each one.
                gattConnection.writeChunked(this.remotePort, bytes,
                        (device, chunk, chunkIndex) -> OpenpathLogging.v("reader " + readerId +
                                " sent partial data " +
                                chunk.length));
            } else {
                OpenpathLogging.e("ssl context is null");
                resetTls();
                disconnect();
            }

        } catch (SSLException e) {
            OpenpathLogging.e("ssl exception", e);
            resetTls();
            disconnect();
        }
    }

    int getLastTokenId() {
        return lastTokenId;
    }

    int getReaderId() {
        return readerId;
    }

    int getMtuSize() {
        return mtuSize;
    }

    boolean isAddOnePending() {
        return addOnePending;
    }

    /**
     * True only when the link is up, a port was received, TLS is done and no request is pending.
     */
    boolean isAvailable() {
        OpenpathLogging.v("reader " + readerId + " isAvailable = " +
                isGattConnected() + " && " +
                portReceived + " && " +
                tlsComplete + " && " +
                "!" + requestPending);

        return isGattConnected() && portReceived && tlsComplete && !requestPending;
    }

    boolean isGattConnected() {
        return gattConnection != null;
    }

    boolean isReady() {
        return isGattConnected() && !servicesDiscovered;
    }

    boolean isInRange() {
        return inRange;
    }

    boolean isBusy() {
        return busy;
    }

    boolean isReconnectAllowed() {
        return !disconnectRequested;
    }

    @Override
    public void onBonded(BluetoothDevice device) {
    }

    @Override
    public void onBondingFailed(BluetoothDevice device) {
    }

    @Override
    public void onBondingRequired(BluetoothDevice device) {

    }

    @Override
    public void onDeviceConnected(BluetoothDevice device) {
        OpenpathLogging.v("reader " + readerId + " connected");

        // If onServicesDiscovered does not arrive within 10 s, serviceDiscoveryTimeout runs.
        handler.postDelayed(serviceDiscoveryTimeout, 10000);
    }

    @Override
    public void onDeviceConnecting(BluetoothDevice device) {

    }

    /**
     * Runs for real disconnects and for failed connects (see connect()); the null check makes a
     * repeat call do nothing. The engine, port and tlsComplete are kept, so the next handshake
     * request reports that TLS completed before.
     */
    @Override
    public synchronized void onDeviceDisconnected(BluetoothDevice device) {
        if (gattConnection != null) {
            telemetry.endSession();
            OpenpathLogging.d("reader " + readerId + " disconnected");
            try {
                gattConnection.close();
            } catch (Exception e) {

            }
            gattConnection = null;
            requestPending = false;
            pendingRequestId = -1;
            handler.removeCallbacks(requestTimeout);
            servicesDiscovered = false;
            portReceived = false;
            unlockActive = false;
            addOnePending = false;
        }
    }

    @Override
    public void onDeviceDisconnecting(BluetoothDevice device) {

    }

    @Override
    public void onDeviceNotSupported(BluetoothDevice device) {
    }

    @Override
    public void onDeviceReady(BluetoothDevice device) {

    }

    @Override
    public void onDisconnectRequest() {
        OpenpathLogging.d("reader " + readerId + " requested disconnect");

        disconnectRequested = true;
        disconnect();
    }

    @Override
    public void onError(BluetoothDevice device, String message, int errorCode) {
        OpenpathLogging.v("reader " + readerId + " error " + errorCode + " " + message);
    }

    /**
     * When a TLS session had already completed and tlsSuccess is false, the reader is announced as
     * ready without a new TLS handshake; every other combination starts a fresh handshake.
     */
    @Override
    public void onHandshakeResponse(int port, boolean tlsSuccess) {
        if (isGattConnected()) {
            OpenpathLogging.v("reader " + readerId + " received source port " + port);
            remotePort = port;
            portReceived = true;

            if (tlsComplete && !tlsSuccess) {
                readerEvents.postReaderEvent(this);
            } else {
                tlsComplete = false;
                startTlsHandshake();
            }
        } else {
            OpenpathLogging.e("reader " + readerId + " got handshake response but is disconnected");
        }
    }

    @Override
    public void onLinkLossOccurred(BluetoothDevice device) {

    }

    /**
     * Acts only before a port is known: sends the handshake request with the configured retry
     * count and whether TLS completed earlier.
     */
    @Override
    public void onMtuResponse(int mtu) {
        if (isGattConnected()) {
            if (!portReceived) {
                OpenpathLogging.v("reader " + readerId + " recieved mtu size " + mtu);
                gattConnection.sendHandshakeRequest(tlsContextSource.getRetryCount(), tlsComplete);
            }
        } else {
            OpenpathLogging.e("reader " + readerId + " got mtu response but is disconnected");
        }

    }

    @Override
    public void onNotificationsEnabled(BluetoothDevice device) {
        OpenpathLogging.v("reader " + readerId + " notifications enabled");
    }

    @Override
    public void onServicesDiscovered(BluetoothDevice device, boolean servicesFound) {
        OpenpathLogging.v("reader " + readerId + " services discovered");
        handler.removeCallbacks(serviceDiscoveryTimeout);
        servicesDiscovered = true;
    }

    /**
     * Data from any port other than the one stored at the handshake response is logged and
     * dropped.
     */
    @Override
    public void onTlsDataReceived(int port, byte[] bytes) {
        if (isGattConnected()) {
            if (port != remotePort) {
                OpenpathLogging.v("reader " + readerId + " received data with missmatched source port " + port + " expected " + remotePort);

                return;
            }

            processTlsData(bytes);
        } else {
            OpenpathLogging.e("reader " + readerId + " got tls data but is disconnected");
        }
    }

    /**
     * Posts only when the touch value changes, so repeated notifications with the same value are
     * ignored.
     */
    @Override
    public void onTouch(int touch, boolean direct) {
        if (touch != touchState) {
            OpenpathLogging.d("reader " + readerId + " touched " + (direct ? "direct" : "indirect"));
            touchState = touch;
            readerEvents.postReaderValue(this, touch);
        }
    }

    /**
     * Removes from the head one element at a time; count must not exceed the list size.
     */
    private void removeConsumedBytes(int count) {
        for (int i = 0; i < count; i++) {
            pendingBytes.remove(0);
        }
    }

    void setMtuSize(int mtuSize) {
        this.mtuSize = mtuSize;
    }

    /**
     * Returns -1 when no token was recorded, otherwise the milliseconds since recordUnlockToken.
     */
    long getTokenAgeMillis() {
        long tokenAge = -1;

        if (lastTokenTime != -1) {
            tokenAge = System.currentTimeMillis() - lastTokenTime;
        }

        return tokenAge;
    }

    /**
     * A 0 reading only refreshes the activity time. With auto-unlock on, an unlock fires on the
     * fourth consecutive reading above the threshold. Rearming needs four consecutive readings
     * more than 15 below it, and any reading in between resets the count. With threshold -70, four
     * readings of -60 post an unlock, then four of -90 (below -85) rearm it.
     */
    void onRssiUpdate(int rssi) {
        lastActivityTime = System.currentTimeMillis();

        if (rssi != 0) {
            this.rssi = rssi;
            if (autoUnlockEnabled) {
                if (!unlockActive) {
                    if (rssi > unlockThreshold) {
                        rssiCounter++;

                        if (rssiCounter > 3) {
                            OpenpathLogging.d("reader " + readerId + " auto unlock rssi " + this.rssi);
                            rssiCounter = 0;
                            unlockActive = true;
                            // Clearing the sign bit keeps the random token within 0 to
                            // Integer.MAX_VALUE.
                            int token = (new Random().nextInt()) & Integer.MAX_VALUE;
                            readerEvents.postReaderIntEvent(this, token);
                        }
                    } else {
                        rssiCounter = 0;
                    }
                } else {
                    if (rssi < unlockThreshold - 15) {
                        rssiCounter++;

                        if (rssiCounter > 3) {
                            OpenpathLogging.d("reader " + readerId + " left auto unlock range rssi " + this.rssi);
                            rssiCounter = 0;
                            unlockActive = false;
                        }
                    } else {
                        rssiCounter = 0;
                    }
                }
            }
        }
    }

    long getLastActivityTime() {
        return lastActivityTime;
    }

    void setAutoUnlock(boolean enabled, int rssi) {
        autoUnlockEnabled = enabled;
        unlockThreshold = rssi;
    }

    void setBusy(boolean busy) {
        this.busy = busy;
    }

    void recordUnlockToken(int token) {
        lastTokenId = token;
        lastTokenTime = System.currentTimeMillis();
    }

    /**
     * Appends the new fragment and unwraps every complete TLS record buffered so far. It then
     * either answers handshake messages or, once the handshake is over, treats the decrypted
     * output as an HTTP response.
     */
    private void processTlsData(byte[] bytes) {
        SSLEngineResult result;

        OpenpathLogging.v("reader " + readerId + " received partial data " + bytes.length);
        appendPendingBytes(bytes);
        lastActivityTime = System.currentTimeMillis();

        if (sslEngine != null) {
            try {
                ByteBuffer clientHello = ByteBuffer.allocate(sslEngine.getSession().getApplicationBufferSize());
                // Never cleared between unwraps, so its position is the total plaintext this call
                // produced.
                ByteBuffer clientHelloBin = ByteBuffer.allocate(sslEngine.getSession().getPacketBufferSize());

                // Each pass rebuilds a buffer from all pending bytes and removes what the engine
                // consumed. It stops when nothing is left or nothing was consumed, as when only
                // part of a record has arrived and the rest waits for the next fragment.
                do {
                    clientHello = ByteBuffer.wrap(buildPendingBytes());

                    result = sslEngine.unwrap(clientHello, clientHelloBin);
                    OpenpathLogging.v("reader " + readerId + " consumed " + result.bytesConsumed() + " bytes");

                    removeConsumedBytes(result.bytesConsumed());
                } while (pendingBytes.size() > 0 && result.bytesConsumed() != 0);

                // Handshake finished: any decrypted bytes are an HTTP response.
                if (sslEngine.getHandshakeStatus() == SSLEngineResult.HandshakeStatus.NOT_HANDSHAKING) {
                    if (clientHelloBin.position() > 0) {
                        // Only the bytes produced by all unwraps, from the start of the buffer,
                        // are read, decoded with the platform charset.
                        String response = new String(clientHelloBin.array()).substring(0, clientHelloBin.position());
                        String[] headers = response.split("\r\n");
                        int requestId = -1;

                        for (String header : headers) {
                            if (header.startsWith("X-OP-Request-Id: ")) {
                                // The header value is parsed as a long and narrowed to int; a
                                // response without this header keeps -1 and is accepted for
                                // whatever request is pending.
                                requestId = (int) Long.parseLong(header.replace("X-OP-Request-Id: ", ""));
                            }
                        }

                        OpenpathLogging.v("reader " + readerId + " received http response for request " +
                                pendingRequestId + ":");
                        String[] lines = response.split("\n");
                        for (String line : lines) {
                            OpenpathLogging.v(line);
                        }

                        if (requestPending) {
                            // A response whose id differs from the pending one is ignored, and the
                            // request stays pending until its timeout.
                            if (requestId == -1 || requestId == pendingRequestId) {
                                requestPending = false;
                                handler.removeCallbacks(requestTimeout);
                                readerEvents.postStatusEvent(this, pendingRequestId, response);
                            }
                        }
                    }
                } else {
                    // While the engine still needs to send, each handshake record is written to
                    // the reader using a fresh output buffer; any other state leaves the loop to
                    // wait for more data.
                    while (sslEngine.getHandshakeStatus() == SSLEngineResult.HandshakeStatus.NEED_WRAP) {
                        clientHello = ByteBuffer.allocate(0);
                        clientHelloBin = ByteBuffer.allocate(sslEngine.getSession().getPacketBufferSize());

                        result = sslEngine.wrap(clientHello, clientHelloBin);

                        OpenpathLogging.v("reader " + readerId + " produced " + result.bytesProduced() + " bytes");

                        if (result.bytesProduced() > 0) {
                            byte[] out = new byte[result.bytesProduced()];
                            for (int i = 0; i < result.bytesProduced(); i++) {
                                out[i] = clientHelloBin.get(i);
                            }

                            gattConnection.writeChunked(remotePort, out,
                                    (device, chunk, chunkIndex) -> OpenpathLogging.v("reader " + readerId +
                                            " sent partial data " +
                                            chunk.length));
                        }

                    }
                }

                // Runs once per session: on the first pass after the handshake ends, the
                // certificate is checked before tlsComplete is set and the reader event is posted.
                if (sslEngine.getHandshakeStatus() == SSLEngineResult.HandshakeStatus.NOT_HANDSHAKING) {
                    if (!tlsComplete) {
                        String sslCommonName = "";
                        X509Certificate[] certs = sslEngine.getSession().getPeerCertificateChain();

                        // The subject DN string is split on commas, and the value after '=' is
                        // taken from any part starting with cn=, ignoring case; for CN=r1,O=x the
                        // name is r1. If several parts match, the last one wins.
                        for (String str : certs[0].getSubjectDN().getName().split(",")) {
                            if (str.toLowerCase().startsWith("cn=")) {
                                sslCommonName = str.split("=")[1];
                            }
                        }

                        if (!sslCommonName.equals(sslEngine.getPeerHost())) {
                            OpenpathLogging.e("reader " + readerId + " hostname verification failed got \"" + sslCommonName + "\" expected \"" + sslEngine.getPeerHost() + "\"");
                            // Thrown here so the SSLException handler below resets TLS and
                            // disconnects.
                            throw new SSLPeerUnverifiedException("Hostname Verification Failed");
                        }

                        OpenpathLogging.d("reader " + readerId + " tls handshake complete");
                        tlsComplete = true;
                        readerEvents.postReaderEvent(this);
                    }
                }

            } catch (SSLException e) {
                OpenpathLogging.e("reader " + readerId + " ssl exception", e);
                resetTls();
                disconnect();
            }
        } else {
            OpenpathLogging.e("reader " + readerId + " ssl engine is null");
            resetTls();
            disconnect();
        }
    }

    /**
     * Must be set before connect(): the GATT manager and both timeouts use it.
     */
    void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * Builds a new GATT manager on each call and connects directly, with a 10 s timeout and 3
     * retries. On failure the caller is told first, then the same cleanup as a disconnect runs.
     */
    void connect(BluetoothDevice device, FailCallback failCallback) {
        this.failCallback = failCallback;
        gattConnection = new TitaniumBleManager(context, this.handler);
        gattConnection.setGattCallbacks(this);
        disconnectRequested = false;

        gattConnection
                .connect(device)
                .useAutoConnect(false)
                .timeout(10 * 1000)
                .retry(3)
                .fail((bluetoothDevice, status) -> {
                    this.failCallback.onRequestFailed(bluetoothDevice, status);
                    onDeviceDisconnected(bluetoothDevice);
                })
                .enqueue();
    }

    /**
     * Only enqueues the request; state is cleared later in onDeviceDisconnected.
     */
    void disconnect() {
        if (isGattConnected()) {
            gattConnection.disconnect().enqueue();
        }
    }

    /**
     * Returns whether the range state changed. Entering range posts a done event. Leaving it posts
     * a stop event and clears disconnectRequested, so a reader that asked to disconnect may be
     * reconnected after it is seen again.
     */
    boolean setInRange(boolean newRange) {
        boolean changed = false;

        if (inRange != newRange) {
            OpenpathLogging.d("reader " + readerId + ((newRange) ? " came into " : " went out of ") + "range");
            rssiCounter = 0;
            inRange = newRange;
            changed = true;

            if (inRange) {
                readerEvents.postReaderDone(this);
            } else {
                disconnectRequested = false;
                readerEvents.postReaderStop(this);
            }
        }

        return changed;
    }

    /**
     * Ignored while another request is pending; a URL containing addOne also sets addOnePending,
     * which disconnect clears. The request is a POST with fixed headers, then the caller's headers
     * in the HashMap's unspecified order, a blank line and the body. The timeout is rearmed before
     * sending.
     */
    void sendApiRequest(String urlString, HashMap<String, String> headers, String body, int requestId, int timeout) {
        if (!requestPending) {
            telemetry.incrementCloseCount();

            if (urlString.contains("addOne")) {
                telemetry.incrementFlushCount();
                addOnePending = true;
            }

            pendingRequestId = requestId;
            requestPending = true;
            String request = "POST " + urlString + " HTTP/1.1\r\n" +
                    "Host: " + tlsContextSource.getReaderKey(readerId) + "\r\n" +
                    "User-Agent: " + tlsContextSource.getAuthToken() + "\r\n" +
                    "Accept: */*\r\n" +
                    "Content-Type: application/json\r\n" +
                    "Content-Length: " + body.length() + "\r\n";

            if (headers != null) {
                for (String key : headers.keySet()) {
                    String value = headers.get(key);
                    request = request + key + ": " + value + "\r\n";
                }
            }

            request = request + "\r\n" + body;

            handler.removeCallbacks(requestTimeout);
            handler.postDelayed(requestTimeout, timeout);

            OpenpathLogging.v("reader " + readerId + " api request " + requestId + ":");
            String[] lines = request.split("\n");
            for (String line : lines) {
                OpenpathLogging.v(line);
            }

            sendTlsData(request);
        }
    }

    /**
     * Only the pending request's own id cancels it; any other id is ignored.
     */
    void cancelApiRequest(int requestId) {
        if (requestPending && requestId == pendingRequestId) {
            OpenpathLogging.v("reader " + readerId + " api request " + pendingRequestId + " canceled");
            requestPending = false;
            pendingRequestId = -1;
        }
    }

    private void appendPendingBytes(byte[] bytes) {
        for (byte b : bytes) {
            pendingBytes.add(b);
        }
    }

    /**
     * Encrypts the whole string in a single wrap() and writes the produced bytes to the reader's
     * port; a missing engine or an SSL failure resets TLS and disconnects.
     */
    private void sendTlsData(String data) {
        OpenpathLogging.v("reader " + readerId + " sending tls data");

        if (sslEngine != null) {
            ByteBuffer clientHello = ByteBuffer.allocate(sslEngine.getSession().getApplicationBufferSize());
            ByteBuffer clientHelloBin = ByteBuffer.allocate(sslEngine.getSession().getPacketBufferSize());

            clientHello = ByteBuffer.wrap(data.getBytes());
            try {
                SSLEngineResult result = sslEngine.wrap(clientHello, clientHelloBin);

                byte[] out = new byte[result.bytesProduced()];

                for (int i = 0; i < result.bytesProduced(); i++) {
                    out[i] = clientHelloBin.get(i);
                }

                gattConnection.writeChunked(remotePort, out,
                        (device, chunk, chunkIndex) -> OpenpathLogging.v("reader " + readerId +
                                " sent partial data " +
                                chunk.length));

            } catch (SSLException e) {
                OpenpathLogging.e("reader " + readerId + " ssl exception", e);
                resetTls();
                disconnect();
            }
        } else {
            OpenpathLogging.e("reader " + readerId + " ssl engine is null");
            resetTls();
            disconnect();
        }
    }
}
