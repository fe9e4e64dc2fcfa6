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

import com.tordafen.BluIDSDK.BluSKY_Constants;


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
import server.BluSkyCloud;
import server.ProxyCloud;

/** The resident's mobile keys screen, from the features menu, and the lock integrations it hosts. */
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
   * A resident with a Dallanex user at a Dallanex property: the app registers the user with the readers' cloud
   * (its stand-in at the SDK's default base URL), the row shows the key, BLE reading starts, and a reader in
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
    // the collector runs while the readers are fetched, as it may at any time on a phone
    Thread collector = new Thread(() -> {
      while (true) {
        System.gc();
        try {
          Thread.sleep(10);
        } catch (InterruptedException e) {
          return;
        }
      }
    });
    collector.start();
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
      collector.interrupt();
      assertEquals(AppBackend.RESIDENT_EMAIL, AppBackend.s(cloud.user(guid), "emailId"));
      // named by its place on the screen
      assertEquals(keys.getString(R.string.key) + " " + (row.getAdapterPosition() + 1), status.getText().toString());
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
      collector.interrupt();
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
   * The resident registers with the Salto SVN system from its row and gets a mobile key; the lock icon presents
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
   * The resident registers with OpenPath from its row; the app keeps the mobile set-up token (a JWT with the claims
   * the OpenPath core reads), starts the OpenPath core and, once its service is bound, hands it the token. The core
   * provisions the phone with the property's Helium cloud over HTTPS (the run trusts the cloud's own authority, as a
   * device trusts a configured CA): the token is validated and used, the phone's certificate request signed, and the
   * core's start synced. The core then reaches the cloud's IoT broker (its name mapped to this machine by the run's
   * hosts file) with the session keys it was given and gets the org's two doors and its token: the row lists them. Both
   * readers come in range, both doors stay listed, and the first is slid open: the signed unlock goes through the cloud,
   * which records it, and the app logs the opening.
   */
  @Test
  public void openPathRegisterAndOpenDoor() throws Exception {
    DeviceKeyStore.install();
    server.HeliumCloud helium = new server.HeliumCloud(0);
    helium.doors.put(AppBackend.PROPERTY_ID, java.util.List.of("Pool gate", "Bike cage"));
    helium.start();
    javax.net.ssl.SSLSocketFactory systemTls = javax.net.ssl.HttpsURLConnection.getDefaultSSLSocketFactory();
    javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(AppRun.trusting(helium.caPem).getSocketFactory());
    // the MQTT client's TLS reads the platform's trust store: the same authority
    java.io.File anchors = java.io.File.createTempFile("helium-ca", ".p12");
    try (java.io.FileOutputStream out = new java.io.FileOutputStream(anchors)) {
      java.security.KeyStore store = java.security.KeyStore.getInstance("PKCS12");
      store.load(null, null);
      store.setCertificateEntry("ca", java.security.cert.CertificateFactory.getInstance("X.509")
          .generateCertificate(new java.io.ByteArrayInputStream(helium.caPem.getBytes(java.nio.charset.StandardCharsets.US_ASCII))));
      store.store(out, "helium".toCharArray());
    }
    System.setProperty("javax.net.ssl.trustStore", anchors.getPath());
    System.setProperty("javax.net.ssl.trustStorePassword", "helium");
    System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    try {
      MkaListActivity keys = MobileKeys.openKeys("is_open_path_property", "true",
          "openpath_helium_endpoint", "\"" + helium.endpoint() + "\"");
      OpenPathViewHolder openPath = MobileKeys.row(keys, OpenPathViewHolder.class);
      // the core's service as Android runs it once the app starts and binds it: created, started, then bound
      android.app.Application app = RuntimeEnvironment.getApplication();
      android.content.Intent intent = new android.content.Intent(app, com.norvevik.mobileaccesscore.OpenpathForegroundService.class);
      android.app.Service core = org.robolectric.Robolectric.buildService(
          com.norvevik.mobileaccesscore.OpenpathForegroundService.class, intent).create().startCommand(0, 1).get();
      Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), core.onBind(intent));
      AppRun.click(openPath.itemView, R.id.tvShowHideDoor);
      AppRun.await("the registration", () -> Boolean.TRUE.equals(App.dataManager.isOpenPathUserRegistered()));
      JsonObject account = LocalBackendApp.backend().where("lock_accounts", a -> "openpath".equals(AppBackend.s(a, "vendor"))).get(0);
      String token = App.dataManager.getOpenPathMobileAccessToken();
      assertEquals(AppBackend.s(account.getAsJsonArray("credentials").get(0).getAsJsonObject(), "token"), token);
      assertEquals(AppBackend.RESIDENT_EMAIL, new com.auth0.android.jwt.JWT(token).getClaim("email").asString());
      assertTrue(Shadows.shadowOf(app).getAllStartedServices().stream().anyMatch(i -> intent.getComponent().equals(i.getComponent())));
      // provisioned with the Helium cloud; the app starts the core a second and a half later (time passes while it
      // waits), the core syncs with the cloud and, over MQTT, gets the door
      AppRun.await("the provisioning", () -> Boolean.TRUE.equals(App.dataManager.isOpenPathProvisionSet()));
      TextView state = openPath.itemView.findViewById(R.id.tvShowHideDoor);
      AppRun.await("the door list", () -> {
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        return keys.getString(R.string.hide_door).contentEquals(state.getText());
      });
      // the core takes fresh broker keys once its acus change (the first config) and reconnects with them: the door
      // can be opened through the cloud once that link is up
      AppRun.await("the link to the cloud", () -> {
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        return helium.connections.stream().distinct().count() >= 2 && com.garlero.riseliving.ui.resident.automation.openpath.OpenPathHelper
            .Companion.getInstance(app).getOpenPathDoorList().stream().allMatch(item -> item.isRemoteUnlockAvailable);
      });
      // the doors' readers come in range: the core's scan hears their advertisements; both doors can be slid
      App.dataManager.showOpenPathSwipeEffectDemo(false);
      // GPS and Bluetooth on where the app's integration helper reads them: the helper outlives the class's earlier
      // tests (a static; Robolectric makes a new application and Bluetooth adapter for each) and keeps the location
      // service and the adapter it was first made with, as a phone's process keeps its one adapter
      Object helper = com.garlero.riseliving.ui.resident.automation.IntegrationHelper.Companion.getInstance(app);
      java.lang.reflect.Field adapter = helper.getClass().getDeclaredField("bluetoothAdapter");
      adapter.setAccessible(true);
      Shadows.shadowOf((android.bluetooth.BluetoothAdapter) adapter.get(helper)).setEnabled(true);
      Shadows.shadowOf((android.location.LocationManager) ((com.garlero.riseliving.ui.resident.automation.IntegrationHelper) helper)
          .getContext().getSystemService(android.content.Context.LOCATION_SERVICE)).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
      android.bluetooth.le.ScanResult[] adverts = {
          openPathReader("00:11:22:33:44:62", helium.readerId(AppBackend.PROPERTY_ID, "Pool gate"), -60),
          openPathReader("00:11:22:33:44:63", helium.readerId(AppBackend.PROPERTY_ID, "Bike cage"), -60)};
      RecyclerView doors = AppRun.await("both doors in range", () -> {
        for (android.bluetooth.le.ScanCallback c : Shadows.shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks())
          if (c.getClass().getName().startsWith("no.nordicsemi"))
            for (android.bluetooth.le.ScanResult advert : adverts) c.onScanResult(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES, advert);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        RecyclerView list = openPath.itemView.findViewById(R.id.flOpenPathDoor).findViewById(R.id.rvData);
        return list != null && list.getChildCount() == 2 && list.getChildAt(0).findViewById(R.id.sliderButton).isEnabled()
            && list.getChildAt(1).findViewById(R.id.sliderButton).isEnabled() ? list : null;
      });
      View door = doors.getChildAt(0);
      assertEquals("Pool gate", ((TextView) door.findViewById(R.id.tvMainTitle)).getText().toString());
      assertEquals("Bike cage", ((TextView) doors.getChildAt(1).findViewById(R.id.tvMainTitle)).getText().toString());
      // slid open: the unlock goes to the cloud over MQTT, which opens the door and answers; the app logs the opening
      slide(door.findViewById(R.id.sliderButton));
      assertEquals(View.VISIBLE, door.findViewById(R.id.llDoorOpenHelper).getVisibility());
      AppRun.await("the door opened", () -> !helium.unlocks.isEmpty());
      assertEquals("Pool gate", AppBackend.s(helium.unlocks.get(0), "entry"));
      String resident = AppBackend.s(LocalBackendApp.backend().userByEmail(AppBackend.RESIDENT_EMAIL), "_id");
      AppRun.await("the opening logged", () -> !LocalBackendApp.backend().where("access_log", e -> resident.equals(AppBackend.s(e, "users_id"))
          && e.has("platform_type") && e.get("platform_type").getAsInt() == 3 && e.get("status").getAsBoolean()).isEmpty());
      JsonObject credential = helium.credentials.values().iterator().next();
      assertEquals(AppBackend.RESIDENT_EMAIL, AppBackend.s(credential, "email"));
      assertEquals("Android", AppBackend.s(credential.getAsJsonObject("lastSync"), "os"));
      assertEquals(credential.get("mobileId").getAsInt(), credential.getAsJsonObject("lastSync").get("mobileId").getAsInt());
    } finally {
      javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(systemTls);
      System.clearProperty("javax.net.ssl.trustStore");
      System.clearProperty("javax.net.ssl.trustStorePassword");
      System.clearProperty("javax.net.ssl.trustStoreType");
      anchors.delete();
      helium.stop();
    }
  }

  /**
   * What an OpenPath reader advertises: the OpenPath service and a name carrying its environment's tag ("t", the test
   * environment of the set-up token's opal) and its reader id (no connection asked).
   */
  private static android.bluetooth.le.ScanResult openPathReader(String address, int readerId, int rssi) {
    byte[] id = new byte[12];
    java.nio.ByteBuffer.wrap(id).order(java.nio.ByteOrder.LITTLE_ENDIAN).putInt(readerId);
    byte[] name = ("oprtA" + java.util.Base64.getEncoder().encodeToString(id)).getBytes(java.nio.charset.StandardCharsets.US_ASCII);
    java.io.ByteArrayOutputStream ad = new java.io.ByteArrayOutputStream();
    ad.writeBytes(new byte[]{3, 0x03, 0x04, (byte) 0xFE});
    ad.write(name.length + 1);
    ad.write(0x09);
    ad.writeBytes(name);
    try {
      java.lang.reflect.Method parse = android.bluetooth.le.ScanRecord.class.getDeclaredMethod("parseFromBytes", byte[].class);
      return new android.bluetooth.le.ScanResult(android.bluetooth.BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address),
          (android.bluetooth.le.ScanRecord) parse.invoke(null, (Object) ad.toByteArray()), rssi, android.os.SystemClock.elapsedRealtimeNanos());
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  /**
   * The resident signs in to the BluBox cloud from its row; the phone's card comes from the cloud and is shown;
   * two readers advertising nearby are both listed as doors; sliding one hands the card's credential to that reader,
   * which opens: the app says so and the backend logs it.
   */
  @Test
  public void bluboxLoginAndOpenDoor() throws Exception {
    BluSkyCloud cloud = new BluSkyCloud(0);
    cloud.start();
    BluSKY_Constants.QA_URL = cloud.baseUrl();
    try {
      MobileKeys.BluPointReader lobby = new MobileKeys.BluPointReader("00:11:22:33:44:01", "Lobby", cloud.keySetId, cloud.keySetKey);
      MkaListActivity keys = MobileKeys.openKeys("blubox", "{\"enabled\":true}");
      // the Bluetooth permissions the app holds (Android 12 on): the SDK scans and connects only with them
      Shadows.shadowOf(keys.getApplication())
          .grantPermissions(android.Manifest.permission.BLUETOOTH_SCAN, android.Manifest.permission.BLUETOOTH_CONNECT);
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

      android.bluetooth.le.ScanCallback scan = AppRun.await("the reader scan", () -> {
        java.util.Set<android.bluetooth.le.ScanCallback> callbacks = Shadows.shadowOf(
            android.bluetooth.BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks();
        return callbacks.isEmpty() ? null : callbacks.iterator().next();
      });
      // two readers advertise, over and over as readers do: each is listed as a door
      Runnable advertise = () -> {
        scan.onScanResult(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES, MobileKeys.bluPoint("00:11:22:33:44:01", "Lobby", -50));
        scan.onScanResult(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES, MobileKeys.bluPoint("00:11:22:33:44:02", "Garage", -60));
      };
      RecyclerView doors = AppRun.await("the doors", () -> {
        advertise.run();
        RecyclerView r = blubox.itemView.findViewById(R.id.flBluboxDoor).findViewById(R.id.rvData);
        return r != null && r.getAdapter().getItemCount() == 2 && r.getChildCount() > 0 ? r : null;
      });
      java.util.Map<String, View> rows = new java.util.HashMap<>();
      for (int i = 0; i < 2; i++) {
        doors.scrollToPosition(i);
        AppRun.settle();
        View row = doors.findViewHolderForAdapterPosition(i).itemView;
        rows.put(((TextView) row.findViewById(R.id.tvMainTitle)).getText().toString(), row);
      }
      assertEquals(java.util.Set.of("Lobby", "Garage"), rows.keySet());

      advertise.run();
      slide(rows.get("Lobby").findViewById(R.id.sliderButton));
      AppRun.await("the door opened", () -> {
        advertise.run();
        return AppRun.withText(keys.getWindow().getDecorView(), keys.getString(R.string.blubox_access_granted));
      });
      assertEquals(java.util.List.of("E5"), lobby.opened);
      AppRun.await("the access log", () -> !LocalBackendApp.backend().where("access_log", e -> e.has("reader_info")
          && "Lobby".equals(AppBackend.s(e.getAsJsonObject("reader_info"), "label")) && e.get("status").getAsBoolean()).isEmpty());
    } finally {
      cloud.stop();
    }
  }

  /** A staff member opens the property's Schlage doors from the service menu and slides a common door open. */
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
    // the rows made anew (here by setting the adapter again): the nearby section goes into the new first row
    list.setAdapter(list.getAdapter());
    AppRun.await("the nearby section in the new first row", () -> list.findViewHolderForAdapterPosition(0) != null
        && ((android.view.ViewGroup) list.findViewHolderForAdapterPosition(0).itemView).getChildCount() == 1);
    list.scrollToPosition(list.getAdapter().getItemCount() - 1);
    View name = AppRun.await("the common door", () -> AppRun.withText(list, "Roof deck"));
    View row = name;
    while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
    slide(row.findViewById(R.id.sliderButton));
    AppRun.await("the door opened", () -> !backend.where("access_log",
        e -> "Roof deck".equals(AppBackend.s(e, "door")) && "schlage".equals(AppBackend.s(e, "via"))).isEmpty());
  }

  /**
   * The Schlage row takes the backend's credentials, enrolls the phone with the access hub (its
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

  /**
   * The Proxy sign-in's location page, Allow: with location already allowed (also in the background) there is nothing left to ask,
   * and Allow goes on to the confirmation. Signed out again as the app's logout does, so the class's other tests start
   * signed out.
   */
  @Test
  public void proxyAllowWithLocationGrantedConfirms() throws Exception {
    ProxyCloud cloud = new ProxyCloud(8072); // R.string.proxy_api_base_url
    cloud.start();
    try {
      MkaListActivity keys = MobileKeys.openKeys("proxy", "{\"enabled\":true}");
      Shadows.shadowOf(keys.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
      Shadows.shadowOf(keys.getSystemService(android.location.LocationManager.class)).setLocationEnabled(true);
      TextView action = MobileKeys.row(keys, ProxyViewHolder.class).itemView.findViewById(R.id.tvShowHideDoor);
      AppRun.await("the sign-in button", () -> "Sign in to Proxy".contentEquals(action.getText()));
      AppRun.clickOn(action);
      android.content.Intent signIn = AppRun.await("the SDK's sign-in", () -> Shadows.shadowOf(keys).getNextStartedActivityForResult()).intent;
      co.rallaro.sdk.ui.AuthActivity auth = org.robolectric.Robolectric.buildActivity(co.rallaro.sdk.ui.AuthActivity.class, signIn).setup().get();
      androidx.viewpager.widget.ViewPager pages = auth.findViewById(R.id.pager);
      AppRun.click(AppRun.fragment(auth, co.rallaro.sdk.ui.fragments.WelcomeFragment.class).getView(), R.id.sign_in);
      String code = AppRun.await("the mailed code", () -> cloud.codeSentTo(AppBackend.RESIDENT_EMAIL));
      AppRun.await("the code page", () -> pages.getCurrentItem() == 1);
      View verify = AppRun.fragment(auth, co.rallaro.sdk.ui.fragments.VerifyFragment.class).getView();
      AppRun.type(verify, R.id.input_code, code);
      AppRun.click(verify, R.id.done);
      // no Play services here to confirm the location settings: the location page is offered
      AppRun.await("the location page", () -> pages.getCurrentItem() == 2);
      AppRun.click(AppRun.shown(auth, co.rallaro.sdk.ui.fragments.LocationFragment.class).getView(), R.id.allow);
      AppRun.await("the confirmation page", () -> pages.getCurrentItem() == 4);
      AppRun.shown(auth, co.rallaro.sdk.ui.fragments.ConfirmationFragment.class);
    } finally {
      com.garlero.riseliving.ui.resident.automation.proxy.ProxyHelper.Companion.getInstance(RuntimeEnvironment.getApplication()).logout();
      cloud.stop();
    }
  }

  /**
   * The Proxy row loads the property's Proxy app key; its sign-in opens the Proxy SDK's sign-in with the resident's
   * e-mail: the code mailed by the Proxy cloud (a wrong one refused), signed in, and the row shows the card's building.
   * The SDK's scan hears a reader of the building, whose door the cloud resolves and the row lists; sliding it writes the
   * cloud's unlock token to the reader, which opens, and the backend logs the opening.
   */
  @Test
  public void proxySignInAndOpenDoor() throws Exception {
    ProxyCloud cloud = new ProxyCloud(8072); // R.string.proxy_api_base_url
    cloud.start();
    try {
      MkaListActivity keys = MobileKeys.openKeys("proxy", "{\"enabled\":true}");
      // the phone's location is on and the app may use it in the background
      Shadows.shadowOf(keys.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_BACKGROUND_LOCATION);
      Shadows.shadowOf(keys.getSystemService(android.location.LocationManager.class)).setLocationEnabled(true);
      // the swipe demo has been seen: its timer would move the slider under the test's own slide
      App.dataManager.setProxySwipeDemoShow(false);
      ProxyViewHolder proxy = MobileKeys.row(keys, ProxyViewHolder.class);
      TextView action = proxy.itemView.findViewById(R.id.tvShowHideDoor);
      AppRun.await("the sign-in button", () -> "Sign in to Proxy".contentEquals(action.getText()));
      assertEquals("proxy-local-key", App.dataManager.getProxyAppId());
      AppRun.clickOn(action);
      android.content.Intent signIn = AppRun.await("the SDK's sign-in", () -> Shadows.shadowOf(keys).getNextStartedActivityForResult()).intent;
      co.rallaro.sdk.ui.AuthActivity auth = org.robolectric.Robolectric.buildActivity(co.rallaro.sdk.ui.AuthActivity.class, signIn).setup().get();
      androidx.viewpager.widget.ViewPager pages = auth.findViewById(R.id.pager);
      AppRun.click(AppRun.fragment(auth, co.rallaro.sdk.ui.fragments.WelcomeFragment.class).getView(), R.id.sign_in);
      String code = AppRun.await("the mailed code", () -> cloud.codeSentTo(AppBackend.RESIDENT_EMAIL));
      AppRun.await("the code page", () -> pages.getCurrentItem() == 1);
      View verify = AppRun.fragment(auth, co.rallaro.sdk.ui.fragments.VerifyFragment.class).getView();
      // a wrong code: the cloud refuses it and the page stays
      AppRun.type(verify, R.id.input_code, code.substring(1) + (code.charAt(0) == '9' ? '0' : (char) (code.charAt(0) + 1)));
      AppRun.click(verify, R.id.done);
      AppRun.await("the refusal", () -> cloud.requests.stream().anyMatch(r -> r.startsWith("POST /v1/oauth/token")) && verify.findViewById(R.id.done).isEnabled());
      assertFalse(co.rallaro.sdk.ProxySDK.isAuth());
      assertEquals(1, pages.getCurrentItem());
      AppRun.type(verify, R.id.input_code, code);
      AppRun.click(verify, R.id.done);
      AppRun.await("signed in", () -> pages.getCurrentItem() > 1);
      // no Play services here to confirm the location settings: the location page is offered, and passed
      AppRun.click(AppRun.shown(auth, co.rallaro.sdk.ui.fragments.LocationFragment.class).getView(), R.id.deny);
      assertTrue(co.rallaro.sdk.ProxySDK.isAuth());
      AppRun.click(AppRun.shown(auth, co.rallaro.sdk.ui.fragments.ConfirmationFragment.class).getView(), R.id.done);
      assertTrue(auth.isFinishing());
      Runnable system = MobileKeys.runServices(co.rallaro.sdk.services.BleScannerService.class, co.rallaro.sdk.services.BleAdvertiserService.class);
      Shadows.shadowOf(keys).receiveResult(signIn, Shadows.shadowOf(auth).getResultCode(), null);
      TextView orgName = proxy.itemView.findViewById(R.id.tvOrgName);
      AppRun.await("the card", () -> "Riverside Apartments".contentEquals(orgName.getText()));
      system.run();
      // a reader of the building in range: its door is listed, and sliding it opens it
      JsonObject lobby = cloud.reader("Lobby door");
      MobileKeys.ProxyReader reader = new MobileKeys.ProxyReader("00:11:22:33:44:77", AppBackend.s(lobby, "presenceId"), AppBackend.s(lobby, "key"));
      View door = AppRun.await("the door", () -> {
        reader.advertise();
        RecyclerView doors = proxy.itemView.findViewById(R.id.flProxyDoor).findViewById(R.id.rvData);
        return doors != null && doors.getChildCount() == 1 ? doors.getChildAt(0) : null;
      });
      assertEquals("Lobby door", ((TextView) door.findViewById(R.id.tvMainTitle)).getText().toString());
      slide(door.findViewById(R.id.sliderButton));
      // the row shows the door opening, the reader takes the cloud's unlock token and opens, and the opening is logged
      assertEquals(View.VISIBLE, door.findViewById(R.id.llDoorOpenHelper).getVisibility());
      assertEquals("Lobby door", ((TextView) door.findViewById(R.id.tvOpenDoorTitle)).getText().toString());
      AppRun.await("the door opened", () -> !reader.opened.isEmpty());
      String resident = AppBackend.s(LocalBackendApp.backend().userByEmail(AppBackend.RESIDENT_EMAIL), "_id");
      AppRun.await("the access log", () -> !LocalBackendApp.backend().where("access_log", e -> resident.equals(AppBackend.s(e, "users_id"))
          && e.has("platform_type") && e.get("platform_type").getAsInt() == 10 && e.get("status").getAsBoolean()
          && "Lobby door".equals(AppBackend.s(e.getAsJsonObject("reader_info"), "label"))).isEmpty());
    } finally {
      cloud.stop();
    }
  }
}
