package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;

import com.auth0.android.provider.AuthenticationActivity;
import com.garlero.riseliving.ui.common.intro.IntroSliderActivity;
import com.garlero.riseliving.ui.common.launch.LaunchActivity;
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity;
import com.garlero.riseliving.ui.util.data.DataManager;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** J04: a resident logs in with email and password against the backend, or through the single sign-on service. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class LoginTest {

  @Test
  public void residentLogsInWithPassword() {
    AppRun.login("resident@example.com", "Resident#1");
    // a first sign-in on this device opens the intro slides before the greeting
    AppRun.follow(IntroSliderActivity.class);
    DataManager dm = App.dataManager;
    assertEquals(Boolean.TRUE, dm.isActive());
    assertEquals("4", dm.getUserType());
  }

  @Test
  public void singleSignOnStartsTheWebSignIn() {
    JsonObject resident = LocalBackendApp.backend().userByEmail("resident@example.com");
    resident.addProperty("sso", true);
    try {
      // a phone with a web browser (without custom tabs)
      Application app = RuntimeEnvironment.getApplication();
      ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Main");
      Shadows.shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
      IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
      web.addCategory(Intent.CATEGORY_BROWSABLE);
      web.addCategory(Intent.CATEGORY_DEFAULT);
      web.addDataScheme("http");
      web.addDataScheme("https");
      Shadows.shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
      Shadows.shadowOf(app).declareActionUnbindable("android.support.customtabs.action.CustomTabsService");

      Robolectric.buildActivity(LaunchActivity.class).setup();
      WelcomeActivity welcome = AppRun.follow(WelcomeActivity.class);
      AppRun.click(AppRun.root(welcome), R.id.btnLogin);
      View login = AppRun.top(welcome, R.id.fragmentContainer);
      AppRun.type(login, R.id.etEmail, "resident@example.com");
      AppRun.click(login, R.id.btnLogin);
      // the backend answers that this email signs in through the sign-in service: its web page opens
      Intent auth = AppRun.await("the web sign-in", () -> Shadows.shadowOf(app).getNextStartedActivity());
      assertEquals(AuthenticationActivity.class.getName(), auth.getComponent().getClassName());
      Activity signIn = Robolectric.buildActivity(AuthenticationActivity.class, auth).setup().get();
      Intent page = AppRun.await("the browser", () -> Shadows.shadowOf(signIn).getNextStartedActivity());
      assertEquals(Intent.ACTION_VIEW, page.getAction());
      Uri uri = page.getData();
      assertEquals("https://localhost/authorize", uri.getScheme() + "://" + uri.getHost() + uri.getPath());
      assertEquals("local-client", uri.getQueryParameter("client_id"));
      assertEquals("com.garlero.nodeliving://localhost/android/" + app.getPackageName() + "/callback",
          uri.getQueryParameter("redirect_uri"));
      assertEquals(LocalBackendApp.backend().baseUrl() + "api", uri.getQueryParameter("audience"));
      assertEquals("openid profile email", uri.getQueryParameter("scope"));
      assertEquals("login", uri.getQueryParameter("mode"));
      assertEquals("resident@example.com", uri.getQueryParameter("email"));
      assertEquals("rise_native", uri.getQueryParameter("app_type"));
      assertEquals("com.garlero.nodeliving", uri.getQueryParameter("bundle_identifier"));
    } finally {
      resident.addProperty("sso", false);
    }
  }
}
