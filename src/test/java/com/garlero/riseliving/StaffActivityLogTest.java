/*
 * Runs the staff activity-log screens in Robolectric against the in-process backend that
 * LocalBackendApp.backend() returns. Each test drives the screens through AppRun and Features,
 * then checks both the views and the JSON records the backend stores. A test either seeds records
 * with AppBackend helpers or looks them up, then opens a screen from the staff home, from a push
 * message, or by building the activity with a service_id extra. It then waits on suppliers that
 * return null or false until the expected state appears. The backend's records are shared between
 * cases, so cases that insert entries remove them again, and several checks read fields of the
 * very JsonObject they inserted to see what the app wrote. pickPhoto answers the picker a screen
 * last started for a result with a small PNG.
 */
package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.garlero.riseliving.network.notifications.FirebaseMessageListenerService;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.ui.staff.activitiDetails.ActivityDetailsActivity;
import com.garlero.riseliving.ui.staff.activitiesList.ActivitiesListActivity;
import com.garlero.riseliving.ui.staff.activitiesList.PickerTypeFragment;
import com.garlero.riseliving.ui.staff.activitiesList.SearchCriteriaActivitiesFragment;
import com.garlero.riseliving.ui.staff.addActivity.ActivityAddActivity;
import com.garlero.riseliving.ui.staff.addActivity.PickerCategoryfragment;
import com.garlero.riseliving.ui.staff.addActivity.PickerTypeActivityFragment;
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import server.AppBackend;

/** The staff activity log: opened from the staff menu, where an entry is added; a push about an activity leads to its details. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class StaffActivityLogTest {

  /** The menu's activity log, an entry added through its form: the server holds it and the list shows it; a search from today leaves out an old entry. */
  @Test
  public void staffAddsAnEntryFromTheMenu() {
    // The backend handle is kept so the saved entry and the staff user can be looked up after the
    // form is sent.
    AppBackend b = LocalBackendApp.backend();
    StaffHostActivity home = AppRun.staffHome();
    Features.openStaff(home, "actl");
    ActivitiesListActivity list = AppRun.follow(ActivitiesListActivity.class);
    AppRun.click(AppRun.root(list), R.id.btnAddNewEntry);
    ActivityAddActivity add = AppRun.follow(ActivityAddActivity.class);
    View form = AppRun.root(add);
    AppRun.click(form, R.id.llActivityType);
    // The picker is found by its fragment tag; the supplier yields null until that fragment has
    // been added, so the cast only ever meets the picker or null.
    PickerTypeActivityFragment type = AppRun.await("the type picker", () ->
        (PickerTypeActivityFragment) add.getSupportFragmentManager().findFragmentByTag("PickerTypeActivityFragment"));
    // Set is pressed without turning the wheel, so the picker's starting position is the one
    // chosen.
    AppRun.click(type.requireView(), R.id.btnSet); // Normal
    AppRun.type(form, R.id.etEnterTitle, "Package room light out");
    AppRun.type(form, R.id.etEnterDescription, "Replaced the bulb");
    // a photo from the add-photo row's gallery
    Shadows.shadowOf(add.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
    AppRun.click(form, R.id.llAddPictures);
    // The photo-source choice is the latest AlertDialog; its gallery button starts the picker that
    // pickPhoto then answers.
    AppRun.clickOn(AppRun.await("the photo source", ShadowAlertDialog::getLatestAlertDialog).findViewById(R.id.btnGallery));
    pickPhoto(add);
    // Submit comes only after type, title, description and photo are all set, so the form has
    // every field it needs for an entry of the chosen type.
    AppRun.click(form, R.id.btnSubmit);

    // The supplier returns null while no entry with this title exists and the first match once one
    // does; matching on the title keeps this entry apart from any others in the log.
    JsonObject added = AppRun.await("the entry on the server", () -> {
      java.util.List<JsonObject> l = b.where("activities", a -> "Package room light out".equals(AppBackend.s(a, "title")));
      return l.isEmpty() ? null : l.get(0);
    });
    // created_by is an embedded user object, so only its _id is compared with the staff user's
    // _id.
    assertEquals(AppBackend.s(b.userByEmail(AppBackend.STAFF_EMAIL), "_id"), AppBackend.s(added.getAsJsonObject("created_by"), "_id"));
    // One image is expected, the single PNG that pickPhoto returned.
    assertEquals(1, added.getAsJsonArray("images").size());
    // the notice's OK goes back to the list, which shows the entry
    AppRun.clickOn(AppRun.await("the notice", ShadowAlertDialog::getLatestAlertDialog).getButton(DialogInterface.BUTTON_POSITIVE));
    ActivitiesListActivity back = AppRun.follow(ActivitiesListActivity.class);
    // This is the RecyclerView of the new list screen, not of the first one, since the add form's
    // OK started a fresh list.
    RecyclerView rows = back.findViewById(R.id.rvData);
    AppRun.await("the entry in the list", () -> AppRun.withText(rows, "Package room light out"));
    // a search from today on leaves out an entry of 2020
    b.insert("activities", AppBackend.obj("title", "Old boiler check", "content", "Pressure fine", "type", 1, "created", "2020-01-15T10:00:00.000Z",
        "group_comments", new JsonArray(), "status", true, "is_deleted", false));
    AppRun.click(AppRun.root(back), R.id.ivSearch);
    SearchCriteriaActivitiesFragment search = AppRun.await("the search", () -> AppRun.fragment(back, SearchCriteriaActivitiesFragment.class));
    AppRun.click(search.requireView(), R.id.llStartDate);
    // The library's date dialog is found by the tag the screen gives it.
    DatePickerDialog day = AppRun.await("the date picker", () -> (DatePickerDialog) back.getSupportFragmentManager().findFragmentByTag("Datepickerdialog"));
    // The listener is fired with the date the dialog already holds, which becomes the search's
    // start date; dismiss then closes the dialog as a confirming tap would.
    day.notifyOnDateListener();
    day.dismiss();
    AppRun.click(search.requireView(), R.id.tvDone);
    // Both conditions are needed: a count above zero alone could be met by the old results, and
    // the title check ensures the search answer has been shown before the next assertion.
    AppRun.await("the entry found", () -> rows.getAdapter().getItemCount() > 0 && AppRun.withText(rows, "Package room light out") != null);
    // Pending work is allowed to finish first, so a late row for the old entry would already be
    // bound when its absence is asserted.
    AppRun.settle();
    assertEquals(null, AppRun.withText(rows, "Old boiler check"));
  }

  /** Incident picked after the title and description are typed: with no category or unit, Submit sends nothing. */
  @Test
  public void anIncidentWithoutCategoryOrUnitIsNotSent() {
    AppBackend b = LocalBackendApp.backend();
    StaffHostActivity home = AppRun.staffHome();
    Features.openStaff(home, "actl");
    ActivitiesListActivity list = AppRun.follow(ActivitiesListActivity.class);
    AppRun.click(AppRun.root(list), R.id.btnAddNewEntry);
    ActivityAddActivity add = AppRun.follow(ActivityAddActivity.class);
    View form = AppRun.root(add);
    AppRun.type(form, R.id.etEnterTitle, "Water on the stairs");
    AppRun.type(form, R.id.etEnterDescription, "Mopped it up");
    // The type is picked after title and description here, the opposite of the first case, so the
    // typed text is already in place when the type changes.
    AppRun.click(form, R.id.llActivityType);
    PickerTypeActivityFragment type = AppRun.await("the type picker", () ->
        (PickerTypeActivityFragment) add.getSupportFragmentManager().findFragmentByTag("PickerTypeActivityFragment"));
    ((NumberPicker) type.requireView().findViewById(R.id.picker)).setValue(1);
    // Position 1 on the wheel selects the second type; category and unit are left unset.
    AppRun.click(type.requireView(), R.id.btnSet); // Incident
    AppRun.click(form, R.id.btnSubmit);
    // After pending work settles, a count of zero records with this title shows that nothing was
    // posted for the entry.
    AppRun.settle();
    assertEquals(0, b.where("activities", a -> "Water on the stairs".equals(AppBackend.s(a, "title"))).size());
  }

  /** The search's type picker open when the list is re-created (a rotation): it comes back and its choice reaches the search. */
  @Test
  public void searchTypePickerComesBackWhenTheListIsRecreated() {
    Features.openStaff(AppRun.staffHome(), "actl");
    // The start intent is taken from the application's queue instead of following the screen, so
    // the list can be built by a controller that is able to recreate it.
    Intent started = AppRun.await("the activity log", () -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    ActivityController<ActivitiesListActivity> list = Robolectric.buildActivity(ActivitiesListActivity.class, started).setup();
    AppRun.click(AppRun.root(list.get()), R.id.ivSearch);
    AppRun.click(AppRun.await("the search", () -> AppRun.fragment(list.get(), SearchCriteriaActivitiesFragment.class)).requireView(), R.id.llType);
    // Recreating while the type picker is open means the picker has to be restored by the fragment
    // manager of the new activity.
    list.recreate();
    // After recreate, list.get() is the new instance, so every lookup goes through it.
    PickerTypeFragment type = AppRun.await("the type picker", () -> AppRun.fragment(list.get(), PickerTypeFragment.class));
    ((NumberPicker) type.requireView().findViewById(R.id.picker)).setValue(1);
    AppRun.click(type.requireView(), R.id.btnSet); // Incident
    // The search fragment is fetched again from the new activity, since the one used before
    // belonged to the destroyed instance.
    SearchCriteriaActivitiesFragment search = AppRun.fragment(list.get(), SearchCriteriaActivitiesFragment.class);
    assertEquals(list.get().getString(R.string.incident), ((TextView) search.requireView().findViewById(R.id.tvType)).getText().toString());
    // In the search, wheel position 1 becomes type 2.
    assertEquals(2, search.getType());
  }

  /** The add form's type and category pickers, each open when the form is re-created (a rotation): they come back and their choices reach the form. */
  @Test
  public void addFormPickersComeBackWhenTheFormIsRecreated() {
    Features.openStaff(AppRun.staffHome(), "actl");
    AppRun.click(AppRun.root(AppRun.follow(ActivitiesListActivity.class)), R.id.btnAddNewEntry);
    // As in the search case, the form's start intent is taken from the queue so a controller can
    // build and recreate it.
    Intent started = AppRun.await("the add form", () -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    ActivityController<ActivityAddActivity> add = Robolectric.buildActivity(ActivityAddActivity.class, started).setup();
    AppRun.click(AppRun.root(add.get()), R.id.llActivityType);
    // The first recreate happens with the type picker open.
    add.recreate();
    PickerTypeActivityFragment type = AppRun.await("the type picker", () -> AppRun.fragment(add.get(), PickerTypeActivityFragment.class));
    ((NumberPicker) type.requireView().findViewById(R.id.picker)).setValue(1);
    AppRun.click(type.requireView(), R.id.btnSet); // Incident
    // In the add form, wheel position 1 gives getTypeActivity() of 1, whereas in the search the
    // same position gives type 2.
    assertEquals(1, add.get().getTypeActivity());
    AppRun.click(AppRun.root(add.get()), R.id.llCategoryAddActivity);
    // The second recreate happens with the category picker open, which checks that the category
    // picker is also restored.
    add.recreate();
    PickerCategoryfragment category = AppRun.await("the category picker", () -> AppRun.fragment(add.get(), PickerCategoryfragment.class));
    ((NumberPicker) category.requireView().findViewById(R.id.picker)).setValue(2);
    AppRun.click(category.requireView(), R.id.btnSet);
    assertEquals("Employee Sickness/IIIness", ((TextView) add.get().findViewById(R.id.tvCategoryAddActivity)).getText().toString());
    // Wheel position 2 gives category index 4 along with the label asserted above.
    assertEquals(4, add.get().getCategoryIndex());
  }

  /** A push about an activity, its notice tapped: the details from the server, a comment added to it. */
  @Test
  public void activityPushOpensDetailsWhereStaffComments() {
    AppBackend b = LocalBackendApp.backend();
    String staff = AppBackend.s(b.userByEmail(AppBackend.STAFF_EMAIL), "_id");
    // The entry starts with an empty group_comments array, so the comment count on the page begins
    // at zero.
    JsonObject act = b.insert("activities", AppBackend.obj("title", "Lobby door propped open",
        "content", "Found the lobby door propped at 2am", "type", 1,
        "created_by", b.userRef(staff), "created", AppBackend.isoNow(), "group_comments", new JsonArray(),
        "status", true, "is_deleted", false));
    String id = AppBackend.s(act, "_id");
    AppRun.staffHome();
    // The messaging service is built and created directly, and onMessageReceived is called by hand
    // with a data-only message.
    FirebaseMessageListenerService service = Robolectric.buildService(FirebaseMessageListenerService.class).create().get();
    // state_id carries the inserted entry's _id, which is how the details page opened below is
    // expected to find that entry.
    service.onMessageReceived(new RemoteMessage.Builder("app@push").setData(Map.of("category", "Activity",
        "message", "A new activity was logged.", "state_id", id)).build());
    // The in-app notice is the latest Dialog; clicking the view with id layout in its window is
    // the tap that opens the details.
    Dialog notice = AppRun.await("the in-app notice", ShadowDialog::getLatestDialog);
    AppRun.click(notice.getWindow().getDecorView(), R.id.layout);
    ActivityDetailsActivity page = AppRun.follow(ActivityDetailsActivity.class);
    View root = AppRun.root(page);
    TextView title = root.findViewById(R.id.tvTitle);
    // The text is trimmed before comparing, so padding around the title does not break the wait.
    AppRun.await("the details", () -> title.getText().toString().trim().equals("Lobby door propped open"));
    assertEquals(page.getString(R.string.common_normal), ((TextView) root.findViewById(R.id.tvStatus)).getText().toString());

    AppRun.type(root, R.id.etComment, "Door closed and checked");
    AppRun.click(root, R.id.ivSend);
    // The thread is read from the object that insert returned, so the test relies on that object
    // being the one the backend updates when a comment is posted.
    JsonArray comments = act.getAsJsonArray("group_comments");
    AppRun.await("the comment on the server", () -> comments.size() == 1);
    assertEquals("Door closed and checked", AppBackend.s(comments.get(0).getAsJsonObject(), "comment"));
    assertEquals(staff, AppBackend.s(comments.get(0).getAsJsonObject().getAsJsonObject("commented_by"), "_id"));
    // Checking for "1 " means the count must be followed by a space and a word, so a count such as
    // 10 does not match.
    AppRun.await("the count", () -> ((TextView) root.findViewById(R.id.tvComments)).getText().toString().startsWith("1 "));
    // then a photo, kept without the text sent before it, and a text, kept without the photo
    Shadows.shadowOf(page.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
    // The camera icon starts the picker that pickPhoto answers; the photo is sent as its own
    // comment.
    AppRun.click(root, R.id.ivCamera);
    pickPhoto(page);
    AppRun.await("the photo comment on the server", () -> comments.size() == 2);
    assertEquals(1, comments.get(1).getAsJsonObject().getAsJsonArray("images").size());
    // The comment text is empty because the earlier text had already been sent and cleared.
    assertEquals("", AppBackend.s(comments.get(1).getAsJsonObject(), "comment"));
    AppRun.type(root, R.id.etComment, "Lock works again");
    AppRun.click(root, R.id.ivSend);
    AppRun.await("the text comment on the server", () -> comments.size() == 3);
    assertEquals("Lock works again", AppBackend.s(comments.get(2).getAsJsonObject(), "comment"));
    // The text comment sent after the photo carries an images array of size zero, so the photo
    // does not carry over.
    assertEquals(0, comments.get(2).getAsJsonObject().getAsJsonArray("images").size());
    // the email icon: the details go to support's address
    AppRun.click(root, R.id.ivEmail);
    // The email intent is taken from the application's queue, and the first address in its
    // EXTRA_EMAIL array is compared.
    Intent mail = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals("support@company.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
  }

  /** An entry whose earlier comment the server sends without images: its details show the comment. */
  @Test
  public void detailsShowACommentSentWithoutImages() {
    AppBackend b = LocalBackendApp.backend();
    JsonObject staff = b.userRef(AppBackend.s(b.userByEmail(AppBackend.STAFF_EMAIL), "_id"));
    JsonArray thread = new JsonArray();
    // The comment object has no images key, which is the shape the details screen must cope with.
    thread.add(AppBackend.obj("_id", b.newId(), "comment", "Gate oiled", "commented_by", staff, "created", AppBackend.isoNow()));
    JsonObject act = b.insert("activities", AppBackend.obj("title", "Bike room gate stuck", "content", "It sticks halfway",
        "type", 1, "created_by", staff, "created", AppBackend.isoNow(), "group_comments", thread, "status", true, "is_deleted", false));
    StaffHostActivity home = AppRun.staffHome();
    // The details screen is built directly with the service_id extra, with no push involved.
    View root = AppRun.root(Robolectric.buildActivity(ActivityDetailsActivity.class,
        new Intent(home, ActivityDetailsActivity.class).putExtra("service_id", AppBackend.s(act, "_id"))).setup().get());
    AppRun.await("the comment", () -> AppRun.withText(root, "Gate oiled"));
    b.remove("activities", AppBackend.s(act, "_id")); // the other cases start from the log without it
  }

  /** A thread shown, then an empty one set: its rows go. */
  @Test
  public void anEmptyThreadClearsTheShownComments() {
    AppBackend b = LocalBackendApp.backend();
    JsonArray thread = new JsonArray();
    thread.add(AppBackend.obj("_id", b.newId(), "comment", "Hinge replaced", "commented_by", b.userRef(AppBackend.s(b.userByEmail(AppBackend.STAFF_EMAIL), "_id")), "created", AppBackend.isoNow()));
    JsonObject act = b.insert("activities", AppBackend.obj("title", "Storage door", "content", "It creaks", "type", 1, "created", AppBackend.isoNow(),
        "group_comments", thread, "status", true, "is_deleted", false));
    ActivityDetailsActivity page = Robolectric.buildActivity(ActivityDetailsActivity.class,
        new Intent(AppRun.staffHome(), ActivityDetailsActivity.class).putExtra("service_id", AppBackend.s(act, "_id"))).setup().get();
    AppRun.await("the comment", () -> AppRun.withText(AppRun.root(page), "Hinge replaced"));
    // An empty list is handed straight to the comments controller after a thread of one comment
    // was shown.
    page.getCommentsController().setMessageListActivity(new java.util.ArrayList<>(), false);
    AppRun.settle();
    // After settling, the earlier comment text must no longer be found anywhere in the page.
    assertEquals(null, AppRun.withText(AppRun.root(page), "Hinge replaced"));
    b.remove("activities", AppBackend.s(act, "_id"));
  }

  /** An entry whose comment has a photo, emailed twice: each email carries the photo, once. */
  @Test
  public void eachEmailCarriesTheCommentPhotoOnce() {
    AppBackend b = LocalBackendApp.backend();
    java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
    // A 16 by 16 ARGB bitmap is written as a PNG; PNG is lossless, so the quality value of 100 has
    // no effect on the bytes.
    Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
    // keepUpload returns a URL that begins with the backend's base URL; cutting off that prefix
    // leaves the relative path that the comment's image entry stores.
    String url = b.keepUpload("gate.png", png.toByteArray()).substring(b.baseUrl().length());
    JsonArray thread = new JsonArray();
    thread.add(AppBackend.obj("_id", b.newId(), "comment", "Gate painted", "commented_by", b.userRef(AppBackend.s(b.userByEmail(AppBackend.STAFF_EMAIL), "_id")),
        "created", AppBackend.isoNow(), "images", AppBackend.arr(java.util.List.of(AppBackend.obj("_id", b.newId(), "url", url)))));
    JsonObject act = b.insert("activities", AppBackend.obj("title", "Front gate", "content", "Rust spots", "type", 1, "created", AppBackend.isoNow(),
        "group_comments", thread, "status", true, "is_deleted", false));
    ActivityDetailsActivity page = Robolectric.buildActivity(ActivityDetailsActivity.class,
        new Intent(AppRun.staffHome(), ActivityDetailsActivity.class).putExtra("service_id", AppBackend.s(act, "_id"))).setup().get();
    View root = AppRun.root(page);
    AppRun.await("the comment", () -> AppRun.withText(root, "Gate painted"));
    // There are two rounds, and each email must list exactly one stream, so the attachments from
    // the first email must not build up into the second.
    for (int i = 0; i < 2; i++) {
      AppRun.click(root, R.id.ivEmail);
      Intent mail = AppRun.await("the email", () -> {
        Intent n = Shadows.shadowOf(page).getNextStartedActivity();
        // Any started intent that is not ACTION_SEND_MULTIPLE is returned as null; the queue has
        // already handed it out, so it is dropped and the wait goes on to the next one.
        return n == null || Intent.ACTION_SEND_MULTIPLE.equals(n.getAction()) ? n : null;
      });
      // Pending work settles before the extras are read, so the attachment list is complete.
      AppRun.settle();
      assertEquals(1, mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
    }
    b.remove("activities", AppBackend.s(act, "_id"));
  }

  /** An incident of a known category: its details show the category in its row. */
  @Test
  public void incidentDetailsShowTheCategory() {
    AppBackend b = LocalBackendApp.backend();
    // Type 2 with category 3, a unit number and a location make a complete incident record.
    JsonObject act = b.insert("activities", AppBackend.obj("title", "Wet lobby floor", "content", "A resident slipped", "type", 2, "category", 3,
        "unit_number", "101", "location", "Lobby", "created", AppBackend.isoNow(), "group_comments", new JsonArray(), "status", true, "is_deleted", false));
    ActivityDetailsActivity page = Robolectric.buildActivity(ActivityDetailsActivity.class,
        new Intent(AppRun.staffHome(), ActivityDetailsActivity.class).putExtra("service_id", AppBackend.s(act, "_id"))).setup().get();
    try {
      // The label is searched only inside the category row, so the same text elsewhere on the page
      // cannot satisfy the wait; category 3 should show as general_liability.
      AppRun.await("the category in its row", () -> AppRun.withText(page.findViewById(R.id.llCategory), page.getString(R.string.general_liability)));
    } finally {
      // The removal runs even when the wait fails, so a later case never sees this entry.
      b.remove("activities", AppBackend.s(act, "_id"));
    }
  }

  /** The gallery the screen opened answers with a small PNG. */
  private static void pickPhoto(android.app.Activity a) {
    // The screen must already have started its picker for a result; this takes that request from
    // the activity's queue.
    ShadowActivity.IntentForResult pick = AppRun.await("the gallery", () -> Shadows.shadowOf(a).getNextStartedActivityForResult());
    // The PNG is written into the activity's cache directory, so a file URI to it can be handed
    // back.
    File png = new File(a.getCacheDir(), "photo.png");
    try (FileOutputStream out = new FileOutputStream(png)) {
      Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    } catch (java.io.IOException e) {
      throw new AssertionError(e);
    }
    // The result is sent as RESULT_OK to the same intent the screen started, with the file URI as
    // the returned data, as a gallery app would reply.
    Shadows.shadowOf(a).receiveResult(pick.intent, android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
  }
}
