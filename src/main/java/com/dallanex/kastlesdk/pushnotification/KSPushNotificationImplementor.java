/*
 * Handles push-notification events for the SDK: token updates are cached in app preferences and
 * sent to the server when needed, and incoming messages can trigger an app-awake call, a Bluetooth
 * reminder notification and a once-per-day readers-data refresh. Server calls go through the
 * internal service interactor from DallanexManager and report back through KSServiceCallback,
 * whose results are only logged. Any failure while parsing or acting on a message is caught and
 * logged at ERROR.
 */
package com.dallanex.kastlesdk.pushnotification;

import android.content.Intent;

import com.google.gson.Gson;
import com.dallanex.kastlesdk.KSPushNotificationInteractor;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.KSUpdateReadersDataService;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSNotificationData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONObject;

public class KSPushNotificationImplementor implements KSPushNotificationInteractor {
    private static final String TAG = KSPushNotificationImplementor.class.getName();

    @Override
    public void processToken(String fcmToken) {
        KSLogger.i(this.getClass(), TAG, "processToken:" + fcmToken);
        // The old token is read before it is overwritten so that a change can be detected.
        String oldToken = KSAppPreference.getFCMToken();
        KSAppPreference.setFCMToken(fcmToken);
        // The server is updated only for a user with a PIN and registration, and only when the
        // token is new or differs; a repeated identical token makes no call. The new token is
        // cached even when no update is sent.
        if (KSAppPreference.isPinSet() && KSAppPreference.isRegisterUser() && (oldToken == null || !fcmToken.equals(oldToken))) {
            DallanexManager.getInstance().fetchInternalServiceManagerInteractor().updateDeviceId(new KSServiceCallback() {
                @Override
                public void onResponse(KSServiceResponse ksServiceResponse) {
                    if (ksServiceResponse != null && ksServiceResponse.getError() == null) {
                        KSLogger.i(null, TAG, DallanexManager.getInstance().getAppContext().getString(R.string.fcm_token_updated_at_server));
                        KSLogger.i(null, TAG, DallanexManager.getInstance().getAppContext().getString(R.string.fcm_token_updated_in_cache));
                    }
                }
            });
        }
    }

    @Override
    public void processReceivedMessage(String message) {
        KSLogger.i(null, TAG, message);
        try {
            JSONObject msgObject = new JSONObject(message);

            // Messages without a top-level 'default' key are ignored before the Gson mapping.
            if (!msgObject.has("default")) {
                return;
            }
            KSNotificationData data = new Gson().fromJson(message, KSNotificationData.class);
            KSNotificationData.KSData ksData = data.getData();
            if (ksData == null) {
                return;
            }
            int badge = ksData.getBadge();
            String sound = ksData.getSound();
            String title = ksData.getTitle();
            String alert = ksData.getAlert();

            // App-awake is requested for badge 9, or for badge 1 when the payload carries no
            // sound; e.g. badge 1 with a sound set skips it.
            if ((badge == 1 && sound == null) || badge == 9) {
                notifyAppAwake();
            }
            // A sound-less message also raises notification 1002 asking to switch Bluetooth on,
            // but only while Bluetooth is off.
            if (sound == null) {
                if (!KSBLEUtil.isBluetoothEnabled(DallanexManager.getInstance().getAppContext())) {
                    KSBLEUtil.showNotification(
                            DallanexManager.getInstance().getAppContext(),
                            DallanexManager.getInstance().getAppContext().getString(R.string.notification_action_switch_on_bluetooth),
                            1002
                    );
                }
            }
            // Runs for every accepted message, whatever the awake and Bluetooth outcomes.
            refreshReadersDataIfNewDay(badge);
            KSLogger.i(this.getClass(), TAG, "processReceivedMessage:" + message);
        } catch (Exception e) {
            // Only the exception message is logged, so malformed JSON or a Gson failure ends
            // processing without a stack trace.
            KSLogger.e(this.getClass(), TAG, e.getMessage());
        }

    }

    private void notifyAppAwake() {
        DallanexManager.getInstance().fetchInternalServiceManagerInteractor().setAppAwake(new KSServiceCallback() {
            @Override
            public void onResponse(KSServiceResponse response) {
                if (response != null) {
                    if (response.getError() == null) {
                        KSLogger.i(null, TAG, "AppAwake Called");
                    }
                }
            }
        });
    }

    private void refreshReadersDataIfNewDay(int badge) {
        // Readers data is fetched only when the day of the last refresh differs from today
        long readersRefreshTime = KSAppPreference.getReadersRefreshTime();
        // Only the two-digit day of month is compared; e.g. a last refresh on the 5th and a
        // message on the 6th give '05' versus '06' and trigger a fetch, while two times on the
        // same day match and skip it.
        DateFormat format = new SimpleDateFormat("dd");
        Calendar prevTimeCal = Calendar.getInstance();
        prevTimeCal.setTimeInMillis(readersRefreshTime);
        String prevDate = format.format(prevTimeCal.getTime());
        String currDate = format.format(Calendar.getInstance().getTime());
        if (!prevDate.equals(currDate)) {
            Intent fetchingIntent = null;
            KSLogger.i(null, TAG, "Previous Date " + prevDate + " Current Date " + currDate);
            // Only badges 0, 1, 2, 9 and 10 start the background fetch; any other badge leaves the
            // data as it is, even on a new day.
            switch (badge) {
                case 0:
                case 1:
                case 2:
                case 9:
                case 10:
                    // Start BackGround Task for fetching
                    fetchingIntent = new Intent("FETCH_READERS_DATA");
                    KSUpdateReadersDataService.start(DallanexManager.getInstance().getAppContext(), fetchingIntent);
                    break;
            }
        }
    }

}
