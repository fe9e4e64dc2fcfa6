/*
 * Calls RiseBeaconService's ranging callback directly with hand-built beacons and reads what it
 * reported from the backend's presence_log, one entry per report, identified by its minor. The
 * calls run in a set order: the lobby is first seen, then seen again while still in range. The
 * stored in-range time is then pushed back fifteen minutes before the garage and the lobby are
 * seen again.
 */
package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;

import com.garlero.riseliving.models.resident.doorAccess.ActiveBeacon;
import com.garlero.riseliving.ui.common.beacon.RiseBeaconService;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.Region;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The beacon tracking rule: a building beacon is reported once while the phone stays near it (frames without
 * a major/minor are not beacons of the building), and again after it was gone a quarter of an hour.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class BeaconStayTest {
  private static final String LOBBY = "f7826da6-4fa2-4e98-8024-bc5b71e0893e";

  /**
   * Returns the minors of every presence_log entry; the test compares only the slice after
   * `before`, so entries left by earlier tests don't count.
   */
  private static List<String> reported() {
    return LocalBackendApp.backend().all("presence_log").stream()
        .map(e -> e.get("minor").getAsString()).collect(Collectors.toList());
  }

  @Test
  public void beaconIsReportedOncePerStay() {
    AppRun.residentHome();
    RiseBeaconService service = Robolectric.buildService(RiseBeaconService.class).create().get();
    Region region = new Region("backgroundRegion", null, null, null);
    Beacon lobby = new Beacon.Builder().setId1(LOBBY).setId2("1").setId3("1").build();
    Beacon garage = new Beacon.Builder().setId1(LOBBY).setId2("1").setId3("2").build();
    // This beacon is built with only id1, so it has no major or minor; the count rising by exactly
    // one shows that it was not reported.
    Beacon url = new Beacon.Builder().setId1("0x0265786d706c6507").build();
    int before = reported().size();

    service.didRangeBeaconsInRegion(List.of(lobby, url), region);
    AppRun.await("the lobby beacon to be reported", () -> reported().size() == before + 1);
    service.didRangeBeaconsInRegion(List.of(lobby), region);
    AppRun.settle();
    // Only one "1" appears after the repeat sighting, so a beacon still in range is not reported a
    // second time.
    assertEquals(List.of("1"), reported().subList(before, reported().size()));

    // a quarter of an hour later (the app reads the wall clock: its first sight is set back) the lobby is out of
    // range, the garage in; then the lobby is back
    ActiveBeacon seen = service.getBeaconsList().get(0);
    // Moving the stored first-sight time back 15 minutes (900000 ms) makes the stay look old
    // enough without waiting on the clock.
    seen.setBeaconInRangeTime(seen.getBeaconInRangeTime() - Duration.ofMinutes(15).toMillis());
    service.didRangeBeaconsInRegion(List.of(garage), region);
    AppRun.await("the garage beacon to be reported", () -> reported().size() == before + 2);
    service.didRangeBeaconsInRegion(List.of(lobby), region);
    AppRun.await("the lobby beacon to be reported again", () -> reported().size() == before + 3);
    // The lobby appears twice because it was reported again after its old stay.
    assertEquals(List.of("1", "2", "1"), reported().subList(before, reported().size()));
  }
}
