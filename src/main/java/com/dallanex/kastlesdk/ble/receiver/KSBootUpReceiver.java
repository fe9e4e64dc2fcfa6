/*
 * Restores background work after the device boots. On the boot-completed action it resets the
 * geofence, schedules the morning alarm job and restarts the BLE service with a first argument
 * chosen by enterprise type.
 */
package com.dallanex.kastlesdk.ble.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dallanex.kastlesdk.alarm.KSMorningAlarmManager;
import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.geofence.KSGeofenceUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

public class KSBootUpReceiver extends BroadcastReceiver {

	private static final String logTag = KSBootUpReceiver.class.getName();

	@Override
	public void onReceive(Context context, Intent intent) {
		if(intent.getAction() != null && intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {
			KSLogger.i(null, logTag, "Device Boot up Completed");
			KSGeofenceUtil.resetGeofence();
			KSMorningAlarmManager.scheduleMorningAlarmJob();
			// A residential enterprise passes 2 and any other type passes 3. Both calls pass true
			// as the second argument.
			if(KSAppPreference.isEnterpriseTypeResidential()) {
				KSBLEManager.getInstance().startBLEService(2, true);
			} else {
				KSBLEManager.getInstance().startBLEService(3, true);
			}
		}
	}
}
