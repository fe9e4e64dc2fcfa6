package com.garlero.riseliving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallanex.kastlesdk.ble.KSBLEService;
import com.garlero.riseliving.ui.resident.automation.blubox.holder.BluboxViewHolder;
import com.garlero.riseliving.ui.resident.automation.dallanex.DallanexHelper;
import com.garlero.riseliving.ui.resident.automation.dallanex.holder.DallanexViewHolder;
import com.garlero.riseliving.ui.resident.automation.openpath.holder.OpenPathViewHolder;
import com.garlero.riseliving.ui.resident.automation.proxy.view.ProxyViewHolder;
import com.garlero.riseliving.ui.resident.automation.saltoSvn.SaltoSvnHelper;
import com.garlero.riseliving.ui.resident.automation.saltoSvn.view.holder.SaltoSvnViewHolder;
import com.garlero.riseliving.ui.resident.automation.schlage.SchlageHelper;
import com.garlero.riseliving.ui.resident.automation.schlage.holder.SchlageViewHolder;
import com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView;
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity;
import com.garlero.riseliving.ui.resident.automation.ui.view.StaffMkaListActivity;
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonParser;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tordafen.BluIDSDK.BluSKY_Constants;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.AppBackend;
import server.DallanexCloud;
import server.SchlageAccessHub;

/** J61 and the lock integrations it hosts: the resident's mobile keys screen, from the features menu. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackendApp.class)
public class MobileKeysTest {
  private JsonObject seeded;

  /**
   * The backend stand-in serves the whole class: a test's lock systems go with it, or the next test's keys screen
   * would set them up again and their answers could land after that test has ended.
   */
  @Before
  public void keepProperty() {
    seeded = LocalBackendApp.backend().find("properties", AppBackend.PROPERTY_ID).deepCopy();
  }

  @After
  public void restoreProperty() {
    JsonObject property = LocalBackendApp.backend().find("properties", AppBackend.PROPERTY_ID);
    for (String key : new java.util.ArrayList<>(property.keySet())) property.remove(key);
    for (String key : seeded.keySet()) property.add(key, seeded.get(key));
  }

  @Test
  public void mobileKeysListTheIntegrations() {
    MkaListActivity keys = MobileKeys.openKeys("is_open_path_property", "true", "schlage", "{\"enabled\":true}");
    // the answer is kept: the keys screen won't ask again
    assertTrue(Boolean.TRUE.equals(App.dataManager.isUserWantsUseMobileAccess()));
    // one row per lock system of the property, each with its own set-up
    RecyclerView list = keys.findViewById(R.id.rvData);
    AppRun.await("the integrations", () -> list.getAdapter().getItemCount() == 2);
    list.scrollToPosition(1);
    assertTrue(AppRun.await("the second row", () -> list.findViewHolderForAdapterPosition(1)) instanceof SchlageViewHolder);
    list.scrollToPosition(0);
    RecyclerView.ViewHolder openPath = AppRun.await("the first row", () -> list.findViewHolderForAdapterPosition(0));
    assertTrue(openPath instanceof OpenPathViewHolder);
    // not registered with that system yet: the row offers to register
    assertEquals("register", openPath.itemView.findViewById(R.id.tvShowHideDoor).getTag());
  }

  /**
   * J70: a resident with a Dallanex user at a Dallanex property: the app registers the user with the readers' cloud
   * (its stand-in at the SDK's default base URL), the row shows the card as the key, BLE reading starts, and a reader in
   * range takes the card's credential and opens; the app shows it.
   */
  @Test
  public void dallanexUserRegisteredGetsKey() throws Exception {
    DallanexCloud cloud = new DallanexCloud(8091);
    cloud.start();
    AppBackend b = LocalBackendApp.backend();
    JsonObject resident = b.userByEmail(AppBackend.RESIDENT_EMAIL);
    String guid = "5b0e6f1c-2d3a-4e5f-8a9b-0c1d2e3f4a5b";
    resident.add("dallanex", JsonParser.parseString("{\"guid\":\"" + guid + "\",\"has_access_profile\":true}"));
    try {
      // a fresh process: the reader SDK (started once per process) keeps this test's application, not an earlier one's
      com.dallanex.kastlesdk.DallanexManager.getInstance().init(RuntimeEnvironment.getApplication(), null);
      // the resident has allowed what the readers' scan needs
      Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION,
          Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH_SCAN,
          Manifest.permission.BLUETOOTH_CONNECT);
      MkaListActivity keys = MobileKeys.openKeys("dallanex", "{\"enabled\":true}");
      DallanexViewHolder row = MobileKeys.row(keys, DallanexViewHolder.class);
      TextView status = row.itemView.findViewById(R.id.tvLoadingInfo);
      AppRun.await("the key", () -> "TAG_KEY_NAME".equals(status.getTag()));
      assertEquals(AppBackend.RESIDENT_EMAIL, AppBackend.s(cloud.user(guid), "emailId"));
      assertEquals(keys.getString(R.string.key) + " " + AppBackend.s(cloud.user(guid), "cardID"), status.getText().toString());
      assertTrue(App.dataManager.isUserRegisteredOnDallanex());
      android.content.Intent bleStart = AppRun.await("the BLE service", () -> {
        for (android.content.Intent i; (i = Shadows.shadowOf(keys.getApplication()).getNextStartedService()) != null; )
          if (KSBLEService.class.getName().equals(i.getComponent().getClassName())) return i;
        return null;
      });
      // the system runs the SDK's queued work (its reader model from the fetched readers) and the BLE service
      MobileKeys.runWork(com.dallanex.kastlesdk.storage.database.KSReadersDatabaseService.class, new android.content.Intent("SETUP_BLE_MODEL"));
      org.robolectric.Robolectric.buildService(KSBLEService.class, bleStart).create().startCommand(0, 1);
      JsonObject reader = cloud.reader(4_000_123);
      MobileKeys.dallanexReader(4_000_123, AppBackend.s(reader, "readerValidBLEKey"), AppBackend.s(cloud.user(guid), "cardID"));
      AppRun.await("the door opened", () -> AppRun.withText(keys.getWindow().getDecorView(), keys.getString(R.string.door_unlocked_success_msg)));
    } finally {
      resident.remove("dallanex");
      cloud.stop();
    }
  }

  /** Drags a door row's slider thumb to the end of its track. */
  private static void slide(View slider) {
    long t = SystemClock.uptimeMillis();
    float y = slider.getHeight() / 2f;
    slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, slider.getPaddingLeft(), y, 0));
    for (int i = 1; i <= 10; i++)
      slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, slider.getWidth() * i / 10f, y, 0));
    slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 250, MotionEvent.ACTION_UP, slider.getWidth(), y, 0));
  }

  /**
   * J64: the resident registers with the Salto SVN system from its row and gets a mobile key; the lock icon presents
   * the key to a lock in range, which reads the key's credential and opens; a door of the list slides open too.
   */
  @Test
  public void saltoSvnRegisterAndOpenDoor() {
    MkaListActivity keys = MobileKeys.openKeys("salto_svn", "{\"enabled\":true}");
    // the swipe demo has been seen: its timer would move the slider under the test's own slide
    App.dataManager.setSaltoSvnSwipeDoorDemoShow(false);
    SaltoSvnViewHolder salto = MobileKeys.row(keys, SaltoSvnViewHolder.class);
    AppRun.click(salto.itemView, R.id.tvShowHideDoor);
    // registered: the mobile key is kept and the system's doors are listed in the row
    View door = AppRun.await("the door", () -> {
      RecyclerView doors = salto.itemView.findViewById(R.id.flSaltoSvnDoor).findViewById(R.id.rvData);
      return doors != null && doors.getChildCount() == 1 ? doors.getChildAt(0) : null;
    });
    assertEquals("Gym door", ((TextView) door.findViewById(R.id.tvMainTitle)).getText().toString());
    assertFalse(SaltoSvnHelper.Companion.getInstance(keys).getSaltoMkeyData().isEmpty());

    AppRun.click(salto.itemView, R.id.ivUnlock);
    String resident = AppBackend.s(LocalBackendApp.backend().userByEmail(AppBackend.RESIDENT_EMAIL), "_id");
    MobileKeys.justinLock(credential -> LocalBackendApp.backend().where("lock_accounts", a -> "salto_svn".equals(AppBackend.s(a, "vendor"))
        && resident.equals(AppBackend.s(a, "users_id"))).get(0).getAsJsonArray("credentials").toString().contains(credential));
    AppRun.await("the lock opened", () -> keys.getString(R.string.salto_lock_open_success).equals(ShadowToast.getTextOfLatestToast()));
    AppRun.await("the opening logged", () -> !LocalBackendApp.backend().where("access_log", e -> resident.equals(AppBackend.s(e, "users_id"))
        && e.has("platform_type") && e.get("platform_type").getAsInt() == 6 && e.get("status").getAsBoolean()).isEmpty());

    slide(door.findViewById(R.id.sliderButton));
    AppRun.await("the door opened", () -> !LocalBackendApp.backend().where("access_log",
        e -> "Gym door".equals(AppBackend.s(e, "door")) && "salto_svn".equals(AppBackend.s(e, "via"))).isEmpty());
  }

  /**
   * J62: the resident registers with OpenPath from its row; the app keeps the mobile-access token and hands it to the
   * OpenPath core to provision the phone (its cloud, and so the door list, has no stand-in here).
   */
  @Test
  public void openPathRegisterHandsTokenToProvisioning() {
    MkaListActivity keys = MobileKeys.openKeys("is_open_path_property", "true");
    OpenPathViewHolder openPath = MobileKeys.row(keys, OpenPathViewHolder.class);
    AppRun.click(openPath.itemView, R.id.tvShowHideDoor);
    AppRun.await("the registration", () -> Boolean.TRUE.equals(App.dataManager.isOpenPathUserRegistered()));
    JsonObject account = LocalBackendApp.backend().where("lock_accounts", a -> "openpath".equals(AppBackend.s(a, "vendor"))).get(0);
    assertEquals(AppBackend.s(account.getAsJsonArray("credentials").get(0).getAsJsonObject(), "key"),
        App.dataManager.getOpenPathMobileAccessToken());
    TextView state = openPath.itemView.findViewById(R.id.tvShowHideDoor);
    AppRun.await("provisioning", () -> keys.getString(R.string.start_provision).contentEquals(state.getText()));
  }

  /** J65: the resident signs in to the BluBox cloud from its row; the phone's card comes from the cloud and is shown. */
  @Test
  public void bluboxLoginSyncsTheCard() throws Exception {
    // the BluBox cloud, at the SDK's base-URL setting
    HttpServer cloud = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    cloud.createContext("/token", x -> reply(x, new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).contains("password=Secret%231")
        ? "{\"access_token\":\"tok-1\",\"token_type\":\"bearer\",\"expires_in\":3600,\"userName\":\"ada\"}" : null));
    cloud.createContext("/api/v1/Users/GetLoggedInUsersCards", x -> reply(x, "Bearer tok-1".equals(x.getRequestHeaders().getFirst("Authorization"))
        ? "{\"UserId\":\"u-1\",\"Cards\":[{\"PersonCardId\":\"pc-1\",\"CardName\":\"Front door\",\"CardId\":\"c-1\",\"CardType\":1,"
            + "\"CardACSystemName\":\"Riverside access\",\"ExternalCardNumber\":\"E5\",\"Deleted\":false,\"EncryptedMobileCredentials\":[]}]}" : null));
    cloud.start();
    BluSKY_Constants.QA_URL = "http://127.0.0.1:" + cloud.getAddress().getPort() + "/";
    try {
      MkaListActivity keys = MobileKeys.openKeys("blubox", "{\"enabled\":true}");
      BluboxViewHolder blubox = MobileKeys.row(keys, BluboxViewHolder.class);
      AppRun.await("the login button", () -> "login".equals(blubox.itemView.findViewById(R.id.tvShowHideDoor).getTag()));
      AppRun.click(blubox.itemView, R.id.tvShowHideDoor);
      View login = AppRun.await("the login form", () -> {
        androidx.fragment.app.Fragment f = keys.getSupportFragmentManager().findFragmentByTag("NewBluboxLoginDialogFragment");
        return f == null ? null : f.getView();
      });
      AppRun.type(login, R.id.etEmail, "resident@example.com");
      AppRun.type(login, R.id.etPassword, "Secret#1");
      AppRun.click(login, R.id.btnLogin);
      AppRun.await("the card", () -> "E5".contentEquals(((TextView) blubox.itemView.findViewById(R.id.tvCardNumber)).getText()));
      assertEquals("Riverside access", ((TextView) blubox.itemView.findViewById(R.id.tvIssuedBy)).getText().toString());
      assertTrue(App.dataManager.isBluboxUserLoggedIn());
    } finally {
      cloud.stop(0);
    }
  }

  private static void reply(HttpExchange x, String json) throws java.io.IOException {
    byte[] out = (json == null ? "{\"error\":\"invalid_grant\"}" : json).getBytes(StandardCharsets.UTF_8);
    x.getResponseHeaders().add("Content-Type", "application/json");
    x.sendResponseHeaders(json == null ? 400 : 200, out.length);
    try (java.io.OutputStream o = x.getResponseBody()) {
      o.write(out);
    }
  }

  /** J69 (staff): a staff member opens the property's Schlage doors from the service menu and slides a common door open. */
  @Test
  public void staffOpensSchlageDoor() {
    AppBackend backend = LocalBackendApp.backend();
    backend.find("properties", AppBackend.PROPERTY_ID).add("schlage", JsonParser.parseString("{\"enabled\":true}"));
    JsonArray perms = backend.userByEmail("staff@example.com").getAsJsonArray("permissions");
    String id = backend.newId();
    perms.add(AppBackend.obj("_id", id, "id", id, "name", "Mobile access", "slug", "mob_access_key", "logo", ""));
    StaffHostActivity home = AppRun.staffHome();
    // the menu's first build reads the features while the home check re-saves them: a tab switch rebuilds it once saved
    AppRun.settle();
    BottomNavigationView tabs = home.findViewById(R.id.bottomNavigationView);
    tabs.setSelectedItemId(R.id.navigation_my_task);
    tabs.setSelectedItemId(R.id.navigation_features);
    Features.openStaff(home, "mob_access_key");
    StaffMkaListActivity doors = AppRun.follow(StaffMkaListActivity.class);
    // the common doors' tab: the nearby section, then the property's doors
    RecyclerView list = AppRun.await("the door list", () -> {
      RecyclerView r = ((ShimmerRecyclerFrameView) doors.findViewById(R.id.veilRecyclerView)).getRecyclerView();
      return r.getAdapter() != null && r.getAdapter().getItemCount() > 2 ? r : null;
    });
    list.scrollToPosition(list.getAdapter().getItemCount() - 1);
    View name = AppRun.await("the common door", () -> AppRun.withText(list, "Roof deck"));
    View row = name;
    while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
    slide(row.findViewById(R.id.sliderButton));
    AppRun.await("the door opened", () -> !backend.where("access_log",
        e -> "Roof deck".equals(AppBackend.s(e, "door")) && "schlage".equals(AppBackend.s(e, "via"))).isEmpty());
  }

  /**
   * J69 (resident): the Schlage row takes the backend's credentials, enrolls the phone with the access hub (its
   * stand-in at the SDK's default environment), pulls the right and payload, lists the doors, and a door slides open.
   */
  @Test
  public void residentEnrollsWithSchlageAndOpensDoor() throws Exception {
    SchlageAccessHub hub = new SchlageAccessHub(8089);
    hub.start();
    // a fresh process: no set-up left running by an earlier test's keys screen
    SchlageHelper.Companion.getInstance(RuntimeEnvironment.getApplication()).stopSchlageProcess();
    try {
      MkaListActivity keys = MobileKeys.openKeys("schlage", "{\"enabled\":true}");
      SchlageViewHolder schlage = MobileKeys.row(keys, SchlageViewHolder.class);
      View name = AppRun.await("the door", () -> AppRun.withText(schlage.itemView, "Roof deck"));
      assertTrue(App.dataManager.isUserRegisteredOnSchlage());
      View row = name;
      while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
      slide(row.findViewById(R.id.sliderButton));
      AppRun.await("the door opened", () -> AppRun.withText(keys.getWindow().getDecorView(), "Roof deck is open"));
      String resident = AppBackend.s(LocalBackendApp.backend().userByEmail(AppBackend.RESIDENT_EMAIL), "_id");
      assertFalse(LocalBackendApp.backend().where("access_log", e -> "Roof deck".equals(AppBackend.s(e, "door"))
          && "schlage".equals(AppBackend.s(e, "via")) && resident.equals(AppBackend.s(e, "users_id"))).isEmpty());
    } finally {
      hub.stop();
    }
  }

  /** J68: the Proxy row loads the property's Proxy app key and its sign-in button opens the Proxy SDK's sign-in for the resident. */
  @Test
  public void proxySignInOpensTheSdkSignIn() {
    MkaListActivity keys = MobileKeys.openKeys("proxy", "{\"enabled\":true}");
    ProxyViewHolder proxy = MobileKeys.row(keys, ProxyViewHolder.class);
    TextView action = proxy.itemView.findViewById(R.id.tvShowHideDoor);
    AppRun.await("the sign-in button", () -> keys.getString(R.string.mka_proxy_login).contentEquals(action.getText()));
    assertEquals("proxy-local-key", App.dataManager.getProxyAppId());
    action.performClick();
    android.content.Intent signIn = AppRun.await("the SDK's sign-in", () -> Shadows.shadowOf(keys).getNextStartedActivity());
    assertEquals(co.rallaro.sdk.ui.AuthActivity.class.getName(), signIn.getComponent().getClassName());
    assertEquals(AppBackend.RESIDENT_EMAIL, signIn.getStringExtra("co.rallaro.sdk.auth.email"));
  }
}
