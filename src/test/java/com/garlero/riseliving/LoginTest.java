package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;

import com.garlero.riseliving.ui.common.intro.IntroSliderActivity;
import com.garlero.riseliving.ui.util.data.DataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J04: a resident logs in with email and password against the backend. */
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
}
