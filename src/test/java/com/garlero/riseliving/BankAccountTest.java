package com.garlero.riseliving;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity;
import com.garlero.riseliving.ui.resident.rent.RentListActivity;
import com.garlero.riseliving.ui.resident.rent.bankAccounts.BankAccountListActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.AppBackend;

/** J52: a resident confirms a new bank account's two small deposits from the payments screen, then deletes the account. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class BankAccountTest {

  @Test
  public void residentVerifiesBankAccountWithDeposits() {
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
    AppRun.await("the account", () -> list.getChildCount() == 1);

    // an unverified account can't be the default yet: the app offers to verify it
    AppRun.click(list.findViewHolderForAdapterPosition(0).itemView, R.id.btnSetAsDefault);
    AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.button1);
    Dialog verify = ShadowDialog.getLatestDialog();
    AppRun.type(verify.getWindow().getDecorView(), R.id.etAmount1, "0.32");
    AppRun.type(verify.getWindow().getDecorView(), R.id.etAmount2, "0.45");
    AppRun.click(verify.getWindow().getDecorView(), R.id.btnVerify);

    AppRun.await("the account verified", () -> "verified".equals(AppBackend.s(bank, "status")));
    AppRun.await("the list to show it", () -> list.findViewHolderForAdapterPosition(0) != null
        && "verified".equals(((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvStatus)).getText().toString()));

    // the row swiped to the left shows its delete action, which removes the account
    View row = list.findViewHolderForAdapterPosition(0).itemView;
    long t = SystemClock.uptimeMillis();
    row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, row.getWidth() - 20, 20, 0));
    for (int i = 1; i <= 10; i++)
      row.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, row.getWidth() - 20 - i * 40, 20, 0));
    row.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, row.getWidth() - 420, 20, 0));
    AppRun.settle();
    AppRun.click(row, R.id.tvDelete);
    AppRun.await("the account removed", () -> backend.find("payment_sources", AppBackend.s(bank, "_id")) == null);
    AppRun.await("the list emptied", () -> list.getAdapter().getItemCount() == 0);
  }
}
