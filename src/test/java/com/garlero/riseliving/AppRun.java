package com.garlero.riseliving;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.function.Supplier;

import com.garlero.riseliving.ui.common.hello.HelloActivity;
import com.garlero.riseliving.ui.common.intro.IntroSliderActivity;
import com.garlero.riseliving.ui.common.launch.LaunchActivity;
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity;
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity;
import com.garlero.riseliving.ui.resident.profile.notificationsSettings.NotificationsSettingsActivity;
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity;

/** Drives the app the way a user does: waits on its threads, starts what it asks to start. */
final class AppRun {
  private AppRun() {
  }

  /** Idles the main looper until the condition holds (the app works on timers, Rx and OkHttp threads). */
  static <T> T await(String what, Supplier<T> value) {
    for (int i = 0; i < 150; i++) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      T v = value.get();
      if (v != null && !Boolean.FALSE.equals(v)) return v;
      try {
        Thread.sleep(100);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    throw new AssertionError("timed out waiting for " + what);
  }

  /** Lets the app's pending background answers land (about a second and a half). */
  static void settle() {
    for (int i = 0; i < 15; i++) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      try {
        Thread.sleep(100);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    Shadows.shadowOf(Looper.getMainLooper()).idle();
  }

  /** The next activity the app started, as the given class. */
  static <A extends Activity> A follow(Class<A> type) {
    Intent next = await(type.getSimpleName() + " to start",
        () -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    assertNotNull(next.getComponent());
    if (!type.getName().equals(next.getComponent().getClassName())) {
      throw new AssertionError("started " + next.getComponent().getClassName() + ", not " + type.getName());
    }
    return Robolectric.buildActivity(type, next).setup().get();
  }

  /** The view of the fragment on top of the activity's container. */
  static View top(androidx.fragment.app.FragmentActivity a, int containerId) {
    androidx.fragment.app.Fragment f = await("a fragment in the container",
        () -> a.getSupportFragmentManager().findFragmentById(containerId));
    return f.requireView();
  }

  static View root(Activity a) {
    return a.getWindow().getDecorView();
  }

  static void type(View root, int id, String text) {
    EditText field = root.findViewById(id);
    field.setText(text);
    Shadows.shadowOf(Looper.getMainLooper()).idle();
  }

  static void click(View root, int id) {
    View v = root.findViewById(id);
    assertNotNull(v);
    v.performClick();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
  }

  /** Launch -> Welcome -> login form: email, (no single sign-on) password, submit. */
  static void login(String email, String password) {
    Robolectric.buildActivity(LaunchActivity.class).setup();
    WelcomeActivity welcome = follow(WelcomeActivity.class);
    click(root(welcome), R.id.btnLogin);
    View login = top(welcome, R.id.fragmentContainer);
    type(login, R.id.etEmail, email);
    click(login, R.id.btnLogin);
    // no single sign-on for this email: the password form opens
    await("the password form", () -> login.findViewById(R.id.clPassword).isShown());
    settle();
    type(login, R.id.etPassword, password);
    await("the form to be valid", () -> login.findViewById(R.id.btnLogin).isActivated());
    click(login, R.id.btnLogin);
  }

  /** A resident signs in, skips the intro slides, keeps the notification choice, passes the greeting. */
  static ResidentHostActivity residentHome() {
    login("resident@example.com", "Resident#1");
    IntroSliderActivity intro = follow(IntroSliderActivity.class);
    click(root(intro), R.id.tvSkip);
    NotificationsSettingsActivity settings = follow(NotificationsSettingsActivity.class);
    clickText(root(settings), settings.getString(R.string.common_save));
    follow(HelloActivity.class);
    return follow(ResidentHostActivity.class);
  }

  /** A staff member signs in and passes the greeting. */
  static StaffHostActivity staffHome() {
    login("staff@example.com", "Staff#1");
    follow(HelloActivity.class);
    return follow(StaffHostActivity.class);
  }

  /** Clicks the first view showing this text (for views built in code, without ids). */
  static void clickText(View root, String text) {
    java.util.ArrayList<View> found = new java.util.ArrayList<>();
    root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
    if (found.isEmpty()) throw new AssertionError("no view shows \"" + text + "\"");
    found.get(0).performClick();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
  }

  /** A JSON POST to the backend's API (signed in when a token is given); the JSON answer. */
  static com.google.gson.JsonObject post(String url, String token, String json) throws Exception {
    java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/json");
    if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
    c.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    try (java.io.InputStream in = c.getInputStream()) {
      return com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
    }
  }
}
