package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.garlero.riseliving.ui.common.hello.HelloActivity;
import com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView;
import com.garlero.riseliving.ui.resident.automation.sollarix.view.BottomSheetSollarixThermostatFragment;
import com.garlero.riseliving.ui.resident.automation.sollarix.view.SollarixSmartHomeFragment;
import com.garlero.riseliving.ui.resident.automation.sollarix.view.SollarixThermostatManageFragment;
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import server.AppBackend;
import server.SmartHomeCloud;

/** A resident links the smart-home account from the features menu and sees the unit's rooms and devices. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class SmartHomeTest {

  @Test
  public void residentLinksSmartHomeAndSeesRooms() throws Exception {
    // the smart-home SDK's cloud, at the address its base-URL setting names
    SmartHomeCloud cloud = new SmartHomeCloud(8071);
    cloud.start();
    try {
      // the property offers smart home to this resident
      JsonArray perms = LocalBackendApp.backend().userByEmail(AppBackend.RESIDENT_EMAIL).getAsJsonArray("permissions");
      String id = LocalBackendApp.backend().newId();
      perms.add(AppBackend.obj("_id", id, "id", id, "name", "Smart home", "slug", "smart_home", "logo", ""));
      ResidentHostActivity home = AppRun.residentHome();

      // not linked yet: the menu entry opens the smart-home sign-in page
      Features.tap(home, "smart_home");
      Intent web = AppRun.await("the sign-in page", () -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
      assertTrue(String.valueOf(web.getData()), String.valueOf(web.getData()).contains("third-party-auth"));
      Uri signIn = Uri.parse(web.getDataString().replace("/#/", "/")); // the page's route and parameters follow its '#'

      // the page sends the resident back to the app, where the sign-in asked, with an authorization code: the system
      // hands it to the greeting
      assertEquals(HelloActivity.class, AppRun.openLink(new Intent(Intent.ACTION_VIEW,
          Uri.parse(signIn.getQueryParameter("redirect_uri") + "?code=local-code")).addCategory(Intent.CATEGORY_BROWSABLE)).getClass());
      Intent back = AppRun.await("the way back home", () -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
      assertEquals(ResidentHostActivity.class.getName(), back.getComponent().getClassName());
      InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(home, back);

      SollarixSmartHomeFragment rooms = AppRun.await("the rooms", () -> {
        for (Fragment f : home.getSupportFragmentManager().getFragments())
          if (f instanceof SollarixSmartHomeFragment && ((SollarixSmartHomeFragment) f).getDataListSize() > 0)
            return (SollarixSmartHomeFragment) f;
        return null;
      });
      assertTrue(App.dataManager.isUserAuthorizedOnSollarix());
      // the code was exchanged with the sign-in's client id and redirect
      assertEquals(cloud.codeGrant.get("client_id"), signIn.getQueryParameter("client_id"));
      assertEquals(cloud.codeGrant.get("redirect_uri"), signIn.getQueryParameter("redirect_uri"));
      // rooms come with their devices: Living room, its ceiling light and thermostat, Bedroom, its lamp
      RecyclerView list = ((ShimmerRecyclerFrameView) rooms.requireView().findViewById(R.id.veilRecyclerView)).getRecyclerView();
      assertEquals(5, list.getAdapter().getItemCount());
      // a tap on the (off) ceiling light switches it on
      AppRun.clickOn(AppRun.await("the light's row", () -> list.findViewHolderForAdapterPosition(1)).itemView);
      AppRun.await("the light to be on", () -> cloud.featureValue(100) == 1f);
      // the thermostat's row shows its set points (Auto); its screen's mode row opens the modes, a tap on one sets it
      View thermostat = list.findViewHolderForAdapterPosition(2).itemView;
      assertTrue(AppRun.withText(thermostat, "68° - 74°") != null);
      AppRun.clickOn(thermostat);
      SollarixThermostatManageFragment manage = AppRun.shown(home, SollarixThermostatManageFragment.class);
      AppRun.await("the mode", () -> manage.requireView().findViewById(R.id.tvMode).isShown());
      AppRun.click(manage.requireView(), R.id.tvMode);
      RecyclerView modes = AppRun.await("the modes", () -> {
        for (Fragment f : manage.getChildFragmentManager().getFragments())
          if (f instanceof BottomSheetSollarixThermostatFragment && f.getView() != null) return (RecyclerView) f.requireView().findViewById(R.id.rvData);
        return null;
      });
      View heat = AppRun.await("the Heat row", () -> modes.findViewHolderForAdapterPosition(1)).itemView;
      assertTrue(AppRun.withText(heat, "Heat") != null);
      touchLabel(heat);
      AppRun.await("the thermostat in Heat", () -> cloud.featureValue(110) == 1f);
      // the modes open when the screen is re-created (a rotation): they come back, and a tap on one still sets it
      AppRun.click(manage.requireView(), R.id.tvMode);
      SollarixThermostatManageFragment again = AppRun.recreated(manage);
      RecyclerView modesAgain = AppRun.await("the modes again", () -> {
        for (Fragment f : again.getChildFragmentManager().getFragments())
          if (f instanceof BottomSheetSollarixThermostatFragment && f.getView() != null) return (RecyclerView) f.requireView().findViewById(R.id.rvData);
        return null;
      });
      touchLabel(AppRun.await("the Cool row", () -> modesAgain.findViewHolderForAdapterPosition(2)).itemView);
      AppRun.await("the thermostat in Cool", () -> cloud.featureValue(110) == 2f);
    } finally {
      cloud.stop();
    }
  }

  /** A finger on the mode's label. */
  private static void touchLabel(View row) {
    View label = row.findViewById(R.id.tvActionItem);
    float x = label.getLeft() + label.getWidth() / 2f, y = label.getTop() + label.getHeight() / 2f;
    long t = android.os.SystemClock.uptimeMillis();
    row.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
    row.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
  }
}
