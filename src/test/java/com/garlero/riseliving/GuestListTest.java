package com.garlero.riseliving;

import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity;
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo.EditGuestFragment;
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo.GuestDetailsActivity;
import com.garlero.riseliving.ui.resident.visitors.visitorsPager.VisitorsPagerActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import server.AppBackend;

/** J41: a resident opens Visitors, picks a guest from the pre-authorized list and deletes the guest's pass. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class GuestListTest {

  @Test
  public void residentDeletesGuestPass() {
    AppBackend b = LocalBackendApp.backend();
    JsonObject resident = b.userByEmail(AppBackend.RESIDENT_EMAIL);
    JsonObject guest = b.insert("guests", AppBackend.obj("firstname", "Alan", "lastname", "Turing", "email", "alan@example.com",
        "resident_id", AppBackend.s(resident, "_id"), "units_id", AppBackend.s(resident, "units_id"), "property_id", AppBackend.PROPERTY_ID));
    JsonObject pass = b.insert("guest_passes", AppBackend.obj("guest_id", AppBackend.s(guest, "_id"), "resident_id", AppBackend.s(resident, "_id"),
        "units_id", AppBackend.s(resident, "units_id"), "property_id", AppBackend.PROPERTY_ID, "qr_code", b.newId()));
    ResidentHostActivity host = AppRun.residentHome();
    Features.tap(host, "bgfd");
    VisitorsPagerActivity visitors = AppRun.follow(VisitorsPagerActivity.class);
    RecyclerView guests = AppRun.await("the guest row", () -> {
      RecyclerView r = visitors.findViewById(R.id.rvGuests);
      return r != null && r.getAdapter() != null && r.getAdapter().getItemCount() == 1 ? r : null;
    });
    Features.clickRow(guests, 0);
    GuestDetailsActivity details = AppRun.follow(GuestDetailsActivity.class);
    AppRun.settle();
    AppRun.click(AppRun.root(details), R.id.ivEdit);
    EditGuestFragment options = AppRun.await("the pass options", () -> {
      for (Fragment f : details.getSupportFragmentManager().getFragments())
        if (f instanceof EditGuestFragment && f.getView() != null) return (EditGuestFragment) f;
      return null;
    });
    AppRun.clickText(options.requireView(), details.getString(R.string.common_delete));
    android.app.AlertDialog ask = AppRun.await("the delete confirmation", ShadowAlertDialog::getLatestAlertDialog);
    ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    AppRun.await("the pass removed on the server", () -> b.find("guest_passes", AppBackend.s(pass, "_id")) == null);
    assertTrue(b.find("guests", AppBackend.s(guest, "_id")) != null);
  }
}
