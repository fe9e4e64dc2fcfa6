/*
 * Seeds a guest and two guest passes for the seeded resident straight into the shared local
 * backend, then drives the staff screens under Robolectric. One test goes from the staff home
 * through the preauthorized pass list, a pass's detail page, a date search and the visitor log. In
 * the log it answers the scanner request with the first pass's code, lets the guest in and checks
 * the entry the server stored. The second test overrides the backend's answer to the approval
 * request and checks that the page shows an error rather than a confirmation. The second test
 * removes its override and rows in a finally block so other tests do not see them.
 */
package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity;
import com.garlero.riseliving.ui.staff.visitorsPreauthorizedDetail.VisitorsPreauthorizedDetailActivity;
import com.garlero.riseliving.ui.staff.visitorsList.VisitorListAdapter;
import com.garlero.riseliving.ui.staff.visitorsList.VisitorsListActivity;
import com.garlero.riseliving.ui.staff.visitorsPreauthorizedList.VisitorPreauthorizedSearchFragment;
import com.garlero.riseliving.ui.staff.visitorsPreauthorizedList.VisitorsPreauthorizedListActivity;
import com.google.gson.JsonObject;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import server.AppBackend;

/** The front desk opens Visitors from the service menu, where a pass for next week needs approval and is left out of a search for today, then
 *  the visitor log, scans a resident's
 *  guest pass and lets the guest in; the visit is logged. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class StaffVisitorsTest {

  @Test
  public void staffValidatesPreauthorizedGuest() {
    // The rows inserted below go into the same backend the app's screens load from, so the lists
    // opened later contain them.
    AppBackend b = LocalBackendApp.backend();
    JsonObject resident = b.userByEmail(AppBackend.RESIDENT_EMAIL);
    // The guest carries the resident's own _id, unit and property, so passes built from it belong
    // to that resident's unit.
    JsonObject guest = b.insert("guests", AppBackend.obj("firstname", "Linus", "lastname", "Torvalds", "email", "linus@example.com",
        "resident_id", AppBackend.s(resident, "_id"), "units_id", AppBackend.s(resident, "units_id"), "property_id", AppBackend.PROPERTY_ID));
    // This first pass has no visits; its qr_code, a fresh id, is the code the scan later returns.
    JsonObject pass = b.insert("guest_passes", AppBackend.obj("guest_id", AppBackend.s(guest, "_id"), "resident_id", AppBackend.s(resident, "_id"),
        "units_id", AppBackend.s(resident, "units_id"), "property_id", AppBackend.PROPERTY_ID, "qr_code", b.newId()));
    // An ISO date six days from today, used as both the start and the end of the second pass's
    // only visit, so a search for today leaves that pass out.
    String inSixDays = java.time.LocalDate.now().plusDays(6).toString();
    b.insert("guest_passes", AppBackend.obj("guest_id", AppBackend.s(guest, "_id"), "resident_id", AppBackend.s(resident, "_id"),
        "units_id", AppBackend.s(resident, "units_id"), "property_id", AppBackend.PROPERTY_ID, "qr_code", b.newId(), "visits",
        AppBackend.arr(List.of(AppBackend.obj("scheduling_type", 2, "start_date_server", inSixDays, "end_date_server", inSixDays)))));
    StaffHostActivity host = AppRun.staffHome();
    Features.openStaff(host, "bgfd");
    VisitorsPreauthorizedListActivity list = AppRun.follow(VisitorsPreauthorizedListActivity.class);
    // the newest pass, first in the list, starts in six days: its page asks for approval and names the unit
    Features.clickRow(AppRun.await("the passes", () -> {
      RecyclerView r = list.findViewById(R.id.rvData);
      // The wait only ends once both inserted passes are listed; returning null keeps it going.
      return r.getAdapter() != null && r.getAdapter().getItemCount() == 2 ? r : null;
    }), 0);
    VisitorsPreauthorizedDetailActivity later = AppRun.follow(VisitorsPreauthorizedDetailActivity.class);
    TextView status = later.findViewById(R.id.tvStatus);
    AppRun.await("the pass's state", () -> status.getText().toString().trim().equals(later.getString(R.string.common_need_approval)));
    assertEquals("101", ((TextView) later.findViewById(R.id.tvUnitNumber)).getText().toString());
    assertEquals(1, ((RecyclerView) later.findViewById(R.id.rvVisitorPassDetail)).getChildCount()); // its visit's row is drawn
    assertEquals(false, later.findViewById(R.id.btnSendNoty).isShown()); // only its approval button
    later.finish();
    // the search's day, today on its picker: the pass for next week leaves the list
    AppRun.click(AppRun.root(list), R.id.ivSearch);
    VisitorPreauthorizedSearchFragment search = AppRun.await("the search", () -> AppRun.fragment(list, VisitorPreauthorizedSearchFragment.class));
    AppRun.click(search.requireView(), R.id.clStartDate);
    // The picker is found by its fragment tag; notifyOnDateListener reports the day it has
    // selected, today, and dismiss then closes it.
    DatePickerDialog day = AppRun.await("the date picker", () -> (DatePickerDialog) list.getSupportFragmentManager().findFragmentByTag("Datepickerdialog"));
    day.notifyOnDateListener();
    day.dismiss();
    AppRun.click(search.requireView(), R.id.btnApply);
    RecyclerView today = AppRun.await("today's passes", () -> {
      RecyclerView r = list.findViewById(R.id.rvData);
      return r.getAdapter().getItemCount() > 0 ? r : null;
    });
    // The count was only awaited to be above zero; settle lets any later reload finish, so the
    // check for exactly one sees the final list.
    AppRun.settle();
    assertEquals(1, today.getAdapter().getItemCount());
    AppRun.click(AppRun.root(list), R.id.btnShowNotifications);
    VisitorsListActivity log = AppRun.follow(VisitorsListActivity.class);
    AppRun.click(AppRun.root(log), R.id.btnAddNewEntry);
    // The add-entry button starts a scanner for a result; the test answers that request with a
    // SCAN_RESULT extra holding the first pass's code.
    Intent scan = Shadows.shadowOf(log).getNextStartedActivityForResult().intent;
    Shadows.shadowOf(log).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", AppBackend.s(pass, "qr_code")));
    VisitorsPreauthorizedDetailActivity details = AppRun.follow(VisitorsPreauthorizedDetailActivity.class);
    AppRun.await("the scanned guest's name", () -> "Linus Torvalds".equals(((TextView) details.findViewById(R.id.tvUserName)).getText().toString()));
    // The let-in action may be either button; the first one shown is taken, and the next check
    // requires the other to be hidden, so exactly one is visible.
    View letIn = AppRun.await("the let-in button", () -> {
      for (int id : new int[] {R.id.btnSendNoty, R.id.btnGetApproval})
        if (details.findViewById(id).isShown()) return details.findViewById(id);
      return null;
    });
    assertEquals(false, details.findViewById(letIn.getId() == R.id.btnSendNoty ? R.id.btnGetApproval : R.id.btnSendNoty).isShown());
    AppRun.clickOn(letIn);
    List<JsonObject> entries = AppRun.await("the entry on the server", () -> {
      // Entries are tied to the pass by a schedule_id equal to the pass's _id; an empty match
      // returns null so the wait continues.
      List<JsonObject> l = b.where("guest_entries", e -> AppBackend.s(pass, "_id").equals(AppBackend.s(e, "schedule_id")));
      return l.isEmpty() ? null : l;
    });
    assertEquals(true, entries.get(0).get("allowed").getAsBoolean());
    // validated_by must hold the seeded staff user's _id, the one logged in by staffHome.
    assertEquals(AppBackend.s(b.userByEmail(AppBackend.STAFF_EMAIL), "_id"), AppBackend.s(entries.get(0), "validated_by"));
    // back in the visitor log, a pull to refresh lists the visit
    log.onRefresh();
    RecyclerView rows = AppRun.await("the visit in the log", () -> {
      RecyclerView r = log.findViewById(R.id.rvData);
      return r.getAdapter().getItemCount() == 1 ? r : null;
    });
    assertEquals(log.getString(R.string.visitors_checked_in_full_name_message, "Linus Torvalds"),
        ((VisitorListAdapter) rows.getAdapter()).getData().get(0).getMessage());
  }

  /** The server answers the approval request with an error code in its body: the page shows the error, not that the request was sent. */
  @Test
  public void aRefusedApprovalRequestIsNotShownAsSent() {
    AppBackend b = LocalBackendApp.backend();
    JsonObject resident = b.userByEmail(AppBackend.RESIDENT_EMAIL);
    JsonObject guest = b.insert("guests", AppBackend.obj("firstname", "Grace", "lastname", "Hopper", "resident_id", AppBackend.s(resident, "_id"),
        "units_id", AppBackend.s(resident, "units_id"), "property_id", AppBackend.PROPERTY_ID));
    JsonObject pass = b.insert("guest_passes", AppBackend.obj("guest_id", AppBackend.s(guest, "_id"), "resident_id", AppBackend.s(resident, "_id"),
        "units_id", AppBackend.s(resident, "units_id"), "property_id", AppBackend.PROPERTY_ID, "qr_code", b.newId()));
    // Answers are keyed by method and path; this one replaces the approval request's reply with a
    // body whose code is 400.
    b.answers.put("POST /rise_api/passValidityNotification", "{\"code\": 400}");
    try {
      // The detail page is built directly with the pass's _id as its service_id extra, skipping
      // the list.
      VisitorsPreauthorizedDetailActivity page = Robolectric.buildActivity(VisitorsPreauthorizedDetailActivity.class,
          new Intent(AppRun.staffHome(), VisitorsPreauthorizedDetailActivity.class).putExtra("service_id", AppBackend.s(pass, "_id"))).setup().get();
      AppRun.clickOn(AppRun.await("the pass's button", () -> {
        for (int id : new int[] {R.id.btnSendNoty, R.id.btnGetApproval})
          if (page.findViewById(id).isShown()) return page.findViewById(id);
        return null;
      }));
      AppRun.await("the error", () -> AppRun.withText(AppRun.root(page), page.getString(R.string.common_error_message)));
      // A request that went through would raise an alert dialog; none may exist here.
      assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    } finally {
      // Cleanup sits in finally so the override and both inserted rows are gone even when an
      // assertion above fails.
      b.answers.remove("POST /rise_api/passValidityNotification");
      b.remove("guest_passes", AppBackend.s(pass, "_id"));
      b.remove("guests", AppBackend.s(guest, "_id"));
    }
  }
}
