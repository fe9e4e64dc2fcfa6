/*
 * Walks the visitor flow from the dashboard: the Visitors quick action, the add button, the
 * sheet's manual entry choice, the guest's name and email, the confirmation, then the schedule.
 * The category and pass type pickers on the schedule are separate activities, and the test
 * delivers each one's result intent to the schedule itself with receiveResult. The end time is set
 * through the time picker library's dialog. After saving, the test checks the guest and pass
 * records in the backend. It then confirms the saved message, goes back to the guest list and
 * checks that the guest's detail page shows the visit's date range.
 */
package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity;
import com.garlero.riseliving.ui.resident.visitors.addGuestManually.AddGuestManuallyActivity;
import com.garlero.riseliving.ui.resident.visitors.confirmGuestDetails.ConfirmGuestDetailsActivity;
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo.GuestDetailsActivity;
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.CategorySelectActivity;
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.GuestDetailsScheduleActivity;
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.TimeSelectActivity;
import com.garlero.riseliving.ui.resident.visitors.guestList.AddGuestFragment;
import com.garlero.riseliving.ui.resident.visitors.visitorsPager.VisitorsPagerActivity;
import com.google.gson.JsonObject;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import server.AppBackend;

/** A resident taps Visitors on the dashboard, enters a guest by hand and gets a guest pass for them, a family member's, for a specific date. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class GuestPassTest {

  @Test
  public void residentRegistersGuestWithPass() {
    ResidentHostActivity home = AppRun.residentHome();
    Features.quickAction(home, "Visitors");
    VisitorsPagerActivity pager = AppRun.follow(VisitorsPagerActivity.class);
    // The add button counts only once it exists and is shown.
    View add = AppRun.await("the add guest button", () -> {
      View v = pager.findViewById(R.id.fabGuestsAdd);
      return v != null && v.isShown() ? v : null;
    });
    AppRun.clickOn(add);
    // Null until the add-guest sheet has been added with a view.
    AddGuestFragment sheet = AppRun.await("the add guest choices", () -> {
      for (Fragment f : pager.getSupportFragmentManager().getFragments())
        if (f instanceof AddGuestFragment && f.getView() != null) return (AddGuestFragment) f;
      return null;
    });
    // llAdd is the sheet's choice to enter a guest by hand.
    AppRun.click(sheet.requireView(), R.id.llAdd);
    AddGuestManuallyActivity manual = AppRun.follow(AddGuestManuallyActivity.class);
    AppRun.type(AppRun.root(manual), R.id.etFirstName, "Grace");
    AppRun.type(AppRun.root(manual), R.id.etLastName, "Hopper");
    AppRun.type(AppRun.root(manual), R.id.etEmailName, "grace@example.com");
    AppRun.click(AppRun.root(manual), R.id.tvNext);
    ConfirmGuestDetailsActivity confirm = AppRun.follow(ConfirmGuestDetailsActivity.class);
    AppRun.click(AppRun.root(confirm), R.id.tvNext);
    GuestDetailsScheduleActivity schedule = AppRun.follow(GuestDetailsScheduleActivity.class);
    // Lets the schedule load its rows and options before any row is clicked.
    AppRun.settle();
    // the pass is for family: the category row opens the categories
    AppRun.click(AppRun.root(schedule), R.id.clGuestCategory);
    CategorySelectActivity categories = AppRun.follow(CategorySelectActivity.class);
    AppRun.clickText(AppRun.root(categories), "Family");
    // Hands the categories activity's start intent and its result back to the schedule, as the
    // system would when that activity finishes.
    Shadows.shadowOf(schedule).receiveResult(categories.getIntent(), Activity.RESULT_OK, Shadows.shadowOf(categories).getResultIntent());
    assertEquals("Family", ((TextView) schedule.findViewById(R.id.tvCategory)).getText().toString());
    // the visit's row is drawn: the resident makes it a specific date's (today's) and ends it at 7:30 PM through its end time and the time picker
    RecyclerView visits = schedule.findViewById(R.id.rvVisitDetails);
    // The schedule starts with exactly one visit row.
    assertEquals(1, visits.getChildCount());
    AppRun.clickOn(visits.getChildAt(0).findViewById(R.id.tvPassType));
    TimeSelectActivity types = AppRun.follow(TimeSelectActivity.class);
    AppRun.clickText(AppRun.root(types), schedule.getString(R.string.common_specific_date));
    // The pass type's result is delivered the same way as the category's.
    Shadows.shadowOf(schedule).receiveResult(types.getIntent(), Activity.RESULT_OK, Shadows.shadowOf(types).getResultIntent());
    // The date field stays empty until the specific-date choice fills it in; the text is kept for
    // the last check.
    String day = AppRun.await("the visit's day", () -> {
      String t = ((TextView) visits.getChildAt(0).findViewById(R.id.tvSelectDate)).getText().toString();
      return t.isEmpty() ? null : t;
    });
    AppRun.clickOn(visits.getChildAt(0).findViewById(R.id.tvEndTime));
    // The library's dialog fragment is found by its tag.
    View time = AppRun.await("the time picker", () -> schedule.getSupportFragmentManager().findFragmentByTag("Timepicker's Dialog")).requireView();
    ((RadialPickerLayout) time.findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_time_picker)).setTime(new Timepoint(19, 30));
    AppRun.clickOn(time.findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
    // The row shows the time on the 12-hour clock with a leading zero.
    assertEquals("07:30 PM", ((TextView) visits.getChildAt(0).findViewById(R.id.tvEndTime)).getText().toString());
    AppRun.click(AppRun.root(schedule), R.id.btnSaveChanges);
    // the guest is on the resident's list and has a pass
    AppBackend b = LocalBackendApp.backend();
    String resident = AppBackend.s(b.userByEmail("resident@example.com"), "_id");
    List<JsonObject> guests = b.where("guests", g -> "Grace".equals(AppBackend.s(g, "firstname")));
    // Exactly one guest with that first name, so a duplicate save would fail here.
    assertEquals(1, guests.size());
    assertEquals(resident, AppBackend.s(guests.get(0), "resident_id"));
    String guestId = AppBackend.s(guests.get(0), "_id");
    // The pass can arrive after the guest, so this waits for it; null until one exists.
    List<JsonObject> passes = AppRun.await("the guest pass", () -> {
      List<JsonObject> l = b.where("guest_passes", p -> guestId.equals(AppBackend.s(p, "guest_id")));
      return l.isEmpty() ? null : l;
    });
    assertEquals(resident, AppBackend.s(passes.get(0), "resident_id"));
    assertEquals("Family", AppBackend.s(passes.get(0), "category"));
    // The pass keeps the end time in the same form the row showed.
    assertEquals("07:30 PM", AppBackend.s(passes.get(0).getAsJsonArray("visits").get(0).getAsJsonObject(), "end_time"));
    // the saved message's OK leads back to the guest list; the guest's pass page shows the visit's day
    AppRun.clickOn(AppRun.await("the saved message", ShadowAlertDialog::getLatestAlertDialog).getButton(DialogInterface.BUTTON_POSITIVE));
    VisitorsPagerActivity back = AppRun.follow(VisitorsPagerActivity.class);
    Features.clickRow(AppRun.await("the guest row", () -> {
      RecyclerView r = back.findViewById(R.id.rvGuests);
      // Exactly one guest row must be listed before it is clicked.
      return r != null && r.getAdapter() != null && r.getAdapter().getItemCount() == 1 ? r : null;
    }), 0);
    GuestDetailsActivity page = AppRun.follow(GuestDetailsActivity.class);
    // Null until the page has drawn its first visit row.
    View row = AppRun.await("the visit row", () -> ((RecyclerView) page.findViewById(R.id.rvVisitorPassDetail)).getChildAt(0));
    // A visit on a single day shows the same date on both sides, as "day - day".
    assertEquals(day + " - " + day, ((TextView) row.findViewById(R.id.tvPassDate)).getText().toString());
  }
}
