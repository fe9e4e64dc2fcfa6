/*
 * Extends the library's BLE device with a connected flag that callers set and read, starting out
 * false.
 */
package gallera;

import com.assaabloy.mobilekeys.api.ble.Device;

public class BleDevice extends Device {

    private boolean connected;

    public BleDevice(String deviceId, String name) {
        super(deviceId, name);
    }

    public void setConnected(boolean b) {
        connected = b;
    }
    
    public boolean isConnected() {
        return connected;
    }
    
}
