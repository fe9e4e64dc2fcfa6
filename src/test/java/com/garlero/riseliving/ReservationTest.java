/*
 * Runs the resident app under Robolectric against a local backend to test amenity reservations
 * from start to finish. The four cases are cancelling a booking made through the API, booking a
 * slot of a slot-based amenity, booking an item amenity that has no calendar, and booking hours of
 * an hourly amenity with an add-on and a card payment. Each test starts at the resident home and
 * opens the reservations feature. It then steps through fragments and activities with AppRun
 * helpers that wait for a view or fragment to appear. Finally it checks both the documents stored
 * in the backend collections and the screens that show them. Any backend data a test seeds or
 * edits is written before the home screen loads, and stored times are compared in the property's
 * Chicago zone.
 */
package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.ui.common.reservation.amenity.AmenityDetailsFragment;
import com.garlero.riseliving.ui.common.reservation.amenity.AmenityListFragment;
import com.garlero.riseliving.ui.common.reservation.confirmation.ReservationConfirmationFragment;
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment;
import com.garlero.riseliving.ui.resident.reservations.booked.ResidentsReservationListFragment;
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.view.SlotBasedAmenityBookingFragment;
import com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.view.HourlyAmenityBookingFragment;
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity;
import com.garlero.riseliving.ui.resident.rent.RentListActivity;
import com.garlero.riseliving.ui.resident.rent.SpecifyAmountActivity;
import com.garlero.riseliving.ui.resident.rent.history.HistoryFragment;
import com.garlero.riseliving.ui.staff.reservations.availableSubcategory.AvailableSubcategoryActivity;
import com.garlero.riseliving.ui.staff.reservations.detailsNonCalendarAmenity.DetailsNonCalendarAmenityActivity;
import com.google.gson.JsonObject;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import server.AppBackend;

/** Reservation jobs a resident starts from the features menu of the home screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class ReservationTest {

  /** Reservations -> my reservations -> a booking's page -> cancel: the booking is cancelled on the server. */
  @Test
  public void residentCancelsAReservation() throws Exception {
    // The backend is read directly, so the booking can be created and later checked without going
    // through the UI.
    AppBackend b = LocalBackendApp.backend();
    // Picks the first amenity whose name is exactly "Tennis court"; get(0) throws if the seed data
    // has none.
    JsonObject court = b.where("amenities", a -> "Tennis court".equals(AppBackend.s(a, "name"))).get(0);
    // Nine days ahead keeps the booking in the future, so it is still in a state the details page
    // lets the user cancel.
    String day = java.time.LocalDate.now().plusDays(9).toString();
    // Books the court's second slot (index 1) from 18:00 to 19:00 UTC on that day through the API.
    // The returned id is what the final server check looks up.
    String id = Reservations.bookAsResident(b, "{\"property_reservation_id\":\"" + AppBackend.s(court, "_id") + "\",\"slot_id\":\""
        + AppBackend.s(court.getAsJsonArray("slots").get(1).getAsJsonObject(), "_id") + "\",\"timefrom\":\"" + day
        + "T18:00:00.000Z\",\"timeto\":\"" + day + "T19:00:00.000Z\"}");

    // The home screen is opened only after the booking exists, so the reservation list loads it on
    // its first fetch.
    ResidentHostActivity host = AppRun.residentHome();
    AmenityListFragment amenities = Features.open(host, "rsvt", AmenityListFragment.class);
    // The "my reservations" icon leads from the amenity list to the resident's own bookings.
    AppRun.click(amenities.requireView(), R.id.ivMyReservation);
    ResidentsReservationListFragment mine = AppRun.await("my reservations", () -> AppRun.fragment(host, ResidentsReservationListFragment.class));
    // The list row is found by the amenity's name and clicked to open that booking's page.
    AppRun.clickOn(AppRun.await("the booking", () -> AppRun.withText(mine.requireView(), "Tennis court")));
    ReservationsBookingDetailsFragment details = AppRun.await("the booking's page", () -> AppRun.fragment(host, ReservationsBookingDetailsFragment.class));
    // a confirmed booking of one's own is cancelled with "remove booking"
    android.widget.TextView status = details.requireView().findViewById(R.id.tvBookingStatus);
    // The status text is compared with the string resource rather than a literal, so the check
    // holds in any app locale.
    AppRun.await("the confirmed state", () -> host.getString(R.string.common_confirmed).contentEquals(status.getText()));
    // The page also has to show the court's door before the test cancels.
    AppRun.await("the court's door on the booking", () -> AppRun.withText(details.requireView(), "Tennis court gate"));
    // Removing the booking first asks for confirmation in a dialog.
    AppRun.click(details.requireView(), R.id.btnRemoveBooking);
    // Takes the latest dialog Robolectric has recorded as shown.
    android.app.Dialog ask = AppRun.await("the confirmation", org.robolectric.shadows.ShadowDialog::getLatestDialog);
    // The dialog may be the AndroidX or the platform AlertDialog, and the two types share no
    // getButton method, so each needs its own cast. Either way the positive button is the one that
    // confirms.
    AppRun.clickOn(ask instanceof androidx.appcompat.app.AlertDialog ? ((androidx.appcompat.app.AlertDialog) ask).getButton(android.content.DialogInterface.BUTTON_POSITIVE)
        : ((android.app.AlertDialog) ask).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    // Waits until the stored reservation's approval_status reads 3, the value this test takes as
    // cancelled. The UI status is checked only after that.
    AppRun.await("the cancellation on the server", () -> b.find("reservations", id).get("approval_status").getAsInt() == 3);
    // The same status view is expected to refresh in place to the cancelled text, without
    // reopening the page.
    AppRun.await("the cancelled state", () -> host.getString(R.string.common_canceled).contentEquals(status.getText()));
  }

  /** The shown amenity list holding the given name. */
  private static AmenityListFragment amenityList(ResidentHostActivity host, String name) {
    // Both the top-level amenity list and a category's list are AmenityListFragment instances.
    // Only one that is visible and holds the given name is returned, which tells the opened
    // category apart from the list behind it.
    for (androidx.fragment.app.Fragment f : host.getSupportFragmentManager().getFragments())
      if (f instanceof AmenityListFragment && f.isVisible() && AppRun.withText(f.requireView(), name) != null)
        return (AmenityListFragment) f;
    // Returns null while no such list is shown yet.
    return null;
  }

  /** The time shown on a weekday's row of an amenity's hours (its rows run from Sunday). */
  private static String hoursOn(AmenityDetailsFragment page, java.time.DayOfWeek day) {
    // clItem's children are one row per weekday, and each row's second child holds that day's
    // hours.
    android.view.ViewGroup week = page.requireView().findViewById(R.id.clWorkingTime);
    // DayOfWeek numbers Monday 1 through Sunday 7, so % 7 turns Sunday into row 0 and leaves
    // Monday at 1 and Saturday at 6. For example, TUESDAY (2) reads row 2.
    return ((TextView) ((android.view.ViewGroup) week.getChildAt(day.getValue() % 7)).getChildAt(1)).getText().toString();
  }

  /** Reservations -> an amenity -> book now -> a free slot -> the reservation is stored for the resident. */
  @Test
  public void residentBooksAnAmenitySlot() {
    // Starts from a fresh resident home with the backend's seed data.
    ResidentHostActivity host = AppRun.residentHome();
    AmenityListFragment amenities = Features.open(host, "rsvt", AmenityListFragment.class);
    // search opened and closed again: the list holds each of its rows once
    AppRun.await("the amenity category", () -> AppRun.withText(amenities.requireView(), "Common areas"));
    AppRun.settle();
    // The row count before the search is the baseline.
    int rows = amenities.getRecyclerViewAdapter().getItemCount();
    // Opening and closing search rebuilds the list. Comparing the counts catches rows that were
    // appended twice.
    AppRun.click(amenities.requireView(), R.id.ivSearch);
    AppRun.click(amenities.requireView(), R.id.ivClose);
    AppRun.settle();
    assertEquals(rows, amenities.getRecyclerViewAdapter().getItemCount());
    // Opening "Common areas" pushes a second list that holds that category's amenities.
    AppRun.clickOn(AppRun.await("the amenity category", () -> AppRun.withText(amenities.requireView(), "Common areas")));
    AmenityListFragment category = AppRun.await("the category's amenities", () -> amenityList(host, "Tennis court"));
    AppRun.clickOn(AppRun.withText(category.requireView(), "Tennis court"));
    AmenityDetailsFragment details = AppRun.await("the amenity's page", () -> AppRun.fragment(host, AmenityDetailsFragment.class));
    // Lets the amenity page finish loading before Book now is tapped.
    AppRun.settle();
    AppRun.click(details.requireView(), R.id.btnBookNow);
    // Tennis court opens the slot-based booking screen, not the hourly one.
    SlotBasedAmenityBookingFragment slots = AppRun.await("the slot booking", () -> AppRun.fragment(host, SlotBasedAmenityBookingFragment.class));
    // a day next week, picked on the month calendar
    AppRun.click(slots.requireView(), R.id.tvSwitchCalenderMode);
    // Eight days ahead always lands on next week's same weekday plus one.
    java.time.LocalDate day = java.time.LocalDate.now().plusDays(8);
    // The month is passed minus one because this calendar counts months from zero here; for
    // example, March (3) becomes 2.
    CalendarDay wanted = CalendarDay.from(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
    // Waits until the calendar has drawn the cell for that day.
    View dayView = AppRun.await("the day on the calendar", () -> AppRun.dayView(slots.requireView().findViewById(R.id.mcvCalendar), wanted));
    // the weekday over its column is the day's (the month's first seven views are the weekday labels)
    android.view.ViewGroup month = (android.view.ViewGroup) dayView.getParent();
    TextView weekday = null;
    // A weekday label shares the day cell's column when its left edge matches the cell's. If no
    // label matches, weekday stays null and the assertion below throws.
    for (int i = 0; i < 7; i++) if (month.getChildAt(i).getLeft() == dayView.getLeft()) weekday = (TextView) month.getChildAt(i);
    // The label is compared in US English short form, such as "Mon", so the check does not depend
    // on the device locale.
    assertEquals(day.getDayOfWeek().getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.US), weekday.getText().toString());
    AppRun.clickOn(dayView);
    RecyclerView list = slots.requireView().findViewById(R.id.rvSlot);
    // The court offers two slots on that day. The test reserves the first one, which the comment
    // below calls "Morning".
    AppRun.await("the day's slots", () -> list.getChildCount() == 2);
    AppRun.clickOn(list.getChildAt(0).findViewById(R.id.tvReserve));
    ReservationConfirmationFragment confirm = AppRun.await("the confirmation", () -> AppRun.fragment(host, ReservationConfirmationFragment.class));
    // Lets the confirmation screen fill in before the terms box is ticked.
    AppRun.settle();
    ((android.widget.CheckBox) confirm.requireView().findViewById(R.id.cbTerms)).setChecked(true);
    View reserve = confirm.requireView().findViewById(R.id.btnReserve);
    // The reserve button becomes clickable only once the terms are accepted.
    AppRun.await("confirm to be enabled", reserve::isClickable);
    AppRun.clickOn(reserve);

    AppBackend b = LocalBackendApp.backend();
    // The resident's user id is what ties the stored reservation back to this user.
    String resident = AppBackend.s(b.userByEmail(AppBackend.RESIDENT_EMAIL), "_id");
    // Polls until at least one reservation of this user exists, then returns the list.
    List<JsonObject> mine = AppRun.await("the reservation on the server", () -> {
      List<JsonObject> l = b.where("reservations", x -> resident.equals(AppBackend.s(x, "users_id")));
      return l.isEmpty() ? null : l;
    });
    // Exactly one reservation means the tap booked the slot once.
    assertEquals(1, mine.size());
    // "Morning" is 09:00 in the property's zone, on the confirmation as on the server
    assertEquals(day.atTime(9, 0), java.time.Instant.parse(AppBackend.s(mine.get(0), "timefrom")).atZone(CHICAGO).toLocalDateTime());
    // The confirmation screen shows the same local time.
    assertEquals(true, ((android.widget.TextView) confirm.requireView().findViewById(R.id.tvDate)).getText().toString().contains("09:00 AM"));
  }

  /** An amenity of items (no calendar) -> its lockers, all available -> one booked from its page: the list shows it booked. */
  @Test
  public void residentBooksAnItem() {
    ResidentHostActivity host = AppRun.residentHome();
    AmenityListFragment amenities = Features.open(host, "rsvt", AmenityListFragment.class);
    // Storage lockers are in the same "Common areas" category.
    AppRun.clickOn(AppRun.await("the amenity category", () -> AppRun.withText(amenities.requireView(), "Common areas")));
    AmenityListFragment category = AppRun.await("the category's amenities", () -> amenityList(host, "Storage lockers"));
    AppRun.clickOn(AppRun.withText(category.requireView(), "Storage lockers"));
    // An item amenity opens a separate activity that lists its items, not a booking fragment.
    AvailableSubcategoryActivity items = AppRun.follow(AvailableSubcategoryActivity.class);
    RecyclerView rows = items.findViewById(R.id.rvData);
    // Waits for the adapter to report all three lockers and for "Locker 1" to be drawn.
    AppRun.await("the lockers", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3 && AppRun.withText(rows, "Locker 1") != null);
    // Before booking, no row carries the booked label.
    assertEquals(null, AppRun.withText(rows, items.getString(R.string.common_booked)));
    // The first locker's page is a separate details activity.
    Features.clickRow(rows, 0);
    DetailsNonCalendarAmenityActivity page = AppRun.follow(DetailsNonCalendarAmenityActivity.class);
    // An available item's page shows Book now.
    assertEquals(View.VISIBLE, page.findViewById(R.id.btnBookNow).getVisibility());
    // Booking an item takes no calendar or confirmation step; the tap alone stores it.
    AppRun.click(AppRun.root(page), R.id.btnBookNow);
    AppBackend b = LocalBackendApp.backend();
    JsonObject booked = AppRun.await("the booking on the server", () -> {
      // Item bookings are the only reservations here that carry item_id, so the first match is
      // this one.
      List<JsonObject> l = b.where("reservations", x -> AppBackend.s(x, "item_id") != null);
      return l.isEmpty() ? null : l.get(0);
    });
    // The booking belongs to the signed-in resident.
    assertEquals(AppBackend.s(b.userByEmail(AppBackend.RESIDENT_EMAIL), "_id"), AppBackend.s(booked, "users_id"));
    // Building the list activity again with its original intent makes it load the items anew from
    // the server.
    AvailableSubcategoryActivity again = org.robolectric.Robolectric.buildActivity(AvailableSubcategoryActivity.class, items.getIntent()).setup().get();
    RecyclerView after = again.findViewById(R.id.rvData);
    // After the reload, the booked label appears in the list.
    AppRun.await("the locker shown booked", () -> AppRun.withText(after, again.getString(R.string.common_booked)));
  }

  /**
   * The property's zone, used to turn stored UTC instants back into the local times the UI offers.
   */
  private static final java.time.ZoneId CHICAGO = java.time.ZoneId.of("America/Chicago");

  /** Reservations -> the party room (booked by the hour; its hours) -> a day -> 10 AM to noon -> the price -> a grill
   *  added -> a note to the staff -> the fee, priced with the grill, paid with the saved card on the payment screen:
   *  the booking, with its note, is paid on the server and its page, the payment is in the history. */
  @Test
  public void residentBooksHoursOfAnAmenity() {
    // All setup writes to the backend happen before the home screen loads.
    AppBackend b = LocalBackendApp.backend();
    String resident = AppBackend.s(b.userByEmail(AppBackend.RESIDENT_EMAIL), "_id");
    // A verified default card gives the payment screen a saved card to offer.
    b.insert("payment_sources", AppBackend.obj("users_id", resident, "kind", "card", "object", "card", "brand", "Visa",
        "last4", "4242", "status", "verified", "is_default", true));
    // the room is closed on the weekday after today's (never the day booked below)
    java.time.DayOfWeek closed = java.time.LocalDate.now().plusDays(1).getDayOfWeek();
    // The amenity's days array runs from Monday, so getValue() - 1 maps Monday to 0 and Sunday to
    // 6. The on-screen rows instead start from Sunday, as hoursOn shows.
    b.where("amenities", a -> "Party room".equals(AppBackend.s(a, "name"))).get(0).getAsJsonArray("days")
        .get(closed.getValue() - 1).getAsJsonObject().addProperty("is_holiday", true);
    ResidentHostActivity host = AppRun.residentHome();
    AmenityListFragment amenities = Features.open(host, "rsvt", AmenityListFragment.class);
    AppRun.clickOn(AppRun.await("the amenity category", () -> AppRun.withText(amenities.requireView(), "Common areas")));
    AmenityListFragment category = AppRun.await("the category's amenities", () -> amenityList(host, "Party room"));
    AppRun.clickOn(AppRun.withText(category.requireView(), "Party room"));
    AmenityDetailsFragment first = AppRun.await("the amenity's page", () -> AppRun.fragment(host, AmenityDetailsFragment.class));
    AppRun.settle();
    // The closed day's row shows the closed text, not hours.
    assertEquals(host.getString(R.string.common_closed), hoursOn(first, closed));
    // opened again, each weekday's row still shows that day's hours
    host.onBackPressed();
    // The room is clicked only once the old details page has left, so the category list is the one
    // being touched.
    AppRun.clickOn(AppRun.await("the room again", () -> AppRun.fragment(host, AmenityDetailsFragment.class) == null
        ? AppRun.withText(category.requireView(), "Party room") : null));
    // Waits for a new details fragment instance, not the first one.
    AmenityDetailsFragment details = AppRun.await("the amenity's page again", () -> {
      AmenityDetailsFragment f = AppRun.fragment(host, AmenityDetailsFragment.class);
      return f != first ? f : null;
    });
    AppRun.settle();
    assertEquals(host.getString(R.string.common_closed), hoursOn(details, closed));
    // its week's hours, opening to closing in the property's zone
    AppRun.click(details.requireView(), R.id.clTitle);
    // The hours text is 08:00 am - 10:00 pm in the property's zone.
    AppRun.await("the room's hours", () -> AppRun.withText(details.requireView(), "08:00 am - 10:00 pm"));
    AppRun.click(details.requireView(), R.id.btnBookNow);
    // Hourly amenities first ask whether to book a single day or several days, in a child fragment
    // tagged booking_type_picker.
    androidx.fragment.app.Fragment picker = AppRun.await("single or several days",
        () -> details.getChildFragmentManager().findFragmentByTag("booking_type_picker"));
    // The picker's view must exist before its choice can be clicked.
    AppRun.await("the picker's choices", () -> picker.getView() != null);
    AppRun.click(picker.requireView(), R.id.llSingle);
    HourlyAmenityBookingFragment hours = AppRun.await("the hourly booking", () -> AppRun.fragment(host, HourlyAmenityBookingFragment.class));
    AppRun.click(hours.requireView(), R.id.tvSwitchCalenderMode);
    // Six days ahead, so the day is never the closed weekday set above.
    java.time.LocalDate day = java.time.LocalDate.now().plusDays(6);
    CalendarDay wanted = CalendarDay.from(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
    AppRun.clickOn(AppRun.await("the day on the calendar", () -> AppRun.dayView(hours.requireView().findViewById(R.id.mcvCalendar), wanted)));
    RecyclerView list = hours.requireView().findViewById(R.id.rvSlot);
    // The list has 15 rows, one for each hour mark from 8 AM to 10 PM inclusive (8 through 22).
    AppRun.await("the day's hours, 8 AM to 10 PM", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 15);
    // Row 2 is 10 AM (8, 9, 10) and row 4 is noon. Tapping the start and then the end selects 10
    // AM to 12 PM.
    Features.clickRow(list, 2);
    Features.clickRow(list, 4);
    TextView range = hours.requireView().findViewById(R.id.tvBookingTimeRange);
    AppRun.await("the chosen hours and their price", () -> range.getText().toString().startsWith("10:00 AM - 12:00 PM"));
    // The two hours are priced at $45.00 before any add-on.
    assertEquals("$45.00", ((TextView) hours.requireView().findViewById(R.id.tvBookingAmount)).getText().toString());
    AppRun.click(hours.requireView(), R.id.tvBook);
    // the room's add-ons come first: a grill, $10
    Reservations.takeAddOn(host, "Grill", "$10.00");
    // takeAddOn has already confirmed the add-on page, so the confirmation screen follows.
    ReservationConfirmationFragment confirm = AppRun.await("the confirmation", () -> AppRun.fragment(host, ReservationConfirmationFragment.class));
    AppRun.settle();
    AppRun.await("the grill's price line", () -> AppRun.withText(confirm.requireView().findViewById(R.id.rvPrice), "Grill"));
    // The total is $55.00, the $45.00 for the hours plus $10.00 for the grill.
    assertEquals("$55.00", ((TextView) confirm.requireView().findViewById(R.id.tvTotalPrice)).getText().toString());
    AppRun.type(confirm.requireView(), R.id.etNoteToStaff, "We bring our own chairs.");
    ((android.widget.CheckBox) confirm.requireView().findViewById(R.id.cbTerms)).setChecked(true);
    View reserve = confirm.requireView().findViewById(R.id.btnReserve);
    AppRun.await("confirm to be enabled", reserve::isClickable);
    // the room's fee is paid as it is booked: the payment screen, the amount due with the card's fee, the saved card
    assertEquals(host.getString(R.string.reservation_continue_to_payment), ((TextView) reserve).getText().toString());
    AppRun.clickOn(reserve);
    SpecifyAmountActivity pay = AppRun.follow(SpecifyAmountActivity.class);
    // The payment screen is prefilled with the fee without a currency sign.
    assertEquals("55.00", ((TextView) pay.findViewById(R.id.etAmount)).getText().toString());
    TextView summary = pay.findViewById(R.id.tvAmountToPay);
    // The amount to pay adds the card's fee: $55.00 plus $1.65 gives $56.65. It is shown together
    // with the saved card.
    AppRun.await("the fee and the card", () -> summary.getText().toString().contains("$56.65") && summary.getText().toString().contains("Visa 4242"));
    AppRun.click(AppRun.root(pay), R.id.cbTermsConditions);
    // The pay button enables only after the terms box is ticked.
    AppRun.await("the pay button", () -> pay.findViewById(R.id.btnMakePayment).isEnabled());
    AppRun.click(AppRun.root(pay), R.id.btnMakePayment);
    // Waits until the party-room booking has a transaction_id, because the booking may be stored
    // before the payment is recorded.
    JsonObject booked = AppRun.await("the paid booking on the server", () -> {
      List<JsonObject> l = b.where("reservations", x -> "Party room".equals(AppBackend.s(x.getAsJsonObject("amenity"), "name")));
      return l.isEmpty() || !l.get(0).has("transaction_id") ? null : l.get(0);
    });
    // The start is 10:00 in Chicago time on the chosen day.
    assertEquals(day.atTime(10, 0), java.time.Instant.parse(AppBackend.s(booked, "timefrom")).atZone(CHICAGO).toLocalDateTime());
    assertEquals(day.atTime(11, 59), java.time.Instant.parse(AppBackend.s(booked, "timeto")).atZone(CHICAGO).toLocalDateTime()); // its last minute
    // The booking's price excludes the card fee, $55.00.
    assertEquals(55.0, booked.get("total_price").getAsDouble(), 0.001);
    assertEquals("We bring our own chairs.", AppBackend.s(booked, "reservation_note"));
    assertEquals("Grill", AppBackend.s(booked.getAsJsonArray("addon_amenities").get(0).getAsJsonObject().getAsJsonObject("addon_amenity_id"), "addon_amenity_title"));
    // its charge paid with the card: nothing left due, the payment the booking's
    assertEquals(55.0, booked.get("amount_paid").getAsDouble(), 0.001);
    assertEquals(0.0, booked.get("amount_due").getAsDouble(), 0.001);
    // The first transaction linked to the booking.
    JsonObject paid = b.get("transactions", booked.getAsJsonArray("transaction_id").get(0).getAsString());
    // The transaction points back to the booking.
    assertEquals(AppBackend.s(booked, "_id"), AppBackend.s(paid, "reservation_id"));
    // What was charged includes the card fee, so it is $56.65, not the booking's $55.00.
    assertEquals(56.65, paid.get("total_paid_amount").getAsDouble(), 0.001);
    // "view details" on the success dialog: the booking's page, nothing due
    android.app.Dialog done = AppRun.await("the success dialog", () -> {
      android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
      return d != null && d.findViewById(R.id.tvAction) != null ? d : null;
    });
    AppRun.clickOn(done.findViewById(R.id.tvAction));
    // The booking's page opens inside the payment activity, not the home host.
    ReservationsBookingDetailsFragment page = AppRun.await("the booking's page", () -> AppRun.fragment(pay, ReservationsBookingDetailsFragment.class));
    TextView due = page.requireView().findViewById(R.id.tvAmount);
    // The amount-due line ends in $0.00 once the page has loaded.
    AppRun.await("nothing due", () -> due.getText().toString().endsWith("$0.00"));
    assertEquals(true, ((TextView) page.requireView().findViewById(R.id.tvDate)).getText().toString().endsWith(", 10:00 AM - 12:00 PM"));
    // back home (the booking's pages hide the tabs; leaving the booking is confirmed); the payments' history lists it
    // first: the room's payment with the card's fee
    for (int i = 0; i < 12 && !host.findViewById(R.id.bottomNavigationView).isShown(); i++) {
      android.app.Dialog leave = org.robolectric.shadows.ShadowDialog.getLatestDialog();
      if (leave != null && leave.isShowing() && leave.findViewById(android.R.id.button1) != null) AppRun.click(leave.getWindow().getDecorView(), android.R.id.button1);
      else host.onBackPressed();
      AppRun.settle();
    }
    // The "pay" feature opens the rent and payments screen, which holds the payment history.
    Features.tap(host, "pay");
    RentListActivity rent = AppRun.follow(RentListActivity.class);
    RecyclerView history = AppRun.shown(rent, HistoryFragment.class).requireView().findViewById(R.id.rvData);
    // The history holds exactly one entry, this reservation's payment.
    AppRun.await("the payment in the history", () -> history.getAdapter() != null && history.getAdapter().getItemCount() == 1);
    assertEquals("Reservation payment: Party room", ((TextView) AppRun.row(history, 0).findViewById(R.id.tvDescription)).getText().toString());
    // The history lists the amount charged, card fee included.
    assertEquals("$56.65", ((TextView) AppRun.row(history, 0).findViewById(R.id.tvPrice)).getText().toString());
  }
}
