/*
 * Follows the Bluetooth adapter's power state. On each adapter state change it reads the new state
 * from the intent and passes a simple on/off flag to KSBLEManager, logging which one was sent.
 */
package com.dallanex.kastlesdk.ble.receiver;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.logging.KSLogger;

public class KSBluetoothReceiver extends BroadcastReceiver {

	private static final String logTag = KSBluetoothReceiver.class.getName();

	@Override
	public void onReceive(Context context, Intent intent) {
		if(intent.getAction() != null && BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
			KSLogger.i(null, logTag, "Receive Event on change in Bluetooth Settings");
			// -1 is the fallback when the intent carries no state extra.
			int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
			// Only STATE_OFF reports false. STATE_TURNING_OFF, STATE_TURNING_ON, STATE_ON and a
			// missing extra (-1) all report true.
			if(state == BluetoothAdapter.STATE_OFF) {
				KSBLEManager.getInstance().updateBluetoothState(false);
				KSLogger.i(null, logTag, "Device Bluetooth Settings is On : false");
			} else {
				KSBLEManager.getInstance().updateBluetoothState(true);
				KSLogger.i(null, logTag, "Device Bluetooth Settings is On : true");
			}
		}
	}
}
