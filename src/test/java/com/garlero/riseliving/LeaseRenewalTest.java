/*
 * Turns on lease renewal for the seeded property and opens the renewal feature from the resident's
 * features menu. The test waits for two offers, opens the first, adds the first rentable extra
 * from the offer's child sheet, and submits through a confirmation dialog. It then checks the
 * backend's lease request for the first offer's id and term. Back on the list, it checks the
 * summary figures. The prices trace as the offer's $1250.00 plus the $75.00 parking spot, giving
 * $1325.00.
 */
package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity;
import com.garlero.riseliving.ui.resident.leaseRenewal.view.RenewalListFragment;
import com.garlero.riseliving.ui.resident.leaseRenewal.view.RenewalOfferDetailsFragment;
import com.garlero.riseliving.ui.resident.leaseRenewal.view.RentableItemFragment;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.AppBackend;

/** A resident of a lease-renewal property picks a renewal offer and an extra from the features menu, submits them and sees their summary. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class LeaseRenewalTest {

  @Test
  public void residentSubmitsRenewalOffer() {
    AppBackend backend = LocalBackendApp.backend();
    // The property record is changed in place in the process-wide backend, so the flag stays set
    // for later tests in this JVM.
    backend.find("properties", AppBackend.PROPERTY_ID).addProperty("is_yardi_lease_property", true);
    ResidentHostActivity home = AppRun.residentHome();

    RenewalListFragment offers = Features.open(home, "lease_renewal", RenewalListFragment.class);
    RecyclerView list = offers.requireView().findViewById(R.id.rvData);
    // The wait is for exactly two offers; any other count keeps it polling until it gives up.
    AppRun.await("the offers", () -> list.getAdapter().getItemCount() == 2);
    // no lease is selected yet: no summary block above the offers
    assertFalse(offers.requireView().findViewById(R.id.tvTotalAmount).isShown());
    Features.clickRow(list, 0);
    // The getView() != null filter skips renewal fragments that exist without a view, so the page
    // found is one that can be read.
    RenewalOfferDetailsFragment offer = AppRun.await("the offer's page", () -> home.getSupportFragmentManager().getFragments()
        .stream().filter(f -> f instanceof RenewalOfferDetailsFragment && f.getView() != null).map(f -> (RenewalOfferDetailsFragment) f)
        .findFirst().orElse(null));
    View page = offer.requireView();
    // The total starts at the offer's rent alone, before any extra is added.
    AppRun.await("the offer's total", () -> "$1250.00".equals(((TextView) page.findViewById(R.id.tvOfferPrice)).getText().toString()));

    // a parking spot added from the extras' sheet
    View select = AppRun.await("the extras", () -> page.findViewById(R.id.tvSelect));
    AppRun.clickOn(select);
    // The extras' sheet is a child of the offer page, so it is searched in the page's child
    // fragment manager, not the host's.
    RentableItemFragment sheet = AppRun.await("the extras' sheet", () -> offer.getChildFragmentManager().getFragments().stream()
        .filter(f -> f instanceof RentableItemFragment && f.getView() != null).map(f -> (RentableItemFragment) f).findFirst().orElse(null));
    RecyclerView items = sheet.requireView().findViewById(R.id.rvData);
    // getChildAt returns null until the first row is laid out, which keeps the wait polling.
    View spot = AppRun.await("the parking spot", () -> items.getChildAt(0));
    AppRun.click(spot, R.id.checkbox);
    AppRun.click(sheet.requireView(), R.id.tvDone);
    // 1250.00 plus the spot's 75.00 gives 1325.00.
    AppRun.await("the total with parking", () -> "$1325.00".equals(((TextView) page.findViewById(R.id.tvOfferPrice)).getText().toString()));

    AppRun.click(page, R.id.btnSubmit);
    Dialog confirm = ShadowDialog.getLatestDialog();
    // tvAction is the control in the confirmation dialog that goes ahead with the submission.
    AppRun.click(confirm.getWindow().getDecorView(), R.id.tvAction);
    // The filter accepts every lease request, and the first one is the one checked.
    List<JsonObject> sent = AppRun.await("the renewal request", () -> {
      List<JsonObject> l = backend.where("lease_requests", x -> true);
      return l.isEmpty() ? null : l;
    });
    // term-12 and the term of 12 are the first offer's, the one clicked on the list.
    assertEquals("term-12", AppBackend.s(sent.get(0), "leaseId"));
    assertEquals("12", AppBackend.s(sent.get(0), "leaseTerm"));
    // back on the list, the chosen offer's summary: the rent with the parking spot
    View summary = offers.requireView();
    // contentEquals compares directly with the CharSequence the TextView holds.
    AppRun.await("the summary's total", () -> "$1325.00".contentEquals(((TextView) summary.findViewById(R.id.tvTotalAmount)).getText()));
    // The add-ons price is the parking spot alone: 1325.00 minus 1250.00 gives 75.00.
    assertEquals("$75.00", ((TextView) summary.findViewById(R.id.tvAddonsPrice)).getText().toString());
    assertTrue(summary.findViewById(R.id.tvTotalAmount).isShown());
  }
}
