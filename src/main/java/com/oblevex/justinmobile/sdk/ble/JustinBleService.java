/*
 * Wraps one BluetoothGatt connection and turns each GATT callback into a broadcast scoped to this
 * package, so listeners see connect, disconnect, service discovery, descriptor writes, data writes
 * and incoming data in the order the stack reports them. A caller connects, then enables
 * notifications and writes characteristics once services are discovered. close releases the
 * handle, and connect calls it itself before a new connection. Only incoming notifications carry
 * data, hex-encoded in EXTRA_DATA.
 */
package com.oblevex.justinmobile.sdk.ble;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;

import com.oblevex.justinmobile.obscured.HexUtils;

import java.util.List;
import java.util.UUID;

/**
 * GATT link to one lock. Its events are sent as app-local broadcasts (ACTION_*), which the stack
 * session listens to; data from the lock travels hex-encoded in EXTRA_DATA.
 */
public class JustinBleService {
    public static final String ACTION_GATT_CONNECTED = "com.oblevex.bluetooth.ACTION_GATT_CONNECTED";
    public static final String ACTION_GATT_DISCONNECTED = "com.oblevex.bluetooth.ACTION_GATT_DISCONNECTED";
    public static final String ACTION_GATT_SERVICES_DISCOVERED = "com.oblevex.bluetooth.ACTION_GATT_SERVICES_DISCOVERED";
    public static final String ACTION_GATT_WROTE_DESCRIPTOR = "com.oblevex.bluetooth.ACTION_GATT_WROTE_DESCRIPTOR";
    public static final String ACTION_DATA_AVAILABLE = "com.oblevex.bluetooth.ACTION_DATA_AVAILABLE";
    public static final String ACTION_DATA_WRITE_FINISHED = "com.oblevex.bluetooth.ACTION_DATA_WRITE_FINISHED";
    public static final String EXTRA_DATA = "com.oblevex.bluetooth.EXTRA_DATA";

    /**
     * The standard Client Characteristic Configuration descriptor; writing it tells the lock to
     * start or stop sending notifications.
     */
    public static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final Context context;
    private BluetoothGatt gatt;

    public JustinBleService(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @SuppressLint("MissingPermission")
    public boolean connect(BluetoothDevice device) {
        // Any earlier handle is closed first, so one instance never holds two connections;
        // autoConnect false asks for a direct attempt to this device. The result is false only
        // when the platform returns no GATT object.
        close();
        gatt = device.connectGatt(context, false, callback);
        return gatt != null;
    }

    @SuppressLint("MissingPermission")
    public void disconnect() {
        if (gatt != null) {
            gatt.disconnect();
        }
    }

    @SuppressLint("MissingPermission")
    public void close() {
        if (gatt != null) {
            gatt.close();
            gatt = null;
        }
    }

    /**
     * Null without a link; the list is only complete after ACTION_GATT_SERVICES_DISCOVERED.
     */
    public List<BluetoothGattService> getSupportedGattServices() {
        return gatt == null ? null : gatt.getServices();
    }

    @SuppressLint("MissingPermission")
    public void enableCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enabled) {
        if (gatt == null || characteristic == null) {
            return;
        }
        // Local enabling only lets the phone deliver notifications, while the descriptor write
        // tells the lock; its completion comes back as ACTION_GATT_WROTE_DESCRIPTOR. A
        // characteristic without the descriptor is enabled locally and produces no broadcast.
        gatt.setCharacteristicNotification(characteristic, enabled);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
        if (descriptor != null) {
            descriptor.setValue(enabled ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            gatt.writeDescriptor(descriptor);
        }
    }

    @SuppressLint("MissingPermission")
    public boolean writeCharacteristic(BluetoothGattCharacteristic characteristic) {
        // The characteristic's value must be set beforehand. False means no link, no
        // characteristic, or the stack refused to start the write; a started write is confirmed by
        // ACTION_DATA_WRITE_FINISHED.
        return gatt != null && characteristic != null && gatt.writeCharacteristic(characteristic);
    }

    void broadcast(String action, String data) {
        // setPackage keeps the broadcast inside this app.
        Intent intent = new Intent(action).setPackage(context.getPackageName());
        if (data != null) {
            intent.putExtra(EXTRA_DATA, data);
        }
        context.sendBroadcast(intent);
    }

    final BluetoothGattCallback callback = new BluetoothGattCallback() {
        @SuppressLint("MissingPermission")
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            // Status is not checked: any connection starts service discovery, and the discovery
            // broadcast below does not carry its status either.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                broadcast(ACTION_GATT_CONNECTED, null);
                g.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                broadcast(ACTION_GATT_DISCONNECTED, null);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            broadcast(ACTION_GATT_SERVICES_DISCOVERED, null);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            broadcast(ACTION_GATT_WROTE_DESCRIPTOR, null);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            // Notification bytes are hex-encoded into EXTRA_DATA for receivers.
            broadcast(ACTION_DATA_AVAILABLE, HexUtils.toHex(characteristic.getValue()));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            broadcast(ACTION_DATA_WRITE_FINISHED, null);
        }
    };
}
