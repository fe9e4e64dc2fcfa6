package co.rallaro.sdk.util;

import co.rallaro.sdk.api.Presence;
import co.rallaro.sdk.services.Session;

import com.polidea.rxandroidble2.scan.ScanResult;

import timber.log.Timber;

/**
 * Step markers of the presence flow ("1.1.1.2.1" ...), logged under one tag so a run can be
 * followed in the logs.
 */
public class SysLog {
    private static final String TAG = "PxSysLog";

    public static final int STATUS_NO_SESSION = 1;
    public static final int STATUS_NO_PRESENCE = 1 << 1;
    public static final int STATUS_NO_TOKEN = 1 << 2;

    public static void d(String step) {
        Timber.tag(TAG).d("%s", step);
    }

    public static void d(String step, String id) {
        Timber.tag(TAG).d("%s [%s]", step, id);
    }

    public static void chain(int statusFlag, String id) {
        Timber.tag(TAG).d("chain flags=%d [%s]", statusFlag, id);
    }

    /** Bit set of what is missing for a scanned reader: session, presence, current token. */
    public static int getStatusFlag(Session session, Presence presence, ScanResult result) {
        int flag = 0;
        if (session == null) flag |= STATUS_NO_SESSION;
        if (presence == null) {
            flag |= STATUS_NO_PRESENCE;
        } else if (presence.commands == null || presence.commands.isEmpty()) {
            flag |= STATUS_NO_TOKEN;
        }
        return flag;
    }
}
