/*
 * Tests the resident's features menu and tabs in Robolectric against the local backend. One test
 * checks how service categories are merged and which activity a tapped service starts, one checks
 * the property contacts list and its dial intent, and two check Discover links. The discoverLinks
 * helper opens the Discover tab's single category and waits until its links number a given count.
 * The last test adds a link to the backend, points that link's action at the backend, and then
 * removes it in a finally block so the category keeps its one seeded link.
 */
package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.ui.resident.contacts.view.PropertyContactFragment;
import com.garlero.riseliving.ui.resident.discover.view.discoverLink.DiscoverDetailFragment;
import com.garlero.riseliving.ui.resident.discover.view.discoverLink.DiscoverLinkFragment;
import com.garlero.riseliving.ui.resident.features.view.FeaturesFragment;
import com.garlero.riseliving.ui.resident.forms.FormsListActivity;
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import server.AppBackend;

/** The resident's services menu and tabs: open a service, discover links, property contacts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class ResidentMenuTest {

  @Test
  public void menuMergesWorkOrderServicesAndOpensTheTappedOne() {
    ResidentHostActivity host = AppRun.residentHome();
    // Taps the "form" service in the menu and returns the menu fragment.
    FeaturesFragment menu = Features.tap(host, "form");
    // the three work-order services of the settings check are one entry, news and polls another
    List<String> slugs = new ArrayList<>();
    menu.getFeatureServiceCategoryList().forEach(f -> slugs.add(f.getSlug()));
    assertEquals(1, slugs.stream().filter("wom"::equals).count());
    assertEquals(0, slugs.stream().filter(s -> s.equals("nwo") || s.equals("ewo") || s.equals("news")).count());
    assertEquals(1, slugs.stream().filter("mgmt_updt"::equals).count());
    // The tap started FormsListActivity with the title "Forms".
    Intent forms = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(FormsListActivity.class.getName(), forms.getComponent().getClassName());
    assertEquals("Forms", forms.getStringExtra("title"));
  }

  @Test
  public void propertyContactsListAndDialTheFrontDesk() {
    ResidentHostActivity host = AppRun.residentHome();
    PropertyContactFragment contacts = Features.open(host, "cmng", PropertyContactFragment.class);
    // Waits until the contacts fragment has a RecyclerView.
    RecyclerView list = AppRun.await("the contacts", () -> Features.recycler(contacts.requireView()));
    // Exactly one contact row is drawn, the front desk.
    View row = AppRun.await("the front desk", () -> list.getChildCount() == 1 ? list.getChildAt(0) : null);
    ArrayList<View> name = new ArrayList<>();
    // Searches the row for views whose text is "Front desk", and exactly one must match.
    row.findViewsWithText(name, "Front desk", View.FIND_VIEWS_WITH_TEXT);
    assertEquals(1, name.size());
    // The call icon must start a dial intent, not a direct call.
    AppRun.click(row, R.id.ciCallView);
    Intent dial = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    // The dial data is a tel: URI ending in the contact's number.
    assertTrue(dial.getDataString(), dial.getDataString().startsWith("tel:") && dial.getDataString().endsWith("5550101"));
  }

  /** From the resident's home, the Discover tab's only category opened: its links, once it lists that many. */
  private static RecyclerView discoverLinks(int count) {
    // Each call begins from a new resident home.
    ResidentHostActivity host = AppRun.residentHome();
    // Lets the home screen finish loading before the tab is switched.
    AppRun.settle();
    AppRun.click(AppRun.root(host), R.id.navigation_discover);
    DiscoverLinkFragment tab = AppRun.shown(host, DiscoverLinkFragment.class);
    // Continues only once the tab lists exactly one category.
    RecyclerView categories = AppRun.await("the categories", () -> {
      RecyclerView r = Features.recycler(tab.requireView());
      return r != null && r.getAdapter().getItemCount() == 1 ? r : null;
    });
    Features.clickRow(categories, 0);
    DiscoverDetailFragment detail = AppRun.shown(host, DiscoverDetailFragment.class);
    return AppRun.await("the category's links", () -> {
      // The links are shown by a child fragment in fcvDiscoverLink, which may not exist or have a
      // view yet.
      Fragment f = detail.getChildFragmentManager().findFragmentById(R.id.fcvDiscoverLink);
      RecyclerView r = f == null || f.getView() == null ? null : Features.recycler(f.getView());
      // Returns the list only once its adapter reports the requested count, so a caller can wait
      // for a link it has just added.
      return r != null && r.getAdapter().getItemCount() == count ? r : null;
    });
  }

  @Test
  public void discoverCategoryLeadsToItsLinkPage() {
    // Only the seeded link is present here.
    RecyclerView links = discoverLinks(1);
    Features.clickRow(links, 0);
    // Tapping the link starts an activity for its page.
    Intent page = AppRun.await("the link's page", () -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    assertEquals("https://example.com/market", page.getDataString());
  }

  /** A link whose action is a DELETE with a body: tapped, the request reaches the server. */
  @Test
  public void discoverLinkSendsItsDeleteAction() {
    AppBackend b = LocalBackendApp.backend();
    // The new link goes into the first, and here only, category.
    JsonObject category = b.all("discover_categories").get(0);
    // With rank 2 the new link is expected in the second row, after the seeded one.
    JsonObject link = b.insert("discover_links", AppBackend.obj("category_id", AppBackend.s(category, "_id"),
        "link_title", "Cancel my parking spot", "link_subtitle", "Parking", "link_type", 1,
        "images", new JsonArray(), "pdfs", new JsonArray(), "rank", 2));
    String id = AppBackend.s(link, "_id");
    // The finally block removes the link even if an assertion fails.
    try {
      // the action's address names the link, so it is set once the link has its id
      b.update("discover_links", id, AppBackend.obj("dynamic_link", AppBackend.obj("url", b.baseUrl() + "api/discover_links/" + id + "/action", "method", "DELETE",
              "dynamic_link_body", AppBackend.obj("spot", "P12"))));
      // Waits until both the seeded link and the new one are listed.
      RecyclerView links = discoverLinks(2);
      Features.clickRow(links, 1);
      // The backend records each received action in discover_actions under the link's id.
      JsonObject sent = AppRun.await("the link's action on the server", () ->
          b.where("discover_actions", a -> id.equals(AppBackend.s(a, "link_id"))).stream().findFirst().orElse(null));
      assertEquals("DELETE", AppBackend.s(sent, "method"));
      // The stored body still holds P12, so the DELETE request carried its body.
      assertTrue(AppBackend.s(sent, "body"), AppBackend.s(sent, "body").contains("P12"));
    } finally {
      b.remove("discover_links", id);
    }
  }
}
