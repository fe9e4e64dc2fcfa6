package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garlero.riseliving.ui.common.intro.IntroSliderActivity;
import com.garlero.riseliving.ui.common.launch.LaunchActivity;
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity;
import com.garlero.riseliving.ui.util.data.DataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J04: a resident logs in with email and password against the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class LoginTest {

  @Test
  public void residentLogsInWithPassword() {
    Robolectric.buildActivity(LaunchActivity.class).setup();
    WelcomeActivity welcome = AppRun.follow(WelcomeActivity.class);
    AppRun.click(AppRun.root(welcome), R.id.btnLogin);
    android.view.View login = AppRun.top(welcome, R.id.fragmentContainer);
    AppRun.type(login, R.id.etEmail, "resident@example.com");
    AppRun.click(login, R.id.btnLogin);
    // no single sign-on for this email: the password form opens
    AppRun.await("the password form", () -> login.findViewById(R.id.clPassword).isShown());
    AppRun.settle();
    AppRun.type(login, R.id.etPassword, "Resident#1");
    AppRun.await("the form to be valid", () -> login.findViewById(R.id.btnLogin).isActivated());
    AppRun.click(login, R.id.btnLogin);
    // a first sign-in on this device opens the intro slides before the greeting
    AppRun.follow(IntroSliderActivity.class);
    DataManager dm = App.dataManager;
    assertEquals(Boolean.TRUE, dm.isActive());
    assertEquals("4", dm.getUserType());
  }
}
