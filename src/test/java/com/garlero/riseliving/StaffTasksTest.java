package com.garlero.riseliving;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity;
import com.garlero.riseliving.ui.staff.searchFilter.AssignedToFragment;
import com.garlero.riseliving.ui.staff.taskManager.addTask.view.AddEditTaskFragment;
import com.garlero.riseliving.ui.staff.taskManager.addTask.view.PickerPriorityFragment;
import com.garlero.riseliving.ui.staff.taskManager.addTask.view.PickerTypeTaskFragment;
import com.garlero.riseliving.ui.staff.taskManager.TasksFragment;
import com.garlero.riseliving.ui.staff.taskManager.completeTask.view.CompleteTaskFragment;
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.fragments.TaskDetailFragment;
import com.google.gson.JsonObject;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.AppBackend;

/** A task assigned to a staff member shows in their My tasks tab; they open it and close it; a staff member adds one to a work order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class StaffTasksTest {

  @Test
  public void staffClosesAssignedTask() throws Exception {
    AppBackend b = LocalBackendApp.backend();
    String staff = AppBackend.s(b.userByEmail("staff@example.com"), "_id");
    // The task is inserted open (task_status 1, state open) and assigned by and to the same staff
    // user, so it shows on that user's My tasks tab.
    JsonObject task = b.insert("tasks", AppBackend.obj("title", "Replace hallway bulbs", "users_id", staff, "assigned_by", staff, "assigned_by_user", b.userRef(staff),
        "assigned_to", staff, "assigned_to_user", b.userRef(staff), "property_id", AppBackend.PROPERTY_ID,
        "task_status", 1, "state", "open", "priority", 1, "task_type", 1, "service_number", "TK-1"));
    StaffHostActivity host = AppRun.staffHome();
    // Settling lets the home screen finish loading before the tab is tapped.
    AppRun.settle();
    AppRun.click(AppRun.root(host), R.id.navigation_my_task);
    // Only a visible TasksFragment counts, since the fragment manager can hold others that are not
    // shown.
    TasksFragment tasks = AppRun.await("my tasks", () -> {
      for (Fragment f : host.getSupportFragmentManager().getFragments())
        if (f instanceof TasksFragment && f.isVisible()) return (TasksFragment) f;
      return null;
    });
    // The wait ends only when the list holds exactly one row, the inserted task.
    RecyclerView rows = AppRun.await("the task row", () -> {
      RecyclerView r = Features.recycler(tasks.requireView());
      return r != null && r.getAdapter().getItemCount() == 1 ? r : null;
    });
    // the row names whom the task is assigned to and its type
    assertEquals("Sam Stone", ((TextView) AppRun.row(rows, 0).findViewById(R.id.tvAssignedToView)).getText().toString());
    assertEquals("Work task", ((TextView) AppRun.row(rows, 0).findViewById(R.id.tvTaskTypeView)).getText().toString());
    // Scrolled to the top so that the row's view holder exists and can be tapped.
    rows.scrollToPosition(0);
    AppRun.clickOn(AppRun.await("the shown row", () -> rows.findViewHolderForAdapterPosition(0)).itemView);
    // The detail fragment is taken only once it has a view, so the requireView calls below don't
    // throw.
    TaskDetailFragment detail = AppRun.await("the task details", () -> {
      for (Fragment f : host.getSupportFragmentManager().getFragments())
        if (f instanceof TaskDetailFragment && f.getView() != null) return (TaskDetailFragment) f;
      return null;
    });
    // its page shows its type and who created it
    AppRun.await("its type", () -> "Work task".contentEquals(((TextView) detail.requireView().findViewById(R.id.tvTaskType)).getText()));
    // The Created by line names the assigned_by user.
    assertEquals("Created by: Sam Stone", ((TextView) detail.requireView().findViewById(R.id.tvAssignedBy)).getText().toString());
    // complete it with an hour and a minute of effort, priced at the staff member's labor rate
    AppRun.await("the complete button", () -> detail.requireView().findViewById(R.id.btnCompleteTask).isShown());
    AppRun.click(detail.requireView(), R.id.btnCompleteTask);
    CompleteTaskFragment complete = AppRun.await("the complete form", () -> AppRun.fragment(host, CompleteTaskFragment.class));
    View form = complete.requireView();
    AppRun.settle(); // the labor rate arrives
    // Tapping the effort line brings up the hour and minute pickers on the form.
    AppRun.click(form, R.id.tvHoursEffort);
    // Both pickers start at zero, so one step each gives 1 hour 1 minute (61 minutes), which is
    // what the closed task's page reads later.
    step(form.findViewById(R.id.picker_hours));
    step(form.findViewById(R.id.picker_min));
    // The summary shows the amount with no spaces; the closed page below shows the same amount as
    // " $ 45.75".
    assertEquals("$45.75", ((TextView) form.findViewById(R.id.tvAmountSummary)).getText().toString());
    AppRun.click(form, R.id.btnSubmit);
    // task_status becomes 2 on completion and 3 once the task is closed, which is what the awaits
    // below wait for.
    AppRun.await("the task completed on the server", () -> task.get("task_status").getAsInt() == 2);
    AppRun.await("the close button", () -> detail.requireView().findViewById(R.id.btnTaskClose).isShown());
    AppRun.click(detail.requireView(), R.id.btnTaskClose);
    // Closing asks for confirmation in an AlertDialog, and its positive button sends the close.
    AlertDialog confirm = (AlertDialog) AppRun.await("the close confirmation", ShadowDialog::getLatestDialog);
    AppRun.clickOn(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
    AppRun.await("the task to be closed on the server", () -> task.get("task_status").getAsInt() == 3);
    // the closed task's page shows the report it was completed with, and when it was closed
    View d = detail.requireView();
    // Cost and hours are read from the completion report after the close, so they show it survived
    // closing.
    AppRun.await("the report on the page", () -> " $ 45.75".contentEquals(((TextView) d.findViewById(R.id.tvCost)).getText()));
    assertEquals("1 hour 1 minute", ((TextView) d.findViewById(R.id.tvHours)).getText().toString());
    AppRun.await("the closing date", () -> ((TextView) d.findViewById(R.id.tvTaskClosedDate)).getText().length() > 0);
    // back on My tasks (Back once per page left), the completed task's row is drawn with its completion date
    for (int i = 0; i < 3 && !rows.isShown(); i++) {
      // Back is pressed at most three times, stopping as soon as the list is shown again.
      host.onBackPressed();
      AppRun.settle();
    }
    AppRun.await("the completed task's row", () -> {
      RecyclerView.ViewHolder h = rows.findViewHolderForAdapterPosition(0);
      TextView done = h == null ? null : h.itemView.findViewById(R.id.tvTaskCompleteDateView);
      return done != null && done.isShown() && done.getText().length() > 0;
    });
  }

  /** A completed task whose report is an estimate (no closure yet): Edit entry opens its form with the estimate's values. */
  @Test
  public void staffEditsEstimatedTaskEntry() {
    AppBackend b = LocalBackendApp.backend();
    String staff = AppBackend.s(b.userByEmail("staff@example.com"), "_id");
    // Inserted already completed (task_status 2) with one estimation entry holding notes and an
    // hours string but no parts, and with no closure.
    b.insert("tasks", AppBackend.obj("title", "Quote the gate hinges", "users_id", staff, "assigned_by", staff, "assigned_by_user", b.userRef(staff),
        "assigned_to", staff, "assigned_to_user", b.userRef(staff), "property_id", AppBackend.PROPERTY_ID, "task_status", 2, "state", "completed",
        "priority", 1, "task_type", 2, "service_number", "TK-1", "estimation", AppBackend.arr(java.util.List.of(AppBackend.obj("notes", "Two new hinges", "hours", "01:30")))));
    StaffHostActivity host = AppRun.staffHome();
    AppRun.settle();
    AppRun.click(AppRun.root(host), R.id.navigation_my_task);
    TasksFragment tasks = AppRun.await("my tasks", () -> AppRun.fragment(host, TasksFragment.class));
    RecyclerView rows = AppRun.await("the task list", () -> Features.recycler(tasks.requireView()));
    // The list is scrolled to its end on every try, so the newest row gets bound and can be found
    // by its title.
    AppRun.clickOn(AppRun.await("the task row", () -> {
      rows.scrollToPosition(rows.getAdapter().getItemCount() - 1); // the newest task is listed last
      return AppRun.withText(rows, "Quote the gate hinges");
    }));
    TaskDetailFragment detail = AppRun.await("the task details", () -> AppRun.fragment(host, TaskDetailFragment.class));
    AppRun.await("the edit entry button", () -> detail.getView() != null && detail.requireView().findViewById(R.id.btnEditEntry).isShown());
    AppRun.click(detail.requireView(), R.id.btnEditEntry);
    // Edit entry reopens the same CompleteTaskFragment used to complete a task, filled in from the
    // estimate.
    View form = AppRun.await("the entry form", () -> AppRun.fragment(host, CompleteTaskFragment.class)).requireView();
    assertEquals("Two new hinges", ((TextView) form.findViewById(R.id.etEnterDetails)).getText().toString());
    assertEquals("", ((TextView) form.findViewById(R.id.etEnterParts)).getText().toString()); // the estimate names no parts
  }

  /** A work order's Tasks tab -> Add: its type, priority, staff member and deadline picked on their rows; the task is stored. */
  @Test
  public void staffAddsTaskToWorkOrder() throws Exception {
    AppBackend b = LocalBackendApp.backend();
    // The work order comes from StaffWorkOrderTest's helper, and its status fields are set
    // directly on the returned record.
    JsonObject wo = StaffWorkOrderTest.residentWorkOrder("Lobby door sticks");
    wo.addProperty("approval_status", 2); // approved and started: tasks can be added
    wo.addProperty("work_order_status", 2);
    StaffHostActivity host = AppRun.staffHome();
    AppRun.settle();
    AppRun.click(AppRun.root(host), R.id.navigation_my_workorders);
    AppRun.clickOn(AppRun.await("the work order row", () -> AppRun.withText(AppRun.root(host), "Lobby door sticks")));
    // This is the work order's own TasksFragment, a different class from the My tasks one imported
    // above, hence the full name.
    View tasks = AppRun.await("the tasks tab", () -> AppRun.fragment(host, com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.tasks.TasksFragment.class)).requireView();
    AppRun.await("the add task button", () -> tasks.findViewById(R.id.btnAdd).isShown());
    AppRun.click(tasks, R.id.btnAdd);
    AddEditTaskFragment form = AppRun.await("the task form", () -> AppRun.fragment(host, AddEditTaskFragment.class));
    View v = form.requireView();
    // Settling first lets the form finish loading before its rows are tapped.
    AppRun.settle();
    AppRun.click(v, R.id.llTaskType); // an estimate task
    View sheet = AppRun.await("the type picker", () -> AppRun.fragment(host, PickerTypeTaskFragment.class)).requireView();
    // One step from the picker's starting value selects the estimate type, which the form shows
    // below and the server stores as task_type 2.
    step(sheet.findViewById(R.id.picker));
    AppRun.click(sheet, R.id.btnSet);
    AppRun.type(v, R.id.etEnterTitle, "Plane the lobby door");
    AppRun.click(v, R.id.llPriority); // low
    View priority = AppRun.await("the priority picker", () -> AppRun.fragment(host, PickerPriorityFragment.class)).requireView();
    // One step on the priority picker gives the value stored as priority 2.
    step(priority.findViewById(R.id.picker));
    AppRun.click(priority, R.id.btnSet);
    AppRun.type(v, R.id.etEnterDescription, "It rubs at the top");
    AppRun.click(v, R.id.llAssignedToStaffBlock);
    View staff = AppRun.await("the staff list", () -> AppRun.fragment(host, AssignedToFragment.class)).requireView();
    AppRun.clickOn(AppRun.await("Sam Stone's row", () -> AppRun.withText(staff, "Sam Stone")));
    // The staff member is ticked on their row, then ivOk confirms the choice.
    AppRun.click(staff, R.id.ivOk);
    AppRun.click(v, R.id.llDate); // today, then the time
    // The date and time pickers are materialdatetimepicker dialog fragments in the form's child
    // fragment manager under these tags; pressing OK on each keeps the preselected date and then
    // the preselected time.
    View date = AppRun.await("the date picker", () -> form.getChildFragmentManager().findFragmentByTag("Datepickerdialog")).requireView();
    AppRun.clickOn(date.findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
    View time = AppRun.await("the time picker", () -> form.getChildFragmentManager().findFragmentByTag("Timepickerdialog")).requireView();
    AppRun.clickOn(time.findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
    assertEquals("Estimate task", ((TextView) v.findViewById(R.id.tvTaskType)).getText().toString());
    AppRun.click(v, R.id.btnAddEdit);
    // Found by its title; null keeps the wait going until the save reaches the server.
    JsonObject task = AppRun.await("the task on the server", () -> b.where("tasks", t -> "Plane the lobby door".equals(AppBackend.s(t, "title"))).stream().findFirst().orElse(null));
    assertEquals(2, task.get("task_type").getAsInt());
    assertEquals(2, task.get("priority").getAsInt());
    assertEquals(AppBackend.s(b.userByEmail("staff@example.com"), "_id"), AppBackend.s(task, "assigned_to"));
    // service_id ties the task to the work order it was added from.
    assertEquals(AppBackend.s(wo, "_id"), AppBackend.s(task, "service_id"));
    org.junit.Assert.assertNotNull(AppBackend.s(task, "finish_before"));
    // back from the new task's page (opened once the server's answer lands) to the work order, its Tasks tab draws the new task's row
    AppRun.await("the new task's page", () -> AppRun.fragment(host, TaskDetailFragment.class));
    // One Back press returns from the new task's page to the work order.
    host.onBackPressed();
    TextView row = AppRun.await("the new task's row", () -> AppRun.withText(tasks, "Plane the lobby door"));
    // A non-zero height shows the row was laid out and not only bound.
    org.junit.Assert.assertTrue(row.getHeight() > 0);
  }

  /** Turns a picker on by one, as a swipe does (its listener hears it). */
  private static void step(android.widget.NumberPicker picker) throws Exception {
    // NumberPicker.setValue doesn't call the value-change listener, so the private
    // setValueInternal is looked up, made accessible and called with notify set to true.
    java.lang.reflect.Method m = android.widget.NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
    m.setAccessible(true);
    m.invoke(picker, picker.getValue() + 1, true); // kept within the picker's range
    // Settling lets whatever the listener started finish before the caller reads the screen.
    AppRun.settle();
  }
}
