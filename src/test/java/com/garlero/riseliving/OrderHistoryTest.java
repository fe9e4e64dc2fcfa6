/*
 * Seeds one paid concierge order for the resident in the local backend, then walks from the
 * resident home screen through the profile menu to the order history list and its details. The
 * seed records are tied together by ids: the resident's _id is the users_id of both the
 * transaction and the order, the transaction's _id becomes the order's transaction_id, and the kit
 * product's _id and vendor_id go into the order's item. Each screen is awaited before it is read,
 * because fragments and list rows fill in some time after the click that opens them.
 */
package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.ui.common.userProfile.UserProfileFragment;
import com.garlero.riseliving.ui.resident.concierge.orderHistoryList.details.OrderHistoryDetailsActivity;
import com.garlero.riseliving.ui.resident.concierge.orderHistoryList.list.OrderHistoryListActivity;
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.AppBackend;

/** A resident opens "My orders" from the profile and sees a paid concierge order, then its details. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class OrderHistoryTest {

  @Test
  public void residentSeesPaidOrder() {
    AppBackend backend = LocalBackendApp.backend();
    JsonObject user = backend.userByEmail(AppBackend.RESIDENT_EMAIL);
    String resident = AppBackend.s(user, "_id");
    String id = backend.newId();
    // Adds a Concierge entry to the resident's permissions array on the stored user record itself,
    // before the home screen opens; the fresh id serves as both _id and id.
    user.getAsJsonArray("permissions").add(AppBackend.obj("_id", id, "id", id, "name", "Concierge", "slug", "concierge", "logo", ""));
    // an order paid at checkout: two cleaning kits and the card fee
    JsonObject kit = backend.where("products", p -> "Cleaning kit".equals(AppBackend.s(p, "name"))).get(0);
    // The transaction total is 51.5, which is the 50.0 amount plus the 1.5 fee. The list row is
    // expected to show this total as $51.50, not the order's own 50.0 (2 × 25.0).
    JsonObject paid = backend.insert("transactions", AppBackend.obj("users_id", resident, "amount", 50.0, "fee", 1.5, "total", 51.5,
        "status", "succeeded"));
    JsonArray items = new JsonArray();
    // The item carries the kit's vendor_id but no vendor name, so the Sparkle Cleaning title
    // checked below can only come from the vendor behind that id.
    items.add(AppBackend.obj("product_id", AppBackend.s(kit, "_id"), "name", "Cleaning kit", "price", 25.0, "quantity", 2,
        "vendor_id", AppBackend.s(kit, "vendor_id")));
    backend.insert("orders", AppBackend.obj("users_id", resident, "status", "paid", "items", items, "total", 50.0,
        "transaction_id", AppBackend.s(paid, "_id")));
    ResidentHostActivity home = AppRun.residentHome();

    AppRun.click(AppRun.root(home), R.id.ivProfile);
    // Polls the host's fragments until a UserProfileFragment with a created view turns up; each
    // null answer keeps the wait going.
    UserProfileFragment profile = AppRun.await("the profile", () -> home.getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof UserProfileFragment && f.getView() != null).map(f -> (UserProfileFragment) f).findFirst().orElse(null));
    RecyclerView options = profile.requireView().findViewById(R.id.rvUserProfileOptions);
    String myOrders = home.getString(R.string.user_my_orders);
    // Finds the row by its localized label rather than by position, and answers null until the
    // adapter has bound a row with that text.
    View row = AppRun.await("the orders option", () -> {
      for (int i = 0; i < options.getChildCount(); i++) {
        TextView label = options.getChildAt(i).findViewById(R.id.tvUserProfileOptions);
        if (label != null && myOrders.contentEquals(label.getText())) return options.getChildAt(i);
      }
      return null;
    });
    AppRun.click(row, R.id.clUserProfileOptions);

    OrderHistoryListActivity orders = AppRun.follow(OrderHistoryListActivity.class);
    RecyclerView list = orders.findViewById(R.id.rvData);
    AppRun.await("the order", () -> list.getChildCount() == 1);
    View order = list.getChildAt(0);
    assertEquals("Sparkle Cleaning", ((TextView) order.findViewById(R.id.tvTitle)).getText().toString());
    assertEquals("$51.50", ((TextView) order.findViewById(R.id.tvTotal)).getText().toString());
    AppRun.clickOn(order);
    OrderHistoryDetailsActivity details = AppRun.follow(OrderHistoryDetailsActivity.class);
    // The details screen fills in the vendor name after it opens, so the name is awaited rather
    // than read at once.
    AppRun.await("the vendor", () -> "Sparkle Cleaning".contentEquals(((TextView) details.findViewById(R.id.tvUserName)).getText()));
  }
}
