/*
 * Sets up the starting state for the reservation tests. One helper books through the backend's
 * HTTP API as the seeded resident, and the other steps through the add-ons page of a booking that
 * is in progress.
 */
package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.ui.common.reservation.createreservation.AddonFragment;
import com.google.gson.JsonObject;

import server.AppBackend;

/** Bookings the reservation tests start from. */
final class Reservations {
  private Reservations() {
  }

  /** A booking made through the backend's API, signed in as the resident; its id. */
  static String bookAsResident(AppBackend b, String body) throws Exception {
    // Signs in with the seeded resident's credentials to get an auth token.
    JsonObject login = AppRun.post(b.baseUrl() + "api/app/login", null,
        "{\"email\":\"" + AppBackend.RESIDENT_EMAIL + "\",\"password\":\"" + AppBackend.RESIDENT_PASSWORD + "\"}");
    // The token is in data.user.auth_token of the login reply.
    String token = AppBackend.s(login.getAsJsonObject("data").getAsJsonObject("user"), "auth_token");
    // The caller builds the booking body. The new reservation's id is read from data._id of the
    // reply.
    return AppBackend.s(AppRun.post(b.baseUrl() + "api/reservations/calendar", token, body).getAsJsonObject("data"), "_id");
  }

  /** The booking's add-ons page: the add-on of this title taken once, the page's total then shown; on to the next step. */
  static void takeAddOn(FragmentActivity host, String title, String total) {
    // Fails if the add-ons page is not the one shown.
    AddonFragment page = AppRun.shown(host, AddonFragment.class);
    RecyclerView rows = page.requireView().findViewById(R.id.rvAddOnAmenity);
    // Waits for the add-on's title to be drawn, then takes the whole list row that contains it.
    View row = rows.findContainingItemView(AppRun.await("the add-on " + title, () -> AppRun.withText(rows, title)));
    // One tap on plus means a quantity of one.
    AppRun.click(row, R.id.iconPlus);
    // The page's total, checked before moving on, includes the add-on.
    assertEquals(total, ((TextView) page.requireView().findViewById(R.id.tvTotal)).getText().toString());
    // Confirming moves the booking on to its next step.
    AppRun.click(page.requireView(), R.id.btnConfirm);
  }
}
