package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.assaabloy.mobilekeys.api.MobileKey;
import com.assaabloy.seos.access.domain.Metadata;
import com.assaabloy.seos.access.domain.Oid;
import com.garlero.riseliving.ui.resident.automation.salto.SaltoHelper;
import com.garlero.riseliving.ui.resident.automation.salto.holder.SaltoViewHolder;
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity;
import com.garlero.riseliving.ui.resident.automation.vingcard.view.VingCardViewHolder;
import com.garlero.riseliving.ui.resident.automation.vingcard.viewModel.VingCardViewModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selbevia.origo.api.OrigoMobileKey;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.AppBackend;

/** The keys screen's rows for a property with one lock system only (the shared flags of MobileKeysTest would hide them). */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class ClayKeysTest {

  static View dialog(MkaListActivity keys, String tag) {
    return AppRun.await(tag, () -> {
      androidx.fragment.app.Fragment f = keys.getSupportFragmentManager().findFragmentByTag(tag);
      return f == null || !f.isAdded() ? null : f.getView();
    });
  }

  /** The resident registers with Salto (Clay) from its row, signs in, and the row gets the mobile key and scans for locks. */
  @Test
  public void saltoRegisterLoginGetsTheMobileKey() {
    MkaListActivity keys = MobileKeys.openKeys("salto", "{\"enabled\":true}", "is_vingcard_property", "false");
    SaltoViewHolder salto = MobileKeys.row(keys, SaltoViewHolder.class);
    TextView action = salto.itemView.findViewById(R.id.tvLogin);
    AppRun.await("the register button", () -> "register".equals(action.getTag()));
    AppRun.clickOn(action);
    View register = dialog(keys, "SaltoRegisterDialogFragment");
    assertEquals(AppBackend.RESIDENT_EMAIL, ((TextView) register.findViewById(R.id.etEmail)).getText().toString());
    AppRun.click(register, R.id.btnRegister);
    // registered, not yet confirmed: the login form follows
    View login = dialog(keys, "NewSaltoLoginDialogFragment");
    JsonObject account = LocalBackendApp.backend().where("lock_accounts", a -> "salto".equals(AppBackend.s(a, "vendor"))).get(0);
    assertTrue(account.get("registered").getAsBoolean());
    AppRun.type(login, R.id.etPassword, "Secret#1");
    AppRun.click(login, R.id.btnLogin);
    // signed in: the key is kept and the row scans for locks, its button hidden
    AppRun.await("the mobile key", () -> SaltoHelper.Companion.getInstance(keys).getSaltoMkeyData());
    assertEquals(View.GONE, action.getVisibility());
    assertEquals(AppBackend.s(account.getAsJsonArray("credentials").get(0).getAsJsonObject(), "key"),
        SaltoHelper.Companion.getInstance(keys).getSaltoMkeyData());
    assertEquals(keys.getString(R.string.scanning_for_locks), ((TextView) salto.itemView.findViewById(R.id.tvLoadingInfo)).getText().toString());
  }

  /** On a new session: the backend tells the app the resident is a confirmed Salto user, so the row fetches the key at once. */
  @Test
  public void saltoUserSignedInAgainGetsTheKeyWithoutRegistering() {
    // a new session: the sign-out stops the Salto process (IntegrationHelper.stopMobileAccessProcess), whose helper
    // is process-wide and would keep an earlier test's SDK and key
    SaltoHelper.Companion.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).stopSaltoProcess(true);
    AppBackend b = LocalBackendApp.backend();
    String resident = AppBackend.s(b.userByEmail(AppBackend.RESIDENT_EMAIL), "_id");
    java.util.List<JsonObject> held = b.where("lock_accounts", a -> "salto".equals(AppBackend.s(a, "vendor")) && resident.equals(AppBackend.s(a, "users_id")));
    JsonObject account = held.isEmpty() ? b.insert("lock_accounts", AppBackend.obj("vendor", "salto", "users_id", resident, "registered", true,
        "verified", true, "email", AppBackend.RESIDENT_EMAIL, "password", "Secret#1", "credentials", new com.google.gson.JsonArray())) : held.get(0);
    JsonArray keys = account.getAsJsonArray("credentials");
    int before = keys.size();
    try {
      MkaListActivity screen = MobileKeys.openKeys("salto", "{\"enabled\":true}", "is_vingcard_property", "false");
      SaltoViewHolder salto = MobileKeys.row(screen, SaltoViewHolder.class);
      AppRun.await("the key fetched", () -> keys.size() > before);
      String key = AppBackend.s(keys.get(keys.size() - 1).getAsJsonObject(), "key");
      AppRun.await("the mobile key", () -> key.equals(SaltoHelper.Companion.getInstance(screen).getSaltoMkeyData()));
      assertEquals(View.GONE, salto.itemView.findViewById(R.id.tvLogin).getVisibility());
    } finally {
      if (held.isEmpty()) b.coll("lock_accounts").remove(AppBackend.s(account, "_id"));
    }
  }

  /**
   * The VingCard row fetches an invitation code and sets up the phone's endpoint with it; the secure element can't
   * open its session here, so setup fails: the app drops the code and offers to fetch a fresh one, which a tap does.
   */
  @Test
  public void vingCardEndpointSetupFailureOffersANewCode() {
    MkaListActivity keys = MobileKeys.openKeys("is_vingcard_property", "true", "salto", "{\"enabled\":false}");
    VingCardViewHolder ving = MobileKeys.row(keys, VingCardViewHolder.class);
    TextView action = ving.itemView.findViewById(R.id.tvLogin);
    AppRun.await("the new-code button", () -> "invitation_code".equals(action.getTag()));
    JsonObject account = LocalBackendApp.backend().where("lock_accounts", a -> "vingcard".equals(AppBackend.s(a, "vendor"))).get(0);
    String first = AppBackend.s(account, "invitation_code");
    assertTrue(App.dataManager.getVingCardInvitationCode() == null || App.dataManager.getVingCardInvitationCode().isEmpty());
    AppRun.clickOn(action);
    AppRun.await("a fresh code", () -> !first.equals(AppBackend.s(account, "invitation_code")));
    // the keys loaded: a key that ends on the 5th of a month shows its end date
    Calendar end = new GregorianCalendar(2030, Calendar.MARCH, 5);
    new ViewModelProvider(keys).get(VingCardViewModel.class).observeOnVingcardKeysList().setValue(List.of(new OrigoMobileKey(
        new MobileKey(new Oid(new byte[] {43, 6, 1}), new Metadata("K-1", "Key", "seos", "VingCard", "1234", null, end, null, null)))));
    AppRun.settle();
    TextView date = MobileKeys.row(keys, VingCardViewHolder.class).itemView.findViewById(R.id.tvExpirationDate);
    assertEquals("Mar 5 2030", date.getText().toString());
  }
}
