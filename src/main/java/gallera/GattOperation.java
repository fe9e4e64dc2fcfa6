/*
 * Wraps one GATT callback as a Runnable tied to the BluetoothGatt it came from and the connector
 * that owns it; subclasses put the work in execute.
 */
package gallera;

import android.bluetooth.BluetoothGatt;

/**
 * One GATT event, run on the connector's task queue; dropped when it belongs to a connection the
 * connector no longer has.
 */
public abstract class GattOperation implements Runnable {
    private final BluetoothGatt gatt;
    private final BleConnectorBase owner;

    public GattOperation(BluetoothGatt gatt, BleConnectorBase owner) {
        this.gatt = gatt;
        this.owner = owner;
    }

    public abstract void execute(BluetoothGatt gatt);

    @Override
    public void run() {
        // isCurrent is asked when the task runs, not when it was queued, so a reconnect in between
        // drops the event.
        if (owner.isCurrent(gatt)) {
            execute(gatt);
        }
    }
}
