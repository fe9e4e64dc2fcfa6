package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView;
import com.garlero.riseliving.ui.resident.home.view.ResidentHomeFragment;
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity;
import com.garlero.riseliving.ui.staff.features.views.FeaturesFragment;
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.AppBackend;

/** The signed-in home screens: the resident dashboard and tabs, the staff tabs and service menu. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class HomeTest {

  @Test
  public void residentDashboardShowsQuickActionsFeedAndFeatureTabs() {
    // a social post that comes without text, thumbnail or link
    LocalBackendApp.backend().insert("social_posts", AppBackend.obj("type", "fb", "title", "Pool opens Saturday"));
    ResidentHostActivity home = AppRun.residentHome();
    ResidentHomeFragment dashboard = AppRun.await("the home dashboard",
        () -> home.getCurrentVisibleFragment() instanceof ResidentHomeFragment
            ? (ResidentHomeFragment) home.getCurrentVisibleFragment() : null);
    View v = dashboard.requireView();
    assertTrue(v.isShown());
    // quick actions come from the user's features (/api/homepage), the feed from the property's news and weather
    RecyclerView quickActions = v.findViewById(R.id.rvQuickActions);
    RecyclerView feed = v.findViewById(R.id.rvRecentFeed);
    AppRun.await("quick actions", () -> quickActions.getAdapter().getItemCount() > 0);
    AppRun.await("the recent feed", () -> feed.getAdapter().getItemCount() > 0);
    AppRun.await("the social post in the feed", () -> { // just before the weather card, which comes last
      feed.scrollToPosition(feed.getAdapter().getItemCount() - 2);
      return AppRun.withText(feed, "Pool opens Saturday");
    });
    // the tabs follow the features the settings check stored: chat -> messages, discover, community
    BottomNavigationView tabs = home.findViewById(R.id.bottomNavigationView);
    assertEquals(R.id.navigation_home, tabs.getSelectedItemId());
    assertNotNull(tabs.getMenu().findItem(R.id.navigation_message));
    assertNotNull(tabs.getMenu().findItem(R.id.navigation_discover));
    assertNotNull(tabs.getMenu().findItem(R.id.navigation_features));
  }

  @Test
  public void staffHomeShowsWorkOrderTabsAndServiceMenuWithUnreadCounts() {
    AppBackend b = LocalBackendApp.backend();
    JsonObject staff = b.userByEmail("staff@example.com");
    String packages = b.where("service_categories", c -> "pckg".equals(c.get("slug").getAsString())).get(0)
        .get("_id").getAsString();
    JsonObject unread = b.insert("notifications", AppBackend.obj("users_id", staff.get("_id").getAsString(),
        "message", "A package arrived", "services_category_id", packages, "service_category_label", "pckg", "read", false));
    try {
      StaffHostActivity home = AppRun.staffHome();
      BottomNavigationView tabs = home.findViewById(R.id.bottomNavigationView);
      assertEquals(R.id.navigation_features, tabs.getSelectedItemId());
      // the staff member has work-order features: my tasks, my work orders and unassigned ones get tabs
      assertNotNull(tabs.getMenu().findItem(R.id.navigation_my_task));
      assertNotNull(tabs.getMenu().findItem(R.id.navigation_my_workorders));
      assertNotNull(tabs.getMenu().findItem(R.id.navigation_unassigned_workorders));
      FeaturesFragment menu = (FeaturesFragment) home.getCurrentVisibleFragment();
      RecyclerView list = AppRun.await("the service menu", () -> {
        RecyclerView r = ((ShimmerRecyclerFrameView) menu.requireView().findViewById(R.id.veilRecyclerView)).getRecyclerView();
        return r.getAdapter() != null && r.getAdapter().getItemCount() > 0 ? r : null;
      });
      // the feature with an unread notification shows its count (/api/notifications/features-count):
      // packages count as pending, the others stay hidden at zero
      String pending = "1 " + home.getString(R.string.common_pending);
      AppRun.await("the packages row to show its count", () -> {
        int shown = 0;
        boolean packagesRow = false;
        for (int i = 0; i < list.getChildCount(); i++) {
          TextView count = list.getChildAt(i).findViewById(R.id.tvUnreadCount);
          if (count.isShown()) {
            shown++;
            packagesRow = pending.equals(count.getText().toString());
          }
        }
        return shown == 1 && packagesRow;
      });
    } finally {
      unread.addProperty("read", true);
    }
  }
}
