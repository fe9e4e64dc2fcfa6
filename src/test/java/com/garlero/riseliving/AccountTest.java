package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;

import com.garlero.riseliving.ui.common.forgotPassword.ForgotPasswordActivity;
import com.garlero.riseliving.ui.common.launch.LaunchActivity;
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.AppBackend;

/** Signed out, from the welcome screen: J05 sign up, J06 reset a forgotten password. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class AccountTest {

  private static WelcomeActivity welcome() {
    Robolectric.buildActivity(LaunchActivity.class).setup();
    return AppRun.follow(WelcomeActivity.class);
  }

  @Test
  public void forgottenPasswordSendsResetForTheTypedEmail() {
    AppBackend b = LocalBackendApp.backend();
    String resident = AppBackend.s(b.userByEmail("resident@example.com"), "_id");
    WelcomeActivity welcome = welcome();
    AppRun.click(AppRun.root(welcome), R.id.btnLogin);
    View login = AppRun.top(welcome, R.id.fragmentContainer);
    AppRun.type(login, R.id.etEmail, "resident@example.com");
    AppRun.click(login, R.id.tvForgotPassword);
    // the typed email is carried over to the reset form
    ForgotPasswordActivity forgot = AppRun.follow(ForgotPasswordActivity.class);
    AppRun.click(AppRun.root(forgot), R.id.btnFind);
    Dialog done = AppRun.await("the reset confirmation", ShadowDialog::getLatestDialog);
    assertEquals(1, b.where("password_resets", p -> resident.equals(AppBackend.s(p, "users_id"))).size());
  }
}
