/*
 * Mirrors the phone call state into the shared BLE service data model. OFFHOOK sets the hook-off
 * flag, and idle or ringing clears it.
 */
package com.dallanex.kastlesdk.ble.receiver;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.logging.KSLogger;

public class KSPhoneCallStateReceiver extends PhoneStateListener {

	private static final String logTag = KSPhoneCallStateReceiver.class.getName();

	@Override
	public void onCallStateChanged(int state, String phoneNumber) {
		// The phone number argument is not used; only the state matters.
		if(state == TelephonyManager.CALL_STATE_OFFHOOK) {
			KSLogger.i(null, logTag, "Device Call State is CALL STATE OFF HOOK");
			KSBLEServiceDataModel.getInstance().setIsPhoneHookOff(true);
		} else {
			KSLogger.i(null, logTag, "Device Call State is not CALL STATE OFF HOOK");
			KSBLEServiceDataModel.getInstance().setIsPhoneHookOff(false);
		}
	}
}
