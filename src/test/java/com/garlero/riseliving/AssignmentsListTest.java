/*
 * Checks assignments from both sides against the local backend: a resident sees one written
 * straight into the backend, and a staff member creates one through the category, unit and
 * resident pickers, edits it from its page and deletes it. Each step waits on the app through
 * AppRun and checks the backend's stored records, so the screens and the server copy are compared
 * directly. Results between the picker activities are handed on by hand through Robolectric
 * shadows.
 */
package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.ui.common.assignments.view.AssignmentsListFragment;
import com.garlero.riseliving.ui.resident.assignments.addAssignment.SelectResidentAssignmentsActivity;
import com.garlero.riseliving.ui.resident.assignments.addAssignment.SelectUnitAssignmentsActivity;
import com.garlero.riseliving.ui.resident.assignments.addAssignment.fragments.AddAssignmentFragment;
import com.garlero.riseliving.ui.resident.assignments.addAssignment.fragments.SelectAssignmentCategoryFragment;
import com.garlero.riseliving.ui.resident.assignments.assignmentsDetails.AssignmentsDetailsFragment;
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity;
import com.google.gson.JsonObject;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import server.AppBackend;

/** An assignment the office opened for a resident shows in the resident's Assignments list. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the resident's first: the staff session's cache stays in this JVM
@Config(application = LocalBackendApp.class)
public class AssignmentsListTest {

  @Test
  public void residentSeesAssignmentFromOffice() {
    AppBackend b = LocalBackendApp.backend();
    JsonObject resident = b.userByEmail("resident@example.com");
    JsonObject staff = b.userByEmail("staff@example.com");
    JsonObject category = b.all("assignment_categories").get(0);
    // The assignment is written straight into the backend, with ids and embedded references for
    // its category, staff author, resident, unit and property, so no staff screen is involved.
    b.insert("assignments", AppBackend.obj("assignment_category_id", AppBackend.s(category, "_id"), "assignment_category", category,
        "users_id", AppBackend.s(staff, "_id"), "author", b.userRef(AppBackend.s(staff, "_id")),
        "resident_id", AppBackend.s(resident, "_id"), "resident", b.userRef(AppBackend.s(resident, "_id")),
        "units_id", AppBackend.s(resident, "units_id"), "property_id", AppBackend.PROPERTY_ID,
        "notify_id", java.util.List.of(AppBackend.s(resident, "_id")),
        "message", "Please sign the lease addendum", "status", true, "service_number", "AS-1"));
    ResidentHostActivity host = AppRun.residentHome();
    AssignmentsListFragment list = Features.open(host, "assignments", AssignmentsListFragment.class);
    RecyclerView rows = AppRun.await("the assignments list", () -> Features.recycler(list.requireView()));
    // Exactly one row is expected, the inserted one; await reads the Boolean as not yet until it
    // is true.
    AppRun.await("the assignment row", () -> rows.getAdapter().getItemCount() == 1);
  }

  /**
   * Staff add an assignment: the picker lists each of the property's categories (told apart by id), then a unit
   * and a resident; the new assignment lists, is reworded from its page and deleted.
   */
  @Test
  public void staffAddsEditsAndDeletesAnAssignment() {
    AppBackend b = LocalBackendApp.backend();
    com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity host = AppRun.staffHome();
    Features.openStaff(host, "assignments");
    AssignmentsListFragment list = AppRun.await("the assignments", () -> AppRun.fragment(host, AssignmentsListFragment.class));
    AppRun.settle(); // the categories arrive
    AppRun.await("the add button", () -> list.requireView().findViewById(R.id.btnAddNewEntry).isShown());
    AppRun.click(list.requireView(), R.id.btnAddNewEntry);
    SelectAssignmentCategoryFragment picker = AppRun.await("the category picker", () -> AppRun.fragment(host, SelectAssignmentCategoryFragment.class));
    // Both names must show, so the picker is known to have listed every category before one is
    // chosen.
    AppRun.await("both categories", () -> AppRun.withText(picker.requireView(), "Move-in documents") != null
        && AppRun.withText(picker.requireView(), "Valet") != null);
    // clickOn climbs from the label to its clickable row.
    AppRun.clickOn(AppRun.withText(picker.requireView(), "Valet"));
    AppRun.click(picker.requireView(), R.id.btnNext);
    SelectUnitAssignmentsActivity units = AppRun.follow(SelectUnitAssignmentsActivity.class);
    AppRun.clickOn(AppRun.await("unit 101", () -> AppRun.withText(AppRun.root(units), "101")));
    AppRun.click(AppRun.root(units), R.id.btnNext);
    SelectResidentAssignmentsActivity residents = AppRun.follow(SelectResidentAssignmentsActivity.class);
    // findViewsWithText matches the name by case-insensitive containment, where withText would
    // need the whole text.
    AppRun.clickOn(AppRun.await("the resident", () -> {
      java.util.ArrayList<View> found = new java.util.ArrayList<>();
      AppRun.root(residents).findViewsWithText(found, "Ada Lane", View.FIND_VIEWS_WITH_TEXT);
      return found.isEmpty() ? null : found.get(0);
    }));
    AppRun.click(AppRun.root(residents), R.id.btnNext);
    // Results are handed on by hand, innermost first: the resident picker's result goes to the
    // unit picker, then the unit picker's goes to the home, as each would get it on finishing.
    Shadows.shadowOf(units).receiveResult(residents.getIntent(), Activity.RESULT_OK, Shadows.shadowOf(residents).getResultIntent());
    Shadows.shadowOf(host).receiveResult(units.getIntent(), Activity.RESULT_OK, Shadows.shadowOf(units).getResultIntent());
    AddAssignmentFragment form = AppRun.await("the new assignment form", () -> AppRun.fragment(host, AddAssignmentFragment.class));
    AppRun.click(form.requireView(), R.id.llExpirationDate);
    DatePickerDialog date = AppRun.await("the date picker", () -> (DatePickerDialog) form.getChildFragmentManager().findFragmentByTag("Datepickerdialog"));
    // Sends the picker's preset date to its listener as if it had been chosen, then closes the
    // picker.
    date.notifyOnDateListener();
    date.dismiss();
    AppRun.type(form.requireView(), R.id.etDescription, "Bring the signed addendum");
    AppRun.click(form.requireView(), R.id.tvDone);
    // The server record is found by its description, the one field typed here.
    JsonObject added = AppRun.await("the assignment on the server", () -> b.where("assignments",
        a -> "Bring the signed addendum".equals(AppBackend.s(a, "description"))).stream().findFirst().orElse(null));
    JsonObject resident = b.userByEmail(AppBackend.RESIDENT_EMAIL);
    // The saved assignment must name the picked resident, and the picked category looked up by the
    // id it stores.
    assertEquals(AppBackend.s(resident, "_id"), AppBackend.s(added, "resident_id"));
    assertEquals("Valet", AppBackend.s(b.get("assignment_categories", AppBackend.s(added, "assignment_category_id")), "name"));
    AppRun.await("the notice naming the resident", () -> AppRun.withText(AppRun.root(host), "A new assignment was added for Ada Lane."));
    AppRun.await("the list again", () -> { // the form closes once its notice is gone
      // idleFor moves the main looper's clock on by two seconds each round, so delayed closing
      // runs without waiting in real time.
      Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
      return AppRun.fragment(host, AddAssignmentFragment.class) == null;
    });
    android.widget.TextView row = AppRun.await("the new row", () -> AppRun.withText(list.requireView(), "Valet"));
    // The row's unit column, a sibling of its category label, must show the picked unit.
    assertEquals("101", ((android.widget.TextView) ((View) row.getParent()).findViewById(R.id.tvUnit)).getText().toString());
    // the list left and opened again holds the same rows, the new one once
    AppRun.settle();
    // The count is taken after a settle, so late rows are in before the list is left.
    int rows = Features.recycler(list.requireView()).getAdapter().getItemCount();
    host.onBackPressed();
    Features.openStaff(host, "assignments");
    // A different instance proves the list was rebuilt rather than the old one found again.
    AssignmentsListFragment again = AppRun.await("the assignments again", () -> {
      AssignmentsListFragment f = AppRun.fragment(host, AssignmentsListFragment.class);
      return f != null && f != list ? f : null;
    });
    AppRun.await("the new row again", () -> AppRun.withText(again.requireView(), "Valet"));
    AppRun.settle();
    // Equal counts show the reopened list holds the new row once, not twice.
    assertEquals(rows, Features.recycler(again.requireView()).getAdapter().getItemCount());
    row = AppRun.withText(again.requireView(), "Valet");
    AppRun.clickOn(row);
    AssignmentsDetailsFragment details = AppRun.await("its page", () -> AppRun.fragment(host, AssignmentsDetailsFragment.class));
    AppRun.await("its description", () -> AppRun.withText(details.requireView(), "Bring the signed addendum"));
    AppRun.click(details.requireView(), R.id.ivMenu);
    // The menu's actions are the latest dialog; its decor view holds the edit and delete entries.
    AppRun.click(AppRun.await("the actions", ShadowDialog::getLatestDialog).getWindow().getDecorView(), R.id.tvEdit);
    AddAssignmentFragment edit = AppRun.await("the edit form", () -> AppRun.fragment(host, AddAssignmentFragment.class));
    // The edit form is waited on until it shows the saved description, so the typing below doesn't
    // race its filling in.
    AppRun.await("the form filled", () -> "Bring the signed addendum".equals(
        ((android.widget.TextView) edit.requireView().findViewById(R.id.etDescription)).getText().toString()));
    AppRun.type(edit.requireView(), R.id.etDescription, "Bring the signed addendum and a photo ID");
    AppRun.click(edit.requireView(), R.id.tvDone);
    // Waits until the server copy of the record found above holds the new wording.
    AppRun.await("the edit on the server", () -> "Bring the signed addendum and a photo ID".equals(AppBackend.s(added, "description")));
    AppRun.await("the edit notice naming the resident", () -> AppRun.withText(AppRun.root(host), "The assignment for Ada Lane was edited."));
    AppRun.await("its page reworded", () -> {
      Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
      // Both must hold: the form has closed after its notice, and the page under it shows the new
      // wording.
      return AppRun.fragment(host, AddAssignmentFragment.class) == null
          && AppRun.withText(details.requireView(), "Bring the signed addendum and a photo ID") != null;
    });
    AppRun.click(details.requireView(), R.id.ivMenu);
    AppRun.click(AppRun.await("the actions", ShadowDialog::getLatestDialog).getWindow().getDecorView(), R.id.tvDelete);
    // The delete question's positive button confirms.
    AppRun.clickOn(((AlertDialog) AppRun.await("the delete question", ShadowDialog::getLatestDialog)).getButton(DialogInterface.BUTTON_POSITIVE));
    AppRun.await("the assignment gone from the server", () -> b.find("assignments", AppBackend.s(added, "_id")) == null);
    // After the deletion, the latest dialog is waited on until it is a showing AlertDialog, the
    // notice, whose positive button closes it.
    AppRun.clickOn(((AlertDialog) AppRun.await("the notice", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
        && ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null)).getButton(DialogInterface.BUTTON_POSITIVE));
    // The page closes and the reopened list loses its Valet row.
    AppRun.await("the list without it", () -> AppRun.fragment(host, AssignmentsDetailsFragment.class) == null
        && AppRun.withText(again.requireView(), "Valet") == null);
  }
}
