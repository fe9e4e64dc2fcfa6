/*
 * Warns the app when the device clock differs from server time, but only while automatic time is
 * turned off in system settings. checkHeartBeat stores the callback weakly, checks the auto-time
 * setting and, if it is off, requests a heartbeat from the internal service manager. The
 * response's data string is parsed as a UTC timestamp and compared with the device clock in whole
 * seconds. A gap of more than 30 seconds yields an error model with code 6 and a localized
 * message, sent through notifyState if the callback is still reachable.
 */
package com.dallanex.kastlesdk.ble.process;

import android.os.Build;
import android.provider.Settings;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.KSBLECallback;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSCommonResponse;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Compares device time with server time and notifies when they differ.
 */
public class KSHeartBeatPresenter {
    /**
     *  Constants
     */
    private static final String logTag = KSHeartBeatPresenter.class.getName();
    /**
     * Held weakly so a pending request does not keep the caller alive; each call replaces it, so a
     * late response notifies the most recently passed callback.
     */
    private WeakReference<KSBLECallback> callbackRef;


    /**
     * This method performs the heart beat request when automatic time is off
     */
    public void checkHeartBeat(KSBLECallback callback) {
        // Stored before the auto-time check, so it is replaced even when no request is made.
        callbackRef = new WeakReference<>(callback);
        if (isAutoTimeEnabled()) {
            return;
        }
        DallanexManager.getInstance().fetchInternalServiceManagerInteractor().bleHeartBeat(new KSServiceCallback() {
            @Override
            public void onResponse(KSServiceResponse serviceResponse) {
                if (serviceResponse != null && serviceResponse.getError() == null) {
                    try {
                        TimeZone tz = TimeZone.getTimeZone("UTC");
                        Calendar deviceCal = Calendar.getInstance(tz);
                        // Integer division drops milliseconds, so sub-second differences never
                        // count.
                        long deviceTimeSecs = (deviceCal.getTimeInMillis()) / 1000;
                        KSCommonResponse commonResponse = (KSCommonResponse) serviceResponse;
                        String serverTime = commonResponse.getData();
                        // The server string must match this pattern with fractional seconds;
                        // setTimeZone makes it parse as UTC, and a mismatch throws ParseException,
                        // which is logged and ends the callback without a notification.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S", Locale.US);
                        format.setTimeZone(tz);
                        Date serverDate = format.parse(serverTime);
                        Calendar serverCal = Calendar.getInstance(tz);
                        serverCal.setTime(serverDate);
                        final long SECONDS_IN_HALF_MINUTE = 30;
                        long difference;
                        long serverTimeSecs = (serverCal.getTimeInMillis()) / 1000;
                        // Absolute difference. Example: device 1000 s and server 1045 s give 45,
                        // which exceeds 30, so the callback is notified; server 1020 s gives 20
                        // and the method returns silently.
                        if (deviceTimeSecs > serverTimeSecs) {
                            difference = deviceTimeSecs - serverTimeSecs;
                        } else {
                            difference = serverTimeSecs - deviceTimeSecs;
                        }
                        if (difference <= SECONDS_IN_HALF_MINUTE) {
                            return;
                        }
                        if (callbackRef != null) {
                            KSBLECallback callback = callbackRef.get();
                            if (callback != null) {
                                KSBLEReaderErrorModel bleReaderErrorModel = new KSBLEReaderErrorModel();
                                bleReaderErrorModel.setErrorCode(6);
                                bleReaderErrorModel.setErrorMessage(DallanexManager.getInstance().getAppContext().getString(R.string.ble_heartbeat_message));
                                callback.notifyState(bleReaderErrorModel);
                            }
                        }
                    } catch (ParseException e) {
                        KSLogger.e(getClass(), logTag, e.getMessage());
                    }
                }
            }
        });
    }


    /**
     * check whether time server is used or not
     *
     * @return boolean - status of time server usage.
     */
    private boolean isAutoTimeEnabled() {
        // Without an app context auto time is treated as off, so the heartbeat request still goes
        // out.
        if (null == DallanexManager.getInstance().getAppContext())
            return false;
        boolean autoTimeEnabled;
        // AUTO_TIME is read from Settings.Global on API 17 and later and from Settings.System
        // before that; a missing value defaults to 0, meaning off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            //noinspection deprecation
            autoTimeEnabled = (Settings.Global.getInt(DallanexManager.getInstance().getAppContext().getContentResolver(), Settings.Global.AUTO_TIME, 0) == 1);
        } else {
            //noinspection deprecation
            autoTimeEnabled = (Settings.System.getInt(DallanexManager.getInstance().getAppContext().getContentResolver(), Settings.System.AUTO_TIME, 0) == 1);
        }
        return autoTimeEnabled;
    }

}
