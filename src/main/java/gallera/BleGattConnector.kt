package gallera

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.content.Context
import com.assaabloy.mobilekeys.api.ble.util.UuidPair

open class BleGattConnector(
    context: Context,
    settings: ScanSettings,
    serviceMap: Map<Int, UuidPair>,
    callbacks: GattCallbackHandler,
    connectionParams: ConnectionParams,
    internalScanner: ConnectionParams.Scanner
) : ScannerApi21(context, settings, serviceMap, callbacks, connectionParams, internalScanner) {

    override fun connectGatt(device: BluetoothDevice, callbackHandler: GattCallback): BluetoothGatt? {
        return device.connectGatt(context, settings.autoConnect(), callbackHandler, settings.transportFlags())

    }
}
