/*
 * Static helpers that the reader flow calls. The user checks read preferences.
 * deleteUserCredentials and handleTokenExpired clear stored state and reset the BLE side.
 * prepareBLESolution needs the app context from DallanexManager, then records versions, registers
 * receivers and loads the service data. The rest query the adapter and location providers, map
 * mode numbers to text, post notifications on one channel, and store per-reader RSSI values in
 * shared preferences. Several methods are aliases that return exactly what another method returns.
 */
package com.dallanex.kastlesdk.ble.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.storage.database.KSReadersDatabaseService;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSSharedPrefsUtil;

/**
 * Helpers of the reader flow: user state, adapter and location state, notifications and
 * reader signal bookkeeping.
 */
public class KSBLEUtil {
    private static final String TAG = KSBLEUtil.class.getName();
    private static final String NOTIFICATION_CHANNEL_ID = "dallanex_sdk_messages";

    /**
     * A user may use readers once registered with a PIN and holding a security token.
     */
    public static boolean isUserAuthorized() {
        // All three must hold. An empty token, as handleTokenExpired leaves it, makes this false
        // even for a registered user with a PIN.
        return KSAppPreference.isRegisterUser() && KSAppPreference.isPinSet()
                && !KSAppPreference.getSecurityToken().isEmpty();
    }

    public static boolean hasUserCredentials() {
        // Weaker than isUserAuthorized: either registration or a stored virtual card is enough,
        // and neither the PIN nor the token is checked.
        return KSAppPreference.isRegisterUser() || KSAppPreference.getVirtualCard() != null;
    }

    /**
     * Removes the stored user, card and reader data.
     */
    public static void deleteUserCredentials() {
        // Preferences are cleared first. The database clear is queued as background work only when
        // an app context exists, so without a context only the preferences are wiped.
        KSSharedPrefsUtil.clear();
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            KSReadersDatabaseService.startWork(context, new Intent("CLEAR_USER_DATA"));
        }
    }

    /**
     * The server no longer accepts the token: the user must authorize again and the BLE service
     * stops.
     */
    public static void handleTokenExpired() {
        KSLogger.i(null, TAG, "Security token expired");
        // Emptying the token makes isUserAuthorized false before the BLE service stops.
        KSAppPreference.setSecurityToken("");
        KSBLEManager.getInstance().stopBLEService();
    }

    /**
     * Records the device and app versions and loads the reader data for the BLE service.
     */
    public static void prepareBLESolution() {
        Context context = DallanexManager.getInstance().getAppContext();
        // Without a context, nothing is recorded, registered or loaded.
        if (context == null) return;
        KSAppPreference.setDeviceOsVersion(Build.VERSION.RELEASE);
        KSAppPreference.setAppVersion(getAppVersion(context));
        KSBLEManager.getInstance().registerReceivers();
        KSBLEServiceDataModel.getInstance().setupBLEServiceData(context);
    }

    public static String getAppVersion(Context context) {
        if (context == null) return "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Returns an empty string instead of null, both for a missing versionName and for an
            // unknown package.
            return info.versionName != null ? info.versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Value of the EnterpriseType header; null while the user's enterprise is not known.
     */
    public static String getEnterpriseType() {
        // A flag of 0 means unknown. Any other value picks Residential or Commercial from the
        // residential preference.
        if (KSAppPreference.getUserEnterpriseFlag() == 0) return null;
        return KSAppPreference.isEnterpriseTypeResidential() ? "Residential" : "Commercial";
    }

    public static String getEnterpriseTypeHeader() {
        return getEnterpriseType();
    }

    public static boolean isNotEnabledMessage(String message) {
        // Case-insensitive substring match. For example, "Bluetooth NOT ENABLED" gives true, and
        // null gives false.
        return message != null && message.toLowerCase().contains("not enabled");
    }

    public static boolean isNotEnabledError(String message) {
        return isNotEnabledMessage(message);
    }

    /**
     * True when more than duration milliseconds passed since the given time.
     */
    public static boolean isTimeExceeded(long since, long duration) {
        // Strictly greater than. With since = 1000 and duration = 500, a current time of 1500
        // gives false and 1501 gives true.
        return System.currentTimeMillis() - since > duration;
    }

    public static boolean hasDurationElapsed(long since, long duration) {
        return isTimeExceeded(since, duration);
    }

    public static boolean isSamsungNougatDevice() {
        // True only for Samsung devices on API 24 or 25.
        return "samsung".equalsIgnoreCase(Build.MANUFACTURER)
                && (Build.VERSION.SDK_INT == Build.VERSION_CODES.N || Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1);
    }

    public static boolean isBluetoothEnabled(Context context) {
        BluetoothManager manager = context != null ? (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE) : null;
        BluetoothAdapter adapter = manager != null ? manager.getAdapter() : null;
        // False when the context, the Bluetooth service or the adapter is missing.
        return adapter != null && adapter.isEnabled();
    }

    public static boolean isLocationProviderEnabled(Context context) {
        LocationManager manager = context != null ? (LocationManager) context.getSystemService(Context.LOCATION_SERVICE) : null;
        // Either the GPS or the network provider counts. Other providers are not consulted.
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public static boolean isLocationEnabled(Context context) {
        return isLocationProviderEnabled(context);
    }

    /**
     * Text of a reader's mode of operation (1 hands-free, 2 within app, 3 lock, 9 presence only).
     */
    public static String getModeOfOperationString(Context context, int mode) {
        if (context == null) return "";
        switch (mode) {
            case 1:
                return context.getString(R.string.mode_of_operation_hands_free);
            case 2:
                return context.getString(R.string.mode_of_operation_within_app);
            case 3:
                return context.getString(R.string.mode_of_operation_lock);
            default:
                // Any mode other than 1 to 3, not just 9, yields the presence text.
                return context.getString(R.string.mode_of_operation_presence);
        }
    }

    public static int getNotificationSmallIcon(Context context) {
        int icon = context.getApplicationInfo().icon;
        // Falls back to the system Bluetooth icon when the app declares no icon (0).
        return icon != 0 ? icon : android.R.drawable.stat_sys_data_bluetooth;
    }

    public static String getNotificationTitle(Context context) {
        return context.getString(R.string.notification_ble_service_title);
    }

    public static String getNotificationText(Context context) {
        return context.getString(R.string.notification_ble_service_text);
    }

    public static int getNotificationColor(Context context) {
        return Color.BLACK;
    }

    public static void showNotification(Context context, String message, int notificationId) {
        if (context == null) return;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) return;
        // Channels exist only from API 26. Creating a channel with an existing id does not make a
        // second one, so this runs on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    context.getString(R.string.notification_channel_messages), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Reusing a notificationId replaces the earlier notification. BigTextStyle shows long
        // messages in full. No title is set, and a tap dismisses the notification.
        manager.notify(notificationId, new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(getNotificationSmallIcon(context))
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setAutoCancel(true)
                .build());
    }

    /**
     * Keeps the last signal strength seen for a reader.
     */
    public static void updateReaderRssi(String readerObjectId, int rssi) {
        // The key is a fixed prefix plus the reader's object id. A null id stores nothing.
        if (readerObjectId != null) KSSharedPrefsUtil.putInt("reader_rssi_" + readerObjectId, rssi);
    }

    /**
     * Keeps the presence signal threshold of a reader.
     */
    public static void updateReaderPresenceRssi(String readerObjectId, int presenceRssi) {
        // Uses a different prefix from updateReaderRssi, so the two values for one reader never
        // overwrite each other.
        if (readerObjectId != null) KSSharedPrefsUtil.putInt("reader_presence_rssi_" + readerObjectId, presenceRssi);
    }
}
