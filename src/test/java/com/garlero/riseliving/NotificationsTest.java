/*
 * Exercises notices for a resident: the bell's inbox built from backend notification records, a
 * PIN notice leading to the QR code screen, pushes handed straight to
 * FirebaseMessageListenerService.onMessageReceived, and the do-not-disturb screens. inbox adds two
 * unread notices and opens the bell. It then waits until the list holds every notice the backend
 * has for that resident, so its callers can read rows by position. The push tests send one fixed
 * map of category, message and state_id; the in-app dialog or the NotificationManager shadow shows
 * whether a push got through. pickTime works the time picker through its own layout and OK button.
 */
package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.network.notifications.FirebaseMessageListenerService;
import com.garlero.riseliving.ui.common.doNotDisturb.DoNotDisturbActivity;
import com.garlero.riseliving.ui.common.doNotDisturb.SpecificTimeDoNotDisturbActivity;
import com.garlero.riseliving.ui.common.qrScan.QRCodeActivity;
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity;
import com.garlero.riseliving.ui.resident.notifications.view.NotificationsFragment;
import com.garlero.riseliving.ui.staff.packageDetails.PackageDetailsActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import server.AppBackend;

/** Notices: do-not-disturb, a push while the app is open, the bell's inbox, the QR code and package PIN a notice leads to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class NotificationsTest {

  /**
   * The services_category_id given to every notice these tests insert.
   */
  private static final String PACKAGES = "5629c3cc3949c780667d5c5a";

  /** Two more notices for the resident (the PIN one newest), the bell opened: the inbox's list once filled. */
  private static RecyclerView inbox(ResidentHostActivity home) {
    AppBackend b = LocalBackendApp.backend();
    String resident = AppBackend.s(b.userByEmail("resident@example.com"), "_id");
    b.insert("notifications", AppBackend.obj("users_id", resident, "message", "A package arrived for you",
        "services_category_id", PACKAGES, "service_category_label", "pckg", "read", false));
    // Inserted last, this PIN notice is the newest and is expected in the inbox's first row.
    b.insert("notifications", AppBackend.obj("users_id", resident, "message", "Your package pin code has been updated",
        "services_category_id", PACKAGES, "service_category_label", "pckg", "read", false));
    AppRun.click(AppRun.root(home), R.id.ivHeaderNotifications);
    NotificationsFragment f = AppRun.shown(home, NotificationsFragment.class);
    RecyclerView list = AppRun.await("the inbox", () -> Features.recycler(f.requireView()));
    // Counts every notice the backend holds for the resident, including any a test inserted before
    // calling, so the wait lasts until the whole list has loaded.
    int mine = b.where("notifications", n -> resident.equals(AppBackend.s(n, "users_id"))).size();
    AppRun.await("my notices", () -> list.getAdapter().getItemCount() == mine);
    return list;
  }

  @Test
  public void inboxListsMyNoticesNewestFirst() {
    ResidentHostActivity home = AppRun.residentHome();
    // a notice whose four-value message key came with one value keeps the server's text
    AppBackend b = LocalBackendApp.backend();
    // read is already true and created is an early timestamp, so this notice sorts below the two
    // unread ones inbox adds and has to be scrolled to.
    b.insert("notifications", AppBackend.obj("users_id", AppBackend.s(b.userByEmail("resident@example.com"), "_id"),
        "message", "Your package was picked up.", "message_key", "package_picked_up", "message_dynamic_chars", List.of("Ada"),
        "services_category_id", PACKAGES, "service_category_label", "pckg", "read", true, "created", "2020-01-01T00:00:00.000Z"));
    RecyclerView list = inbox(home);
    AppRun.await("the rows", () -> list.getChildCount() >= 2);
    ArrayList<View> found = new ArrayList<>();
    // FIND_VIEWS_WITH_TEXT matches part of a view's text, ignoring case, so the first row needs to
    // hold only this phrase.
    list.getChildAt(0).findViewsWithText(found, "pin code has been updated", View.FIND_VIEWS_WITH_TEXT);
    assertEquals(1, found.size());
    // The date must read as a three-letter weekday, a three-letter month, a one- or two-digit day,
    // a comma and a four-digit year.
    assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.tvDate)).getText().toString().matches("\\w{3} \\w{3} \\d{1,2}, \\d{4}")); // "Mon Dec 14, 2026"
    // Each try scrolls 300 pixels further, until the recycler has bound the row with the old
    // notice.
    AppRun.await("the picked-up notice", () -> { list.scrollBy(0, 300); return AppRun.withText(list, "Your package was picked up."); });
  }

  @Test
  public void pinNoticeOpensQrCodeWhosePinCanBeReset() {
    AppBackend b = LocalBackendApp.backend();
    JsonObject resident = b.userByEmail("resident@example.com");
    // The finally puts the PIN back to 123456 on the resident's record, since the reset below
    // changes it.
    try {
      // Row 0 is the newest notice, the PIN one, and tapping it opens the QR code screen.
      Features.clickRow(inbox(AppRun.residentHome()), 0);
      QRCodeActivity qr = AppRun.follow(QRCodeActivity.class);
      // the code comes from the server (and is kept there), drawn as a QR image
      ImageView image = qr.findViewById(R.id.ivQrCode);
      AppRun.await("the QR image", () -> image.getDrawable() instanceof BitmapDrawable);
      assertNotEquals(null, AppBackend.s(resident, "qr_code"));
      TextView pin = qr.findViewById(R.id.tvPincode);
      // The stored PIN 123456 is shown in pairs separated by spaces.
      assertEquals("12 34 56", pin.getText().toString());
      AppRun.click(AppRun.root(qr), R.id.btnResetCode);
      // Reset writes a different packages_pin_code to the backend record, which this polls until
      // it differs from 123456.
      AppRun.await("a new PIN", () -> !"123456".equals(AppBackend.s(resident, "packages_pin_code")));
      String fresh = AppBackend.s(resident, "packages_pin_code");
      // The screen's PIN, with its spaces removed, must equal the newly stored one.
      AppRun.await("the new PIN shown", () -> pin.getText().toString().replace(" ", "").equals(fresh));
    } finally {
      resident.addProperty("packages_pin_code", "123456");
    }
  }

  @Test
  public void pushWhileOpenShowsNoticeThatOpensThePackage() {
    AppRun.residentHome();
    // Builds and creates the service, then calls onMessageReceived on it directly; no messaging
    // connection is involved.
    FirebaseMessageListenerService service = Robolectric.buildService(FirebaseMessageListenerService.class).create().get();
    service.onMessageReceived(new RemoteMessage.Builder("app@push").setData(Map.of("category", "Packages",
        "message", "A package arrived for you.", "state_id", "5f1a0000000000000000beef")).build());
    Dialog notice = AppRun.await("the in-app notice", ShadowDialog::getLatestDialog);
    View v = notice.getWindow().getDecorView();
    assertEquals("A package arrived for you.", ((TextView) v.findViewById(R.id.tvMessage)).getText().toString());
    // Tapping the notice starts PackageDetailsActivity, with the push's state_id passed as the
    // service_id extra.
    AppRun.click(v, R.id.layout);
    Intent open = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(PackageDetailsActivity.class.getName(), open.getComponent().getClassName());
    assertEquals("5f1a0000000000000000beef", open.getStringExtra("service_id"));
  }

  /** Notices paused for half an hour hold a push back; turned off, the next push shows. */
  @Test
  public void doNotDisturbHoldsPushesBackUntilTurnedOff() {
    AppRun.residentHome();
    ActivityController<DoNotDisturbActivity> pause = Robolectric.buildActivity(DoNotDisturbActivity.class).setup();
    // The first row pauses notices for half an hour and closes the screen straight away.
    Features.clickRow(pause.get().findViewById(R.id.rv_doNotDisturb), 0);
    assertTrue(pause.get().isFinishing());
    // The screen is torn down before the push arrives.
    pause.pause().stop().destroy();
    FirebaseMessageListenerService service = Robolectric.buildService(FirebaseMessageListenerService.class).create().get();
    Map<String, String> push = Map.of("category", "Packages", "message", "A package arrived for you.", "state_id", "5f1a0000000000000000beef");
    ShadowNotificationManager notices = Shadows.shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
    service.onMessageReceived(new RemoteMessage.Builder("app@push").setData(push).build());
    AppRun.settle();
    // The shadow NotificationManager holds nothing, so the push was held back.
    assertEquals(0, notices.size());

    ActivityController<DoNotDisturbActivity> off = Robolectric.buildActivity(DoNotDisturbActivity.class).setup();
    View turnOff = off.get().findViewById(R.id.tvTurnOff);
    // Turn off is visible because notices are paused now.
    assertEquals(View.VISIBLE, turnOff.getVisibility());
    AppRun.clickOn(turnOff);
    assertTrue(off.get().isFinishing());
    off.pause().stop().destroy();
    service.onMessageReceived(new RemoteMessage.Builder("app@push").setData(push).build());
    // Waits until the shadow holds a notification whose content text is the push's message.
    AppRun.await("the push shown", () -> notices.getAllNotifications().stream()
        .anyMatch(n -> "A package arrived for you.".contentEquals(Shadows.shadowOf(n).getContentText())));
  }

  /** Specific time: its start and end rows open the time picker; Submit keeps the times, which the screen shows again. */
  @Test
  public void specificTimeIsPickedOnItsRowsAndKept() {
    AppRun.residentHome();
    ActivityController<DoNotDisturbActivity> dnd = Robolectric.buildActivity(DoNotDisturbActivity.class).setup();
    // Row 7 of the do-not-disturb list is the one that opens the specific-time screen, as the
    // follow below shows.
    Features.clickRow(dnd.get().findViewById(R.id.rv_doNotDisturb), 7);
    SpecificTimeDoNotDisturbActivity specific = AppRun.follow(SpecificTimeDoNotDisturbActivity.class);
    pickTime(specific, R.id.llStartTime, new Timepoint(8, 30));
    pickTime(specific, R.id.llEndTime, new Timepoint(17, 45));
    AppRun.click(AppRun.root(specific), R.id.btnSubmit);
    assertTrue(specific.isFinishing());
    // Opening the same row again builds a fresh screen, so the times read below can only come from
    // what Submit kept.
    Features.clickRow(dnd.get().findViewById(R.id.rv_doNotDisturb), 7);
    View again = AppRun.root(AppRun.follow(SpecificTimeDoNotDisturbActivity.class));
    // The kept times come back in 12-hour form: 8:30 shows as 08:30 AM and 17:45 as 05:45 PM.
    assertEquals("08:30 AM", ((TextView) again.findViewById(R.id.tvStartTime)).getText().toString());
    assertEquals("05:45 PM", ((TextView) again.findViewById(R.id.tvEndTime)).getText().toString());
  }

  /** Taps the row, sets the time picker it opens to that time, OK. */
  private static void pickTime(SpecificTimeDoNotDisturbActivity screen, int row, Timepoint time) {
    AppRun.click(AppRun.root(screen), row);
    // The picker is found by its fragment tag, and requireView gives its layout so the test can
    // reach the picker's own widgets.
    View picker = AppRun.await("the time picker", () -> screen.getSupportFragmentManager().findFragmentByTag("Timepickerdialog")).requireView();
    ((RadialPickerLayout) picker.findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_time_picker)).setTime(time);
    AppRun.clickOn(picker.findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
  }
}
