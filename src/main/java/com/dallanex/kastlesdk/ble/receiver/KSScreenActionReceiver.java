/*
 * Records screen on/off events in the shared BLE service data model. On screen-on it also stamps
 * the time. In mode two, if the BLE service is running, it also resets the low-power scanning and
 * step-detection timestamps and restarts scanning in quick-scan mode. Actions other than screen on
 * and off are ignored.
 */
package com.dallanex.kastlesdk.ble.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dallanex.kastlesdk.ble.KSBLEServiceEngine;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

public class KSScreenActionReceiver extends BroadcastReceiver {

	private static final String logTag = KSScreenActionReceiver.class.getName();

	@Override
	public void onReceive(Context context, Intent intent) {
		// The singleton is fetched once and reused for every update in this call.
		KSBLEServiceDataModel serviceDataModel = KSBLEServiceDataModel.getInstance();
		if(intent.getAction() != null) {
			if(intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
				KSLogger.i(null, logTag, "Low Power Mode - Screen Off");
				// Screen-off only clears the flag; it does not touch scanning or timestamps.
				serviceDataModel.setIsDeviceScreenActionOn(false);
			} else if(intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
				KSLogger.i(null, logTag, "Low Power Mode - Screen On");
				serviceDataModel.setIsDeviceScreenActionOn(true);
				serviceDataModel.setDeviceScreenActionOnTime(System.currentTimeMillis());
				// The scan restart runs only in mode two with the service running. Otherwise
				// screen-on just records the flag and the time.
				if(KSUserPreferenceUtil.isModeTwo()) {
					KSLogger.i(null, logTag, "Low power mode and screen is powered ON");
					if(serviceDataModel.isBLEServiceRunning()) {
						// Each timestamp comes from its own currentTimeMillis call, so the three
						// values can differ by a few milliseconds.
						serviceDataModel.setLowPowerModeScanningTime(System.currentTimeMillis());
						serviceDataModel.setLastStepDetectedTime(System.currentTimeMillis());
						KSBLEServiceEngine.getInstance().useQuickScan();
						KSBLEServiceEngine.getInstance().restartScanning();
						KSLogger.i(null, logTag, "Low Power Mode - Scanning and Processing Scheduled");
					}
				}
			}
		}
	}
}
