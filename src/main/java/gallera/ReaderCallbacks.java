/*
 * Contract for reader-side BLE callbacks: device handling, connection and scan status, session
 * start, readiness and the session key.
 */
package gallera;

import com.assaabloy.mobilekeys.api.ble.Device;

public interface ReaderCallbacks {
	boolean handleDevice(Device device);

	void onDisconnect();

    boolean isConnected();

    boolean isScanning();

    void onStatusChanged(int status);

	void startSession();

	boolean isReady();

	byte[] getSessionKey();

	void setSessionKey(byte[] bytes);
}
