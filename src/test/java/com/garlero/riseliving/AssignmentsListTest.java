package com.garlero.riseliving;

import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.ui.common.assignments.view.AssignmentsListFragment;
import com.garlero.riseliving.ui.resident.assignments.addAssignment.fragments.SelectAssignmentCategoryFragment;
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.AppBackend;

/** J38: an assignment the office opened for a resident shows in the resident's Assignments list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class AssignmentsListTest {

  @Test
  public void residentSeesAssignmentFromOffice() {
    AppBackend b = LocalBackendApp.backend();
    JsonObject resident = b.userByEmail("resident@example.com");
    JsonObject staff = b.userByEmail("staff@example.com");
    JsonObject category = b.all("assignment_categories").get(0);
    b.insert("assignments", AppBackend.obj("assignment_category_id", AppBackend.s(category, "_id"), "assignment_category", category,
        "users_id", AppBackend.s(staff, "_id"), "author", b.userRef(AppBackend.s(staff, "_id")),
        "resident_id", AppBackend.s(resident, "_id"), "resident", b.userRef(AppBackend.s(resident, "_id")),
        "units_id", AppBackend.s(resident, "units_id"), "property_id", AppBackend.PROPERTY_ID,
        "notify_id", java.util.List.of(AppBackend.s(resident, "_id")),
        "message", "Please sign the lease addendum", "status", true, "service_number", "AS-1"));
    ResidentHostActivity host = AppRun.residentHome();
    AssignmentsListFragment list = Features.open(host, "assignments", AssignmentsListFragment.class);
    RecyclerView rows = AppRun.await("the assignments list", () -> Features.recycler(list.requireView()));
    AppRun.await("the assignment row", () -> rows.getAdapter().getItemCount() == 1);
  }

  /** J38: staff add an assignment: the category picker lists each of the property's categories (told apart by id). */
  @Test
  public void staffPicksAnAssignmentCategory() {
    com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity host = AppRun.staffHome();
    Features.openStaff(host, "assignments");
    AssignmentsListFragment list = AppRun.await("the assignments", () -> AppRun.fragment(host, AssignmentsListFragment.class));
    AppRun.settle(); // the categories arrive
    AppRun.await("the add button", () -> list.requireView().findViewById(R.id.btnAddNewEntry).isShown());
    AppRun.click(list.requireView(), R.id.btnAddNewEntry);
    SelectAssignmentCategoryFragment picker = AppRun.await("the category picker", () -> AppRun.fragment(host, SelectAssignmentCategoryFragment.class));
    AppRun.await("both categories", () -> AppRun.withText(picker.requireView(), "Move-in documents") != null
        && AppRun.withText(picker.requireView(), "Valet") != null);
  }
}
