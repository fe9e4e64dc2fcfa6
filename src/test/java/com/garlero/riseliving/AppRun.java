package com.garlero.riseliving;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;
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

  /**
   * Idles the main looper until the condition holds (the app works on timers, Rx and OkHttp threads); gives up after two
   * minutes, the room a two-core machine running two test forks needs.
   */
  static <T> T await(String what, Supplier<T> value) {
    for (long end = System.nanoTime() + 120_000_000_000L; System.nanoTime() < end; ) {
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

  /**
   * A link the system hands to the app (a browser's, an NFC tag's): the activity the package manager finds for it in
   * the manifest's intent filters, started with it.
   */
  static Activity openLink(Intent link) {
    ResolveInfo found = RuntimeEnvironment.getApplication().getPackageManager()
        .resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY);
    assertNotNull("no activity takes " + link, found);
    assertTrue(found.activityInfo.name + " is not exported", found.activityInfo.exported);
    try {
      Class<? extends Activity> type = Class.forName(found.activityInfo.name).asSubclass(Activity.class);
      return Robolectric.buildActivity(type, new Intent(link).setClassName(found.activityInfo.packageName, found.activityInfo.name))
          .setup().get();
    } catch (ClassNotFoundException e) {
      throw new AssertionError(e);
    }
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
    tap(root.findViewById(id));
    Shadows.shadowOf(Looper.getMainLooper()).idle();
  }

  /** Taps the view as a finger does: only one that is shown and has a size on screen. */
  static void tap(View v) {
    assertNotNull(v);
    String name = v.getId() == View.NO_ID || (v.getId() >>> 24) == 0 ? v.toString() : v.getResources().getResourceEntryName(v.getId());
    assertTrue(name + " is not shown", v.isShown());
    assertTrue(name + " has no size (" + v.getWidth() + "x" + v.getHeight() + ")", v.getWidth() > 0 && v.getHeight() > 0);
    v.performClick();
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
    return firstResidentHome();
  }

  /** After a resident's first sign-in on this phone: skips the intro slides, keeps the notification choice, passes the greeting. */
  static ResidentHostActivity firstResidentHome() {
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

  /** Clicks the first shown view with this text (for views built in code, without ids). */
  static void clickText(View root, String text) {
    java.util.ArrayList<View> found = new java.util.ArrayList<>();
    root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
    found.removeIf(v -> !v.isShown());
    if (found.isEmpty()) throw new AssertionError("no view shows \"" + text + "\"");
    tap(found.get(0));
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

  /** The list's row at that position as its adapter binds it (also for a list its screen's layout leaves no room for). */
  @SuppressWarnings({"unchecked", "rawtypes"})
  static View row(androidx.recyclerview.widget.RecyclerView list, int position) {
    androidx.recyclerview.widget.RecyclerView.Adapter a = list.getAdapter();
    androidx.recyclerview.widget.RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(position));
    a.bindViewHolder(h, position);
    return h.itemView;
  }

  /** Clicks the nearest clickable view holding v (a list row, a control), as a finger does: it must be shown, with a size. */
  static void clickOn(View v) {
    assertNotNull(v);
    while (!v.hasOnClickListeners()) v = (View) v.getParent();
    tap(v);
    settle();
  }

  /** The shown fragment of this type, in the activity or nested in one of its fragments; null while there is none. */
  static <F extends Fragment> F fragment(FragmentActivity a, Class<F> type) {
    return find(a.getSupportFragmentManager().getFragments(), type);
  }

  private static <F extends Fragment> F find(List<Fragment> list, Class<F> type) {
    for (Fragment f : list) {
      if (type.isInstance(f) && f.getView() != null && f.isVisible()) return type.cast(f);
      F inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
      if (inner != null) return inner;
    }
    return null;
  }

  /** The fragment of this type once it is shown. */
  static <F extends Fragment> F shown(FragmentActivity home, Class<F> type) {
    return await(type.getSimpleName(), () -> fragment(home, type));
  }

  /** The fragment as the system re-creates it from its saved state (after a rotation), put in its place. */
  @SuppressWarnings("unchecked")
  static <F extends Fragment> F recreated(F f) throws Exception {
    androidx.fragment.app.FragmentManager manager = f.getParentFragmentManager();
    Fragment.SavedState state = manager.saveFragmentInstanceState(f);
    F again = (F) f.getClass().getDeclaredConstructor().newInstance();
    again.setArguments(f.getArguments());
    again.setInitialSavedState(state);
    manager.beginTransaction().remove(f).add(f.getId(), again, f.getTag()).commitNow();
    return again;
  }

  /** The first shown TextView under root whose text is the given one. */
  static TextView withText(View root, String text) {
    if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) return (TextView) root;
    if (root instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) root;
      for (int i = 0; i < g.getChildCount(); i++) {
        TextView t = withText(g.getChildAt(i), text);
        if (t != null) return t;
      }
    }
    return null;
  }

  /** The calendar's cell of that day (its DayView, a package-private class: read through getDate). */
  static View dayView(View v, CalendarDay day) {
    if (v.getClass().getSimpleName().equals("DayView")) {
      try {
        java.lang.reflect.Method m = v.getClass().getMethod("getDate");
        m.setAccessible(true);
        return day.equals(m.invoke(v)) ? v : null;
      } catch (ReflectiveOperationException e) {
        throw new AssertionError(e);
      }
    }
    if (v instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View d = dayView(((ViewGroup) v).getChildAt(i), day);
        if (d != null) return d;
      }
    return null;
  }

  /** TLS that trusts the given authority (PEM), as a device trusts a CA its network security configuration names. */
  static javax.net.ssl.SSLContext trusting(String caPem) throws Exception {
    java.security.KeyStore anchors = java.security.KeyStore.getInstance(java.security.KeyStore.getDefaultType());
    anchors.load(null, null);
    anchors.setCertificateEntry("ca", java.security.cert.CertificateFactory.getInstance("X.509")
        .generateCertificate(new java.io.ByteArrayInputStream(caPem.getBytes(java.nio.charset.StandardCharsets.US_ASCII))));
    javax.net.ssl.TrustManagerFactory tmf = javax.net.ssl.TrustManagerFactory.getInstance(javax.net.ssl.TrustManagerFactory.getDefaultAlgorithm());
    tmf.init(anchors);
    javax.net.ssl.SSLContext tls = javax.net.ssl.SSLContext.getInstance("TLS");
    tls.init(null, tmf.getTrustManagers(), null);
    return tls;
  }
}
