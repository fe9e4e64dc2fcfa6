/*
 * Drives the resident's new-event form end to end under Robolectric against the local backend app.
 * The first test fills the form, attaches a generated PNG and a small PDF by answering the picker
 * intents by hand, saves, checks the stored event, renames it and deletes it from the details
 * page's options sheet. The second checks that the start time picker reopens at an afternoon time
 * chosen on a 24-hour clock, and the third checks that the repeat pickers survive activity
 * re-creation. The helpers find the date, time and number picker dialogs by their fragment tags
 * and confirm them, so each call has to follow the click that opens that dialog.
 */
package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.garlero.riseliving.ui.common.bottomSheet.BottomSheetOptionsFragment;
import com.garlero.riseliving.ui.common.events.detail.view.EventDetailsFragment;
import com.garlero.riseliving.ui.common.events.list.view.EventListFragment;
import com.garlero.riseliving.ui.resident.events.addEvent.NewEventActivity;
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.List;

import server.AppBackend;

/** A resident creates an event from the Community tab's events page (form, picked photo, date pickers), renames it, then deletes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class NewEventTest {

  @Test
  public void residentCreatesAnEvent() throws Exception {
    ResidentHostActivity host = AppRun.residentHome();
    ((BottomNavigationView) host.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigation_community);
    // The events list fragment has to exist before the pager is paged; the returned reference is
    // not used later.
    EventListFragment events = AppRun.await("the events tab", () -> AppRun.fragment(host, EventListFragment.class));
    ViewPager pager = AppRun.await("the community pager", () -> host.findViewById(R.id.vpPager));
    // Selects the pager's last page, for example index 2 when the adapter has three pages; the add
    // button clicked next is looked up from the host's root view.
    pager.setCurrentItem(pager.getAdapter().getCount() - 1);
    AppRun.settle();
    AppRun.click(AppRun.root(host), R.id.ivAdd);
    NewEventActivity form = AppRun.follow(NewEventActivity.class);
    View root = AppRun.root(form);
    AppRun.type(root, R.id.etEnterTitle, "Board games night");
    AppRun.type(root, R.id.etDescription, "Bring your favourite game.");
    AppRun.type(root, R.id.etLocation, "Club room");
    AppRun.click(root, R.id.rbEntireProperty);

    // the start: today, now (the pickers' first choice); the end: tomorrow, same time
    AppRun.click(root, R.id.llStartDate);
    // Null keeps the date picker's own choice, so the start date is today, and the time picker is
    // confirmed at its preset time.
    pickDate(form, null);
    AppRun.click(root, R.id.llEndDate);
    Calendar tomorrow = Calendar.getInstance();
    tomorrow.add(Calendar.DATE, 1);
    pickDate(form, tomorrow);
    // start and end on different days: the event can't repeat
    assertEquals(form.getString(R.string.common_never), ((android.widget.TextView) root.findViewById(R.id.tvRepeat)).getText().toString());

    // a photo from the gallery: the picker answers with an image file's Uri
    File png = new File(form.getCacheDir(), "poster.png");
    try (FileOutputStream out = new FileOutputStream(png)) {
      Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    // Grants the storage permission the form reports, together with the camera permission, before
    // the add-pictures click.
    Shadows.shadowOf(form.getApplication()).grantPermissions(form.getStoragePermission_k(), Manifest.permission.CAMERA);
    AppRun.click(root, R.id.llAddPictures);
    AlertDialog source = AppRun.await("the photo source dialog", ShadowAlertDialog::getLatestAlertDialog);
    AppRun.clickOn(source.findViewById(R.id.btnGallery));
    ShadowActivity.IntentForResult pick = AppRun.await("the gallery", () -> Shadows.shadowOf(form).getNextStartedActivityForResult());
    assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
    // Robolectric does not answer the pick by itself, so the gallery's result is delivered by
    // hand: RESULT_OK with the PNG's file Uri as the data.
    Shadows.shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    // Waits until the form holds exactly one selected photo, which shows it accepted the returned
    // Uri.
    AppRun.await("the photo in the form", () -> form.getSelectedPhotoProfileItem().size() == 1);
    // and a PDF from the documents picker
    File pdf = new File(form.getCacheDir(), "party-menu.pdf");
    try (FileOutputStream out = new FileOutputStream(pdf)) {
      // Writes only a PDF header line and an end-of-file marker; the test expects this to be
      // enough for the form to accept the document.
      out.write("%PDF-1.4\n%%EOF\n".getBytes());
    }
    AppRun.click(root, R.id.llAddPdfs);
    ShadowActivity.IntentForResult open = AppRun.await("the documents picker", () -> Shadows.shadowOf(form).getNextStartedActivityForResult());
    assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.intent.getAction());
    Shadows.shadowOf(form).receiveResult(open.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
    AppRun.settle();

    AppRun.click(root, R.id.tvDone);
    AppBackend b = LocalBackendApp.backend();
    // The supplier returns null while no event has that title, so waiting continues until the save
    // reaches the backend; the query runs a second time to return the list.
    List<JsonObject> created = AppRun.await("the event on the server",
        () -> b.where("events", e -> "Board games night".equals(AppBackend.s(e, "title"))).isEmpty() ? null
            : b.where("events", e -> "Board games night".equals(AppBackend.s(e, "title"))));
    JsonObject event = created.get(0);
    assertEquals("Club room", AppBackend.s(event, "location"));
    assertEquals(AppBackend.s(b.userByEmail(AppBackend.RESIDENT_EMAIL), "_id"), AppBackend.s(event, "users_id"));
    assertEquals(1, event.getAsJsonArray("images").size());
    // The expected title is the file name without its extension: "party-menu.pdf" becomes
    // "party-menu".
    assertEquals("party-menu", AppBackend.s(event.getAsJsonArray("documents").get(0).getAsJsonObject(), "pdf_title"));
    // The event is expected to be public because the entire-property option was chosen before
    // saving.
    assertTrue(event.get("public_event").getAsBoolean());
    assertEquals("never", AppBackend.s(event, "event_repeats"));
    AppRun.await("the form to close", form::isFinishing);

    // back on the events page the new event opens; its owner deletes it from the options sheet
    ShadowActivity.IntentForResult started = Shadows.shadowOf(host).getNextStartedActivityForResult();
    // The host started the form for a result, and that result is handed back by hand using the
    // form's own result code and intent, which makes the events page open the new event.
    Shadows.shadowOf(host).receiveResult(started.intent, Shadows.shadowOf(form).getResultCode(), Shadows.shadowOf(form).getResultIntent());
    EventDetailsFragment details = AppRun.await("the new event's page", () -> AppRun.fragment(host, EventDetailsFragment.class));
    View menu = details.requireView().findViewById(R.id.ivOptionMenu);
    AppRun.await("the owner's options", menu::isShown);
    // the page shows the place, the hours in the property's zone and the PDF
    View page = details.requireView();
    assertEquals("Club room", ((android.widget.TextView) page.findViewById(R.id.tvEventLocation)).getText().toString());
    // Formats in the America/Chicago zone with US month names and a 12-hour clock; for example, an
    // instant at 20:00Z while Chicago is on UTC-6 renders as 02:00 PM.
    java.time.format.DateTimeFormatter day = java.time.format.DateTimeFormatter.ofPattern("MMM d, hh:mm a", java.util.Locale.US)
        .withZone(java.time.ZoneId.of("America/Chicago"));
    // Expects the server's start and end instants, formatted the same way and joined by " - ", as
    // the page's date text.
    assertEquals(day.format(java.time.Instant.parse(AppBackend.s(event, "timefrom"))) + " - " + day.format(java.time.Instant.parse(AppBackend.s(event, "timeto"))),
        ((android.widget.TextView) page.findViewById(R.id.tvEventDate)).getText().toString());
    AppRun.await("the PDF on the page", () -> AppRun.withText(page.findViewById(R.id.rvAttachment), "party-menu"));

    // the owner renames it: the edit form keeps the poster as the profile image the server sent back
    AppRun.clickOn(menu);
    // The options sheet is a child fragment of the details page; its edit entry is found by the
    // string's text.
    AppRun.clickText(options(details).requireView(), host.getString(R.string.common_edit));
    NewEventActivity edit = AppRun.follow(NewEventActivity.class);
    View editRoot = AppRun.root(edit);
    AppRun.await("the event in the edit form", () -> "Board games night".equals(
        ((android.widget.TextView) editRoot.findViewById(R.id.etEnterTitle)).getText().toString()));
    AppRun.type(editRoot, R.id.etEnterTitle, "Board games evening");
    AppRun.click(editRoot, R.id.tvDone);
    // Polls the same JsonObject fetched after creation, so this relies on the backend updating
    // stored events in place rather than replacing them.
    AppRun.await("the new title on the server", () -> "Board games evening".equals(AppBackend.s(event, "title")));
    assertTrue(event.getAsJsonArray("images").get(0).getAsJsonObject().get("is_profile").getAsBoolean());
    assertEquals(1, event.getAsJsonArray("documents").size()); // the PDF sent back by its id stays
    AppRun.await("the edit form to close", edit::isFinishing);
    // Calls the details fragment's result handler directly with request code 5 and RESULT_OK,
    // after which the page is expected to show the new title.
    details.onActivityResult(5, Activity.RESULT_OK, null);
    AppRun.await("the new title on the event's page", () -> "Board games evening".equals(
        ((android.widget.TextView) details.requireView().findViewById(R.id.tvEventTitle)).getText().toString()));

    AppRun.clickOn(menu);
    AppRun.clickText(options(details).requireView(), host.getString(R.string.common_delete));
    // Deletion is checked as an is_deleted flag on the stored object, not as the event's removal.
    AppRun.await("the event deleted on the server", () -> event.get("is_deleted").getAsBoolean());
  }

  @Test
  public void startPickerReopensAtThePickedTimeOnA24HourClock() {
    // Switches the system to a 24-hour clock before any activity starts, so the time picker is
    // built in that mode.
    ShadowSettings.set24HourTimeFormat(true);
    ResidentHostActivity host = AppRun.residentHome();
    ((BottomNavigationView) host.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigation_community);
    AppRun.await("the events tab", () -> AppRun.fragment(host, EventListFragment.class));
    ViewPager pager = AppRun.await("the community pager", () -> host.findViewById(R.id.vpPager));
    pager.setCurrentItem(pager.getAdapter().getCount() - 1);
    AppRun.settle();
    AppRun.click(AppRun.root(host), R.id.ivAdd);
    NewEventActivity form = AppRun.follow(NewEventActivity.class);
    View root = AppRun.root(form);
    // the start: tomorrow at 14:30
    AppRun.click(root, R.id.llStartDate);
    DatePickerDialog date = AppRun.await("the date picker",
        () -> (DatePickerDialog) form.getSupportFragmentManager().findFragmentByTag("Datepickerdialog"));
    Calendar tomorrow = Calendar.getInstance();
    tomorrow.add(Calendar.DATE, 1);
    // Calendar.MONTH is zero-based and is passed unchanged; the day is only selected here, and the
    // next call delivers it to the form, which then opens the time picker.
    date.onDayOfMonthSelected(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DATE));
    date.notifyOnDateListener();
    date.dismiss();
    TimePickerDialog time = AppRun.await("the time picker",
        () -> (TimePickerDialog) form.getSupportFragmentManager().findFragmentByTag("Timepickerdialog"));
    // Calls the form's listener directly with 14:30 and zero seconds; the picker view argument is
    // null.
    time.getOnTimeSetListener().onTimeSet(null, 14, 30, 0);
    time.dismiss();
    AppRun.settle();
    // opened again, the time picker starts at 14:30, not 02:30
    AppRun.click(root, R.id.llStartDate);
    DatePickerDialog again = AppRun.await("the date picker again",
        () -> (DatePickerDialog) form.getSupportFragmentManager().findFragmentByTag("Datepickerdialog"));
    // Confirms the date already selected without changing the day.
    again.notifyOnDateListener();
    again.dismiss();
    TimePickerDialog reopened = AppRun.await("the time picker again",
        () -> (TimePickerDialog) form.getSupportFragmentManager().findFragmentByTag("Timepickerdialog"));
    // If the hour came back as 2, the 12-hour part of 14:00 would have been kept instead of the
    // 24-hour hour.
    assertEquals(14, reopened.getSelectedTime().getHour());
    assertEquals(30, reopened.getSelectedTime().getMinute());
  }

  /** The repeat pickers open when the form is re-created (a rotation): each comes back and its choice reaches the form. */
  @Test
  public void repeatPickersComeBackWhenTheFormIsRecreated() {
    AppRun.residentHome();
    // Builds the form directly rather than through the events page; setup runs create, start and
    // resume.
    ActivityController<NewEventActivity> form = Robolectric.buildActivity(NewEventActivity.class).setup();
    form.get().findViewById(R.id.llRepeat).performClick();
    // Re-creates the activity while the repeat sheet is open; the pick helper then looks the sheet
    // up again in the new activity's fragment manager.
    form.recreate();
    pick(form.get(), 5); // Custom
    assertEquals(form.get().getString(R.string.common_custom), ((android.widget.TextView) form.get().findViewById(R.id.tvRepeat)).getText().toString());
    form.get().findViewById(R.id.llHowLongRepeat).performClick();
    form.recreate();
    // Row index 2 of the duration picker is expected to read "3 days".
    pick(form.get(), 2);
    assertEquals("3 days", ((android.widget.TextView) form.get().findViewById(R.id.tvHowLongRepeat)).getText().toString());
  }

  /** Sets the shown picker sheet to that row and confirms it. */
  private static void pick(FragmentActivity form, int row) {
    // Returns null until the sheet's fragment exists and its view has been created, so waiting
    // continues through the re-creation.
    View sheet = AppRun.await("the picker", () -> {
      Fragment f = form.getSupportFragmentManager().findFragmentByTag("PickerTypetaskFragment");
      return f == null ? null : f.getView();
    });
    ((NumberPicker) sheet.findViewById(R.id.picker)).setValue(row);
    AppRun.click(sheet, R.id.btnSet);
  }

  private static BottomSheetOptionsFragment options(EventDetailsFragment details) {
    // The options sheet is looked up by its tag in the details page's child fragment manager, not
    // the activity's.
    return AppRun.await("the options sheet", () -> (BottomSheetOptionsFragment) details.getChildFragmentManager()
        .findFragmentByTag("BottomSheetOptionsFragment"));
  }

  /** Confirms the shown date picker (on the given day, else its own choice), then the time picker it opens. */
  private static void pickDate(FragmentActivity form, Calendar day) {
    DatePickerDialog date = AppRun.await("the date picker",
        () -> (DatePickerDialog) form.getSupportFragmentManager().findFragmentByTag("Datepickerdialog"));
    // With a null day this step is skipped, so the picker's preselected date is confirmed.
    if (day != null) date.onDayOfMonthSelected(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DATE));
    date.notifyOnDateListener();
    date.dismiss();
    TimePickerDialog time = AppRun.await("the time picker",
        () -> (TimePickerDialog) form.getSupportFragmentManager().findFragmentByTag("Timepickerdialog"));
    // Confirms the time picker at its current selection; the settle afterwards lets the form
    // update before the caller goes on.
    time.notifyOnDateListener();
    time.dismiss();
    AppRun.settle();
  }
}
