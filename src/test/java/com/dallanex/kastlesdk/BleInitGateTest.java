/*
 * DallanexManager gates BLE start-up: each initBLE call reports through the callback, which
 * records every outcome as a string in `events`. init must run first; preference and permission
 * changes between calls decide whether the next one reports error 1, error 2 with the missing
 * permissions, or success. A second test sends the morning alarm receiver a stop action and checks
 * the stored alarm ids afterwards.
 */
package com.dallanex.kastlesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dallanex.kastlesdk.alarm.KSMorningAlarmReceiver;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.permission.KSPermission;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * BLE door access starts only for a registered, authorized user whose BLE permissions are granted;
 * otherwise the app is told why (1: user, 2: the missing permissions).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BleInitGateTest {

    /**
     * Holds "success", "failure N", or "failure N" followed by permission names, one entry per
     * reported outcome.
     */
    private final List<String> events = new ArrayList<>();

    private final KSInitBLECallback callback = new KSInitBLECallback() {
        @Override
        public void onInitSuccess() {
            events.add("success");
        }

        @Override
        public void onInitFailure(int errorCode, String errorMessage) {
            events.add("failure " + errorCode);
        }

        @Override
        public void onInitFailure(int errorCode, String errorMessage, List<KSPermission> permissions) {
            StringBuilder names = new StringBuilder("failure " + errorCode);
            // Names are appended space-separated in list order, which is why the checks below use
            // startsWith and contains.
            for (KSPermission permission : permissions) names.append(' ').append(permission.getPermission());
            events.add(names.toString());
        }
    };

    @Test
    public void initBleChecksUserThenPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        // init must precede initBLE; the error listener is ignored here.
        DallanexManager.getInstance().init(app, errorModel -> { });

        DallanexManager.getInstance().initBLE(callback);
        // With nothing stored, the user check fails at once: no looper idling is needed for error
        // 1.
        assertEquals(List.of("failure 1"), events);

        KSAppPreference.setRegisteredUser(true);
        KSAppPreference.setPinStatus(true);
        DallanexManager.getInstance().initBLE(callback);
        // A registered user with a PIN status still gets error 1 while no security token is
        // stored.
        assertEquals("no security token yet", List.of("failure 1", "failure 1"), events);

        KSAppPreference.setSecurityToken("token-1");
        events.clear();
        DallanexManager.getInstance().initBLE(callback);
        // The permission outcome is read only after pending main-looper work runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, events.size());
        // Fine location heads the missing list, and the Bluetooth scan permission is in it too.
        assertTrue(events.get(0), events.get(0).startsWith("failure 2 " + Manifest.permission.ACCESS_FINE_LOCATION));
        assertTrue(events.get(0), events.get(0).contains(Manifest.permission.BLUETOOTH_SCAN));

        // With these three granted, the next initBLE reports only success.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        events.clear();
        DallanexManager.getInstance().initBLE(callback);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("success"), events);
    }

    @Test
    public void officeEndAlarmWhileReadersAreSeenKeepsTheOtherAlarmIds() {
        Application app = RuntimeEnvironment.getApplication();
        DallanexManager.getInstance().init(app, errorModel -> { });
        KSAppPreference.setRegisteredUser(true);
        KSAppPreference.setPinStatus(true);
        KSUserPreferenceUtil.setWorkingDays(127);
        KSBLEServiceDataModel.getInstance().setLastReaderScanTime(System.currentTimeMillis());
        KSAppPreference.saveOrUpdateMorningAlarmIds(Set.of("100000001", "200000002"));

        // The stop action names one of the two saved ids.
        new KSMorningAlarmReceiver().onReceive(app, new Intent(app, KSMorningAlarmReceiver.class)
                .setAction("stop_alarm").putExtra("alarm_pending_intent_id", 200000002));
        Set<String> ids = KSAppPreference.getMorningAlarmIds();
        assertTrue(ids.toString(), ids.contains("100000001"));
        // Both ids must survive, so the stored set is left unchanged by the stop.
        assertEquals(ids.toString(), 2, ids.size());
    }
}
