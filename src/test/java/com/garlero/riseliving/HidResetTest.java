/*
 * Drives Support's mobile-access reset for a resident whose phone already holds a finished HID
 * setup. The test marks the seeded property as HID, gives the resident the mobile-access
 * permission, and sets the three stored HID flags. It then confirms the reset dialog and checks
 * that both setup flags were cleared. It follows the keys screen the reset opens until its HID row
 * offers the invitation-code action. Finally it checks that the backend's HID lock account has
 * issued exactly one code.
 */
package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.garlero.riseliving.ui.common.support.SupportFragment;
import com.garlero.riseliving.ui.resident.automation.hid.view.HidViewHolder;
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity;
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.AppBackend;

/**
 * The HID reset (HidHelper.resetHidSetup), in a process where no keys screen was open before: a keys screen left open by
 * another test keeps observing the helper's states (its activity is never destroyed here) and drops the code itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class HidResetTest {

  /**
   * Support's mobile-access reset drops this phone's HID credential and asks for one fresh invitation code; the keys
   * screen the reset opens goes on with that code (its row asks for no other) up to the endpoint setup's failure.
   */
  @Test
  public void supportResetStartsOverFromOneFreshCode() {
    AppBackend backend = LocalBackendApp.backend();
    // The property record is changed in place in the process-wide backend, so the flag stays set
    // for whatever runs later in this JVM.
    backend.find("properties", AppBackend.PROPERTY_ID).addProperty("is_hid_property", true);
    String id = backend.newId();
    // One fresh id serves as both _id and id of a permission whose slug is mob_access_key, which
    // gives the resident the mobile-access feature.
    backend.userByEmail(AppBackend.RESIDENT_EMAIL).getAsJsonArray("permissions")
        .add(AppBackend.obj("_id", id, "id", id, "name", "Mobile access", "slug", "mob_access_key", "logo", ""));
    // the phone holds the endpoint and card of an earlier setup, which the resident agreed to (Support offers the reset then)
    App.dataManager.setUserWantsUseMobileAcess(true);
    App.dataManager.setHidJalbeBex(true);
    App.dataManager.setHidCardSaved(true);
    ResidentHostActivity home = AppRun.residentHome();
    AppRun.click(Features.option(home, R.string.common_support, SupportFragment.class).requireView(), R.id.tvResetMobileAccess);
    // button1 is the dialog's positive button, so this confirms the reset rather than dismissing
    // it.
    AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.button1);
    // Written as one negated OR, so it fails if either flag survives the reset.
    assertFalse(App.dataManager.isHidJalbeBex() || App.dataManager.isHidCardSaved());
    MkaListActivity keys = AppRun.follow(MkaListActivity.class);
    TextView action = MobileKeys.row(keys, HidViewHolder.class).itemView.findViewById(R.id.tvLogin);
    // The row's state is read from its tag, not its visible text; the lambda stays false until the
    // tag equals "invitation_code".
    AppRun.await("the new-code button", () -> "invitation_code".equals(action.getTag()));
    // Letting pending work finish first means the count below includes every code the keys screen
    // requested; a second request would make it 2.
    AppRun.settle();
    JsonObject account = backend.where("lock_accounts", a -> "hid".equals(AppBackend.s(a, "vendor"))).get(0);
    assertEquals(1, account.get("codes_issued").getAsInt());
  }
}
