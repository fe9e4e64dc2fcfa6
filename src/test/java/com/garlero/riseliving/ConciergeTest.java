package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.ui.resident.concierge.home.view.ConciergeHomeFragment;
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.VendorServiceForBookingActivity;
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import server.AppBackend;

/** J54: a resident browses the concierge tab's categories and opens a vendor. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class ConciergeTest {

  /** The view showing this text under v. */
  static View shown(View v, String text) {
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
    if (v instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View found = shown(((ViewGroup) v).getChildAt(i), text);
        if (found != null) return found;
      }
    return null;
  }

  @Test
  public void residentOpensVendorFromConciergeTab() {
    AppBackend backend = LocalBackendApp.backend();
    // the property offers the concierge to this resident
    JsonArray perms = backend.userByEmail(AppBackend.RESIDENT_EMAIL).getAsJsonArray("permissions");
    String id = backend.newId();
    perms.add(AppBackend.obj("_id", id, "id", id, "name", "Concierge", "slug", "concierge", "logo", ""));
    JsonObject vendor = backend.where("vendors", v -> "Sparkle Cleaning".equals(AppBackend.s(v, "name"))).get(0);
    ResidentHostActivity home = AppRun.residentHome();

    ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigation_concierge);
    // the category's row lists its vendors
    View name = AppRun.await("the vendor", () -> {
      for (Fragment f : home.getSupportFragmentManager().getFragments())
        if (f instanceof ConciergeHomeFragment && f.getView() != null && shown(f.requireView(), "Sparkle Cleaning") != null)
          return shown(f.requireView(), "Sparkle Cleaning");
      return null;
    });
    View row = name;
    while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
    row.performClick();
    Intent next = AppRun.await("the vendor's page", () -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    assertEquals(VendorServiceForBookingActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(AppBackend.s(vendor, "_id"), next.getStringExtra("service_id"));
  }
}
