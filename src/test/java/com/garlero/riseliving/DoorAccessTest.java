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

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.List;

import server.AppBackend;

/** J59: a resident opens a door: from the features menu's door list with the slider, or with the door's NFC tag. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class DoorAccessTest {

  @Test
  public void residentSlidesDoorOpen() {
    ResidentHostActivity home = AppRun.residentHome();
    // the door list is offered while Bluetooth and location are on (doors near their beacons)
    Shadows.shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    Shadows.shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    Features.tap(home, "door_access");
    DoorAccessActivity doors = AppRun.follow(DoorAccessActivity.class);
    RecyclerView list = AppRun.await("the doors", () -> {
      RecyclerView rv = doors.findViewById(R.id.rvData);
      return rv.getChildCount() > 0 ? rv : null;
    });
    // enabled doors come first, by name
    View row = list.findViewHolderForAdapterPosition(0).itemView;
    assertEquals("Garage", ((TextView) row.findViewById(R.id.tvMainTitle)).getText().toString());

    // drag the slider's thumb to the end of its track
    View slider = row.findViewById(R.id.sliderButton);
    long t = SystemClock.uptimeMillis();
    float y = slider.getHeight() / 2f;
    slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, slider.getPaddingLeft(), y, 0));
    for (int i = 1; i <= 10; i++)
      slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, slider.getWidth() * i / 10f, y, 0));
    slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 250, MotionEvent.ACTION_UP, slider.getWidth(), y, 0));

    List<JsonObject> opened = AppRun.await("the door to be opened", () -> {
      List<JsonObject> l = LocalBackendApp.backend().where("access_log", e -> "Garage".equals(AppBackend.s(e, "door")));
      return l.isEmpty() ? null : l;
    });
    assertEquals("app", opened.get(0).get("via").getAsString());
    // the row counts down the door's relay time
    assertTrue(row.findViewById(R.id.tvTimer).isShown());
  }

  @Test
  public void residentTapsTheDoorsNfcTag() {
    AppRun.residentHome();
    AppBackend b = LocalBackendApp.backend();
    String garage = AppBackend.s(b.where("doors", d -> "Garage".equals(AppBackend.s(d, "name"))).get(0), "_id");
    // the phone reads the door's tag: the system hands its link to the greeting, which opens the home on it
    Intent tag = new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED, Uri.parse("https://app.brandhost.example/nfc/dooraccess/" + garage));
    int before = b.where("access_log", e -> garage.equals(AppBackend.s(e, "door_id"))).size();
    assertEquals(HelloActivity.class, AppRun.openLink(tag).getClass());
    AppRun.follow(ResidentHostActivity.class);
    List<JsonObject> opened = AppRun.await("the door to be opened", () -> {
      List<JsonObject> l = b.where("access_log", e -> garage.equals(AppBackend.s(e, "door_id")));
      return l.size() > before ? l : null;
    });
    assertEquals("nfc", opened.get(before).get("via").getAsString());
  }
}
