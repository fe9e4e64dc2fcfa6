/*
 * Checks the resident's valet flow against the in-process backend: an as-soon-as-possible request
 * is confirmed, stored under the "cl" category with 0 minutes, and listed under the resident's
 * name and a formatted date. A second request while the first is open brings up the server's
 * message, and the first request is then cancelled from its details page, both on the server and
 * on screen.
 */
package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity;
import com.garlero.riseliving.ui.resident.valet.view.ValetDetailsFragment;
import com.garlero.riseliving.ui.resident.valet.view.ValetFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.AppBackend;

/** A resident opens Valet from the features tab and asks for the car as soon as possible. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class ValetRequestTest {

  @Test
  public void residentRequestsCar() {
    ResidentHostActivity host = AppRun.residentHome();
    // The valet feature is opened by its "cl" slug from the resident's features tab.
    ValetFragment valet = Features.open(host, "cl", ValetFragment.class);
    AppRun.settle();
    AppRun.click(valet.requireView(), R.id.buttonAsap);
    // The latest dialog is the confirmation, and its tvAction view sends the request.
    Dialog confirm = AppRun.await("the confirmation", ShadowDialog::getLatestDialog);
    AppRun.click(confirm.getWindow().getDecorView(), R.id.tvAction);
    AppBackend b = LocalBackendApp.backend();
    String resident = AppBackend.s(b.userByEmail("resident@example.com"), "_id");
    List<JsonObject> requests = AppRun.await("the valet request on the server", () -> {
      // Matches services in the "cl" category owned by the seeded resident; the list is returned
      // once non-empty.
      List<JsonObject> l = b.where("services", v -> "cl".equals(AppBackend.s(v, "cat_slug")) && resident.equals(AppBackend.s(v, "users_id")));
      return l.isEmpty() ? null : l;
    });
    assertEquals("requested", AppBackend.s(requests.get(0), "valet_status"));
    assertEquals("0", AppBackend.s(requests.get(0), "cab_light_min")); // as soon as possible: 0 minutes
    // the list names who asked; a second request while one is open is answered with the server's message
    AppRun.await("the request's row", () -> valet.getValetRequestList().size() == 1
        && valet.getValetRequestList().get(0).getTitle().startsWith("Ada Lane at "));
    // The date pattern asks for a three-letter weekday, a three-letter month, a one- or two-digit
    // day, a comma and a four-digit year.
    assertTrue(((TextView) AppRun.row(valet.requireView().findViewById(R.id.rvData), 0).findViewById(R.id.tvDate)).getText().toString().matches("\\w{3} \\w{3} \\d{1,2}, \\d{4}")); // "Mon Dec 14, 2026"
    AppRun.click(valet.requireView(), R.id.buttonAsap);
    AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvAction);
    // The second request is answered with a dialog whose title carries the server's open-request
    // message; the wait also covers the moment before that dialog has a title view.
    AppRun.await("the request in progress", () -> ShadowDialog.getLatestDialog().findViewById(R.id.tvTitle) != null
        && "You already have an open valet request.".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvTitle)).getText().toString()));
    ShadowDialog.getLatestDialog().dismiss();
    // the request's details, and its cancel
    Features.clickRow(valet.requireView().findViewById(R.id.rvData), 0);
    ValetDetailsFragment details = AppRun.shown(host, ValetDetailsFragment.class);
    AppRun.await("the cancel button", () -> details.requireView().findViewById(R.id.btnCancel).isShown());
    AppRun.click(details.requireView(), R.id.btnCancel);
    AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvAction);
    // requests.get(0) is the stored record, so the wait ends when the server writes cancelled into
    // its valet_status.
    AppRun.await("the request cancelled", () -> "cancelled".equals(AppBackend.s(requests.get(0), "valet_status")));
    AppRun.await("the cancel button gone", () -> !details.requireView().findViewById(R.id.btnCancel).isShown());
  }
}
