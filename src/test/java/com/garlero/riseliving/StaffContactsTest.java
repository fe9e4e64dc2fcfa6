/*
 * Opens the staff contact directory from the service menu and checks the residents' tab, the staff
 * tab, a search with no match, and a contact's details dialog. listShowing switches the pager to a
 * tab and waits until that tab's list shows a given name, then returns the list. The menu row is
 * found by its slug's position in the fragment's category list, not by its text.
 */
package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView;
import com.garlero.riseliving.ui.staff.contactList.ContactDetailsFragment;
import com.garlero.riseliving.ui.staff.contactList.ContactListActivity;
import com.garlero.riseliving.ui.staff.features.views.FeaturesFragment;
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** The staff contact directory from the service menu, residents and staff in their tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class StaffContactsTest {

  /** The tab's list once it shows this name. */
  private static RecyclerView listShowing(ContactListActivity a, int tab, String name) {
    ViewPager pager = a.findViewById(R.id.vpPager);
    pager.setCurrentItem(tab);
    return AppRun.await(name, () -> {
      // The tab's fragment is reached through the pager's adapter; its view is null until created,
      // and the check allows for that.
      View page = ((androidx.fragment.app.Fragment) pager.getAdapter().instantiateItem(pager, tab)).getView();
      RecyclerView r = page == null ? null : Features.recycler(page);
      // An absent or still-empty list yields null, so the wait goes on.
      if (r == null || r.getChildCount() == 0) return null;
      ArrayList<View> hit = new ArrayList<>();
      // A case-insensitive substring match, so "Ada Lane" below also matches a row whose text has
      // the role appended.
      r.findViewsWithText(hit, name, View.FIND_VIEWS_WITH_TEXT);
      return hit.isEmpty() ? null : r;
    });
  }

  @Test
  public void directoryListsResidentsAndStaffAndShowsAContact() {
    StaffHostActivity home = AppRun.staffHome();
    FeaturesFragment menu = (FeaturesFragment) home.getCurrentVisibleFragment();
    RecyclerView rows = AppRun.await("the service menu", () -> {
      RecyclerView r = ((ShimmerRecyclerFrameView) menu.requireView().findViewById(R.id.veilRecyclerView)).getRecyclerView();
      return r.getAdapter() != null && r.getAdapter().getItemCount() > 0 ? r : null;
    });
    // at stays -1 if no category has the cmng slug; if several match, the last one wins.
    int at = -1;
    for (int i = 0; i < menu.getFeatureServiceCategoryList().size(); i++)
      if ("cmng".equals(menu.getFeatureServiceCategoryList().get(i).getSlug())) at = i;
    Features.clickRow(rows, at);
    ContactListActivity contacts = AppRun.follow(ContactListActivity.class);
    // the contacts the start-up stored: the resident in the residents' tab, the staff member in the staff tab, with their roles
    RecyclerView residents = listShowing(contacts, 0, "Ada Lane (Tenant)");
    // Exactly one resident in the residents' tab.
    assertEquals(1, residents.getAdapter().getItemCount());
    listShowing(contacts, 1, "Sam Stone (Maintenance)");
    // a search no contact matches says so
    AppRun.type(AppRun.root(contacts), R.id.etSearchQuery, "zzz");
    AppRun.await("the no-results note", () -> AppRun.withText(AppRun.root(contacts), contacts.getString(R.string.common_no_results)));
    // Row 0 of the residents' list, once it shows the resident again, opens the details.
    Features.clickRow(listShowing(contacts, 0, "Ada Lane"), 0);
    // The details are a dialog fragment added under the "contact_details" tag.
    ContactDetailsFragment details = AppRun.await("the contact's details", () ->
        (ContactDetailsFragment) contacts.getSupportFragmentManager().findFragmentByTag("contact_details"));
    ArrayList<View> email = new ArrayList<>();
    AppRun.await("the contact's email", () -> {
      // The email is searched in the dialog's own window, not the activity's; found views gather
      // in email across checks, which passes once one is present.
      details.getDialog().getWindow().getDecorView().findViewsWithText(email, "resident@example.com", View.FIND_VIEWS_WITH_TEXT);
      return !email.isEmpty();
    });
  }
}
