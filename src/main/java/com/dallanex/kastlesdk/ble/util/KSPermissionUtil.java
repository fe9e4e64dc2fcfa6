/*
 * Builds the list of BLE permissions for the running API level, tests each one with ContextCompat,
 * and derives the grant checks from that list. requestPermissions asks the system only for the
 * ones still missing. Background location and activity recognition count as granted below Android
 * 10, where those permissions do not exist. A null context makes every direct check false, while
 * the API-level shortcuts still return true.
 */
package com.dallanex.kastlesdk.ble.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dallanex.kastlesdk.permission.KSPermission;

import java.util.ArrayList;
import java.util.List;

/**
 * Which runtime permissions the reader flow needs and which of them are granted.
 * BLE needs fine location, and from Android 12 the nearby-devices scan and connect permissions.
 */
public class KSPermissionUtil {

    private static boolean granted(Context context, String permission) {
        // A null context counts as not granted.
        return context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static List<KSPermission> blePermissions() {
        List<KSPermission> permissions = new ArrayList<>();
        permissions.add(new KSPermission(Manifest.permission.ACCESS_FINE_LOCATION, "Location is needed to find nearby readers."));
        // BLUETOOTH_SCAN and BLUETOOTH_CONNECT exist only from API 31, so older devices need only
        // fine location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions.add(new KSPermission(Manifest.permission.BLUETOOTH_SCAN, "Nearby devices is needed to scan for readers."));
            permissions.add(new KSPermission(Manifest.permission.BLUETOOTH_CONNECT, "Nearby devices is needed to connect to readers."));
        }
        return permissions;
    }

    /**
     * The BLE permissions not granted yet (empty when all are granted).
     */
    public static List<KSPermission> getUngrantedBLEPermissions(Context context) {
        List<KSPermission> ungranted = new ArrayList<>();
        for (KSPermission permission : blePermissions()) {
            if (!granted(context, permission.getPermission())) ungranted.add(permission);
        }
        // A new list is built on every call, so callers may change it.
        return ungranted;
    }

    public static boolean isBLEPermissionGranted(Context context) {
        return context != null && getUngrantedBLEPermissions(context).isEmpty();
    }

    public static boolean isAllPermissionsGranted(Context context) {
        // Also requires background location from API 29. Activity recognition and phone state are
        // not part of this check.
        return isBLEPermissionGranted(context) && isBackgroundLocationPermissionGranted(context);
    }

    public static boolean hasServicePermissions(Context context) {
        return isBLEPermissionGranted(context);
    }

    public static boolean isLocationPermissionGranted(Context context) {
        // Coarse location is enough here, unlike blePermissions, which lists only fine location.
        // So this can be true while isBLEPermissionGranted is false.
        return granted(context, Manifest.permission.ACCESS_FINE_LOCATION) || granted(context, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static boolean hasLocationPermission(Context context) {
        return isLocationPermissionGranted(context);
    }

    public static boolean isBackgroundLocationPermissionGranted(Context context) {
        // Below API 29 this returns true without looking at the context, even a null one.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || granted(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    public static boolean isActivityRecognitionPermissionGranted(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || granted(context, Manifest.permission.ACTIVITY_RECOGNITION);
    }

    public static boolean hasActivityRecognitionPermission(Context context) {
        return isActivityRecognitionPermissionGranted(context);
    }

    public static boolean isReadPhoneStatePermissionGranted(Context context) {
        // No API-level shortcut here; this permission is checked on every version.
        return granted(context, Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Asks for the BLE permissions that are missing.
     */
    public static void requestPermissions(Activity activity, int requestCode) {
        if (activity == null) return;
        List<KSPermission> ungranted = getUngrantedBLEPermissions(activity);
        // With nothing to ask, no system dialog opens and no permission result is delivered for
        // this requestCode.
        if (ungranted.isEmpty()) return;
        String[] names = new String[ungranted.size()];
        // The order follows blePermissions, so fine location comes first.
        for (int i = 0; i < names.length; i++) names[i] = ungranted.get(i).getPermission();
        ActivityCompat.requestPermissions(activity, names, requestCode);
    }
}
