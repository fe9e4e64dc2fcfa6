/*
 * Runs the front desk's reservation screens in Robolectric against LocalBackendApp's backend,
 * booking as a resident through Reservations.bookAsResident and then acting as staff. Every test
 * starts from noBookings, which empties the reservations table so the list holds exactly the
 * bookings made in that test. confirmForm walks from the service menu to the confirm dialog of the
 * single booking and returns its root view; the tests that confirm call it after booking and then
 * check approval_status on the server.
 */
package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment;
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity;
import com.garlero.riseliving.ui.staff.reservations.filters.StaffReservationFilterFragment;
import com.garlero.riseliving.ui.staff.reservations.filters.StatusFilterFragment;
import com.garlero.riseliving.ui.staff.reservations.reservationList.StaffReservationListFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.AppBackend;

/** The front desk opens Reservations from the service menu, confirms a booking waiting for approval, filters by status. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class StaffReservationTest {

  /** The stand-in, with no bookings left by this class's other test. */
  private static AppBackend noBookings() {
    AppBackend b = LocalBackendApp.backend();
    // Removing every reservation keeps the exact list counts used below (one or two rows),
    // whatever any earlier test booked.
    for (JsonObject x : b.all("reservations")) b.remove("reservations", AppBackend.s(x, "_id"));
    return b;
  }

  /** The desk opens the only booking from its reservations list and taps Confirm: the confirm form. */
  private static View confirmForm() {
    StaffHostActivity host = AppRun.staffHome();
    Features.openStaff(host, "rsvt");
    // AppRun.fragment looks up the list fragment in the host, and await keeps trying until that
    // lookup returns one.
    StaffReservationListFragment list = AppRun.await("the reservations", () -> AppRun.fragment(host, StaffReservationListFragment.class));
    // Features.recycler may find no list yet; returning null keeps the wait going until a list
    // holding exactly the single booking turns up.
    RecyclerView rows = AppRun.await("the booking row", () -> {
      RecyclerView r = Features.recycler(list.requireView());
      return r != null && r.getAdapter().getItemCount() == 1 ? r : null;
    });
    Features.clickRow(rows, 0);
    ReservationsBookingDetailsFragment details = AppRun.await("the booking's page", () -> AppRun.fragment(host, ReservationsBookingDetailsFragment.class));
    View page = details.requireView();
    // Confirm is tapped only once it is shown, after the booking's page has loaded.
    AppRun.await("the confirm button", () -> page.findViewById(R.id.btnConfirm).isShown());
    AppRun.click(page, R.id.btnConfirm);
    // The confirm form is a dialog, so its views are reached through the latest dialog's window
    // decor view.
    return AppRun.await("the confirm form", ShadowDialog::getLatestDialog).getWindow().getDecorView();
  }

  @Test
  public void staffConfirmsPendingReservation() throws Exception {
    AppBackend b = noBookings();
    JsonObject room = b.where("amenities", a -> "Party room".equals(AppBackend.s(a, "name"))).get(0);
    // Three days ahead keeps the booking in the future; the range runs from 18:00 to 20:00 UTC on
    // that day, written as ISO-8601 timestamps.
    String day = java.time.LocalDate.now().plusDays(3).toString();
    String id = Reservations.bookAsResident(b, "{\"property_reservation_id\":\"" + AppBackend.s(room, "_id")
        + "\",\"timefrom\":\"" + day + "T18:00:00.000Z\",\"timeto\":\"" + day + "T20:00:00.000Z\"}");
    AppRun.click(confirmForm(), R.id.save_confirm);
    // Tapping save_confirm approves the booking, which shows on the server record as
    // approval_status 1.
    AppRun.await("the booking approved on the server", () -> b.find("reservations", id).get("approval_status").getAsInt() == 1);
  }

  /** An amenity without payment: the desk types the amount paid starting with its decimal point, and confirms. */
  @Test
  public void staffTypesAmountPaidOnConfirm() throws Exception {
    AppBackend b = noBookings();
    JsonObject room = b.where("amenities", a -> "Party room".equals(AppBackend.s(a, "name"))).get(0);
    // Payment is turned off on the shared Party room record, and the finally block turns it back
    // on for the other tests.
    room.addProperty("is_reservation_payment_on", false);
    try {
      String day = java.time.LocalDate.now().plusDays(5).toString();
      String id = Reservations.bookAsResident(b, "{\"property_reservation_id\":\"" + AppBackend.s(room, "_id")
          + "\",\"timefrom\":\"" + day + "T18:00:00.000Z\",\"timeto\":\"" + day + "T20:00:00.000Z\"}");
      View form = confirmForm();
      // The field is typed twice, first a lone decimal point and then ".5", so the confirm has to
      // accept an amount with no leading digit.
      AppRun.type(form, R.id.etAmount_paid, ".");
      AppRun.type(form, R.id.etAmount_paid, ".5");
      AppRun.click(form, R.id.save_confirm);
      AppRun.await("the booking approved on the server", () -> b.find("reservations", id).get("approval_status").getAsInt() == 1);
    } finally {
      room.addProperty("is_reservation_payment_on", true);
    }
  }

  @Test
  public void staffFiltersByStatus() throws Exception {
    AppBackend b = noBookings();
    JsonObject room = b.where("amenities", a -> "Party room".equals(AppBackend.s(a, "name"))).get(0);
    String id = null;
    // Books two days in a row, days 3 and 4, while id keeps only the last booking's id.
    for (int d = 3; d <= 4; d++) {
      String day = java.time.LocalDate.now().plusDays(d).toString();
      id = Reservations.bookAsResident(b, "{\"property_reservation_id\":\"" + AppBackend.s(room, "_id")
          + "\",\"timefrom\":\"" + day + "T18:00:00.000Z\",\"timeto\":\"" + day + "T20:00:00.000Z\"}");
    }
    // The status is set directly on the server record, not through the app.
    b.find("reservations", id).addProperty("is_booked", 2); // the second one confirmed by the desk
    StaffHostActivity host = AppRun.staffHome();
    Features.openStaff(host, "rsvt");
    StaffReservationListFragment list = AppRun.shown(host, StaffReservationListFragment.class);
    RecyclerView rows = AppRun.await("both bookings", () -> {
      RecyclerView r = Features.recycler(list.requireView());
      return r != null && r.getAdapter().getItemCount() == 2 ? r : null;
    });
    AppRun.click(list.requireView(), R.id.ivFilter);
    View filter = AppRun.shown(host, StaffReservationFilterFragment.class).requireView();
    AppRun.click(filter, R.id.clStatusFilter);
    View statuses = AppRun.shown(host, StatusFilterFragment.class).requireView();
    String confirmed = host.getString(R.string.common_confirmed);
    AppRun.clickOn(AppRun.await("the Confirmed choice", () -> AppRun.withText(statuses, confirmed)));
    AppRun.click(statuses, R.id.btnApply);
    // Applying on the status screen returns to the filter screen, whose status line must read
    // Confirmed before that screen is applied in turn.
    AppRun.await("Confirmed on the filter", () -> filter.isShown() && confirmed.contentEquals(((TextView) filter.findViewById(R.id.tvFilterStatusStatus)).getText()));
    AppRun.click(filter, R.id.btnApply);
    // Waiting until the list is visible again with one row shows the filter was applied.
    AppRun.await("only the confirmed booking", () -> list.isVisible() && rows.getAdapter().getItemCount() == 1);
    // Once everything pending has run, the count is checked again, so a late reload that brought
    // back both bookings would fail the test.
    AppRun.settle();
    assertEquals(1, rows.getAdapter().getItemCount());
    assertNotNull(AppRun.withText(rows.findViewHolderForAdapterPosition(0).itemView, confirmed));
  }
}
