/*
 * Robolectric tests run the resident's Community Marketplace against the in-process backend. They
 * cover selling an item, messaging a seller, sharing a listing with its photo, and filtering plus
 * sorting. Listings live in the backend's "news" collection. forSale seeds approved listings owned
 * by the staff user, so the signed-in resident is always the buyer. openMarketplace selects the
 * Community tab, waits for its pager and switches to the page holding MarketPlaceListFragment.
 * position maps a shown text back to its row's adapter index.
 */
package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garlero.riseliving.ui.common.comments.view.SellerCommentFragment;
import com.garlero.riseliving.ui.common.community.filter.CategoryTypeFragment;
import com.garlero.riseliving.ui.common.community.filter.MarketPlaceFilterFragment;
import com.garlero.riseliving.ui.common.community.marketplaces.AddMarketPlaceFragment;
import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceCategoryFragment;
import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceChatSellerFragment;
import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceDetailFragment;
import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceListFragment;
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

import java.util.List;

import server.AppBackend;

/** A resident opens the Marketplace page of the Community tab, puts an item up for sale, contacts another item's seller. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class MarketplaceTest {

  @Test
  public void residentSellsAnItem() throws Exception {
    ResidentHostActivity host = AppRun.residentHome();
    openMarketplace(host);
    AppRun.settle();
    // The add icon is found from the activity's root view, not from the list fragment.
    AppRun.click(AppRun.root(host), R.id.ivAdd);
    AddMarketPlaceFragment sell = AppRun.await("the sell form", () -> AppRun.fragment(host, AddMarketPlaceFragment.class));
    AppRun.type(sell.requireView(), R.id.etTitle, "Road bike");
    AppRun.type(sell.requireView(), R.id.etDescription, "Barely used, 54 cm frame");
    AppRun.type(sell.requireView(), R.id.etPrice, "120");
    // Submit stays off until a category and a photo are chosen
    assertFalse(sell.requireView().findViewById(R.id.btnSubmit).isEnabled());
    AppRun.click(sell.requireView(), R.id.tvCategoryValue);
    MarketPlaceCategoryFragment categories = AppRun.await("the category list", () -> AppRun.fragment(host, MarketPlaceCategoryFragment.class));
    RecyclerView rows = categories.requireView().findViewById(R.id.rvCategory);
    AppRun.await("the categories", () -> rows.getChildCount() > 0);
    // The first category row is chosen, and the category screen's tvSubmit confirms it.
    AppRun.clickOn(rows.getChildAt(0));
    AppRun.click(categories.requireView(), R.id.tvSubmit);
    // A real 16x16 PNG is written to the cache directory, so the Uri returned from the gallery
    // points at a decodable image.
    File png = new File(host.getCacheDir(), "bike.png");
    try (FileOutputStream out = new FileOutputStream(png)) {
      Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    // Both permissions are granted on the application's shadow: the storage read permission and
    // the media-images one used by newer Android releases.
    Shadows.shadowOf(host.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
    AppRun.click(sell.requireView(), R.id.clAddImage);
    // The photo source chooser is a platform android.app.AlertDialog, and its gallery button is
    // inside it.
    AlertDialog source = AppRun.await("the photo source dialog", ShadowAlertDialog::getLatestAlertDialog);
    AppRun.clickOn(source.findViewById(R.id.btnGallery));
    // The shadow records the gallery launch as started for a result. receiveResult answers that
    // same intent with RESULT_OK and the file Uri, just as a picked image would.
    ShadowActivity.IntentForResult pick = AppRun.await("the gallery", () -> Shadows.shadowOf(host).getNextStartedActivityForResult());
    Shadows.shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    AppRun.await("Submit to turn on", () -> sell.requireView().findViewById(R.id.btnSubmit).isEnabled());
    AppRun.click(sell.requireView(), R.id.btnSubmit);
    AppBackend b = LocalBackendApp.backend();
    List<JsonObject> items = AppRun.await("the item on the server", () -> {
      List<JsonObject> l = b.where("news", n -> "Road bike".equals(AppBackend.s(n, "title")));
      return l.isEmpty() ? null : l;
    });
    // "3" is the same category value that forSale writes for marketplace listings.
    assertEquals("3", AppBackend.s(items.get(0), "category"));
    assertNotNull(AppBackend.s(items.get(0), "marketplace_category_id"));
    assertEquals(1, items.get(0).getAsJsonArray("images").size());
    // The price is stored as a string, so it is parsed, and "120" must equal 120.0 within 0.001.
    assertEquals(120.0, Double.parseDouble(AppBackend.s(items.get(0), "price")), 0.001);
    assertEquals(AppBackend.s(b.userByEmail(AppBackend.RESIDENT_EMAIL), "_id"), AppBackend.s(items.get(0), "users_id"));
  }

  @Test
  public void residentContactsASeller() {
    AppBackend b = LocalBackendApp.backend();
    // The lamp belongs to the staff user, so the resident writing below is not its seller.
    JsonObject lamp = forSale(b, "Desk lamp", "15", "Furniture");
    ResidentHostActivity host = AppRun.residentHome();
    MarketPlaceListFragment list = openMarketplace(host);
    AppRun.clickOn(AppRun.await("the lamp's row", () -> AppRun.withText(list.requireView(), "Desk lamp")));
    MarketPlaceDetailFragment detail = AppRun.await("the item", () -> AppRun.fragment(host, MarketPlaceDetailFragment.class));
    AppRun.await("the contact button", () -> detail.requireView().findViewById(R.id.btnContactSeller).isShown());
    // the item's category, as the server populates it
    AppRun.await("the category", () -> "Furniture".contentEquals(((android.widget.TextView) detail.requireView().findViewById(R.id.tvCategory)).getText()));
    AppRun.click(detail.requireView(), R.id.btnContactSeller);
    // the seller's comments open under the item; the resident writes to the seller
    MarketPlaceChatSellerFragment chat = AppRun.await("the chat", () -> AppRun.fragment(host, MarketPlaceChatSellerFragment.class));
    // This first comments fragment is kept so the later wait can tell a newly opened one from it.
    SellerCommentFragment first = AppRun.await("the seller's comments", () -> AppRun.fragment(host, SellerCommentFragment.class));
    AppRun.type(chat.requireView(), R.id.etComment, "Is it still available?");
    AppRun.click(chat.requireView(), R.id.ivSend);
    // A comment belongs to the lamp when its parent_id equals the lamp's _id.
    JsonObject sent = AppRun.await("the comment on the server", () -> {
      List<JsonObject> l = b.where("comments", c -> AppBackend.s(lamp, "_id").equals(AppBackend.s(c, "parent_id")));
      return l.isEmpty() ? null : l.get(0);
    });
    assertEquals("Is it still available?", AppBackend.s(sent, "message"));
    assertEquals(AppBackend.s(b.userByEmail(AppBackend.RESIDENT_EMAIL), "_id"), AppBackend.s(sent, "users_id"));
    // back on the item and to the seller again: the conversation comes back from the server with the message
    host.onBackPressed();
    AppRun.await("the item again", () -> detail.requireView().findViewById(R.id.btnContactSeller).isShown());
    AppRun.click(detail.requireView(), R.id.btnContactSeller);
    // The wait accepts only a new instance with a view, and not the first one, so the message must
    // come from a fresh load.
    SellerCommentFragment again = AppRun.await("the conversation", () -> {
      SellerCommentFragment f = AppRun.fragment(host, SellerCommentFragment.class);
      return f != null && f != first && f.getView() != null ? f : null;
    });
    AppRun.await("the message from the server", () -> AppRun.withText(again.requireView(), "Is it still available?"));
    // with the time it was sent, from the server's date
    android.widget.TextView time = ((View) AppRun.withText(again.requireView(), "Is it still available?").getParent()).findViewById(R.id.tvCommentTime);
    AppRun.await("the message's time", () -> time.getText().toString().endsWith(" ago"));
  }

  /** An item's photo not loaded before: Share waits for it, and the email carries it once. */
  @Test
  public void sharingAnItemAttachesItsPhoto() {
    AppBackend b = LocalBackendApp.backend();
    java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
    Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
    // keepUpload returns a full URL. Cutting baseUrl's length off the front leaves the path alone,
    // which the listing stores as its image url.
    String url = b.keepUpload("lamp.png", png.toByteArray()).substring(b.baseUrl().length());
    // The photo entry is added to the images array of the listing object that forSale returned.
    forSale(b, "Floor lamp", "25", "Furniture").getAsJsonArray("images").add(AppBackend.obj("_id", b.newId(), "url", url));
    ResidentHostActivity host = AppRun.residentHome();
    MarketPlaceListFragment list = openMarketplace(host);
    AppRun.clickOn(AppRun.await("the lamp's row", () -> AppRun.withText(list.requireView(), "Floor lamp")));
    MarketPlaceDetailFragment detail = AppRun.await("the item", () -> AppRun.fragment(host, MarketPlaceDetailFragment.class));
    AppRun.await("the contact button", () -> detail.requireView().findViewById(R.id.btnContactSeller).isShown());
    Shadows.shadowOf(host.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    AppRun.click(detail.requireView(), R.id.ivShare);
    // Only a null intent or one whose action starts with ACTION_SEND passes, so SEND and
    // SEND_MULTIPLE both count and other launches are skipped.
    Intent mail = AppRun.await("the email", () -> {
      Intent n = Shadows.shadowOf(host).getNextStartedActivity();
      return n == null || String.valueOf(n.getAction()).startsWith(Intent.ACTION_SEND) ? n : null;
    });
    AppRun.settle();
    // EXTRA_STREAM must hold exactly one Uri, so the photo is not attached twice.
    assertNotNull("the photo attached", mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
    assertEquals(1, mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
  }

  /** The filter's categories are drawn; Furniture chosen and "Price: low to high": the $12 shelf first, before the $45 chair. */
  @Test
  public void residentFiltersAndSortsTheMarketplace() {
    AppBackend b = LocalBackendApp.backend();
    // Two Furniture items, at $45 and $12, and one Electronics item give both the category filter
    // and the price order something to show.
    forSale(b, "Armchair", "45", "Furniture");
    forSale(b, "Bookshelf", "12", "Furniture");
    forSale(b, "Radio", "30", "Electronics");
    ResidentHostActivity host = AppRun.residentHome();
    MarketPlaceListFragment list = openMarketplace(host);
    // Waiting for the Radio confirms the unfiltered list has loaded before the filter is applied.
    AppRun.await("the radio", () -> AppRun.withText(list.requireView(), "Radio"));
    AppRun.click(AppRun.root(host), R.id.ivFilter);
    AppRun.click(AppRun.shown(host, MarketPlaceFilterFragment.class).requireView(), R.id.clCategory);
    CategoryTypeFragment categories = AppRun.shown(host, CategoryTypeFragment.class);
    AppRun.clickOn(AppRun.await("the drawn categories", () -> AppRun.withText(categories.requireView(), "Furniture")));
    // ivBack returns from the categories to the filter screen with Furniture still chosen.
    AppRun.click(categories.requireView(), R.id.ivBack);
    View filter = AppRun.shown(host, MarketPlaceFilterFragment.class).requireView();
    AppRun.click(filter, R.id.clSortBy);
    AppRun.click(filter, R.id.rbLowToHigh);
    AppRun.click(filter, R.id.tvConfirm);
    // The wait is done when the Radio is gone and the Bookshelf sits at position 0, since 12 sorts
    // before 45.
    AppRun.await("the cheapest furniture first", () -> {
      android.widget.TextView shelf = AppRun.withText(list.requireView(), "Bookshelf");
      return AppRun.withText(list.requireView(), "Radio") == null && shelf != null && position(shelf) == 0;
    });
  }

  /** Staff's item for sale, approved, in the named category. */
  private static JsonObject forSale(AppBackend b, String title, String price, String category) {
    JsonObject staff = b.userByEmail(AppBackend.STAFF_EMAIL);
    // The listing is approved (is_approved 2) and in category "3". Its marketplace_category_id
    // comes from the category with this name, and get(0) throws if there is none.
    return b.insert("news", AppBackend.obj("title", title, "description", title, "price", price,
        "category", "3", "services_category_id", "578738bc61f925afa18240c6", "users_id", AppBackend.s(staff, "_id"),
        "author", b.userRef(AppBackend.s(staff, "_id")), "user_type_id", "3", "property_id", AppBackend.s(staff, "property_id"),
        "published_date", AppBackend.isoNow(), "images", new JsonArray(), "like_users_arr", new JsonArray(),
        "comments_count", 0, "is_sold", false, "pm_approval_status", AppBackend.obj("is_approved", 2),
        "marketplace_category_id", AppBackend.s(b.where("marketplace_categories", c -> category.equals(AppBackend.s(c, "name"))).get(0), "_id")));
  }

  /** The list position of the row showing v. */
  private static int position(View v) {
    while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
    // The loop climbs until v is a direct child of a RecyclerView, whose adapter position is then
    // returned.
    return ((RecyclerView) v.getParent()).getChildAdapterPosition(v);
  }

  /** The Community tab, then its Marketplace page. */
  private static MarketPlaceListFragment openMarketplace(ResidentHostActivity host) {
    ((BottomNavigationView) host.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigation_community);
    // The pager counts as ready only once it has an adapter with more than one page.
    ViewPager pages = AppRun.await("the community pages", () -> {
      ViewPager p = host.findViewById(R.id.vpPager);
      return p != null && p.getAdapter() != null && p.getAdapter().getCount() > 1 ? p : null;
    });
    // Every page is checked, and the pager moves to any page whose item is a
    // MarketPlaceListFragment; if several match, the last one wins.
    for (int i = 0; i < pages.getAdapter().getCount(); i++)
      if (((androidx.fragment.app.FragmentPagerAdapter) pages.getAdapter()).getItem(i) instanceof MarketPlaceListFragment) pages.setCurrentItem(i);
    return AppRun.await("the marketplace list", () -> AppRun.fragment(host, MarketPlaceListFragment.class));
  }
}
