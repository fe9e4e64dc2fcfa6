/*
 * Books an amenity as staff for a unit's resident in Robolectric, going through the reservation
 * fragments inside StaffHostActivity and checking the reservation the local backend stores. Both
 * tests share reserve, which walks from the reservations list to the confirmation's Reserve and
 * returns the confirmation fragment. The payment test first sets a flag on the stored amenity
 * record and restores it in finally. Each test books a different day ahead, and the booking is
 * found by the date at the start of its timefrom field.
 */
package com.garlero.riseliving;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.ui.common.bottomSheet.BottomSheetFragment;
import com.garlero.riseliving.ui.common.reservation.amenity.AmenityDetailsFragment;
import com.garlero.riseliving.ui.common.reservation.amenity.AmenityListFragment;
import com.garlero.riseliving.ui.common.reservation.confirmation.ReservationConfirmationFragment;
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.view.SlotBasedAmenityBookingFragment;
import com.garlero.riseliving.ui.staff.reservations.selectUnitResidentReservations.SelectResidentReservationsFragment;
import com.garlero.riseliving.ui.staff.reservations.selectUnitResidentReservations.SelectUnitReservationsFragment;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity;
import com.garlero.riseliving.ui.staff.reservations.reservationList.StaffReservationListFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.AppBackend;

/** The front desk books an amenity for a unit's resident from Reservations on the service menu. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class StaffBookingTest {

  /** Reservations -> add -> an amenity -> book now -> unit and resident -> a free slot: the booking is the resident's. */
  @Test
  public void staffBooksAmenityForResident() {
    StaffHostActivity host = AppRun.staffHome();
    // The booking is made ten days ahead, and the other test uses eleven, so each test's lookup by
    // date can only find its own reservation.
    java.time.LocalDate day = java.time.LocalDate.now().plusDays(10);
    reserve(host, day, false);
    AppBackend b = LocalBackendApp.backend();
    String resident = AppBackend.s(b.userByEmail(AppBackend.RESIDENT_EMAIL), "_id");
    JsonObject booked = AppRun.await("the booking on the server", () -> {
      // LocalDate.toString gives the yyyy-MM-dd form, which is matched against the start of
      // timefrom.
      java.util.List<JsonObject> l = b.where("reservations", x -> AppBackend.s(x, "timefrom").startsWith(day.toString()));
      return l.isEmpty() ? null : l.get(0);
    });
    // users_id of the booking must be the resident's _id, which shows the booking was made for the
    // resident and not for the staff member.
    org.junit.Assert.assertEquals(resident, AppBackend.s(booked, "users_id"));
  }

  /** With payment on, the charge sheet open when the confirmation is re-created (a rotation): it comes back and its choice books. */
  @Test
  public void chargeSheetComesBackWhenTheConfirmationIsRecreated() throws Exception {
    AppBackend b = LocalBackendApp.backend();
    JsonObject court = b.where("amenities", a -> "Tennis court".equals(AppBackend.s(a, "name"))).get(0);
    // The flag is set on the amenity record the backend keeps, so the app reads it when it loads
    // the amenity; the finally block turns it off again for the other cases.
    court.addProperty("is_reservation_payment_on", true);
    try {
      java.time.LocalDate day = java.time.LocalDate.now().plusDays(11);
      // The confirmation is re-created just after Reserve, while the charge sheet is open.
      ReservationConfirmationFragment again = AppRun.recreated(reserve(AppRun.staffHome(), day, true));
      View sheet = AppRun.await("the charge sheet", () -> {
        // The sheet is a child fragment of the re-created confirmation, found by its class name as
        // its tag; the supplier yields null until its view exists.
        androidx.fragment.app.Fragment f = again.getChildFragmentManager().findFragmentByTag(BottomSheetFragment.class.getName());
        return f == null ? null : f.getView();
      });
      // The manual-creation choice on the sheet is the one that should lead to the booking.
      AppRun.click(sheet, R.id.tvCreateManually);
      AppRun.await("the booking on the server", () -> !b.where("reservations", x -> AppBackend.s(x, "timefrom").startsWith(day.toString())).isEmpty());
    } finally {
      court.addProperty("is_reservation_payment_on", false);
    }
  }

  /**
   * Books the Tennis court's first slot on that day for unit 101's resident, up to the confirmation's Reserve (with
   * payment on a resident is a must, so there is no question whether to attach one); the confirmation.
   */
  private static ReservationConfirmationFragment reserve(StaffHostActivity host, java.time.LocalDate day, boolean paymentOn) {
    Features.openStaff(host, "rsvt");
    StaffReservationListFragment list = AppRun.await("the reservations", () -> AppRun.fragment(host, StaffReservationListFragment.class));
    AppRun.click(list.requireView(), R.id.ivAddReservation);
    AmenityListFragment amenities = AppRun.await("the amenities", () -> AppRun.fragment(host, AmenityListFragment.class));
    AppRun.clickOn(AppRun.await("the amenity category", () -> AppRun.withText(amenities.requireView(), "Common areas")));
    // The first amenity list is still in the fragment manager, so only a visible list that shows
    // the amenity is taken.
    AmenityListFragment category = AppRun.await("the category's amenities", () -> {
      for (androidx.fragment.app.Fragment f : host.getSupportFragmentManager().getFragments())
        if (f instanceof AmenityListFragment && f.isVisible() && AppRun.withText(f.requireView(), "Tennis court") != null) return (AmenityListFragment) f;
      return null;
    });
    AppRun.clickOn(AppRun.withText(category.requireView(), "Tennis court"));
    AmenityDetailsFragment amenity = AppRun.await("the amenity's page", () -> AppRun.fragment(host, AmenityDetailsFragment.class));
    AppRun.settle();
    AppRun.click(amenity.requireView(), R.id.btnBookNow);
    SelectUnitReservationsFragment units = AppRun.await("the units", () -> AppRun.fragment(host, SelectUnitReservationsFragment.class));
    AppRun.clickOn(AppRun.await("unit 101", () -> AppRun.withText(units.requireView(), "101")));
    AppRun.click(AppRun.root(host), R.id.tvDone);
    // With payment off the app asks whether to attach a resident, and the positive button says
    // yes; with payment on no question appears, and waiting for one would stall.
    if (!paymentOn) AppRun.clickOn(((android.app.AlertDialog) AppRun.await("the attach-a-resident question", ShadowDialog::getLatestDialog))
        .getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    SelectResidentReservationsFragment residents = AppRun.await("the residents", () -> AppRun.fragment(host, SelectResidentReservationsFragment.class));
    AppRun.clickOn(AppRun.await("the resident", () -> {
      // findViewsWithText fills the list with every view holding the resident's name; the first is
      // clicked once any exist.
      java.util.ArrayList<View> found = new java.util.ArrayList<>();
      residents.requireView().findViewsWithText(found, "Ada Lane", View.FIND_VIEWS_WITH_TEXT);
      return found.isEmpty() ? null : found.get(0);
    }));
    AppRun.click(AppRun.root(host), R.id.tvDone);
    SlotBasedAmenityBookingFragment slots = AppRun.await("the slot booking", () -> AppRun.fragment(host, SlotBasedAmenityBookingFragment.class));
    AppRun.click(slots.requireView(), R.id.tvSwitchCalenderMode);
    // The code passes the month minus one, so CalendarDay takes a zero-based month here: a
    // LocalDate month of 3 becomes 2.
    CalendarDay wanted = CalendarDay.from(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
    AppRun.clickOn(AppRun.await("the day on the calendar", () -> AppRun.dayView(slots.requireView().findViewById(R.id.mcvCalendar), wanted)));
    RecyclerView times = slots.requireView().findViewById(R.id.rvSlot);
    // The day is expected to show exactly two slot rows before the first one is reserved.
    AppRun.await("the day's slots", () -> times.getChildCount() == 2);
    AppRun.clickOn(times.getChildAt(0).findViewById(R.id.tvReserve));
    ReservationConfirmationFragment confirm = AppRun.await("the confirmation", () -> AppRun.fragment(host, ReservationConfirmationFragment.class));
    AppRun.settle();
    ((android.widget.CheckBox) confirm.requireView().findViewById(R.id.cbTerms)).setChecked(true);
    View reserve = confirm.requireView().findViewById(R.id.btnReserve);
    AppRun.await("confirm to be enabled", reserve::isClickable);
    AppRun.clickOn(reserve);
    return confirm;
  }
}
