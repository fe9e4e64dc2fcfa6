/*
 * Supplies the base connector with the way a GATT link is opened. connectGatt passes the given
 * callback to BluetoothDevice.connectGatt, together with the auto-connect, transport and PHY
 * values read from connectionParams.
 */
package gallera

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.content.Context
import com.assaabloy.mobilekeys.api.ble.util.UuidPair

class GattConnector(
    context: Context,
    scanHandler: TaskQueue,
    settings: Map<Int, UuidPair>,
    callbackHolder: SessionListener,
    connectionParams: ConnectionParams,
    scanRequestListener: ScanRequest.ScanRequestListener
) : BleGattConnector(context, scanHandler, settings, callbackHolder, connectionParams, scanRequestListener) {
    /**
     * Uses the five-argument connectGatt overload, which Android provides from API level 26, and
     * returns its result unchanged.
     */
    override fun connectGatt(device: BluetoothDevice, callback: GattCallback): BluetoothGatt? {
        return device.connectGatt(
            context,
            connectionParams.autoConnect(), // 自动连接
            callback,                       // GATT 回调
            connectionParams.transportFlags(), // 传输方式
            connectionParams.physicalFlags()   // PHY 模式
        )
    }
}
