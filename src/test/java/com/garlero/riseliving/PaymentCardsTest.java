/*
 * Exercises the saved-card screens against the local backend and a local card-processor server.
 * Two card records are seeded for the resident, and the test then goes from the payments screen to
 * the card list. There it changes the default card, swipes row 0 and deletes it, edits the
 * remaining card's billing address, and adds a new card through the form. Backend changes are
 * checked by polling fields of the objects that insert returned. Results between activities are
 * passed by hand with receiveResult, because Robolectric does not run a started activity and
 * deliver its result on its own.
 */
package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import javax.net.ssl.HttpsURLConnection;

import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity;
import com.garlero.riseliving.ui.resident.rent.RentListActivity;
import com.garlero.riseliving.ui.resident.rent.cards.CardsListActivity;
import com.garlero.riseliving.ui.resident.rent.cards.addCard.AddCardActivity;
import com.stripe.android.view.CardInputWidget;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.AppBackend;
import server.StripeCloud;

/**
 * A resident manages the saved cards from the payments screen: makes another card the default, deletes the old one,
 * edits the billing address of the one left (the form filled from the saved card), and adds a new card through the form:
 * the card processor's token for it is stored as the card with its brand, last four and expiry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class PaymentCardsTest {

  @Test
  public void residentChangesDefaultCardAndDeletesOld() throws Exception {
    AppBackend backend = LocalBackendApp.backend();
    String resident = AppBackend.s(backend.userByEmail(AppBackend.RESIDENT_EMAIL), "_id");
    JsonObject visa = backend.insert("payment_sources", AppBackend.obj("users_id", resident, "kind", "card", "object", "card",
        "brand", "Visa", "last4", "4242", "status", "verified", "is_default", true));
    // Only this Amex record has a holder, an expiry and billing-address fields, and the edit form
    // is checked against them later.
    JsonObject amex = backend.insert("payment_sources", AppBackend.obj("users_id", resident, "kind", "card", "object", "card",
        "brand", "Amex", "last4", "0005", "status", "verified", "is_default", false, "name", "Rae Resident", "exp_month", "7", "exp_year", "2031",
        "address_line1", "1 Main St", "address_line2", "101", "address_city", "Springfield", "address_state", "IL", "address_zip", "62701",
        "address_country", "US"));
    ResidentHostActivity home = AppRun.residentHome();

    Features.tap(home, "pay");
    RentListActivity rent = AppRun.follow(RentListActivity.class);
    AppRun.await("the payments screen", () -> rent.findViewById(R.id.btnManageCards));
    AppRun.click(AppRun.root(rent), R.id.btnManageCards);
    CardsListActivity cards = AppRun.follow(CardsListActivity.class);
    RecyclerView list = cards.findViewById(R.id.rvData);
    // Two rows, one per seeded card; row 1 is the Amex, which the default change below targets.
    AppRun.await("the two cards", () -> list.getChildCount() == 2);

    AppRun.click(list.findViewHolderForAdapterPosition(1).itemView, R.id.btnSetAsDefault);
    // Making the Amex the default must also clear the flag on the Visa, so both records are
    // checked.
    AppRun.await("the new default", () -> amex.get("is_default").getAsBoolean());
    assertFalse(visa.get("is_default").getAsBoolean());

    // a card's row shows its Edit; swiped to the right, its Delete
    View first = list.findViewHolderForAdapterPosition(0).itemView;
    assertEquals("Edit", ((TextView) first.findViewById(R.id.tvEdit)).getText().toString());
    // A rightward drag on row 0, the Visa: down at x=20, five moves 30 px apart ending at x=170,
    // and up at x=170 after 60 ms. That is a 150 px swipe, which should reveal the Delete action.
    long t = SystemClock.uptimeMillis();
    first.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
    for (int i = 1; i <= 5; i++) first.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 20 + i * 30, 20, 0));
    first.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 170, 20, 0));
    AppRun.settle();
    assertEquals("Delete", ((TextView) first.findViewById(R.id.tvDelete)).getText().toString());
    AppRun.click(first, R.id.tvDelete);
    // Confirms the delete in the alert dialog. The Visa record is then awaited to vanish from
    // payment_sources, and the list to drop to one row.
    AppRun.clickOn(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    AppRun.await("the card removed", () -> backend.find("payment_sources", AppBackend.s(visa, "_id")) == null);
    AppRun.await("the list to show one card", () -> list.getAdapter().getItemCount() == 1);
    // The remaining row must be the Amex, recognised by its last four digits 0005.
    assertTrue(((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvCartNumber)).getText().toString().contains("0005"));

    // the card's edit form holds its holder, expiry and billing address; a new city is saved
    AppRun.click(list.findViewHolderForAdapterPosition(0).itemView, R.id.tvEdit);
    AddCardActivity edit = AppRun.follow(AddCardActivity.class);
    // The stored country code US is shown as United States, so awaiting that text shows the form
    // has been filled from the card.
    AppRun.await("the card's country", () -> "United States".contentEquals(((TextView) edit.findViewById(R.id.etCountry)).getText()));
    // 07/31 is built from exp_month "7", padded to two digits, and exp_year "2031", cut to its
    // last two digits.
    assertEquals("07/31", ((TextView) edit.findViewById(R.id.etExpiryDate)).getText().toString());
    assertEquals("1 Main St", ((TextView) edit.findViewById(R.id.etStreet)).getText().toString());
    assertEquals("Springfield", ((TextView) edit.findViewById(R.id.etCity)).getText().toString());
    ((TextView) edit.findViewById(R.id.etCity)).setText("Chicago");
    AppRun.click(AppRun.root(edit), R.id.btnSubmit);
    AppRun.await("the card's new city", () -> "Chicago".equals(AppBackend.s(amex, "address_city")));
    // After the save, exp_month (seeded as "7") reads "07" and the country is still the code US,
    // so the save writes the form's formatted values.
    assertEquals("US", AppBackend.s(amex, "address_country"));
    assertEquals("07", AppBackend.s(amex, "exp_month"));

    // a new card: the form hands it to the card processor (its stand-in on port 443, whose authority the run trusts as a
    // device trusts a configured CA) for a token; the backend stores the card the token holds, which is listed
    StripeCloud processor = new StripeCloud();
    processor.start();
    // Makes every HttpsURLConnection in this run trust the processor server's own certificate
    // authority, so the card widget's token request reaches the local server.
    HttpsURLConnection.setDefaultSSLSocketFactory(AppRun.trusting(processor.caPem).getSocketFactory());
    // The try/finally stops the processor server even when a step inside it fails.
    try {
      AppRun.click(AppRun.root(cards), R.id.btnAddNewEntry);
      AddCardActivity add = AppRun.follow(AddCardActivity.class);
      View form = AppRun.root(add);
      CardInputWidget widget = add.findViewById(R.id.card_input_widget);
      // Card number, expiry and CVC go straight into the Stripe widget's setters, while the
      // address fields are typed as a user would type them.
      widget.setCardNumber("5555555555554444");
      widget.setExpiryDate(12, 2035);
      widget.setCvcCode("123");
      AppRun.type(form, R.id.etHolderName, "Rae Resident");
      AppRun.type(form, R.id.etStreet, "1 Main St");
      AppRun.type(form, R.id.etApartment, "101");
      AppRun.type(form, R.id.etCity, "Springfield");
      AppRun.type(form, R.id.etState, "IL");
      AppRun.type(form, R.id.etZip, "62701");
      AppRun.type(form, R.id.etCountry, "United States");
      AppRun.click(form, R.id.btnSubmit);
      // Success shows as a dialog containing Card added; button1 is that dialog's positive button.
      AppRun.await("the card added", () -> ShadowDialog.getLatestDialog() != null
          && AppRun.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Card added") != null);
      AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.button1);
      // Hands the add screen's result back to the card list, after which the list is expected to
      // show two cards.
      Shadows.shadowOf(cards).receiveResult(add.getIntent(), Shadows.shadowOf(add).getResultCode(), Shadows.shadowOf(add).getResultIntent());
    } finally {
      processor.stop();
    }
    AppRun.await("the list to show the new card", () -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
    // The label joins the brand the token carries with 4444, the last four digits of the typed
    // number.
    assertEquals("MasterCard 4444", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvCartNumber)).getText().toString());
    AppRun.click(list.findViewHolderForAdapterPosition(1).itemView, R.id.tvEdit);
    AddCardActivity added = AppRun.follow(AddCardActivity.class);
    // The expiry 12 / 2035 set in the widget is expected to come back on the edit form as 12/35.
    AppRun.await("its expiry", () -> "12/35".contentEquals(((TextView) added.findViewById(R.id.etExpiryDate)).getText()));
  }
}
