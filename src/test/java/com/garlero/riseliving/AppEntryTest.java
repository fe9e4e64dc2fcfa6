/*
 * Drives three ways into the app through the shared AppRun helpers against the local backend: a
 * forced update, an optional update put off, and a web link handed to the running app. The update
 * tests change the backend's advertised latest version (and force flag) before signing in, so the
 * greeting's settings check shows the update sheet, and put the old values back in finally so
 * later tests see no update. Started activities are read off Robolectric's queue of started
 * intents, which each read shortens by one, so the order of follow, await and
 * getNextStartedActivity calls matters.
 */
package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.garlero.riseliving.ui.common.bottomSheet.AppUpgradeBottomSheet;
import com.garlero.riseliving.ui.common.hello.HelloActivity;
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import server.AppBackend;

/** How the app is entered: told to update, deep links and in-app web pages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class AppEntryTest {

  @Test
  public void forcedUpdateBlocksTheAppAndOpensTheStore() {
    AppBackend b = LocalBackendApp.backend();
    // The old value is kept so the finally block can put it back whatever the assertions do.
    String latest = b.latestAppVersion;
    b.latestAppVersion = "99.0.0";
    b.forceUpgrade = true;
    try {
      AppRun.login("staff@example.com", "Staff#1");
      HelloActivity hello = AppRun.follow(HelloActivity.class);
      // the settings check refuses this version: a sheet that can't be put off
      AppUpgradeBottomSheet sheet = AppRun.await("the update sheet", () -> (AppUpgradeBottomSheet)
          hello.getSupportFragmentManager().findFragmentByTag("AppUpgradeBottomSheet"));
      View v = AppRun.await("its view", sheet::getView);
      assertFalse(v.findViewById(R.id.tvNextTime).isShown());
      AppRun.click(v, R.id.tvUpdate);
      // The update button's only effect checked here is the next started intent: a VIEW of the
      // store page.
      Intent store = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, store.getAction());
      assertEquals("market://details?id=app", store.getDataString());
      // the sheet stays and the home is not started
      AppRun.settle();
      assertEquals(sheet, hello.getSupportFragmentManager().findFragmentByTag("AppUpgradeBottomSheet"));
      // The queue being empty after the settle shows that nothing else, the home included, was
      // started.
      assertEquals(null, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    } finally {
      b.latestAppVersion = latest;
      b.forceUpgrade = false;
      AppUpgradeBottomSheet.Companion.setForceDialogShowing(false); // a process-wide flag: the updated app starts afresh
    }
  }

  @Test
  public void optionalUpdatePutOffOpensTheHome() {
    AppBackend b = LocalBackendApp.backend();
    String latest = b.latestAppVersion;
    // Only the version is raised and forceUpgrade stays false, so the sheet keeps its next-time
    // button.
    b.latestAppVersion = "99.0.0";
    try {
      AppRun.login("staff@example.com", "Staff#1");
      HelloActivity hello = AppRun.follow(HelloActivity.class);
      AppUpgradeBottomSheet sheet = AppRun.await("the update sheet", () -> (AppUpgradeBottomSheet)
          hello.getSupportFragmentManager().findFragmentByTag("AppUpgradeBottomSheet"));
      View v = AppRun.await("its view", sheet::getView);
      // "next time": the sheet closes and the greeting goes on to the home
      AppRun.click(v, R.id.tvNextTime);
      assertEquals(null, hello.getSupportFragmentManager().findFragmentByTag("AppUpgradeBottomSheet"));
      // (the launch screen, never paused here as it would be on a device, hears the same event and starts the greeting)
      AppRun.await("the home", () -> {
        // Drains the started intents until one names StaffHostActivity, skipping any others
        // started on the way.
        for (Intent i; (i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
          if (StaffHostActivity.class.getName().equals(i.getComponent().getClassName())) return i;
        return null;
      });
    } finally {
      b.latestAppVersion = latest;
    }
  }

  @Test
  public void appLinkOpensInTheBrowserWithTheSessionToken() {
    AppRun.staffHome();
    // Read after sign-in, once the session token is stored.
    String token = App.dataManager.getToken_k();
    // while the app runs the user follows a link to one of the app's web pages: the system hands it to the greeting,
    // which passes it on
    String page = "https://admin.otherhost.example/app/staff/forms?tab=2";
    Activity greeting = AppRun.openLink(new Intent(Intent.ACTION_VIEW, Uri.parse(page)).addCategory(Intent.CATEGORY_BROWSABLE));
    assertEquals(HelloActivity.class, greeting.getClass());
    Intent web = AppRun.await("the web page", () -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    assertEquals(Intent.ACTION_VIEW, web.getAction());
    // The link already carries a query, so the token is added with an ampersand.
    assertEquals(page + "&token=" + token, web.getDataString());
  }
}
