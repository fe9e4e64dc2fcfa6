/*
 * Drives the staff package screens in Robolectric against the local backend, covering the camera
 * capture, the manual logging form, the package page with its room change and sign-off, and the
 * list filter. Tests switch the property's room flag on the stored property record and add or
 * change package records. Afterwards they restore them, either from deepCopy snapshots or by
 * removing what they added. The cases share the waiting package that is already in the backend, so
 * its signature fields are put back after each sign-off. Some cases build screens with controllers
 * to recreate them or to destroy them before a server answer arrives.
 */
package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garlero.riseliving.models.common.property.PackageRoomResponse;
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity;
import com.garlero.riseliving.ui.staff.packageDetails.PackageDetailsActivity;
import com.garlero.riseliving.ui.staff.packageDetails.PackageLocationByFragment;
import com.garlero.riseliving.ui.staff.packageDetails.PackageSignatureFragment;
import com.garlero.riseliving.ui.staff.packagesList.PackagesListActivity;
import com.garlero.riseliving.ui.staff.packagesList.ResidentByFragment;
import com.garlero.riseliving.ui.staff.packagesList.SearchCriteriaPackagesFragment;
import com.garlero.riseliving.ui.staff.packagesList.viewmodel.PackageLocationViewModel;
import com.garlero.riseliving.ui.staff.packagesScan.CreateNewPackageActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import server.AppBackend;
import server.FrontDeskRoutes;

/**
 * A staff member scans a package label; with no name read off it the manual form opens and the package is
 * logged; on its page it is moved to another room and signed for. The list's filter shows one carrier's packages, and
 * one opened from there is moved too, its rooms kept when a rooms request fails.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class StaffPackagesTest {

  /**
   * A photo with no name read from it leads to the manual form; the package is logged, then moved
   * to another room and signed for along with the resident's other package.
   */
  @Test
  public void staffLogsANewPackage() throws Exception {
    AppBackend b = LocalBackendApp.backend();
    // a property whose packages are kept in rooms: the form asks for one, the details can move it
    b.property(AppBackend.PROPERTY_ID).addProperty("is_risereceive_property", true);
    StaffHostActivity host = AppRun.staffHome();
    Features.openStaff(host, "pckg");
    PackagesListActivity list = AppRun.follow(PackagesListActivity.class);
    // The camera and the storage permission the list names are both granted before the scan, so
    // the capture can start.
    Shadows.shadowOf(list.getApplication()).grantPermissions(Manifest.permission.CAMERA, list.getStoragePermission_k());
    AppRun.click(AppRun.root(list), R.id.btnScanPackage);
    // the camera writes its photo where the app asked
    ShadowActivity.IntentForResult camera = AppRun.await("the camera", () -> Shadows.shadowOf(list).getNextStartedActivityForResult());
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
    // The camera launch also sits in the application's queue of started intents; taking it here
    // leaves that queue to the screens that follow.
    Shadows.shadowOf(list.getApplication()).getNextStartedActivity();
    Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    // The test writes a PNG to the path given in EXTRA_OUTPUT and returns no data, as a camera app
    // does when the caller supplies the output file.
    try (FileOutputStream o = new FileOutputStream(new File(out.getPath()))) {
      Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
    }
    Shadows.shadowOf(list).receiveResult(camera.intent, Activity.RESULT_OK, null);

    CreateNewPackageActivity form = AppRun.follow(CreateNewPackageActivity.class);
    // The form must hold exactly one file path, the captured label photo.
    AppRun.await("the label photo", () -> form.getFilePath().size() == 1);
    // the taken photo's row shows on the form
    RecyclerView photoRows = form.findViewById(R.id.rvPhoto);
    // The wait requires the photo row to be bound, shown and laid out with a non-zero height, so
    // the photo really appears on the form.
    AppRun.await("the photo's row", () -> photoRows.findViewHolderForAdapterPosition(0) != null
        && photoRows.findViewHolderForAdapterPosition(0).itemView.isShown()
        && photoRows.findViewHolderForAdapterPosition(0).itemView.getHeight() > 0);
    AppRun.click(AppRun.root(form), R.id.tvSelectResident);
    ResidentByFragment residents = AppRun.await("the resident picker",
        () -> (ResidentByFragment) form.getSupportFragmentManager().findFragmentByTag("RESIDENT_FRAGMENT"));
    RecyclerView rows = residents.requireView().findViewById(R.id.rvRecipient);
    AppRun.await("the residents", () -> rows.getAdapter().getItemCount() > 0);
    // Row 0 of the resident list is the resident whose _id the form should then hold.
    Features.clickRow(rows, 0);
    JsonObject resident = b.userByEmail(AppBackend.RESIDENT_EMAIL);
    assertEquals(AppBackend.s(resident, "_id"), form.getResidentId());
    RecyclerView carriers = form.findViewById(R.id.rvCarrier);
    // Row 1 of the carriers is the carrier whose name the server lookup below matches.
    Features.clickRow(carriers, 1);
    RecyclerView rooms = form.findViewById(R.id.rvPickupLocation);
    // Two package rooms are listed because the property's room flag was set above.
    AppRun.await("the package rooms", () -> rooms.getAdapter().getItemCount() == 2);
    Features.clickRow(rooms, 0);
    AppRun.click(AppRun.root(form), R.id.btnSubmit);

    List<JsonObject> logged = AppRun.await("the package on the server", () -> {
      // The new package is told apart from the one already waiting by its category slug and
      // carrier name.
      List<JsonObject> l = b.where("services", s -> "pckg".equals(AppBackend.s(s, "cat_slug")) && "DHL".equals(AppBackend.s(s, "carrier")));
      return l.isEmpty() ? null : l;
    });
    JsonObject pkg = logged.get(0);
    assertEquals(AppBackend.s(resident, "_id"), AppBackend.s(pkg, "users_id"));
    assertEquals(AppBackend.s(resident, "units_id"), AppBackend.s(pkg, "units_id"));
    assertEquals(1, pkg.getAsJsonArray("images").size());
    assertEquals("3", AppBackend.s(pkg, "package_type"));
    assertEquals("Mail room", AppBackend.s(pkg.getAsJsonObject("package_room"), "name"));
    // The toast text is built from the two string resources around the resident name the form
    // holds, joined by single spaces.
    String created = form.getString(R.string.package_for) + " " + form.getResidentName() + " " + form.getString(R.string.common_successfully_created);
    AppRun.await("the created message", () -> ShadowToast.showedToast(created));

    // back to the service menu, Packages again: the new package's page
    Features.openStaff(host, "pckg");
    PackagesListActivity again = AppRun.follow(PackagesListActivity.class);
    RecyclerView packages = again.findViewById(R.id.rvData);
    // Two rows are expected: the package that was already waiting and the new one.
    AppRun.await("both packages", () -> packages.getAdapter().getItemCount() == 2);
    // The rows are searched for the new carrier's name, and the supplier returns null until a
    // bound row shows it; its position is the row to open.
    int at = AppRun.await("the new package's row", () -> {
      for (int i = 0; i < 2; i++) {
        RecyclerView.ViewHolder h = packages.findViewHolderForAdapterPosition(i);
        if (h != null && AppRun.withText(h.itemView, "DHL") != null) return i;
      }
      return null;
    });
    Features.clickRow(packages, at);
    PackageDetailsActivity details = AppRun.follow(PackageDetailsActivity.class);
    // its page shows the label photo and the resident's other package still waiting
    ViewPager photos = details.findViewById(R.id.vpImages);
    AppRun.await("the label photo", () -> photos.getAdapter() != null && photos.getAdapter().getCount() == 1);
    AppRun.await("the resident's other package", () -> AppRun.withText(details.findViewById(R.id.rvAdditionalPackage), "UPS"));

    // moved to the front desk
    View change = details.findViewById(R.id.clChangeLocation);
    AppRun.await("the change-location row", change::isClickable);
    AppRun.clickOn(change);
    PackageLocationByFragment locations = AppRun.await("the rooms", () ->
        (PackageLocationByFragment) details.getSupportFragmentManager().findFragmentByTag("RESIDENT_FRAGMENT"));
    RecyclerView roomRows = locations.requireView().findViewById(R.id.rvPackageRoom);
    AppRun.await("both rooms", () -> roomRows.getAdapter().getItemCount() == 2);
    // Row 1 of the rooms is the front desk, which the server record should show next.
    Features.clickRow(roomRows, 1);
    AppRun.await("the package moved on the server", () -> "Front desk".equals(AppBackend.s(pkg.getAsJsonObject("package_room"), "name")));

    // handed over with the other package, both chosen by "Select all": the resident signs on the pad
    JsonObject ups = b.where("services", s -> "pckg".equals(AppBackend.s(s, "cat_slug")) && "UPS".equals(AppBackend.s(s, "carrier"))).get(0);
    // A deep copy of the other package is kept so its sign-off fields can be put back at the end.
    JsonObject upsBefore = ups.deepCopy();
    AppRun.click(AppRun.root(details), R.id.tvSelectAll);
    AppRun.click(AppRun.root(details), R.id.btnSignOff);
    PackageSignatureFragment sign = AppRun.await("the signature pad", () ->
        (PackageSignatureFragment) details.getSupportFragmentManager().findFragmentByTag("PackageSignatureFragment"));
    View pad = sign.requireView().findViewById(R.id.signaturePad);
    // A down event at 2,2 and an up event at 8,8 ten milliseconds later draw one stroke, so the
    // pad is not empty when Done is pressed.
    pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 2, 2, 0));
    pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 8, 8, 0));
    AppRun.click(sign.requireView(), R.id.tvDone);
    // the server writes each package's fields in turn, the signature last
    AppRun.await("both packages signed for on the server", () -> pkg.has("signature") && ups.has("signature"));
    assertTrue(pkg.get("is_closed").getAsBoolean() && pkg.has("signature"));
    assertTrue(ups.get("is_signed").getAsBoolean());
    // waiting again, as the other test counts the packages waiting
    for (String k : new String[]{"is_signed", "is_closed", "signature"})
      if (upsBefore.has(k)) ups.add(k, upsBefore.get(k)); else ups.remove(k);
  }

  /** A package sent from the form, which then closes; the server answers without it: the failure shows. */
  @Test
  public void aPackageTheServerDoesNotSaveIsReportedAfterTheFormCloses() throws Exception {
    AppBackend b = LocalBackendApp.backend();
    // The property's room flag is removed, so the form asks for no room.
    b.property(AppBackend.PROPERTY_ID).remove("is_risereceive_property"); // no room to choose
    // The store request is answered with a JSON null body, so the server keeps no package; the
    // entry is removed in finally.
    b.answers.put("POST /api/packages/store", "null");
    try {
      JsonObject resident = b.userByEmail(AppBackend.RESIDENT_EMAIL);
      File photo = new File(AppRun.staffHome().getCacheDir(), "label.png");
      try (FileOutputStream o = new FileOutputStream(photo)) {
        Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
      }
      // The form is built directly with package-info extras (unit, resident, name, carrier and
      // photo path), skipping the scan.
      ActivityController<CreateNewPackageActivity> form = Robolectric.buildActivity(CreateNewPackageActivity.class, new Intent()
          .putExtra("hasPackageInfo", true).putExtra("unitId", AppBackend.s(resident, "units_id")).putExtra("residentId", AppBackend.s(resident, "_id"))
          .putExtra("name", "Ann").putExtra("carrier", "DHL").putExtra("IMAGE_FILE_PATH", photo.getPath())).setup();
      AppRun.await("the label photo", () -> form.get().getFilePath().size() == 1);
      AppRun.tap(form.get().findViewById(R.id.btnSubmit));
      form.pause().stop().destroy(); // the finished form is gone before the answer comes
      // The expected toast joins package_for, the name passed in the intent and common_is_failed
      // with single spaces.
      String failed = form.get().getString(R.string.package_for) + " Ann " + form.get().getString(R.string.common_is_failed);
      AppRun.await("the failure", () -> ShadowToast.showedToast(failed));
    } finally {
      b.answers.remove("POST /api/packages/store");
    }
  }

  /** The signature pad open when the package's page is re-created (a rotation): it comes back and the signature reaches the server. */
  @Test
  public void signaturePadComesBackWhenThePageIsRecreated() {
    // The waiting package is looked up by slug and carrier, and a deep copy keeps its fields for
    // restoring.
    JsonObject ups = LocalBackendApp.backend().where("services", s -> "pckg".equals(AppBackend.s(s, "cat_slug")) && "UPS".equals(AppBackend.s(s, "carrier"))).get(0);
    JsonObject before = ups.deepCopy();
    AppRun.staffHome();
    ActivityController<PackageDetailsActivity> page = Robolectric.buildActivity(PackageDetailsActivity.class,
        new Intent().putExtra("service_id", AppBackend.s(ups, "_id"))).setup();
    // Sign-off is pressed only after the button is shown, that is, after the package has loaded.
    AppRun.await("the sign-off button", () -> page.get().findViewById(R.id.btnSignOff).isShown());
    AppRun.click(AppRun.root(page.get()), R.id.btnSignOff);
    // The page is re-created with the pad open, so the pad has to be restored into the new
    // instance.
    page.recreate();
    PackageSignatureFragment sign = AppRun.await("the signature pad", () -> AppRun.fragment(page.get(), PackageSignatureFragment.class));
    View pad = sign.requireView().findViewById(R.id.signaturePad);
    pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 2, 2, 0));
    pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 8, 8, 0));
    AppRun.click(sign.requireView(), R.id.tvDone);
    AppRun.await("the package signed for on the server", () -> ups.has("signature"));
    // The sign-off keys are put back from the copy, as in the first case, since the other tests
    // count this package as waiting.
    for (String k : new String[]{"is_signed", "is_closed", "signature"})
      if (before.has(k)) ups.add(k, before.get(k)); else ups.remove(k);
  }

  /**
   * The list filter narrows to one carrier; the package opened from the filtered list shows its
   * room and one completion button, keeps its rooms after a failed rooms request, and moves.
   */
  @Test
  public void staffFiltersPackagesByCarrier() throws Exception {
    AppBackend b = LocalBackendApp.backend();
    // besides the UPS package waiting, one by FedEx in the mail room (gone again after, as the other test counts the packages)
    b.property(AppBackend.PROPERTY_ID).addProperty("is_risereceive_property", true);
    JsonObject mail = b.where("package_rooms", r -> "Mail room".equals(AppBackend.s(r, "name"))).get(0);
    // The extra package is made by the route helper with an embedded copy of the mail room and its
    // id, so it starts in that room.
    JsonObject fedEx = FrontDeskRoutes.newService(b, "pckg", AppBackend.s(b.userByEmail(AppBackend.RESIDENT_EMAIL), "_id"),
        AppBackend.obj("carrier", "FedEx", "package_room_id", AppBackend.s(mail, "_id"), "package_room", mail));
    try {
      StaffHostActivity host = AppRun.staffHome();
      Features.openStaff(host, "pckg");
      PackagesListActivity list = AppRun.follow(PackagesListActivity.class);
      RecyclerView packages = list.findViewById(R.id.rvData);
      // At least two rows are needed, the waiting package and the new one, before the filter is
      // applied.
      AppRun.await("the packages", () -> packages.getAdapter().getItemCount() >= 2);
      AppRun.click(AppRun.root(list), R.id.clFilter);
      View filter = AppRun.shown(list, SearchCriteriaPackagesFragment.class).requireView();
      AppRun.clickOn(AppRun.await("the FedEx chip", () -> AppRun.withText(filter, "FedEx")));
      AppRun.click(filter, R.id.btnApply);
      AppRun.await("only the FedEx package", () -> packages.getAdapter().getItemCount() == 1
          && packages.findViewHolderForAdapterPosition(0) != null
          && AppRun.withText(packages.findViewHolderForAdapterPosition(0).itemView, "FedEx") != null);

      // its page from the filtered list: the room with its change-location row, and one "Mark as completed"
      Features.clickRow(packages, 0);
      PackageDetailsActivity details = AppRun.follow(PackageDetailsActivity.class);
      View change = details.findViewById(R.id.clChangeLocation);
      AppRun.await("the room's change-location row", () -> change.isShown() && change.isClickable() && AppRun.withText(change, "Mail room") != null);
      // The label is counted on both sign-off buttons, and exactly one of them may show it.
      int marks = 0;
      for (int id : new int[]{R.id.btnSignOff, R.id.btnMarkSignOff})
        if (AppRun.withText(details.findViewById(id), details.getString(R.string.common_mark_as_completed)) != null) marks++;
      assertEquals(1, marks);
      AppRun.clickOn(change);
      PackageLocationByFragment locations = AppRun.await("the rooms", () ->
          (PackageLocationByFragment) details.getSupportFragmentManager().findFragmentByTag("RESIDENT_FRAGMENT"));
      RecyclerView roomRows = locations.requireView().findViewById(R.id.rvPackageRoom);
      AppRun.await("both rooms", () -> roomRows.getAdapter().getItemCount() == 2);
      // a failed rooms request answers with an error and no rooms: the rooms shown stay
      PackageRoomResponse failed = new PackageRoomResponse();
      failed.setErrorMessage(details.getString(R.string.common_unexpected_error));
      // The value is set on the same view model the rooms fragment uses, scoped to that fragment;
      // the row count must stay at two.
      new ViewModelProvider(locations).get(PackageLocationViewModel.class).getMutablePackageLocationLiveData().setValue(failed);
      assertEquals(2, roomRows.getAdapter().getItemCount());
      Features.clickRow(roomRows, 1);
      // Moving the package to row 1 must show up in the package room of the record that was added.
      AppRun.await("the package moved on the server", () -> "Front desk".equals(AppBackend.s(fedEx.getAsJsonObject("package_room"), "name")));
    } finally {
      // The added package is removed even if a step fails, since the other tests count the
      // packages.
      b.remove("services", AppBackend.s(fedEx, "_id"));
    }
  }
}
