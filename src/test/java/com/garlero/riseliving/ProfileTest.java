package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garlero.riseliving.ui.common.editProfile.EditProfileFragment;
import com.garlero.riseliving.ui.common.userProfile.UserProfileFragment;
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The profile menu (staff header's avatar): J10 edit my profile. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class ProfileTest {

  static <F extends Fragment> F shown(StaffHostActivity home, Class<F> type) {
    return AppRun.await(type.getSimpleName(), () -> type.isInstance(home.getCurrentVisibleFragment())
        && home.getCurrentVisibleFragment().getView() != null ? type.cast(home.getCurrentVisibleFragment()) : null);
  }

  static UserProfileFragment openProfile(StaffHostActivity home) {
    AppRun.click(AppRun.root(home), R.id.ivProfile);
    return shown(home, UserProfileFragment.class);
  }

  @Test
  public void editedDetailsAreSavedAndShown() {
    JsonObject staff = LocalBackendApp.backend().userByEmail("staff@example.com");
    try {
      StaffHostActivity home = AppRun.staffHome();
      AppRun.click(openProfile(home).requireView(), R.id.tvEditProfile);
      View form = shown(home, EditProfileFragment.class).requireView();
      // the form starts from the signed-in user's details
      AppRun.await("the stored name", () -> "Sam".equals(((TextView) form.findViewById(R.id.etFirstName)).getText().toString()));
      AppRun.type(form, R.id.etFirstName, " Samuel ");
      AppRun.type(form, R.id.etPhoneNumber, "5550199");
      AppRun.click(form, R.id.tvSaveProfile);
      AppRun.await("the saved name", () -> "Samuel".equals(staff.get("firstname").getAsString()));
      assertEquals("Stone", staff.get("lastname").getAsString());
      assertEquals("5550199", staff.get("phone_no").getAsString().replaceAll("\\D", ""));
      // the refreshed session carries the new name
      AppRun.await("the session's name", () -> App.dataManager.getUserName_k().startsWith("Samuel"));
    } finally {
      staff.addProperty("firstname", "Sam");
      staff.addProperty("phone_no", "5550122");
    }
  }
}
