package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import org.robolectric.RuntimeEnvironment;

import com.garlero.riseliving.ui.common.launch.LaunchActivity;
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.garlero.riseliving.ui.common.hello.HelloActivity;
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity;
import com.garlero.riseliving.utils.BaseUtil;

import java.util.List;

/**
 * The application from the manifest starts, LaunchActivity routes a signed-out user to the welcome screen, and a
 * signed-in user's next start restores the saved session (settings check with the stored token) into the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

  @Test
  public void signedOutStartReachesWelcome() {
    assertNotNull((AnalyticsApplication) RuntimeEnvironment.getApplication());
    Robolectric.buildActivity(LaunchActivity.class).setup();
    // LaunchActivity moves on from its own timer thread after the splash delay
    WelcomeActivity welcome = AppRun.follow(WelcomeActivity.class);
    // its login entry shows
    assertTrue(welcome.findViewById(R.id.btnLogin).isShown());
  }

  /** After the start, the latest of the given screens in the history: none for a screen never opened. */
  @Test
  public void lastRunScreenOfScreensNeverOpenedIsNone() {
    Robolectric.buildActivity(LaunchActivity.class).setup();
    AppRun.follow(WelcomeActivity.class);
    assertEquals(WelcomeActivity.class, BaseUtil.Companion.getLastRunnedActivityFromList(List.of(LaunchActivity.class, WelcomeActivity.class)));
    assertNull(BaseUtil.Companion.getLastRunnedActivityFromList(List.of(StaffHostActivity.class)));
  }

  @Test
  @Config(application = LocalBackendApp.class)
  public void signedInStartRestoresSessionToHome() {
    StaffHostActivity first = AppRun.staffHome();
    first.finish();
    // the app is opened again: no login, the greeting waits for the settings check made with the saved token
    Robolectric.buildActivity(LaunchActivity.class).setup();
    AppRun.follow(HelloActivity.class);
    AppRun.follow(StaffHostActivity.class);
    assertEquals(Boolean.TRUE, App.dataManager.isActive());
    assertEquals("3", App.dataManager.getUserType());
  }
}
