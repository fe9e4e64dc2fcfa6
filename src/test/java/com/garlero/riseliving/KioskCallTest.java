package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.garlero.riseliving.network.notifications.FirebaseMessageListenerService;
import com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.call.CallActivity;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.List;

import server.AppBackend;

/** J42: a visitor calls the resident from the lobby kiosk; the resident answers the call's notification and lets them in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class KioskCallTest {

  @Test
  public void residentAnswersKioskCallAndLetsVisitorIn() {
    AppBackend backend = LocalBackendApp.backend();
    JsonObject guest = backend.insert("guests", AppBackend.obj("first_name", "Vic", "last_name", "Tor", "guest_name", "Vic Tor"));
    AppRun.residentHome();

    // the kiosk's call arrives as a push message
    Bundle push = new Bundle();
    push.putString("category", "Visitors");
    push.putString("twilio_access_token", "video-token");
    push.putString("room_name", "lobby-room-1");
    push.putString("guestId", AppBackend.s(guest, "_id"));
    push.putString("kiosId", "kiosk-1");
    push.putString("state_id", "service-1");
    push.putString("guest_names", "[\"Vic Tor\"]");
    Robolectric.buildService(FirebaseMessageListenerService.class).create().get().onMessageReceived(new RemoteMessage(push));
    AppRun.settle();

    // the ringing notification opens the call screen
    NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    Notification ringing = AppRun.await("the call notification", () -> Shadows.shadowOf(nm).getAllNotifications().stream()
        .filter(n -> n.contentIntent != null).findFirst().orElse(null));
    Intent open = Shadows.shadowOf(ringing.contentIntent).getSavedIntent();
    CallActivity call = Robolectric.buildActivity(CallActivity.class, open).setup().get();
    AppRun.clickText(AppRun.root(call), call.getString(R.string.kiosk_call_answer));
    // the kiosk is told the resident picked up
    JsonObject picked = AppRun.await("the call answered", () -> backend.all("kiosk_calls").stream().findFirst().orElse(null));
    assertEquals("lobby-room-1", AppBackend.s(picked, "room_name"));
    assertTrue(picked.get("accepted").getAsBoolean());

    AppRun.clickText(AppRun.root(call), call.getString(R.string.kiosk_call_let_in));
    List<JsonObject> entries = AppRun.await("the entry", () -> {
      List<JsonObject> l = backend.where("guest_entries", e -> AppBackend.s(guest, "_id").equals(AppBackend.s(e, "guest_id")));
      return l.isEmpty() ? null : l;
    });
    assertTrue(entries.get(0).get("allowed").getAsBoolean());
    assertEquals("kiosk-1", AppBackend.s(entries.get(0), "kios_id"));
    AppRun.await("the call to end", call::isFinishing);
  }
}
