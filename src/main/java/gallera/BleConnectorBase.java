/*
 * Drives one GATT connection at a time through connect, connection-state change, an optional MTU
 * exchange, service discovery and notification setup, each step started from the previous step's
 * handler. The gatt, device, session, characteristic and writing fields are the shared state. A
 * non-null gatt marks the connection as in use, and closeConnection resets all of these fields
 * together. Subclasses supply the platform connect call and can hook the raw status and state
 * values, which arrive before any handling.
 */
package gallera;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.assaabloy.mobilekeys.api.ble.SessionState;
import com.assaabloy.mobilekeys.api.ble.util.UuidPair;

import java.util.Map;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The phone as GATT client of a reader: connects (the platform call is the subclass's, by API
 * level), negotiates the MTU when the connection parameters ask for it, finds the reader's
 * service and characteristic among the lock service code UUIDs, turns on notifications, and then
 * moves the session's frames: each notification goes to the session ({@link
 * ReaderCallbacks#setSessionKey}), and the frames it has to send ({@link
 * ReaderCallbacks#getSessionKey}) are written one at a time. All GATT events run on the task queue.
 */
public abstract class BleConnectorBase {

    /** Client characteristic configuration descriptor. */
    public static final UUID CCCD_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private static final Logger LOG = LoggerFactory.getLogger(BleConnectorBase.class);

    protected final Context context;
    protected final TaskQueue handler;
    protected final Map<Integer, UuidPair> serviceMap;
    protected final SessionListener sessionListener;
    protected final ConnectionParams connectionParams;
    protected final ScanRequest.ScanRequestListener scanRequestListener;

    /**
     * Non-null from connect until closeConnection; while it is set, every further connect call is
     * refused.
     */
    private BluetoothGatt gatt;
    private BleDevice device;
    private ReaderCallbacks session;
    private BluetoothGattCharacteristic characteristic;
    /**
     * True while a descriptor or characteristic write is outstanding. writeNext sends nothing
     * until it clears, so frames go out one at a time.
     */
    private boolean writing;

    public BleConnectorBase(Context context, TaskQueue handler, Map<Integer, UuidPair> serviceMap,
                            SessionListener sessionListener, ConnectionParams connectionParams,
                            ScanRequest.ScanRequestListener scanRequestListener) {
        this.context = context;
        this.handler = handler;
        this.serviceMap = serviceMap;
        this.sessionListener = sessionListener;
        this.connectionParams = connectionParams;
        this.scanRequestListener = scanRequestListener;
    }

    /** The platform's connectGatt for this API level. */
    public abstract BluetoothGatt connectGatt(BluetoothDevice device, GattCallback callback);

    /** Whether the GATT cache of this connection is to be cleared (devices the scan matched). */
    public boolean shouldRefreshGatt(BluetoothGatt gatt) {
        // The decision rests only on how the scan request was matched; the gatt argument is not
        // consulted.
        return scanRequestListener == ScanRequest.ScanRequestListener.MATCH;
    }

    public void onConnectionStateChanged(int state) {
    }

    public void onGattStatusChanged(BluetoothGatt gatt, int status) {
    }

    public Context getContext() {
        return context;
    }

    public ConnectionParams getConnectionParams() {
        return connectionParams;
    }

    /**
     * Connects to a reader the scan found, with a session the listener creates for it.
     *
     * @return false while another reader is connected, or when the listener does not accept it
     */
    public boolean connect(BluetoothDevice bluetoothDevice) {
        // The accepts check runs before any field is set, so a refused device leaves all state
        // untouched.
        if (gatt != null || !sessionListener.accepts(bluetoothDevice.getAddress())) {
            return false;
        }
        // The handle methods dereference device and session, so both are in place before
        // connectGatt can produce any event.
        device = new BleDevice(bluetoothDevice.getAddress(), bluetoothDevice.getName());
        session = sessionListener.createCallbacks(device);
        sessionListener.onSessionStateChanged(device, SessionState.CONNECTING);
        gatt = connectGatt(bluetoothDevice, new GattCallbacks(handler, this));
        if (gatt == null) {
            LOG.warn("connectGatt gave no connection");
            // A failed connect still goes through closeConnection, which reports DISCONNECTED and
            // restarts the session before false is returned.
            closeConnection();
            return false;
        }
        return true;
    }

    public void disconnect() {
        if (gatt != null) {
            // This only requests the disconnect; state is cleared later, when the disconnected
            // state change arrives and closeConnection runs.
            gatt.disconnect();
        }
    }

    public boolean isConnected() {
        return device != null && device.isConnected();
    }

    public boolean isCurrent(BluetoothGatt bluetoothGatt) {
        // An identity comparison, so a connection object that has already been closed never
        // matches.
        return bluetoothGatt != null && bluetoothGatt == gatt;
    }

    public void handleConnectionStateChange(BluetoothGatt bluetoothGatt, int status, int newState) {
        onGattStatusChanged(bluetoothGatt, status);
        onConnectionStateChanged(newState);
        if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
            device.setConnected(true);
            sessionListener.onSessionStateChanged(device, SessionState.CONNECTED);
            // The session may refuse the device, and then the link is dropped without discovery.
            if (!session.handleDevice(device)) {
                bluetoothGatt.disconnect();
            } else if (connectionParams.shouldNegotiateMtu()) {
                bluetoothGatt.requestMtu(PacketSplitter.MAX_MTU);
            } else {
                bluetoothGatt.discoverServices();
            }
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED || status != BluetoothGatt.GATT_SUCCESS) {
            closeConnection();
        }
    }

    public void handleMtuChanged(BluetoothGatt bluetoothGatt, int mtu, int status) {
        if (status == BluetoothGatt.GATT_SUCCESS) {
            // The reported MTU is clamped into the splitter's range: a value above MAX_MTU is
            // passed as MAX_MTU and one below MIN_MTU as MIN_MTU. A failed exchange tells the
            // session nothing, and discovery follows either way.
            session.onStatusChanged(Math.min(Math.max(mtu, PacketSplitter.MIN_MTU), PacketSplitter.MAX_MTU));
        }
        bluetoothGatt.discoverServices();
    }

    public void handleServicesDiscovered(BluetoothGatt bluetoothGatt, int status) {
        // A failed discovery and a reader without any known service characteristic are treated
        // alike and end in a disconnect.
        characteristic = status == BluetoothGatt.GATT_SUCCESS ? findCharacteristic(bluetoothGatt) : null;
        if (characteristic == null) {
            LOG.warn("reader characteristic not found (status {})", status);
            bluetoothGatt.disconnect();
            return;
        }
        bluetoothGatt.setCharacteristicNotification(characteristic, true);
        // setCharacteristicNotification only affects the local side; writing
        // ENABLE_NOTIFICATION_VALUE to the CCCD is what makes the reader send notifications.
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CCCD_UUID);
        if (descriptor != null) {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            // While this write is pending, writeNext is blocked, so the first frame waits for a
            // write completion. If the write is rejected, writing stays false.
            writing = bluetoothGatt.writeDescriptor(descriptor);
        } else {
            writeNext();
        }
    }

    public void handleWriteComplete(BluetoothGatt bluetoothGatt) {
        // Each completed write frees the channel and sends the session's next frame, if there is
        // one.
        writing = false;
        writeNext();
    }

    public void handleCharacteristicChanged(BluetoothGatt bluetoothGatt, byte[] value) {
        // The session receives the notification before writeNext asks it for a frame, so a frame
        // produced in response can go out at once.
        session.setSessionKey(value);
        writeNext();
    }

    private BluetoothGattCharacteristic findCharacteristic(BluetoothGatt bluetoothGatt) {
        // The first pair in the map's iteration order whose service and characteristic both exist
        // wins.
        for (UuidPair pair : serviceMap.values()) {
            BluetoothGattService service = bluetoothGatt.getService(pair.getServiceUuid());
            if (service != null && service.getCharacteristic(pair.getCharacteristicUuid()) != null) {
                return service.getCharacteristic(pair.getCharacteristicUuid());
            }
        }
        return null;
    }

    /** Writes the session's next frame, if it has one and no write is under way. */
    private void writeNext() {
        // Nothing is sent while a write is pending, before discovery has found the characteristic,
        // after closing, or while the session's isScanning returns false.
        if (writing || characteristic == null || gatt == null || !session.isScanning()) {
            return;
        }
        byte[] frame = session.getSessionKey();
        // The default write type asks for a response, so each write produces a completion that
        // drives the next write.
        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        characteristic.setValue(frame);
        // writeCharacteristic returns false when the platform does not accept the write. writing
        // then stays false, and the next event tries again.
        writing = gatt.writeCharacteristic(characteristic);
    }

    private void closeConnection() {
        // gatt is cleared first, so isCurrent no longer matches the closing object and connect can
        // accept a new device during the listener calls below.
        BluetoothGatt closing = gatt;
        gatt = null;
        characteristic = null;
        writing = false;
        if (closing != null) {
            closing.close();
        }
        if (session != null) {
            // The session is told of the disconnect and started afresh before the listener hears
            // DISCONNECTED.
            session.onDisconnect();
            session.startSession();
        }
        if (device != null) {
            device.setConnected(false);
            sessionListener.onSessionStateChanged(device, SessionState.DISCONNECTED);
        }
        // Session and device are cleared last because the calls above still use them.
        session = null;
        device = null;
    }
}
