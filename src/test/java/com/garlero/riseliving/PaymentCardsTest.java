package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity;
import com.garlero.riseliving.ui.resident.rent.RentListActivity;
import com.garlero.riseliving.ui.resident.rent.cards.CardsListActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.AppBackend;

/**
 * J51: a resident manages the saved cards from the payments screen: makes another card the default, deletes the old one.
 * (Adding a card takes a token from the card processor's cloud, which a test can't reach.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class PaymentCardsTest {

  @Test
  public void residentChangesDefaultCardAndDeletesOld() {
    AppBackend backend = LocalBackendApp.backend();
    String resident = AppBackend.s(backend.userByEmail(AppBackend.RESIDENT_EMAIL), "_id");
    JsonObject visa = backend.insert("payment_sources", AppBackend.obj("users_id", resident, "kind", "card", "object", "card",
        "brand", "Visa", "last4", "4242", "status", "verified", "is_default", true));
    JsonObject amex = backend.insert("payment_sources", AppBackend.obj("users_id", resident, "kind", "card", "object", "card",
        "brand", "Amex", "last4", "0005", "status", "verified", "is_default", false));
    ResidentHostActivity home = AppRun.residentHome();

    Features.tap(home, "pay");
    RentListActivity rent = AppRun.follow(RentListActivity.class);
    AppRun.await("the payments screen", () -> rent.findViewById(R.id.btnManageCards));
    AppRun.click(AppRun.root(rent), R.id.btnManageCards);
    CardsListActivity cards = AppRun.follow(CardsListActivity.class);
    RecyclerView list = cards.findViewById(R.id.rvData);
    AppRun.await("the two cards", () -> list.getChildCount() == 2);

    AppRun.click(list.findViewHolderForAdapterPosition(1).itemView, R.id.btnSetAsDefault);
    AppRun.await("the new default", () -> amex.get("is_default").getAsBoolean());
    assertFalse(visa.get("is_default").getAsBoolean());

    AppRun.click(list.findViewHolderForAdapterPosition(0).itemView, R.id.tvDelete);
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    AppRun.await("the card removed", () -> backend.find("payment_sources", AppBackend.s(visa, "_id")) == null);
    AppRun.await("the list to show one card", () -> list.getAdapter().getItemCount() == 1);
    assertTrue(((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvCartNumber)).getText().toString().contains("0005"));
  }
}
