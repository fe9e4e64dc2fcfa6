package com.norvevik.mobileaccesscore;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import com.amazonaws.auth.BasicSessionCredentials;
import com.amazonaws.internal.StaticCredentialsProvider;
import com.norvevik.mobileaccesscore.helium.CloudKey;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Security;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.spongycastle.jce.provider.BouncyCastleProvider;

public class OpenpathForegroundService extends Service {

    private static OpenpathForegroundService instance = null;

    private HandlerThread commandThread2;
    private Runnable heartbeatCallback;
    private boolean initialized = false;

    // binder
    private LocalBinder binder = new LocalBinder();

    // defaults
    int connectRssiFallback = -95; // rssi to connect at if zero

    // user info
    static String prefsName = "titanium-preferences";
    String userOpal = null;
    String domain;
    int mobileId;

    // app state
    boolean paused = false;

    // readers
    private SparseArray<String> readerNames = new SparseArray<>(); // names keyed by id
    private SparseArray<String> deviceTypes = new SparseArray<>(); // types keyed by id
    SparseIntArray readerToAcu = new SparseIntArray(); // acu ids keyed by id
    SparseArray<ArrayList<Integer>> readerEntries = new SparseArray<>(); // entry ids keyed by id
    SparseBooleanArray readerEnabled = new SparseBooleanArray(); // reader enabled flags keyed by id
    SparseIntArray keyPriority = new SparseIntArray(); // aes priority values keyed by reader id
    SparseBooleanArray entryFlags = new SparseBooleanArray(); // entry flags keyed by reader id
    SparseIntArray attemptCounts = new SparseIntArray(); // local connection attempt history keyed by reader id
    SparseArray<Boolean> keyStatusFlag = new SparseArray<>(); // key status flag keyed by reader id

    // entries
    private ArrayList<Integer> entryIds = new ArrayList<>(); // entry ids
    private SparseArray<String> entryNames = new SparseArray<>(); // names keyed by id
    private SparseArray<String> descriptions = new SparseArray<>(); // descriptions keyed by id
    SparseIntArray entryReaderIds = new SparseIntArray(); // reader entry ids keyed by entry id
    private SparseArray<String> entryDefaultStates = new SparseArray<>(); // entry default states keyed by entry id
    private SparseArray<String> entryColors = new SparseArray<>(); // colors keyed by entry id

    // acu's
    SparseArray<String> acuHostNames = new SparseArray<>(); // acu shadows keyed by acu id
    private SparseArray<ArrayList<Integer>> childIds = new SparseArray<>(); // child acu ids keyed by acu id

    // user info
    private JSONObject cachedItems = null;
    private String acuSummary = "";

    // device token
    private String deviceName = "";

    // ui state
    private String lastReaderState = "";
    private String lastCommand = "";

    // items
    private OpenpathUserSettings userSettings = null;
    private ArrayList<OpenpathItem> items = new ArrayList<>();
    private ArrayList<OpenpathOrderingItem> orderingItems = new ArrayList<>();

    // lockdown plans
    private ArrayList<OpenpathLockdownPlan> lockdownPlans = new ArrayList<>();

    // queued operations
    private SparseArray<Runnable> delayedTasks = new SparseArray<>();

    // web api
    private boolean connected = false;

    // acu summaries
    private SparseArray<JSONObject> acuConfigs = new SparseArray<>();

    // state handling
    private SparseArray<JSONObject> pendingResponses = new SparseArray<>();

    // subscriptions
    ArrayList<String> acceptedKeys = new ArrayList<>();

    // schedules
    SparseArray<JSONObject> entrySchedules = new SparseArray<>();

    // aws
    private int failureCount = 0;
    private long credentialValidMillis = 0;
    private long lastRefreshTime = 0;
    private boolean refreshPending = false;

    // amazon
    private boolean bound = false; // credentials were still valid when the refresh started

    // android
    private boolean foregroundActive = false;
    boolean activityVisible = false;
    private boolean bluetoothReceiverRegistered = false;
    private boolean locationReceiverRegistered = false;
    private boolean bleActive = false;

    // ble
    private double accuracy = 0.0;
    private static double clockScale = 0.0;

    // managers
    private OpenpathLogging logging;
    Handler mainHandler;
    Handler backgroundHandler;
    com.norvevik.mobileaccesscore.MqttClientManager mqttClient;
    CredentialStore credentialStore; // credential store
    private com.norvevik.mobileaccesscore.ReaderManager bleManager; // ble manager
    WifiServiceDiscovery accessState; // connection state manager
    GeofenceManager deviceMonitor; // device monitor
    MovementDetector lockdownManager; // lockdown manager
    KpiTracker stateManager; // state manager
    private OpenpathMobileAccessCore.OpenpathEventHandler eventHandler; // event sender
    private Intent launchIntent;

    private static String foregroundChannelId = "openpath-foreground";
    private static String channelId = "openpath";

    /**
     * Orders lockdown plans by name, which is the order listeners receive.
     */
    private class LockdownPlanComparator implements Comparator<OpenpathLockdownPlan> {
        @Override
        public int compare(OpenpathLockdownPlan o1, OpenpathLockdownPlan o2) {
            return o1.name.compareTo(o2.name);
        }
    }

    /**
     * Orders items by name; compareTo is case-sensitive.
     */
    private class ItemNameComparator implements Comparator<OpenpathItem> {
        @Override
        public int compare(OpenpathItem o1, OpenpathItem o2) {
            return o1.name.compareTo(o2.name);
        }
    }

    // reacts to internet connectivity changes
    private Runnable networkChangeRunnable = () -> {
        // On reconnect, credentials are refreshed and MQTT is restarted if needed. In both cases
        // listeners are told the new network status.
        if (isNetworkConnected()) {
            OpenpathLogging.v("internet connected");
            refreshMqttCredentials();
            refreshMqttIfNeeded();
        } else {
            OpenpathLogging.v("internet disconnected");
        }
        notifyNetworkStatus();
    };

    private final BroadcastReceiver bluetoothStateReceiver = new com.norvevik.mobileaccesscore.BluetoothStateReceiver(this);
    private final BroadcastReceiver locationModeReceiver = new com.norvevik.mobileaccesscore.LocationModeReceiver(this);
    private WifiServiceDiscovery.Listener shadowListener = new com.norvevik.mobileaccesscore.DiscoveryListener(this);
    private GeofenceManager.Listener readerListener = new com.norvevik.mobileaccesscore.GeofenceListener(this);
    private com.norvevik.mobileaccesscore.MqttClientManager.Listener mqttListener = new com.norvevik.mobileaccesscore.MqttListener(this);
    private com.norvevik.mobileaccesscore.ReaderEventListener entryListener = new com.norvevik.mobileaccesscore.ServiceReaderEventListener(this);
    private com.norvevik.mobileaccesscore.ReaderManager.Listener entryManagerListener = new com.norvevik.mobileaccesscore.ReaderManagerListener(this);
    private MovementDetector.Listener lockdownListener = new com.norvevik.mobileaccesscore.MovementListener(this);

    // retries when a credentials refresh does not finish in time
    private Runnable credentialsTimeout = () -> {
        OpenpathLogging.v("mqtt credentials refresh timed out, retrying");
        refreshPending = false;
        if (bound) {
            refreshShadowState();
        } else {
            refreshMqttCredentials();
        }
    };

    private Runnable bleResumeRunnable = () -> {
        bleActive = false;
        checkScanning();
    };

    static {
        Security.addProvider(new BouncyCastleProvider());
    }

    // gets list of reader records associated with multiple entries
    private ArrayList<Integer> getSharedReaderIds() {
        ArrayList<Integer> sharedReaderIds = new ArrayList<>();
        for (int i = 0; i < readerEntries.size(); i++) {
            int key = readerEntries.keyAt(i);
            ArrayList<Integer> readerEntryIds = readerEntries.get(key);
            if (readerEntryIds.size() > 1) {
                sharedReaderIds.add(readerEntries.keyAt(i));
            }
        }
        return sharedReaderIds;
    }

    private void initialize() {
        OpenpathLogging.v("initialized " + initialized);
        // The static instance is updated before the initialized check, so a repeated call still
        // points it at this service.
        instance = this;
        if (initialized) return;

        // initialize logging
        if (logging == null) {
            logging = new OpenpathLogging(this);
        }

        OpenpathLogging.v("initializing foreground service");

        // initialize managers
        if (credentialStore == null) {
            credentialStore = new CredentialStore(this);
        }

        if (mqttClient == null) {
            mqttClient = new com.norvevik.mobileaccesscore.MqttClientManager(this, mqttListener);
        }

        if (accessState == null) {
            accessState = new WifiServiceDiscovery(this, shadowListener);
        }

        if (bleManager == null) {
            bleManager = new com.norvevik.mobileaccesscore.ReaderManager(this, entryListener, entryManagerListener);
        }

        if (lockdownManager == null) {
            lockdownManager = new MovementDetector(this, lockdownListener);
            lockdownManager.init();
        }

        if (deviceMonitor == null) {
            deviceMonitor = new GeofenceManager(this, mainHandler, readerListener);
        }

        // register receivers
        if (bluetoothReceiverRegistered) {
            unregisterReceiver(bluetoothStateReceiver);
        }
        registerReceiver(bluetoothStateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        bluetoothReceiverRegistered = true;

        if (locationReceiverRegistered) {
            unregisterReceiver(locationModeReceiver);
        }
        registerReceiver(locationModeReceiver, new IntentFilter(LocationManager.MODE_CHANGED_ACTION));
        locationReceiverRegistered = true;

        // load user info
        loadUserInfo();
        loadUserSavedData();
        // accuracy is seeded with the current time in seconds at startup.
        accuracy = nowSeconds();

        if (hasUserOpal()) {
            bleManager.start(domain);
            mqttClient.start();
            restartIfNeeded();
            if (!hasTlsCertificate()) {
                scheduleForegroundStart();
            }
        }

        stateManager.incrementWarnCount();

        // load shared credentials
        SharedPreferences prefs = this.getSharedPreferences(prefsName, MODE_PRIVATE);
        lastRefreshTime = prefs.getLong("userAwsCredentialsRefreshTime", 0);
        credentialValidMillis = prefs.getLong("userAwsCredentialsValidTime", 0);
        String endpoint = prefs.getString("awsAtsEndpoint", "");

        // restore mqtt
        if (isCredentialsExpired() || endpoint.equals("")) {
            refreshMqttCredentials();
        } else {
            connectMqtt(endpoint);
            updateCloudWatchCredentials();
            onMqttCredentialsRefreshed();
            mqttClient.reconnect();
        }

        stateManager.incrementOpenCount();
        // Set last, so a failure earlier in this method leaves the service uninitialized and lets
        // a later call run the setup again.
        initialized = true;
    }

    // connects subscriptions
    private void subscribeTopics() {
        // Per-key topics are subscribed only while the activity is visible; onBackground
        // unsubscribes them again.
        if (!activityVisible) return;
        for (String topic : acceptedKeys) {
            mqttClient.subscribe(topic);
        }
    }

    final void subscribeDeviceTopics() {
        // Topics come from userOpal with every ':' turned into '/'. Example: "a:b:c" gives
        // "a/b/c/notify" and "a/b/c/command".
        String deviceTopic = userOpal.replace(":", "/");
        deviceTopic = deviceTopic + "/notify";
        mqttClient.subscribe(deviceTopic);

        String userTopic = userOpal.replace(':', '/');
        userTopic = userTopic + "/command";
        mqttClient.subscribe(userTopic);

        // This topic uses userOpal up to its last ':', so "a:b:c" gives "a/b//command". userOpal
        // must be non-null and contain a ':', or substring throws.
        String userTopic2 = userOpal.substring(0, userOpal.lastIndexOf(':'));
        userTopic2 = userTopic2.replace(':', '/');
        userTopic2 = userTopic2 + "//command";
        mqttClient.subscribe(userTopic2);

        if (activityVisible) {
            subscribeTopics();
        }

        // Restart status is sent 100 ms later on the main thread, after the subscribe calls above
        // have been issued.
        mainHandler.postDelayed(() -> sendRestartStatus(true, true), 100);
    }

    // disconnects subscriptions
    private void unsubscribeTopics() {
        for (String topic : acceptedKeys) {
            mqttClient.unsubscribe(topic);
        }
    }

    // determines if aws refresh needs to occur
    private boolean isCredentialsExpired() {
        // Credentials count as expired once the elapsed time reaches the stored validity window,
        // or when no refresh was ever recorded (time 0). Example: refreshed at 1,000,000 ms with a
        // 3,600,000 ms window, they expire from 4,600,000 ms on.
        return (System.currentTimeMillis() - lastRefreshTime >= credentialValidMillis || lastRefreshTime == 0); // expired yet?
    }

    private void onBackground() {
        OpenpathLogging.d("background");
        // The flag is set before the event is built, so the event always reports the new state.
        activityVisible = false;
        unsubscribeTopics();
        checkScanning();
        try {
            JSONObject update = new JSONObject();
            update.put("foreground", activityVisible);
            sendEvent("foregroundStatus", update);
        }
        catch (JSONException e) {
            OpenpathLogging.e("json error", e);
        }
    }

    private void onForeground() {
        OpenpathLogging.d("foreground");
        activityVisible = true;
        refreshShadowState();
        refreshMqttIfNeeded();
        checkScanning();
        try {
            JSONObject update = new JSONObject();
            update.put("foreground", activityVisible);
            sendEvent("foregroundStatus", update);
        }
        catch (JSONException e) {
            OpenpathLogging.e("json error", e);
        }
        notifyLocationStatus();
        notifyBatteryOptimization();
    }

    // handles credential refresh result
    private void onMqttCredentialsRefreshed() {
        OpenpathLogging.v("refreshed mqtt credentials " + bound);
        mainHandler.removeCallbacks(credentialsTimeout);
        failureCount = 0;
        refreshPending = false;
        // When the refresh began with expired credentials, the next refresh is scheduled one
        // validity window later (a 3,600,000 ms window means one hour). When it began with valid
        // ones, another refresh is requested at once.
        if (!bound) {
            mainHandler.postDelayed(this::refreshMqttCredentials,credentialValidMillis);
        } else {
            refreshMqttCredentials();
        }
        // Cleared after use so the next completion is treated as a fresh, unbound refresh unless
        // refreshShadowState sets it again.
        bound = false;
    }

    // gets new mqtt credentials if needed
    private synchronized void scheduleMqttCredentialsRefresh() {
        OpenpathLogging.v("refresh mqtt credentials " + bound + " " + isNetworkConnected());
        if (!isNetworkConnected()) {
            return; // do we have an internet connection?
        }
        // Any earlier timeout is cleared first so only one retry timer is ever pending.
        mainHandler.removeCallbacks(credentialsTimeout);
        refreshPending = true;
        // retry with exponential backoff
        int delay = 30000 * (int)Math.pow(2, failureCount);
        mainHandler.postDelayed(credentialsTimeout, delay);
        // spin off a task
        backgroundHandler.post(new CredentialsRefresher());
    }

    // refreshes all credentials
    private synchronized void refreshShadowState() {
        OpenpathLogging.v("refresh shadow state");
        if (!isReadyForCredentials()) {
            return;
        }
        // Records whether the current credentials were still valid when this refresh began;
        // onMqttCredentialsRefreshed and the timeout both branch on it.
        bound = !isCredentialsExpired();
        scheduleMqttCredentialsRefresh();
    }

    private void reloadItems() {
        try {

            items = new ArrayList<>();
            JSONObject entryStatePermissions = buildEntryStatePermissions();

            // group readers
            ArrayList<Integer> sharedReaderIds = getSharedReaderIds();
            for (int readerId : sharedReaderIds) {
                int acuId = readerToAcu.get(readerId);
                String name = readerNames.get(readerId);
                String type = deviceTypes.get(readerId);
                boolean localReady = bleManager.getReader(readerId) != null && bleManager.getReader(readerId).isReady();
                boolean connected = accessState.discoveredHosts.get(acuHostNames.get(acuId)) != null || mqttClient.isConnected();
                ArrayList<Integer> readerEntryIds = readerEntries.get(readerId);

                // set defaults
                boolean unlocked = true;
                boolean locked = true;
                boolean remote = false;
                boolean canTouch = false;
                boolean canOverride = false;

                // handle reconciled status
                for (int entryId : readerEntryIds) {
                    String entryState = getEntryState(entryId, entrySchedules.get(acuId));
                    // An empty schedule state falls back to the entry's default state.
                    if (entryState.equals("")) {
                        entryState = entryDefaultStates.get(entryId);
                    }
                    JSONObject data = entryStatePermissions.getJSONObject(entryState);
                    if (data != null) {
                        unlocked &= data.getBoolean("isUnlocked");
                        locked &= data.getBoolean("isNoAccess");
                        remote |= data.getBoolean("allowsRemoteUnlock");
                        canTouch |= data.getBoolean("allowsTouch");
                        canOverride |= data.getBoolean("allowsOverride");
                    }
                }

                // Touch additionally needs the reader's own entry flag; missing keys read as
                // false.
                canTouch = canTouch & entryFlags.get(readerId);

                // The grouped item takes the color of the reader's first entry.
                String color = entryColors.get(readerEntryIds.get(0));
                OpenpathItem item = new
                        OpenpathItem(
                        "reader",
                        readerId,
                        acuId,
                        name,
                        type,
                        localReady,
                        connected,
                        unlocked,
                        locked,
                        remote,
                        canTouch,
                        canOverride,
                        color
                );
                items.add(item);
            }

            // process items
            for (int entryId : entryIds) {
                int readerId = entryReaderIds.get(entryId);
                String name = entryNames.get(entryId);
                String description = descriptions.get(entryId);
                boolean localReady = false;
                boolean touchFlag = false;

                // get ready status
                ArrayList<Integer> readerEntryIds = getEntryIdsForReader(entryId);
                for (int sharedEntryId : readerEntryIds) {
                    if (bleManager.getReader(sharedEntryId) != null && bleManager.getReader(sharedEntryId).isReady()) {
                        localReady = true;
                    }

                    if (entryFlags.get(sharedEntryId)) {
                        touchFlag = true;
                    }
                }

                int acuId = entryReaderIds.get(entryId);
                boolean connected = accessState.discoveredHosts.get(acuHostNames.get(acuId)) != null || mqttClient.isConnected();
                String state = getEntryState(entryId, entrySchedules.get(acuId));
                if (state.equals("")) {
                    state = entryDefaultStates.get(entryId);
                }
                JSONObject data = entryStatePermissions.getJSONObject(state);
                boolean unlocked = data != null && data.getBoolean("isUnlocked");
                boolean locked = data != null && data.getBoolean("isNoAccess");
                boolean remote = data != null && data.getBoolean("allowsRemoteUnlock");
                boolean canTouch = data != null && data.getBoolean("allowsTouch") && touchFlag;
                boolean canOverride = data != null && data.getBoolean("allowsOverride");
                String color = entryColors.get(entryId);

                OpenpathItem item = new
                        OpenpathItem(
                        "entry",
                        entryId,
                        readerId,
                        name,
                        description,
                        localReady,
                        connected,
                        unlocked,
                        locked,
                        remote,
                        canTouch,
                        canOverride,
                        color
                );
                items.add(item);
            }
            // Items are sorted by name before publishing; publishItems keeps this order for its
            // ordering list.
            Collections.sort(items, new ItemNameComparator());
            OpenpathLogging.v("reload items");
            publishItems();
        }
        catch (JSONException e) {
            OpenpathLogging.e("error reloading items",e);
        }
    }

    // accumulates permissions from all of a user's tokens
    private void reloadUserSettings() {
        try {
            ArrayList<CloudKey> permissions = new ArrayList<>();
            boolean canUnlockRemote = false;
            boolean canOverride = false;
            for (int i = 0; i < pendingResponses.size(); i++) {
                JSONObject tokenData = pendingResponses.get(pendingResponses.keyAt(i)).getJSONObject("token");
                JSONObject user = tokenData.getJSONObject("user");
                if (tokenData.getJSONArray("command").length() > 0) {
                    canUnlockRemote = canUnlockRemote ? true : user.getBoolean("hasRemoteUnlock");
                    canOverride = canOverride ? true : user.has("isOverrideAllowed") && user.getBoolean("isOverrideAllowed");
                    if (user.getJSONObject("credentials").has("cloudKey")) {
                        JSONArray credentials = user.getJSONObject("credentials").getJSONArray("cloudKey");
                        for (int j = 0; j < credentials.length(); j++) {
                            JSONObject keyData = credentials.getJSONObject(j);
                            boolean hasKey = false;
                            // Cloud keys are de-duplicated by id; the first token holding a given
                            // id supplies it.
                            for (CloudKey userKey : permissions) {
                                if (userKey.id == keyData.getInt("id")) {
                                    hasKey = true;
                                }
                            }
                            if (!hasKey)
                                permissions.add(CloudKey.fromJS(keyData.toString()));
                        }
                    }
                }
            }

            OpenpathUserSettings newSettings = new OpenpathUserSettings(canUnlockRemote, canOverride, permissions);
            // Listeners are notified only when the merged settings differ from the last published
            // ones.
            if (userSettings == null || !userSettings.equals(newSettings)) {
                OpenpathLogging.v("user settings have changed");
                userSettings = newSettings;
                publishUserSettings();
            }
        }
        catch (JSONException e) {
            OpenpathLogging.e("error reloading user",e);
        }
    }

    // sends items and their ordering to client
    private void publishItems() {
        // Ordering rules: a shared reader becomes a top-level item with its entries as sub-items.
        // An entry appears at top level only when its reader is not shared. Reader items that are
        // not shared are left out of the ordering.
        ArrayList<Integer> sharedReaderIds = getSharedReaderIds();
        orderingItems = new ArrayList<>();
        for (OpenpathItem item : items) {
            int id = item.id;
            String type = item.type;
            OpenpathOrderingItem newItem = new OpenpathOrderingItem(id, type);
            if (type.equals("reader")) {
                if (sharedReaderIds.contains(id)) {
                    ArrayList<Integer> entryIds = readerEntries.get(id);
                    for (OpenpathItem entryItem : items) {
                        if (!entryItem.type.equals("entry")) continue;
                        if (entryIds.contains(entryItem.id)) {
                            newItem.subItems.add(new OpenpathOrderingItem(entryItem.id, entryItem.type));
                        }
                    }
                    orderingItems.add(newItem);
                }
            } else if (type.equals("entry")) {
                if (!sharedReaderIds.contains(findReaderForEntry(id)))
                    orderingItems.add(newItem);
            }
        }
        if (eventHandler != null) {
            OpenpathLogging.v("send items");
            stateManager.incrementStopCount();
            eventHandler.onItemsSet(items, orderingItems);
        }
    }

    private void publishLockdownPlans() {
        Collections.sort(lockdownPlans, new LockdownPlanComparator());
        if (eventHandler != null) {
            OpenpathLogging.v("send lockdown plans");
            stateManager.incrementStopCount();
            eventHandler.onLockdownPlansSet(lockdownPlans);
        }
    }

    // sends user update to client
    private void publishUserSettings() {
        if (eventHandler != null) {
            OpenpathLogging.v("send user");
            stateManager.incrementStopCount();
            eventHandler.onUserSettingsSet(userSettings);
        }
    }

    final void showBluetoothErrorNotification() {
        Intent intent = new Intent();
        String packageName = getPackageName();
        intent.setClassName(packageName, getPackageManager().getLaunchIntentForPackage(packageName).getComponent().getClassName());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Bundle bundle = new Bundle();
        bundle.putString("notificationType", "fixBle");
        intent.putExtra("op-notification", bundle);
        // Request code 1 with FLAG_UPDATE_CURRENT reuses one pending intent and refreshes its
        // extras for each new error.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        int iconId = getResources().getIdentifier("ic_notification", "mipmap", this.getPackageName());
        Notification.Builder builder = new Notification.Builder(this)
                .setContentTitle("Openpath detected an Android Bluetooth error")
                .setContentText("Tap to restart Android Bluetooth services").setSmallIcon(iconId)
                .setContentIntent(pendingIntent).setAutoCancel(true).setPriority(Notification.PRIORITY_DEFAULT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(channelId);
        }
        NotificationManager systemService = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancelling id 1 before notifying re-posts the notification instead of silently updating
        // an existing one.
        if (systemService != null) {
            systemService.cancel(1);
            systemService.notify(1, builder.build());
        }
    }

    private void scheduleAlarm() {
        AlarmManager systemService = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
        if (systemService != null) {
            PendingIntent broadcast = PendingIntent.getBroadcast(this, 1, new Intent(this, OpenpathAlarmReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
            long timeMillis = System.currentTimeMillis();
            // Cancelling the matching intent first keeps a single alarm. cancelAlarm must build
            // the same intent and request code 1 to match it.
            systemService.cancel(broadcast);
            // 900,000 ms is 15 minutes. The first firing comes 15 minutes from now and then
            // repeats about every 15 minutes; exact times are left to the system.
            systemService.setInexactRepeating(AlarmManager.RTC_WAKEUP, 900000 + timeMillis, 900000L, broadcast);
        }
    }

    private void startForegroundNotification() {
        // run the service in the foreground
        foregroundActive = true;
        stateManager.incrementWarnCount();

        SharedPreferences preferences = this.getSharedPreferences(prefsName, MODE_PRIVATE);
        String appName = preferences.getString("app-name","Openpath");
        Intent notificationIntent = new Intent();
        String packageName = getPackageName();
        notificationIntent.setClassName(packageName, getPackageManager().getLaunchIntentForPackage(packageName).getComponent().getClassName());
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);
        Notification.Builder builder = new Notification.Builder(getApplicationContext())
                .setContentTitle(appName + " Service is running")
                .setContentText("Tap to open")
                .setSmallIcon(R.drawable.ic_notification_icon_trans)
                .setContentIntent(pendingIntent)
                .setPriority(Notification.PRIORITY_MIN)
                .setOngoing(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            builder.setChannelId(foregroundChannelId);
        }
        Notification notification = builder.build();
        // 101 is the id of the ongoing foreground notification; the Bluetooth error notification
        // uses 1.
        startForeground(101, notification);
        // start background alarm
        scheduleAlarm();
        OpenpathLogging.v("start foreground");
    }

    private void cancelAlarm() {
        AlarmManager systemService = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
        if (systemService != null) {
            systemService.cancel(PendingIntent.getBroadcast(this, 1, new Intent(this, OpenpathAlarmReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT));
        }
    }

    private void scheduleForegroundStart() {
        // Foreground start runs 500 ms later on the background handler, not inline during
        // initialization.
        backgroundHandler.postDelayed(new ForegroundStartTask(), 500L);
    }

    // updates state of aws iot logging
    private void updateCloudWatchCredentials() {
        OpenpathLogging.v("update cloudwatch credentials");
        try {
            ArrayList<String> response = (ArrayList<String>) credentialStore.getAwsCredentials().get(userOpal);
            // The stored list is read positionally as access key, secret key and session token,
            // matching the BasicSessionCredentials constructor order.
            BasicSessionCredentials credentials = new BasicSessionCredentials(response.get(0), response.get(1), response.get(2));
            StaticCredentialsProvider credentialsProvider = new StaticCredentialsProvider(credentials);
            logging.initCloudWatch(userOpal, mobileId, credentialsProvider);
        }
        catch (
                InvalidKeyException |
                        InvalidAlgorithmParameterException |
                        NoSuchAlgorithmException |
                        KeyStoreException |
                        NoSuchProviderException |
                        UnrecoverableKeyException |
                        CertificateException |
                        BadPaddingException |
                        IllegalBlockSizeException |
                        NoSuchPaddingException |
                        IOException e ) {
            // On any key-store or crypto failure the error is only logged and CloudWatch logging
            // is left as it was.
            OpenpathLogging.e("error updating cloudwatch credentials", e);
        }
    }
}
