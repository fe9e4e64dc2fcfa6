/*
 * Drives the resident's Packages feature against the local backend. The waiting page lists one
 * package, and ticking its checkbox brings up the page-level sign-off button. Pressing that button
 * must mark the package's record in the services collection and empty the waiting list, after
 * which the Picked page lists it. The helper tab looks for a status page among the Packages
 * fragment's children, so each page is awaited until it exists with a view before its list is
 * read.
 */
package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity;
import com.garlero.riseliving.ui.resident.packages.PackageFragment;
import com.garlero.riseliving.ui.resident.packages.PackageListFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A resident opens Packages from the features tab, sees the package waiting and marks it picked up; the Picked tab then lists it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class PackagePickupTest {

  @Test
  public void residentMarksPackagePickedUp() {
    ResidentHostActivity host = AppRun.residentHome();
    PackageFragment packages = Features.open(host, "pckg", PackageFragment.class);
    // Status 0 is the waiting page; the await repeats for as long as tab returns null.
    PackageListFragment waiting = AppRun.await("the waiting packages page", () -> tab(packages, 0));
    AppRun.await("the package to be listed", () -> waiting.getPackagesItems().size() == 1);
    // Keeps the package's id so its stored record can be looked up after sign-off.
    String id = waiting.getPackagesItems().get(0).getId();
    RecyclerView list = Features.recycler(waiting.requireView());
    // A view holder for position 0 exists only after layout, so it is polled until one is bound.
    View row = AppRun.await("the package row", () -> {
      RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(0);
      return h == null ? null : h.itemView;
    });
    AppRun.click(row, R.id.cbSelectNotPicked);
    // Lets the checkbox selection reach the page before the sign-off button is expected to show.
    AppRun.settle();
    View page = packages.requireView();
    AppRun.await("the mark-picked-up button", () -> page.findViewById(R.id.btnSignOff).isShown());
    AppRun.click(page, R.id.btnSignOff);
    // the server keeps the package as signed for; the page drops it
    JsonObject stored = LocalBackendApp.backend().get("services", id);
    // stored is read again on every poll, so the wait ends once the backend has set is_signed on
    // that record.
    AppRun.await("the package to be signed for", () -> stored.get("is_signed").getAsBoolean());
    AppRun.await("the row to leave the list", () -> waiting.getPackagesItems().isEmpty());
    assertTrue(stored.get("is_closed").getAsBoolean());
    // the Picked tab, opened the first time, lists it once
    ((TabLayout) page.findViewById(R.id.tlPackageTabs)).getTabAt(1).select();
    // Status 1 is the Picked page, and selecting tab index 1 is what brings it up.
    PackageListFragment picked = AppRun.await("the picked packages page", () -> tab(packages, 1));
    AppRun.await("the picked packages loaded", picked::isServerDataLoaded);
    AppRun.settle();
    // A count of 1 shows the signed-for package is listed there exactly once.
    assertEquals(1, Features.recycler(picked.requireView()).getAdapter().getItemCount());
  }

  /**
   * Returns null until a child PackageListFragment with the given packageStatus argument has its
   * view, so callers can hand it straight to await.
   */
  private static PackageListFragment tab(PackageFragment packages, int status) {
    for (Fragment f : packages.getChildFragmentManager().getFragments())
      if (f instanceof PackageListFragment && f.getArguments().getInt("packageStatus") == status && f.getView() != null) return (PackageListFragment) f;
    return null;
  }
}
