package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity;
import com.garlero.riseliving.ui.resident.valet.view.ValetFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.AppBackend;

/** J46: a resident opens Valet from the features tab and asks for the car as soon as possible. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class ValetRequestTest {

  @Test
  public void residentRequestsCar() {
    ResidentHostActivity host = AppRun.residentHome();
    ValetFragment valet = Features.open(host, "cl", ValetFragment.class);
    AppRun.settle();
    AppRun.click(valet.requireView(), R.id.buttonAsap);
    Dialog confirm = AppRun.await("the confirmation", ShadowDialog::getLatestDialog);
    AppRun.click(confirm.getWindow().getDecorView(), R.id.tvAction);
    AppBackend b = LocalBackendApp.backend();
    String resident = AppBackend.s(b.userByEmail("resident@example.com"), "_id");
    List<JsonObject> requests = AppRun.await("the valet request on the server", () -> {
      List<JsonObject> l = b.where("services", v -> "cl".equals(AppBackend.s(v, "cat_slug")) && resident.equals(AppBackend.s(v, "users_id")));
      return l.isEmpty() ? null : l;
    });
    assertEquals("requested", AppBackend.s(requests.get(0), "valet_status"));
  }
}
