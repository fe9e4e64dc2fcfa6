/*
 * Handles changes to the location providers. It reads whether location is enabled, creates the
 * geofence only when it is, and then forwards the on/off state to KSBLEManager either way.
 */
package com.dallanex.kastlesdk.ble.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.geofence.KSGeofenceUtil;
import com.dallanex.kastlesdk.logging.KSLogger;

public class KSLocationReceiver extends BroadcastReceiver {

	private static final String logTag = KSLocationReceiver.class.getName();

	@Override
	public void onReceive(Context context, Intent intent) {
		// String.matches tests the whole action against the literal as a pattern, so the exact
		// provider-change action passes.
		if(intent.getAction() != null && intent.getAction().matches("android.location.PROVIDERS_CHANGED")) {
			KSLogger.i(null, logTag, "Receive Event on change in Location Settings");
			boolean isLocationOn = KSBLEUtil.isLocationEnabled(context);
			KSLogger.i(null, logTag, "Location Settings is On : " + isLocationOn);
			if(isLocationOn) {
				KSGeofenceUtil.createGeofence(context);
			}
			// This runs for both states, so KSBLEManager also learns when location is switched
			// off.
			KSBLEManager.getInstance().updateLocationProviderState(isLocationOn);
		}
	}
}
