package gallera

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.content.Context
import com.assaabloy.mobilekeys.api.ble.util.UuidPair

class GattConnector(
    context: Context,
    scanHandler: ScanHandler,
    settings: Map<Int, UuidPair>,
    callbackHolder: ScanCallbackHolder,
    connectionParams: ConnectionParams,
    scanRequestListener: ConnectionParams.ScanRequestListener
) : BleGattConnector(context, scanHandler, settings, callbackHolder, connectionParams, scanRequestListener) {
    override fun connectGatt(device: BluetoothDevice, callback: BluetoothGattCallbackBase): BluetoothGatt? {
        return device.connectGatt(
            context,
            connectionParams.autoConnect(), // 自动连接
            callback,                       // GATT 回调
            connectionParams.transportFlags(), // 传输方式
            connectionParams.physicalFlags()   // PHY 模式
        )
    }
}
