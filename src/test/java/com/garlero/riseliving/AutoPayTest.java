/*
 * A resident with one saved card walks from the home's pay entry through the payments screen into
 * autopay, fills it in and saves. The test then reads the stored autopay record from the local
 * backend. Each screen is taken as the app starts it through AppRun.follow, and the saved values
 * are compared with what was typed and picked.
 */
package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity;
import com.garlero.riseliving.ui.resident.rent.RentListActivity;
import com.garlero.riseliving.ui.resident.rent.autoPayment.AutoPaymentActivity;

import com.google.gson.JsonObject;
import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import server.AppBackend;

/** A resident turns on autopay from the payments screen: amount, day of month, the saved card. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class AutoPayTest {

  @Test
  public void residentSetsUpAutopay() {
    AppBackend backend = LocalBackendApp.backend();
    String resident = AppBackend.s(backend.userByEmail(AppBackend.RESIDENT_EMAIL), "_id");
    // The card is inserted before sign-in, so it exists when the autopay screen asks for cards; it
    // is verified and the default.
    JsonObject card = backend.insert("payment_sources", AppBackend.obj("users_id", resident, "kind", "card", "object", "card",
        "brand", "Visa", "last4", "4242", "status", "verified", "is_default", true));
    ResidentHostActivity home = AppRun.residentHome();

    Features.tap(home, "pay");
    RentListActivity rent = AppRun.follow(RentListActivity.class);
    AppRun.await("the payments screen", () -> rent.findViewById(R.id.btnAutoPayment));
    AppRun.click(AppRun.root(rent), R.id.btnAutoPayment);
    AutoPaymentActivity autopay = AppRun.follow(AutoPaymentActivity.class);
    View screen = AppRun.root(autopay);
    // settle lets the screen's loads land before its buttons are used.
    AppRun.settle();
    AppRun.click(screen, R.id.btnPayCarts);
    // the default card is chosen for it
    AppRun.await("the saved card", () -> ((androidx.recyclerview.widget.RecyclerView) autopay.findViewById(R.id.rvCards)).getChildCount() == 1);
    AppRun.click(screen, R.id.llEnable);
    AppRun.type(screen, R.id.etAmount, "1200");
    ((MaterialSpinner) autopay.findViewById(R.id.spinerDay)).setSelectedIndex(6); // the 1st of the month
    AppRun.click(screen, R.id.cbTermsConditions);
    // Saving waits until the button is enabled, after amount, day, card and terms are all set.
    AppRun.await("the save button", () -> autopay.findViewById(R.id.btnMakePayment).isEnabled());
    AppRun.click(screen, R.id.btnMakePayment);

    // An empty result counts as not yet, so await keeps polling until the save reaches the
    // backend.
    List<JsonObject> saved = AppRun.await("the autopay", () -> {
      List<JsonObject> l = backend.where("autopay", a -> resident.equals(AppBackend.s(a, "users_id")));
      return l.isEmpty() ? null : l;
    });
    JsonObject a = saved.get(0);
    assertTrue(a.get("status").getAsBoolean());
    assertEquals(1, a.get("date").getAsInt());
    assertEquals(1200.0, a.get("amount").getAsDouble(), 0.001);
    // The record must point at the inserted card.
    assertEquals(AppBackend.s(card, "_id"), AppBackend.s(a, "card_id"));
  }
}
