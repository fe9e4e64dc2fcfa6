/*
 * Exercises a staff member's work on work orders under Robolectric against the shared local
 * backend. residentWorkOrder files an order as the resident over the backend's HTTP API and
 * returns the backend's own stored record. Tests read that record to wait for server-side changes
 * and change it in place to set up state before the app loads it. openMine opens an order's page
 * from the My work orders tab and checks its row first. The tests cover approving, starting,
 * completing and closing an order, comments with a PDF, labor and materials, date and unit
 * filters, the local cache, and raising an emergency order.
 */
package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData;
import com.garlero.riseliving.ui.common.workOrderDetails.view.WorkOrderDetailFragment;
import com.garlero.riseliving.ui.common.workOrderList.view.fragment.WorkOrderFragment;
import com.garlero.riseliving.ui.common.workOrderList.view.fragment.WorkOrderListFragment;
import com.garlero.riseliving.ui.common.workOrderList.viewmodel.WorkOrderListViewModel;
import com.garlero.riseliving.ui.resident.events.filterDate.FilterDateItem;
import com.garlero.riseliving.ui.staff.common.selectUnit.views.SelectUnitFragment;
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity;
import com.garlero.riseliving.ui.staff.searchFilter.AssignedToFragment;
import com.garlero.riseliving.ui.staff.workorderAddEmergency.view.AddEditEmergencyWorkOrderFragment;
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view.SelectResidentFragment;
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.LaborsFragment;
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.view.AddEditLaborFragment;
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.view.AddEditMaterialFragment;
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.view.MaterialsFragment;
import com.garlero.riseliving.ui.staff.workordersManager.workorderList.SearchCriteriaWorkordersFragment;
import com.google.gson.JsonObject;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Collections;

import server.AppBackend;

/** Staff work-order jobs from the My work orders tab: a resident's request, assigned to the staff member, is worked on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class StaffWorkOrderTest {

  /** A work order the resident filed through the backend's API (it is assigned to the seeded staff member). */
  static JsonObject residentWorkOrder(String description) throws Exception {
    AppBackend b = LocalBackendApp.backend();
    // Logs in as the seeded resident so the order is filed with a resident's token, the way the
    // app would file it.
    JsonObject login = AppRun.post(b.baseUrl() + "api/app/login", null,
        "{\"email\":\"" + AppBackend.RESIDENT_EMAIL + "\",\"password\":\"" + AppBackend.RESIDENT_PASSWORD + "\"}");
    // The token sits at data.user.auth_token in the login reply.
    String token = AppBackend.s(login.getAsJsonObject("data").getAsJsonObject("user"), "auth_token");
    // Only the description and permission_to_enter are sent; the backend fills in the rest,
    // including the assignment to the seeded staff member.
    JsonObject wo = AppRun.post(b.baseUrl() + "api/workorders/normal/store", token,
        "{\"description\":\"" + description + "\",\"permission_to_enter\":true}").getAsJsonObject("data");
    // The backend's stored object is returned rather than the reply's copy. Later waits on fields
    // such as work_order_status only see the server's changes through this object.
    return b.get("workorders", AppBackend.s(wo, "_id"));
  }

  /** The staff member opens the work order from My work orders (its row shows the description). */
  private static WorkOrderDetailFragment openMine(StaffHostActivity host, String description) {
    // Settle lets the home screen's startup loading finish before the tab is tapped.
    AppRun.settle();
    AppRun.click(AppRun.root(host), R.id.navigation_my_workorders);
    WorkOrderFragment orders = AppRun.await("my work orders", () -> AppRun.fragment(host, WorkOrderFragment.class));
    // The description's text view is both the thing to tap and the starting point for finding the
    // row around it.
    android.widget.TextView text = AppRun.await("the work order row", () -> AppRun.withText(orders.requireView(), description));
    // The loop climbs parents until one contains tvCreatedBy, which marks the whole row, so both
    // name fields are read from the same order.
    View row = text;
    while (row.findViewById(R.id.tvCreatedBy) == null) row = (View) row.getParent();
    // the row names who created it and whom it is assigned to
    assertEquals("Ada Lane", ((android.widget.TextView) row.findViewById(R.id.tvCreatedBy)).getText().toString());
    assertEquals("Sam Stone", ((android.widget.TextView) row.findViewById(R.id.tvAssignedTo)).getText().toString());
    // Tapping the description opens the order; the returned detail fragment is awaited because it
    // appears after the transaction runs.
    AppRun.clickOn(text);
    return AppRun.await("the work order's page", () -> AppRun.fragment(host, WorkOrderDetailFragment.class));
  }

  /** Approve the resident's request, start it, complete it: the server follows each step. */
  @Test
  public void staffStartsAndCompletesWorkOrder() throws Exception {
    JsonObject wo = residentWorkOrder("Door bell is silent");
    StaffHostActivity host = AppRun.staffHome();
    View page = openMine(host, "Door bell is silent").requireView();
    // the page shows the order's number and its unit
    AppRun.await("its number", () -> AppBackend.s(wo, "service_number").contentEquals(((android.widget.TextView) page.findViewById(R.id.tvWorkorderId)).getText()));
    assertEquals(AppBackend.s(LocalBackendApp.backend().get("units", AppBackend.s(wo, "units_id")), "unit_number"),
        ((android.widget.TextView) page.findViewById(R.id.tvUnitNumber)).getText().toString());
    AppRun.await("the approve button", () -> page.findViewById(R.id.btnApproveWO).isShown());
    AppRun.click(page, R.id.btnApproveWO);
    // The approve button asks for confirmation in an alert, taken here as the latest one shown.
    android.app.AlertDialog approval = AppRun.await("the approval confirmation", ShadowAlertDialog::getLatestAlertDialog);
    AppRun.clickOn(approval.getButton(DialogInterface.BUTTON_POSITIVE));
    // An approval_status of 2 on the backend's record is what this test accepts as approved.
    AppRun.await("the work order approved on the server", () -> wo.get("approval_status").getAsInt() == 2);
    AppRun.await("the approved state", () -> host.getString(R.string.common_approved).contentEquals(
        ((android.widget.TextView) page.findViewById(R.id.tvApprovalStatus)).getText()));
    AppRun.await("the start button", () -> page.findViewById(R.id.btnStartWorkorder).isShown());
    AppRun.click(page, R.id.btnStartWorkorder);
    // the approval's own "Success" notice may still come up first: wait for the start question itself
    String question = host.getString(R.string.workorder_ask_accept_question);
    // The latest alert may still be the approval notice, so every shown dialog is scanned for one
    // that is showing and whose message equals the start question.
    AppRun.clickOn(AppRun.await("the start confirmation", () -> {
      for (android.app.Dialog d : ShadowDialog.getShownDialogs())
        if (d instanceof android.app.AlertDialog && d.isShowing()
            && question.equals(String.valueOf(Shadows.shadowOf((android.app.AlertDialog) d).getMessage()))) return (android.app.AlertDialog) d;
      return null;
    }).getButton(DialogInterface.BUTTON_POSITIVE));
    // A work_order_status of 2 is read as started; completing moves it to 4 and closing to 3, so
    // the codes do not rise with the steps.
    AppRun.await("the work order started on the server", () -> wo.get("work_order_status").getAsInt() == 2);
    AppRun.await("the complete button", () -> page.findViewById(R.id.btnCompleteWorkorder).isShown());
    AppRun.click(page, R.id.btnCompleteWorkorder);
    AppRun.await("the work order completed on the server", () -> wo.get("work_order_status").getAsInt() == 4);
    AppRun.await("the close button", () -> page.findViewById(R.id.btnCloseWorkorder).isShown());
    AppRun.click(page, R.id.btnCloseWorkorder);
    AppRun.await("the work order closed on the server", () -> wo.get("work_order_status").getAsInt() == 3);
    AppRun.await("the closed state", () -> host.getString(R.string.common_closed).contentEquals(
        ((android.widget.TextView) page.findViewById(R.id.tvStatusWorkorder)).getText()));
  }

  /** A comment typed under the work order is stored on it and listed. */
  @Test
  public void staffCommentsOnWorkOrder() throws Exception {
    JsonObject wo = residentWorkOrder("Hallway light flickers");
    StaffHostActivity host = AppRun.staffHome();
    View page = openMine(host, "Hallway light flickers").requireView();
    AppRun.await("the comment box", () -> page.findViewById(R.id.etComment).isShown());
    AppRun.type(page, R.id.etComment, "On my way with a ladder");
    AppRun.click(page, R.id.ivSend);
    AppBackend b = LocalBackendApp.backend();
    JsonObject c = AppRun.await("the comment on the server", () -> {
      // Comments are tied to the work order by a parent_id equal to its _id.
      java.util.List<JsonObject> l = b.where("comments", x -> AppBackend.s(wo, "_id").equals(AppBackend.s(x, "parent_id")));
      return l.isEmpty() ? null : l.get(0);
    });
    // users_id on the comment must be the logged-in staff member's _id.
    assertEquals(AppBackend.s(b.userByEmail(AppBackend.STAFF_EMAIL), "_id"), AppBackend.s(c, "users_id"));
    AppRun.await("the comment listed", () -> AppRun.withText(page, "On my way with a ladder"));

    // then a PDF from the attachment sheet: stored as the comment's document, listed as the server's PDF
    WorkOrderDetailFragment details = AppRun.fragment(host, WorkOrderDetailFragment.class);
    // A few bytes with a PDF header and end marker are written to the cache directory, enough for
    // a file with a .pdf name.
    java.io.File pdf = new java.io.File(host.getCacheDir(), "quote.pdf");
    try (java.io.FileOutputStream out = new java.io.FileOutputStream(pdf)) {
      out.write("%PDF-1.4\n%%EOF\n".getBytes());
    }
    AppRun.click(page, R.id.ivCamera);
    // The sheet is the first DialogFragment among the detail fragment's children; null keeps the
    // wait going until it is added.
    androidx.fragment.app.DialogFragment sheet = AppRun.await("the attachment sheet", () -> (androidx.fragment.app.DialogFragment)
        details.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof androidx.fragment.app.DialogFragment).findFirst().orElse(null));
    AppRun.click(sheet.requireView(), R.id.tvUploadPDF);
    org.robolectric.shadows.ShadowActivity.IntentForResult open = AppRun.await("the documents picker",
        () -> Shadows.shadowOf(host).getNextStartedActivityForResult());
    // The PDF choice must open the system document picker, so the started intent's action is
    // checked.
    assertEquals(android.content.Intent.ACTION_OPEN_DOCUMENT, open.intent.getAction());
    // The picker's request is answered with a file Uri pointing at the PDF just written.
    Shadows.shadowOf(host).receiveResult(open.intent, android.app.Activity.RESULT_OK,
        new android.content.Intent().setData(android.net.Uri.fromFile(pdf)));
    // The wait ends on the first comment of this order that holds exactly one document, and yields
    // that document.
    JsonObject doc = AppRun.await("the document on the server", () -> b.where("comments",
        x -> AppBackend.s(wo, "_id").equals(AppBackend.s(x, "parent_id")) && x.getAsJsonArray("documents").size() == 1)
        .stream().findFirst().map(x -> x.getAsJsonArray("documents").get(0).getAsJsonObject()).orElse(null));
    assertEquals("pdf", AppBackend.s(doc, "extension"));
    RecyclerView comments = AppRun.fragment(host, com.garlero.riseliving.ui.common.comments.view.CommentsFragment.class).getRecyclerView();
    // Each drawn comment row is searched for an image tile that is a document with a remote URL
    // equal to the stored document's url and is shown. This proves the thread shows the server's
    // copy, not the local file.
    AppRun.await("the PDF in the thread", () -> {
      for (int i = 0; i < comments.getChildCount(); i++) {
        RecyclerView tiles = comments.getChildAt(i).findViewById(R.id.rvCommentImages);
        if (tiles == null || !(tiles.getAdapter() instanceof com.garlero.riseliving.ui.common.comments.view.adapter.CommentImageAdapter)) continue;
        for (com.garlero.riseliving.ui.common.comments.model.CommentImage t
            : ((com.garlero.riseliving.ui.common.comments.view.adapter.CommentImageAdapter) tiles.getAdapter()).getData())
          if (t.isDocument() && t.isRemoteUrl() && AppBackend.s(doc, "url").equals(t.getImageUrl()) && tiles.isShown()) return true;
      }
      return null;
    });
  }

  /** On a started work order, two hours of labor at the standard rate are logged. */
  @Test
  public void staffLogsLabor() throws Exception {
    JsonObject wo = residentWorkOrder("Radiator is cold");
    // Both fields are set on the backend's record before the page loads, so it opens already
    // approved and started, with its three tabs.
    wo.addProperty("approval_status", 2); // approved and started
    wo.addProperty("work_order_status", 2);
    StaffHostActivity host = AppRun.staffHome();
    View page = openMine(host, "Radiator is cold").requireView();
    // The wait needs all three pages in the adapter, since index 2 must exist before it is
    // selected.
    androidx.viewpager.widget.ViewPager tabs = AppRun.await("the labor tab", () -> {
      androidx.viewpager.widget.ViewPager v = page.findViewById(R.id.viewPager);
      return v != null && v.getAdapter() != null && v.getAdapter().getCount() == 3 ? v : null;
    });
    tabs.setCurrentItem(2);
    LaborsFragment labors = AppRun.await("the labors", () -> AppRun.fragment(host, LaborsFragment.class));
    AppRun.await("the add labor button", () -> labors.requireView().findViewById(R.id.btnAdd).isShown());
    AppRun.click(labors.requireView(), R.id.btnAdd);
    AddEditLaborFragment form = AppRun.await("the labor form", () -> AppRun.fragment(host, AddEditLaborFragment.class));
    // Settle lets the rate list load so that typing Standard can match an entry.
    AppRun.settle(); // the rates arrive
    AppRun.type(form.requireView(), R.id.etLaborRate, "Standard");
    AppRun.type(form.requireView(), R.id.actHour, "2");
    AppRun.type(form.requireView(), R.id.actMinute, "0");
    AppRun.click(AppRun.root(host), R.id.tvDone);
    JsonObject line = AppRun.await("the labor on the server", () -> wo.getAsJsonArray("labors").size() == 1
        ? wo.getAsJsonArray("labors").get(0).getAsJsonObject() : null);
    // Two hours and zero minutes at the standard rate cost 90.0, so that rate is 45 per hour in
    // the seeded data; 0.001 absorbs rounding.
    assertEquals(90.0, line.get("labor_cost").getAsDouble(), 0.001);
    AppRun.await("the labor listed with its cost", () -> AppRun.withText(labors.requireView(), "$90.00"));
    // then four washers from the plumbing parts: the materials tab lists them by name and unit cost
    tabs.setCurrentItem(1);
    MaterialsFragment materials = AppRun.await("the materials", () -> AppRun.fragment(host, MaterialsFragment.class));
    AppRun.await("the add material button", () -> materials.requireView().findViewById(R.id.btnAdd).isShown());
    AppRun.click(materials.requireView(), R.id.btnAdd);
    AddEditMaterialFragment parts = AppRun.await("the material form", () -> AppRun.fragment(host, AddEditMaterialFragment.class));
    AppRun.settle(); // the categories arrive
    AppRun.type(parts.requireView(), R.id.etMaterialCategory, "Plumbing parts");
    AppRun.type(parts.requireView(), R.id.etMaterial, "Washer");
    AppRun.type(parts.requireView(), R.id.etQuantity, "4");
    AppRun.click(AppRun.root(host), R.id.tvDone);
    AppRun.await("the material on the server", () -> wo.getAsJsonArray("materials").size() == 1);
    // Four washers at $1.50 each come to $6.00; both the unit cost and the total must be listed
    // next to the name.
    AppRun.await("the material listed", () -> AppRun.withText(materials.requireView(), "Washer") != null
        && AppRun.withText(materials.requireView(), "$1.50") != null && AppRun.withText(materials.requireView(), "$6.00") != null);
  }

  /** My work orders -> search -> from a week ago to tomorrow -> apply: the list keeps the order filed today, not one filed 40 days ago. */
  @Test
  public void staffFiltersWorkOrdersByDate() throws Exception {
    residentWorkOrder("Window sticks");
    // The second order's created time is moved back 40 days on the backend's record after it is
    // filed.
    residentWorkOrder("Tap drips").addProperty("created", java.time.Instant.now().minus(java.time.Duration.ofDays(40)).toString());
    StaffHostActivity host = AppRun.staffHome();
    AppRun.settle();
    AppRun.click(AppRun.root(host), R.id.navigation_my_workorders);
    WorkOrderFragment orders = AppRun.await("my work orders", () -> AppRun.fragment(host, WorkOrderFragment.class));
    AppRun.await("the older order listed", () -> AppRun.withText(orders.requireView(), "Tap drips"));
    AppRun.click(AppRun.root(host), R.id.ivSearch);
    // The search criteria fragment is taken once shown; its view is reused for both date rows and
    // the apply button.
    View filter = AppRun.shown(host, SearchCriteriaWorkordersFragment.class).requireView();
    // its assigned-to list shows the staff before any search
    AppRun.click(filter, R.id.rlAssignegTo);
    View staff = AppRun.await("the staff list", () -> AppRun.fragment(host, AssignedToFragment.class)).requireView();
    AppRun.await("the staff member's row", () -> AppRun.withText(staff, "Sam Stone"));
    // The staff list is closed so the filter is on screen again for the date rows.
    AppRun.click(staff, R.id.ivClose);
    // The window runs from seven days before today to tomorrow: an order filed today falls inside
    // it, one filed 40 days ago does not.
    pickDay(host, filter, R.id.clStartDate, -7);
    pickDay(host, filter, R.id.clEndDate, 1);
    AppRun.click(filter, R.id.btnApply);
    AppRun.await("the list without the older order", () -> AppRun.withText(orders.requireView(), "Tap drips") == null
        && AppRun.withText(orders.requireView(), "Window sticks") != null);
  }

  /** My work orders -> search by unit 101, then 101 typed and erased -> apply: the other unit's order is listed again. */
  @Test
  public void erasedUnitNoLongerFilters() throws Exception {
    AppBackend b = LocalBackendApp.backend();
    residentWorkOrder("Window sticks");
    // The second order is moved to the unit numbered 102, so a filter on 101 should hide it.
    residentWorkOrder("Tap drips").addProperty("units_id", AppBackend.s(b.where("units", u -> "102".equals(AppBackend.s(u, "unit_number"))).get(0), "_id"));
    StaffHostActivity host = AppRun.staffHome();
    AppRun.settle();
    AppRun.click(AppRun.root(host), R.id.navigation_my_workorders);
    WorkOrderFragment orders = AppRun.await("my work orders", () -> AppRun.fragment(host, WorkOrderFragment.class));
    AppRun.await("the other unit's order listed", () -> AppRun.withText(orders.requireView(), "Tap drips"));
    // Each pass opens a fresh filter and types 101 first. For 101 the second value keeps it; for
    // the empty string it erases it, which must clear the unit filter.
    for (String unit : new String[] {"101", ""}) {
      AppRun.click(AppRun.root(host), R.id.ivSearch);
      View filter = AppRun.shown(host, SearchCriteriaWorkordersFragment.class).requireView();
      AppRun.type(filter, R.id.etUnitNumber, "101");
      AppRun.type(filter, R.id.etUnitNumber, unit);
      AppRun.click(filter, R.id.btnApply);
      // Window sticks must always be listed; Tap drips must be listed exactly when the unit field
      // ended empty.
      AppRun.await("the list for unit '" + unit + "'", () -> AppRun.withText(orders.requireView(), "Window sticks") != null
          && (AppRun.withText(orders.requireView(), "Tap drips") != null) == unit.isEmpty());
    }
  }

  /** Offline, My work orders falls back to the stored first page: the open orders read back from it hold the listed one. */
  @Test
  public void listedWorkOrdersAreReadBackFromTheLocalCache() throws Exception {
    residentWorkOrder("Fan rattles");
    StaffHostActivity host = AppRun.staffHome();
    AppRun.settle();
    AppRun.click(AppRun.root(host), R.id.navigation_my_workorders);
    WorkOrderFragment orders = AppRun.await("my work orders", () -> AppRun.fragment(host, WorkOrderFragment.class));
    AppRun.await("the order listed", () -> AppRun.withText(orders.requireView(), "Fan rattles"));
    AppRun.settle();
    Fragment normal = null;
    // The tab's children include a list per order type; the one whose workorder_type argument is 1
    // holds normal orders.
    for (Fragment f : orders.getChildFragmentManager().getFragments())
      if (f instanceof WorkOrderListFragment && f.requireArguments().getInt("workorder_type") == 1) normal = f;
    // The view model scoped to that list fragment reads its stored first page straight from the
    // local cache, filtered by an Open item, with no network call.
    java.util.List<WorkOrderItemData> cached = new ViewModelProvider(normal).get(WorkOrderListViewModel.class).getListFromLocalCache(
        new java.util.ArrayList<>(Collections.singletonList(new FilterDateItem("Open", "", true, "WO_OPEN", 0))), 1, 1);
    assertTrue(cached.stream().anyMatch(order -> "Fan rattles".equals(order.getDescription())));
  }

  /** Taps the filter's date row and confirms its picker on the day so many days from today. */
  private static void pickDay(StaffHostActivity host, View filter, int row, int days) {
    AppRun.click(filter, row);
    // The date picker is found by its fragment tag on the host's manager.
    DatePickerDialog date = AppRun.await("the date picker", () -> (DatePickerDialog) host.getSupportFragmentManager().findFragmentByTag("Datepickerdialog"));
    Calendar day = Calendar.getInstance();
    // Calendar.add rolls over months and years, so for example seven days back from the 3rd lands
    // in the previous month.
    day.add(Calendar.DATE, days);
    // The picker is given the year, the month as Calendar reports it, and the day, then confirmed
    // with its OK button.
    date.onDayOfMonthSelected(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DATE));
    AppRun.clickOn(date.requireView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
  }

  /** My work orders -> Emergency -> add: a unit, its resident, a description: the emergency order is stored. */
  @Test
  public void staffRaisesEmergencyWorkOrder() throws Exception {
    residentWorkOrder("Squeaky closet door"); // a normal one, which the emergency list leaves out
    StaffHostActivity host = AppRun.staffHome();
    AppRun.settle();
    AppRun.click(AppRun.root(host), R.id.navigation_my_workorders);
    WorkOrderFragment orders = AppRun.await("my work orders", () -> AppRun.fragment(host, WorkOrderFragment.class));
    // The tabs are awaited until more than one exists, because tab index 1 is the emergency list.
    com.google.android.material.tabs.TabLayout kinds = orders.requireView().findViewById(R.id.tlTabsType);
    AppRun.await("the emergency tab", () -> kinds.getTabCount() > 1);
    kinds.getTabAt(1).select();
    AppRun.settle();
    AppRun.await("the add button", () -> orders.requireView().findViewById(R.id.btnAddNewEntry).isShown());
    AppRun.click(orders.requireView(), R.id.btnAddNewEntry);
    Fragment units = AppRun.await("the units", () -> AppRun.fragment(host, SelectUnitFragment.class));
    // Unit 101 is chosen by its visible text, then Done moves on.
    AppRun.clickOn(AppRun.await("unit 101", () -> AppRun.withText(units.requireView(), "101")));
    AppRun.click(AppRun.root(host), R.id.tvDone);
    // The question shown after the unit is answered with its positive button before the resident
    // list opens.
    AppRun.clickOn(AppRun.await("the resident-facing question", ShadowAlertDialog::getLatestAlertDialog).getButton(DialogInterface.BUTTON_POSITIVE));
    AppRun.settle();
    Fragment residents = AppRun.await("the residents", () -> AppRun.fragment(host, SelectResidentFragment.class));
    // findViewsWithText collects every view whose text contains the resident's name; the first one
    // found is tapped.
    AppRun.clickOn(AppRun.await("the resident", () -> { // the row reads the resident's name
      java.util.ArrayList<View> found = new java.util.ArrayList<>();
      residents.requireView().findViewsWithText(found, "Ada Lane", View.FIND_VIEWS_WITH_TEXT);
      return found.isEmpty() ? null : found.get(0);
    }));
    AppRun.click(AppRun.root(host), R.id.tvDone);
    Fragment form = AppRun.await("the emergency form", () -> AppRun.fragment(host, AddEditEmergencyWorkOrderFragment.class));
    AppRun.type(form.requireView(), R.id.edDescription, "Water pouring from the ceiling");
    AppRun.click(AppRun.root(host), R.id.ivSend);
    AppBackend b = LocalBackendApp.backend();
    JsonObject wo = AppRun.await("the emergency work order on the server", () -> {
      // The first order whose type is emergency is taken; the filed normal order does not match.
      java.util.List<JsonObject> l = b.where("workorders", w -> "emergency".equals(AppBackend.s(w, "type")));
      return l.isEmpty() ? null : l.get(0);
    });
    assertEquals("Water pouring from the ceiling", AppBackend.s(wo, "description"));
    // raised by the staff member for the unit; its resident is the one notified
    JsonObject resident = b.userByEmail(AppBackend.RESIDENT_EMAIL);
    assertEquals(AppBackend.s(resident, "units_id"), AppBackend.s(wo, "units_id"));
    // notify_id must be a JSON array holding only the unit's resident's _id.
    assertEquals("[\"" + AppBackend.s(resident, "_id") + "\"]", wo.get("notify_id").toString());
    // the emergency list, reloaded, holds it alone (not the normal order)
    WorkOrderListFragment emergencies = AppRun.await("the emergency list", () -> {
      for (androidx.fragment.app.Fragment f : orders.getChildFragmentManager().getFragments())
        if (f instanceof WorkOrderListFragment && f.requireArguments().getInt("workorder_type") == 2 && f.getView() != null)
          return (WorkOrderListFragment) f;
      return null;
    });
    // onContentLoadStart reloads the list so that it includes the order just stored.
    emergencies.onContentLoadStart();
    RecyclerView rows = Features.recycler(emergencies.requireView());
    AppRun.await("the reloaded list with the new order alone", () -> {
      if (rows.getAdapter().getItemCount() != 1) return false;
      // A holder is created and bound for position 0 by hand, so the check reads that row's data
      // whether or not the row is laid out on screen.
      RecyclerView.ViewHolder row = rows.getAdapter().createViewHolder(rows, rows.getAdapter().getItemViewType(0));
      rows.getAdapter().onBindViewHolder(row, 0);
      android.widget.TextView text = row.itemView.findViewById(R.id.tvDescription);
      return text != null && "Water pouring from the ceiling".contentEquals(text.getText());
    });
  }
}
