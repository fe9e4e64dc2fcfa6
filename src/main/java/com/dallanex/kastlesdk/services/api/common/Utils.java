/*
 * Static helpers shared by the API classes: security-token lookup, connectivity checks, building
 * KSError values, mapping server error codes, detecting stale stored version info, formatting
 * today's date, and reading the host app's version name. Several helpers take the application
 * context from the DallanexManager singleton, so that manager must be initialised before they are
 * called. Error codes in the 9000 range are the SDK's own codes.
 */
package com.dallanex.kastlesdk.services.api.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utils {
    private static final String logTag = Utils.class.getName();

    public static String getSecurityToken() {
        // Returns the stored token when it is non-empty and "" otherwise, so callers can test
        // against "" to mean "no token".
        if (!KSAppPreference.getSecurityToken().equals(""))
            return KSAppPreference.getSecurityToken();


        return "";
    }

    /**
     * True only when the system reports an active network that is connected; unlike the two
     * helpers below, it does not check the internet capability.
     */
    public static boolean isNetworkConnected() {
        Context context = DallanexManager.getInstance().getAppContext();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Scans every network without stopping early; the result is true if at least one has Wi-Fi
     * transport and internet capability, and false when the manager is null.
     */
    public static boolean hasWifiNetwork(Context context) {
        boolean hasWifi = false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm != null) {
            for (Network network : cm.getAllNetworks()) {
                NetworkCapabilities nwi = cm.getNetworkCapabilities(network);
                // Capabilities can be null for a network that disappeared between listing and
                // lookup, so such entries are skipped.
                if(nwi == null)
                    continue;
                if (nwi.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) &&
                        nwi.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    hasWifi = true;
                }
            }
        }
        return hasWifi;
    }

    /**
     * Same scan as hasWifiNetwork, but it looks for cellular transport instead.
     */
    public static boolean hasCellularNetwork(Context context) {
        boolean hasCellular = false;

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            for (Network network : cm.getAllNetworks()) {
                NetworkCapabilities nwi = cm.getNetworkCapabilities(network);
                if (nwi != null && nwi.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) &&
                        nwi.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)){
                    hasCellular = true;
                }
            }
        }
        return hasCellular;
    }

    /**
     * A code not listed here returns a KSError with no code or description set; for example,
     * errorForCode(9010) gives a blank error.
     */
    public static KSError errorForCode(int errorCode) {
        KSError error = new KSError();
        switch (errorCode) {
            case 9000:
                error.setCode(9000);
                error.setDescription("No internet connection, please check your connection and try again.");
                break;
            case 9001:
                error.setCode(9001);
                error.setDescription("An error occurred, please try again.");
                break;
            case 9002:
                error.setCode(9002);
                error.setDescription("Response invalid.");
                break;
            case 9003:
                error.setCode(9003);
                error.setDescription("Authentication failed.");
                break;
            case 9004:
                error.setCode(9004);
                error.setDescription("Incorrect Request Parameters.");
                break;
            case 9009:
                error.setCode(9009);
                error.setDescription("Token Expired.");
                break;
        }
        return error;
    }

    /* Maps server error codes to SDK error codes. */
    public static void applyErrorCode(KSError error, Integer errorCode) {
        // A null server code, or any code other than the three listed, leaves the error's code
        // unchanged; the description is never touched.
        if(errorCode != null) {
            if (errorCode == 60131) {
                error.setCode(9010);
            } else if (errorCode == 60129) {
                error.setCode(9012);
            }else if (errorCode == 60108) {
                error.setCode(9011);
            }
        }
    }

    /**
     * Neither the code nor the message is checked, so a null message produces an error with a null
     * description.
     */
    public static KSError createError(int errorCode, String errorMessage) {
        KSError error = new KSError();
        error.setCode(errorCode);
        error.setDescription(errorMessage);
        return error;
    }

    /**
     * Checks whether the stored OS, SDK or app version differs from the current one.
     * @return true when any stored version is out of date
     */
    public static boolean isAppInfoStale(){
        String app_version = KSAppPreference.getAppVersion();
        String os_version = KSAppPreference.getDeviceOsVersion();
        String sdk_version = KSAppPreference.getSDKVersion();

        // Any single mismatch makes the result true, and comparisons ignore letter case. A missing
        // stored value also counts as stale because equalsIgnoreCase(null) is false. The SDK
        // version is compared to the literal written here.
        return !Build.VERSION.RELEASE.equalsIgnoreCase(os_version)
                || !"2.11".equalsIgnoreCase(sdk_version)
                || !KSBLEUtil.getAppVersion(DallanexManager.getInstance().getAppContext()).equalsIgnoreCase(app_version);
    }

    public static String getCurrentDate(){
        Date date = new Date();
        // A new formatter is made on each call and gives a zero-padded year-month-day string using
        // the device's default locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        return simpleDateFormat.format(date);
    }

    public static String getAppVersionName() {
        try {
            Context appContext = DallanexManager.getInstance().getAppContext();
            PackageManager packageManager = appContext.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(appContext.getPackageName(), 0);
            return packageInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            KSLogger.e(null, logTag, e.getMessage());
            // The failure is logged and an empty string is returned instead of throwing, so
            // callers must handle "".
            return "";
        }
    }
}
