/*
 * A BleConnectorBase that opens GATT with the autoConnect flag from its connection parameters.
 * Right after connectGatt, it calls by reflection a no-argument method, named by a hidden string,
 * on the returned BluetoothGatt. shouldRefreshGatt always answers false, and GATT status changes
 * are ignored.
 */
package gallera

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.content.Context
import com.assaabloy.mobilekeys.api.ble.util.UuidPair
import org.slf4j.Logger
import org.slf4j.LoggerFactory

internal open class LegacyGattConnector(context: Context,
                         scanPolicy: TaskQueue,
                         idsMap: Map<Int, UuidPair>,
                         gattCallbackHandler: SessionListener,
                         connectionParams: ConnectionParams,
                         scanRequestListener: ScanRequest.ScanRequestListener,
                         ) : BleConnectorBase(context, scanPolicy, idsMap, gattCallbackHandler, connectionParams, scanRequestListener) {

    private val logger: Logger = LoggerFactory.getLogger(LegacyGattConnector::class.java)!!

    override fun shouldRefreshGatt(gatt: BluetoothGatt) = false


    private fun refreshDeviceCache(gatt: BluetoothGatt) {
        val bluetoothGattClass: Class<out BluetoothGatt>
        try {
            bluetoothGattClass = gatt.javaClass
        } catch (e: Exception) {
            // reflection not possible, giving up
            return
        }
        val localMethod = StringDecoder2.decode("", 156.toChar(), 4.toChar())
        try {
            // Any reflection failure, whether an absent method or a failed invoke, is swallowed,
            // so connecting never fails because of this step.
            val refreshMethod = bluetoothGattClass.getMethod(localMethod)
            refreshMethod.invoke(gatt)
        } catch (localException: Exception) {
            // reflection fail, giving up
        }
    }

    override fun onConnectionStateChanged(state: Int) {
        StringDecoder2.decode("", 239.toChar(), 2.toChar())
    }

    override fun onGattStatusChanged(gatt: BluetoothGatt, status: Int) {
    }

    override fun connectGatt(device: BluetoothDevice, callback: GattCallback): BluetoothGatt {
        val gatt: BluetoothGatt = device.connectGatt(context, connectionParams.autoConnect(), callback)
        // The reflective call runs on the new BluetoothGatt before it is returned, so the caller
        // gets it only after that attempt.
        refreshDeviceCache(gatt)
        return gatt
    }
}
