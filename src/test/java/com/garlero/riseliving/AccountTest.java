package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.garlero.riseliving.ui.common.forgotPassword.ForgotPasswordActivity;
import com.garlero.riseliving.ui.common.launch.LaunchActivity;
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import server.AppBackend;

/** Signed out, from the welcome screen: sign up, reset a forgotten password. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
// the unit field's suggestion popup is not laid out under Robolectric's native graphics, which no step here needs
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class AccountTest {

  private static WelcomeActivity welcome() {
    Robolectric.buildActivity(LaunchActivity.class).setup();
    return AppRun.follow(WelcomeActivity.class);
  }

  @Test
  public void signUpRegistersResidentOfThePickedUnit() {
    AppBackend b = LocalBackendApp.backend();
    WelcomeActivity welcome = welcome();
    AppRun.click(AppRun.root(welcome), R.id.tvSignUp);
    View one = AppRun.top(welcome, R.id.fragmentContainer);
    // the only property is picked for the user; the unit is chosen from the property's units
    AutoCompleteTextView unit = AppRun.await("the property's units", () -> {
      AutoCompleteTextView u = one.findViewById(R.id.etUnitNumber);
      return u.getAdapter() != null && u.getAdapter().getCount() > 0 ? u : null;
    });
    unit.setText("102");
    unit.showDropDown();
    AppRun.await("the unit suggestion", () -> {
      unit.setListSelection(0);
      return unit.getListSelection() == 0;
    });
    unit.performCompletion();
    AppRun.click(one, R.id.btnNext);
    View two = AppRun.await("step two", () -> {
      View v = AppRun.top(welcome, R.id.fragmentContainer);
      return v.findViewById(R.id.btnCreate) != null ? v : null;
    });
    AppRun.type(two, R.id.etFirstName, "Nia");
    AppRun.type(two, R.id.etLastName, "Park");
    AppRun.type(two, R.id.etPhoneNumber, "5550144");
    AppRun.type(two, R.id.etEmail, "nia@example.com");
    AppRun.type(two, R.id.etPassword, "Newcomer#2024");
    AppRun.type(two, R.id.etConfirmPassword, "Newcomer#2024");
    // the password changed after its confirmation no longer matches it: nothing is sent
    AppRun.type(two, R.id.etPassword, "Newcomer#2025");
    AppRun.click(two, R.id.btnCreate);
    AppRun.settle();
    assertNull(b.userByEmail("nia@example.com"));
    AppRun.type(two, R.id.etPassword, "Newcomer#2024");
    AppRun.click(two, R.id.btnCreate);
    AppRun.await("the request-sent notice", ShadowDialog::getLatestDialog);
    JsonObject nia = AppRun.await("the new resident on the server", () -> b.userByEmail("nia@example.com"));
    assertEquals("102", AppBackend.s(b.find("units", AppBackend.s(nia, "units_id")), "unit_number"));
    assertEquals(AppBackend.RESIDENT_TYPE, AppBackend.s(nia, "user_type_id"));
  }

  @Test
  public void forgottenPasswordSendsResetForTheTypedEmail() {
    AppBackend b = LocalBackendApp.backend();
    String resident = AppBackend.s(b.userByEmail("resident@example.com"), "_id");
    WelcomeActivity welcome = welcome();
    AppRun.click(AppRun.root(welcome), R.id.btnLogin);
    View login = AppRun.top(welcome, R.id.fragmentContainer);
    AppRun.type(login, R.id.etEmail, "resident@example.com");
    AppRun.click(login, R.id.btnLogin);
    // no single sign-on for this email: the password form opens with its link
    AppRun.await("the forgotten-password link", () -> login.findViewById(R.id.tvForgotPassword).isShown());
    AppRun.click(login, R.id.tvForgotPassword);
    // the typed email is carried over to the reset form
    ForgotPasswordActivity forgot = AppRun.follow(ForgotPasswordActivity.class);
    Dialog wait = ShadowDialog.getLatestDialog(); // the email check's
    AppRun.click(AppRun.root(forgot), R.id.btnFind);
    Dialog done = AppRun.await("the reset confirmation", () -> ShadowDialog.getLatestDialog() != wait ? ShadowDialog.getLatestDialog() : null);
    assertEquals(1, b.where("password_resets", p -> resident.equals(AppBackend.s(p, "users_id"))).size());
    // an email no account uses: the server's answer shows
    done.cancel(); // back closes the notice; the form stays
    AppRun.type(AppRun.root(forgot), R.id.etEmail, "nobody@example.com");
    AppRun.click(AppRun.root(forgot), R.id.btnFind);
    AppRun.await("the server's message", () -> AppRun.withText(AppRun.root(forgot), "No account uses this email."));
  }
}
