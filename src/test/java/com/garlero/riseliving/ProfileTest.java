package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.garlero.riseliving.ui.common.editProfile.EditProfileFragment;
import com.garlero.riseliving.ui.common.settings.SettingsFragment;
import com.garlero.riseliving.ui.common.support.SupportFragment;
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity;
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The profile menu (the header's avatar): J10 edit my profile, J12 settings, J14 support. */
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
      AppRun.await("the messaging choices", () -> v.findViewById(R.id.clMessaging).isShown() && publicChat.isChecked());
      publicChat.setChecked(false);
      AppRun.click(v, R.id.tvSaveSettings);
      AppRun.await("the saved choice", () -> !resident.get("available_for_chat").getAsBoolean());
      assertTrue(resident.get("available_for_group_chat").getAsBoolean());
      AppRun.await("the session to follow", () -> Boolean.FALSE.equals(App.dataManager.getAvailableForChat()));
    } finally {
      resident.addProperty("available_for_chat", true);
    }
  }

  @Test
  public void supportMailCarriesTheUsersDetails() {
    ResidentHostActivity home = AppRun.residentHome();
    View v = Features.option(home, R.string.common_support, SupportFragment.class).requireView();
    AppRun.click(v, R.id.tvGetSupport);
    Intent chooser = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    String body = mail.getStringExtra(Intent.EXTRA_TEXT);
    assertTrue(body, body.contains("resident@example.com") && body.contains(": 101") && body.contains("Ada"));
  }

  @Test
  public void editedDetailsAreSavedAndShown() {
    JsonObject staff = LocalBackendApp.backend().userByEmail("staff@example.com");
    try {
      StaffHostActivity home = AppRun.staffHome();
      AppRun.click(Features.openProfile(home).requireView(), R.id.tvEditProfile);
      View form = AppRun.shown(home, EditProfileFragment.class).requireView();
      // the form starts from the signed-in user's details
      AppRun.await("the stored name", () -> "Sam".equals(((TextView) form.findViewById(R.id.etFirstName)).getText().toString()));
      AppRun.type(form, R.id.etFirstName, " Samuel ");
      AppRun.type(form, R.id.etPhoneNumber, "5550199");
      AppRun.click(form, R.id.tvSaveProfile);
      AppRun.await("the saved name", () -> "Samuel".equals(staff.get("firstname").getAsString()));
      assertEquals("Stone", staff.get("lastname").getAsString());
      assertEquals("5550199", staff.get("phone_no").getAsString().replaceAll("\\D", ""));
      // the refreshed session carries the new name
      AppRun.await("the session's name", () -> App.dataManager.getUserName_k().startsWith("Samuel"));
    } finally {
      staff.addProperty("firstname", "Sam");
      staff.addProperty("phone_no", "5550122");
    }
  }
}
