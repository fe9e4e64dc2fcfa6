/*
 * Overrides the API 21 scanner's connection step so that GATT connections use the auto-connect
 * choice and transport flags from the connection parameters.
 */
package gallera

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.content.Context
import com.assaabloy.mobilekeys.api.ble.util.UuidPair

open class BleGattConnector(
    context: Context,
    settings: TaskQueue,
    serviceMap: Map<Int, UuidPair>,
    callbacks: SessionListener,
    connectionParams: ConnectionParams,
    internalScanner: ScanRequest.ScanRequestListener
) : ScannerApi21(context, settings, serviceMap, callbacks, connectionParams, internalScanner) {

    override fun connectGatt(device: BluetoothDevice, callbackHandler: GattCallback): BluetoothGatt? {
        // The platform result passes straight through, so a null reaches the caller unchanged.
        return device.connectGatt(context, connectionParams.autoConnect(), callbackHandler, connectionParams.transportFlags())

    }
}
