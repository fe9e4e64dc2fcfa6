/*
 * Signs a resident in two ways against the shared backend. The password test logs in and expects
 * the intro slides, an active session and the stored user type. The single sign-on test starts a
 * local HTTPS sign-in service and makes the JVM trust its certificate authority through a
 * temporary trust store, and it gives the phone a plain browser. It then follows the SDK's web
 * sign-in step by step: it checks the authorize URL, fetches it itself to get the redirect, and
 * hands the callback link back to the app. The test ends on the home, with a token the backend
 * accepts. Every setting changed along the way is undone in finally.
 */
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
import com.garlero.riseliving.network.TokenHelper;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import server.Auth0SignIn;

/** A resident logs in with email and password against the backend, or through the single sign-on service. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class LoginTest {

  @Test
  public void residentLogsInWithPassword() {
    // On a first sign-in on this device the intro slides come next, so the test follows them
    // rather than the home.
    AppRun.login("resident@example.com", "Resident#1");
    // a first sign-in on this device opens the intro slides before the greeting
    AppRun.follow(IntroSliderActivity.class);
    DataManager dm = App.dataManager;
    assertEquals(Boolean.TRUE, dm.isActive());
    // The stored user type is compared as the string "4", as the data manager returns it.
    assertEquals("4", dm.getUserType());
  }

  /**
   * The backend marks the email for single sign-on: the SDK's web sign-in opens the sign-in service's page (its stand-in
   * on this machine, at the app's setting, over HTTPS under an authority the phone trusts). The browser is sent back to
   * the app's callback with a code; the SDK exchanges it with its PKCE verifier, checks the id token against the
   * service's key, the app reads the user's profile and signs in to the backend with the access token: the home opens.
   */
  @Test
  public void singleSignOnReachesTheHome() throws Exception {
    JsonObject resident = LocalBackendApp.backend().userByEmail("resident@example.com");
    // The sso flag on the backend's user record makes the login answer send this email to the
    // sign-in service; finally sets it back to false.
    resident.addProperty("sso", true);
    Application app = RuntimeEnvironment.getApplication();
    String domain = app.getString(R.string.auth0_domain);
    // The port is whatever follows the colon in the auth0_domain resource; for example,
    // localhost:8443 gives 8443.
    Auth0SignIn service = new Auth0SignIn(Integer.parseInt(domain.substring(domain.indexOf(':') + 1)), "local-client");
    service.users.add("resident@example.com");
    service.start();
    // The backend consults this service for the sign-in and stops once the field is cleared in
    // finally.
    LocalBackendApp.backend().signIn = service;
    // the phone trusts the service's authority (the SDK's client reads the platform's trust store)
    KeyStore anchors = KeyStore.getInstance("PKCS12");
    anchors.load(null, null);
    anchors.setCertificateEntry("ca", CertificateFactory.getInstance("X.509")
        .generateCertificate(new ByteArrayInputStream(service.caPem.getBytes(StandardCharsets.US_ASCII))));
    File trustStore = File.createTempFile("sign-in-ca", ".p12");
    try (FileOutputStream out = new FileOutputStream(trustStore)) {
      anchors.store(out, "sign-in".toCharArray());
    }
    // These properties change trust for the whole JVM, which is why finally clears them and
    // deletes the file.
    System.setProperty("javax.net.ssl.trustStore", trustStore.getPath());
    System.setProperty("javax.net.ssl.trustStorePassword", "sign-in");
    System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    try {
      // a phone with a web browser (without custom tabs)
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
      // Running AuthenticationActivity is what launches the browser intent checked next.
      ActivityController<AuthenticationActivity> signIn = Robolectric.buildActivity(AuthenticationActivity.class, auth).setup();
      Intent page = AppRun.await("the browser", () -> Shadows.shadowOf(signIn.get()).getNextStartedActivity());
      assertEquals(Intent.ACTION_VIEW, page.getAction());
      Uri uri = page.getData();
      // Only scheme, host and path are compared, so the port is left out of the check.
      assertEquals("https://localhost/authorize", uri.getScheme() + "://" + uri.getHost() + uri.getPath());
      assertEquals("local-client", uri.getQueryParameter("client_id"));
      // The redirect URI is built from the fixed scheme, the auth0 domain and the app's package
      // name.
      assertEquals("com.garlero.nodeliving://" + domain + "/android/" + app.getPackageName() + "/callback",
          uri.getQueryParameter("redirect_uri"));
      // The audience is the backend's base URL followed by "api".
      assertEquals(LocalBackendApp.backend().baseUrl() + "api", uri.getQueryParameter("audience"));
      assertEquals("openid profile email", uri.getQueryParameter("scope"));
      assertEquals("login", uri.getQueryParameter("mode"));
      assertEquals("resident@example.com", uri.getQueryParameter("email"));
      assertEquals("rise_native", uri.getQueryParameter("app_type"));
      assertEquals("com.garlero.nodeliving", uri.getQueryParameter("bundle_identifier"));

      // the browser opens the page; the service sends it back to the app's callback, a link the system hands to the app
      signIn.pause().stop();
      // This connection gets its own TLS context that trusts only the service's authority.
      // Redirects are turned off so that the 302 and its Location header can be read directly.
      TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      trust.init(anchors);
      SSLContext tls = SSLContext.getInstance("TLS");
      tls.init(null, trust.getTrustManagers(), null);
      HttpsURLConnection opened = (HttpsURLConnection) new URL(uri.toString()).openConnection();
      opened.setSSLSocketFactory(tls.getSocketFactory());
      opened.setInstanceFollowRedirects(false);
      assertEquals(302, opened.getResponseCode());
      // The Location holds the callback link with the code. The activity that receives it starts
      // an intent, and that intent is passed back to AuthenticationActivity through newIntent,
      // followed by restart and resume, as when returning from the browser.
      Activity callback = AppRun.openLink(new Intent(Intent.ACTION_VIEW, Uri.parse(opened.getHeaderField("Location")))
          .addCategory(Intent.CATEGORY_BROWSABLE));
      signIn.newIntent(Shadows.shadowOf(callback).getNextStartedActivity()).restart().resume();
      // the code is exchanged and the id token checked, the profile read, the backend's login taken: the home opens
      AppRun.firstResidentHome();
      assertEquals(Boolean.TRUE, App.dataManager.isActive());
      // A direct request carrying the app's stored token, decrypted, must get 200, so the saved
      // token is one the backend accepts.
      HttpURLConnection call = (HttpURLConnection) new URL(LocalBackendApp.backend().baseUrl() + "api/notifications/count").openConnection();
      call.setRequestProperty("Authorization", "Bearer " + TokenHelper.Companion.decryptData(true));
      assertEquals(200, call.getResponseCode());
    } finally {
      // Undone in the reverse order of setup, so later tests see the default trust store, no
      // sign-in service, and a password-only resident.
      System.clearProperty("javax.net.ssl.trustStore");
      System.clearProperty("javax.net.ssl.trustStorePassword");
      System.clearProperty("javax.net.ssl.trustStoreType");
      trustStore.delete();
      LocalBackendApp.backend().signIn = null;
      service.stop();
      resident.addProperty("sso", false);
    }
  }
}
