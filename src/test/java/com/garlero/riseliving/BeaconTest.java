/*
 * Follows the background beacon path from a signed-in home screen to the server record. The
 * property flag turns beacons on; Bluetooth LE, GPS and the location permissions are faked as
 * available. The service intent the home starts is used to build RiseBeaconService, and the
 * library's pending scan job is run by hand. A built advertisement is pushed into the scan
 * callback, and the test waits for a presence_log record and for the service's in-range list. It
 * then checks that onTaskRemoved keeps the beacon in Realm, and removes the shared property flag
 * in finally.
 */
package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;

import com.garlero.riseliving.models.resident.doorAccess.ActiveBeacon;
import com.garlero.riseliving.ui.common.beacon.RiseBeaconService;

import com.google.gson.JsonObject;

import org.altbeacon.beacon.service.ScanJob;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.lang.reflect.Constructor;
import java.time.Duration;
import java.util.List;

/** A resident's phone hears a building beacon in the background and the app tells the server it is near. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class BeaconTest {

  /** An iBeacon advertisement (Apple-style manufacturer data) of this UUID, major and minor. */
  private static byte[] iBeacon(String uuid, int major, int minor) {
    // The 30-byte layout has a 9-byte fixed header, the 16 UUID bytes at offsets 9–24, the major
    // at 25–26 and the minor at 27–28 (high byte first), and a final byte at 29.
    byte[] ad = new byte[30];
    byte[] head = {2, 1, 6, 26, (byte) 0xFF, 0x4C, 0, 2, 21};
    System.arraycopy(head, 0, ad, 0, head.length);
    String hex = uuid.replace("-", "");
    // Each UUID byte comes from two hex digits; for example "f7" at i=0 becomes 0xF7 in ad[9]. The
    // dashes were stripped so that the 32 digits map to 16 bytes.
    for (int i = 0; i < 16; i++) ad[9 + i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
    // Both values are written big-endian: major 1 gives ad[25]=0 and ad[26]=1. The (byte) casts
    // keep only the low 8 bits, so values must fit in 16 bits.
    ad[25] = (byte) (major >> 8);
    ad[26] = (byte) major;
    ad[27] = (byte) (minor >> 8);
    ad[28] = (byte) minor;
    ad[29] = (byte) -59;
    return ad;
  }

  /** The system running a scheduled job: its parameters carry the job's id. */
  private static JobParameters params(int jobId) throws Exception {
    // JobParameters is built by reflection from the first declared constructor with at least three
    // parameters. The first int parameter receives the job id and later ints get 0; booleans get
    // false, longs get 0, and any object parameter stays null.
    for (Constructor<?> c : JobParameters.class.getDeclaredConstructors()) {
      Class<?>[] types = c.getParameterTypes();
      if (types.length < 3) continue;
      Object[] args = new Object[types.length];
      boolean id = false;
      for (int i = 0; i < types.length; i++) {
        if (types[i] == int.class) { args[i] = id ? 0 : jobId; id = true; }
        else if (types[i] == boolean.class) args[i] = false;
        else if (types[i] == long.class) args[i] = 0L;
      }
      c.setAccessible(true);
      return (JobParameters) c.newInstance(args);
    }
    // This is reached only when no declared constructor has three or more parameters.
    throw new AssertionError("no JobParameters constructor");
  }

  @Test
  public void residentNearBuildingBeaconIsReported() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // The property object is edited in place, so the flag must be removed in finally or later
    // tests would see beacons enabled.
    JsonObject property = LocalBackendApp.backend().property(null);
    property.addProperty("beacon_enabled", true);
    try {
      Shadows.shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
      BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
      Shadows.shadowOf(adapter).setEnabled(true);
      Shadows.shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
      Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

      AppRun.residentHome();
      // the home asks for the background beacon service
      Intent start = AppRun.await("the beacon service to start", () -> {
        // Drains the queue of started services, skipping other services, until the beacon
        // service's intent appears.
        for (Intent i; (i = Shadows.shadowOf(app).getNextStartedService()) != null; )
          if (RiseBeaconService.class.getName().equals(i.getComponent().getClassName())) return i;
        return null;
      });
      // The captured intent is used for creation, and startCommand runs the service as a normal
      // start would.
      RiseBeaconService service = Robolectric.buildService(RiseBeaconService.class, start).create().startCommand(0, 1).get();

      // the beacon library scans in a scheduled job: the system runs it
      JobScheduler jobs = app.getSystemService(JobScheduler.class);
      JobInfo job = AppRun.await("the scan job", () -> jobs.getAllPendingJobs().stream()
          .filter(j -> j.getService().getClassName().equals(ScanJob.class.getName())).findFirst().orElse(null));
      // A fresh ScanJob is run with the pending job's id, so it starts as the scheduled job would.
      ScanJob scan = Robolectric.buildService(ScanJob.class).create().get();
      scan.onStartJob(params(job.getId()));
      ScanCallback callback = AppRun.await("the scan", () ->
          Shadows.shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().stream().findFirst().orElse(null));
      // The advertisement reaches the app through the first registered scan callback as a single
      // matching result.
      callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(adapter.getRemoteDevice("AA:BB:CC:DD:EE:10"),
          ScanRecord.parseFromBytes(iBeacon("f7826da6-4fa2-4e98-8024-bc5b71e0893e", 1, 1)), -60, System.nanoTime()));

      List<JsonObject> near = AppRun.await("the server to hear of the beacon", () -> {
        // Each poll advances the main looper by 500 ms, so that posted and delayed work gets to
        // run before the log is read.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        List<JsonObject> l = LocalBackendApp.backend().all("presence_log");
        return l.isEmpty() ? null : l;
      });
      // The stored uuid is upper case even though the advertisement was built from lower-case hex.
      assertEquals("F7826DA6-4FA2-4E98-8024-BC5B71E0893E", near.get(0).get("uuid").getAsString());
      assertEquals(1, service.getBeaconsList().size());

      // swiped away: the beacons in range are kept for the next start
      service.onTaskRemoved(null);
      // The first ActiveBeacon in the default Realm instance is read; minor 1 matches the
      // advertisement.
      ActiveBeacon kept = AppRun.await("the beacon to be kept",
          () -> io.realm.Realm.getDefaultInstance().where(ActiveBeacon.class).findFirst());
      assertEquals(Integer.valueOf(1), kept.getMinor());
    } finally {
      property.remove("beacon_enabled");
    }
  }
}
