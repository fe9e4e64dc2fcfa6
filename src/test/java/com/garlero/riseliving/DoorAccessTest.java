/*
 * Drives a resident's door access against the in-process backend that LocalBackendApp provides.
 * restrict writes a daily, resident-only time window straight into a door's backend record before
 * the screen loads, so the door list sees it when it is built. The slider test turns on Bluetooth
 * and location, opens the door list from the features menu, and checks the rows and the garage's
 * out-of-hours status. It then drags the first row's slider to the end and waits for the backend's
 * access log to record an opening made from the app. The NFC test hands the app a door link intent
 * and waits for a new log entry made by NFC, counting the earlier entries first.
 */
package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.ui.common.doorAccess.DoorAccessActivity;
import com.garlero.riseliving.ui.common.hello.HelloActivity;
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.time.DayOfWeek;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.List;
import java.util.Locale;

import server.AppBackend;

/** A resident opens a door: from the features menu's door list with the slider, or with the door's NFC tag. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class DoorAccessTest {

  /** Restricts a door to residents every day between two times of the property's day, as the backend holds it. */
  private static void restrict(String door, LocalTime from, LocalTime to) {
    // The times are taken on the property's clock and then written in UTC, so the window covers
    // the same local hours on any machine that runs the test.
    ZoneId zone = ZoneId.of("America/Chicago");
    // The pattern prints a literal Z, and withZone(UTC) is what makes it true: 09:00 in Chicago
    // during daylight time is written as 14:00:00.000Z.
    DateTimeFormatter utc = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    JsonArray days = new JsonArray();
    // All seven days, by their full US English names such as "Monday", so the window applies every
    // day.
    for (DayOfWeek d : DayOfWeek.values()) days.add(d.getDisplayName(TextStyle.FULL, Locale.US));
    AppBackend b = LocalBackendApp.backend();
    // get(0) expects a door with that name; add replaces any restriction already on the record.
    // ZonedDateTime.now(zone).with(from) keeps today's date and sets the given time of day.
    b.where("doors", d -> door.equals(AppBackend.s(d, "name"))).get(0).add("restriction", AppBackend.obj("enable", true,
        "restrict_staff", false, "days", days, "start_time", utc.format(ZonedDateTime.now(zone).with(from)),
        "end_time", utc.format(ZonedDateTime.now(zone).with(to))));
  }

  @Test
  public void residentSlidesDoorOpen() {
    ResidentHostActivity home = AppRun.residentHome();
    // the garage opens to residents only in an hour's time, the main entrance all day
    LocalTime now = LocalTime.now(ZoneId.of("America/Chicago"));
    // LocalTime wraps past midnight, so at 23:30 the window is 00:30 to 01:30 on today's date;
    // either way the current time falls outside it.
    restrict("Garage", now.plusHours(1), now.plusHours(2));
    // MIN to 23:59:59 covers the whole day, so the main entrance is always inside its hours.
    restrict("Main entrance", LocalTime.MIN, LocalTime.of(23, 59, 59));
    // the door list is offered while Bluetooth and location are on (doors near their beacons)
    Shadows.shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    // Both location permissions are granted, as they would be on a phone that allows the app to
    // see the beacons.
    Shadows.shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    Features.tap(home, "door_access");
    DoorAccessActivity doors = AppRun.follow(DoorAccessActivity.class);
    // Returns null until the list has laid out at least one row, so the wait continues until then.
    RecyclerView list = AppRun.await("the doors", () -> {
      RecyclerView rv = doors.findViewById(R.id.rvData);
      return rv.getChildCount() > 0 ? rv : null;
    });
    // the property's own doors (not the lock vendors'), enabled ones first, by name; the garage is out of its hours
    assertEquals(3, list.getAdapter().getItemCount());
    // Position 0 holds the main entrance because enabled doors come first; the closed garage falls
    // to position 2.
    View row = list.findViewHolderForAdapterPosition(0).itemView;
    assertEquals("Main entrance", ((TextView) row.findViewById(R.id.tvMainTitle)).getText().toString());
    View garage = list.findViewHolderForAdapterPosition(2).itemView;
    assertEquals("Garage", ((TextView) garage.findViewById(R.id.tvMainTitle)).getText().toString());
    assertEquals(doors.getString(R.string.outside_available_hours), ((TextView) garage.findViewById(R.id.tvCloseStatus)).getText().toString());

    // drag the slider's thumb to the end of its track
    View slider = row.findViewById(R.id.sliderButton);
    // Every event shares the down time t, and each later event's time moves forward from it.
    long t = SystemClock.uptimeMillis();
    float y = slider.getHeight() / 2f;
    // The touch starts at the left padding, where the thumb rests, and at the vertical middle of
    // the slider.
    slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, slider.getPaddingLeft(), y, 0));
    for (int i = 1; i <= 10; i++)
      slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, slider.getWidth() * i / 10f, y, 0));
    // The lift comes at 250 ms, after the last move at 200 ms, and at the far end of the track.
    slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 250, MotionEvent.ACTION_UP, slider.getWidth(), y, 0));

    // Null until the log has an entry for the main entrance.
    List<JsonObject> opened = AppRun.await("the door to be opened", () -> {
      List<JsonObject> l = LocalBackendApp.backend().where("access_log", e -> "Main entrance".equals(AppBackend.s(e, "door")));
      return l.isEmpty() ? null : l;
    });
    // "app" marks an opening made with the slider, as opposed to "nfc" in the tag test.
    assertEquals("app", opened.get(0).get("via").getAsString());
    // the row counts down the door's relay time
    assertTrue(row.findViewById(R.id.tvTimer).isShown());
  }

  @Test
  public void residentTapsTheDoorsNfcTag() {
    AppRun.residentHome();
    AppBackend b = LocalBackendApp.backend();
    // The door's _id is what the tag's link carries at its end.
    String door = AppBackend.s(b.where("doors", d -> "Main entrance".equals(AppBackend.s(d, "name"))).get(0), "_id");
    // the phone reads the door's tag: the system hands its link to the greeting, which opens the home on it
    Intent tag = new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED, Uri.parse("https://app.brandhost.example/nfc/dooraccess/" + door));
    // Counted before the link is opened, so entries already in the log cannot end the wait.
    int before = b.where("access_log", e -> door.equals(AppBackend.s(e, "door_id"))).size();
    // The intent lands on HelloActivity, which then starts the resident home.
    assertEquals(HelloActivity.class, AppRun.openLink(tag).getClass());
    AppRun.follow(ResidentHostActivity.class);
    List<JsonObject> opened = AppRun.await("the door to be opened", () -> {
      List<JsonObject> l = b.where("access_log", e -> door.equals(AppBackend.s(e, "door_id")));
      return l.size() > before ? l : null;
    });
    // Index before is the first entry after the ones counted earlier.
    assertEquals("nfc", opened.get(before).get("via").getAsString());
  }
}
