/*
 * Picks the BleConnectorBase implementation for the running Android version and passes the same
 * six arguments to whichever constructor it chooses.
 */
package gallera;

import android.content.Context;
import android.os.Build;

import com.assaabloy.mobilekeys.api.ble.util.UuidPair;

import java.util.Map;

public class ScannerFactory {
    public BleConnectorBase createScanner(Context context, TaskQueue taskHandler, Map<Integer, UuidPair> map, SessionListener gattCallbackHandler, ConnectionParams connectionParams, ScanRequest.ScanRequestListener listener) {
        // Checks run from the highest level down, so each branch covers a range. API 26 and up
        // gets GattConnector, 23 to 25 BleGattConnector, 21 to 22 ScannerApi21, and anything lower
        // LegacyGattConnector. For example, API 24 fails the first check and takes the second.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return new GattConnector(context, taskHandler, map, gattCallbackHandler, connectionParams, listener);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return new BleGattConnector(context, taskHandler, map, gattCallbackHandler, connectionParams, listener);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return new ScannerApi21(context, taskHandler, map, gattCallbackHandler, connectionParams, listener);
        } else {
            return new LegacyGattConnector(context, taskHandler, map, gattCallbackHandler, connectionParams, listener);
        }
    }
}
