package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garlero.riseliving.network.notifications.FirebaseMessageListenerService;
import com.garlero.riseliving.ui.staff.activitiDetails.ActivityDetailsActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.AppBackend;

/** J49: the staff activity log, which the staff menu doesn't open: a push about an activity leads to its details. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class StaffActivityLogTest {

  /** A push about an activity, its notice tapped: the details from the server, a comment added to it. */
  @Test
  public void activityPushOpensDetailsWhereStaffComments() {
    AppBackend b = LocalBackendApp.backend();
    String staff = AppBackend.s(b.userByEmail(AppBackend.STAFF_EMAIL), "_id");
    JsonObject act = b.insert("activities", AppBackend.obj("title", "Lobby door propped open",
        "content", "Found the lobby door propped at 2am", "type", 1,
        "created_by", b.userRef(staff), "created", AppBackend.isoNow(), "group_comments", new JsonArray(),
        "status", true, "is_deleted", false));
    String id = AppBackend.s(act, "_id");
    AppRun.staffHome();
    FirebaseMessageListenerService service = Robolectric.buildService(FirebaseMessageListenerService.class).create().get();
    service.onMessageReceived(new RemoteMessage.Builder("app@push").setData(Map.of("category", "Activity",
        "message", "A new activity was logged.", "state_id", id)).build());
    Dialog notice = AppRun.await("the in-app notice", ShadowDialog::getLatestDialog);
    AppRun.click(notice.getWindow().getDecorView(), R.id.layout);
    ActivityDetailsActivity page = AppRun.follow(ActivityDetailsActivity.class);
    View root = AppRun.root(page);
    TextView title = root.findViewById(R.id.tvTitle);
    AppRun.await("the details", () -> title.getText().toString().trim().equals("Lobby door propped open"));
    assertEquals(page.getString(R.string.common_normal), ((TextView) root.findViewById(R.id.tvStatus)).getText().toString());

    AppRun.type(root, R.id.etComment, "Door closed and checked");
    AppRun.click(root, R.id.ivSend);
    JsonArray comments = act.getAsJsonArray("group_comments");
    AppRun.await("the comment on the server", () -> comments.size() == 1);
    assertEquals("Door closed and checked", AppBackend.s(comments.get(0).getAsJsonObject(), "comment"));
    assertEquals(staff, AppBackend.s(comments.get(0).getAsJsonObject().getAsJsonObject("commented_by"), "_id"));
    AppRun.await("the count", () -> ((TextView) root.findViewById(R.id.tvComments)).getText().toString().startsWith("1 "));
  }
}
