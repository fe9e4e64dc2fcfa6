/*
 * Exercises the JustIN mobile key and the BLE opening exchange under Robolectric. A MobileKey is
 * parsed from hex tag data and written back. A BleStackSession is then fed broadcasts that carry
 * the lock's packets in hex; it answers through FakeLockLink, which records each characteristic
 * write, and reports once to an Outcome. The last tests go through JustinBle.startOpening: first
 * with a key or radio state it must refuse, then with a scan result and GATT connection from
 * Robolectric's shadows, checking the written replies and the callbacks.
 */
package com.oblevex.justinmobile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;


import com.oblevex.justinmobile.obscured.BleStackSession;
import com.oblevex.justinmobile.obscured.HexUtils;
import com.oblevex.justinmobile.obscured.KeyTag;
import com.oblevex.justinmobile.obscured.ResponseFrame;
import com.oblevex.justinmobile.obscured.ResultCallback;
import com.oblevex.justinmobile.obscured.StackConfig;
import com.oblevex.justinmobile.sdk.ble.IJustinBleResultAndDiscoverCallbacks;
import com.oblevex.justinmobile.sdk.ble.JustinBle;
import com.oblevex.justinmobile.sdk.ble.JustinBleService;
import com.oblevex.justinmobile.sdk.exceptions.JustinException;
import com.oblevex.justinmobile.sdk.model.MobileKey;
import com.oblevex.justinmobile.sdk.model.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import org.robolectric.shadows.ShadowBluetoothGatt;

/** The JustIN key format (TLV key tags) and a BLE opening exchange with a lock. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JustinOpeningTest {
    // KEY_INFO, MOBILE_KEY, UUID (16 bytes), then general-purpose tag 5 (readable, writable, read
    // without security) and tag 6 (no rights)
    static final String KEY_HEX = "C10101" + "C20411223344" + "C310" + "00112233445566778899AABBCCDDEEFF"
            + "D0051CC502AABB" + "D00400C601CC";

    /**
     * The Robolectric application, whose package limits the broadcasts that lockSends sends.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void keyTagsParseAndSerializeBack() throws Exception {
        MobileKey key = new MobileKey(KEY_HEX);
        assertTrue(key.isValid());
        assertArrayEquals(new byte[]{(byte) 0xAA, (byte) 0xBB}, key.getKeyTag(new KeyTag(new byte[]{5})).getValue());
        // reserved writable tags are added, but not written back
        assertTrue(key.containsKeyTag(new KeyTag(KeyTag.RESPONSE)));
        // The rebuilt hex equals KEY_HEX character for character, tag order included.
        assertEquals(KEY_HEX, key.buildHexData());

        // Each bad key must either throw JustinException with code 402 or parse into a key whose
        // isValid is false. A key that parses as valid fails the test.
        for (String bad : new String[]{"C1010", "C10101C20411223344", "C10101C20411223344C3050011223344"}) {
            try {
                if (!new MobileKey(bad).isValid()) {
                    continue; // parsed, but a 5-byte UUID is not a usable key
                }
                fail("accepted " + bad);
            } catch (JustinException e) {
                assertEquals(402, e.getErrorCode());
            }
        }
    }

    /** Lock stand-in: the GATT service of a JustIN lock, recording what the phone writes. */
    static class FakeLockLink extends JustinBleService {
        /**
         * Hex of each value written, in write order, compared by the tests with the replies the
         * session should send.
         */
        final List<String> written = new ArrayList<>();
        /**
         * One primary service with the two characteristics looked up by UUID. It is the only
         * service getSupportedGattServices reports.
         */
        final BluetoothGattService service = new BluetoothGattService(
                UUID.fromString("B6E60001-E2E3-BC82-4C72-929D0D29CA17"), BluetoothGattService.SERVICE_TYPE_PRIMARY);

        FakeLockLink(Context context) {
            super(context);
            service.addCharacteristic(new BluetoothGattCharacteristic(
                    UUID.fromString("B6E60002-E2E3-BC82-4C72-929D0D29CA17"), 0, 0));
            service.addCharacteristic(new BluetoothGattCharacteristic(
                    UUID.fromString("B6E60003-E2E3-BC82-4C72-929D0D29CA17"), 0, 0));
        }

        @Override
        public List<BluetoothGattService> getSupportedGattServices() {
            return Collections.singletonList(service);
        }

        /**
         * Does nothing, because packets reach the session as broadcasts from lockSends, not as
         * notifications.
         */
        @Override
        public void enableCharacteristicNotification(BluetoothGattCharacteristic c, boolean enabled) {
        }

        @Override
        public boolean writeCharacteristic(BluetoothGattCharacteristic c) {
            // Records the hex and reports success without sending anything, so the session goes on
            // as after a good write.
            written.add(HexUtils.toHex(c.getValue()));
            return true;
        }
    }

    /**
     * Keeps the last result frame, or the last error with its retry flag. A null field means that
     * callback never ran.
     */
    static class Outcome implements ResultCallback {
        ResponseFrame frame;
        JustinException error;
        boolean retry;

        @Override
        public void onResult(ResponseFrame frame) {
            this.frame = frame;
        }

        @Override
        public void onError(JustinException he, boolean recover) {
            this.error = he;
            this.retry = recover;
        }
    }

    /**
     * Sends the action to this app only, with the hex as EXTRA_DATA when given. Idling the main
     * looper lets the session's receiver handle it before the test goes on.
     */
    private void lockSends(String action, String hex) {
        Intent intent = new Intent(action).setPackage(context.getPackageName());
        if (hex != null) {
            intent.putExtra(JustinBleService.EXTRA_DATA, hex);
        }
        context.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The config is marked active and the session holds KEY_HEX. The tests drop the returned
     * session and still reach it by broadcast.
     */
    private BleStackSession session(FakeLockLink link, Outcome outcome) throws Exception {
        StackConfig config = new StackConfig();
        config.setActive(true);
        BleStackSession session = new BleStackSession(context, link, outcome, config);
        session.setKey(new MobileKey(KEY_HEX));
        return session;
    }

    @Test
    public void lockReadsTagsWritesItsResponseAndDisconnects() throws Exception {
        FakeLockLink link = new FakeLockLink(context);
        Outcome outcome = new Outcome();
        session(link, outcome);

        lockSends(JustinBleService.ACTION_DATA_AVAILABLE, "02000205"); // READ TAG 5
        lockSends(JustinBleService.ACTION_DATA_AVAILABLE, "02000206"); // READ TAG 6: not readable
        lockSends(JustinBleService.ACTION_DATA_AVAILABLE, "0200030099010700" + "00"); // WRITE response frame
        lockSends(JustinBleService.ACTION_DATA_AVAILABLE, "02000100"); // CLOSE, opResult 0
        // One reply is written per packet, in packet order. Only the read of tag 5 returns data,
        // AABB.
        assertEquals(List.of("020000AABB", "020002", "020000", "020000"), link.written);
        // The result is held back until the link drops.
        assertNull(outcome.frame);

        lockSends(JustinBleService.ACTION_GATT_DISCONNECTED, null);
        assertNull(outcome.error);
        // After the disconnect, the response frame is reported with result code 0 and no error,
        // and Result.from turns it into opResult 0.
        assertEquals(Integer.valueOf(0), outcome.frame.getResultCode());
        assertEquals(0, Result.from(outcome.frame, "").getOpResult());
    }

    @Test
    public void rejectedKeyAndBrokenExchangesEndInErrors() throws Exception {
        // the lock answers result code 5 (invalid key)
        FakeLockLink link = new FakeLockLink(context);
        Outcome outcome = new Outcome();
        session(link, outcome);
        // The same frame as in the success case except for the result byte, 05 instead of 00.
        lockSends(JustinBleService.ACTION_DATA_AVAILABLE, "0200030099010705" + "00");
        lockSends(JustinBleService.ACTION_GATT_DISCONNECTED, null);
        // The rejection shows only after the disconnect, as code 402.
        assertEquals(402, outcome.error.getErrorCode());

        // an unknown protocol version ends the session at once with 412
        outcome = new Outcome();
        session(new FakeLockLink(context), outcome);
        lockSends(JustinBleService.ACTION_DATA_AVAILABLE, "03000205");
        assertEquals(412, outcome.error.getErrorCode());

        // data that is not hex: 413
        outcome = new Outcome();
        session(new FakeLockLink(context), outcome);
        lockSends(JustinBleService.ACTION_DATA_AVAILABLE, "zz");
        assertEquals(413, outcome.error.getErrorCode());
    }

    @Test
    public void aSessionCutBeforeTheLockTookAReplyEndsStoppedAndMayBeRetried() throws Exception {
        StackConfig config = new StackConfig();
        config.setActive(true);
        Outcome outcome = new Outcome();
        // Built here rather than through session(), so that this case keeps the config and can
        // check isRunning afterwards.
        new BleStackSession(context, new FakeLockLink(context), outcome, config).setKey(new MobileKey(KEY_HEX));
        lockSends(JustinBleService.ACTION_DATA_AVAILABLE, "02000205"); // READ TAG 5, answered
        lockSends(JustinBleService.ACTION_GATT_DISCONNECTED, null); // before the write finished
        // A cut in mid-exchange gives 400 with retry true, and the session leaves its config no
        // longer running.
        assertEquals(400, outcome.error.getErrorCode());
        assertTrue(outcome.retry);
        assertFalse(config.isRunning());

        // once the lock has taken the reply, a cut is not worth another attempt
        outcome = new Outcome();
        session(new FakeLockLink(context), outcome);
        lockSends(JustinBleService.ACTION_DATA_AVAILABLE, "02000205");
        lockSends(JustinBleService.ACTION_DATA_WRITE_FINISHED, null);
        lockSends(JustinBleService.ACTION_GATT_DISCONNECTED, null);
        // The same cut now gives 400 with retry false.
        assertEquals(400, outcome.error.getErrorCode());
        assertFalse(outcome.retry);
    }

    @Test
    public void startOpeningRefusesBadKeysAndBluetoothOff() throws Exception {
        List<Integer> codes = new ArrayList<>();
        // onPeripheralFound and onSuccess fail the test outright; each refusal only adds its code
        // to codes.
        IJustinBleResultAndDiscoverCallbacks callbacks = new IJustinBleResultAndDiscoverCallbacks() {
            @Override
            public void onPeripheralFound() {
                fail();
            }

            @Override
            public void onSuccess(Result result) {
                fail();
            }

            @Override
            public void onFailure(JustinException exception) {
                codes.add(exception.getErrorCode());
            }
        };
        JustinBle ble = JustinBle.getInstance(context);
        // The five-byte UUID key is refused with 402.
        ble.startOpening(new MobileKey("C10101C20411223344C3050011223344"), callbacks);
        ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter().disable();
        // With the adapter disabled, even the valid key is refused, with 404, and nothing is left
        // running.
        ble.startOpening(new MobileKey(KEY_HEX), callbacks);
        assertEquals(List.of(402, 404), codes);
        assertFalse(ble.isRunning());
    }

    @Test
    public void startOpeningFindsTheLockRunsTheExchangeAndReportsItsAnswer() throws Exception {
        List<String> events = new ArrayList<>();
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        adapter.enable();
        // events records the callbacks in order; the expected sequence is found, then opened 0.
        JustinBle.getInstance(context).startOpening(new MobileKey(KEY_HEX), new IJustinBleResultAndDiscoverCallbacks() {
            @Override
            public void onPeripheralFound() {
                events.add("found");
            }

            @Override
            public void onSuccess(Result result) {
                events.add("opened " + result.getOpResult());
            }

            @Override
            public void onFailure(JustinException exception) {
                events.add("failed " + exception.getErrorCode());
            }
        });
        // the radio reports a lock advertising the JustIN service
        BluetoothDevice lock = adapter.getRemoteDevice("00:11:22:33:44:55");
        // The result is delivered with no scan record at -50 dBm to every callback registered with
        // the shadow scanner.
        for (ScanCallback callback : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
            callback.onScanResult(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES,
                    new ScanResult(lock, null, -50, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Idling lets the opening connect, so the device now has one GATT client, whose shadow
        // answers as the lock.
        BluetoothGatt gatt = shadowOf(lock).getBluetoothGatts().get(0);
        ShadowBluetoothGatt lockSide = shadowOf(gatt);
        // The same UUIDs as FakeLockLink, now with notify and write properties. They are added as
        // discoverable before the connection is reported.
        BluetoothGattService service = new BluetoothGattService(
                UUID.fromString("B6E60001-E2E3-BC82-4C72-929D0D29CA17"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(
                UUID.fromString("B6E60002-E2E3-BC82-4C72-929D0D29CA17"), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(
                UUID.fromString("B6E60003-E2E3-BC82-4C72-929D0D29CA17"), BluetoothGattCharacteristic.PROPERTY_WRITE,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        service.addCharacteristic(notify);
        service.addCharacteristic(write);
        lockSide.addDiscoverableService(service);
        lockSide.notifyConnection(lock.getAddress());
        shadowOf(Looper.getMainLooper()).idle();

        List<String> replies = new ArrayList<>();
        // Each packet is set as the notify value and delivered through the GATT callback. After
        // idling, the last bytes written back are that packet's reply.
        for (String packet : new String[]{"02000205", "0200030099010700" + "00", "02000100"}) {
            notify.setValue(HexUtils.fromHex(packet));
            lockSide.getGattCallback().onCharacteristicChanged(gatt, notify);
            shadowOf(Looper.getMainLooper()).idle();
            replies.add(HexUtils.toHex(lockSide.getLatestWrittenBytes()));
        }
        // The disconnection ends the exchange, and the result is reported after it, as in the
        // session tests.
        lockSide.notifyDisconnection(lock.getAddress());
        shadowOf(Looper.getMainLooper()).idle();

        // Three packets give three replies. Tag 6 is not read here, so no refusal is among them.
        assertEquals(List.of("020000AABB", "020000", "020000"), replies);
        assertEquals(List.of("found", "opened 0"), events);
        assertFalse(JustinBle.getInstance(context).isRunning());
    }
}
