/*
 * Builds the plain-text sections of a log export. Each public method returns one block of "Name :
 * value" lines that a caller can join in any order, and every line goes through line(), so all
 * sections share one format. The methods keep no state and read live values on each call: stored
 * preferences, the BLE service model, the runtime, system services and Build fields. Methods that
 * look up the app context through DallanexManager fall back to an "unknown" line, or skip lines,
 * when it is null. Methods that take a Context parameter expect a non-null one.
 */
package com.dallanex.kastlesdk.logging;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import androidx.core.content.ContextCompat;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

import java.util.Date;

/**
 * The sections of the log export: one "Name : value" line per fact, lines separated by new lines.
 */
public class KSLoggingUtil {

    /**
     * Concatenation turns the value into text, so a null value prints as "null" and a boolean as
     * "true" or "false". For example, line("PIN Set", true) gives "PIN Set : true" followed by a
     * newline.
     */
    private static String line(String name, Object value) {
        return name + " : " + value + "\n";
    }

    public static String getSessionInfo() {
        return line("Export Time", KSLogger.FORMAT.format(new Date()))
                + line("User Registered", KSAppPreference.isRegisterUser())
                + line("PIN Set", KSAppPreference.isPinSet())
                + line("BLE Service Running", KSBLEServiceDataModel.getInstance().isBLEServiceRunning())
                + line("BLE Service Force Stopped", KSAppPreference.isBLEServiceForceStoped());
    }

    public static String getNetworkInfo() {
        Context context = DallanexManager.getInstance().getAppContext();
        // Without a context the whole section is one line, "Network : unknown", instead of three.
        if (context == null) return line("Network", "unknown");
        return line("Connected", Utils.isNetworkConnected())
                + line("Wi-Fi", Utils.hasWifiNetwork(context))
                + line("Cellular", Utils.hasCellularNetwork(context));
    }

    public static String getAppInfo(Context context) {
        return line("Package", context.getPackageName())
                + line("App Version", KSBLEUtil.getAppVersion(context));
    }

    public static String getDeviceInfo(Context context) {
        return line("Manufacturer", Build.MANUFACTURER)
                + line("Model", Build.MODEL)
                + line("OS Version", Build.VERSION.RELEASE)
                + line("API Level", Build.VERSION.SDK_INT)
                + line("Bluetooth On", KSBLEUtil.isBluetoothEnabled(context))
                + line("Location On", KSBLEUtil.isLocationProviderEnabled(context));
    }

    public static String getMemoryInfo() {
        Runtime runtime = Runtime.getRuntime();
        // Used heap is the allocated total minus its free part, in whole KB by integer division.
        // For example, 8,388,608 bytes total with 2,097,152 free gives 6144.
        String info = line("Heap Used (KB)", (runtime.totalMemory() - runtime.freeMemory()) / 1024)
                + line("Heap Max (KB)", runtime.maxMemory() / 1024);
        Context context = DallanexManager.getInstance().getAppContext();
        // The device-wide memory lines are added only when both the context and the activity
        // service are present; otherwise the section ends after the two heap lines.
        ActivityManager manager = context != null ? (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE) : null;
        if (manager != null) {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            manager.getMemoryInfo(memoryInfo);
            info += line("Device Memory Available (KB)", memoryInfo.availMem / 1024)
                    + line("Low Memory", memoryInfo.lowMemory);
        }
        return info;
    }

    public static String getBatteryInfo() {
        Context context = DallanexManager.getInstance().getAppContext();
        // Passing a null receiver only reads the last sticky battery broadcast and registers
        // nothing, so nothing has to be unregistered afterwards.
        Intent battery = context != null ? context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED)) : null;
        if (battery == null) return line("Battery", "unknown");
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // Missing extras default to -1. The percentage is computed only for a non-negative level
        // and a positive scale, so a zero scale cannot divide by zero. Integer division truncates:
        // level 45 of scale 50 gives 90, and 2 of 3 gives 66. A full battery counts as charging.
        return line("Battery Level (%)", level >= 0 && scale > 0 ? level * 100 / scale : -1)
                + line("Charging", status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL);
    }

    public static String getStorageInfo() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        // Both byte counts are divided in long arithmetic and truncated to whole MB, so less than
        // 1 MB free reports 0.
        return line("Storage Available (MB)", statFs.getAvailableBytes() / (1024 * 1024))
                + line("Storage Total (MB)", statFs.getTotalBytes() / (1024 * 1024));
    }

    public static String getSdkInfo(Context context) {
        return line("SDK Version", KSAppPreference.getSDKVersion())
                + line("Mode Of Operation", KSUserPreferenceUtil.getEffectiveModeOfOperation())
                + line("Enterprise Mode Of Operation", KSAppPreference.getEnterpriseModeOfOperation())
                + line("Residential", KSAppPreference.isEnterpriseTypeResidential());
    }

    public static String getPermissionsInfo() {
        Context context = DallanexManager.getInstance().getAppContext();
        if (context == null) return line("Permissions", "unknown");
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.READ_PHONE_STATE};
        StringBuilder builder = new StringBuilder();
        for (String permission : permissions) {
            // Each line is named by the full permission string, such as
            // "android.permission.BLUETOOTH_SCAN : false". The value is true only when the check
            // returns PERMISSION_GRANTED.
            builder.append(line(permission, ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED));
        }
        return builder.toString();
    }

    public static String getErrorInfo(Context context) {
        return line("Scan Record Unavailable Count", KSBLEServiceDataModel.getInstance().getScanRecordUnavailableCounter());
    }
}
