/*
 * Two Robolectric tests drive the resident's Forms screens against the in-process backend from
 * LocalBackendApp.backend(), then check what the backend stored. The first answers and submits the
 * seeded "Pet registration" form, then reopens it from the submitted tab. The second inserts a
 * form with two upload questions and deletes one file. openForm picks the list tab whose "type"
 * argument matches, needs exactly one row there, clicks it and follows to the details screen.
 */
package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.ui.resident.forms.FormsListActivity;
import com.garlero.riseliving.ui.resident.forms.formsDetails.FormDetailsActivity;
import com.garlero.riseliving.ui.resident.forms.formsList.FormsListFragment;
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import server.AppBackend;

/** A resident opens Forms from the features tab, answers the property's form and submits it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class FormsTest {

  @Test
  public void residentSubmitsPropertyForm() {
    ResidentHostActivity host = AppRun.residentHome();
    Features.tap(host, "form");
    // Type 1 is the pending tab, and openForm needs exactly one form on it, so only the seeded
    // form may be pending here.
    FormDetailsActivity form = openForm(1);
    // The lambda gives the button only once it is shown, so the click below lands on a visible
    // view.
    View save = AppRun.await("the submit button", () -> form.findViewById(R.id.btnSave).isShown() ? form.findViewById(R.id.btnSave) : null);
    // The short-answer field is created after the questions load, so typing waits for it to exist.
    AppRun.await("the pet name question", () -> AppRun.root(form).findViewById(R.id.etShortQuestion));
    AppRun.type(AppRun.root(form), R.id.etShortQuestion, "Rex");
    // Tapping the view with text "Yes" answers the second question.
    AppRun.tap(AppRun.withText(AppRun.root(form), "Yes"));
    AppRun.clickOn(save);
    AppBackend b = LocalBackendApp.backend();
    String resident = AppBackend.s(b.userByEmail(AppBackend.RESIDENT_EMAIL), "_id");
    // Responses are filtered by the resident's _id. An empty list becomes null, which is the "not
    // yet" value for the wait.
    List<JsonObject> sent = AppRun.await("the response on the server", () -> {
      List<JsonObject> l = b.where("form_responses", x -> resident.equals(AppBackend.s(x, "users_id")));
      return l.isEmpty() ? null : l;
    });
    // The response's form_id points back at its form, which proves the answer went to the pet form
    // and not to another.
    JsonObject petForm = b.get("forms", AppBackend.s(sent.get(0), "form_id"));
    assertEquals("Pet registration", AppBackend.s(petForm, "title"));
    String petName = AppBackend.s(petForm.getAsJsonArray("questions").get(0).getAsJsonObject(), "_id");
    // Answers are keyed by question _id, and each holds a JSON array of strings, so "Rex" is
    // stored as ["Rex"]. Question 0 is the short answer and question 1 is the yes/no one.
    assertEquals("[\"Rex\"]", sent.get(0).getAsJsonObject("answers").get(petName).toString());
    String vaccinated = AppBackend.s(petForm.getAsJsonArray("questions").get(1).getAsJsonObject(), "_id");
    assertEquals("[\"Yes\"]", sent.get(0).getAsJsonObject("answers").get(vaccinated).toString());
    // Forms again: the submitted tab lists it, and it opens with its answers to edit
    Features.tap(host, "form");
    // Type 2 is the submitted tab, which now holds the one response just sent.
    FormDetailsActivity again = openForm(2);
    // The field must come back filled with the stored "Rex", which shows the saved response is
    // loaded for editing.
    AppRun.await("the answer to edit", () -> {
      android.widget.EditText e = AppRun.root(again).findViewById(R.id.etShortQuestion);
      return e != null && "Rex".equals(e.getText().toString());
    });
  }

  /** A form with two upload questions, a file each: the file deleted in the first leaves the second's listed. */
  @Test
  public void deletedFileLeavesTheOtherQuestionsFile() {
    AppBackend b = LocalBackendApp.backend();
    List<JsonObject> questions = new java.util.ArrayList<>();
    for (String file : new String[] {"vet.pdf", "tag.pdf"})
      questions.add(AppBackend.obj("_id", b.newId(), "title", file, "question", file, "type", "5bd007fdb4a34fbfed9d377c", "is_required", false,
          "options", List.of(AppBackend.obj("_id", b.newId(), "key", "file", "is_file", true, "files", List.of("forms/" + file)))));
    // Editing responses is allowed. Each question's single option is a file entry with one path,
    // "forms/vet.pdf" or "forms/tag.pdf".
    b.insert("forms", AppBackend.obj("title", "Documents", "description", "Your papers", "form_type", "1", "is_deleted", false,
        "is_response_edit_allowed", true, "questions", questions, "logo", ""));
    Features.tap(AppRun.residentHome(), "form");
    // The row is found by its title "Documents" rather than through openForm, which needs the tab
    // to hold exactly one row.
    FormsListActivity forms = AppRun.follow(FormsListActivity.class);
    AppRun.clickOn(AppRun.await("the documents form", () -> AppRun.withText(AppRun.root(forms), "Documents")));
    RecyclerView rows = AppRun.follow(FormDetailsActivity.class).findViewById(R.id.rvData);
    // This gathers each row's file list that holds exactly one file, and it gives null until both
    // questions show theirs.
    List<RecyclerView> files = AppRun.await("both files", () -> {
      List<RecyclerView> l = new java.util.ArrayList<>();
      for (int i = 0; i < rows.getChildCount(); i++) {
        RecyclerView f = rows.getChildAt(i).findViewById(R.id.filesCont);
        if (f != null && f.getChildCount() == 1) l.add(f);
      }
      return l.size() == 2 ? l : null;
    });
    // Delete is tapped on the first question's only file, and the latest dialog's positive button
    // confirms it.
    AppRun.click(files.get(0).getChildAt(0), R.id.delete);
    AppRun.clickOn(((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    // The first list's adapter is now empty, while the second keeps its one file.
    assertEquals(0, files.get(0).getAdapter().getItemCount());
    assertEquals(1, files.get(1).getAdapter().getItemCount());
  }

  /** The first form on the Forms screen's tab of that type (1 pending, 2 submitted), opened. */
  private static FormDetailsActivity openForm(int type) {
    FormsListActivity forms = AppRun.follow(FormsListActivity.class);
    FormsListFragment tab = AppRun.await("the forms of type " + type, () -> {
      for (Fragment f : forms.getSupportFragmentManager().getFragments())
        if (f instanceof FormsListFragment && f.getView() != null && f.getArguments().getInt("type") == type) return (FormsListFragment) f;
      return null;
    });
    // This waits until the tab's list holds exactly one item, so clicking row 0 opens that form
    // and no other.
    RecyclerView list = AppRun.await("the form row", () -> {
      RecyclerView r = Features.recycler(tab.requireView());
      return r != null && r.getAdapter().getItemCount() == 1 ? r : null;
    });
    Features.clickRow(list, 0);
    return AppRun.follow(FormDetailsActivity.class);
  }
}
