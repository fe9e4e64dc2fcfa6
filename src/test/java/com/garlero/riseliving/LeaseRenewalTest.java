package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity;
import com.garlero.riseliving.ui.resident.leaseRenewal.view.RenewalListFragment;
import com.garlero.riseliving.ui.resident.leaseRenewal.view.RenewalOfferDetailsFragment;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.AppBackend;

/** J57: a resident of a lease-renewal property picks a renewal offer from the features menu and submits it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class LeaseRenewalTest {

  @Test
  public void residentSubmitsRenewalOffer() {
    AppBackend backend = LocalBackendApp.backend();
    backend.find("properties", AppBackend.PROPERTY_ID).addProperty("is_yardi_lease_property", true);
    ResidentHostActivity home = AppRun.residentHome();

    RenewalListFragment offers = Features.open(home, "lease_renewal", RenewalListFragment.class);
    RecyclerView list = offers.requireView().findViewById(R.id.rvData);
    AppRun.await("the offers", () -> list.getAdapter().getItemCount() == 2);
    Features.clickRow(list, 0);
    RenewalOfferDetailsFragment offer = AppRun.await("the offer's page", () -> home.getSupportFragmentManager().getFragments()
        .stream().filter(f -> f instanceof RenewalOfferDetailsFragment && f.getView() != null).map(f -> (RenewalOfferDetailsFragment) f)
        .findFirst().orElse(null));
    View page = offer.requireView();
    AppRun.await("the offer's total", () -> "$1250.00".equals(((TextView) page.findViewById(R.id.tvOfferPrice)).getText().toString()));

    AppRun.click(page, R.id.btnSubmit);
    Dialog confirm = ShadowDialog.getLatestDialog();
    AppRun.click(confirm.getWindow().getDecorView(), R.id.tvAction);
    List<JsonObject> sent = AppRun.await("the renewal request", () -> {
      List<JsonObject> l = backend.where("lease_requests", x -> true);
      return l.isEmpty() ? null : l;
    });
    assertEquals("term-12", AppBackend.s(sent.get(0), "leaseId"));
    assertEquals("12", AppBackend.s(sent.get(0), "leaseTerm"));
  }
}
