/*
 * Serves one reader at a time as a GATT server and relays frames between that reader and its
 * session. A reader's write goes through onCharacteristicWriteRequest to handleMessage, which
 * passes the frame to the session with setSessionKey. sendNext then takes the session's answer
 * with getSessionKey and notifies it, and onNotificationSent clears the in-flight flag and asks
 * for the next frame. While a device is set, onConnected ignores other readers. endSession clears
 * every per-connection field, so the next connection starts from nothing. Notifications go out
 * only after the reader writes the enable value to the CCCD descriptor.
 */
package gallera;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattServerCallback;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.assaabloy.mobilekeys.api.ble.SessionState;

import java.util.Arrays;


/**
 * The phone as GATT server for readers (peripheral mode): one service per channel of the reader
 * config, the UUIDs the advertiser announces ({@link BleProfile#uuidForPhone}; the characteristic's
 * is {@link BleProfile#uuidForDoor}, this build's choice). A reader that connects gets a session
 * from the {@link SessionListener}; the frames it writes go to the session, the session's frames go
 * back as notifications, one at a time. The start task opens the server, the stop task closes it;
 * all events run on the scheduler.
 */
public class BleTransport extends BleController {

    /**
     * Kept here so that ServerCallback can post every GATT event onto it.
     */
    private final TaskQueue scheduler;
    /**
     * Non-null only while the server is open, so the start and stop tasks use it to tell whether
     * the transport is started, and repeated calls do nothing.
     */
    private BluetoothGattServer server;
    /**
     * The one reader being served; null means onConnected may accept a new reader.
     */
    private BluetoothDevice device;
    private BleDevice bleDevice;
    private ReaderCallbacks session;
    /**
     * Set by the latest characteristic or CCCD write, and used as the target of every notification
     * in sendNext.
     */
    private BluetoothGattCharacteristic characteristic;
    /**
     * True while a notification is in flight; onNotificationSent clears it, so frames go out
     * strictly one at a time.
     */
    private boolean notifying;
    /**
     * True only after the reader wrote ENABLE_NOTIFICATION_VALUE to the CCCD; a later write of any
     * other value turns it off again.
     */
    private boolean notificationsEnabled;

    public BleTransport(TaskQueue scheduler, Context context, SessionListener listener, ReaderConfig config) {
        super(scheduler, context, listener, config);
        this.scheduler = scheduler;
    }

    /** Opens the GATT server with the channels' services (start task). */
    @Override
    public boolean isScanning() {
        if (server != null) {
            return true;
        }
        // If openGattServer gives null, start reports failure and server stays null, so a later
        // start tries again.
        server = getBluetoothManager().openGattServer(getContext(), new ServerCallback());
        if (server == null) {
            return false;
        }
        // Without channel ids the server opens with no services, and the start still reports
        // success.
        if (getSessionStore().getChannelIds() != null) {
            for (int channelId : getSessionStore().getChannelIds()) {
                server.addService(createService(channelId));
            }
        }
        getConnectionState().onStarted();
        return true;
    }

    /** Closes the GATT server and ends the session (stop task). */
    @Override
    public boolean canScan() {
        // Stopping a transport that is already stopped returns false and changes nothing.
        if (server == null) {
            return false;
        }
        // The session is ended here rather than through a disconnect callback, so all
        // per-connection state is cleared before the server reference is dropped.
        endSession();
        server.close();
        server = null;
        getConnectionState().onStopped();
        return true;
    }

    @Override
    public void onStateChanged(boolean isEnabled) {
        // Turning Bluetooth on goes through scheduleScan; turning it off runs the stop path at
        // once, which also ends any session.
        if (isEnabled) {
            scheduleScan();
        } else {
            canScan();
        }
    }

    /** A frame the connected reader wrote: given to its session, then the session's answer is sent. */
    @Override
    public boolean handleMessage(String address, byte[] frame) {
        // Frames are refused with false when no session exists or when they come from any address
        // other than the connected reader's.
        if (session == null || device == null || !device.getAddress().equals(address)) {
            return false;
        }
        // The frame goes into the session first, so that sendNext can notify whatever answer the
        // session then has ready.
        session.setSessionKey(frame);
        sendNext();
        return true;
    }

    /** Whether this reader is connected to the server. */
    public boolean isConnected(BluetoothDevice bluetoothDevice) {
        // Devices are matched by address, because separate BluetoothDevice objects can stand for
        // the same reader.
        return bluetoothDevice != null && device != null && device.getAddress().equals(bluetoothDevice.getAddress());
    }

    private BluetoothGattService createService(int channelId) {
        String readerId = getSessionStore().getReaderId();
        // Both UUIDs depend on the reader id and the channel id, so each channel id gets its own
        // service and its own frame characteristic.
        BluetoothGattService service = new BluetoothGattService(BleProfile.uuidForPhone(readerId, channelId),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        // The reader can only write frames in; answers reach it only as notifications on the same
        // characteristic.
        BluetoothGattCharacteristic frames = new BluetoothGattCharacteristic(BleProfile.uuidForDoor(readerId, channelId),
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        // The CCCD is where the reader switches notifications on; onDescriptorWriteRequest watches
        // it to set notificationsEnabled.
        frames.addDescriptor(new BluetoothGattDescriptor(BleConnectorBase.CCCD_UUID,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(frames);
        return service;
    }

    private void onConnected(BluetoothDevice bluetoothDevice) {
        // A second reader is ignored while one is served, and so is an address that the connection
        // state refuses; in neither case is the link cancelled.
        if (device != null || !getConnectionState().accepts(bluetoothDevice.getAddress())) {
            return;
        }
        device = bluetoothDevice;
        bleDevice = new BleDevice(bluetoothDevice.getAddress(), bluetoothDevice.getName());
        bleDevice.setConnected(true);
        // The session exists and CONNECTED is reported before handleDevice. If the session rejects
        // the device, the disconnect event that follows cancelConnection finds device already set
        // and runs endSession.
        session = getConnectionState().createCallbacks(bleDevice);
        getConnectionState().onSessionStateChanged(bleDevice, SessionState.CONNECTED);
        if (!session.handleDevice(bleDevice) && server != null) {
            server.cancelConnection(bluetoothDevice);
        }
    }

    private void endSession() {
        if (session != null) {
            // The session is told of the disconnect before its reference is dropped below.
            session.onDisconnect();
            session.startSession();
        }
        if (bleDevice != null) {
            bleDevice.setConnected(false);
            getConnectionState().onSessionStateChanged(bleDevice, SessionState.DISCONNECTED);
        }
        // Clearing every per-connection field lets the next onConnected accept a new reader, and
        // no stale characteristic or in-flight flag is left behind.
        device = null;
        bleDevice = null;
        session = null;
        characteristic = null;
        notifying = false;
        notificationsEnabled = false;
    }

    /** Notifies the session's next frame, if there is one and none is on its way. */
    private void sendNext() {
        // Nothing is sent while a notification is in flight, before the reader has enabled
        // notifications, after stop, or when the session's isScanning is false.
        if (notifying || !notificationsEnabled || server == null || session == null || !session.isScanning()) {
            return;
        }
        // characteristic is non-null here, because notificationsEnabled is only set in the same
        // task that stores the descriptor's characteristic.
        characteristic.setValue(session.getSessionKey());
        // If the stack refuses the notification, notifying stays false and no onNotificationSent
        // follows, so the next attempt waits for another write or CCCD write.
        notifying = server.notifyCharacteristicChanged(device, characteristic, false);
    }

    private final class ServerCallback extends BluetoothGattServerCallback {
        @Override
        public void onConnectionStateChange(BluetoothDevice bluetoothDevice, int status, int newState) {
            scheduler.post(() -> {
                // A disconnect from any device other than the served one is ignored, so an ignored
                // reader cannot end the current session.
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    onConnected(bluetoothDevice);
                } else if (isConnected(bluetoothDevice)) {
                    endSession();
                }
            });
        }

        @Override
        public void onMtuChanged(BluetoothDevice bluetoothDevice, int mtu) {
            scheduler.post(() -> {
                if (isConnected(bluetoothDevice)) {
                    // A negotiated MTU above PacketSplitter.MAX_MTU is passed on as MAX_MTU; a
                    // smaller one is passed on unchanged.
                    session.onStatusChanged(Math.min(mtu, PacketSplitter.MAX_MTU));
                }
            });
        }

        @Override
        public void onCharacteristicWriteRequest(BluetoothDevice bluetoothDevice, int requestId,
                                                 BluetoothGattCharacteristic written, boolean preparedWrite,
                                                 boolean responseNeeded, int offset, byte[] value) {
            // The write is acknowledged at once on the callback thread, before the frame is
            // handled, so the reader gets a success reply even when handleMessage then refuses the
            // frame.
            if (responseNeeded && server != null) {
                server.sendResponse(bluetoothDevice, requestId, BluetoothGatt.GATT_SUCCESS, offset, null);
            }
            scheduler.post(() -> {
                // This is stored before handleMessage checks the address, so it always holds the
                // characteristic of the last write from any device.
                characteristic = written;
                handleMessage(bluetoothDevice.getAddress(), value);
            });
        }

        @Override
        public void onDescriptorWriteRequest(BluetoothDevice bluetoothDevice, int requestId,
                                             BluetoothGattDescriptor descriptor, boolean preparedWrite,
                                             boolean responseNeeded, int offset, byte[] value) {
            if (responseNeeded && server != null) {
                server.sendResponse(bluetoothDevice, requestId, BluetoothGatt.GATT_SUCCESS, offset, null);
            }
            scheduler.post(() -> {
                if (isConnected(bluetoothDevice) && BleConnectorBase.CCCD_UUID.equals(descriptor.getUuid())) {
                    characteristic = descriptor.getCharacteristic();
                    // Any other value, including disable or the indication value, leaves
                    // notifications off.
                    notificationsEnabled = Arrays.equals(value, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    // An answer the session already had before notifications were enabled goes out
                    // now.
                    sendNext();
                }
            });
        }

        @Override
        public void onNotificationSent(BluetoothDevice bluetoothDevice, int status) {
            scheduler.post(() -> {
                // The flag is cleared on any status, but only a successful send pulls the next
                // frame; after a failure, sending resumes with the next write.
                notifying = false;
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    sendNext();
                }
            });
        }
    }
}
