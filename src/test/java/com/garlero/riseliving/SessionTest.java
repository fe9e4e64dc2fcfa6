/*
 * Checks two profile-menu flows on the staff home against the in-process backend that
 * LocalBackendApp exposes: sign-out, and password change. shown waits until the host's visible
 * fragment has the wanted type and a view, and openProfile uses it after tapping the profile icon.
 * statusWith sends a raw HTTP request with a bearer token, so the test can see the backend's own
 * verdict on a token apart from anything the app reports. The password test changes the backend's
 * user object and restores it in a finally block.
 */
package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.network.TokenHelper;
import com.garlero.riseliving.ui.common.changePassword.ChangePasswordFragment;
import com.garlero.riseliving.ui.common.editProfile.EditProfileFragment;
import com.garlero.riseliving.ui.common.userProfile.UserProfileFragment;
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity;
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.stream.Collectors;

import server.AppBackend;

/** The session from the profile menu: log out, change password. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class SessionTest {

  /** The fragment the host shows once it is of the given type. */
  private static <F extends Fragment> F shown(StaffHostActivity home, Class<F> type) {
    // The supplier yields null until the visible fragment is an instance of type and has created
    // its view, so callers never get a fragment whose requireView would throw.
    return AppRun.await(type.getSimpleName(), () -> type.isInstance(home.getCurrentVisibleFragment())
        && home.getCurrentVisibleFragment().getView() != null ? type.cast(home.getCurrentVisibleFragment()) : null);
  }

  private static UserProfileFragment openProfile(StaffHostActivity home) {
    AppRun.click(AppRun.root(home), R.id.ivProfile);
    return shown(home, UserProfileFragment.class);
  }

  /** The backend's answer to a signed-in call made with this bearer token. */
  private static int statusWith(String token) throws IOException {
    // The response code alone is used, so any endpoint that needs a signed-in user serves; the
    // same token gives 200 before sign-out and 401 after.
    HttpURLConnection c = (HttpURLConnection) new URL(LocalBackendApp.backend().baseUrl() + "api/users/assignment-groups")
        .openConnection();
    c.setRequestProperty("Authorization", "Bearer " + token);
    try {
      // getResponseCode returns 4xx codes as numbers instead of throwing, so a refused token comes
      // back as 401; the finally block disconnects whether or not reading the code fails.
      return c.getResponseCode();
    } finally {
      c.disconnect();
    }
  }

  @Test
  public void logOutEndsTheSessionAndReturnsToWelcome() throws IOException {
    StaffHostActivity home = AppRun.staffHome();
    // Reads back the token the app stored at sign-in, so the check uses the same credential the
    // app itself sends.
    String token = TokenHelper.Companion.decryptData(true);
    // This 200 baseline shows the token worked before sign-out, so the later 401 can only come
    // from the sign-out.
    assertEquals(200, statusWith(token));
    // the staff member's other phone stays signed in
    AppBackend b = LocalBackendApp.backend();
    String staff = AppBackend.s(b.userByEmail(AppBackend.STAFF_EMAIL), "_id");
    // A second device row for the same user lets the final assertion show that sign-out removes
    // only this phone's row.
    b.insert("devices", AppBackend.obj("users_id", staff, "uuid", "other-phone"));
    UserProfileFragment profile = openProfile(home);
    RecyclerView options = profile.requireView().findViewById(R.id.rvUserProfileOptions);
    String signOut = home.getString(R.string.common_signout);
    // The row is matched by its label text rather than by position; the check returns null until
    // that row has been laid out.
    View row = AppRun.await("the sign-out option", () -> {
      for (int i = 0; i < options.getChildCount(); i++) {
        android.widget.TextView label = options.getChildAt(i).findViewById(R.id.tvUserProfileOptions);
        if (label != null && signOut.contentEquals(label.getText())) return options.getChildAt(i);
      }
      return null;
    });
    AppRun.click(row, R.id.clUserProfileOptions);
    AppRun.follow(WelcomeActivity.class);
    // Boolean.TRUE.equals passes when isActive returns either false or null.
    assertFalse(Boolean.TRUE.equals(App.dataManager.isActive()));
    // the backend forgot the session: the old token is refused
    assertEquals(401, statusWith(token));
    // and this phone, not the other one
    assertEquals(List.of("other-phone"), b.where("devices", d -> staff.equals(AppBackend.s(d, "users_id")))
        .stream().map(d -> AppBackend.s(d, "uuid")).collect(Collectors.toList()));
  }

  @Test
  public void changePasswordStoresTheNewOneOnlyWithTheCurrentOne() {
    // The password is read from this object after each save and restored on it afterward, so it is
    // treated as the backend's stored user record.
    JsonObject staff = LocalBackendApp.backend().userByEmail("staff@example.com");
    try {
      StaffHostActivity home = AppRun.staffHome();
      UserProfileFragment profile = openProfile(home);
      AppRun.click(profile.requireView(), R.id.tvEditProfile);
      EditProfileFragment edit = shown(home, EditProfileFragment.class);
      AppRun.click(edit.requireView(), R.id.tvChangePassword);
      View form = shown(home, ChangePasswordFragment.class).requireView();
      // a wrong current password is refused by the backend, the stored one stays
      AppRun.type(form, R.id.etCurrentPassword, "Wrong#1");
      AppRun.type(form, R.id.etNewPassword, "Staff#Secure2024");
      AppRun.type(form, R.id.etConfirmNewPassword, "Staff#Secure2024");
      AppRun.click(form, R.id.tvSavePassword);
      // settle lets the refused request finish before the check, so the password cannot be read
      // before the backend has answered.
      AppRun.settle();
      assertEquals("Staff#1", staff.get("password").getAsString());
      // Only the current-password field is typed again; the new and confirm fields keep the values
      // typed above.
      AppRun.type(form, R.id.etCurrentPassword, "Staff#1");
      AppRun.click(form, R.id.tvSavePassword);
      AppRun.await("the new password to be stored", () -> "Staff#Secure2024".equals(staff.get("password").getAsString()));
    } finally {
      // Puts the starting password back on the user record even when an assertion fails.
      staff.addProperty("password", "Staff#1");
    }
  }
}
