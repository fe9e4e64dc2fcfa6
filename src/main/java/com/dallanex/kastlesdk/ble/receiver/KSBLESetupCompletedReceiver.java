/*
 * Reacts to the app's own "SETUP_BLE_MODEL" broadcast by finishing BLE start-up, and ignores every
 * other action. When the shared service data model reports both setup completed and the service
 * running, it marks initialization done, creates the geofence and starts the BLE service engine.
 */
package com.dallanex.kastlesdk.ble.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dallanex.kastlesdk.ble.KSBLEServiceEngine;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.geofence.KSGeofenceUtil;
import com.dallanex.kastlesdk.logging.KSLogger;

public class KSBLESetupCompletedReceiver extends BroadcastReceiver {

	private static final String logTag = KSBLESetupCompletedReceiver.class.getName();

	@Override
	public void onReceive(Context context, Intent intent) {
		if(intent.getAction() != null && intent.getAction().equals("SETUP_BLE_MODEL")) {
			KSLogger.i(null, logTag, "BLE Service Data Model Setup Completed");
			// Both flags must be true; otherwise the broadcast is only logged and nothing starts.
			if(KSBLEServiceDataModel.getInstance().isSetupCompleted() && KSBLEServiceDataModel.getInstance().isBLEServiceRunning()) {
				// The flag is only ever moved from false to true here, but every qualifying
				// broadcast still recreates the geofence and starts the engine again.
				if(!KSBLEServiceDataModel.getInstance().isIsInitializationDone()) {
					KSBLEServiceDataModel.getInstance().setIsInitializationDone(true);
				}
				KSGeofenceUtil.createGeofence(context);
				KSBLEServiceEngine.getInstance().startEngine();
			}
		}
	}
}
