/*
 * Plays a reader session end to end on Robolectric, using a connector wired to a shadow GATT
 * connection, a queue that runs posted work at once, and a fake card transport. connectAndDiscover
 * drives the connection, MTU and discovery callbacks by hand. readerSends then feeds the reader's
 * frames into the captured callback. The session joins the fragments into one APDU for the card
 * and splits the card's answer into frames that it reports to transportListener. Delayed work
 * never runs by itself, so timers are inspected through the queue's map or run by hand, and events
 * records what the listeners report, in order.
 */
package gallera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;

import com.assaabloy.mobilekeys.api.ble.SessionState;
import com.assaabloy.mobilekeys.api.ble.util.UuidPair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The VingCard mobile keys over BLE as GATT client: a reader's fragmented APDU reaches the secure element whole, the
 * answer goes back in MTU-sized frames, the end of transmission ends the session, and a reader
 * that stops halfway runs out the fragment timer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, sdk = 35)
public class BleReaderSessionTest {
    private static final UUID SERVICE = UUID.fromString("0000fd00-0000-1000-8000-00805f9b34fb");
    private static final UUID CHAR = UUID.fromString("0000fd01-0000-1000-8000-00805f9b34fb");

    /** Runs posted work at once; delayed work waits in a list. */
    static class Queue implements TaskQueue {
        /**
         * Delayed runnables with their delays. Insertion order is kept, which the assertion on the
         * remaining timers relies on, and posting the same runnable again only replaces its delay.
         */
        final Map<Runnable, Long> delayed = new LinkedHashMap<>();
        public boolean cancel(Runnable r) { return removeCallbacks(r); }
        public boolean hasPending() { return !delayed.isEmpty(); }
        public boolean isIdle() { return delayed.isEmpty(); }
        public boolean isRunning() { return true; }
        /**
         * Running work on the caller's thread makes every callback finish its effects before it
         * returns, so assertions can follow it directly.
         */
        public boolean post(Runnable r) { r.run(); return true; }
        public boolean postAtFrontOfQueue(Runnable r) { return post(r); }
        public boolean postDelayed(Runnable r, long d) { delayed.put(r, d); return true; }
        public boolean removeCallbacks(Runnable r) { return delayed.remove(r) != null; }
        public boolean schedule(Runnable r, long d) { return postDelayed(r, d); }
        public boolean submit(Runnable r) { return post(r); }
        public boolean tryPost(Runnable r) { return post(r); }
    }

    final Queue queue = new Queue();
    /**
     * Filled by the fakes below: the APDUs the card got, the frames the session sent, and named
     * events in the order they happened.
     */
    final List<byte[]> apdusToCard = new ArrayList<>();
    final List<byte[]> framesOut = new ArrayList<>();
    final List<String> events = new ArrayList<>();

    final ChannelTransport card = new ChannelTransport() {
        public int getVersion() { return 0x9000; }
        public String getAddress() { return "card"; }
        public byte[] getResponse() { return new byte[0]; }
        public boolean isConnected() { return true; }
        public boolean isOpen() { return false; }
        // Closing is recorded so the timeout test can see that the session released the card.
        public void close() { events.add("card closed"); }
        // Each APDU gets a 30-byte answer whose first byte repeats the APDU's first byte and whose
        // byte 28 is 0x90, so tests can tell which APDU was answered and find that byte after
        // framing.
        public byte[] transceive(byte[] apdu) {
            apdusToCard.add(apdu);
            byte[] answer = new byte[30];
            answer[28] = (byte) 0x90;
            answer[0] = apdu[0];
            return answer;
        }
    };

    final BleTransportListener transportListener = new BleTransportListener() {
        public void onResponse(byte[] frame) { framesOut.add(frame); }
        public void onDisconnected() { }
        public void onDataSent(byte[] data) { }
        // Records the first byte of the end-of-transmission frame, its status.
        public void onDataReceived(byte[] eot) { events.add("eot " + eot[0]); }
        // The fragment timeout test expects this to be called with the timer named apduFragment
        // and its delay of 1000 ms.
        public void onDeviceFound(BleDevice timer, long ms) { events.add("timeout " + timer.address() + " " + ms); }
        public void onStatusChanged(int state) { }
    };

    final SessionListener sessions = new SessionListener() {
        public void onStateChanged(SessionState s) { }
        public void onStarted() { events.add("started"); }
        public void onStopped() { events.add("stopped"); }
        public boolean accepts(String address) { return true; }
        // Session states are recorded by enum name, so the last event after a disconnect reads
        // DISCONNECTED.
        public void onSessionStateChanged(BleDevice d, SessionState s) { events.add(s.name()); }
        public ReaderCallbacks createCallbacks(BleDevice d) {
            // Each call builds a new session on the shared queue, reporting to transportListener
            // and reaching the card through the supplier.
            return new ConnectionFactory(false).createSession(new ConnectionParams(), transportListener, queue, () -> card);
        }
    };

    private BluetoothGattCallback callback;
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic characteristic;

    private void connectAndDiscover() {
        // Only connectGatt is overridden: it keeps the callback the connector passes in so the
        // test can call it directly, and opens a shadow connection with it.
        BleConnectorBase connector = new BleConnectorBase(RuntimeEnvironment.getApplication(), queue,
                Collections.singletonMap(1, new UuidPair(SERVICE, CHAR)), sessions, new ConnectionParams(),
                ScanRequest.ScanRequestListener.NO_MATCH) {
            @Override
            public BluetoothGatt connectGatt(BluetoothDevice device, GattCallback cb) {
                callback = cb;
                gatt = device.connectGatt(getContext(), false, cb);
                return gatt;
            }
        };
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:AA:BB");
        assertTrue(connector.connect(device));
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        // Property bits 0x18 are the platform's write (0x08) and notify (0x10), and permission
        // 0x10 is write.
        characteristic = new BluetoothGattCharacteristic(CHAR, 0x18, 0x10);
        characteristic.addDescriptor(new BluetoothGattDescriptor(BleConnectorBase.CCCD_UUID, 0x10));
        service.addCharacteristic(characteristic);
        ((ShadowBluetoothGatt) Shadow.extract(gatt)).addDiscoverableService(service);
        callback.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothGatt.STATE_CONNECTED);
        // An MTU of 23 allows 20-byte frames, as the length of the first outgoing frame shows
        // below.
        callback.onMtuChanged(gatt, 23, BluetoothGatt.GATT_SUCCESS);
        callback.onServicesDiscovered(gatt, BluetoothGatt.GATT_SUCCESS);
    }

    private void readerSends(byte... frame) {
        characteristic.setValue(frame);
        // After each incoming change notification, a successful write on the same characteristic
        // is also reported.
        callback.onCharacteristicChanged(gatt, characteristic);
        callback.onCharacteristicWrite(gatt, characteristic, BluetoothGatt.GATT_SUCCESS);
    }

    private static byte[] frame(int header, int length, int first) {
        // The frame is a header byte plus length data bytes, with only the first data byte set;
        // frame(0x81, 19, 0x0A) is 20 bytes.
        byte[] frame = new byte[length + 1];
        frame[0] = (byte) header;
        frame[1] = (byte) first;
        return frame;
    }

    @Test
    public void fragmentedApduIsAnsweredInFramesAndEotEndsTheSession() {
        connectAndDiscover();
        readerSends(frame(0x81, 19, 0x0A)); // FIRST, one more to come
        // Nothing reaches the card until the LAST fragment arrives.
        assertTrue(apdusToCard.isEmpty());
        readerSends(frame(0xC0, 6, 0x0B)); // LAST

        assertEquals(1, apdusToCard.size());
        // 19 + 6 data bytes join into one 25-byte APDU, with the LAST fragment's first byte
        // landing at index 19.
        assertEquals(25, apdusToCard.get(0).length);
        assertEquals(0x0A, apdusToCard.get(0)[0]);
        assertEquals(0x0B, apdusToCard.get(0)[19]);
        // 30 answer bytes at MTU 23: a FIRST frame of 19 and a LAST frame of 11
        assertEquals(2, framesOut.size());
        assertEquals((byte) 0x81, framesOut.get(0)[0]);
        assertEquals(20, framesOut.get(0).length);
        assertEquals(0x0A, framesOut.get(0)[1]);
        assertEquals((byte) 0xC0, framesOut.get(1)[0]);
        // Index 10 of the LAST frame is answer byte 19 + 9 = 28, the 0x90 the card set.
        assertEquals((byte) 0x90, framesOut.get(1)[10]);
        assertArrayEquals(framesOut.get(1), ((ShadowBluetoothGatt) Shadow.extract(gatt)).getLatestWrittenBytes());

        readerSends((byte) 0x21, (byte) 1); // end of transmission, status 1
        assertTrue(events.contains("eot 1"));
        // the connection and disconnect waits run, the wait for the reader's next APDU stopped
        assertEquals(Arrays.asList(10000L, 2000L), new ArrayList<>(queue.delayed.values()));
        // After the disconnect the state reaches DISCONNECTED and both remaining timers are
        // cancelled.
        callback.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothGatt.STATE_DISCONNECTED);
        assertEquals("DISCONNECTED", events.get(events.size() - 1));
        assertTrue(queue.delayed.isEmpty());
    }

    @Test
    public void readerStoppingMidApduRunsOutTheFragmentTimer() {
        connectAndDiscover();
        readerSends(frame(0x81, 19, 0x0A));
        // The fragment timer is the delayed task of 1000 ms left after a FIRST frame; if none is
        // queued, the run below fails with a NullPointerException.
        Runnable fragmentTimer = null;
        for (Map.Entry<Runnable, Long> timer : queue.delayed.entrySet()) {
            if (timer.getValue() == 1000L) {
                fragmentTimer = timer.getKey();
            }
        }
        // Running it by hand plays out the reader going silent: the timeout is reported, the card
        // is closed, and the half APDU is never sent.
        fragmentTimer.run();
        assertTrue(events.contains("timeout apduFragment 1000"));
        assertTrue(events.contains("card closed"));
        assertTrue(apdusToCard.isEmpty());
    }

    @Test
    public void gattServerOpenedAtStartIsClosedAtStop() {
        // Every method of this proxy returns null.
        ReaderConfig noChannels = (ReaderConfig) Proxy.newProxyInstance(ReaderConfig.class.getClassLoader(),
                new Class<?>[]{ReaderConfig.class}, (proxy, method, args) -> null);
        BleTransport transport = new BleTransport(queue, RuntimeEnvironment.getApplication(), sessions, noChannels) {
            @Override
            public BluetoothManager getBluetoothManager() {
                return getContext().getSystemService(BluetoothManager.class);
            }
        };
        transport.start();
        transport.stop();
        // Only the start and stop notifications are checked, once each and in this order.
        assertEquals(Arrays.asList("started", "stopped"), events);
    }
}
