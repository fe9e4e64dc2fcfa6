package gallera;

import android.bluetooth.BluetoothGattCallback;

/**
 * The GATT client callbacks a {@link BleConnectorBase} connects with ({@link GattCallbacks} hands
 * each event to the connector on its task queue).
 */
public abstract class GattCallback extends BluetoothGattCallback {
}
