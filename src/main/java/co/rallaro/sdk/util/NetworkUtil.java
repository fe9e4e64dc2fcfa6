package co.rallaro.sdk.util;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {
    /** False without a manager or an active, connected network. */
    public static boolean isNetworkUp(ConnectivityManager cm) {
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
