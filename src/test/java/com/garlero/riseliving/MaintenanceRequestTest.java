/*
 * Drives a resident's maintenance request end to end through the shared backend. The first test
 * opens the work-order list, fills and sends the form, and finds the stored order by its
 * description. It checks the order's owner and category, then follows the app to the order's page
 * and the reloaded list. From there it opens the order and checks which buttons the page shows and
 * which staff member, number, unit and problem it names. It edits the description and waits for
 * the change on the server, on the page and in the list. The second test gives every category a
 * one-question custom form and checks that switching category leaves the new question blank. Both
 * tests restore the shared records they changed.
 */
package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.garlero.riseliving.ui.common.workOrderDetails.view.WorkOrderDetailFragment;
import com.garlero.riseliving.ui.common.workOrderList.view.fragment.WorkOrderFragment;
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity;
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.view.AddEditNormalWorkOrderFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** A resident opens Work orders from the features tab and submits a maintenance request. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class MaintenanceRequestTest {

  @Test
  public void residentSubmitsMaintenanceRequest() {
    ResidentHostActivity host = AppRun.residentHome();
    // "wom" is the features menu key that opens the work-order list.
    WorkOrderFragment orders = Features.open(host, "wom", WorkOrderFragment.class);
    // Pending work is let through before the add button is awaited.
    AppRun.settle();
    AppRun.await("the new work order button", () -> orders.requireView().findViewById(R.id.btnAddNewEntry).isShown());
    AppRun.click(orders.requireView(), R.id.btnAddNewEntry);
    // The loop returns the first form with a view; fragments without a view are skipped until the
    // form is really shown.
    AddEditNormalWorkOrderFragment form = AppRun.await("the work order form", () -> {
      for (androidx.fragment.app.Fragment f : host.getSupportFragmentManager().getFragments())
        if (f instanceof AddEditNormalWorkOrderFragment && f.getView() != null) return (AddEditNormalWorkOrderFragment) f;
      return null;
    });
    View v = form.requireView();
    AppRun.settle(); // the categories arrive
    // The category field is filled by name, and the stored category_id is checked against that
    // name below.
    AppRun.type(v, R.id.edCategory, "Plumbing");
    AppRun.type(v, R.id.edProblem, "Leaking faucet");
    AppRun.type(v, R.id.edDescription, "The kitchen tap drips all night");
    // The send icon is looked up from the host's root view, not from the form's view.
    AppRun.click(AppRun.root(host), R.id.ivSend);
    // The lambda returns null while no stored order has this description, so the wait ends when
    // the order reaches the server.
    List<JsonObject> saved = AppRun.await("the work order on the server", () -> {
      List<JsonObject> l = LocalBackendApp.backend().where("workorders",
          w -> "The kitchen tap drips all night".equals(server.AppBackend.s(w, "description")));
      return l.isEmpty() ? null : l;
    });
    JsonObject wo = saved.get(0);
    JsonObject resident = LocalBackendApp.backend().userByEmail("resident@example.com");
    // The order's users_id must be the resident's _id.
    assertEquals(server.AppBackend.s(resident, "_id"), server.AppBackend.s(wo, "users_id"));
    // category_id must resolve to the category record named Plumbing.
    assertEquals("Plumbing", server.AppBackend.s(LocalBackendApp.backend().get("wo_categories", server.AppBackend.s(wo, "category_id")), "name"));
    // the form closes once the server has it and the new request's page opens
    AppRun.await("the form to close", () -> form.getView() == null || !form.isAdded());
    AppRun.shown(host, WorkOrderDetailFragment.class);
    // back on the list, which has reloaded, the resident opens it to edit it: the form comes back filled
    host.onBackPressed();
    // withText returns the matching view or null, so the row is awaited and then clicked below.
    View row = AppRun.await("the new request's row", () -> AppRun.withText(orders.requireView(), "The kitchen tap drips all night"));
    assertEquals(true, AppRun.withText(orders.requireView(), "Leaking faucet") != null); // the row's problem
    // The staff-only status chips stay hidden on a resident's list.
    assertEquals(false, orders.requireView().findViewById(R.id.rvWOChipView).isShown()); // no staff status chips over a resident's list
    AppRun.clickOn(row);
    WorkOrderDetailFragment details = AppRun.await("its page", () -> AppRun.fragment(host, WorkOrderDetailFragment.class));
    // The edit button shows once the page has loaded the order, so the staff-only checks that
    // follow run on a filled page.
    AppRun.await("the edit button", () -> details.requireView().findViewById(R.id.btnEditWorkorder).isShown());
    // none of the staff's actions on the resident's own request
    assertEquals(false, details.requireView().findViewById(R.id.btnStartWorkorder).isShown());
    assertEquals(false, details.requireView().findViewById(R.id.btnPaymentReport).isShown());
    // the page names the staff member it went to, and shows the order's number, unit and problem
    assertEquals("Sam Stone", ((android.widget.TextView) details.requireView().findViewById(R.id.tvAssignedTo)).getText().toString());
    // The page's order number must equal the service_number the backend assigned when it stored
    // the order.
    assertEquals(server.AppBackend.s(wo, "service_number"), ((android.widget.TextView) details.requireView().findViewById(R.id.tvWorkorderId)).getText().toString());
    assertEquals("101", ((android.widget.TextView) details.requireView().findViewById(R.id.tvUnitNumber)).getText().toString());
    assertEquals("Leaking faucet", ((android.widget.TextView) details.requireView().findViewById(R.id.tvProblem)).getText().toString());
    AppRun.click(details.requireView(), R.id.btnEditWorkorder);
    AddEditNormalWorkOrderFragment edit = AppRun.await("the edit form", () -> {
      for (androidx.fragment.app.Fragment f : host.getSupportFragmentManager().getFragments())
        if (f instanceof AddEditNormalWorkOrderFragment && f != form && f.getView() != null) return (AddEditNormalWorkOrderFragment) f;
      return null;
    });
    // Pending work is let through so the edit form is filled from the order before its fields are
    // read.
    AppRun.settle();
    assertEquals("Plumbing", ((android.widget.TextView) edit.requireView().findViewById(R.id.edCategory)).getText().toString());
    assertEquals("Leaking faucet", ((android.widget.TextView) edit.requireView().findViewById(R.id.edProblem)).getText().toString());
    // the resident rewords it and saves: the order comes back reworded in the list and on its page
    AppRun.type(edit.requireView(), R.id.edDescription, "The kitchen tap drips and the sink leaks");
    AppRun.click(AppRun.root(host), R.id.ivSend);
    // The test holds the same wo object, so this wait can succeed only if the backend changes the
    // stored record in place.
    AppRun.await("the edit on the server", () -> "The kitchen tap drips and the sink leaks".equals(server.AppBackend.s(wo, "description")));
    AppRun.await("the edit form to close", () -> edit.getView() == null || !edit.isAdded());
    AppRun.await("its page reworded", () -> AppRun.withText(AppRun.fragment(host, WorkOrderDetailFragment.class).requireView(), "The kitchen tap drips and the sink leaks"));
    host.onBackPressed();
    AppRun.await("the reworded row", () -> AppRun.withText(orders.requireView(), "The kitchen tap drips and the sink leaks"));
    // the staff member's "new work order" notice is read: the backend is shared by this JVM's tests
    for (JsonObject n : LocalBackendApp.backend().where("notifications", n -> server.AppBackend.s(wo, "_id").equals(server.AppBackend.s(n, "service_id"))))
      n.addProperty("read", true);
  }

  /** A category's own question starts blank after the resident answered another category's question and changed the category. */
  @Test
  public void changedCategoryShowsItsOwnQuestionBlank() {
    // Each category gets a custom form with one optional question, so the form can be sent
    // unanswered. The question's ids are built from the category's _id with the suffixes -form, -q
    // and -o, so every category has its own question and option.
    List<JsonObject> categories = LocalBackendApp.backend().all("wo_categories");
    for (JsonObject c : categories)
      c.add("custom_form", server.AppBackend.obj("_id", c.get("_id").getAsString() + "-form", "questions", server.AppBackend.arr(List.of(
          server.AppBackend.obj("_id", c.get("_id").getAsString() + "-q", "question_text", "Where exactly?", "type", "5bd007fdb4a34fbfed9d377a",
              "is_required", false, "options", server.AppBackend.arr(List.of(server.AppBackend.obj("_id", c.get("_id").getAsString() + "-o", "key", ""))))))));
    // The forms are added to the shared category records themselves, so finally removes them
    // whatever happens.
    try {
      ResidentHostActivity host = AppRun.residentHome();
      WorkOrderFragment orders = Features.open(host, "wom", WorkOrderFragment.class);
      AppRun.await("the new work order button", () -> orders.requireView().findViewById(R.id.btnAddNewEntry).isShown());
      AppRun.click(orders.requireView(), R.id.btnAddNewEntry);
      AddEditNormalWorkOrderFragment form = AppRun.await("the work order form", () -> AppRun.fragment(host, AddEditNormalWorkOrderFragment.class));
      View v = form.requireView();
      AppRun.settle(); // the categories arrive
      androidx.recyclerview.widget.RecyclerView questions = v.findViewById(R.id.rvCustomQuestion);
      AppRun.type(v, R.id.edCategory, "Electrical");
      // The first row of the question list is awaited, because Electrical's question appears only
      // after that category is chosen.
      AppRun.type(AppRun.await("Electrical's question", () -> questions.getChildAt(0)), R.id.etShortQuestion, "Behind the fridge");
      AppRun.type(v, R.id.edCategory, "Plumbing");
      AppRun.settle();
      // After switching to Plumbing, the first question row is Plumbing's and must show empty
      // text, not "Behind the fridge".
      assertEquals("", ((android.widget.TextView) questions.getChildAt(0).findViewById(R.id.etShortQuestion)).getText().toString());
    } finally {
      // the class's other tests see the categories as seeded
      for (JsonObject c : categories) c.remove("custom_form");
    }
  }
}
