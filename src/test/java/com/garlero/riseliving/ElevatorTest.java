/*
 * Drives the elevator call from the features menu against the local backend. First the test adds
 * an elevator permission to the resident's record, so the home reads it when it starts and the
 * menu offers the feature. pick repeats what a user does on a floor picker: a drag that brings up
 * a zoomed picker as a child fragment, a value set on that picker, a touch on its page, and waits
 * on the main looper's clock until the picker closes by itself. The test picks the starting
 * terminal and then the destination, calls a car, and checks both the backend's call record and
 * the text of the confirmation dialog.
 */
package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;

import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity;
import com.garlero.riseliving.ui.resident.schindler.CurrentFloorZoomFragment;
import com.garlero.riseliving.ui.resident.schindler.ElevatorFragment;
import com.garlero.riseliving.ui.resident.schindler.ElevatorSuccessFragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import server.AppBackend;

/** A resident opens the elevator call from the features menu, picks where they are and where to go, calls a car. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class ElevatorTest {

  /** Drags the picker (which opens the zoomed picker), sets the zoomed one, touches its screen, waits for it to close by itself. */
  private static void pick(ElevatorFragment screen, int pickerId, int position) {
    NumberPicker picker = screen.requireView().findViewById(pickerId);
    long t = SystemClock.uptimeMillis();
    // The drag runs 110 pixels down the picker, from (10, 10) to (10, 120).
    picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
    picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 120, 0));
    Shadows.shadowOf(Looper.getMainLooper()).idle(); // the zoomed picker shows between the drag's frames
    // The lift ends the drag only after the looper has run, so the zoomed picker is already up
    // when it arrives.
    picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 10, 120, 0));
    // Null until one of the screen's child fragments is a zoomed picker with a view.
    CurrentFloorZoomFragment zoom = AppRun.await("the zoomed picker", () -> {
      for (Fragment f : screen.getChildFragmentManager().getFragments())
        if (f instanceof CurrentFloorZoomFragment && f.getView() != null) return (CurrentFloorZoomFragment) f;
      return null;
    });
    ((NumberPicker) zoom.requireView().findViewById(R.id.mvpCurrentFloor)).setValue(position);
    // a touch on its screen, below the picker, keeps it open another second and a half
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    android.view.View page = zoom.requireView().findViewById(R.id.mainLayout);
    // The touch needs a laid-out page to land on.
    assertTrue(page.isShown() && page.getHeight() > 0);
    long now = SystemClock.uptimeMillis();
    // The touch is 10 pixels above the bottom edge, below the picker itself.
    zoom.requireView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, zoom.requireView().getHeight() - 10, 0));
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    // Two seconds after the value was set the dialog is still up, which holds only if the touch
    // extended its time.
    assertTrue(zoom.requireDialog().isShowing());
    // 1.6 s after the check the touch is 2.6 s past, more than the 1.5 s it bought, so the picker
    // has closed by itself.
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
    AppRun.settle();
  }

  @Test
  public void residentCallsElevator() {
    AppBackend backend = LocalBackendApp.backend();
    // getAsJsonArray returns the array held in the user record, so adding to it changes the
    // backend's own data.
    JsonArray perms = backend.userByEmail(AppBackend.RESIDENT_EMAIL).getAsJsonArray("permissions");
    String id = backend.newId();
    // _id and id share the new id; the slug elevator_access is what Features.open looks for in the
    // menu.
    perms.add(AppBackend.obj("_id", id, "id", id, "name", "Elevator", "slug", "elevator_access", "logo", ""));
    // The home starts after the permission is added, so its start-up reads the elevator feature.
    ResidentHostActivity home = AppRun.residentHome();

    ElevatorFragment screen = Features.open(home, "elevator_access", ElevatorFragment.class);
    AppRun.await("the terminals", () -> screen.requireView().findViewById(R.id.mvpCurrentFloor).isShown());
    pick(screen, R.id.mvpCurrentFloor, 1); // Lobby terminal
    AppRun.await("the floors", () -> screen.requireView().findViewById(R.id.mvpGoingTo).isShown());
    pick(screen, R.id.mvpGoingTo, 3); // floor 3, which only car B serves
    AppRun.click(screen.requireView(), R.id.tvCallElevator);

    List<JsonObject> calls = AppRun.await("the call", () -> {
      // Any call counts; null until one exists.
      List<JsonObject> l = backend.where("elevator_calls", c -> true);
      return l.isEmpty() ? null : l;
    });
    // The backend stores the floor as the string "3".
    assertEquals("3", AppBackend.s(calls.get(0), "floor"));
    // Null until the success dialog has been added under that tag.
    androidx.fragment.app.DialogFragment done = AppRun.await("the car's confirmation",
        () -> (androidx.fragment.app.DialogFragment) screen.getChildFragmentManager().findFragmentByTag("ElevatorSuccessFragment"));
    // The dialog's texts are filled in only after the pending work has run.
    AppRun.settle();
    // The header joins the car's name and the localized prompt with a newline and ends with a
    // colon.
    assertEquals("Elevator B is on its way\n" + screen.getString(R.string.elevator_please_use) + ":",
        ((android.widget.TextView) done.requireView().findViewById(R.id.tvHeader)).getText().toString());
    assertEquals("Floor 3", ((android.widget.TextView) done.requireView().findViewById(R.id.tvDestination)).getText().toString());
  }
}
