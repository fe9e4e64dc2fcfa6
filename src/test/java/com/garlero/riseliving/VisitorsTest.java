/*
 * Robolectric tests drive the resident and staff visitor screens against the backend held by
 * LocalBackendApp. Each test seeds records there (guests, guest passes, front desk services),
 * walks the app from a home screen, waits on views or adapter data, and then checks screen text or
 * backend records. The backend is shared by all tests in the class. Only
 * residentOpensGuestWithoutVisits removes what it inserts; the other tests leave their records
 * behind. The helpers options and dialog find a shown dialog fragment by its class, and OneContact
 * answers the contact queries made during the picker test.
 */
package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity;
import com.garlero.riseliving.ui.resident.visitors.addGuestManually.AddGuestManuallyActivity;
import com.garlero.riseliving.ui.resident.visitors.bulkGuests.addGuestList.AddBulkGuestFragment;
import com.garlero.riseliving.ui.resident.visitors.bulkGuests.addGuestList.BulkGuestsActivity;
import com.garlero.riseliving.ui.resident.visitors.bulkGuests.addGuestList.NewBulkGuestFragment;
import com.garlero.riseliving.ui.resident.visitors.bulkGuests.confirmBulk.ValidGuestsActivity;
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.GuestDetailsScheduleActivity;
import com.garlero.riseliving.ui.resident.visitors.guestList.AddGuestFragment;
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo.EditGuestFragment;
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo.EditGuestInfoActivity;
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo.GuestDetailsActivity;
import com.garlero.riseliving.ui.resident.visitors.visitorsPager.VisitorsPagerActivity;
import com.garlero.riseliving.models.resident.visitors.Guest;
import com.garlero.riseliving.ui.resident.visitors.guestList.GuestAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import server.AppBackend;

/** Resident visitor jobs started from Visitors (features tab, dashboard quick action). */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class VisitorsTest {

  /** The resident picks a guest from the pre-authorized list, corrects the guest's name and deletes the guest's pass. */
  @Test
  public void residentDeletesGuestPass() {
    // The test reads this same backend after the UI acts, for example to see the pass disappear,
    // so it must be the instance the app's requests reach.
    AppBackend b = LocalBackendApp.backend();
    JsonObject resident = b.userByEmail(AppBackend.RESIDENT_EMAIL);
    // The guest carries the resident's id, unit and property, which puts it in this resident's
    // pre-authorized list.
    JsonObject guest = b.insert("guests", AppBackend.obj("firstname", "Alan", "lastname", "Turing", "email", "alan@example.com",
        "resident_id", AppBackend.s(resident, "_id"), "units_id", AppBackend.s(resident, "units_id"), "property_id", AppBackend.PROPERTY_ID));
    // The pass holds exactly one visit, so the details screen later draws exactly one visit row;
    // qr_code gets a fresh id from the backend.
    JsonObject pass = b.insert("guest_passes", AppBackend.obj("guest_id", AppBackend.s(guest, "_id"), "resident_id", AppBackend.s(resident, "_id"),
        "units_id", AppBackend.s(resident, "units_id"), "property_id", AppBackend.PROPERTY_ID, "qr_code", b.newId(),
        "visits", AppBackend.arr(List.of(AppBackend.obj("scheduling_type", 3)))));
    ResidentHostActivity host = AppRun.residentHome();
    Features.tap(host, "bgfd");
    VisitorsPagerActivity visitors = AppRun.follow(VisitorsPagerActivity.class);
    // The lambda yields null until the list exists with exactly one row, which assumes this is the
    // resident's only listed guest at this point.
    RecyclerView guests = AppRun.await("the guest row", () -> {
      RecyclerView r = visitors.findViewById(R.id.rvGuests);
      return r != null && r.getAdapter() != null && r.getAdapter().getItemCount() == 1 ? r : null;
    });
    Features.clickRow(guests, 0);
    GuestDetailsActivity details = AppRun.follow(GuestDetailsActivity.class);
    // The details header shows first and last name joined by a space, here "Alan Turing".
    AppRun.await("the guest's name on the details", () -> "Alan Turing".equals(((android.widget.TextView) details.findViewById(R.id.tvUserName)).getText().toString()));
    // getChildCount counts the rows laid out, so it checks that the single visit was actually
    // drawn, not just held in the adapter.
    assertEquals(1, ((RecyclerView) details.findViewById(R.id.rvVisitorPassDetail)).getChildCount()); // the pass's visit is drawn
    // the resident corrects the guest's last name: the pass's page opens again with it
    AppRun.clickText(options(details), details.getString(R.string.visitor_edit_info));
    // Choosing edit info from the pass options opens the edit screen for this guest.
    EditGuestInfoActivity edit = AppRun.follow(EditGuestInfoActivity.class);
    // Replacing the last name with "Kay" turns the expected full name into "Alan Kay".
    AppRun.type(AppRun.root(edit), R.id.etLastName, "Kay");
    AppRun.click(AppRun.root(edit), R.id.tvConfirm);
    // Confirming opens a new details activity, so the test follows it instead of reusing the first
    // one.
    GuestDetailsActivity edited = AppRun.follow(GuestDetailsActivity.class);
    AppRun.await("the pass's page with the new name", () -> AppRun.withText(AppRun.root(edited), "Alan Kay"));
    // The string comes from the first activity's resources, which are the same app resources as
    // the edited screen's.
    AppRun.clickText(options(edited), details.getString(R.string.common_delete));
    // Deleting asks for confirmation first; the latest alert dialog is the one just raised by the
    // delete option.
    android.app.AlertDialog ask = AppRun.await("the delete confirmation", ShadowAlertDialog::getLatestAlertDialog);
    AppRun.clickOn(ask.getButton(DialogInterface.BUTTON_POSITIVE));
    // Once confirmed, only the pass is deleted; the guest record must still exist, as the next
    // assertion checks.
    AppRun.await("the pass removed on the server", () -> b.find("guest_passes", AppBackend.s(pass, "_id")) == null);
    assertTrue(b.find("guests", AppBackend.s(guest, "_id")) != null);
  }

  /** A guest whose pass has no visits yet opens to the guest's page. */
  @Test
  public void residentOpensGuestWithoutVisits() {
    AppBackend b = LocalBackendApp.backend();
    JsonObject resident = b.userByEmail(AppBackend.RESIDENT_EMAIL);
    JsonObject guest = b.insert("guests", AppBackend.obj("firstname", "Lise", "lastname", "Meitner", "email", "lise@example.com",
        "resident_id", AppBackend.s(resident, "_id"), "units_id", AppBackend.s(resident, "units_id"), "property_id", AppBackend.PROPERTY_ID));
    JsonObject pass = b.insert("guest_passes", AppBackend.obj("guest_id", AppBackend.s(guest, "_id"), "resident_id", AppBackend.s(resident, "_id"),
        "units_id", AppBackend.s(resident, "units_id"), "property_id", AppBackend.PROPERTY_ID, "qr_code", b.newId(), "visits", AppBackend.arr(List.of())));
    // The finally block deletes both records even when a step fails, so this guest does not show
    // up in other tests' lists.
    try {
      Features.tap(AppRun.residentHome(), "bgfd");
      VisitorsPagerActivity visitors = AppRun.follow(VisitorsPagerActivity.class);
      RecyclerView guests = AppRun.await("the guest row", () -> {
        RecyclerView r = visitors.findViewById(R.id.rvGuests);
        // Only the adapter type is checked here, because guests left by other tests may also be
        // listed.
        return r != null && r.getAdapter() instanceof GuestAdapter ? r : null;
      });
      // The loop waits until Lise is in the adapter's data, then returns the whole list so that
      // its indexes match the adapter positions.
      List<Guest> rows = AppRun.await("the guest listed", () -> {
        List<Guest> l = ((GuestAdapter) guests.getAdapter()).getData();
        for (Guest g : l) if ("Lise".equals(g.getFirstname())) return l;
        return null;
      });
      // Every row named Lise gets a click; only one such guest was inserted, so one details screen
      // opens.
      for (int i = 0; i < rows.size(); i++) if ("Lise".equals(rows.get(i).getFirstname())) Features.clickRow(guests, i);
      GuestDetailsActivity details = AppRun.follow(GuestDetailsActivity.class);
      AppRun.await("the guest's name on the details", () -> "Lise Meitner".equals(((android.widget.TextView) details.findViewById(R.id.tvUserName)).getText().toString()));
    } finally {
      b.remove("guest_passes", AppBackend.s(pass, "_id"));
      b.remove("guests", AppBackend.s(guest, "_id"));
    }
  }

  /** A guest let in at the front desk is a visit in the resident's visitor history, listed once, opened to its details. */
  @Test
  public void residentOpensVisitFromHistory() {
    AppBackend b = LocalBackendApp.backend();
    String resident = AppBackend.s(b.userByEmail(AppBackend.RESIDENT_EMAIL), "_id");
    // A front desk service for this resident carries the message that the history list and the
    // details screen later show.
    server.FrontDeskRoutes.newService(b, "bgfd", resident, AppBackend.obj("message", "Marie Curie checked in."));
    Features.tap(AppRun.residentHome(), "bgfd");
    VisitorsPagerActivity visitors = AppRun.follow(VisitorsPagerActivity.class);
    ((androidx.viewpager.widget.ViewPager) visitors.findViewById(R.id.vpPager)).setCurrentItem(1);
    RecyclerView visits = AppRun.await("the visit row", () -> {
      // The history fragment and its view exist only once the pager has created that page, so null
      // is returned until then.
      Fragment history = AppRun.fragment(visitors, com.garlero.riseliving.ui.resident.visitors.visitorsPager.history.VisitorsHistoryFragment.class);
      RecyclerView r = history == null || history.getView() == null ? null : history.requireView().findViewById(R.id.rvData);
      return r != null && r.getAdapter() != null && r.getAdapter().getItemCount() > 0 ? r : null;
    });
    AppRun.settle(); // the next page, asked for as the list fills, adds nothing
    // The one service created above must give exactly one row after paging settles.
    assertEquals(1, visits.getAdapter().getItemCount());
    // With one item, this clicks position 0.
    Features.clickRow(visits, visits.getAdapter().getItemCount() - 1); // under the day's header
    com.garlero.riseliving.ui.resident.visitors.visitorsDetails.VisitorsDetailsActivity visit =
        AppRun.follow(com.garlero.riseliving.ui.resident.visitors.visitorsDetails.VisitorsDetailsActivity.class);
    AppRun.await("the visit's message", () -> "Marie Curie checked in.".equals(((android.widget.TextView) visit.findViewById(R.id.tvDescription)).getText().toString()));
  }

  /** The front desk opens an approved visit from the visitor log and makes its lift code. */
  @Test
  public void staffMakesLiftCode() {
    AppBackend b = LocalBackendApp.backend();
    // The property is flagged as lift-enabled before the staff screens load, and the lift code row
    // is awaited below.
    b.find("properties", AppBackend.PROPERTY_ID).addProperty("is_lift_enabled", true);
    // The visit is created already approved.
    JsonObject visit = server.FrontDeskRoutes.newService(b, "bgfd", AppBackend.s(b.userByEmail(AppBackend.RESIDENT_EMAIL), "_id"),
        AppBackend.obj("message", "Marie Curie checked in.", "is_visitor_approved", true));
    com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity host = AppRun.staffHome();
    Features.openStaff(host, "bgfd");
    // From the pre-authorized list, the notifications button opens the visitor log.
    AppRun.click(AppRun.root(AppRun.follow(com.garlero.riseliving.ui.staff.visitorsPreauthorizedList.VisitorsPreauthorizedListActivity.class)), R.id.btnShowNotifications);
    com.garlero.riseliving.ui.staff.visitorsList.VisitorsListActivity log = AppRun.follow(com.garlero.riseliving.ui.staff.visitorsList.VisitorsListActivity.class);
    // The lambda waits until the log's first row is this visit, since the log lists the newest
    // visit first, and then clicks that row.
    Features.clickRow(AppRun.await("the visit, newest first", () -> {
      RecyclerView r = log.findViewById(R.id.rvData);
      return r.getAdapter() != null && r.getAdapter().getItemCount() > 0
          && AppBackend.s(visit, "_id").equals(((com.garlero.riseliving.ui.staff.visitorsList.VisitorListAdapter) r.getAdapter()).getData().get(0).id) ? r : null;
    }), 0);
    com.garlero.riseliving.ui.resident.visitors.visitorsDetails.VisitorsDetailsActivity details =
        AppRun.follow(com.garlero.riseliving.ui.resident.visitors.visitorsDetails.VisitorsDetailsActivity.class);
    AppRun.await("the lift code row", () -> details.findViewById(R.id.llRefreshLiftCode).isShown());
    // Pending work is allowed to finish before the refresh is clicked.
    AppRun.settle();
    AppRun.click(AppRun.root(details), R.id.llRefreshLiftCode);
    // The backend's service record is polled until it holds a lift_code, and that value is then
    // expected on screen.
    String code = AppRun.await("the code made", () -> AppBackend.s(b.find("services", AppBackend.s(visit, "_id")), "lift_code"));
    AppRun.await("the code shown", () -> AppRun.withText(AppRun.root(details), code));
  }

  /** The resident adds two guests at once (add several), and both get a pass. */
  @Test
  public void residentBulkAddsGuests() {
    Features.quickAction(AppRun.residentHome(), "Visitors");
    VisitorsPagerActivity visitors = AppRun.follow(VisitorsPagerActivity.class);
    AppRun.await("the add guest button", () -> visitors.findViewById(R.id.fabGuestsAdd).isShown());
    AppRun.click(AppRun.root(visitors), R.id.fabGuestsAdd);
    // In the add-guest choices dialog, llAddMultiply leads to the bulk guest screen.
    AppRun.click(AppRun.await("the add guest choices", () -> dialog(visitors, AddGuestFragment.class)), R.id.llAddMultiply);
    BulkGuestsActivity typed = AppRun.follow(BulkGuestsActivity.class);
    for (String[] g : new String[][] {{"Ada", "Byron"}, {"Grace", "Murray"}}) {
      // The add choices dialog may already be showing when the screen opens; the button is clicked
      // only when it is not.
      if (dialog(typed, AddBulkGuestFragment.class) == null) AppRun.click(AppRun.root(typed), R.id.btnBulkGuestsAdd);
      AppRun.click(AppRun.await("the add choices", () -> dialog(typed, AddBulkGuestFragment.class)), R.id.llAdd);
      android.view.View form = AppRun.await("the guest form", () -> dialog(typed, NewBulkGuestFragment.class));
      AppRun.type(form, R.id.etFirstName, g[0]);
      AppRun.type(form, R.id.etLastName, g[1]);
      AppRun.type(form, R.id.etEmail, g[0].toLowerCase() + "@example.org");
      AppRun.click(form, R.id.tvNext);
    }
    // the phone is turned: the screen is made again from its saved state, with both guests
    android.os.Bundle state = new android.os.Bundle();
    // The screen's state is saved as on rotation, and a new activity is built from the same intent
    // and restored from that bundle.
    androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(typed, state);
    BulkGuestsActivity bulk = org.robolectric.Robolectric.buildActivity(BulkGuestsActivity.class, typed.getIntent()).setup(state).get();
    // a guest's row: its edit and delete actions lie behind its card, shown as the row is swiped open
    android.view.ViewGroup behind = AppRun.await("the guest rows", () -> {
      RecyclerView r = bulk.findViewById(R.id.rvBulkGuests);
      // The row counts as ready only when both guests are laid out; the swipe layout's first child
      // is the layer holding the actions.
      return r.getChildCount() == 2 ? (android.view.ViewGroup) ((android.view.ViewGroup) r.getChildAt(0).findViewById(R.id.swipeLayout)).getChildAt(0) : null;
    });
    assertEquals(bulk.getString(R.string.common_edit), ((android.widget.TextView) behind.findViewById(R.id.tvEditFirstName)).getText().toString());
    assertEquals(bulk.getString(R.string.common_delete), ((android.widget.TextView) behind.findViewById(R.id.tvDelete)).getText().toString());
    AppRun.click(AppRun.root(bulk), R.id.btnBulkGuestsNext);
    ValidGuestsActivity valid = AppRun.follow(ValidGuestsActivity.class);
    // Next leads to the valid-guests confirmation, and from there the schedule screen is opened.
    AppRun.await("the valid guests", () -> valid.findViewById(R.id.rvDataValid).isShown());
    AppRun.click(AppRun.root(valid), R.id.btnAddShedule);
    GuestDetailsScheduleActivity schedule = AppRun.follow(GuestDetailsScheduleActivity.class);
    AppRun.settle();
    // The existing comment's single visit row must be laid out before saving.
    assertEquals(1, ((RecyclerView) schedule.findViewById(R.id.rvVisitDetails)).getChildCount()); // the visit's row is drawn
    AppRun.click(AppRun.root(schedule), R.id.btnSaveChanges);
    AppBackend b = LocalBackendApp.backend();
    String resident = AppBackend.s(b.userByEmail(AppBackend.RESIDENT_EMAIL), "_id");
    // Exactly two guests with that email suffix must exist, and each must belong to this resident.
    List<JsonObject> added = b.where("guests", g -> AppBackend.s(g, "email") != null && AppBackend.s(g, "email").endsWith("@example.org"));
    assertEquals(2, added.size());
    for (JsonObject g : added) {
      assertEquals(resident, AppBackend.s(g, "resident_id"));
      // Each guest's pass is awaited separately, matching the pass's guest_id to the guest's _id.
      AppRun.await("a pass for " + AppBackend.s(g, "firstname"),
          () -> !b.where("guest_passes", p -> AppBackend.s(g, "_id").equals(AppBackend.s(p, "guest_id"))).isEmpty());
    }
    // the saved answer's invite message shows, and two seconds on the guest list comes back with both guests
    AppRun.await("the guest list again", () -> {
      // Each poll advances the main looper by 500 ms, so the two-second delay is reached after
      // about four polls; peek leaves the started intent in place for follow.
      org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
      return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    });
    VisitorsPagerActivity back = AppRun.follow(VisitorsPagerActivity.class);
    AppRun.await("both guests listed", () -> {
      RecyclerView r = back.findViewById(R.id.rvGuests);
      // The lambda returns false until the list and its adapter exist.
      if (r == null || !(r.getAdapter() instanceof GuestAdapter)) return false;
      List<String> names = new java.util.ArrayList<>();
      // The names are built as "first last" to compare with the two typed guests.
      for (Guest g : ((GuestAdapter) r.getAdapter()).getData()) names.add(g.getFirstname() + " " + g.getLastname());
      return names.contains("Ada Byron") && names.contains("Grace Murray");
    });
  }

  /** A listed guest's name edited, the app sent to the background and brought back: the edit stays. */
  @Test
  public void guestEditKeepsItsEditAcrossTheBackground() {
    Features.quickAction(AppRun.residentHome(), "Visitors");
    VisitorsPagerActivity visitors = AppRun.follow(VisitorsPagerActivity.class);
    AppRun.await("the add guest button", () -> visitors.findViewById(R.id.fabGuestsAdd).isShown());
    AppRun.click(AppRun.root(visitors), R.id.fabGuestsAdd);
    AppRun.click(AppRun.await("the add guest choices", () -> dialog(visitors, AddGuestFragment.class)), R.id.llAddMultiply);
    // getNextStartedActivity takes the bulk screen's intent, and the activity is built by hand so
    // that its controller can drive the lifecycle later.
    android.content.Intent started = AppRun.await("the guest list", () -> org.robolectric.Shadows.shadowOf(visitors.getApplication()).getNextStartedActivity());
    org.robolectric.android.controller.ActivityController<BulkGuestsActivity> run = org.robolectric.Robolectric.buildActivity(BulkGuestsActivity.class, started).setup();
    BulkGuestsActivity bulk = run.get();
    // The add choices dialog is shown on open here, so no button click comes first.
    AppRun.click(AppRun.await("the add choices", () -> dialog(bulk, AddBulkGuestFragment.class)), R.id.llAdd);
    android.view.View add = AppRun.await("the guest form", () -> dialog(bulk, NewBulkGuestFragment.class));
    AppRun.type(add, R.id.etFirstName, "Ada");
    AppRun.type(add, R.id.etLastName, "Byron");
    AppRun.click(add, R.id.tvNext);
    // The lambda yields null until the first row is laid out.
    android.view.View row = AppRun.await("the guest row", () -> ((RecyclerView) bulk.findViewById(R.id.rvBulkGuests)).getChildAt(0));
    ((com.garlero.riseliving.utils.SwipeRevealLayout) row.findViewById(R.id.swipeLayout)).open(false); // swiped open
    // The edit action lies behind the card and is reached only once the row is open.
    AppRun.click(row, R.id.tvEditFirstName);
    android.view.View edit = AppRun.await("the edit form", () -> dialog(bulk, com.garlero.riseliving.ui.resident.visitors.bulkGuests.addGuestList.GuestEditFragment.class));
    AppRun.type(edit, R.id.etFirstName, "Augusta");
    // The activity is paused, stopped, started and resumed, as when leaving the app and returning
    // to it; the text typed in the edit form must survive this.
    run.pause().stop().start().resume();
    assertEquals("Augusta", ((android.widget.TextView) edit.findViewById(R.id.etFirstName)).getText().toString());
  }

  /** A contact picked for a new guest: the guest form opens with the contact's name. */
  @Test
  public void pickedContactFillsTheGuestForm() {
    // The provider is registered under the contacts authority, so the app's contact lookups reach
    // OneContact.
    org.robolectric.Robolectric.buildContentProvider(OneContact.class).create(android.provider.ContactsContract.AUTHORITY);
    Features.quickAction(AppRun.residentHome(), "Visitors");
    VisitorsPagerActivity visitors = AppRun.follow(VisitorsPagerActivity.class);
    AppRun.await("the add guest button", () -> visitors.findViewById(R.id.fabGuestsAdd).isShown());
    // Read access to contacts is granted before the select choice is clicked.
    org.robolectric.Shadows.shadowOf(visitors.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
    AppRun.click(AppRun.root(visitors), R.id.fabGuestsAdd);
    AppRun.click(AppRun.await("the add guest choices", () -> dialog(visitors, AddGuestFragment.class)), R.id.llSelect);
    // The picker's intent is captured, then answered with the URI of contact 1, which matches the
    // provider's only row id.
    android.content.Intent pick = AppRun.await("the contact picker", () -> org.robolectric.Shadows.shadowOf(visitors).getNextStartedActivity());
    org.robolectric.Shadows.shadowOf(visitors).receiveResult(pick, android.app.Activity.RESULT_OK,
        new android.content.Intent().setData(android.net.Uri.withAppendedPath(android.provider.ContactsContract.Contacts.CONTENT_URI, "1")));
    AddGuestManuallyActivity form = AppRun.follow(AddGuestManuallyActivity.class);
    // Only the first name is checked; it is split out of the display name "Alan Turing".
    assertEquals("Alan", ((android.widget.TextView) form.findViewById(R.id.etFirstName)).getText().toString());
  }

  /** The phone's contacts: Alan Turing alone, with no phone number or email. */
  public static class OneContact extends android.content.ContentProvider {
    @Override public boolean onCreate() { return true; }
    /**
     * The same three columns are returned whatever projection is asked for.
     */
    @Override public android.database.Cursor query(android.net.Uri uri, String[] p, String s, String[] a, String o) {
      android.database.MatrixCursor c = new android.database.MatrixCursor(new String[] {"_id", "display_name", "data1"});
      // Only contact paths such as /contacts/1 get the row; any other path, such as the data
      // table, gets an empty cursor, so no phone number or email is found.
      if (uri.getPath().startsWith("/contacts")) c.addRow(new Object[] {"1", "Alan Turing", null});
      return c;
    }
    /**
     * Writes and type lookups do nothing and report no result.
     */
    @Override public String getType(android.net.Uri uri) { return null; }
    @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues v) { return null; }
    @Override public int delete(android.net.Uri uri, String s, String[] a) { return 0; }
    @Override public int update(android.net.Uri uri, android.content.ContentValues v, String s, String[] a) { return 0; }
  }

  /** The pass's options, opened from its page's edit icon. */
  private static android.view.View options(GuestDetailsActivity details) {
    // The edit icon opens the pass options, and the helper waits for that dialog's view.
    AppRun.click(AppRun.root(details), R.id.ivEdit);
    return AppRun.await("the pass options", () -> dialog(details, EditGuestFragment.class));
  }

  /** The view of the shown dialog fragment of that class. */
  static android.view.View dialog(androidx.fragment.app.FragmentActivity a, Class<? extends Fragment> type) {
    // The first fragment that is an instance of the given class, is visible and has a view is
    // returned; null lets callers keep waiting.
    for (Fragment f : a.getSupportFragmentManager().getFragments())
      if (type.isInstance(f) && f.getView() != null && f.isVisible()) return f.requireView();
    return null;
  }
}
