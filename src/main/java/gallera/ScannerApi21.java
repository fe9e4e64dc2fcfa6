/*
 * Supplies the one platform-specific step of BleConnectorBase, which is opening the GATT link.
 * Every constructor argument is passed straight to the base class.
 */
package gallera;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;

import com.assaabloy.mobilekeys.api.ble.util.UuidPair;

import java.util.Map;

/**
 * The reader connector from API 21: the platform's connectGatt without a transport, which API 21
 * and 22 lack (newer levels choose LE in their subclasses).
 */
public class ScannerApi21 extends BleConnectorBase {

    public ScannerApi21(Context context, TaskQueue handler, Map<Integer, UuidPair> serviceMap,
                        SessionListener sessionListener, ConnectionParams connectionParams,
                        ScanRequest.ScanRequestListener scanRequestListener) {
        super(context, handler, serviceMap, sessionListener, connectionParams, scanRequestListener);
    }

    @Override
    public BluetoothGatt connectGatt(BluetoothDevice device, GattCallback callback) {
        // The three-argument connectGatt leaves the choice of transport to the platform;
        // autoConnect comes from the connection parameters.
        return device.connectGatt(context, connectionParams.autoConnect(), callback);
    }
}
