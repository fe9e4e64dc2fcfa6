/*
 * Robolectric tests that drive BleScanner through a ScanTask on a queue that runs posted work in
 * the caller's thread, so each assertion sees the effect of the callback just delivered. The first
 * test hand-builds BLE advertisements and feeds them either through the shadow scanner's
 * registered callback or straight into BleScanner. It then checks which readers are reported
 * found, with what RSSI they are offered to the trigger, and which are connected. The second test
 * checks that telling the scan controller Bluetooth is off ends the active scan.
 */
package gallera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.pm.PackageManager;

import com.assaabloy.mobilekeys.api.ble.OpeningTrigger;
import com.assaabloy.mobilekeys.api.ble.OpeningTriggerAction;
import com.assaabloy.mobilekeys.api.ble.OpeningType;
import com.assaabloy.mobilekeys.api.ble.Reader;
import com.assaabloy.mobilekeys.api.ble.ScanConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.UUID;

/**
 * The central side of the VingCard mobile keys on Robolectric's Bluetooth: the scan a ScanTask starts finds the readers
 * of the configured lock service code (service UUID + advertised profile), offers them to the
 * opening triggers with their filtered RSSI, and the opening a trigger asks for connects the reader.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class ReaderScanTest {

    /** Runs posted work at once; delayed work is not run. */
    private static final class DirectQueue implements TaskQueue {
        /**
         * Nothing is ever held back, so cancelling or removing a callback has nothing to do and
         * reports success.
         */
        public boolean cancel(Runnable r) { return true; }
        public boolean hasPending() { return false; }
        public boolean isIdle() { return true; }
        public boolean isRunning() { return true; }
        public boolean post(Runnable r) { r.run(); return true; }
        public boolean postAtFrontOfQueue(Runnable r) { return post(r); }
        /**
         * A positive delay returns true through the short-circuit without running the task; only a
         * zero or negative delay runs it at once.
         */
        public boolean postDelayed(Runnable r, long delay) { return delay > 0 || post(r); }
        public boolean removeCallbacks(Runnable r) { return true; }
        public boolean schedule(Runnable r, long delay) { return postDelayed(r, delay); }
        public boolean submit(Runnable r) { return post(r); }
        public boolean tryPost(Runnable r) { return post(r); }
    }

    /**
     * Builds raw advertising data of two length-prefixed structures: type 0x07, a complete list of
     * 128-bit service UUIDs, and type 0xFF, manufacturer-specific data carrying the encoded
     * profile.
     */
    private static byte[] advertisement(UUID service, byte[] profile) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Writing the low half and then the high half in little-endian order reverses all 16
        // bytes, giving the least-significant-byte-first order that BLE uses for UUIDs.
        ByteBuffer uuid = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
        uuid.putLong(service.getLeastSignificantBits()).putLong(service.getMostSignificantBits());
        // Each length byte counts the type byte plus its data, so 1 + 16 = 17 here.
        out.write(17);
        out.write(0x07);
        out.write(uuid.array(), 0, 16);
        // The type byte, two id bytes and the profile give profile.length + 3.
        out.write(profile.length + 3);
        out.write(0xFF);
        // The advertised service id goes low byte first; write keeps only the low 8 bits of each
        // int, so >> 8 yields the high byte.
        out.write(BleProfile.ADVERTISED_SERVICE_ID & 0xFF);
        out.write(BleProfile.ADVERTISED_SERVICE_ID >> 8);
        out.write(profile, 0, profile.length);
        return out.toByteArray();
    }

    @Test
    public void scannedReaderIsFoundOfferedToTheTriggersAndOpened() {
        Application app = RuntimeEnvironment.getApplication();
        // Without the BLE feature and an enabled adapter, the shadow stack offers no LE scanner
        // for the scan to register with.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        adapter.enable();

        List<Reader> offered = new ArrayList<>();
        // Records every reader it is offered and asks to open only those reported in proximity
        // range.
        OpeningTrigger proximity = new OpeningTrigger() {
            @Override
            public OpeningTriggerAction onScanReceived(Reader reader) {
                offered.add(reader);
                return reader.isInProximityRange()
                        ? OpeningTriggerAction.openReader(reader, OpeningType.PROXIMITY) : OpeningTriggerAction.noOpening();
            }
        };
        // 7 is the lock service code whose UUID is looked up below; results carrying another
        // code's UUID are expected to be ignored.
        ScanConfiguration config = new ScanConfiguration.Builder(new OpeningTrigger[]{proximity}, 7).build();
        List<String> found = new ArrayList<>();
        List<String> connected = new ArrayList<>();
        TrackingListener tracking = new TrackingListener() {
            public void onDeviceFound(String address) { found.add(address); }
            public void onScanFinished() { }
            public void onEventType(TrackingEvent.EventType eventType) { }
            public void onEventReceived(TrackingEvent event) { }
            public void onError(String message, int errorCode) { }
        };
        // The connect function records each address it is asked to open and returns null.
        BleScanner scanner = new BleScanner(new DirectQueue(), new ScannerFactory(), device -> {
            connected.add(device.address());
            return null;
        }, tracking);

        // Because DirectQueue runs posted work immediately, the scan has started by the time run
        // returns.
        new ScanTask(scanner, app, config).run();
        assertTrue(scanner.isScanning());

        ShadowBluetoothLeScanner le = shadowOf(adapter.getBluetoothLeScanner());
        // Exactly one callback is registered with the shadow scanner, and results are delivered
        // through it as the platform would deliver them.
        assertEquals(1, le.getScanCallbacks().size());
        ScanCallback scan = le.getScanCallbacks().iterator().next();
        byte[] profile = BleProfile.encodeAdvertisement(EnumSet.of(OpeningType.PROXIMITY), -65, -45, -75, -85,
                true, false, true, false, 0, 0);
        UUID service = config.lockServiceCodeUuids().get(7).getServiceUuid();
        String address = "AA:BB:CC:DD:EE:01";
        ScanRecord record = ScanRecord.parseFromBytes(advertisement(service, profile));

        // another lock service code's reader is not one of ours
        UUID other = BleProfile.uuidForDoor(ScanConfiguration.SERVICE_UUID_PREFIX, 8);
        // This result goes straight to BleScanner with the UUID built for lock service code 8, and
        // no device is reported found.
        scanner.onScanResult(PooledMessage.obtain("AA:BB:CC:DD:EE:02", -30, advertisement(other, profile), 1));
        assertTrue(found.isEmpty());

        // far away: found and offered, no opening; the RSSI is smoothed before the triggers see it
        scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(adapter.getRemoteDevice(address), record, -70, 0));
        assertEquals(List.of(address), found);
        // The first sample has no history, so the trigger sees the raw -70.
        assertEquals(-70, offered.get(0).rssi());
        assertEquals(OpeningType.PROXIMITY, offered.get(0).getBleProfileInfo().getProfile().getOpeningTypes().iterator().next());
        scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(adapter.getRemoteDevice(address), record, -30, 0));
        // The asserted values fit each sample being averaged with the previous filtered value:
        // (-70 + -30) / 2 = -50 here, then (-50 + -30) / 2 = -40 next.
        assertEquals(-50, offered.get(1).rssi());
        // At -50 the reader is not in proximity range, so the trigger asks for no opening.
        assertTrue(connected.isEmpty());

        // close enough: the trigger opens and the reader is connected once
        scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(adapter.getRemoteDevice(address), record, -30, 0));
        assertEquals(-40, offered.get(2).rssi());
        // At -40 the trigger opens, and the connect function is called with the reader's address.
        assertEquals(List.of(address), connected);
        scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(adapter.getRemoteDevice(address), record, -30, 0));
        // A fourth close result does not connect the same reader again.
        assertEquals(List.of(address), connected);
    }

    @Test
    public void bluetoothTurnedOffStopsTheScan() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        adapter.enable();
        OpeningTrigger none = new OpeningTrigger() {
            public OpeningTriggerAction onScanReceived(Reader reader) { return OpeningTriggerAction.noOpening(); }
        };
        ScanConfiguration config = new ScanConfiguration.Builder(new OpeningTrigger[]{none}, 7).build();
        BleScanner scanner = new BleScanner(new DirectQueue(), new ScannerFactory(), device -> null, new TrackingListener() {
            public void onDeviceFound(String address) { }
            public void onScanFinished() { }
            public void onEventType(TrackingEvent.EventType eventType) { }
            public void onEventReceived(TrackingEvent event) { }
            public void onError(String message, int errorCode) { }
        });
        new ScanTask(scanner, app, config).run();
        // The controller reached through the connector's trigger extension is what reports whether
        // the scan runs.
        BleScanController controller = scanner.getConnector().getTriggerExtension();
        assertTrue(controller.isScanActive());

        adapter.disable();
        // The controller is told directly once the adapter is off, and the scan is then reported
        // inactive.
        controller.onBluetoothDisabled();
        assertFalse(controller.isScanActive());
    }
}
