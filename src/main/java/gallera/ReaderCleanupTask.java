/*
 * Runnable that unregisters a reader connector's receivers and then either defers a restart or
 * carries it out. If the current session's device is still connected, it sets
 * reconnect-on-disconnect, stores its callback as the restart callback and returns. Otherwise it
 * starts the GATT server, stops and drops the BLE peripheral, runs the stored restart callback or
 * else its own, and clears the restart and scan flags. All connector state is read and written
 * through ReaderConnector's static accessors.
 */
package gallera;

import com.assaabloy.mobilekeys.api.ble.BluetoothStateChangeReceiver;

import kotlin.jvm.functions.Function0;

public final class ReaderCleanupTask implements Runnable {
    public final ReaderConnector connector;
    public final Function0 callback;

    public ReaderCleanupTask(ReaderConnector connector, Function0 callback) {
        this.connector = connector;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ConnectionStateReceiver eventDispatcher = ReaderConnector.getEventDispatcher(this.connector);
        if (eventDispatcher != null) {
            eventDispatcher.unregister();
        }
        BluetoothStateChangeReceiver receiver = ReaderConnector.getBluetoothStateReceiver(this.connector);
        if (receiver != null) {
            receiver.unRegister();
        }
        ReaderConnector.ReaderSession currentSession = ReaderConnector.getCurrentSession(this.connector);
        // With the session's device still connected, the task returns early and neither starts the
        // server nor stops the peripheral.
        if (currentSession != null && ReaderConnector.getPeripheralSession(this.connector).isConnected(currentSession.getDevice())) {
            // When reconnect-on-disconnect is already set, the stored restart callback is left
            // unchanged.
            if (ReaderConnector.getReconnectOnDisconnect(this.connector)) {
                ReaderConnector.getLogger(this.connector);
                return;
            }
            ReaderConnector.getLogger(this.connector);
            ReaderConnector.setReconnectOnDisconnect(this.connector, true);
            ReaderConnector.setRestartCallback(this.connector, this.callback);
            return;
        }
        if (ReaderConnector.getGattServer(this.connector) != null) {
            ReaderConnector.requireGattServer(this.connector).start();
        }
        ReaderConnector.getLogger(this.connector);
        BleController blePeripheral = ReaderConnector.getBlePeripheral(this.connector);
        if (blePeripheral != null) {
            blePeripheral.stop();
            ReaderConnector.setBlePeripheral(this.connector, null);
        }
        // The stored restart callback takes precedence over the one given to this task, and at
        // most one of the two runs.
        Function0 restartCallback = ReaderConnector.getRestartCallback(this.connector);
        if (restartCallback != null) {
            restartCallback.invoke();
        } else if (this.callback != null) {
            this.callback.invoke();
        }
        ReaderConnector.setRestartRequested(this.connector, false);
        ReaderConnector.setScanPending(this.connector, false);
    }
}
