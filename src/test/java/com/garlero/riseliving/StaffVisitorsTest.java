package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity;
import com.garlero.riseliving.ui.staff.visitorsPreauthorizedDetail.VisitorsPreauthorizedDetailActivity;
import com.garlero.riseliving.ui.staff.visitorsPreauthorizedList.VisitorsPreauthorizedListActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import server.AppBackend;

/** J43: the front desk opens Visitors from the service menu, finds a resident's pre-authorized guest and lets them in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class StaffVisitorsTest {

  @Test
  public void staffValidatesPreauthorizedGuest() {
    AppBackend b = LocalBackendApp.backend();
    JsonObject resident = b.userByEmail(AppBackend.RESIDENT_EMAIL);
    JsonObject guest = b.insert("guests", AppBackend.obj("firstname", "Linus", "lastname", "Torvalds", "email", "linus@example.com",
        "resident_id", AppBackend.s(resident, "_id"), "units_id", AppBackend.s(resident, "units_id"), "property_id", AppBackend.PROPERTY_ID));
    JsonObject pass = b.insert("guest_passes", AppBackend.obj("guest_id", AppBackend.s(guest, "_id"), "resident_id", AppBackend.s(resident, "_id"),
        "units_id", AppBackend.s(resident, "units_id"), "property_id", AppBackend.PROPERTY_ID, "qr_code", b.newId()));
    StaffHostActivity host = AppRun.staffHome();
    Features.openStaff(host, "bgfd");
    VisitorsPreauthorizedListActivity list = AppRun.follow(VisitorsPreauthorizedListActivity.class);
    RecyclerView rows = AppRun.await("the guest row", () -> {
      RecyclerView r = Features.recycler(AppRun.root(list));
      return r != null && r.getAdapter().getItemCount() == 1 ? r : null;
    });
    Features.clickRow(rows, 0);
    VisitorsPreauthorizedDetailActivity details = AppRun.follow(VisitorsPreauthorizedDetailActivity.class);
    View letIn = AppRun.await("the let-in button", () -> {
      for (int id : new int[] {R.id.btnSendNoty, R.id.btnGetApproval})
        if (details.findViewById(id).isShown()) return details.findViewById(id);
      return null;
    });
    letIn.performClick();
    List<JsonObject> entries = AppRun.await("the entry on the server", () -> {
      List<JsonObject> l = b.where("guest_entries", e -> AppBackend.s(pass, "_id").equals(AppBackend.s(e, "schedule_id")));
      return l.isEmpty() ? null : l;
    });
    assertEquals(true, entries.get(0).get("allowed").getAsBoolean());
    assertEquals(AppBackend.s(b.userByEmail(AppBackend.STAFF_EMAIL), "_id"), AppBackend.s(entries.get(0), "validated_by"));
  }
}
