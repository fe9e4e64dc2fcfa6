/*
 * Drives the resident's concierge screens end to end under Robolectric, against the in-process
 * backend that LocalBackendApp serves. Each test seeds that backend's JSON records, such as a
 * Concierge permission on the resident, saved cards, vendor services or reservations. It then
 * opens the resident home and walks the screens through AppRun's click, follow and await helpers,
 * checking both on-screen text and the records the app writes back. openVendor is the shared entry
 * point, and bookNow builds on it to reach a named service's booking screen. The backend is shared
 * by every test, so tests that add services, reservations or property flags undo them in finally
 * blocks.
 */
package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.ui.resident.burbank.details.ClassDetailsActivity;
import com.garlero.riseliving.ui.resident.burbank.list.BurbankListActivity;
import com.garlero.riseliving.ui.resident.concierge.home.view.ConciergeHomeFragment;
import com.garlero.riseliving.ui.resident.concierge.orderHistoryList.details.OrderHistoryDetailsActivity;
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.bookedServices.BookedServicesActivity;
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.cartDetails.CartActivity;
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.productDetails.ProductDetailsActivity;
import com.garlero.riseliving.utils.BaseUtil;
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.VendorServiceForBookingActivity;
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails.VendorServiceBookingDetailsStep1;
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails.VendorServiceBookingDetailsStep3;
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.dailyType.BookingVendorServiceDailyActivity;
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.hourlyType.BookingVendorServiceHourlyActivity;
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity;
import com.garlero.riseliving.ui.resident.rent.cards.addCard.AddCardActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.AppBackend;
import server.LifeStartClub;

/** A resident opens a vendor from the concierge tab and buys its product; books and pays for a vendor's service. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class ConciergeTest {

  @Test
  public void residentBuysVendorProduct() {
    // The backend hands back its stored objects, not copies: editing user below changes what the
    // app fetches, and the booking test's status check on booked relies on the same thing.
    AppBackend backend = LocalBackendApp.backend();
    // the property offers the concierge to this resident, who has a saved card
    JsonObject user = backend.userByEmail(AppBackend.RESIDENT_EMAIL);
    // One fresh id fills both _id and id, since the permission record carries both keys.
    String id = backend.newId();
    user.getAsJsonArray("permissions").add(AppBackend.obj("_id", id, "id", id, "name", "Concierge", "slug", "concierge", "logo", ""));
    // is_default true makes this Visa the card the cart picks; its _id is later matched against
    // the transaction's source_id.
    JsonObject card = backend.insert("payment_sources", AppBackend.obj("users_id", AppBackend.s(user, "_id"), "kind", "card", "object", "card",
        "brand", "Visa", "last4", "4242", "status", "verified", "is_default", true));
    // get(0) fails the test if the seed lacks this vendor; the same name is what openVendor
    // searches the concierge tab for.
    JsonObject vendor = backend.where("vendors", v -> "Sparkle Cleaning".equals(AppBackend.s(v, "name"))).get(0);
    ResidentHostActivity home = AppRun.residentHome();

    Intent next = openVendor(home);
    // The app starts the vendor page with the vendor's _id under the extra named service_id.
    assertEquals(VendorServiceForBookingActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(AppBackend.s(vendor, "_id"), next.getStringExtra("service_id"));
    // Robolectric only records started activities, so the page is built from the recorded intent,
    // and setup() drives it through its lifecycle.
    VendorServiceForBookingActivity page = Robolectric.buildActivity(VendorServiceForBookingActivity.class, next).setup().get();
    RecyclerView products = page.findViewById(R.id.rvProducts);
    // The product list fills asynchronously and has no children until the fetch returns.
    AppRun.await("the vendor's products", () -> products.getChildCount() > 0);
    AppRun.clickOn(products.getChildAt(0));
    ProductDetailsActivity product = AppRun.follow(ProductDetailsActivity.class);
    // $25.00 is one kit's price; every cart figure below is a multiple of it.
    AppRun.await("the product's price", () -> "$25.00".contentEquals(((TextView) product.findViewById(R.id.tvOriginalPrice)).getText()));

    // two kits to the cart, then the cart: the card fee added, the saved card chosen
    AppRun.click(AppRun.root(product), R.id.ivAddProduct);
    // ivAddProduct raised the quantity to two before btnAddToCart, which is why the badge must
    // read 2 rather than 1.
    AppRun.click(AppRun.root(product), R.id.btnAddToCart);
    AppRun.await("the cart's badge", () -> "2".contentEquals(((TextView) product.findViewById(R.id.tvCountProducts)).getText()));
    AppRun.click(AppRun.root(product), R.id.clCart);
    CartActivity cart = AppRun.follow(CartActivity.class);
    // Worked total: 2 × $25.00 = $50.00 before fees, plus a $1.50 card fee (3% of $50.00), gives
    // $51.50.
    AppRun.await("the cart's total", () -> "$51.50".contentEquals(((TextView) cart.findViewById(R.id.tvTotalPrice)).getText()));
    assertEquals("$50.00", ((TextView) cart.findViewById(R.id.tvPriceWithoutFees)).getText().toString());
    assertEquals("$1.50", ((TextView) cart.findViewById(R.id.tvFees)).getText().toString());
    // the kit has no offer price: its line total follows the count, one more, then back to two
    View line = ((RecyclerView) cart.findViewById(R.id.rvData)).getChildAt(0);
    AppRun.click(line, R.id.tvPlus);
    assertEquals("$75.00", ((TextView) line.findViewById(R.id.tvPrice)).getText().toString());
    AppRun.click(line, R.id.tvMinus);
    assertEquals("$50.00", ((TextView) line.findViewById(R.id.tvPrice)).getText().toString());
    AppRun.settle();
    AppRun.settle();
    AppRun.click(AppRun.root(cart), R.id.cbTermsConditions);
    // The pay button is enabled only once the terms box is ticked, so its state is awaited rather
    // than clicked at once.
    AppRun.await("the pay button", () -> cart.findViewById(R.id.btnMakePayment).isEnabled());
    AppRun.click(AppRun.root(cart), R.id.btnMakePayment);
    // android.R.id.button1 is the positive button of the platform AlertDialog, and it confirms the
    // payment.
    AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.button1);

    // paid with the card; the notice leads to the order's details
    AppRun.await("the payment's notice", () -> cart.findViewById(R.id.alertLayout).isShown());
    // The transaction is found by its notes; get(0) fails the test if the payment never reached
    // the backend.
    JsonObject paid = backend.where("transactions", t -> "Concierge order".equals(AppBackend.s(t, "notes"))).get(0);
    assertEquals(AppBackend.s(card, "_id"), AppBackend.s(paid, "source_id"));
    // The full $51.50 is charged, fee included, to the default Visa checked above.
    assertEquals(51.5, paid.get("total_paid_amount").getAsDouble(), 0.001);
    AppRun.click(AppRun.root(cart), R.id.btnAlert);
    OrderHistoryDetailsActivity order = AppRun.follow(OrderHistoryDetailsActivity.class);
    // On the order details tvUserName carries the vendor's name, which ties the notice to this
    // order.
    AppRun.await("the order's vendor", () -> "Sparkle Cleaning".contentEquals(((TextView) order.findViewById(R.id.tvUserName)).getText()));
  }

  /** The resident books a vendor's service for one of its time slots, then pays for it with one of the saved cards. */
  @Test
  public void residentBooksServiceTimeSlot() {
    AppBackend backend = LocalBackendApp.backend();
    JsonObject user = backend.userByEmail(AppBackend.RESIDENT_EMAIL);
    String id = backend.newId();
    user.getAsJsonArray("permissions").add(AppBackend.obj("_id", id, "id", id, "name", "Concierge", "slug", "concierge", "logo", ""));
    // The default Visa goes in first and the Amex second, so the Amex ends up last in the payment
    // step's card list; charging it shows the picked card is used rather than the default.
    backend.insert("payment_sources", AppBackend.obj("users_id", AppBackend.s(user, "_id"), "kind", "card", "object", "card",
        "brand", "Visa", "last4", "4242", "status", "verified", "is_default", true));
    JsonObject amex = backend.insert("payment_sources", AppBackend.obj("users_id", AppBackend.s(user, "_id"), "kind", "card", "object", "card",
        "brand", "Amex", "last4", "0005", "status", "verified", "is_default", false));
    JsonObject sparkle = backend.where("vendors", v -> "Sparkle Cleaning".equals(AppBackend.s(v, "name"))).get(0);
    // display_business_hours turns on the hours row; the seven entries open every day from 09:00Z
    // to 17:00Z, which the page renders as 09:00 am - 05:00 pm.
    sparkle.addProperty("display_business_hours", true);
    JsonArray week = new JsonArray();
    for (int i = 0; i < 7; i++) week.add(AppBackend.obj("_id", backend.newId(), "timefrom", "2020-01-01T09:00:00.000Z", "timeto", "2020-01-01T17:00:00.000Z", "is_holiday", false));
    sparkle.add("business_hours", week);
    // This link must come back as the url extra of the page the Facebook button starts.
    sparkle.addProperty("facebook_link", "https://facebook.com/sparkle");
    // priced by the hour only, with no flat fee
    backend.where("vendor_services", v -> "Deep clean".equals(AppBackend.s(v, "name"))).get(0).remove("additional_flat_price");
    ResidentHostActivity home = AppRun.residentHome();

    // This vendor activity stays alive to the end of the test; its reservations icon is tapped
    // after the order screens.
    VendorServiceForBookingActivity vendor = Robolectric.buildActivity(VendorServiceForBookingActivity.class, openVendor(home)).setup().get();
    // the hours row opens the hours; the vendor's Facebook button opens its page
    AppRun.await("the hours row", () -> vendor.findViewById(R.id.clTitle).isShown());
    AppRun.click(AppRun.root(vendor), R.id.clTitle);
    // clContent only shows after the header is tapped, so the await checks both its visibility and
    // the formatted hours text.
    AppRun.await("the vendor's hours", () -> vendor.findViewById(R.id.clContent).isShown() && AppRun.withText(vendor.findViewById(R.id.clContent), "09:00 am - 05:00 pm") != null);
    AppRun.click(AppRun.root(vendor), R.id.rel_btn_facebook);
    // getNextStartedActivity consumes the recorded intent, so later calls see only activities
    // started after the Facebook click.
    Intent page = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals("https://facebook.com/sparkle", page.getStringExtra("url"));
    RecyclerView services = vendor.findViewById(R.id.rvServices);
    AppRun.await("the vendor's services", () -> services.getChildCount() > 0);
    AppRun.clickOn(services.getChildAt(0));
    VendorServiceBookingDetailsStep1 service = AppRun.follow(VendorServiceBookingDetailsStep1.class);
    // a week of one-hour slots: tomorrow's first
    RecyclerView days = service.findViewById(R.id.rvData);
    // Day rows are laid out lazily: the lambda returns null until row 1 (tomorrow, with today at
    // 0) and its inner time list exist, then yields the first slot's tvTime.
    View slot = AppRun.await("tomorrow's slots", () -> {
      View day = days.getLayoutManager().findViewByPosition(1);
      RecyclerView times = day == null ? null : day.findViewById(R.id.rvData);
      return times == null || times.getChildCount() == 0 ? null : times.getChildAt(0).findViewById(R.id.tvTime);
    });
    AppRun.clickOn(slot);
    // With the flat fee removed, one one-hour slot costs $90.00, the same figure the reservation's
    // cost must carry.
    assertEquals("$90.00", ((TextView) service.findViewById(R.id.tvBookingAmount)).getText().toString());
    AppRun.click(AppRun.root(service), R.id.btnBookNow);
    // btnOk belongs to the app's own booking dialog rather than a platform AlertDialog, hence an
    // app id instead of button1.
    AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.btnOk);

    // findFirst relies on concierge_reservations being empty before this test;
    // dailyServiceBlocksBookedDay removes its inserted reservation in finally for that reason.
    JsonObject booked = AppRun.await("the booking", () -> backend.all("concierge_reservations").stream().findFirst().orElse(null));
    // Tomorrow is taken in UTC to match the Z-suffixed times: the first slot starts at the 09:00Z
    // opening and lasts one hour, to 10:00Z.
    String tomorrow = java.time.LocalDate.now(java.time.ZoneOffset.UTC).plusDays(1).toString();
    assertEquals(tomorrow + "T09:00:00.000Z", AppBackend.s(booked, "time_from"));
    assertEquals(tomorrow + "T10:00:00.000Z", AppBackend.s(booked, "time_to"));
    assertEquals(90.0, booked.get("cost").getAsDouble(), 0.001);
    // the app confirms it once the server's answer is in, and goes on to pay for it
    View ok = AppRun.await("the booking's notice", () -> ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
    AppRun.clickOn(ok);
    Intent pay = AppRun.await("the payment step", () -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    assertEquals(VendorServiceBookingDetailsStep3.class.getName(), pay.getComponent().getClassName());
    // The reservation's _id travels as vendor_service_reservation_id, which ties the payment step
    // to this booking.
    assertEquals(AppBackend.s(booked, "_id"), pay.getStringExtra("vendor_service_reservation_id"));

    // the payment step: the hour and the card fee, paid with the card picked (not the default one)
    VendorServiceBookingDetailsStep3 step = Robolectric.buildActivity(VendorServiceBookingDetailsStep3.class, pay).setup().get();
    // Worked amount: $90.00 plus a 3% card fee of $2.70 gives $92.70, the same rate as the cart's
    // $1.50 on $50.00.
    AppRun.await("the amount with its fee", () -> "$92.70".contentEquals(((TextView) step.findViewById(R.id.tvAmount)).getText()));
    RecyclerView cards = step.findViewById(R.id.rvCards);
    // the cards as saved: the second one last
    int last = AppRun.await("the cards", () -> cards.getAdapter() == null ? null : cards.getAdapter().getItemCount() - 1);
    // the row under the cards adds one
    AppRun.click(AppRun.root(step), R.id.clAddPayment);
    // Robolectric records AddCardActivity without opening it, so step stays the screen under test,
    // and taking the intent here keeps it out of later getNextStartedActivity calls.
    assertEquals(AddCardActivity.class.getName(), Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    // Scrolling first makes the layout manager bind the last row; findViewByPosition returns null
    // for a position that is not laid out.
    cards.scrollToPosition(last);
    AppRun.clickOn(AppRun.await("the second card", () -> cards.getLayoutManager().findViewByPosition(last)));
    AppRun.click(AppRun.root(step), R.id.cbTermsConditions);
    AppRun.await("the pay button", () -> step.findViewById(R.id.btnPayNow).isEnabled());
    AppRun.click(AppRun.root(step), R.id.btnPayNow);
    AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.button1);
    AppRun.await("the payment's notice", () -> step.getString(R.string.concierge_reservation_confirmed)
        .contentEquals(((TextView) step.findViewById(R.id.tvAlert)).getText()));
    // booked is the backend's own object, so its status reads confirmed once the payment has
    // landed.
    assertEquals("confirmed", AppBackend.s(booked, "status"));
    // transaction_id is an array of transaction ids; its first entry must name a transaction
    // charged to the Amex, not the default Visa.
    assertEquals(AppBackend.s(amex, "_id"), AppBackend.s(backend.find("transactions", booked.getAsJsonArray("transaction_id").get(0).getAsString()), "source_id"));
    // the notice leads to the paid booking among the resident's orders
    AppRun.click(AppRun.root(step), R.id.btnAlert);
    OrderHistoryDetailsActivity order = AppRun.follow(OrderHistoryDetailsActivity.class);
    AppRun.await("the order's vendor", () -> "Sparkle Cleaning".contentEquals(((TextView) order.findViewById(R.id.tvUserName)).getText()));
    // its payment, by card
    AppRun.await("the order's payment type", () -> AppRun.withText(AppRun.root(order), "card"));
    // the vendor's page lists the resident's bookings with it: this one, paid
    AppRun.click(AppRun.root(vendor), R.id.ivReservations);
    BookedServicesActivity bookings = AppRun.follow(BookedServicesActivity.class);
    RecyclerView grid = bookings.findViewById(R.id.rvData);
    // The list holds exactly the booking just paid; its price shows $90.00 without the $2.70 fee.
    AppRun.await("the paid booking", () -> grid.getAdapter().getItemCount() == 1);
    assertEquals(bookings.getString(R.string.common_paid), ((TextView) AppRun.row(grid, 0).findViewById(R.id.tvStatus)).getText().toString());
    assertEquals("$90.00", ((TextView) AppRun.row(grid, 0).findViewById(R.id.tvPrice)).getText().toString());
  }

  /** A service booked by the day, from a vendor that names no time zone: its calendar blocks a day already booked. */
  @Test
  public void dailyServiceBlocksBookedDay() {
    AppBackend backend = LocalBackendApp.backend();
    JsonObject user = backend.userByEmail(AppBackend.RESIDENT_EMAIL);
    String id = backend.newId();
    user.getAsJsonArray("permissions").add(AppBackend.obj("_id", id, "id", id, "name", "Concierge", "slug", "concierge", "logo", ""));
    JsonObject sparkle = backend.where("vendors", v -> "Sparkle Cleaning".equals(AppBackend.s(v, "name"))).get(0);
    // A per-day service (PRICE_PER_DAY, 40.0 a day) with no timezone object, unlike the hourly
    // test's service, which names UTC.
    JsonObject sitting = backend.insert("vendor_services", AppBackend.obj("vendor_id", AppBackend.s(sparkle, "_id"),
        "concierge_vendor_id", AppBackend.s(sparkle, "_id"), "name", "Pet sitting", "price_type", "PRICE_PER_DAY", "cost_per_day", 40.0,
        "business_hours", nineToFiveAllWeek(backend), "is_disabled", false, "status", true));
    // another resident's booking of it, still pending, on a later day of this month
    java.time.LocalDate today = java.time.LocalDate.now(java.time.ZoneOffset.UTC);
    // The day must show on the calendar's current month: normally tomorrow, but on a month's last
    // day the same day, since tomorrow would fall in the next month.
    java.time.LocalDate day = today.plusDays(1).getMonth() == today.getMonth() ? today.plusDays(1) : today;
    // A fresh users_id makes this another resident's reservation; even as pending it must block
    // the day.
    JsonObject taken = backend.insert("concierge_reservations", AppBackend.obj("service_id", AppBackend.s(sitting, "_id"),
        "vendor_id", AppBackend.s(sparkle, "_id"), "users_id", backend.newId(), "time_from", day + "T10:00:00.000Z",
        "time_to", day + "T12:00:00.000Z", "status", "pending"));
    try {
      bookNow("Pet sitting");
      BookingVendorServiceDailyActivity daily = AppRun.follow(BookingVendorServiceDailyActivity.class);
      View calendar = daily.findViewById(R.id.mcvCalendar);
      // CalendarDay.from is given the month one less than java.time's 1–12 value.
      CalendarDay booked = CalendarDay.from(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
      AppRun.await("the booked day blocked", () -> {
        View cell = AppRun.dayView(calendar, booked);
        // A null cell keeps the await retrying while the calendar lays out; the day passes only
        // once its cell exists and is disabled.
        return cell != null && !cell.isEnabled();
      });
    } finally {
      // the class's other tests see the vendor's services and bookings as seeded
      backend.remove("concierge_reservations", AppBackend.s(taken, "_id"));
      backend.remove("vendor_services", AppBackend.s(sitting, "_id"));
    }
  }

  /** A service booked by the hour with no maximum time set: a two-hour pick can be booked. */
  @Test
  public void hourlyServiceWithoutMaximumBooks() {
    AppBackend backend = LocalBackendApp.backend();
    JsonObject user = backend.userByEmail(AppBackend.RESIDENT_EMAIL);
    String id = backend.newId();
    user.getAsJsonArray("permissions").add(AppBackend.obj("_id", id, "id", id, "name", "Concierge", "slug", "concierge", "logo", ""));
    JsonObject sparkle = backend.where("vendors", v -> "Sparkle Cleaning".equals(AppBackend.s(v, "name"))).get(0);
    JsonObject washing = backend.insert("vendor_services", AppBackend.obj("vendor_id", AppBackend.s(sparkle, "_id"),
        "concierge_vendor_id", AppBackend.s(sparkle, "_id"), "name", "Window washing", "cost_per_hour", 40.0, "min_time_allowed", 60,
        "time_slot_increment", 60, "business_hours", nineToFiveAllWeek(backend), "is_disabled", false, "status", true, "timezone", AppBackend.obj("name", "UTC")));
    java.time.LocalDate today = java.time.LocalDate.now(java.time.ZoneOffset.UTC);
    java.time.LocalDate day = today.plusDays(1).getMonth() == today.getMonth() ? today.plusDays(1) : today;
    try {
      bookNow("Window washing");
      BookingVendorServiceHourlyActivity hourly = AppRun.follow(BookingVendorServiceHourlyActivity.class);
      CalendarDay picked = CalendarDay.from(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
      AppRun.clickOn(AppRun.await("the day", () -> AppRun.dayView(hourly.findViewById(R.id.mcvCalendar), picked)));
      // 9 am to 11 am
      android.widget.GridView times = hourly.findViewById(R.id.gvTime);
      // More than two cells are needed so that index 2, the third hour from the 09:00 opening,
      // exists.
      AppRun.await("the day's times", () -> times.getChildCount() > 2);
      times.performItemClick(times.getChildAt(0), 0, 0);
      // The two clicks mark the ends of the pick; at 40.0 an hour, two hours come to $80.00.
      times.performItemClick(times.getChildAt(2), 2, 2);
      AppRun.settle();
      assertEquals("$80.00", ((TextView) hourly.findViewById(R.id.tvBookingAmount)).getText().toString());
      // An enabled Book now shows that the pick is accepted even though there is no maximum to
      // compare against.
      assertTrue(hourly.findViewById(R.id.btnBookNow).isEnabled());
    } finally {
      backend.remove("vendor_services", AppBackend.s(washing, "_id"));
    }
  }

  /**
   * The club tile of the concierge tab opens the club's pages: its information, and the schedule the club's
   * service lists for the property's club code; a class is booked from its page.
   */
  @Test
  public void clubTileShowsScheduleAndBooksAClass() throws Exception {
    // The club's service runs only for this test; try begins after start, so a failed start leaves
    // nothing for finally to stop.
    LifeStartClub lifeStart = new LifeStartClub(8074);
    lifeStart.start();
    AppBackend backend = LocalBackendApp.backend();
    JsonArray perms = backend.userByEmail(AppBackend.RESIDENT_EMAIL).getAsJsonArray("permissions");
    String id = backend.newId();
    JsonObject concierge = AppBackend.obj("_id", id, "id", id, "name", "Concierge", "slug", "concierge", "logo", "");
    JsonObject property = backend.find("properties", AppBackend.PROPERTY_ID);
    try {
      perms.add(concierge);
      // These four property fields turn the club tile on; hide_lifestart_tile false keeps it
      // visible, and the club code must match the one the local club service lists classes for.
      property.addProperty("is_lifestart_integration", true);
      property.addProperty("hide_lifestart_tile", false);
      property.addProperty("lifestart_information_text", "<p>Open 6am-10pm</p>");
      property.addProperty("lifestart_clubcode", LifeStartClub.CLUB_CODE);
      ResidentHostActivity home = AppRun.residentHome();

      AppRun.click(AppRun.root(home), R.id.navigation_concierge);
      // The tile is found by the title the app itself computes, so the label is not written into
      // the test.
      String title = BaseUtil.Companion.getLifeStartTitle();
      View tile = AppRun.await("the club tile", () -> {
        for (Fragment f : home.getSupportFragmentManager().getFragments())
          if (f instanceof ConciergeHomeFragment && f.getView() != null) return AppRun.withText(f.requireView(), title);
        return null;
      });
      while (!(tile.getParent() instanceof RecyclerView)) tile = (View) tile.getParent();
      AppRun.clickOn(tile);
      BurbankListActivity club = AppRun.follow(BurbankListActivity.class);
      // The information text reaches a WebView through loadDataWithBaseURL, whose last arguments
      // Robolectric's shadow records.
      String html = Shadows.shadowOf((android.webkit.WebView) club.findViewById(R.id.webViewContent)).getLastLoadDataWithBaseURL().data;
      assertTrue(html.contains("Open 6am-10pm"));
      // the schedule: the club's classes, today's first
      View schedule = club.findViewById(R.id.rvLifeStartClasses);
      AppRun.await("the club's morning ride", () -> AppRun.withText(schedule, "Spin 45"));
      View row = AppRun.await("the club's yoga class", () -> AppRun.withText(schedule, "Yoga Flow"));
      while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
      AppRun.click(row, R.id.layout);
      ClassDetailsActivity details = AppRun.follow(ClassDetailsActivity.class);
      assertEquals("Yoga Flow", ((TextView) details.findViewById(R.id.tvClassName)).getText().toString());
      TextView slots = details.findViewById(R.id.tvClassSlots);
      // life_start_slots takes two numbers: before booking both are 2, and after it the first
      // drops to 1 while the second stays 2.
      assertEquals(details.getString(R.string.life_start_slots, 2, 2), slots.getText().toString());

      // booked with the e-mail the resident signed in with, once confirmed
      AppRun.click(AppRun.root(details), R.id.btnClassRegister);
      // The dialog is cast to the platform AlertDialog so its positive button can be fetched and
      // clicked.
      android.app.AlertDialog confirm = (android.app.AlertDialog) AppRun.await("the confirmation", ShadowDialog::getLatestDialog);
      AppRun.clickOn(confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
      // The club service must record the resident's sign-in e-mail, showing the app sent it with
      // the booking.
      AppRun.await("the booking", () -> lifeStart.bookings(2).contains(AppBackend.RESIDENT_EMAIL));
      AppRun.await("the booked class", () -> details.getString(R.string.life_start_slots, 1, 2).contentEquals(slots.getText()));
      // Once booked, the register button's label switches to the unbook text.
      assertEquals(details.getString(R.string.life_start_unbook_class),
          ((TextView) details.findViewById(R.id.btnClassRegister)).getText().toString());
    } finally {
      // Stopped before the restores below, so a failed restore still leaves no server running.
      lifeStart.stop();
      // the class's other tests see the property and the resident as seeded
      perms.remove(concierge);
      for (String key : new String[] {"is_lifestart_integration", "hide_lifestart_tile", "lifestart_information_text", "lifestart_clubcode"})
        property.remove(key);
    }
  }

  /** Every day of the week open 9 am to 5 pm, as a vendor service's business hours. */
  private static JsonArray nineToFiveAllWeek(AppBackend backend) {
    // Each entry names its day, unlike the unnamed entries the booking test puts on the vendor,
    // and gets its own fresh _id.
    JsonArray week = new JsonArray();
    for (String day : new String[] {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"})
      week.add(AppBackend.obj("_id", backend.newId(), "day", day, "timefrom", "2020-01-01T09:00:00.000Z", "timeto", "2020-01-01T17:00:00.000Z", "is_holiday", false));
    return week;
  }

  /** From the resident's home, the named service of the vendor's page, and its "Book now". */
  private static void bookNow(String serviceName) {
    // Each call starts from a fresh resident home and vendor page.
    ResidentHostActivity home = AppRun.residentHome();
    VendorServiceForBookingActivity vendor = Robolectric.buildActivity(VendorServiceForBookingActivity.class, openVendor(home)).setup().get();
    RecyclerView services = vendor.findViewById(R.id.rvServices);
    // The service is found by name, not position, because the test's inserted service sits among
    // the vendor's other services.
    AppRun.clickOn(AppRun.await("the service", () -> AppRun.withText(services, serviceName)));
    VendorServiceBookingDetailsStep1 service = AppRun.follow(VendorServiceBookingDetailsStep1.class);
    // Book now leads on to the daily or hourly booking screen, which the caller follows.
    AppRun.click(AppRun.root(service), R.id.btnBookNow);
  }

  /** The concierge tab, then the vendor's row in its category: the vendor's page the app starts. */
  private static Intent openVendor(ResidentHostActivity home) {
    AppRun.click(AppRun.root(home), R.id.navigation_concierge);
    // the category's row lists its vendors
    View name = AppRun.await("the vendor", () -> {
      for (Fragment f : home.getSupportFragmentManager().getFragments())
        if (f instanceof ConciergeHomeFragment && f.getView() != null && AppRun.withText(f.requireView(), "Sparkle Cleaning") != null)
          return AppRun.withText(f.requireView(), "Sparkle Cleaning");
      return null;
    });
    View row = name;
    while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
    AppRun.clickOn(row);
    // Retries until the click has recorded a started intent, then returns it, consuming it from
    // Robolectric's list of starts.
    return AppRun.await("the vendor's page", () -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
  }
}
