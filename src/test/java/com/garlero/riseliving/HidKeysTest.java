/*
 * Checks the keys screen's HID row on a property whose flag is_hid_property is true, opened
 * through MobileKeys.openKeys. The first test waits for the button to switch to its new-code mode.
 * It then checks that the view model reports an endpoint setup error, that HidHelper is back to
 * IDEAL and that the stored invitation code has been cleared. A tap must then replace the code in
 * the backend's lock account, and the test waits for the next setup to end. The second test sets
 * the stored flags of a phone set up earlier, then expects the retry mode and the END_POINT_SETUP
 * state, with both flags kept.
 */
package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.garlero.riseliving.ui.resident.automation.hid.HidHelper;
import com.garlero.riseliving.ui.resident.automation.hid.view.HidViewHolder;
import com.garlero.riseliving.ui.resident.automation.hid.viewModel.HidViewModel;
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.AppBackend;

/** The keys screen's HID row on a property with an HID (perpetual) licence. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class HidKeysTest {

  /**
   * The row fetches an invitation code and sets up the phone's endpoint with it; the secure element can't open its
   * session here, so setup fails: the code is dropped, the row offers to try again, and a tap fetches a fresh code.
   */
  @Test
  public void hidEndpointSetupFailureOffersANewCode() {
    MkaListActivity keys = MobileKeys.openKeys("is_hid_property", "true");
    HidViewHolder hid = MobileKeys.row(keys, HidViewHolder.class);
    TextView action = hid.itemView.findViewById(R.id.tvLogin);
    // The button's tag, not its text, tells which action it performs.
    AppRun.await("the new-code button", () -> "invitation_code".equals(action.getTag()));
    assertEquals(keys.getString(R.string.operation_failed_try_again),
        ((TextView) hid.itemView.findViewById(R.id.tvLoadingInfo)).getText().toString());
    // the code came back and went to the endpoint setup, which failed (not the code's fetch)
    assertEquals("HID_END_POINT_SETUP_ERROR", new ViewModelProvider(keys).get(HidViewModel.class).observeOnHidState().getValue());
    assertEquals("IDEAL", HidHelper.Companion.getInstance(keys).getHidState());
    // The account object is the backend's own record, so reading invitation_code again later sees
    // any change.
    JsonObject account = LocalBackendApp.backend().where("lock_accounts", a -> "hid".equals(AppBackend.s(a, "vendor"))).get(0);
    String first = AppBackend.s(account, "invitation_code");
    assertTrue(App.dataManager.getHidInvitationCode().isEmpty());
    AppRun.clickOn(action);
    // Waits until the backend's code differs from the one fetched first.
    AppRun.await("a fresh code", () -> !first.equals(AppBackend.s(account, "invitation_code")));
    // which goes to the set-up in turn (the helper is a process-wide singleton: let it end before the next test)
    AppRun.await("the fresh code's set-up over", () -> "IDEAL".equals(HidHelper.Companion.getInstance(keys).getHidState())
        && App.dataManager.getHidInvitationCode().isEmpty());
  }

  /** A phone set up earlier whose endpoint update fails keeps its endpoint and card and offers a retry, not a new code. */
  @Test
  public void hidUpdateFailureKeepsTheCredential() {
    // Both flags are set before the screen opens, so the row starts from a phone that was already
    // set up.
    App.dataManager.setHidJalbeBex(true);
    App.dataManager.setHidCardSaved(true);
    MkaListActivity keys = MobileKeys.openKeys("is_hid_property", "true");
    TextView action = MobileKeys.row(keys, HidViewHolder.class).itemView.findViewById(R.id.tvLogin);
    // The retry tag shows that the row offers a retry rather than a new code.
    AppRun.await("the retry button", () -> "retry".equals(action.getTag()));
    assertEquals("END_POINT_SETUP", HidHelper.Companion.getInstance(keys).getHidState());
    assertTrue(App.dataManager.isHidJalbeBex() && App.dataManager.isHidCardSaved());
  }
}
