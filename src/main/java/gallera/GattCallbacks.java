/*
 * Receives Bluetooth GATT callbacks and moves each one onto a TaskQueue. Every override first
 * calls the superclass, then posts a GattOperation whose execute passes the event to the matching
 * handle method of the BleConnectorBase delegate. The queue is held only through a WeakReference,
 * so something else must keep it strongly reachable for as long as callbacks can arrive. The
 * delegate is fixed at construction, and the anonymous operations read it through the static
 * delegateOf.
 */
package gallera;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import java.lang.ref.WeakReference;

public class GattCallbacks extends GattCallback {
    /**
     * Held weakly so this callback object does not keep the queue alive. get() returns null once
     * the queue has been collected.
     */
    private final WeakReference<TaskQueue> ownerRef;
    private final BleConnectorBase delegate;

    public GattCallbacks(TaskQueue handler, BleConnectorBase base) {
        this.ownerRef = new WeakReference<>(handler);
        this.delegate = base;
    }

    /**
     * Static accessor that the anonymous GattOperation subclasses use to reach the delegate of the
     * enclosing instance.
     */
    public static BleConnectorBase delegateOf(GattCallbacks callbacks) {
        return callbacks.delegate;
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        super.onCharacteristicChanged(bluetoothGatt, bluetoothGattCharacteristic);
        // The value is read now, inside the callback, so the queued task works on the bytes of
        // this notification rather than on whatever the characteristic holds when the task runs.
        final byte[] value = bluetoothGattCharacteristic.getValue();
        // The handler runs when the queue executes the posted operation, not inside this callback.
        ownerRef.get().post(new GattOperation(bluetoothGatt, this.delegate) {
            @Override
            public void execute(BluetoothGatt gatt) {
                GattCallbacks.delegateOf(GattCallbacks.this).handleCharacteristicChanged(gatt, value);
            }
        });
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, int status) {
        super.onCharacteristicWrite(bluetoothGatt, bluetoothGattCharacteristic, status);
        // Status is not forwarded. Characteristic writes and descriptor writes both reach
        // handleWriteComplete with only the gatt, so the delegate cannot tell which kind of write
        // finished or whether it succeeded.
        ownerRef.get().post(new GattOperation(bluetoothGatt, this.delegate) {
            @Override
            public void execute(BluetoothGatt gatt) {
                GattCallbacks.delegateOf(GattCallbacks.this).handleWriteComplete(gatt);
            }
        });
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt bluetoothGatt, int status, int newState) {
        super.onConnectionStateChange(bluetoothGatt, status, newState);
        // status and newState are effectively final parameters captured by the anonymous class, so
        // the queued task sees the values of this particular callback.
        ownerRef.get().post(new GattOperation(bluetoothGatt, this.delegate) {
            @Override
            public void execute(BluetoothGatt gatt) {
                GattCallbacks.delegateOf(GattCallbacks.this).handleConnectionStateChange(gatt, status, newState);
            }
        });
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt bluetoothGatt, BluetoothGattDescriptor bluetoothGattDescriptor, int status) {
        super.onDescriptorWrite(bluetoothGatt, bluetoothGattDescriptor, status);
        ownerRef.get().post(new GattOperation(bluetoothGatt, this.delegate) {
            @Override
            public void execute(BluetoothGatt gatt) {
                GattCallbacks.delegateOf(GattCallbacks.this).handleWriteComplete(gatt);
            }
        });
    }

    @Override
    public void onMtuChanged(BluetoothGatt bluetoothGatt, int mtu, int status) {
        super.onMtuChanged(bluetoothGatt, mtu, status);
        ownerRef.get().post(new GattOperation(bluetoothGatt, this.delegate) {
            @Override
            public void execute(BluetoothGatt gatt) {
                GattCallbacks.delegateOf(GattCallbacks.this).handleMtuChanged(gatt, mtu, status);
            }
        });
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt bluetoothGatt, int status) {
        super.onServicesDiscovered(bluetoothGatt, status);
        ownerRef.get().post(new GattOperation(bluetoothGatt, this.delegate) {
            @Override
            public void execute(BluetoothGatt gatt) {
                GattCallbacks.delegateOf(GattCallbacks.this).handleServicesDiscovered(gatt, status);
            }
        });
    }
}
