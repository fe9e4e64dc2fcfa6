/*
 * Drives a resident's bank-account flows end to end against the in-process backend: it seeds an
 * unverified account, verifies it with its two deposit amounts, swipes the row to delete it, then
 * adds one account through the link page and one through the manual form. Each step moves to the
 * next screen with AppRun.follow and waits on backend records or list rows, so the steps must run
 * in this order. The list activity found early is reused for every later add, and each add
 * screen's result is handed back to it by hand. addOption opens the add sheet and taps an option
 * once it is visible.
 */
package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import javax.net.ssl.HttpsURLConnection;

import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity;
import com.garlero.riseliving.ui.resident.rent.RentListActivity;
import com.garlero.riseliving.ui.resident.rent.bankAccounts.BankAccountListActivity;
import com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.AddBankAccountsActivity;
import com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.plaid.AddBankAccountFragment;
import com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.plaid.AddBankAccountPlaidActivity;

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
 * A resident confirms a new bank account's two small deposits from the payments screen, then deletes the account;
 * then adds one through the bank link, and one entered by hand, whose bank token the card processor gives.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class BankAccountTest {

  @Test
  public void residentVerifiesBankAccountWithDeposits() throws Exception {
    // The seeded deposit amounts 0.32 and 0.45 are the same values typed into the verify dialog
    // below.
    AppBackend backend = LocalBackendApp.backend();
    String resident = AppBackend.s(backend.userByEmail(AppBackend.RESIDENT_EMAIL), "_id");
    JsonObject bank = backend.insert("payment_sources", AppBackend.obj("users_id", resident, "kind", "bank", "object", "bank_account",
        "bank_name", "First Bank", "last4", "6789", "status", "unverified", "is_default", false, "deposit1", 0.32, "deposit2", 0.45));
    ResidentHostActivity home = AppRun.residentHome();

    Features.tap(home, "pay");
    RentListActivity rent = AppRun.follow(RentListActivity.class);
    AppRun.await("the payments screen", () -> rent.findViewById(R.id.btnManageBankAccountsCards));
    AppRun.click(AppRun.root(rent), R.id.btnManageBankAccountsCards);
    BankAccountListActivity accounts = AppRun.follow(BankAccountListActivity.class);
    RecyclerView list = accounts.findViewById(R.id.rvData);
    // Exactly one row is expected, because the resident holds no other payment source; the count
    // of 1 checked after linking relies on this too.
    AppRun.await("the account", () -> list.getChildCount() == 1);

    // an unverified account can't be the default yet: the app offers to verify it
    AppRun.click(list.findViewHolderForAdapterPosition(0).itemView, R.id.btnSetAsDefault);
    // button1 is the positive button of the latest dialog and accepts the offer to verify; the
    // verify dialog then becomes the latest dialog.
    AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.button1);
    Dialog verify = ShadowDialog.getLatestDialog();
    AppRun.type(verify.getWindow().getDecorView(), R.id.etAmount1, "0.32");
    AppRun.type(verify.getWindow().getDecorView(), R.id.etAmount2, "0.45");
    AppRun.click(verify.getWindow().getDecorView(), R.id.btnVerify);

    // The wait polls the seeded JsonObject itself, so it relies on the backend changing the status
    // on that same record.
    AppRun.await("the account verified", () -> "verified".equals(AppBackend.s(bank, "status")));
    AppRun.await("the list to show it", () -> list.findViewHolderForAdapterPosition(0) != null
        && "verified".equals(((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvStatus)).getText().toString()));

    // the row swiped to the left shows its delete action, which removes the account
    View row = list.findViewHolderForAdapterPosition(0).itemView;
    // This builds a synthetic left swipe. The finger goes down 20 px inside the row's right edge
    // and makes ten moves of 40 px each, 10 ms apart. It lifts 400 px left of where it started;
    // for a width of 1000 that is down at 980 and up at 580.
    long t = SystemClock.uptimeMillis();
    row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, row.getWidth() - 20, 20, 0));
    for (int i = 1; i <= 10; i++)
      row.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, row.getWidth() - 20 - i * 40, 20, 0));
    row.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, row.getWidth() - 420, 20, 0));
    // The swipe is allowed to settle so that the revealed delete action is in place before it is
    // clicked.
    AppRun.settle();
    AppRun.click(row, R.id.tvDelete);
    // Both the server record and the adapter row must be gone before the next add, so that the
    // linked account lands at position 0.
    AppRun.await("the account removed", () -> backend.find("payment_sources", AppBackend.s(bank, "_id")) == null);
    AppRun.await("the list emptied", () -> list.getAdapter().getItemCount() == 0);

    // another account through the bank link, after its fee is accepted: the link's page (its service's, which a test
    // can't reach) hands back the chosen account, which the app adds, verified by the link
    addOption(accounts, R.id.tvInstantVerification);
    // The positive button accepts the fee dialog that comes before the link page.
    AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.button1);
    AddBankAccountPlaidActivity link = AppRun.follow(AddBankAccountPlaidActivity.class);
    WebView page = link.findViewById(R.id.webView);
    // This only confirms that the page was loaded with the sandbox parameter; the page's content
    // is never used.
    AppRun.await("the link's page", () -> Shadows.shadowOf(page).getLastLoadedUrl() != null
        && Shadows.shadowOf(page).getLastLoadedUrl().contains("env=sandbox"));
    // Calling the WebView client's URL override directly plays the callback the page would send.
    // The account_id ending in 4321 is what the masked number asserted below is built from.
    Shadows.shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
        "plaidlink://connected?public_token=public-sandbox-7&account_id=acct-00004321&institution_name=First%20Bank&account_name=Checking");
    AppRun.await("the linked account", () -> backend.where("payment_sources", s -> resident.equals(AppBackend.s(s, "users_id"))).size() == 1);
    AppRun.await("the added notice", () -> AppRun.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Bank account added"));
    AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.button1);
    // The link activity's result is passed to the list activity by hand, so that the list's result
    // handling runs.
    Shadows.shadowOf(accounts).receiveResult(link.getIntent(), Shadows.shadowOf(link).getResultCode(), Shadows.shadowOf(link).getResultIntent());
    AppRun.await("the list to show it", () -> list.findViewHolderForAdapterPosition(0) != null
        && "verified".equals(((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvStatus)).getText().toString()));
    // The number is masked as eight asterisks followed by the last four digits of acct-00004321.
    assertEquals("********4321", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvAccountNumber)).getText().toString());

    // one entered by hand: the form hands it to the card processor (its stand-in on port 443, whose authority the run
    // trusts as a device trusts a configured CA) for a bank token; the backend adds the account the token holds, unverified
    StripeCloud processor = new StripeCloud();
    processor.start();
    // This sets the default socket factory for HttpsURLConnection to one that accepts the
    // processor's CA, so the form's token request can reach it over TLS.
    HttpsURLConnection.setDefaultSSLSocketFactory(AppRun.trusting(processor.caPem).getSocketFactory());
    // The processor is stopped in finally, so it is shut down even when a wait or a click fails.
    try {
      addOption(accounts, R.id.tvEnterManual);
      AddBankAccountsActivity manual = AppRun.follow(AddBankAccountsActivity.class);
      AppRun.type(AppRun.root(manual), R.id.etHolderName, "Rae Resident");
      AppRun.type(AppRun.root(manual), R.id.etRouting, "110000000");
      AppRun.type(AppRun.root(manual), R.id.etAccountNumber, "000111222333");
      AppRun.click(AppRun.root(manual), R.id.btnSubmit);
      AppRun.await("the added notice", () -> AppRun.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
          "Bank account added; confirm the two small deposits."));
      AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.button1);
      Shadows.shadowOf(accounts).receiveResult(manual.getIntent(), Shadows.shadowOf(manual).getResultCode(), Shadows.shadowOf(manual).getResultIntent());
    } finally {
      processor.stop();
    }
    // Position 1 is used because the linked, verified account keeps position 0 and the manual one
    // follows it.
    View added = AppRun.await("the list to show it", () -> list.findViewHolderForAdapterPosition(1) == null ? null : list.findViewHolderForAdapterPosition(1).itemView);
    assertEquals("********2333", ((TextView) added.findViewById(R.id.tvAccountNumber)).getText().toString());
    assertEquals("unverified", ((TextView) added.findViewById(R.id.tvStatus)).getText().toString());
    // None of the typed fields holds a bank name, so this value comes back from the processor's
    // token through the backend.
    assertEquals("Dallas Bank", ((TextView) added.findViewById(R.id.tvBankName)).getText().toString());
  }

  /** Opens the account list's add options and taps one. */
  private static void addOption(BankAccountListActivity accounts, int option) {
    // The option view is looked up inside AddBankAccountFragment and returned only once it is
    // shown, so the tap never lands on a hidden or detached view.
    AppRun.click(AppRun.root(accounts), R.id.btnAddNewEntry);
    View v = AppRun.await("the add options", () -> {
      AddBankAccountFragment options = AppRun.fragment(accounts, AddBankAccountFragment.class);
      View o = options == null ? null : options.requireView().findViewById(option);
      return o != null && o.isShown() ? o : null;
    });
    AppRun.clickOn(v);
  }
}
