package gallera;

/**
 * Listener for BLE transport events.
 */
public  interface BleTransportListener {

	/**
	 * @param data the response data
	 */
	void onResponse(byte[] data);

	/**
	 * The BLE transport has disconnected.
	 */
	void onDisconnected();

	/**
     * @param data data that was sent
     */
    void onDataSent(byte[] data);

    /**
	 * @param message the message received
     */
    void onDataReceived(byte[] message);

	/**
     * @param device the device found
     * @param serialNumber the serial number found
     */
    void onDeviceFound(BleDevice device, long serialNumber);

    /**
     * @param newState the new state
     */
    void onStatusChanged(int newState);
}
