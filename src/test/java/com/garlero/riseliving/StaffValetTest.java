/*
 * Drives the staff valet flow end to end against the in-process backend: a request is seeded on
 * the server, then opened from the staff service menu, answered with a message and a gallery
 * photo, reopened, and marked picked up. Each UI step is followed by a wait on the server's stored
 * records or on the screen, so the checks read the same objects the app changes.
 */
package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity;
import com.garlero.riseliving.ui.staff.valetDetails.ValetDetailsActivity;
import com.garlero.riseliving.ui.staff.valetList.ValetListActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import server.AppBackend;

/**
 * A staff member opens Valet from the service menu, opens a resident's car request, writes on its thread (a message,
 * a photo), sees them again when the request is opened anew, and marks the car picked up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class StaffValetTest {

  @Test
  public void staffDeliversRequestedCar() throws Exception {
    AppBackend b = LocalBackendApp.backend();
    // Seeds a "cl" service for the seeded resident with status requested and 15 in cab_light_min;
    // the returned object is the stored record, which is why the later waits can watch it change
    // in place.
    JsonObject request = server.FrontDeskRoutes.newService(b, "cl", AppBackend.s(b.userByEmail(AppBackend.RESIDENT_EMAIL), "_id"),
        AppBackend.obj("valet_status", "requested", "cab_light_min", 15));
    StaffHostActivity host = AppRun.staffHome();
    Features.openStaff(host, "cl");
    ValetListActivity list = AppRun.follow(ValetListActivity.class);
    RecyclerView rows = list.findViewById(R.id.rvData);
    // Exactly one row is expected, since the seeded request is the only valet service on the
    // server.
    AppRun.await("the request row", () -> rows.getAdapter().getItemCount() == 1);
    Features.clickRow(rows, 0);
    ValetDetailsActivity first = AppRun.follow(ValetDetailsActivity.class);
    // a message on the request's thread, kept by the server with its writer
    AppRun.await("the comment box", () -> first.findViewById(R.id.commentLayout).isShown());
    AppRun.type(AppRun.root(first), R.id.etComment, "Car is at the door");
    AppRun.click(AppRun.root(first), R.id.ivSend);
    JsonObject staff = b.userByEmail(AppBackend.STAFF_EMAIL);
    // Yields null until a comment whose parent_id is the request's id exists, then hands back that
    // comment for the content and writer checks.
    JsonObject sent = AppRun.await("the message on the server", () -> b.where("comments", c ->
        AppBackend.s(request, "_id").equals(AppBackend.s(c, "parent_id"))).stream().findFirst().orElse(null));
    assertEquals("Car is at the door", AppBackend.s(sent, "message"));
    assertEquals(AppBackend.s(staff, "_id"), AppBackend.s(sent, "users_id"));
    // and a photo from the gallery
    Shadows.shadowOf(first.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
    AppRun.click(AppRun.root(first), R.id.ivCamera);
    // The activity started for a result after the camera icon is taken to be the picker; its
    // intent is answered below with the file's URI.
    ShadowActivity.IntentForResult pick = AppRun.await("the picker", () -> Shadows.shadowOf(first).getNextStartedActivityForResult());
    File photo = File.createTempFile("car", ".png");
    try (FileOutputStream o = new FileOutputStream(photo)) {
      // A 16 by 16 PNG is enough to give the upload real image bytes.
      Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
    }
    Shadows.shadowOf(first).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    // The `c != sent` identity check skips the text comment, which works because the filter sees
    // the stored objects themselves; exactly one other comment with one image must appear.
    AppRun.await("the photo on the server", () -> b.where("comments", c -> c != sent && AppBackend.s(request, "_id").equals(AppBackend.s(c, "parent_id"))
        && c.getAsJsonArray("images").size() == 1).size() == 1);
    // opened again, the details show it from the server under its writer's name
    first.finish();
    Features.clickRow(rows, 0);
    ValetDetailsActivity details = AppRun.follow(ValetDetailsActivity.class);
    RecyclerView thread = details.findViewById(R.id.rvChat);
    AppRun.await("the message row", () -> AppRun.withText(thread, "Car is at the door"));
    AppRun.await("its writer", () -> AppRun.withText(thread, AppBackend.s(staff, "firstname") + " " + AppBackend.s(staff, "lastname")));
    // Row 1 of the thread is the photo's comment, and its image container must hold one child.
    AppRun.await("the photo row", () -> ((ViewGroup) AppRun.row(thread, 1).findViewById(R.id.image_cont)).getChildCount() == 1);
    AppRun.await("the picked-up button", () -> details.findViewById(R.id.btnPickedUp).isShown());
    AppRun.click(AppRun.root(details), R.id.btnPickedUp);
    // The request object is the stored record, so this wait ends when the server writes is_closed
    // on it.
    AppRun.await("the request closed on the server", () -> request.get("is_closed").getAsBoolean());
    assertEquals("delivered", AppBackend.s(request, "valet_status"));
    AppRun.await("the button to hide", () -> !details.findViewById(R.id.btnPickedUp).isShown());
  }
}
