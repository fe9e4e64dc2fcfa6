/*
 * Two payment flows from the resident's payments screen, run against the local backend. The first
 * test seeds two cards and an older transaction, pays the $1200.00 balance with the second card,
 * and then checks the history tab, its month filter, and the ledger tab with a date-range filter.
 * The second test pays an edited amount with the only card. A payment is found by querying the
 * resident's transactions that have a source_id, which the seeded older transaction lacks. Results
 * pass between screens with receiveResult, and date pickers are confirmed through pickDate.
 */
package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity;
import com.garlero.riseliving.ui.resident.rent.RentListActivity;
import com.garlero.riseliving.ui.resident.rent.SpecifyAmountActivity;
import com.garlero.riseliving.ui.resident.rent.cards.CardsListActivity;
import com.garlero.riseliving.ui.resident.rent.history.HistoryFragment;
import com.garlero.riseliving.ui.resident.rent.ledgers.LedgersFragment;
import com.garlero.riseliving.ui.resident.rent.ledgers.SearchCriteriaLedgersFragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.List;

import server.AppBackend;

/** A resident opens payments from the features menu, sees the rent due and pays it with the second saved card, picked from the card list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class RentPaymentTest {

  @Test
  public void residentPaysRentBalance() {
    AppBackend backend = LocalBackendApp.backend();
    String resident = AppBackend.s(backend.userByEmail(AppBackend.RESIDENT_EMAIL), "_id");
    // the resident's saved default card, and a second one
    backend.insert("payment_sources", AppBackend.obj("users_id", resident, "kind", "card", "object", "card", "brand", "Visa",
        "last4", "4242", "status", "verified", "is_default", true));
    // Kept so the payment's source_id can be compared with this record's _id.
    JsonObject amex = backend.insert("payment_sources", AppBackend.obj("users_id", resident, "kind", "card", "object", "card", "brand", "Amex",
        "last4", "0005", "status", "verified", "is_default", false));
    // last year's payment, in the history
    backend.insert("transactions", AppBackend.obj("users_id", resident, "amount", 1150.0, "total_paid_amount", 1184.5, "notes", "Rent payment",
        "source_type", "card", "created", "2025-01-15T10:00:00.000Z"));
    ResidentHostActivity home = AppRun.residentHome();

    Features.tap(home, "pay");
    RentListActivity rent = AppRun.follow(RentListActivity.class);
    AppRun.await("the balance", () -> "$1200.00".equals(((TextView) rent.findViewById(R.id.tvPrice)).getText().toString()));

    AppRun.click(AppRun.root(rent), R.id.btnMakePayment);
    SpecifyAmountActivity pay = AppRun.follow(SpecifyAmountActivity.class);
    View screen = AppRun.root(pay);
    // the balance is offered as the amount, the default card is chosen
    assertEquals("1200.00", ((TextView) pay.findViewById(R.id.etAmount)).getText().toString());
    // Ticks the terms box before any payment is attempted.
    AppRun.click(screen, R.id.cbTermsConditions);
    // the second card, picked by its row in the card list
    AppRun.click(screen, R.id.btnPayCarts);
    CardsListActivity cards = AppRun.follow(CardsListActivity.class);
    RecyclerView list = cards.findViewById(R.id.rvData);
    AppRun.await("the two cards", () -> list.getChildCount() == 2);
    // Tapping row 1's main layout picks the Amex. The card list's result is then handed back to
    // the pay screen by hand.
    AppRun.click(list.findViewHolderForAdapterPosition(1).itemView, R.id.mainLayout);
    Shadows.shadowOf(pay).receiveResult(cards.getIntent(), Shadows.shadowOf(cards).getResultCode(), Shadows.shadowOf(cards).getResultIntent());
    // The pay button is awaited until enabled, which means the pay screen has taken the picked
    // card.
    AppRun.await("the pay button", () -> pay.findViewById(R.id.btnMakePayment).isEnabled());
    AppRun.click(screen, R.id.btnMakePayment);

    // Polls until one of the resident's transactions has a source_id. The seeded older one has
    // none, so the first match is this payment.
    List<JsonObject> paid = AppRun.await("the payment", () -> {
      List<JsonObject> l = backend.where("transactions", t -> resident.equals(AppBackend.s(t, "users_id")) && t.has("source_id"));
      return l.isEmpty() ? null : l;
    });
    // The stored amount is the 1200.00 balance without the card fee.
    assertEquals(1200.0, paid.get(0).get("amount").getAsDouble(), 0.001);
    assertEquals(AppBackend.s(amex, "_id"), AppBackend.s(paid.get(0), "source_id"));
    // the payment settles the rent on the resident's ledger
    assertEquals(1, backend.where("ledger", e -> resident.equals(AppBackend.s(e, "users_id")) && "payment".equals(AppBackend.s(e, "type"))).size());

    // back on the payments screen, the history tab lists the payment first: the rent, the card fee, the card, its status
    // the payment's notice: its OK closes the payment screen
    View ok = AppRun.await("the payment's notice", () -> ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
    AppRun.clickOn(ok);
    AppRun.await("the payment screen to close", pay::isFinishing);
    // Passes the pay screen's result back to the payments screen, whose history is expected to
    // list the payment.
    Shadows.shadowOf(rent).receiveResult(pay.getIntent(), Shadows.shadowOf(pay).getResultCode(), Shadows.shadowOf(pay).getResultIntent());
    RecyclerView history = AppRun.shown(rent, HistoryFragment.class).requireView().findViewById(R.id.rvData);
    // Two rows: this payment and the older seeded transaction.
    AppRun.await("the history rows", () -> history.getAdapter().getItemCount() == 2);
    View row = AppRun.row(history, 0);
    // $1236.00 is the 1200.00 rent plus a 36.00 card fee. That is the same 3% that turns 1000.00
    // into $1030.00 in the second test.
    assertEquals("$1236.00", ((TextView) row.findViewById(R.id.tvPrice)).getText().toString());
    assertEquals("Rent payment", ((TextView) row.findViewById(R.id.tvDescription)).getText().toString());
    assertEquals(rent.getString(R.string.common_card), ((TextView) row.findViewById(R.id.tvPaymentBy)).getText().toString());
    assertEquals("Completed", ((TextView) row.findViewById(R.id.tvStatus)).getText().toString());
    // this month's: the new payment alone
    RecyclerView filter = AppRun.shown(rent, HistoryFragment.class).requireView().findViewById(R.id.rvDateFilter);
    // Position 1 of the date-filter row is this month's filter, and it is awaited until laid out.
    AppRun.clickOn(AppRun.await("the month's filter", () -> filter.getLayoutManager().findViewByPosition(1)));
    // Only the new payment is left, because the seeded transaction has an older created date.
    AppRun.await("this month's payment", () -> history.getAdapter().getItemCount() == 1);
    assertEquals("$1236.00", ((TextView) AppRun.row(history, 0).findViewById(R.id.tvPrice)).getText().toString());
    // the ledger tab, pulled to refresh: last year's fee, the rent charged, then paid
    backend.insert("ledger", AppBackend.obj("users_id", resident, "amount", 25.0, "notes", "Late fee", "type", "charge", "date", "2025-01-15T10:00:00.000Z"));
    ((ViewPager) rent.findViewById(R.id.vpPager)).setCurrentItem(2);
    // Calling onRefresh reloads the ledger so the fee inserted just above is included.
    LedgersFragment ledgers = AppRun.shown(rent, LedgersFragment.class);
    ledgers.onRefresh();
    RecyclerView ledger = ledgers.requireView().findViewById(R.id.rvData);
    // Three rows: that fee, the rent charge, and the payment entry written when the rent was paid.
    AppRun.await("the ledger rows", () -> ledger.getAdapter().getItemCount() == 3);
    // its filter, from today to tomorrow, leaves the fee out
    AppRun.click(AppRun.root(rent), R.id.ivSearch);
    View criteria = AppRun.shown(rent, SearchCriteriaLedgersFragment.class).requireView();
    AppRun.click(criteria, R.id.clStartDate);
    // A null day confirms the start picker on the day it already shows, which is today.
    pickDate(rent, null);
    AppRun.click(criteria, R.id.clEndDate);
    Calendar tomorrow = Calendar.getInstance();
    tomorrow.add(Calendar.DATE, 1);
    // The end date is tomorrow, so today's entries fall inside the range.
    pickDate(rent, tomorrow);
    AppRun.click(criteria, R.id.btnApply);
    // The fee's older date puts it outside the range, leaving the payment first and the rent
    // charge second.
    AppRun.await("the filtered ledger rows", () -> ledger.getAdapter().getItemCount() == 2);
    assertEquals("Rent payment", ((TextView) AppRun.row(ledger, 0).findViewById(R.id.tvDescription)).getText().toString());
    assertEquals("Rent", ((TextView) AppRun.row(ledger, 1).findViewById(R.id.tvDescription)).getText().toString());
  }

  @Test
  public void residentPaysEditedAmount() {
    AppBackend backend = LocalBackendApp.backend();
    String resident = AppBackend.s(backend.userByEmail(AppBackend.RESIDENT_EMAIL), "_id");
    backend.insert("payment_sources", AppBackend.obj("users_id", resident, "kind", "card", "object", "card", "brand", "Visa",
        "last4", "4242", "status", "verified", "is_default", true));
    // Counts the resident's card-paid transactions beforehand, so earlier ones are not mistaken
    // for this payment.
    int before = backend.where("transactions", t -> resident.equals(AppBackend.s(t, "users_id")) && t.has("source_id")).size();
    ResidentHostActivity home = AppRun.residentHome();

    Features.tap(home, "pay");
    RentListActivity rent = AppRun.follow(RentListActivity.class);
    AppRun.await("the balance", () -> ((TextView) rent.findViewById(R.id.tvPrice)).getText().toString().startsWith("$"));
    AppRun.click(AppRun.root(rent), R.id.btnMakePayment);
    SpecifyAmountActivity pay = AppRun.follow(SpecifyAmountActivity.class);
    View screen = AppRun.root(pay);
    AppRun.click(screen, R.id.cbTermsConditions);
    TextView total = pay.findViewById(R.id.tvAmountToPay);
    // Waits for the fees of the offered balance to appear before the amount is changed.
    AppRun.await("the fees of the balance", () -> total.getText().toString().contains("$"));
    // another amount, paid at once: the fees are brought up to date first, then that amount is paid
    AppRun.type(screen, R.id.etAmount, "1000.00");
    AppRun.click(screen, R.id.btnMakePayment);
    // 1030.00 is 1000.00 plus 30.00 in fees, which is 3% of the amount.
    AppRun.await("the fees of the amount", () -> total.getText().toString().contains("$1030.00"));
    AppRun.click(screen, R.id.btnMakePayment);

    List<JsonObject> paid = AppRun.await("the payment", () -> {
      List<JsonObject> l = backend.where("transactions", t -> resident.equals(AppBackend.s(t, "users_id")) && t.has("source_id"));
      // Returns only the transactions added after the starting count, and null until there is at
      // least one.
      return l.size() > before ? l.subList(before, l.size()) : null;
    });
    // Exactly one new payment, so the first press must not have paid.
    assertEquals(1, paid.size());
    assertEquals(1000.0, paid.get(0).get("amount").getAsDouble(), 0.001);
  }

  /** Confirms the shown date picker on the given day (else on its own choice, today). */
  private static void pickDate(RentListActivity rent, Calendar day) {
    // The picker is looked up by its fragment tag on the payments screen and awaited until it is
    // shown.
    DatePickerDialog date = AppRun.await("the date picker", () -> (DatePickerDialog) rent.getSupportFragmentManager().findFragmentByTag("Datepickerdialog"));
    // Calendar.MONTH is zero-based and is passed through unchanged.
    if (day != null) date.onDayOfMonthSelected(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DATE));
    // OK confirms the picker; when no day was set, the picker's own selection, today, is kept.
    AppRun.clickOn(date.requireView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
  }
}
