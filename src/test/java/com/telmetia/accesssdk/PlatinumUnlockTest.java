/*
 * Plays the lock's side of an unlock device against Robolectric's shadow Bluetooth stack. Each
 * test sends a payload, picks up the GATT connection the device opened, offers the service with
 * its write and notify characteristics, reports the link as connected, and then pushes status
 * notifications. Every listener callback appends a short tag to one events list, so the order of
 * connection, result and timeout events is checked as a single list. Queued main-looper work runs
 * only when the test idles the looper, so every lock-side step is followed by an idle.
 */
package com.telmetia.accesssdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Looper;

import com.google.gson.Gson;
import com.telmetia.accesssdk.actions.AlPlatinumDevice;
import com.telmetia.accesssdk.enums.AlDeviceConnectionState;
import com.telmetia.accesssdk.enums.AlDeviceType;
import com.telmetia.accesssdk.listeners.IAlAccessDeviceListener;
import com.telmetia.accesssdk.models.AlAccessRequest;
import com.telmetia.accesssdk.models.AlAccessResponse;
import com.telmetia.accesssdk.models.AlBleDevice;
import com.telmetia.accesssdk.models.AlPayload;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Schlage unlock: the payload goes to the lock once connected; its status byte decides. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlatinumUnlockTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit 4 builds a new test instance for each test method, so this list starts empty in each
     * test and collects events only from that test's device.
     */
    private final List<String> events = new ArrayList<>();

    private final IAlAccessDeviceListener listener = new IAlAccessDeviceListener() {
        @Override
        public void onPayloadTimeout(AlAccessResponse response) {
            events.add("timeout");
        }

        @Override
        public void onPayloadStateChange(AlAccessResponse response) {
            // The enum name is recorded, so status byte 0 shows up as ACCESS_SUCCESS and status
            // byte 1 as ACCESS_FAIL in the asserted list.
            events.add(response.getState().name());
        }

        @Override
        public void onPayloadError(Throwable error) {
            events.add("error");
        }

        @Override
        public void onConnectionStateChange(int connectionState) {
            // Any state other than connected is kept with its number, so an unexpected disconnect
            // in the first test breaks the list equality instead of going unseen.
            events.add(connectionState == AlDeviceConnectionState.CONNECTED ? "connected" : "state " + connectionState);
        }
    };

    private void idle() {
        // In Robolectric's paused looper mode, posted work waits until the looper is idled.
        // Without this call, connection callbacks and notifications would not reach the device
        // before the asserts run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void payloadIsWrittenAfterConnectingAndTheStatusByteIsReported() {
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        BluetoothDevice lock = adapter.getRemoteDevice("00:11:22:33:44:66");
        AlPlatinumDevice device = new AlPlatinumDevice(context,
                new AlBleDevice(lock, "Front door", "AQID", -60, AlDeviceType.BLE_Platinum));
        device.setAccessDeviceListener(listener);
        AlPayload payload = new Gson().fromJson("{\"type\":\"BLE_Platinum\",\"data\":\"CgsM\"}", AlPayload.class);

        device.sendPayload(new AlAccessRequest().setPayload(payload));
        // With no open link, sendPayload starts a GATT connection; index 0 is that first
        // connection, which the test answers as the lock.
        BluetoothGatt gatt = shadowOf(lock).getBluetoothGatts().get(0);
        ShadowBluetoothGatt lockSide = shadowOf(gatt);
        BluetoothGattService service = new BluetoothGattService(AlPlatinumDevice.SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic access = new BluetoothGattCharacteristic(AlPlatinumDevice.ACCESS_CHARACTERISTIC,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        BluetoothGattCharacteristic status = new BluetoothGattCharacteristic(AlPlatinumDevice.STATUS_CHARACTERISTIC,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        service.addCharacteristic(access);
        service.addCharacteristic(status);
        // The service is registered before the connection is reported, so discovery after the
        // connect can find the access characteristic the payload is written to.
        lockSide.addDiscoverableService(service);
        lockSide.notifyConnection(lock.getAddress());
        idle();
        // the base64 payload data 0A 0B 0C reached the lock
        assertEquals("[10, 11, 12]", java.util.Arrays.toString(lockSide.getLatestWrittenBytes()));

        // Status byte 0 is the answer expected to yield ACCESS_SUCCESS.
        status.setValue(new byte[]{0x00});
        lockSide.getGattCallback().onCharacteristicChanged(gatt, status);
        idle();
        // The second payload goes over the link that is already open, which is why the final list
        // holds only one "connected".
        device.sendPayload(new AlAccessRequest().setPayload(payload));
        idle();
        // Status byte 1 is expected to yield ACCESS_FAIL.
        status.setValue(new byte[]{0x01});
        lockSide.getGattCallback().onCharacteristicChanged(gatt, status);
        idle();
        // a lock that does not answer
        device.sendPayload(new AlAccessRequest().setPayload(payload));
        // Eleven seconds of looper time pass with no notification, so the device's own timeout
        // must fire inside that window for "timeout" to close the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));

        assertEquals(List.of("connected", "ACCESS_SUCCESS", "ACCESS_FAIL", "timeout"), events);
    }

    @Test
    public void afterTheLockDropsTheLinkTheNextPayloadConnectsAgain() {
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        BluetoothDevice lock = adapter.getRemoteDevice("00:11:22:33:44:77");
        AlPlatinumDevice device = new AlPlatinumDevice(context,
                new AlBleDevice(lock, "Front door", "AQID", -60, AlDeviceType.BLE_Platinum));
        device.setAccessDeviceListener(listener);
        AlPayload payload = new Gson().fromJson("{\"type\":\"BLE_Platinum\",\"data\":\"CgsM\"}", AlPayload.class);

        device.sendPayload(new AlAccessRequest().setPayload(payload));
        // Answers the first connection so the device is connected before the link is dropped.
        BluetoothGatt first = lockAnswers(lock, 0);
        // the resident walks away: the lock drops the link
        shadowOf(first).notifyDisconnection(lock.getAddress());
        idle();
        // the next open connects again and its payload reaches the lock
        device.sendPayload(new AlAccessRequest().setPayload(payload));
        // Two connections prove that, after the drop, the device opened a new GATT connection
        // instead of writing on the dropped one.
        assertEquals(2, shadowOf(lock).getBluetoothGatts().size());
        // The lock answers the second connection, index 1, and the payload write must land on that
        // connection.
        assertEquals("[10, 11, 12]", java.util.Arrays.toString(shadowOf(lockAnswers(lock, 1)).getLatestWrittenBytes()));
    }

    /** The lock's side of the n-th connection: it offers the access service and accepts the link. */
    private BluetoothGatt lockAnswers(BluetoothDevice lock, int n) {
        // The shadow keeps the device's GATT connections in the order they were opened, so n
        // counts connection attempts from 0.
        BluetoothGatt gatt = shadowOf(lock).getBluetoothGatts().get(n);
        BluetoothGattService service = new BluetoothGattService(AlPlatinumDevice.SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(AlPlatinumDevice.ACCESS_CHARACTERISTIC,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        service.addCharacteristic(new BluetoothGattCharacteristic(AlPlatinumDevice.STATUS_CHARACTERISTIC,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0));
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).notifyConnection(lock.getAddress());
        // Idling delivers the connection and discovery callbacks, so the device has written its
        // payload by the time the caller inspects the written bytes.
        idle();
        return gatt;
    }
}
