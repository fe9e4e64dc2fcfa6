/*
 * Static checks of OS level, permissions and Bluetooth support, read afresh on each call with
 * nothing cached.
 */
package co.rallaro.sdk.util;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

public class RuntimeUtil {

    /** Below Android 10 fine location covers background use. */
    public static boolean isBackgroundLocationGranted(Context context) {
        // From Android 10 on, background location is a separate permission from fine location.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? Manifest.permission.ACCESS_BACKGROUND_LOCATION
                : Manifest.permission.ACCESS_FINE_LOCATION;
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Periodic advertising sets need Android 8. */
    public static boolean isP2PSupported() {
        // This guard must come first, because isLeExtendedAdvertisingSupported exists only from
        // API 26. A null adapter means the device has no Bluetooth, so the result is false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isLeExtendedAdvertisingSupported();
    }

    /** Client-signed tokens need a device keypair (libsodium, Android 6+). */
    public static boolean supportClientSideTokens() {
        // Only the OS level is tested; this does not check that the native library loads.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
