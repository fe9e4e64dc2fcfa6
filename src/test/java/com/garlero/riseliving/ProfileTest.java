/*
 * Runs the profile-menu screens against the local backend: settings, notification categories, the
 * support mail, rating the app, and editing the profile with a new picture. Tests that change a
 * seeded user first take that user's JsonObject from the backend, and a finally block puts the
 * changed fields back so later tests start from the same values. Intents the app starts are not
 * run. The tests read them from Robolectric's shadows and, for the picture picker, answer with
 * receiveResult. The helper red decides whether an image is the picked picture by the colour of
 * its middle pixel.
 */
package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlero.riseliving.ui.common.aboutApp.AboutAppFragment;
import com.garlero.riseliving.ui.common.editProfile.EditProfileFragment;
import com.garlero.riseliving.ui.common.settings.SettingsFragment;
import com.garlero.riseliving.ui.common.support.SupportFragment;
import com.garlero.riseliving.ui.common.userProfile.UserProfileFragment;
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity;
import com.garlero.riseliving.ui.resident.profile.notificationsSettings.NotificationsSettingsActivity;
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import server.AppBackend;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;

/** The profile menu (the header's avatar): edit my profile and picture, settings, support and rating the app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class ProfileTest {

  @Test
  public void settingsSaveTheChatChoice() {
    JsonObject resident = LocalBackendApp.backend().userByEmail("resident@example.com");
    try {
      ResidentHostActivity home = AppRun.residentHome();
      View v = Features.option(home, R.string.common_settings, SettingsFragment.class).requireView();
      CompoundButton publicChat = v.findViewById(R.id.switchPublicChat);
      // The public-chat switch starts on for this resident; the wait also covers the messaging
      // section becoming visible.
      AppRun.await("the messaging choices", () -> v.findViewById(R.id.clMessaging).isShown() && publicChat.isChecked());
      // One click turns the switch off. Saving must then write available_for_chat as false while
      // available_for_group_chat stays true.
      AppRun.click(v, R.id.switchPublicChat);
      AppRun.click(v, R.id.tvSaveSettings);
      AppRun.await("the saved choice", () -> !resident.get("available_for_chat").getAsBoolean());
      assertTrue(resident.get("available_for_group_chat").getAsBoolean());
      // The session copy in App.dataManager must change too, not only the server record.
      AppRun.await("the session to follow", () -> Boolean.FALSE.equals(App.dataManager.getAvailableForChat()));
    } finally {
      // Restores the seeded value even when an assertion above fails.
      resident.addProperty("available_for_chat", true);
    }
  }

  @Test
  public void notificationCategoriesReopenAsSaved() {
    JsonObject resident = LocalBackendApp.backend().userByEmail("resident@example.com");
    try {
      ResidentHostActivity home = AppRun.residentHome();
      View v = Features.option(home, R.string.common_settings, SettingsFragment.class).requireView();
      AppRun.click(v, R.id.clManageNotificationSetting);
      NotificationsSettingsActivity first = AppRun.follow(NotificationsSettingsActivity.class);
      // Tapping the Events row turns that category off, and saving must finish the activity.
      AppRun.tap(AppRun.withText(AppRun.root(first), "Events"));
      AppRun.clickText(AppRun.root(first), first.getString(R.string.common_save));
      AppRun.await("the choice to be saved", first::isFinishing);
      // The saved choice names the category by its service_category_id, and looking that id up in
      // service_categories must give Events.
      JsonObject off = resident.getAsJsonArray("disallowed_notifications").get(0).getAsJsonObject();
      assertEquals("Events", AppBackend.s(LocalBackendApp.backend().find("service_categories", AppBackend.s(off, "service_category_id")), "name"));
      // Reopening the screen proves it reads the saved choice back: Events is off and News is
      // still on.
      AppRun.click(v, R.id.clManageNotificationSetting);
      View again = AppRun.root(AppRun.follow(NotificationsSettingsActivity.class));
      assertFalse(((CompoundButton) AppRun.withText(again, "Events")).isChecked());
      assertTrue(((CompoundButton) AppRun.withText(again, "News")).isChecked());
    } finally {
      // Removes the saved choices so that the next test starts without them.
      resident.remove("disallowed_notifications");
    }
  }

  @Test
  public void supportMailCarriesTheUsersDetails() {
    ResidentHostActivity home = AppRun.residentHome();
    View v = Features.option(home, R.string.common_support, SupportFragment.class).requireView();
    AppRun.click(v, R.id.tvGetSupport);
    // The support tap starts a chooser, and the mail intent sits inside it as EXTRA_INTENT.
    Intent chooser = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    String body = mail.getStringExtra(Intent.EXTRA_TEXT);
    // The body must hold the resident's email, the unit as ": 101" and the first name Ada. The
    // body doubles as the assertion message, so a failure prints it.
    assertTrue(body, body.contains("resident@example.com") && body.contains(": 101") && body.contains("Ada"));
    // back on the profile: the resident's name and unit
    home.onBackPressed();
    View profile = AppRun.shown(home, UserProfileFragment.class).requireView();
    assertEquals("Ada Lane", ((TextView) profile.findViewById(R.id.tvResidentName)).getText().toString());
    assertEquals("101", ((TextView) profile.findViewById(R.id.tvTenant)).getText().toString());
  }

  /** About the app, Rate the app: asked whether they enjoy it, the user's Yes opens the app's store page. */
  @Test
  public void rateTheAppOpensTheStorePage() {
    ResidentHostActivity home = AppRun.residentHome();
    View about = Features.option(home, R.string.common_about_the_app, AboutAppFragment.class).requireView();
    AppRun.click(about, R.id.clRateTheApp);
    Dialog rate = AppRun.await("the rate dialog", ShadowDialog::getLatestDialog);
    AppRun.click(rate.getWindow().getDecorView(), R.id.btnYes);
    Intent store = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    // Yes must open the app's store page through a market: URI.
    assertEquals("market://details?id=com.garlero.nodeliving", store.getDataString());
    // asked again on a phone without a mail app, No (a support mail) closes the dialog and the page stays
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    AppRun.click(about, R.id.clRateTheApp);
    // The latest dialog is still the first one until the second opens, so the wait compares it
    // with rate.
    Dialog again = AppRun.await("the rate dialog again", () -> ShadowDialog.getLatestDialog() != rate ? ShadowDialog.getLatestDialog() : null);
    AppRun.click(again.getWindow().getDecorView(), R.id.btnNo);
    // After No, the dialog must be dismissed and the About page still shown, even though the mail
    // intent found no handler.
    assertFalse(again.isShowing());
    assertTrue(about.isShown());
  }

  @Test
  public void editedDetailsAndPictureAreSavedAndShown() throws Exception {
    // This test changes the staff user's name, phone and picture, and the finally block resets all
    // three.
    JsonObject staff = LocalBackendApp.backend().userByEmail("staff@example.com");
    try {
      StaffHostActivity home = AppRun.staffHome();
      View before = Features.openProfile(home).requireView();
      assertEquals("Sam Stone", ((TextView) before.findViewById(R.id.tvResidentName)).getText().toString());
      AppRun.click(before, R.id.tvEditProfile);
      View form = AppRun.shown(home, EditProfileFragment.class).requireView();
      // the form starts from the signed-in user's details
      AppRun.await("the stored name", () -> "Sam".equals(((TextView) form.findViewById(R.id.etFirstName)).getText().toString()));
      // The surrounding spaces are there on purpose: the saved firstname is expected to be the
      // trimmed Samuel.
      AppRun.type(form, R.id.etFirstName, " Samuel ");
      AppRun.type(form, R.id.etPhoneNumber, "5550199");
      // a new picture from the phone's photos: the document picker answers with an image file's Uri
      File png = new File(home.getCacheDir(), "me.png");
      Bitmap picked = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
      picked.eraseColor(Color.rgb(200, 30, 30));
      try (FileOutputStream out = new FileOutputStream(png)) {
        picked.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      AppRun.click(form, R.id.ivEditProfilePicture);
      Dialog source = AppRun.await("the picture source dialog", ShadowDialog::getLatestDialog);
      AppRun.click(source.getWindow().getDecorView(), R.id.tvCameraRoll);
      // The camera-roll choice starts ACTION_OPEN_DOCUMENT for a result. Robolectric records that
      // request, and receiveResult below delivers the file Uri as the user's pick.
      ShadowActivity.IntentForResult pick = AppRun.await("the picker", () -> Shadows.shadowOf(home).getNextStartedActivityForResult());
      assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
      Shadows.shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
      ImageView avatar = form.findViewById(R.id.ivEditProfilePicture);
      AppRun.await("the picked picture on the form", () -> red(avatar.getDrawable()));
      AppRun.click(form, R.id.tvSaveProfile);
      AppRun.await("the saved name", () -> "Samuel".equals(staff.get("firstname").getAsString()));
      assertEquals("Stone", staff.get("lastname").getAsString());
      // Only the digits of the stored phone are compared, so any formatting the app adds is
      // ignored.
      assertEquals("5550199", staff.get("phone_no").getAsString().replaceAll("\\D", ""));
      // the picture is decoded and uploaded: the backend serves it at the user's new picture address (under its base URL)
      String url = AppRun.await("the uploaded picture", () -> staff.get("profile_img").getAsString().isEmpty() ? null : staff.get("profile_img").getAsString());
      Bitmap uploaded;
      try (InputStream in = new URL(LocalBackendApp.backend().baseUrl() + url).openStream()) {
        uploaded = BitmapFactory.decodeStream(in);
      }
      // A width of 40 shows the uploaded image kept the picked picture's width.
      assertEquals(40, uploaded.getWidth());
      assertTrue(red(new BitmapDrawable(home.getResources(), uploaded)));
      // the refreshed session carries the new name and picture; once the saved notice goes, the profile shows it
      AppRun.await("the session's name", () -> App.dataManager.getUserName_k().startsWith("Samuel"));
      AppRun.await("the session's picture", () -> url.equals(App.dataManager.getAvatar_k()));
      // Advances the main looper by four seconds so the saved notice can go away before the
      // profile is read.
      Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
      View profile = AppRun.shown(home, UserProfileFragment.class).requireView();
      ImageView shown = profile.findViewById(R.id.ivProfilePicture);
      AppRun.await("the new picture on the profile", () -> red(shown.getDrawable()));
      // The full name joins the new first name with the unchanged lastname Stone.
      AppRun.await("the new name on the profile", () -> "Samuel Stone".equals(((TextView) profile.findViewById(R.id.tvResidentName)).getText().toString()));
    } finally {
      staff.addProperty("firstname", "Sam");
      staff.addProperty("phone_no", "5550122");
      staff.addProperty("profile_img", "");
    }
  }

  /** Whether the drawable shows the picked red picture (its middle pixel). */
  private static boolean red(Drawable d) {
    // A drawable without an intrinsic size can't be drawn into a bitmap of its own size, so it
    // counts as not red.
    if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) return false;
    Bitmap b = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
    d.setBounds(0, 0, b.getWidth(), b.getHeight());
    d.draw(new Canvas(b));
    // For the 40 × 30 picture, the middle pixel is (20, 15).
    int c = b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    // rgb(200, 30, 30) passes with margin, since 200 > 150 and 30 < 80, which leaves room for
    // scaling and compression changes.
    return Color.red(c) > 150 && Color.green(c) < 80 && Color.blue(c) < 80;
  }
}
