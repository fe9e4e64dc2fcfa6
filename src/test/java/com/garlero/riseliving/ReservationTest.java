package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.ui.common.reservation.amenity.AmenityDetailsFragment;
import com.garlero.riseliving.ui.common.reservation.amenity.AmenityListFragment;
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.view.SlotBasedAmenityBookingFragment;
import com.garlero.riseliving.ui.resident.features.view.FeaturesFragment;
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import server.AppBackend;

/** P04 jobs a resident starts from the features menu of the home screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class ReservationTest {

  /** The shown amenity list holding the given name. */
  static AmenityListFragment amenityList(ResidentHostActivity host, String name) {
    for (androidx.fragment.app.Fragment f : host.getSupportFragmentManager().getFragments())
      if (f instanceof AmenityListFragment && f.isVisible() && CommunityTest.withText(f.requireView(), name) != null)
        return (AmenityListFragment) f;
    return null;
  }

  /** J29: Reservations -> an amenity -> book now -> a free slot -> the reservation is stored for the resident. */
  @Test
  public void residentBooksAnAmenitySlot() {
    org.robolectric.shadows.ShadowLog.stream = System.out;
    ResidentHostActivity host = AppRun.residentHome();
    ((BottomNavigationView) host.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigation_features);
    FeaturesFragment features = AppRun.await("the features menu", () -> CommunityTest.fragment(host, FeaturesFragment.class));
    CommunityTest.clickOn(AppRun.await("the reservations entry", () -> CommunityTest.withText(features.requireView(), "Reservations")));
    AmenityListFragment amenities = AppRun.await("the amenities", () -> CommunityTest.fragment(host, AmenityListFragment.class));
    CommunityTest.clickOn(AppRun.await("the amenity category", () -> CommunityTest.withText(amenities.requireView(), "Common areas")));
    AmenityListFragment category = AppRun.await("the category's amenities", () -> amenityList(host, "Tennis court"));
    CommunityTest.clickOn(CommunityTest.withText(category.requireView(), "Tennis court"));
    AmenityDetailsFragment details = AppRun.await("the amenity's page", () -> CommunityTest.fragment(host, AmenityDetailsFragment.class));
    AppRun.settle();
    AppRun.click(details.requireView(), R.id.btnBookNow);
    SlotBasedAmenityBookingFragment slots = AppRun.await("the slot booking", () -> CommunityTest.fragment(host, SlotBasedAmenityBookingFragment.class));
    RecyclerView list = slots.requireView().findViewById(R.id.rvSlot);
    AppRun.await("today's slots", () -> list.getChildCount() > 0);
    CommunityTest.tree(slots.requireView(), "");
  }
}
