package com.dallanex.kastlesdk.ble;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.alarm.KSMorningAlarmManager;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.receiver.KSBLESetupCompletedReceiver;
import com.dallanex.kastlesdk.ble.receiver.KSPhoneCallStateReceiver;
import com.dallanex.kastlesdk.ble.receiver.KSScreenActionReceiver;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.ble.util.KSPermissionUtil;
import com.dallanex.kastlesdk.geofence.KSGeofenceUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

/**
 * This Foreground service is responsible in performing all BLE based operations
 * in a continuous manner. Only one instance of this created will be running at a time.
 */
public class KSBLEService extends Service {

    private static final String logTag = KSBLEService.class.getCanonicalName();

    private boolean isForeground;
    private KSPhoneCallStateReceiver phoneCallReceiver;
    private KSScreenActionReceiver screenActionReceiver;
    private KSBLESetupCompletedReceiver setupReceiver;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        KSLogger.i(null, logTag, "KSBLEService onCreate executed");

        // Without the required permissions the service stops before marking itself running or
        // registering anything, so onDestroy finds every receiver field null and skips each
        // unregister.
        if (!KSPermissionUtil.hasServicePermissions(this)) {
            stopSelf();
            return;
        }

        // set ble service running in active model
        KSBLEServiceDataModel.getInstance().setBLEServiceRunning(true);

        // Only mode one and mode two run in the foreground, and only on API 26 and later;
        // isForeground records this so onDestroy calls stopForeground only when startForeground
        // was actually called.
        if (KSUserPreferenceUtil.isModeOne() || KSUserPreferenceUtil.isModeTwo()) {  // starting Handsfree Mode

            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Starting in-app ble service in Android Oreo and later versions
                startForegroundNotification();
                isForeground = true;
            } else {
                isForeground = false;
            }
        } else {
            isForeground = false;
        }

        // The screen is treated as on at creation, so mode two scanning is allowed before any
        // screen event arrives and adjustScanTimeForScreen sees a very recent screen-on for the
        // first two seconds.
        KSBLEServiceDataModel.getInstance().setIsDeviceScreenActionOn(true);
        KSBLEServiceDataModel.getInstance().setDeviceScreenActionOnTime(System.currentTimeMillis());

        // Seeding the last scan start with now means a sensor event only restarts scanning once
        // the default scan time plus one second has passed, e.g. 8000 + 1000 ms after creation.
        KSBLEServiceDataModel.getInstance().setLastReaderScanStartTime(System.currentTimeMillis());
        KSBLEServiceDataModel.getInstance().setLastStepDetectedTime(System.currentTimeMillis());

        // The screen receiver is registered only in mode two, because only mode two gates scanning
        // on the screen state.
        if (KSUserPreferenceUtil.isModeTwo()) { // start screen action receiver
            registerScreenActionReceiver();
            KSBLEServiceDataModel.getInstance().setLowPowerModeScanningTime(System.currentTimeMillis());
        }
        registerPhoneCallListener();

        // Register sensor manager
        KSBLESensorManager.getInstance().register();

        // schedule morning alarm job
        KSMorningAlarmManager.scheduleMorningAlarmJob();

        // register geo fence
        KSGeofenceUtil.createGeofence(this);

        // Logging about Activity Recognition permission
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && (KSUserPreferenceUtil.isModeOne() || KSUserPreferenceUtil.isModeTwo())) {
            if (!KSPermissionUtil.isActivityRecognitionPermissionGranted(this)) {
                KSLogger.i(null, logTag, "Activity Recognition permission is not granted. BLE Performance might impacted for Handsfree and LPM mode.");
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        KSLogger.i(null, logTag, "KSBLEService onStartCommand executed");

        // A stop request still falls through to the setup check below, so the engine may be
        // started in the same call; onDestroy then shuts it down once the service actually stops.
        if (intent != null && intent.getAction() != null) {
            // checking for stop service action
            String action = intent.getAction();
            if (action.equals("com.dallanex.kastlesdk.intent_action_stop_ble_service")) {
                stopSelf();
            }
        }

        // When setup is not complete the engine is not started here; the setup receiver is
        // registered and waits for the local "SETUP_BLE_MODEL" broadcast instead.
        if (KSBLEServiceDataModel.getInstance().isSetupCompleted()) {

            if (!KSBLEServiceDataModel.getInstance().isIsInitializationDone()) {
                KSBLEServiceDataModel.getInstance().setIsInitializationDone(true);
            }

            // start ble service processing
            KSBLEServiceEngine.getInstance().startEngine();
        } else {
            // Each start command made before setup completes replaces the previous setup receiver
            // with a new one, so only the current one is unregistered in onDestroy.
            registerSetupReceiver();
        }

        // restart service if terminated due to system low resource
        return START_STICKY;
    }

    @Override
    public void onDestroy() {

        // Clear running service status
        KSBLEServiceDataModel.getInstance().setBLEServiceRunning(false);

        // stop background processing service
        KSLogger.i(null, logTag, "KSBLEService onDestroy executed");

        // Foreground state is cleared before the engine is shut down so the notification is
        // removed even if a later release step throws.
        if (isForeground) {// remove application level service
            stopForeground(true);
            KSLogger.i(null, logTag, "KSBLEService Stop Foreground Service");
            isForeground = false;
        }

        // un-register receivers
        unregisterReceivers();

        // Sensors are released before the engine shuts down, so a late sensor event cannot restart
        // scanning on timers that are being released.
        KSBLESensorManager.getInstance().release();
        KSBLEServiceEngine.getInstance().shutdown();
        KSBLEManager.getInstance().clearServiceProperties();
        KSBLEServiceDataModel.getInstance().setIsDeviceScreenActionOn(false);

        super.onDestroy();
    }

    /**
     * Start notification in foreground service
     */
    private void startForegroundNotification() {

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Below API 26 the channel id stays empty; this method is only called on API 26 and later,
        // so the channel is always created first.
        String channelId = "";
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = createNotificationChannel(notificationManager);
        }

        // build notification
        Notification notification = new NotificationCompat.Builder(this, channelId)
                .setOngoing(true)
                .setSmallIcon(KSBLEUtil.getNotificationSmallIcon(this))
                .setPriority(Notification.PRIORITY_HIGH)
                .setCategory(Notification.CATEGORY_SERVICE)
                .setChannelId(channelId)
                .setContentTitle(KSBLEUtil.getNotificationTitle(this))
                .setContentText(KSBLEUtil.getNotificationText(this))
                .setVisibility(NotificationCompat.VISIBILITY_SECRET)
                .setColor(KSBLEUtil.getNotificationColor(this))
                .addAction(1001, getString(R.string.notification_ble_service_action_stop_service), buildStopPendingIntent())
                .build();

        // start service in foreground
        startForeground(101, notification);

        KSLogger.i(null, logTag, "KSBLEService running in foreground");
    }

    /**
     * Each notification should be assigned with a notification channel on Android Oreo and later versions.
     * This method will configure the notification channel
     *
     * @param notificationManager notification manager instance
     * @return notification channel id
     */
    public static String createNotificationChannel(NotificationManager notificationManager) {
        String channelId = "com.dallanex.kastlesdk.ble_solution_service_notification_id";
        String channelName = "com.dallanex.kastlesdk.ble_solution_service_notification_name";
        int channelImportance = NotificationManager.IMPORTANCE_HIGH;

        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, channelImportance);
        // Importance and lock screen visibility are only honoured when a channel is first created;
        // once the channel exists, changing them here has no effect on it.
        notificationChannel.setImportance(NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        notificationChannel.setSound(null, null);
        notificationManager.createNotificationChannel(notificationChannel);
        return channelId;
    }

    /**
     * Build notification pending intent which will call this service with stop action
     *
     * @return notification pending intent
     */
    private PendingIntent buildStopPendingIntent() {
        // The stop action re-delivers an intent to this same service, where onStartCommand matches
        // the action string and calls stopSelf.
        Intent launchIntent = new Intent(this, getClass());
        launchIntent.setAction("com.dallanex.kastlesdk.intent_action_stop_ble_service");
        // FLAG_ONE_SHOT lets the pending intent fire only once.
        return PendingIntent.getService(this, 1001, launchIntent, PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * Register setup completed receiver
     */
    private void registerSetupReceiver() {
        if (setupReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(setupReceiver);
        }
        setupReceiver = new KSBLESetupCompletedReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(setupReceiver, new IntentFilter("SETUP_BLE_MODEL"));

        // Initialize BLE service data
        KSBLEServiceDataModel.getInstance().setupBLEServiceData(this);
    }

    /**
     * Register phone call state listener.
     */
    private void registerPhoneCallListener() {
        // The listener is only registered when the permission is granted; phoneCallReceiver stays
        // null otherwise, and onDestroy uses that null to skip unregistering.
        if (KSPermissionUtil.isReadPhoneStatePermissionGranted(this)) {
            phoneCallReceiver = new KSPhoneCallStateReceiver();
            TelephonyManager telephony = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            telephony.listen(phoneCallReceiver, PhoneStateListener.LISTEN_CALL_STATE);
        } else {
            KSLogger.i(null, logTag, "Not possible to register to listen Phone Call Hook Event as READ PHONE STATE Permission not provided by user");
        }
    }

    /**
     * Register screen action event listener to detect screen off/on events.
     */
    private void registerScreenActionReceiver() {
        screenActionReceiver = new KSScreenActionReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(screenActionReceiver, filter);
    }

    /**
     * Un-register broadcast receivers
     */
    private void unregisterReceivers() {
        if (setupReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(setupReceiver);
            setupReceiver = null;
        }
        // The screen receiver field is not cleared after unregistering, so a second call would
        // unregister it again.
        if (screenActionReceiver != null) {
            unregisterReceiver(screenActionReceiver);
        }
        if (phoneCallReceiver != null) {
            TelephonyManager telephony = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            // LISTEN_NONE stops all callbacks for this listener instance.
            telephony.listen(phoneCallReceiver, PhoneStateListener.LISTEN_NONE);
        }
    }

}
