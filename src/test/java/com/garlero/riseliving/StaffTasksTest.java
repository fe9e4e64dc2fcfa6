package com.garlero.riseliving;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity;
import com.garlero.riseliving.ui.staff.taskManager.TasksFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.AppBackend;

/** J37: a task assigned to a staff member shows in their My tasks tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class StaffTasksTest {

  @Test
  public void staffSeesAssignedTask() {
    AppBackend b = LocalBackendApp.backend();
    String staff = AppBackend.s(b.userByEmail("staff@example.com"), "_id");
    b.insert("tasks", AppBackend.obj("title", "Replace hallway bulbs", "users_id", staff, "assigned_by", staff,
        "assigned_to", staff, "assigned_user", b.userRef(staff), "property_id", AppBackend.PROPERTY_ID,
        "task_status", 1, "state", "open", "priority", 1, "service_number", "TK-1"));
    StaffHostActivity host = AppRun.staffHome();
    AppRun.settle();
    AppRun.click(AppRun.root(host), R.id.navigation_my_task);
    TasksFragment tasks = AppRun.await("my tasks", () -> {
      for (Fragment f : host.getSupportFragmentManager().getFragments())
        if (f instanceof TasksFragment && f.isVisible()) return (TasksFragment) f;
      return null;
    });
    AppRun.await("the task row", () -> {
      RecyclerView rows = Features.recycler(tasks.requireView());
      return rows != null && rows.getAdapter().getItemCount() == 1;
    });
  }
}
