package com.norvevik.mobileaccesscore;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Vibrator;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import com.amazonaws.auth.BasicSessionCredentials;
import com.amazonaws.internal.StaticCredentialsProvider;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Long-lived service that owns the reader, entry and ACU state, the MQTT client and three
 * background threads. A single instance is exposed through getInstance() while it is alive.
 */
public class OpenpathForegroundService extends Service {
  static String prefsName;

  // Notification channel ids
  private static String channelId;
  private static String foregroundChannelId;

  /**
   * Holds the creation time in seconds with a fractional part; for example 1234567890123 ms
   * becomes 1234567890.123.
   */
  private static double clockScale = 0;

  // Handlers for the service, network and wifi threads
  Handler backgroundHandler;
  private Intent launchIntent;
  Handler mainHandler;
  Handler wifiHandler;
  private HandlerThread commandThread;
  private HandlerThread commandThread2;

  private Runnable heartbeatTask;

  private HandlerThread handlerThread;
  private boolean initialized = false;

  private LocalBinder binder = new LocalBinder();
  MqttClientManager mqttClient;

  /**
   * RSSI thresholds in dBm. They are overwritten from preferences in loadUserInfo.
   */
  int connectRssi = -80;
  int connectRssiFallback = -95;
  String userOpal = null;
  boolean paused = false;
  private SparseArray<String> readerNames = new SparseArray<>();
  private SparseArray<String> deviceTypes = new SparseArray<>();
  SparseIntArray readerToAcu = new SparseIntArray();
  SparseArray<ArrayList<Integer>> readerEntries = new SparseArray<>();
  SparseBooleanArray readerEnabled = new SparseBooleanArray();

  SparseIntArray keyPriority = new SparseIntArray();
  SparseBooleanArray entryFlags = new SparseBooleanArray();
  SparseIntArray attemptCounts = new SparseIntArray();
  SparseArray<Boolean> keyStatusFlag = new SparseArray<>();

  int mobileId;
  private ArrayList<Integer> entryIds = new ArrayList<>();
  private SparseArray<String> entryNames = new SparseArray<>();
  private SparseArray<String> descriptions = new SparseArray<>();
  SparseIntArray entryReaderIds = new SparseIntArray();
  private SparseArray<String> entryDefaultStates = new SparseArray<>();
  SparseArray<Boolean> confirmations = new SparseArray<>();
  byte[] encryptionKey;
  SparseArray<String> acuHostNames = new SparseArray<>();
  private JSONObject cachedItems = null;
  private OpenpathLogging logging;
  private String deviceName = "";
  private String lastReaderState = "";
  private String lastCommand = "";
  private OpenpathUserSettings userSettings = null;
  private ArrayList<OpenpathItem> items = new ArrayList<>();
  private ArrayList<OpenpathLockdownPlan> lockdownPlans = new ArrayList<>();
  CredentialStore credentialStore;
  private com.norvevik.mobileaccesscore.ReaderManager bleManager;
  MovementDetector lockdownManager;
  KpiTracker stateManager;
  WifiServiceDiscovery accessState;
  GeofenceManager deviceMonitor;

  private SparseArray<Runnable> delayedTasks = new SparseArray<>();
  private boolean connected = false;
  Vibrator vibrator;
  private SparseArray<JSONObject> acuConfigs = new SparseArray<>();
  private SparseArray<JSONObject> pendingResponses = new SparseArray<>();
  private long lastRefreshTime = 0;

  private boolean refreshPending = false;
  private boolean bound = false;
  private boolean foregroundActive = false;

  // Server environment
  String domain;

  String userAgent;

  // Credential management and user session data
  private int credentialId;

  private String heliumEndpoint;

  // Service state flags for UI and operation mode
  boolean activityVisible = false;
  boolean backgroundAllowed = true;
  private boolean bluetoothReceiverRegistered = false;

  private boolean bleActive = false;

  private boolean alwaysScan = false;

  // Checks internet connectivity and refreshes MQTT when connected
  private Runnable connectivityCheck = () -> {
    if (isNetworkConnected()) {
      OpenpathLogging.v("internet connected");
      refreshMqttCredentials();
      refreshMqttIfNeeded();
    } else OpenpathLogging.v("internet disconnected");

    notifyInternetStatus();
  };

  // Service instance for static access
  private static OpenpathForegroundService instance;

  private OpenpathMobileAccessCore.OpenpathEventHandler eventHandler;

  private final BroadcastReceiver bluetoothStateReceiver = new PendingRequest(this);

  private ReaderManager.ReaderEnvironment entryManagerListener =
      new OpenpathSslContextFactory(this);

  /**
   * Ends the scan window opened by startPendingWindow and lets checkScanning re-evaluate without
   * the forced BLE flag.
   */
  private Runnable pendingWindowEnd =
      () -> {
        bleActive = false;
        checkScanning();
      };

  /**
   * Recomputes remote-unlock availability and reports only the items whose flag actually changed.
   * An item counts as available when the host of its ACU has been resolved on the local network or
   * MQTT is connected.
   */
  final void updateRemoteUnlockStatus() {
    ArrayList<OpenpathItem> items = new ArrayList<>();

    // Only readers linked to more than one entry are considered here.
    for (int index = 0; index < readerEntries.size(); index++) {
      int id = readerEntries.keyAt(index);
      if (readerEntries.get(id).size() > 1) {
        int acuId = readerToAcu.get(id);
        boolean state =
            (accessState.resolvedHosts.get(acuHostNames.get(acuId)) != null
                || mqttClient.isConnected());
        OpenpathItem r = findItem(id, "reader");
        if ((r != null) && (r.isRemoteUnlockAvailable != state)) {
          r.isRemoteUnlockAvailable = state;
          items.add(r);
        }
      }
    }

    for (int id : entryIds) {
      int acuId = entryReaderIds.get(id);
      boolean state =
          (accessState.resolvedHosts.get(acuHostNames.get(acuId)) != null
              || mqttClient.isConnected());

      OpenpathItem r = findItem(id, "entry");
      if ((r != null) && (r.isRemoteUnlockAvailable != state)) {
        r.isRemoteUnlockAvailable = state;
        items.add(r);
      }
    }

    // Nothing is sent when no flag changed or no listener is attached.
    if (items.size() > 0 && eventHandler != null) {
      OpenpathLogging.v("update items remote unlock");

      stateManager.incrementStopCount();
      eventHandler.onItemsUpdated(items);
    }
  }

  @Override
  public IBinder onBind(Intent intent) {
    OpenpathLogging.v("service bound");
    return binder;
  }

  @Override
  public void onCreate() {
    super.onCreate();

    instance = this;

    // Scales milliseconds to seconds; the cast keeps the fraction.
    clockScale = (double) System.currentTimeMillis() / 1000;

    stateManager = new KpiTracker(this);
    stateManager.start3();
    stateManager.incrementWarnCount();

    SharedPreferences prefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE);

    String appName = prefs.getString("app-name", "Entryway");

    // The service, network and wifi work run on separate background loopers, so a slow network
    // call does not block the service queue.
    handlerThread = new HandlerThread("service", android.os.Process.THREAD_PRIORITY_BACKGROUND);
    commandThread = new HandlerThread("network", android.os.Process.THREAD_PRIORITY_BACKGROUND);
    commandThread2 = new HandlerThread("wifi", android.os.Process.THREAD_PRIORITY_BACKGROUND);

    handlerThread.start();
    commandThread.start();
    commandThread2.start();

    mainHandler = new Handler(handlerThread.getLooper());
    backgroundHandler = new Handler(commandThread.getLooper());
    wifiHandler = new Handler(commandThread2.getLooper());

    vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

    userAgent = entryManagerListener.getAuthToken();

    // Channels exist only from API 26. The foreground channel uses minimum importance and the
    // user-facing channel uses default importance.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      createNotificationChannel(
          foregroundChannelId, "Foreground Service Notification", "Foreground Service Notification", NotificationManager.IMPORTANCE_MIN,
          false);

      createNotificationChannel(
          channelId, appName + " Notifications", appName + " Notifications",
          NotificationManager.IMPORTANCE_DEFAULT, true);
    }
  }

  @Override
  public void onDestroy() {
    OpenpathLogging.v("service destroy");
    releaseResources();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    OpenpathLogging.v("service on start");

    stateManager.incrementBatchSize();

    // This runs on every start command, so initialize() is expected to tolerate repeated calls.
    initialize();

    // With stop-with-task set, the system does not recreate the service after a kill. Otherwise it
    // is restarted and the last intent is redelivered.
    if (isStopWithTask()) {
      OpenpathLogging.v("service starting not sticky");
      return START_NOT_STICKY;
    } else {
      OpenpathLogging.v("service starting sticky");
      return START_REDELIVER_INTENT;
    }
  }

  @Override
  public void onTaskRemoved(Intent rootIntent) {
    OpenpathLogging.v(
        "service task removed " + hasUserOpal() + " " + isStopWithTask());

    // The service keeps running after the task is swiped away only when a user is signed in and
    // stop-with-task is off.
    if (!hasUserOpal() || isStopWithTask()) {
      OpenpathLogging.v("stopping service");
      foregroundActive = false;

      stopForeground(true);

      cancelAlarm();
      stopSelf();
    }
  }

  @Override
  public boolean onUnbind(Intent intent) {
    OpenpathLogging.v("service unbound");

    // Losing the last bound client is treated the same as the app going to the background.
    onBackground();
    return super.onUnbind(intent);
  }

  private void notifyBatteryOptimization() {
    boolean state = isBatteryOptimizationIgnored();

    OpenpathLogging.v("isBatteryOptimizationDisabled " + state);
    if (eventHandler != null) {
      stateManager.incrementStopCount();
      eventHandler.onBatteryOptimizationStatusChanged(state);
    }
  }

  final void notifyBluetoothStatus() {
    boolean state = bleManager.isInside();
    boolean scanning = bleManager.isScannerActive() && !state;
    OpenpathLogging.v("isBluetoothOn: " + state);

    if (eventHandler != null) {
      stateManager.incrementStopCount();
      eventHandler.onBluetoothStatusChanged(state, scanning);
    }
  }

  // Notify listeners of internet status changes
  private void notifyInternetStatus() {
    ConnectivityManager connectivityManager =
        (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo networkInfo =
        connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;

    boolean status = (networkInfo != null && networkInfo.isConnectedOrConnecting());
    OpenpathLogging.v("isInternetConnected " + status);

    if (eventHandler != null) {
      stateManager.incrementStopCount();
      eventHandler.onInternetStatusChanged(status);
    }
  }

  final void notifyLocationStatus() {
    boolean state = isLocationEnabled();
    boolean gpsState = bleManager.isEnabled();
    boolean gpsBackgroundActiveState = hasBackgroundLocationPermission();

    OpenpathLogging.v(
        "isLocationOn "
            + state
            + " hasLocationPermission "
            + gpsState
            + " hasBackgroundLocationPermission "
            + gpsBackgroundActiveState);

    if (eventHandler != null) {
      OpenpathLocationStatus options =
          new OpenpathLocationStatus(state, gpsState, gpsBackgroundActiveState);
      stateManager.incrementStopCount();
      eventHandler.onLocationStatusChanged(options);
    }
  }

  /**
   * A lastRefreshTime of -1 blocks credential refresh until startRecovery resets it to 0. Paused,
   * not-yet-initialized, signed-out or already-refreshing states also block it, as does being in
   * the background when background use is disallowed.
   */
  private boolean isReadyForCredentials() {
    return initialized
        && (userOpal != null)
        && !paused
        && !refreshPending
        && (activityVisible || backgroundAllowed)
        && lastRefreshTime != -1;
  }

  /**
   * Connects only when signed in, not already connected or connecting, and credentials are
   * present. If a refresh is pending, it still connects once bound is set.
   */
  final void refreshMqttIfNeeded() {
    if (userOpal != null) {
      if (!refreshPending || bound) {
        if (!mqttClient.isConnected()) {
          if (!mqttClient.connecting && mqttClient.hasCredentials) {
            mqttClient.connect();
          }
        }
      }
    }
  }

  // True when the device has a secure lock and the keyguard is not currently shown
  private boolean isSecureDeviceUnlocked() {
    KeyguardManager km = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);

    boolean deviceSecure = false;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      deviceSecure = km != null && km.isDeviceSecure();
    } else {
      deviceSecure = isPatternLockEnabled(this) || isDeviceSecure(this);
    }

    // A missing KeyguardManager is treated as the keyguard not being shown. A device without a
    // secure lock always returns false.
    return (deviceSecure && (km == null || !km.inKeyguardRestrictedInputMode()));
  }

  // Synchronized credential refresh check
  final synchronized void refreshMqttCredentials() {
    OpenpathLogging.v(
        "check refresh mqtt credentials "
            + userOpal
            + " "
            + refreshPending
            + " "
            + lastRefreshTime);

    if (isReadyForCredentials() && isCredentialsExpired()) {
      bound = false;
      scheduleMqttCredentialsRefresh();
    }
  }

  /**
   * Brings the foreground notification back when returning to the app after it was dropped, but
   * only when the service should survive the task.
   */
  private void restartIfNeeded() {
    if (hasUserOpal() && !isStopWithTask() && !foregroundActive) {
      startForegroundNotification();
    }
  }

  /**
   * userOpal is cleared first so any callback still running sees a signed-out state. Each handler
   * queue is emptied before its thread quits, so no queued task runs against released components.
   * The static instance is dropped last.
   */
  private void releaseResources() {
    userOpal = null;

    if (bleManager != null) {
      bleManager.stop();
    }

    if (bluetoothReceiverRegistered) {
      unregisterReceiver(bluetoothStateReceiver);
    }

    if (lockdownManager != null) {
      lockdownManager.shutdown();
    }

    if (deviceMonitor != null) {
      deviceMonitor.stop();
    }

    if (accessState != null) {
      accessState.shutdown();
    }

    if (mqttClient != null) {
      mqttClient.stop();
    }

    if (stateManager != null) {
      stateManager.shutdown();
    }

    if (logging != null) {
      logging.stop();
    }

    if (backgroundHandler != null) {
      backgroundHandler.removeCallbacksAndMessages(null);
    }

    if (commandThread != null) {
      commandThread.quit();
    }

    if (mainHandler != null) {
      mainHandler.removeCallbacksAndMessages(null);
    }

    if (handlerThread != null) {
      handlerThread.quit();
    }

    if (wifiHandler != null) {
      wifiHandler.removeCallbacksAndMessages(null);
    }

    if (commandThread2 != null) {
      commandThread2.quit();
    }

    instance = null;
  }

  // Build and cache entry state permissions from ACU configurations
  private JSONObject buildEntryStatePermissions() throws JSONException {
    // Built once and cached. Loading new ACU configs does not rebuild it unless cachedItems is
    // reset to null.
    if (cachedItems == null) {
      OpenpathLogging.v("generating entry state permissions");

      cachedItems = new JSONObject();

      JSONArray entryStates;
      for (int index = 0; index < acuConfigs.size(); index++) {
        JSONObject config = acuConfigs.get(acuConfigs.keyAt(index));
        entryStates = config.getJSONArray("entryStates");

        for (int s = 0; s < entryStates.length(); s++) {
          JSONObject entryState = entryStates.getJSONObject(s);
          JSONArray methods = entryState.getJSONArray("triggerMethodCodes");

          // An unlocked state grants remote unlock and touch by default. A locked state with an
          // empty trigger list is reported as no-access.
          boolean isUnlocked = !entryState.getBoolean("isLocked");
          boolean isNoAccess = entryState.getBoolean("isLocked") && methods != null && methods.length() == 0;
          boolean allowsRemoteUnlock = isUnlocked, allowsTouch = isUnlocked, allowsOverride = false;

          if (methods != null) {
            for (int m = 0; m < methods.length(); m++) {
              // Each trigger code must have at least three colon-separated parts. For example,
              // "mobile:cloud:override" sets both allowsRemoteUnlock and allowsOverride, and any
              // third part beginning with "touch" sets allowsTouch.
              String[] parts = methods.getString(m).split(":");

              if (parts[0].equals("mobile") && (parts[1].equals("wifi") || parts[1].equals("cloud"))) {
                allowsRemoteUnlock = true;
              }

              if (parts[2].startsWith("touch")) {
                allowsTouch = true;
              }

              if (parts[2].equals("override")) {
                allowsOverride = true;
              }
            }
          }

          JSONObject options = new JSONObject();
          options.put("isUnlocked", isUnlocked);
          options.put("isNoAccess", isNoAccess);
          options.put("allowsRemoteUnlock", allowsRemoteUnlock);
          options.put("allowsTouch", allowsTouch);
          options.put("allowsOverride", allowsOverride);

          // Keyed by the state code. When two ACUs define the same code, the one iterated later
          // overwrites the earlier one.
          cachedItems.put(entryState.getString("code"), options);
        }
      }
    }

    return cachedItems;
  }

  static OpenpathForegroundService getInstance() {
    return instance;
  }

  // Find the readers associated with the entryId
  private ArrayList<Integer> findReaderIds(int entryId) {
    ArrayList<Integer> entryAcuIds = getEntryPlanIds(entryId);
    ArrayList<Integer> temp = new ArrayList<>();
    for (Integer acuId : entryAcuIds) {
      for (int index = 0; index < readerToAcu.size(); index++) {
        int readerId = readerToAcu.keyAt(index);
        if (readerToAcu.get(readerId) == acuId && !temp.contains(readerId)) {
          temp.add(readerId);
        }
      }
    }
    return temp;
  }

  // Parse and update ACU configuration from a payload
  private boolean updateAcuConfig(String payload) {
    try {
      JSONObject root = new JSONObject(payload);
      JSONObject acuConfig = root.getJSONObject("data").getJSONObject("acu_config");

      int acuId = acuConfig.getInt("acuId");

      // A config is replaced only when its ACU is new or its created_ts differs. Re-delivering the
      // same config returns false and is not stored again.
      if ((acuConfigs.indexOfKey(acuId) < 0)
          || (acuConfigs.get(acuId).getDouble("created_ts")
          != acuConfig.getDouble("created_ts"))) {

        // Persisted only while connected. During loadUserSavedData connected is false, so
        // replaying stored payloads does not write them back.
        if (connected) credentialStore.saveAcuConfig(userOpal, acuConfig.getString("acuOpal"), payload);

        acuConfigs.put(acuId, acuConfig);
        return true;
      }

    } catch (JSONException
        | NoSuchProviderException
        | KeyStoreException
        | InvalidAlgorithmParameterException
        | InvalidKeyException
        | UnrecoverableKeyException
        | CertificateException
        | NoSuchAlgorithmException
        | IOException
        | NoSuchPaddingException
        | BadPaddingException
        | IllegalBlockSizeException e) {
      OpenpathLogging.e("error updating acu config", e);
      return false;
    }

    return false;
  }

  /**
   * Same replace-on-change rule as updateAcuConfig, keyed by the numeric last segment of acuOpal
   * and compared on token.time.issue. A non-numeric segment throws NumberFormatException, which
   * these catches do not handle.
   */
  final boolean updateTokens(String payload) {
    try {
      JSONObject response = new JSONObject(payload).getJSONObject("data");
      String acuOpal = response.getString("acuOpal");

      int acuId = Integer.parseInt(lastSegment(acuOpal));

      if ((pendingResponses.indexOfKey(acuId) < 0)
          || (pendingResponses
          .get(acuId)
          .getJSONObject("token")
          .getJSONObject("time")
          .getDouble("issue")
          != response.getJSONObject("token").getJSONObject("time").getDouble("issue"))) {

        if (connected) credentialStore.saveAccessToken(userOpal, acuOpal, payload);

        pendingResponses.put(acuId, response);
        return true;
      }

    } catch (JSONException
        | IOException
        | NoSuchAlgorithmException
        | NoSuchPaddingException
        | InvalidKeyException
        | IllegalBlockSizeException
        | UnrecoverableKeyException
        | NoSuchProviderException
        | InvalidAlgorithmParameterException
        | KeyStoreException
        | BadPaddingException
        | CertificateException e) {
      OpenpathLogging.e("error updating tokens", e);
      return false;
    }

    return false;
  }

  private void connectMqtt(String clientId) {
    OpenpathLogging.v("update mqtt credentials");

    try {
      // The stored list is read by position as access key, secret key and session token, the order
      // BasicSessionCredentials takes.
      ArrayList<String> awsCredentials = credentialStore.getAwsCredentials().get(userOpal);

      if (awsCredentials != null) {
        BasicSessionCredentials sessionCredentials =
            new BasicSessionCredentials(
                awsCredentials.get(0), awsCredentials.get(1), awsCredentials.get(2));

        StaticCredentialsProvider credentialsProvider =
            new StaticCredentialsProvider(sessionCredentials);

        mqttClient.updateCredentials(clientId, credentialsProvider);

      } else {
        OpenpathLogging.e("error connecting to mqtt, user credentials are null");
      }
    } catch (InvalidKeyException
        | InvalidAlgorithmParameterException
        | NoSuchAlgorithmException
        | KeyStoreException
        | IllegalBlockSizeException
        | UnrecoverableKeyException
        | CertificateException
        | NoSuchProviderException
        | NoSuchPaddingException
        | BadPaddingException
        | IOException e) {
      OpenpathLogging.e("error connecting to mqtt", e);
    }
  }

  boolean isStopWithTask() {
    stateManager.incrementWarnCount();

    SharedPreferences prefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    return prefs.getBoolean("stop-with-task", false);
  }

  boolean hasBackgroundLocationPermission() {
    // Before API 29 there is no separate background-location permission, so the foreground
    // permission state is used instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      return checkSelfPermission(android.Manifest.permission.ACCESS_BACKGROUND_LOCATION)
          == PackageManager.PERMISSION_GRANTED;
    } else {
      return bleManager.isEnabled();
    }
  }

  boolean hasTlsCertificate() {
    boolean status = false;
    try {
      status = credentialStore.getCaCertificates(userOpal).length > 0;
    } catch (KeyStoreException
        | IOException
        | CertificateException
        | UnrecoverableKeyException
        | NoSuchAlgorithmException
        | NoSuchProviderException
        | NoSuchPaddingException
        | InvalidAlgorithmParameterException
        | InvalidKeyException e) {
      OpenpathLogging.e("error checking tls", e);
    }

    return status;
  }

  boolean isLocationEnabled() {
    LocationManager service = (LocationManager) getSystemService(LOCATION_SERVICE);
    return service != null && service.isProviderEnabled(LocationManager.GPS_PROVIDER);
  }

  boolean hasUserOpal() {
    // An empty string counts as signed out, as does null.
    return userOpal != null && !userOpal.equals("");
  }

  void loadUserInfo() {
    stateManager.incrementWarnCount();

    SharedPreferences prefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    if (prefs.contains("userOpal")) {
      domain = prefs.getString("env", null);
      userOpal = prefs.getString("userOpal", null);
      heliumEndpoint = prefs.getString("heliumEndpoint", null);

      if (heliumEndpoint == null) {
        updateEndpoint();
      }

      credentialId = prefs.getInt("credentialId", -1);
      mobileId = prefs.getInt("mobileId", -1);

      // Runs after credentialId and mobileId are loaded.
      encryptionKey = buildPacketHeader();

      OpenpathLogging.v(
          "loaded user info " + domain + " " + userOpal + " " + credentialId + " " + mobileId);

      Map<String, ?> data = prefs.getAll();
      // Per-entry and per-reader notification flags are stored as prefixed keys with a numeric id
      // suffix. A non-numeric suffix throws NumberFormatException.
      for (String key : data.keySet()) {
        if (key.startsWith("entry-notification-")) {
          int entryId = Integer.parseInt(key.replace("entry-notification-", ""));
          confirmations.put(entryId, prefs.getBoolean(key, false));
        } else if (key.startsWith("reader-notification-")) {
          int readerId = Integer.parseInt(key.replace("reader-notification-", ""));
          keyStatusFlag.put(readerId, prefs.getBoolean(key, false));
        }
      }

      connectRssi = prefs.getInt("connect-rssi", connectRssi);
      connectRssiFallback = prefs.getInt("connect-rssi", connectRssiFallback);

      alwaysScan = prefs.getBoolean("alwaysScan", false);
    }
  }

  void loadUserSavedData() {
    OpenpathLogging.v("load user saved data");

    // Cleared before replaying stored data so the updates are not written back to the store. Both
    // maps are reset so configs of a previous user do not survive.
    connected = false;
    try {
      pendingResponses = new SparseArray<>();
      acuConfigs = new SparseArray<>();

      HashMap<String, String> acuConfigSet = credentialStore.getAcuConfigs(userOpal);
      HashMap<String, String> accessTokenSet = credentialStore.getAccessTokens(userOpal);

      for (String configJson : acuConfigSet.values()) {
        updateAcuConfig(configJson);
      }

      for (String tokenJson : accessTokenSet.values()) {
        updateTokens(tokenJson);
      }

      // Debounced: repeated loads within 500 ms run reloadConfigsTask once.
      mainHandler.removeCallbacks(reloadConfigsTask);
      mainHandler.postDelayed(reloadConfigsTask, 500);

    } catch (IOException
        | CertificateException
        | UnrecoverableKeyException
        | NoSuchAlgorithmException
        | NoSuchPaddingException
        | InvalidAlgorithmParameterException
        | InvalidKeyException
        | NoSuchProviderException
        | BadPaddingException
        | IllegalBlockSizeException
        | KeyStoreException e) {
      OpenpathLogging.e("error setting acu config", e);
    }
  }

  void scheduleConnectivityCheck() {
    mainHandler.removeCallbacks(connectivityCheck);
    mainHandler.postDelayed(connectivityCheck, 500);
  }

  void onActivityPaused() {
    OpenpathLogging.v("activity paused " + activityVisible);

    // Pause and resume share one pending task and cancel each other. A quick pause/resume within
    // 250 ms therefore causes no background/foreground transition.
    if (heartbeatTask != null) mainHandler.removeCallbacks(heartbeatTask);

    if (activityVisible) {
      heartbeatTask = this::onBackground;
      mainHandler.postDelayed(heartbeatTask, 250);
    }
  }

  void onActivityResumed() {
    OpenpathLogging.v("activity resume " + activityVisible);

    if (heartbeatTask != null) mainHandler.removeCallbacks(heartbeatTask);

    if (!activityVisible) {
      heartbeatTask = () -> {
        restartIfNeeded();
        onForeground();
      };
      mainHandler.postDelayed(heartbeatTask, 250);
    }
  }

  /**
   * Forces BLE scanning on for 120000 ms (2 minutes). Calling again restarts the full window.
   */
  void startPendingWindow() {
    bleActive = true;
    mainHandler.removeCallbacks(pendingWindowEnd);
    mainHandler.postDelayed(pendingWindowEnd, 120000);
  }

  void startRecovery() {
    // -1 marks a stalled refresh. Recovery re-arms it with 0 and forces a new refresh; otherwise
    // it only reports status.
    if (lastRefreshTime == -1) {
      lastRefreshTime = 0;
      forceRefreshCredentials();
    } else {
      sendRestartStatus(false, false);
    }
  }

  /**
   * Publishes any cached state to the new listener first, then kicks off MQTT and credentials,
   * then pushes every status flag.
   */
  void startUp() {
    OpenpathLogging.v("start");

    if (userSettings != null) {
      publishUserSettings();
    }

    if (items.size() > 0) {
      publishItems();
    }

    if (lockdownPlans.size() > 0) {
      publishLockdownPlans();
    }

    refreshMqttIfNeeded();
    refreshMqttCredentials();
    scheduleForegroundStart();

    notifyBluetoothStatus();
    notifyInternetStatus();
    notifyLocationStatus();
    notifyBatteryOptimization();

    // The launch intent is handled once and then cleared, so a later startUp does not replay it.
    if (launchIntent != null) {
      handleNotificationIntent(launchIntent);
      launchIntent = null;
    }
  }
}
