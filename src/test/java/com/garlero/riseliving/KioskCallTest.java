/*
 * Simulates a lobby kiosk as a second Twilio Video participant already waiting in a named room,
 * then drives the resident's side of the call. kioskInRoom connects the kiosk with its own audio
 * and video tracks. Every room and participant event goes through a dynamic-proxy listener that
 * appends the event's name to a list, so the tests assert on that list. The first test delivers
 * the call as a Firebase push and opens CallActivity from the resulting notification's intent. It
 * then answers, checks what the kiosk and the backend saw, lets the visitor in, and waits for the
 * resident to leave the room. The second test opens CallActivity directly, answers, and has the
 * kiosk disconnect, expecting the call screen to finish.
 */
package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;

import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.garlero.riseliving.network.notifications.FirebaseMessageListenerService;
import com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.call.CallActivity;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.twilio.video.CameraCapturer;
import com.twilio.video.ConnectOptions;
import com.twilio.video.LocalAudioTrack;
import com.twilio.video.LocalVideoTrack;
import com.twilio.video.RemoteParticipant;
import com.twilio.video.Room;
import com.twilio.video.Video;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import server.AppBackend;

/**
 * A visitor calls the resident from the lobby kiosk; the resident answers the call's notification, sees and hears
 * the kiosk in the video room, and lets them in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class KioskCallTest {

  @Test
  public void residentAnswersKioskCallAndLetsVisitorIn() {
    AppBackend backend = LocalBackendApp.backend();
    // The guest's _id goes into the push below and is later matched against the entry's guest_id.
    JsonObject guest = backend.insert("guests", AppBackend.obj("first_name", "Vic", "last_name", "Tor", "guest_name", "Vic Tor"));
    AppRun.residentHome();
    // Camera and microphone permissions and a front camera are set up before the kiosk creates its
    // tracks or the call screen opens.
    Application app = phoneWithCamera();
    List<String> kioskHeard = new ArrayList<>();
    List<RemoteParticipant> kioskSees = new ArrayList<>();
    // The kiosk joins before the push, so the room already holds it when the resident answers.
    // kioskHeard collects event names, and kioskSees collects the participants that connect.
    Room kiosk = kioskInRoom(app, "lobby-room-1", kioskHeard, kioskSees);

    // the kiosk's call arrives as a push message
    Bundle push = new Bundle();
    push.putString("category", "Visitors");
    push.putString("twilio_access_token", "video-token");
    push.putString("room_name", "lobby-room-1");
    push.putString("guestId", AppBackend.s(guest, "_id"));
    push.putString("kiosId", "kiosk-1");
    push.putString("state_id", "service-1");
    push.putString("guest_names", "[\"Vic Tor\"]");
    // The service is built through Robolectric so its create step runs, and then the message is
    // handed to it directly.
    Robolectric.buildService(FirebaseMessageListenerService.class).create().get().onMessageReceived(new RemoteMessage(push));
    AppRun.settle();

    // the ringing notification opens the call screen
    NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    // The first posted notification that has a content intent is taken as the ringing one; the
    // lambda's null keeps the wait going until one is posted.
    Notification ringing = AppRun.await("the call notification", () -> Shadows.shadowOf(nm).getAllNotifications().stream()
        .filter(n -> n.contentIntent != null).findFirst().orElse(null));
    // The PendingIntent's saved intent is the one the system would launch, so the call screen is
    // built from it as if the notification were tapped.
    Intent open = Shadows.shadowOf(ringing.contentIntent).getSavedIntent();
    CallActivity call = Robolectric.buildActivity(CallActivity.class, open).setup().get();
    AppRun.clickText(AppRun.root(call), call.getString(R.string.kiosk_call_answer));
    // the resident joins the kiosk's room: the kiosk is their remote participant, their camera and microphone go on
    AppRun.await("the call connected", () -> AppRun.withText(AppRun.root(call), call.getString(R.string.kiosk_call_connected)));
    // A subscribed track plus both enabled events means the resident's camera and microphone
    // tracks reached the kiosk and are on.
    AppRun.await("the resident's video at the kiosk", () -> kioskHeard.contains("onVideoTrackSubscribed")
        && kioskHeard.contains("onVideoTrackEnabled") && kioskHeard.contains("onAudioTrackEnabled"));
    assertEquals(1, kioskSees.size());
    assertEquals("video-token", kioskSees.get(0).getIdentity());
    // Checks the room object too, not just the listener: exactly one remote participant is present
    // while the call is up.
    assertEquals(1, kiosk.getRemoteParticipants().size());
    // the kiosk is told the resident picked up
    JsonObject picked = AppRun.await("the call answered", () -> backend.where("kiosk_calls",
        c -> "lobby-room-1".equals(AppBackend.s(c, "room_name"))).stream().findFirst().orElse(null));
    assertTrue(picked.get("accepted").getAsBoolean());

    AppRun.clickText(AppRun.root(call), call.getString(R.string.kiosk_call_let_in));
    // The lambda returns null while no entry carries this guest's id, so the wait ends at the
    // first matching entry.
    List<JsonObject> entries = AppRun.await("the entry", () -> {
      List<JsonObject> l = backend.where("guest_entries", e -> AppBackend.s(guest, "_id").equals(AppBackend.s(e, "guest_id")));
      return l.isEmpty() ? null : l;
    });
    assertTrue(entries.get(0).get("allowed").getAsBoolean());
    // The kiosk id in the entry comes from the push's kiosId key.
    assertEquals("kiosk-1", AppBackend.s(entries.get(0), "kios_id"));
    // Letting the visitor in ends the call, so the screen must finish by itself.
    AppRun.await("the call to end", call::isFinishing);
    // the resident left the room
    AppRun.await("the kiosk alone again", () -> kioskHeard.contains("onParticipantDisconnected"));
    assertTrue(kiosk.getRemoteParticipants().isEmpty());
    // The kiosk leaves last so this test's room connection isn't left open for the next test.
    kiosk.disconnect();
  }

  /** The kiosk hangs up during the call: the resident's side leaves the one-to-one call and its screen closes. */
  @Test
  public void kioskHangingUpEndsTheCall() {
    AppRun.residentHome();
    Application app = phoneWithCamera();
    List<String> kioskHeard = new ArrayList<>();
    Room kiosk = kioskInRoom(app, "lobby-room-2", kioskHeard, new ArrayList<>());
    // the call screen as the launch screen opens it for a ringing call
    CallActivity call = Robolectric.buildActivity(CallActivity.class, new Intent(app, CallActivity.class)
        .putExtra("twilio_access_token", "video-token").putExtra("room_name", "lobby-room-2")).setup().get();
    AppRun.clickText(AppRun.root(call), call.getString(R.string.kiosk_call_answer));
    AppRun.await("the call connected", () -> AppRun.withText(AppRun.root(call), call.getString(R.string.kiosk_call_connected)));
    // The kiosk's onParticipantConnected shows the resident really joined before the kiosk hangs
    // up.
    AppRun.await("the resident at the kiosk", () -> kioskHeard.contains("onParticipantConnected"));
    // With the kiosk gone the resident has no one left in the one-to-one room, so the screen must
    // close.
    kiosk.disconnect();
    AppRun.await("the call to end", call::isFinishing);
  }

  /** A phone with a front camera, whose user let the app use the camera and microphone. */
  private static Application phoneWithCamera() {
    Application app = RuntimeEnvironment.getApplication();
    // Both runtime permissions are granted on the application shadow, and the front camera is
    // declared as a system feature on the package manager shadow.
    Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    Shadows.shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FRONT, true);
    return app;
  }

  /** The kiosk (a second device) waiting in the call's video room with its camera and microphone on. */
  private static Room kioskInRoom(Application app, String roomName, List<String> heard, List<RemoteParticipant> sees) {
    // Room.Listener's onParticipantConnected receives the room and then the participant, so
    // args[1] is the resident. It gets its own recording listener, so its track events also land
    // in heard.
    Room.Listener events = listener(Room.Listener.class, heard, (name, args) -> {
      if (name.equals("onParticipantConnected")) {
        RemoteParticipant resident = (RemoteParticipant) args[1];
        sees.add(resident);
        resident.setListener(listener(RemoteParticipant.Listener.class, heard, null));
      }
    });
    // The kiosk connects as identity "kiosk-1" with one enabled audio track and one enabled video
    // track from a camera capturer.
    Room kiosk = Video.connect(app, new ConnectOptions.Builder("kiosk-1").roomName(roomName)
        .audioTracks(List.of(LocalAudioTrack.create(app, true)))
        .videoTracks(List.of(LocalVideoTrack.create(app, true, new CameraCapturer(app, "lobby camera")))).build(), events);
    // Returns only after onConnected, so callers always start with the kiosk already in the room.
    AppRun.await("the kiosk in the room", () -> heard.contains("onConnected"));
    return kiosk;
  }

  /** A listener of the video SDK that notes each event's name (and hands it on). */
  @SuppressWarnings("unchecked")
  private static <L> L listener(Class<L> type, List<String> heard, java.util.function.BiConsumer<String, Object[]> then) {
    // One proxy implements the whole interface, so every listener method, whatever its arguments,
    // is recorded by name and then passed on to then.
    return (L) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, m, args) -> {
      // Object's own methods are answered before recording, so equals compares by identity and the
      // rest get the identity hash code, and none of them add a name to heard.
      if (m.getDeclaringClass() == Object.class) return m.getName().equals("equals") ? proxy == args[0] : System.identityHashCode(proxy);
      heard.add(m.getName());
      if (then != null) then.accept(m.getName(), args);
      // Null is returned because the listener methods recorded here return nothing.
      return null;
    });
  }
}
