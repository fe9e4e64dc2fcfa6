package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;

import androidx.viewpager.widget.ViewPager;

import com.garlero.riseliving.ui.common.community.marketplaces.AddMarketPlaceFragment;
import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceListFragment;
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import server.AppBackend;

/** J24: a resident opens the Marketplace page of the Community tab and puts an item up for sale. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class MarketplaceTest {

  @Test
  public void residentSellsAnItem() {
    ResidentHostActivity host = AppRun.residentHome();
    ((BottomNavigationView) host.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigation_community);
    ViewPager pages = AppRun.await("the community pages", () -> {
      ViewPager p = host.findViewById(R.id.vpPager);
      return p != null && p.getAdapter() != null && p.getAdapter().getCount() > 1 ? p : null;
    });
    for (int i = 0; i < pages.getAdapter().getCount(); i++)
      if (((androidx.fragment.app.FragmentPagerAdapter) pages.getAdapter()).getItem(i) instanceof MarketPlaceListFragment) pages.setCurrentItem(i);
    AppRun.await("the marketplace list", () -> AppRun.fragment(host, MarketPlaceListFragment.class));
    AppRun.settle();
    AppRun.click(AppRun.root(host), R.id.ivAdd);
    AddMarketPlaceFragment sell = AppRun.await("the sell form", () -> AppRun.fragment(host, AddMarketPlaceFragment.class));
    AppRun.type(sell.requireView(), R.id.etTitle, "Road bike");
    AppRun.type(sell.requireView(), R.id.etDescription, "Barely used, 54 cm frame");
    AppRun.type(sell.requireView(), R.id.etPrice, "120");
    AppRun.click(sell.requireView(), R.id.btnSubmit);
    AppBackend b = LocalBackendApp.backend();
    List<JsonObject> items = AppRun.await("the item on the server", () -> {
      List<JsonObject> l = b.where("news", n -> "Road bike".equals(AppBackend.s(n, "title")));
      return l.isEmpty() ? null : l;
    });
    assertEquals("3", AppBackend.s(items.get(0), "category"));
    assertEquals(120.0, Double.parseDouble(AppBackend.s(items.get(0), "price")), 0.001);
    assertEquals(AppBackend.s(b.userByEmail(AppBackend.RESIDENT_EMAIL), "_id"), AppBackend.s(items.get(0), "users_id"));
  }
}
