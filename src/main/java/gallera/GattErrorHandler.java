/*
 * Callback interface receiving a BluetoothGatt with a RecoverableException on connection.
 */
package gallera;

import android.bluetooth.BluetoothGatt;

public interface GattErrorHandler {

    void onConnected(BluetoothGatt gatt, RecoverableException exception);

}
