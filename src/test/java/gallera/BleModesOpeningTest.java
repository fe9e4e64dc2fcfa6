/*
 * Checks that the reader connection controller's scanning runs on the platform LE scanner and that
 * the opening trigger decides which readers get a GATT connection. Robolectric's shadow scanner
 * exposes the registered scan callback, and the test feeds it a hand-built advertisement at two
 * signal strengths. A connected GATT state must produce exactly one "opened" report. A stop
 * requested while the opening is still under way must keep the LE scan registered until the reader
 * disconnects. All the steps share one adapter, one controller and one report list, and they must
 * run in this order.
 */
package gallera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.assaabloy.mobilekeys.api.ApiConfiguration;
import com.assaabloy.mobilekeys.api.ble.OpeningResult;
import com.assaabloy.mobilekeys.api.ble.OpeningStatus;
import com.assaabloy.mobilekeys.api.ble.OpeningTrigger;
import com.assaabloy.mobilekeys.api.ble.OpeningTriggerAction;
import com.assaabloy.mobilekeys.api.ble.OpeningType;
import com.assaabloy.mobilekeys.api.ble.Reader;
import com.assaabloy.mobilekeys.api.ble.ReaderConnectionCallback;
import com.assaabloy.mobilekeys.api.ble.ReaderConnectionController;
import com.assaabloy.mobilekeys.api.ble.ReaderConnectionListener;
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
import java.util.EnumSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * The VingCard mobile keys from the API: the scanning that the reader connection controller starts is
 * gallera's (BleModeDispatcher's central mode, a LockSession's BleScanner); a reader it finds that the
 * trigger opens gets a GATT connection, reported opened once connected; a stop ends the LE scan
 * once the opening under way has ended.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class BleModesOpeningTest {

    /**
     * Polls up to 3000 times, 10 ms apart, so it waits about 30 seconds before failing. Each round
     * idles the main looper, because work posted to it under Robolectric only runs when the looper
     * is idled. The final assert repeats the check so that a timeout fails with the given
     * description.
     */
    static void await(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(what, done.getAsBoolean());
    }

    @Test
    public void controllerScanningOpensTheTriggeredReaderOverGatt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The package manager must report BLE support and the adapter must be enabled before
        // scanning starts, or there is no LE scanner to shadow.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        adapter.enable();
        OpeningTrigger near = new OpeningTrigger() {
            @Override
            public OpeningTriggerAction onScanReceived(Reader reader) {
                // The threshold is strict: a reader at -70 gets noOpening, while one at -20 is
                // opened with type PROXIMITY.
                return reader.rssi() > -50 ? OpeningTriggerAction.openReader(reader, OpeningType.PROXIMITY)
                        : OpeningTriggerAction.noOpening();
            }
        };
        ScanConfiguration scanConfiguration = new ScanConfiguration.Builder(new OpeningTrigger[]{near}, 7).build();
        ReaderConnectionController controller = new ReaderConnectionController(app, scanConfiguration, null);
        // what MobileKeysApi.initialize does with its default factory
        new DefaultMobileKeysFactory().create(app, new ApiConfiguration.Builder().setApplicationId("J67-TEST")
                .setApplicationDescription("test 1.0").build(), scanConfiguration, controller);
        // A thread-safe list, because listener callbacks may append to it while the await lambdas
        // read it.
        List<String> reports = new CopyOnWriteArrayList<>();
        new ReaderConnectionCallback(app).registerReceiver(new ReaderConnectionListener() {
            public void onReaderConnectionOpened(Reader reader, OpeningType type) { reports.add("opened " + reader.address()); }
            public void onReaderConnectionClosed(Reader reader, OpeningResult result) { reports.add("closed"); }
            public void onReaderConnectionFailed(Reader reader, OpeningType type, OpeningStatus status) { reports.add("failed " + status); }
        });

        // startScanning must report success. Exactly one LE scan callback must then be registered,
        // and it is taken so that scan results can be injected straight into it.
        assertTrue(controller.startScanning());
        ShadowBluetoothLeScanner le = shadowOf(adapter.getBluetoothLeScanner());
        await("gallera's LE scan", () -> le.getScanCallbacks().size() == 1);
        ScanCallback scan = le.getScanCallbacks().iterator().next();

        // An AD structure is a length byte that counts the type byte plus the data. Here 17 is 1
        // type byte (0x07, the complete list of 128-bit service UUIDs) plus 16 UUID bytes.
        ByteArrayOutputStream ad = new ByteArrayOutputStream();
        UUID service = scanConfiguration.lockServiceCodeUuids().get(7).getServiceUuid();
        // BLE carries 128-bit UUIDs little-endian. The low 64 bits are written first and the high
        // 64 bits last, each half in little-endian order.
        ByteBuffer uuid = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN)
                .putLong(service.getLeastSignificantBits()).putLong(service.getMostSignificantBits());
        byte[] profile = BleProfile.encodeAdvertisement(EnumSet.of(OpeningType.PROXIMITY), -65, -45, -75, -85,
                true, false, true, false, 0, 0);
        ad.write(17);
        ad.write(0x07);
        ad.write(uuid.array(), 0, 16);
        // Manufacturer-specific data (type 0xFF). The length counts the type byte, the two ID
        // bytes and the profile, so it is profile.length + 3.
        ad.write(profile.length + 3);
        ad.write(0xFF);
        // The company ID goes low byte first, as BLE requires.
        ad.write(BleProfile.ADVERTISED_SERVICE_ID & 0xFF);
        ad.write(BleProfile.ADVERTISED_SERVICE_ID >> 8);
        ad.write(profile, 0, profile.length);
        BluetoothDevice reader = adapter.getRemoteDevice("AA:BB:CC:DD:EE:07");
        ScanRecord record = ScanRecord.parseFromBytes(ad.toByteArray());

        // At -70 the trigger returns noOpening, so after 100 ms the reader must still have no GATT
        // connection.
        scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(reader, record, -70, 0));
        Thread.sleep(100);
        assertTrue(shadowOf(reader).getBluetoothGatts().isEmpty());
        // The same record at -20 passes the -50 threshold, so a GATT connection is expected. No
        // report may exist until that connection comes up.
        scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(reader, record, -20, 0));
        await("a GATT connection to the reader", () -> shadowOf(reader).getBluetoothGatts().size() == 1);
        assertTrue(reports.isEmpty());

        // Only the simulated connected state produces the "opened" report, which carries the
        // reader's address.
        shadowOf(reader).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothGatt.STATE_CONNECTED);
        await("the opening reported", () -> !reports.isEmpty());
        assertEquals(List.of("opened AA:BB:CC:DD:EE:07"), reports);

        // the stop waits for the opening under way to end
        controller.stopScanning();
        // 200 ms after the stop, the scan callback is still registered because the reader is still
        // connected. The disconnect that follows ends the opening, and only then is the scan
        // removed and isScanning false.
        Thread.sleep(200);
        assertEquals(1, le.getScanCallbacks().size());
        shadowOf(reader).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothGatt.STATE_DISCONNECTED);
        await("the LE scan stopped", () -> le.getScanCallbacks().isEmpty());
        assertFalse(controller.isScanning());
    }
}
