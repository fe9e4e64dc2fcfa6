package com.garlero.riseliving;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment;
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity;
import com.garlero.riseliving.ui.staff.reservations.reservationList.StaffReservationListFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.AppBackend;

/** J31: the front desk opens Reservations from the service menu and confirms a booking waiting for approval. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class StaffReservationTest {

  @Test
  public void staffConfirmsPendingReservation() throws Exception {
    AppBackend b = LocalBackendApp.backend();
    JsonObject room = b.where("amenities", a -> "Party room".equals(AppBackend.s(a, "name"))).get(0);
    String day = java.time.LocalDate.now().plusDays(3).toString();
    String id = Reservations.bookAsResident(b, "{\"property_reservation_id\":\"" + AppBackend.s(room, "_id")
        + "\",\"timefrom\":\"" + day + "T18:00:00.000Z\",\"timeto\":\"" + day + "T20:00:00.000Z\"}");
    StaffHostActivity host = AppRun.staffHome();
    Features.openStaff(host, "rsvt");
    StaffReservationListFragment list = AppRun.await("the reservations", () -> AppRun.fragment(host, StaffReservationListFragment.class));
    RecyclerView rows = AppRun.await("the booking row", () -> {
      RecyclerView r = Features.recycler(list.requireView());
      return r != null && r.getAdapter().getItemCount() == 1 ? r : null;
    });
    Features.clickRow(rows, 0);
    ReservationsBookingDetailsFragment details = AppRun.await("the booking's page", () -> AppRun.fragment(host, ReservationsBookingDetailsFragment.class));
    View page = details.requireView();
    AppRun.await("the confirm button", () -> page.findViewById(R.id.btnConfirm).isShown());
    AppRun.click(page, R.id.btnConfirm);
    Dialog confirm = AppRun.await("the confirm form", ShadowDialog::getLatestDialog);
    AppRun.click(confirm.getWindow().getDecorView(), R.id.save_confirm);
    AppRun.await("the booking approved on the server", () -> b.find("reservations", id).get("approval_status").getAsInt() == 1);
  }
}
