/*
 * Keeps one provisioned user's door-access data in a long-lived Android service and sends unlock,
 * state-revert and lockdown commands over Bluetooth readers, local Wi-Fi HTTPS and MQTT together.
 * Stored ACU configs and tokens enter acuConfigs and pendingResponses through updateAcuConfig and
 * updateTokens; reloadConfigsTask rebuilds the reader, entry and plan maps from them and publishes
 * items to the event handler. CredentialsRefresher fetches AWS session keys, connectMqtt applies
 * them, and onMqttCredentialsRefreshed schedules the next fetch. A command shares one batch id
 * across channels, and finishApiRequest reports a batch once. onCreate must run before initialize,
 * since it builds stateManager and the handler threads.
 */
package com.norvevik.mobileaccesscore;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Vibrator;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import java.util.ArrayList;
import java.util.HashMap;
import org.json.JSONObject;
import java.text.ParseException;
import java.util.Date;
import java.util.Iterator;
import org.json.JSONArray;
import org.json.JSONException;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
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
import java.util.Collections;
import java.util.Comparator;
import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import org.spongycastle.jce.provider.BouncyCastleProvider;
import android.app.KeyguardManager;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;
import java.util.Map;
import android.app.Activity;
import android.app.NotificationChannel;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import android.content.pm.PackageInfo;
import org.spongycastle.operator.OperatorCreationException;
import android.Manifest;
import android.content.ContentResolver;
import android.location.Location;
import android.os.PowerManager;
import android.provider.Settings;
import java.security.SignatureException;
import java.util.Random;
import java.util.Set;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import com.auth0.android.jwt.DecodeException;
import com.auth0.android.jwt.JWT;
import com.norvevik.mobileaccesscore.helium.CredentialAction;

/**
 * Work runs on three HandlerThreads rather than the UI thread: mainHandler for timers, reloads and
 * timeouts, backgroundHandler for calls to heliumEndpoint, and wifiHandler for local HTTPS.
 * wifiRequests, for one, is changed on the wifi thread and read by timeouts on mainHandler, so
 * finishApiRequest and the credential methods are synchronized on the service, and batch member
 * lists use their own lock.
 */
public class OpenpathForegroundService extends Service {

    /**
     * Set by onCreate and again at the start of each initialize call, cleared at the end of
     * releaseResources, and returned by getInstance; callers get null before creation or after
     * destroy.
     */
    private static OpenpathForegroundService instance;
    /**
     * Channel for the ongoing service notification; onCreate creates it at IMPORTANCE_MIN on API
     * 26 and later, and startForegroundNotification attaches it there.
     */
    private static String foregroundChannelId = "openpath-foreground";

  // Notification channel ids
  private static String channelId = "openpath";

    /**
     * Assigned in onCreate as the wall-clock time in seconds, milliseconds divided by 1000 as a
     * double; being static, a new service instance overwrites it.
     */
    private static double clockScale;
    /**
     * Set true at the end of initialize so later onStartCommand calls skip setup;
     * isReadyForCredentials also requires it before a credential refresh may start.
     */
    private boolean initialized = false;

    // binder
    private LocalBinder binder = new LocalBinder();

    /**
     * SharedPreferences file holding the user identity, credential timing, notification switches,
     * app name and scan settings; clearUserData clears the whole file, so every key here goes with
     * it.
     */
    static String prefsName = "titanium-preferences";

  // Credential management and user session data
  private int credentialId;
    int keyIndex;
    byte[] keyBytes;

    // domain part of the acu host names
    String domain;

    /**
     * Filled in onCreate from entryManagerListener.getAuthToken(); sent as User-Agent on local
     * Wi-Fi calls and placed in cloud payloads, restart status, syncMobile bodies and feedback.
     */
    String userAgent;
    /**
     * Default -80, replaced in loadUserInfo by the stored connect-rssi preference when a user is
     * loaded.
     */
    int connectRssi = -80;

    // defaults
    int connectRssiFallback = -95; // rssi to connect at if zero
    String userLabel = null;
    Vibrator vibrator;

    // app state
    boolean paused = false;

    // Handlers and their threads
    Handler mainHandler;

  // Handlers for the service, network and wifi threads
  Handler backgroundHandler;

    Handler wifiHandler;

    private HandlerThread handlerThread;

    private HandlerThread commandThread;

    private HandlerThread commandThread2;

    ReaderManager bleManager;
    /**
     * The foreground or background transition currently waiting on mainHandler, kept so the next
     * onActivityPaused or onActivityResumed call can cancel it before posting its own.
     */
    private Runnable heartbeatTask;

    /**
     * Notification-click intent kept while no event handler is attached; startUp replays it
     * through handleNotificationIntent and then clears it.
     */
    private Intent launchIntent;
    CredentialStore credentialStore; // credential store

    MqttClientManager mqttClient;

    // managers
    private OpenpathLogging logging;

    // Managers
    KpiTracker stateManager;
    GeofenceManager deviceMonitor; // device monitor
    /**
     * Its isMoving() result lets checkScanning keep scanning in the background while the device
     * moves.
     */
    MovementDetector lockdownManager; // lockdown manager
    /**
     * Its resolvedHosts map turns an ACU host name into a local address; a non-null result is what
     * marks an ACU reachable over Wi-Fi in the item code and in pickReaderId and WifiApiTask.
     */
    WifiServiceDiscovery accessState; // connection state manager

    // readers
    private SparseArray<String> readerNames = new SparseArray<>(); // names keyed by id
    private SparseArray<String> deviceTypes = new SparseArray<>(); // types keyed by id
    /**
     * Reader id to ACU id, filled while walking the entry reader lists; a reader listed by entries
     * of two ACUs keeps the ACU processed last.
     */
    SparseIntArray readerToAcu = new SparseIntArray();
    SparseArray<ArrayList<Integer>> readerEntries = new SparseArray<>(); // entry ids keyed by id
    /**
     * Filled by reloadConfigsTask with each reader's autoUnlockEnabled value, false when the key
     * is absent, and passed to bleManager.updateReaderState.
     */
    SparseBooleanArray readerEnabled = new SparseBooleanArray(); // reader enabled flags keyed by id
    /**
     * Filled by reloadConfigsTask with each reader's autoUnlockRssi, -1 when the autoUnlockEnabled
     * key is absent, and passed with readerEnabled to bleManager.updateReaderState.
     */
    SparseIntArray keyPriority = new SparseIntArray(); // aes priority values keyed by reader id
    /**
     * Filled with each reader's capTouchEnabled value; reloadItems requires it before an item may
     * report touch as allowed.
     */
    SparseBooleanArray entryFlags = new SparseBooleanArray(); // entry flags keyed by reader id
    /**
     * Filled with each reader's capTouchRssi when touch is enabled, otherwise -1, and passed to
     * bleManager.setReaderLevel.
     */
    SparseIntArray attemptCounts = new SparseIntArray(); // local connection attempt history keyed by reader id
    /**
     * Per-reader notification switches, loaded from reader-notification- preferences in
     * loadUserInfo and changed through setReaderNotifications.
     */
    SparseArray<Boolean> keyStatusFlag = new SparseArray<>();

    // entries
    private ArrayList<Integer> entryIds = new ArrayList<>(); // entry ids
    private SparseArray<String> entryNames = new SparseArray<>(); // names keyed by id
    private SparseArray<String> descriptions = new SparseArray<>(); // descriptions keyed by id
    /**
     * Filled by reloadConfigsTask with the ACU id of the config holding each entry; callers use
     * the value to look up host names, org ids, schedules and request targets for that entry.
     */
    SparseIntArray entryReaderIds = new SparseIntArray(); // reader entry ids keyed by entry id
    private SparseArray<String> entryDefaultStates = new SparseArray<>(); // entry default states keyed by entry id
    private SparseArray<String> entryColors = new SparseArray<>(); // colors keyed by entry id
    /**
     * Per-entry notification switches, loaded from entry-notification- preferences and changed
     * through setEntryNotifications.
     */
    SparseArray<Boolean> confirmations = new SparseArray<>();

    private ArrayList<Integer> acuIds = new ArrayList<>();
    // keyed by acu id
    private SparseIntArray acuOrgIds = new SparseIntArray();

    // acu's
    SparseArray<String> acuHostNames = new SparseArray<>(); // acu shadows keyed by acu id

    /**
     * Keyed by lockdown plan id, holding the zone ids from the plan's zoneStates; getEntryPlanIds
     * follows these zones on to ACU ids.
     */
    private SparseArray<ArrayList<Integer>> entryToPlans = new SparseArray<>();
    /**
     * Filled keyed by zone id with the ACU ids whose config lists that zone, one copy of an ACU id
     * per zone.
     */
    private SparseArray<ArrayList<Integer>> childIds = new SparseArray<>(); // child acu ids keyed by acu id

    // Store items
    private JSONObject cachedItems = null;
    /**
     * Text digest of the ACU id, org id and host name mappings from the last reload; a different
     * digest is what makes reloadConfigsTask swap in new ACU maps.
     */
    private String acuSummary = "";

    // device token
    private String deviceName = "";

    // ui state
    private String lastReaderState = "";
    /**
     * Text digest of the lockdown plans from the last reload, compared to decide whether plans are
     * replaced and republished.
     */
    private String lastCommand = "";

    // items
    private OpenpathUserSettings userSettings = null;
    private OpenpathMobileAccessCore.OpenpathEventHandler eventHandler; // event sender

    /**
     * Current published items, sorted by name; findItem searches it, and the partial update
     * methods change its items in place before sending just the changed ones.
     */
    private ArrayList<OpenpathItem> items = new ArrayList<>();
    /**
     * Top-level ordering built by publishItems: shared-reader groups with their entries nested,
     * plus entries not on a shared reader.
     */
    private ArrayList<OpenpathOrderingItem> orderingItems = new ArrayList<>();

    // lockdown plans
    private ArrayList<OpenpathLockdownPlan> lockdownPlans = new ArrayList<>();

    // This structure allows the state of delayed notification tasks to be saved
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

    // Status flags
    private int failureCount = 0;
    /**
     * Lifetime granted to the current AWS keys, set to 75% of the time left before their
     * expiration and persisted so initialize can restore it. failureCount, reset on success,
     * doubles the refresh timeout per failure alongside it.
     */
    private long credentialValidMillis = 0;
    /**
     * Wall-clock millis of the last successful key refresh; 0 makes the next check treat keys as
     * expired, and -1 marks keys rejected by the API, which blocks isReadyForCredentials until
     * startRecovery or forceRefreshCredentials resets it.
     */
    private long lastRefreshTime = 0;
    /**
     * True from scheduling a refresh until onMqttCredentialsRefreshed, credentialsTimeout or a
     * rejection clears it; while set, isReadyForCredentials refuses new refreshes and
     * refreshMqttIfNeeded holds off connecting unless bound is set.
     */
    private boolean refreshPending = false;
    /**
     * Base URL for API calls; taken from the provisioning token or preferences, or built from
     * domain by updateEndpoint when none is stored.
     */
    private String heliumEndpoint;

    // amazon
    private boolean bound = false; // credentials were still valid when the refresh started
    long lastUpdateTime = 0;

    // android
    private boolean foregroundActive = false;

  // Service state flags for UI and operation mode
  boolean activityVisible = false;
    /**
     * Starts true; checkScanning combines it with motion or the pending window for background
     * scanning, and isReadyForCredentials allows background refreshes while it is set.
     */
    boolean backgroundAllowed = true;
    /**
     * Record whether the receivers are registered, so initialize can unregister before registering
     * again and releaseResources knows to unregister.
     */
    private boolean bluetoothReceiverRegistered = false;
    private boolean locationReceiverRegistered = false;

    // BLE Flags
    private boolean bleActive = false;

    boolean triggered = false;

    // ble
    private double accuracy = 0.0;

    /**
     * Pending requests per channel, keyed by request id; the batch methods use the batch id as
     * request id, so a batch has at most one pending request per channel map.
     */
    HashMap<Integer, ApiRequest> bleRequests = new HashMap<>();
    HashMap<Integer, ApiRequest> wifiRequests = new HashMap<>();
    HashMap<Integer, ApiRequest> cloudRequests = new HashMap<>();

    /**
     * Keyed by batch id; an entry lives from the batch method that creates it until
     * finishApiRequest reports the batch.
     */
    private HashMap<Integer, BatchRequest> batchRequests = new HashMap<>();

    /**
     * When true, checkScanning scans whenever scanning is possible, regardless of foreground or
     * motion; loaded from the alwaysScan preference and changed by setAlwaysScan.
     */
    private boolean alwaysScan = false;

    // Class to store API request info
    class ApiRequest {
        int id;
        int timeoutMillis;

        /**
         * Starts true and is cleared once the request is handed to a reader, opened as a Wi-Fi
         * connection, or published to MQTT.
         */
        boolean enabled;

        /**
         * Receives the intCode parsed from the response body in finishApiRequest; -1 means timeout
         * or no parsable code.
         */
        int attempts2;
        /**
         * Receives the response status in finishApiRequest; 0 means not finished yet, which the
         * batch completion check relies on, and -1 means a timeout or local failure.
         */
        int attempts;
        /**
         * Set in finishApiRequest to nowSeconds(), the finish time in epoch seconds.
         */
        double durationSeconds;
        /**
         * Set to nowSeconds() when the request is first registered in its channel map.
         */
        double startTime;
        /**
         * Delayed runnable on mainHandler that finishes the request with status -1; cancelRequest
         * removes it.
         */
        Runnable timeoutTask;

        ApiRequest(int id, int timeout) {
            this.id = id;
            this.timeoutMillis = timeout;
            this.enabled = true;
            this.attempts2 = 0;
            this.attempts = 0;
            this.durationSeconds = 0;
            this.startTime = 0;
        }
}

    /**
     * Groups the BLE, Wi-Fi and cloud copies of one user command under a batch id. action carries
     * the factor passed by the unlock calls, such as touch, auto or override, and is null for
     * reverts and lockdowns. The send methods add to requests and finishApiRequest reads them,
     * both inside synchronized (lock).
     */
    private class BatchRequest {
        int batchId;
        String action;
        ArrayList<ApiRequest> requests;
        final Object lock = new Object();

        BatchRequest(int batchId, String action) {
            this.batchId = batchId;
            this.action = action;
            this.requests = new ArrayList<>();
        }
}

    /**
     * Returned from onBind so an in-process client can call getService and reach this instance
     * directly.
     */
    class LocalBinder extends Binder {
        OpenpathForegroundService getService() {
            return OpenpathForegroundService.this;
        }
}

    /**
     * Rebuilds the reader, entry, ACU and lockdown-plan maps from acuConfigs and pendingResponses
     * into fresh local structures, then swaps in each of the three groups only when its text
     * digest differs from the previous run, so listeners hear about real changes once.
     * loadUserSavedData posts it on mainHandler with a 500 ms delay after removing any pending
     * copy.
     */
    Runnable reloadConfigsTask = () -> {
        OpenpathLogging.v("reload tokens and acu configs");

        stateManager.incrementResetCount();

        // keyed by reader id
        SparseArray<String> newReaderNames = new SparseArray<>();
        SparseArray<String> newDeviceTypes = new SparseArray<>();
        SparseBooleanArray newReaderEnabled = new SparseBooleanArray();
        SparseIntArray newKeyPriority = new SparseIntArray();
        SparseBooleanArray newEntryFlags = new SparseBooleanArray();
        SparseIntArray newAttemptCounts = new SparseIntArray();

        SparseIntArray newReaderToAcu = new SparseIntArray();
        SparseArray<ArrayList<Integer>> newReaderEntries = new SparseArray<>();
        ArrayList<Integer> newEntryIds = new ArrayList<>();
        SparseArray<String> newEntryNames = new SparseArray<>();
        SparseArray<String> newDescriptions = new SparseArray<>();
        SparseArray<String> newEntryDefaultStates = new SparseArray<>();
        SparseArray<String> newEntryColors = new SparseArray<>();

        // keyed by entry id
        SparseIntArray newEntryReaderIds = new SparseIntArray();

        // acu items
        ArrayList<Integer> newAcuIds = new ArrayList<>();
        SparseIntArray newAcuOrgIds = new SparseIntArray();
        SparseArray<String> newAcuHostNames = new SparseArray<>();

        SparseArray<ArrayList<Integer>> newEntryToPlans = new SparseArray<>();
        SparseArray<ArrayList<Integer>> newChildIds = new SparseArray<>();
        ArrayList<OpenpathLockdownPlan> newLockdownPlans = new ArrayList<>();

        // Starting value for a plan's trigger and revert rights before token commands grant them.
        Boolean defaultBool = false;
        String acuSummaryText = "";
        String entrySummary = "";
        String readerSummary = "";

        // loop through each acu
        for (int i = 0; i < acuConfigs.size(); i++) {
            // A JSONException inside one ACU is caught here, so the remaining ACUs still load, but
            // that ACU's maps keep whatever was filled before the bad field.
            try {
                JSONObject acuConfig = acuConfigs.get(acuConfigs.keyAt(i));
                int acuId = acuConfig.getInt("acuId");
                int orgId = acuConfig.getJSONObject("org").getInt("id");
                String orgName = acuConfig.getJSONObject("org").getString("name");

                // get each entry
                Iterator<String> entryIds = acuConfig.getJSONObject("entryId").keys();
                // Entry ids are object keys under entryId; Integer.parseInt turns them into the
                // int ids the maps use.
                while (entryIds.hasNext()) {
                    String entryId = entryIds.next();
                    int intEntryId = Integer.parseInt(entryId);

                    // Entries whose id matches no entryOpal in this ACU's token commands are
                    // skipped, so an ACU reaches newAcuIds only when the user holds a token for at
                    // least one of its entries.
                    if (!hasTokenForEntry(acuId, intEntryId))
                        continue;

                    // The ACU is recorded the first time one of its entries passes the token
                    // check; its host name joins ACU id, org id and domain, and is what
                    // CnHostnameVerifier later compares with the certificate CN.
                    if (!newAcuIds.contains(acuId)) {
                        newAcuIds.add(acuId);
                        newAcuOrgIds.put(acuId, orgId);

                        String acuHostname = "acu" + acuId + ".org" + orgId + "." + domain + ".openpath.local";
                        newAcuHostNames.put(acuId, acuHostname);
                        acuSummaryText += "acu mapping acuId " + acuId + " orgId " + orgId + " hostName " + acuHostname + "\n";
                    }

                    // save some basic entry settings
                    String entryName = acuConfig.getJSONObject("entryId").getJSONObject(entryId).getString("name");
                    String entryDefaultState = acuConfig.getJSONObject("entryId").getJSONObject(entryId).getString("defaultEntryState");
                    String entryColor = acuConfig.getJSONObject("entryId").getJSONObject(entryId).getString("color");

                    String readerEntryText = "";
                    // get readers for this entry
                    JSONArray entryReaders = acuConfig.getJSONObject("entryId").getJSONObject(entryId).getJSONArray("readerPortNumbers");
                    ArrayList<Integer> entryReaderIds = new ArrayList<>();
                    // readerPortNumbers holds port numbers, looked up under reader.portNumber to
                    // get reader ids; a port missing there throws JSONException and ends this
                    // ACU's parsing. Example: ports [1, 2] with portNumber {1: {readerId: 7}, 2:
                    // {readerId: 8}} give [7, 8].
                    for (int j = 0; j < entryReaders.length(); j++)
                        entryReaderIds.add(acuConfig.getJSONObject("reader").getJSONObject("portNumber").getJSONObject(entryReaders.getInt(j) + "").getInt("readerId"));

                    if (!newEntryIds.contains(intEntryId))
                        newEntryIds.add(intEntryId);

                    newEntryNames.put(intEntryId, entryName);
                    newDescriptions.put(intEntryId, orgName);
                    newEntryDefaultStates.put(intEntryId, entryDefaultState);
                    newEntryColors.put(intEntryId, entryColor);
                    // Stores the entry's ACU id, not a reader id, so later lookups through
                    // entryReaderIds yield ACU ids.
                    newEntryReaderIds.put(intEntryId, acuId);

                    // save settings and mappings data
                    for (int j = 0; j < entryReaderIds.size(); j++) {
                        int readerId = entryReaderIds.get(j);
                        // Reader id -1 is skipped so it never enters the reader maps.
                        if (readerId == -1)
                            continue;

                        ArrayList<Integer> newMappedEntries;
                        if (newReaderEntries.indexOfKey(readerId) < 0)
                            newReaderEntries.put(readerId, new ArrayList<>());

                        newMappedEntries = newReaderEntries.get(readerId);
                        if (!newMappedEntries.contains(intEntryId))
                            newMappedEntries.add(intEntryId);

                        // A reader shared by entries of two ACUs ends up mapped to the ACU handled
                        // last.
                        newReaderToAcu.put(readerId, acuId);

                        newReaderEntries.put(readerId, newMappedEntries);

                        // logging
                        if (!readerEntryText.equals(""))
                            readerEntryText += ",";
                        readerEntryText += readerId;
                    }

                    entrySummary += "entry mapping entryName " + entryName + " entryId " + entryId + " readerIds " + readerEntryText + " acuId " + acuId + " orgId " + orgId + "\n";
                }

                // Readers come from every configured port, not just those linked to tokened
                // entries, so settings exist for readers without a visible entry.
                Iterator<String> readerIds = acuConfig.getJSONObject("reader").getJSONObject("portNumber").keys();
                while (readerIds.hasNext()) {
                    String key = readerIds.next();
                    JSONObject readerInfo = acuConfig.getJSONObject("reader").getJSONObject("portNumber").getJSONObject(key);

                    int readerId = readerInfo.getInt("readerId");
                    String name = readerInfo.getString("name");

                    // Missing flags default to false and RSSI values to -1; the auto-unlock RSSI
                    // is read whenever the autoUnlockEnabled key exists, even if its value is
                    // false, and the touch RSSI only when touch is enabled.
                    boolean autoUnlockEnabled = readerInfo.has("autoUnlockEnabled") ? readerInfo.getBoolean("autoUnlockEnabled") : false;
                    int autoUnlockRssi = readerInfo.has("autoUnlockEnabled") ? readerInfo.getInt("autoUnlockRssi") : -1;
                    boolean touchUnlockEnabled = readerInfo.has("capTouchEnabled") ? readerInfo.getBoolean("capTouchEnabled") : false;
                    int touchUnlockRssi = touchUnlockEnabled ? readerInfo.getInt("capTouchRssi") : -1;

                    newReaderNames.put(readerId, name);
                    newDeviceTypes.put(readerId, orgName);
                    newReaderEnabled.put(readerId, autoUnlockEnabled);
                    newKeyPriority.put(readerId, autoUnlockRssi);
                    newEntryFlags.put(readerId, touchUnlockEnabled);
                    newAttemptCounts.put(readerId, touchUnlockRssi);

                    readerSummary += "readerName " + name + " readerId " + readerId + " autoUnlockEnabled " + autoUnlockEnabled + " autoUnlockRssi " + autoUnlockRssi + " touchUnlockEnabled " + touchUnlockEnabled + " touchUnlockRssi " + touchUnlockRssi + "\n";
                }
            } catch (JSONException e) {
                OpenpathLogging.e("error reloading entries and readers", e);
            }
        }

        // Reader settings are pushed to bleManager on every run, changed or not; the Sparse array
        // get calls return false or 0 for ids without a value.
        for (int i = 0; i < newReaderNames.size(); i++) {
            int readerId = newReaderNames.keyAt(i);
            bleManager.updateReaderState(readerId, newReaderEnabled.get(readerId), newKeyPriority.get(readerId));

            bleManager.setReaderLevel(readerId, newAttemptCounts.get(readerId));
        }

        // save updated lockdown plans
        String commandText = "";

        // Keyed by lockdown plan opal, holding trigger and revert rights collected from the token
        // commands. Example: a command {lockdownPlanOpal: p, access: allow, action: lockdown} sets
        // p to {trigger: true, revert: false}; a later allow revertLockdown command for p sets
        // revert true as well.
        HashMap<String, HashMap<String, Boolean>> planTokenAccessMap = new HashMap<>();

        // The whole pass shares one try, so a malformed command stops collecting rights for the
        // commands and tokens after it, and their plans are later skipped.
        try {
            for (int i = 0; i < pendingResponses.size(); i++) {
                JSONArray acuCommands = pendingResponses.get(pendingResponses.keyAt(i)).getJSONObject("token").getJSONArray("command");
                for (int j = 0; j < acuCommands.length(); j++) {
                    JSONObject acuCommandObj = acuCommands.getJSONObject(j);

                    if (!acuCommandObj.has("lockdownPlanOpal"))
                        continue;

                    String currentCommandAccess = acuCommandObj.getString("lockdownPlanOpal");
                    if (!planTokenAccessMap.containsKey(currentCommandAccess)) {
                        HashMap<String, Boolean> planAccess = new HashMap<>();
                        planAccess.put("trigger", defaultBool);
                        planAccess.put("revert", defaultBool);
                        planTokenAccessMap.put(currentCommandAccess, planAccess);
                    }

                    // Commands whose access is anything but allow leave the rights at their false
                    // defaults; actions other than lockdown and revertLockdown grant nothing.
                    if (acuCommandObj.get("access").equals("allow")) {
                        if (acuCommandObj.get("action").equals("lockdown")) {
                            planTokenAccessMap.get(currentCommandAccess).put("trigger", true);
                        } else if (acuCommands.getJSONObject(j).get("action").equals("revertLockdown")) {
                            planTokenAccessMap.get(currentCommandAccess).put("revert", true);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            OpenpathLogging.e("error reloading lockdown plan permissions", e);
        }

        // Second pass over the configs: maps zones to ACUs and builds one plan object per opal the
        // user can trigger or revert.
        for (int i = 0; i < acuConfigs.size(); i++) {
            try {
                JSONObject acuConfig = acuConfigs.get(acuConfigs.keyAt(i));
                int acuId = acuConfig.getInt("acuId");

                // Zones are mapped only for ACUs whose config has lockdownPlans, and such a config
                // must then also have zones, or the JSONException skips this ACU.
                if (acuConfig.has("lockdownPlans")) {
                    JSONArray acuZones = acuConfig.getJSONArray("zones");

                    // map each zone to the acus that hold it
                    for (int j = 0; j < acuZones.length(); j++) {
                        int zoneId = acuZones.getJSONObject(j).getInt("id");
                        // newChildIds gets a list per zone id on first sight; the contains check
                        // keeps one copy of an ACU id per zone even when several configs repeat
                        // it.
                        ArrayList<Integer> entryIs = newChildIds.get(zoneId);
                        if (entryIs == null) {
                            entryIs = new ArrayList<>();
                            newChildIds.put(acuZones.getJSONObject(j).getInt("id"), entryIs);
                        }
                        if (!newChildIds.get(acuZones.getJSONObject(j).getInt("id")).contains(acuId))
                            newChildIds.get(acuZones.getJSONObject(j).getInt("id")).add(acuId);
                    }

                    // save plan data
                    JSONArray acuPlans = acuConfig.getJSONArray("lockdownPlans");
                    for (int j = 0; j < acuPlans.length(); j++) {
                        // check if user has access to trigger or revert
                        JSONObject plan = acuPlans.getJSONObject(j);
                        String planOpal = plan.getString("opal");
                        // isFound marks a plan already built from another ACU; its zone ids are
                        // still appended below, but no second plan object is created.
                        boolean isFound = false;

                        for (OpenpathLockdownPlan existingPlan : newLockdownPlans) {
                            if (existingPlan.opal.equals(planOpal)) {
                                isFound = true;
                                break;
                            }
                        }

                        // Plans not named by any token command, or carrying neither right, stay
                        // out of the user's plan list.
                        if (!planTokenAccessMap.containsKey(planOpal))
                            continue;

                        boolean isTriggerVisible = planTokenAccessMap.get(planOpal).get("trigger");
                        boolean isRevertVisible = planTokenAccessMap.get(planOpal).get("revert");

                        if (!isTriggerVisible && !isRevertVisible) {
                            // user doesn't have access to trigger or revert
                            continue;
                        }

                        String planName = plan.getString("name");
                        int planId = plan.getInt("id");
                        int ordinal = plan.getInt("ordinal");
                        boolean isActive = plan.getBoolean("isActive");
                        Date activeUntilDate = null;
                        // activeUntil and stateChangedAt go through parseTimestamp; a value not in
                        // its millisecond UTC format throws ParseException, which drops the rest
                        // of this ACU's plans.
                        if (plan.has("activeUntil")) {
                            String activeUntil = plan.getString("activeUntil");
                            if (plan.has("activeUntil") &&
                                    activeUntil != null) {
                                activeUntilDate = parseTimestamp(activeUntil);
                            }
                        }

                        Date stateChangedAtDate = null;
                        if (plan.has("stateChangedAt")) {
                            String stateChangedAt = plan.has("stateChangedAt") ? plan.getString("stateChangedAt") : null;
                            if (stateChangedAt != null) {
                                stateChangedAtDate = parseTimestamp(stateChangedAt);
                            }
                        }


                        // Zone ids are appended without a duplicate check, so a plan listed by two
                        // ACUs collects zones from both; getEntryPlanIds keeps one copy of each
                        // ACU id when it follows them.
                        if (newEntryToPlans.indexOfKey(planId) < 0) {
                            newEntryToPlans.put(planId, new ArrayList<>());
                        }

                        JSONArray acuZoneStates = plan.getJSONArray("zoneStates");
                        for (int s = 0; s < acuZoneStates.length(); s++)
                            newEntryToPlans.get(planId).add(acuZoneStates.getJSONObject(s).getInt("zoneId"));

                        if (!isFound) {
                            OpenpathLockdownPlan newPlan = new OpenpathLockdownPlan(planId, planName, planOpal, ordinal, isActive, activeUntilDate, stateChangedAtDate, isTriggerVisible, isRevertVisible);
                            newLockdownPlans.add(newPlan);
                            commandText += "lockdownPlanName " + planName + " lockdownPlanId " + planId + " lockdownPlanOpal " + planOpal + " ordinal " + ordinal + " isActive " + isActive + " canTrigger " + isTriggerVisible + " canRevert " + isRevertVisible;
                            commandText += "\n";
                        }
                    }
                }
            } catch (JSONException | ParseException e) {
                OpenpathLogging.e("error reloading lockdown plans", e);
            }
        }

        // only replace the mappings if they have changed
        if (!acuSummary.equals(acuSummaryText)) {
            // ACU maps are swapped only when the digest changes; once the first reload has
            // finished, a change also forces a credential refresh, whose response refetches topics
            // and shadows.
            OpenpathLogging.v("acus have changed");
            OpenpathLogging.v(acuSummaryText);
            acuIds = newAcuIds;
            acuOrgIds = newAcuOrgIds;
            acuHostNames = newAcuHostNames;
            if (connected)
                forceRefreshCredentials();
        }
        acuSummary = acuSummaryText;

        // Entry or reader changes replace all reader and entry maps together, drop the cached
        // permission table so buildEntryStatePermissions rebuilds it, and republish items through
        // reloadItems.
        if (!deviceName.equals(entrySummary) || !lastReaderState.equals(readerSummary)) {
            sendDebugMessage("updated items");
            OpenpathLogging.v("entries/readers have changed");
            OpenpathLogging.v(entrySummary);
            OpenpathLogging.v(readerSummary);
            readerNames = newReaderNames;
            deviceTypes = newDeviceTypes;
            readerEnabled = newReaderEnabled;
            keyPriority = newKeyPriority;
            entryFlags = newEntryFlags;
            attemptCounts = newAttemptCounts;

            readerToAcu = newReaderToAcu;
            readerEntries = newReaderEntries;
            entryIds = newEntryIds;
            entryNames = newEntryNames;
            descriptions = newDescriptions;
            entryDefaultStates = newEntryDefaultStates;
            entryColors = newEntryColors;
            entryReaderIds = newEntryReaderIds;
            cachedItems = null;
            reloadItems();
        }
        // The digests are stored even when unchanged, so the next run compares against this one.
        deviceName = entrySummary;
        lastReaderState = readerSummary;

        // Plans are replaced and republished only when their digest changes; publishLockdownPlans
        // sorts them by name first.
        if (!lastCommand.equals(commandText)) {
            OpenpathLogging.v("lockdown plans have changed");
            OpenpathLogging.v(commandText);
            entryToPlans = newEntryToPlans;
            childIds = newChildIds;
            lockdownPlans = newLockdownPlans;
            publishLockdownPlans();
        }
        lastCommand = commandText;

        // User settings are recomputed every run but published only when they differ. connected
        // turns true after the first completed reload; until loadUserSavedData resets it,
        // updateAcuConfig and updateTokens then persist new payloads and ACU changes force a
        // credential refresh.
        reloadUserSettings();
        if (!connected)
            connected = true;
    };
    private Runnable heartbeatCallback;

    /**
     * Colon-separated user identifier; lastSegment gives the user id and extractField the fifth
     * field, used as org id in API paths. Null when no user is provisioned, which blocks
     * credential refreshes and scanning.
     */
    String userOpal = null;
    /**
     * Device id from provisioning; goes into the packet header, status and sync bodies, and the
     * logging setup.
     */
    int mobileId;

    /**
     * Orders plans by name with String.compareTo, which is case-sensitive, so uppercase names sort
     * before lowercase ones.
     */
    private class LockdownPlanComparator implements Comparator<OpenpathLockdownPlan> {
        @Override
        public int compare(OpenpathLockdownPlan o1, OpenpathLockdownPlan o2) {
            return o1.name.compareTo(o2.name);
        }
}

    /**
     * Same case-sensitive name order for items; reader groups and entries are mixed in one sorted
     * list.
     */
    private class ItemNameComparator implements Comparator<OpenpathItem> {
        @Override
        public int compare(OpenpathItem o1, OpenpathItem o2) {
            return o1.name.compareTo(o2.name);
        }
}

    // reacts to internet connectivity changes
    private Runnable networkChangeRunnable = () -> {
        // refreshMqttCredentials acts only when the keys have expired, while refreshMqttIfNeeded
        // reconnects with keys already held; both do nothing without a user.
        if (isNetworkConnected()) {
            OpenpathLogging.v("internet connected");
            refreshMqttCredentials();
            refreshMqttIfNeeded();
        } else {
            OpenpathLogging.v("internet disconnected");
        }
        notifyInternetStatus();
    };

    /**
     * The receivers and listeners are separate classes handed this service; field initializers
     * create them at construction, before onCreate runs.
     */
    private final BroadcastReceiver bluetoothStateReceiver = new BluetoothStatusReceiver(this);
    private final BroadcastReceiver locationModeReceiver = new com.norvevik.mobileaccesscore.LocationModeReceiver(this);
    private WifiServiceDiscovery.WifiCallback shadowListener = new com.norvevik.mobileaccesscore.DiscoveryListener(this);
    private GeofenceManager.GeofenceListener readerListener = new com.norvevik.mobileaccesscore.GeofenceListener(this);
    private MqttClientManager.ConnectionCallback mqttListener = new com.norvevik.mobileaccesscore.MqttListener(this);
    private ReaderDispatcher entryListener = new com.norvevik.mobileaccesscore.ServiceReaderEventListener(this);
    private ReaderManager.ReaderEnvironment entryManagerListener = new com.norvevik.mobileaccesscore.ReaderManagerListener(this);
    private MovementDetector.MovementCallback lockdownListener = new com.norvevik.mobileaccesscore.MovementListener(this);
    /**
     * Posted by scheduleMqttCredentialsRefresh with a backoff delay; if neither success nor
     * rejection has cancelled it by then, it clears refreshPending and retries, through
     * refreshShadowState when the keys were still valid and refreshMqttCredentials otherwise.
     */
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
        // Registers the bundled BouncyCastle provider when the class loads, before any instance
        // code runs, so later security lookups in this process can find it.
        Security.addProvider(new BouncyCastleProvider());
    }

    // gets list of reader records associated with multiple entries
    private ArrayList<Integer> getSharedReaderIds() {
        // Example: readerEntries {7: [3, 4], 8: [5]} returns [7]; reader 8 has one entry, so it
        // gets no reader item of its own.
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

    /**
     * Called from onStartCommand. It records the instance before the initialized check so every
     * start refreshes getInstance, then on first run creates the managers, registers the Bluetooth
     * and location receivers, loads the stored user and saved data, and restores MQTT. It uses
     * stateManager and the handlers made in onCreate, and loadUserSavedData needs credentialStore,
     * so the managers are created first.
     */
    private void initialize() {
        OpenpathLogging.v("initialized " + initialized);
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
            // A recorded registration is removed before registering again, so the receiver is not
            // registered twice.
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
        accuracy = nowSeconds();

        // Here BLE, MQTT and the foreground notification start only for a provisioned user;
        // without a CA certificate the sync task is scheduled, because it asks for the full CA
        // chain.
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
        // The stored refresh time and validity restore the credential clock across restarts.
        lastRefreshTime = prefs.getLong("userAwsCredentialsRefreshTime", 0);
        credentialValidMillis = prefs.getLong("userAwsCredentialsValidTime", 0);
        String endpoint = prefs.getString("awsAtsEndpoint", "");

        // restore mqtt
        if (isCredentialsExpired() || endpoint.equals("")) {
            refreshMqttCredentials();
        } else {
            // With unexpired keys and a stored endpoint, MQTT is configured from the stored keys,
            // and onMqttCredentialsRefreshed schedules the next check a full credentialValidMillis
            // later, by which time isCredentialsExpired reports true.
            connectMqtt(endpoint);
            updateCloudWatchCredentials();
            onMqttCredentialsRefreshed();
            mqttClient.reconnect();
        }

        stateManager.incrementOpenCount();
        initialized = true;
    }

    // connects subscriptions
    private void subscribeTopics() {
        // Aggregate topics are subscribed only while the activity is visible; onBackground drops
        // them again.
        if (!activityVisible) return;
        for (String topic : acceptedKeys) {
            mqttClient.subscribe(topic);
        }
    }

    /**
     * Subscribes the user's own topics by swapping colons for slashes. Example: userOpal a:b:c
     * gives a/b/c/notify, a/b/c/command and a/b//command, the last built from the part before the
     * final colon. userOpal must be non-null and contain a colon. A restart status with config
     * timestamps and token revisions follows 100 ms later.
     */
    final void subscribeDeviceTopics() {
        String deviceTopic = userOpal.replace(":", "/");
        deviceTopic = deviceTopic + "/notify";
        mqttClient.subscribe(deviceTopic);

        String userTopic = userOpal.replace(':', '/');
        userTopic = userTopic + "/command";
        mqttClient.subscribe(userTopic);

        String userTopic2 = userOpal.substring(0, userOpal.lastIndexOf(':'));
        userTopic2 = userTopic2.replace(':', '/');
        userTopic2 = userTopic2 + "//command";
        mqttClient.subscribe(userTopic2);

        if (activityVisible) {
            subscribeTopics();
        }

        mainHandler.postDelayed(() -> sendRestartStatus(true, true), 100);
    }

    // disconnects subscriptions
    private void unsubscribeTopics() {
        // Removes the aggregate topics in acceptedKeys; the user's own topics stay subscribed.
        for (String topic : acceptedKeys) {
            mqttClient.unsubscribe(topic);
        }
    }

    // determines if aws refresh needs to occur
    private boolean isCredentialsExpired() {
        // Example: lastRefreshTime 1,000,000 and credentialValidMillis 2,700,000 count as expired
        // from 3,700,000 on. lastRefreshTime 0 counts as expired; -1 also yields expired, but
        // isReadyForCredentials refuses that case.
        return (System.currentTimeMillis() - lastRefreshTime >= credentialValidMillis || lastRefreshTime == 0); // expired yet?
    }

    /**
     * Runs after onActivityPaused's 250 ms delay or on unbind: clears activityVisible, drops
     * aggregate topics, lets checkScanning stop foreground-only scanning, and emits a
     * foregroundStatus event.
     */
    private void onBackground() {
        OpenpathLogging.d("background");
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

    /**
     * Runs after onActivityResumed's delay: sets activityVisible, starts a shadow and topic
     * refresh, reconnects MQTT if needed, rechecks scanning, then reports foreground, location and
     * battery-optimization status.
     */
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
        // Called by initialize with stored keys and by CredentialsRefresher after a successful
        // answer. It cancels the timeout and resets backoff; after new keys it schedules the next
        // check credentialValidMillis later, and after a shadow-only refresh it checks expiry at
        // once. CredentialsRefresher runs on backgroundHandler, so a refresh queued from here
        // starts only after the current one returns, when bound is already false.
        OpenpathLogging.v("refreshed mqtt credentials " + bound);
        mainHandler.removeCallbacks(credentialsTimeout);
        failureCount = 0;
        refreshPending = false;
        if (!bound) {
            mainHandler.postDelayed(this::refreshMqttCredentials,credentialValidMillis);
        } else {
            refreshMqttCredentials();
        }
        bound = false;
    }

    // gets new mqtt credentials if needed
    private synchronized void scheduleMqttCredentialsRefresh() {
        // Arms credentialsTimeout with exponential backoff, then runs CredentialsRefresher on the
        // network thread. Example: failureCount 0 waits 30,000 ms, 2 waits 120,000 ms, 3 waits
        // 240,000 ms. Offline it returns without touching refreshPending or the timeout.
        OpenpathLogging.v("refresh mqtt credentials " + bound + " " + isNetworkConnected());
        if (!isNetworkConnected()) {
            return; // do we have an internet connection?
        }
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
        // bound records whether the keys were still valid when the refresh started; if so,
        // CredentialsRefresher keeps the keys and refreshes just topics and shadows.
        OpenpathLogging.v("refresh shadow state");
        if (!isReadyForCredentials()) {
            return;
        }
        bound = !isCredentialsExpired();
        scheduleMqttCredentialsRefresh();
    }

    /**
     * Rebuilds items from the current maps: one reader item per shared reader, then one entry item
     * per entry id, sorted by name and published. Entry states come from the ACU shadow in
     * entrySchedules, falling back to the entry's default state, and turn into flags through
     * buildEntryStatePermissions.
     */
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
                // Remote use counts as available when the ACU host resolves locally or MQTT is
                // connected.
                boolean connected = accessState.resolvedHosts.get(acuHostNames.get(acuId)) != null || mqttClient.isConnected();
                ArrayList<Integer> readerEntryIds = readerEntries.get(readerId);

                // set defaults
                boolean unlocked = true;
                // Unlocked and no-access start true and are ANDed across the reader's entries;
                // remote, touch and override start false and are ORed. Example: entries in an
                // unlocked and a locked state give unlocked false, and either one allowing remote
                // unlock gives remote true. States missing from the table change nothing, so a
                // reader with no known states stays unlocked and no-access.
                boolean locked = true;
                boolean remote = false;
                boolean canTouch = false;
                boolean canOverride = false;

                // handle reconciled status
                for (int entryId : readerEntryIds) {
                    // Schedules are keyed by ACU id here; an empty state means the shadow holds
                    // none for this entry, so the configured default applies.
                    String entryState = getEntryState(entryId, entrySchedules.get(acuId));
                    if (entryState.equals("")) {
                        entryState = entryDefaultStates.get(entryId);
                    }
                    JSONObject data = entryStatePermissions.optJSONObject(entryState);
                    if (data != null) {
                        unlocked &= data.getBoolean("isUnlocked");
                        locked &= data.getBoolean("isNoAccess");
                        remote |= data.getBoolean("allowsRemoteUnlock");
                        canTouch |= data.getBoolean("allowsTouch");
                        canOverride |= data.getBoolean("allowsOverride");
                    }
                }

                // Touch also needs the reader's capTouchEnabled flag.
                canTouch = canTouch & entryFlags.get(readerId);

                // The group takes the colour of its first entry.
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
                // entryReaderIds yields the entry's ACU id, which fills the item's third argument
                // and the acuId below.
                int readerId = entryReaderIds.get(entryId);
                String name = entryNames.get(entryId);
                String description = descriptions.get(entryId);
                boolean localReady = false;
                boolean touchFlag = false;

                // get ready status
                ArrayList<Integer> readerEntryIds = getEntryIdsForReader(entryId);
                // getEntryIdsForReader, given an entry id, returns the reader ids listing that
                // entry whose ACU token covers it; the entry is locally ready if one of those
                // readers is ready, and touch-capable if one has touch enabled.
                for (int sharedEntryId : readerEntryIds) {
                    if (bleManager.getReader(sharedEntryId) != null && bleManager.getReader(sharedEntryId).isReady()) {
                        localReady = true;
                    }

                    if (entryFlags.get(sharedEntryId)) {
                        touchFlag = true;
                    }
                }

                int acuId = entryReaderIds.get(entryId);
                boolean connected = accessState.resolvedHosts.get(acuHostNames.get(acuId)) != null || mqttClient.isConnected();
                String state = getEntryState(entryId, entrySchedules.get(acuId));
                if (state.equals("")) {
                    state = entryDefaultStates.get(entryId);
                }
                JSONObject data = entryStatePermissions.optJSONObject(state);
                // With no known state every flag is false.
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
            // Sorting before publishItems fixes the order the ordering list is built from.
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
        // Only tokens with at least one command add rights. Remote unlock and override are ORed
        // across tokens, and cloud keys are merged by id, keeping the first seen. Publishing
        // happens when the new settings object is not equal to the previous one, or on the first
        // run.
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
        // Builds the top-level order from the sorted items: a shared-reader item carries its entry
        // items as sub-items, and an entry is listed on its own only when findReaderForEntry does
        // not return a shared reader. Example: reader 7 with entries 3 and 4, plus entry 5 on
        // unshared reader 8, gives [reader 7 {3, 4}, entry 5].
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
                // findReaderForEntry returns -1 for entries without a tokened reader; -1 is not a
                // shared id, so such entries stay top-level.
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
        // Sorting happens in place, so lockdownPlans stays name-ordered for later calls such as
        // startUp.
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

    /**
     * Posts notification id 1, whose tap reopens the launcher activity with an op-notification
     * bundle of type fixBle; handleNotificationIntent turns that into bleManager.retryScan.
     * Cancelling id 1 first replaces an earlier copy.
     */
    final void showBluetoothErrorNotification() {
        Intent intent = new Intent();
        String packageName = getPackageName();
        intent.setClassName(packageName, getPackageManager().getLaunchIntentForPackage(packageName).getComponent().getClassName());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Bundle bundle = new Bundle();
        bundle.putString("notificationType", "fixBle");
        intent.putExtra("op-notification", bundle);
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
        if (systemService != null) {
            systemService.cancel(1);
            systemService.notify(1, builder.build());
        }
    }

    /**
     * Schedules the alarm receiver broadcast as an inexact repeating RTC_WAKEUP alarm every
     * 900,000 ms (15 minutes), first firing 15 minutes from now. Cancelling the same PendingIntent
     * first replaces an earlier schedule, and cancelAlarm builds an identical PendingIntent to
     * remove it.
     */
    private void scheduleAlarm() {
        AlarmManager systemService = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
        if (systemService != null) {
            PendingIntent broadcast = PendingIntent.getBroadcast(this, 1, new Intent(this, OpenpathAlarmReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
            long timeMillis = System.currentTimeMillis();
            systemService.cancel(broadcast);
            systemService.setInexactRepeating(AlarmManager.RTC_WAKEUP, 900000 + timeMillis, 900000L, broadcast);
        }
    }

    /**
     * Promotes the service to the foreground with ongoing notification id 101 at minimum priority,
     * titled with the stored app name, then starts the repeating alarm. restartIfNeeded calls it
     * when a user exists, stop-with-task is off and no foreground notification is active.
     */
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
        // The sync task runs on the network thread after 500 ms.
        backgroundHandler.postDelayed(new ForegroundStartTask(), 500L);
    }

    // updates state of aws iot logging
    private void updateCloudWatchCredentials() {
        // Reads the user's stored AWS session credentials, passing list items 0, 1 and 2 as access
        // key id, secret key and session token, and hands them to the logging setup with userOpal
        // and mobileId.
        OpenpathLogging.v("update cloudwatch credentials");
        try {
            ArrayList<String> response = credentialStore.getAwsCredentials().get(userOpal);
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
            OpenpathLogging.e("error updating cloudwatch credentials", e);
        }
    }
    /**
     * Six-byte header from buildPacketHeader, rebuilt whenever mobileId is loaded or saved.
     */
    byte[] encryptionKey;

  // Checks internet connectivity and refreshes MQTT when connected
  private Runnable connectivityCheck = () -> {
    // Same network reaction as networkChangeRunnable; scheduleConnectivityCheck posts it after 500
    // ms, removing any pending copy, so a burst of changes runs it once.
    if (isNetworkConnected()) {
      OpenpathLogging.v("internet connected");
      refreshMqttCredentials();
      refreshMqttIfNeeded();
    } else OpenpathLogging.v("internet disconnected");

    notifyInternetStatus();
  };

  /**
   * Ends the 120-second window opened by startPendingWindow and lets checkScanning stop scanning
   * that only the window kept alive.
   */
  private Runnable pendingWindowEnd =
      () -> {
        bleActive = false;
        checkScanning();
      };

  /**
   * Recomputes remote-unlock availability for shared-reader items and entry items, true when the
   * item's ACU host resolves locally or MQTT is connected, and sends just the changed items
   * through onItemsUpdated.
   */
  final void updateRemoteUnlockStatus() {
    ArrayList<OpenpathItem> items = new ArrayList<>();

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

  /**
   * Runs before onStartCommand: creates the KpiTracker that initialize and the counters use, and
   * three background-priority HandlerThreads, so mainHandler runs on the service thread, not the
   * UI thread.
   */
  @Override
  public void onCreate() {
    super.onCreate();

    instance = this;

    clockScale = (double) System.currentTimeMillis() / 1000;

    stateManager = new KpiTracker(this);
    stateManager.start();
    stateManager.incrementWarnCount();

    SharedPreferences prefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE);

    String appName = prefs.getString("app-name", "Entryway");

    handlerThread = new HandlerThread("service", android.os.Process.THREAD_PRIORITY_BACKGROUND);
    commandThread = new HandlerThread("network", android.os.Process.THREAD_PRIORITY_BACKGROUND);
    commandThread2 = new HandlerThread("wifi", android.os.Process.THREAD_PRIORITY_BACKGROUND);

    handlerThread.start();
    commandThread.start();
    commandThread2.start();

    // Handlers are bound to the thread loopers here, which needs the threads started just above.
    mainHandler = new Handler(handlerThread.getLooper());
    backgroundHandler = new Handler(commandThread.getLooper());
    wifiHandler = new Handler(commandThread2.getLooper());

    vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

    userAgent = entryManagerListener.getAuthToken();

    // NotificationChannel exists from API 26, so channels are created only there; the item channel
    // shows badges, the foreground one does not.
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
    // Stops the managers and quits the handler threads through releaseResources.
    releaseResources();
  }

  /**
   * Each start runs initialize, which does full setup once. With stop-with-task set it returns
   * START_NOT_STICKY so the system does not recreate the service; otherwise START_REDELIVER_INTENT
   * asks for a restart with the last intent.
   */
  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    OpenpathLogging.v("service on start");

    stateManager.incrementBatchSize();

    initialize();

    if (isStopWithTask()) {
      OpenpathLogging.v("service starting not sticky");
      return START_NOT_STICKY;
    } else {
      OpenpathLogging.v("service starting sticky");
      return START_REDELIVER_INTENT;
    }
  }

  /**
   * When the app's task is removed, the service stops itself if no user is provisioned or
   * stop-with-task is set; otherwise it does nothing here and keeps running.
   */
  @Override
  public void onTaskRemoved(Intent rootIntent) {
    OpenpathLogging.v(
        "service task removed " + hasUserOpal() + " " + isStopWithTask());

    if (!hasUserOpal() || isStopWithTask()) {
      OpenpathLogging.v("stopping service");
      foregroundActive = false;

      stopForeground(true);

      cancelAlarm();
      stopSelf();
    }
  }

  /**
   * Losing the binding is treated as the app going to the background.
   */
  @Override
  public boolean onUnbind(Intent intent) {
    OpenpathLogging.v("service unbound");

    onBackground();
    return super.onUnbind(intent);
  }

  /**
   * Sends whether the app is exempt from battery optimization to the event handler.
   */
  private void notifyBatteryOptimization() {
    boolean state = isBatteryOptimizationIgnored();

    OpenpathLogging.v("isBatteryOptimizationDisabled " + state);
    if (eventHandler != null) {
      stateManager.incrementStopCount();
      eventHandler.onBatteryOptimizationStatusChanged(state);
    }
  }

  /**
   * state comes from bleManager.isInside(); scanning is reported only when the scanner is active
   * and that state is false.
   */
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
    // Reads the same connectivity state as isNetworkConnected, counting a connecting network as
    // connected.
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
    // The value logged and sent as location permission is bleManager.isEnabled(); the background
    // flag comes from hasBackgroundLocationPermission.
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
   * A refresh may start only after initialize, with a user, outside provisioning (paused), with no
   * refresh in flight, while visible or background is allowed, and when the API has not rejected
   * the keys (lastRefreshTime -1).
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
   * Connects MQTT when a user exists, no key refresh is in flight or the one in flight keeps the
   * current keys, the client is neither connected nor connecting, and it already holds
   * credentials.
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
    // API 23 and later use isDeviceSecure; older versions fall back to the pattern-lock setting or
    // isKeyguardSecure. buildFactorLabel turns the result into two-factor or one-factor.
    KeyguardManager km = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);

    boolean deviceSecure = false;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      deviceSecure = km != null && km.isDeviceSecure();
    } else {
      deviceSecure = isPatternLockEnabled(this) || isDeviceSecure(this);
    }

    return (deviceSecure && (km == null || !km.inKeyguardRestrictedInputMode()));
  }

  // Synchronized credential refresh check
  final synchronized void refreshMqttCredentials() {
    // Starts a full key refresh (bound false) only when refreshes are allowed and the keys have
    // expired; otherwise nothing happens.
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

  private void restartIfNeeded() {
    if (hasUserOpal() && !isStopWithTask() && !foregroundActive) {
      startForegroundNotification();
    }
  }

  /**
   * Tears down in order: clears userOpal first, which makes hasUserOpal and the refresh checks
   * fail for work still running, stops the managers, then for each of the three threads removes
   * queued work before quitting its looper, and sets instance to null last.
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
    // Builds a table keyed by entry-state code with five flags, once per cache reset. A state is
    // unlocked when isLocked is false, and no-access when locked with no trigger methods. Method
    // codes are split on colons and need at least three parts. Example: locked with
    // [mobile:wifi:touch] gives unlocked false, no-access false, remote true, touch true, override
    // false. A code repeated across ACUs keeps the last config's flags.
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

          boolean isUnlocked = !entryState.getBoolean("isLocked");
          boolean isNoAccess = entryState.getBoolean("isLocked") && methods != null && methods.length() == 0;
          boolean allowsRemoteUnlock = isUnlocked, allowsTouch = isUnlocked, allowsOverride = false;

          if (methods != null) {
            for (int m = 0; m < methods.length(); m++) {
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
    // Called with a lockdown plan id: getEntryPlanIds yields the ACU ids holding the plan's zones,
    // and readers mapped to those ACUs are collected once each. Example: plan ACUs [10] with
    // readerToAcu {7: 10, 8: 11} give [7].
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
  boolean updateAcuConfig(String payload) {
    // Expects {data: {acu_config: {...}}}. The config is stored by acuId when new or when
    // created_ts differs, returning true; false means unchanged or unreadable. Writing to
    // credentialStore waits for the first reload, so replaying stored payloads in
    // loadUserSavedData does not write them back.
    try {
      JSONObject root = new JSONObject(payload);
      JSONObject acuConfig = root.getJSONObject("data").getJSONObject("acu_config");

      int acuId = acuConfig.getInt("acuId");

      if ((acuConfigs.indexOfKey(acuId) < 0)
          || (acuConfigs.get(acuId).getDouble("created_ts")
          != acuConfig.getDouble("created_ts"))) {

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
   * Expects {data: {acuOpal, token: {time: {issue}}}}. The ACU id is the last colon segment of
   * acuOpal, so a:b:42 stores under 42. A token replaces the held one when its issue time differs,
   * returning true; writing to the store follows the same first-reload rule as updateAcuConfig.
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

  /**
   * Its parameter receives the ATS endpoint from callers; together with the user's stored session
   * credentials it goes to mqttClient.updateCredentials. Missing credentials are only logged.
   */
  private void connectMqtt(String clientId) {
    OpenpathLogging.v("update mqtt credentials");

    try {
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

  /**
   * Reads stop-with-task from preferences on every call, default false.
   */
  boolean isStopWithTask() {
    stateManager.incrementWarnCount();

    SharedPreferences prefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    return prefs.getBoolean("stop-with-task", false);
  }

  /**
   * Below API 29 returns bleManager.isEnabled(), since ACCESS_BACKGROUND_LOCATION exists only from
   * API 29.
   */
  boolean hasBackgroundLocationPermission() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      return checkSelfPermission(android.Manifest.permission.ACCESS_BACKGROUND_LOCATION)
          == PackageManager.PERMISSION_GRANTED;
    } else {
      return bleManager.isEnabled();
    }
  }

  /**
   * True when the store holds at least one CA certificate for the user; store errors are logged
   * and count as false, which keeps checkScanning from scanning.
   */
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

  /**
   * Checks the GPS provider alone, so network-only location reports off.
   */
  boolean isLocationEnabled() {
    LocationManager service = (LocationManager) getSystemService(LOCATION_SERVICE);
    return service != null && service.isProviderEnabled(LocationManager.GPS_PROVIDER);
  }

  boolean hasUserOpal() {
    return userOpal != null && !userOpal.equals("");
  }

  /**
   * Loads the provisioned identity when a userOpal key exists; without one every field keeps its
   * current value. A missing endpoint is rebuilt from env. Notification switches come from keys
   * named entry-notification-<id> and reader-notification-<id>, whose suffix must parse as an int.
   */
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

      encryptionKey = buildPacketHeader();

      OpenpathLogging.v(
          "loaded user info " + domain + " " + userOpal + " " + credentialId + " " + mobileId);

      Map<String, ?> data = prefs.getAll();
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

  /**
   * Clears connected and the config and token maps, replays the stored payloads through
   * updateAcuConfig and updateTokens, then schedules one reloadConfigsTask 500 ms later. The
   * replay relies on connected being false so nothing is written back to the store.
   */
  void loadUserSavedData() {
    OpenpathLogging.v("load user saved data");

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

  /**
   * Posts onBackground after 250 ms; a resume within that time cancels it, so brief activity
   * switches keep subscriptions.
   */
  void onActivityPaused() {
    OpenpathLogging.v("activity paused " + activityVisible);

    if (heartbeatTask != null) mainHandler.removeCallbacks(heartbeatTask);

    if (activityVisible) {
      heartbeatTask = this::onBackground;
      mainHandler.postDelayed(heartbeatTask, 250);
    }
  }

  /**
   * Posts the foreground transition after 250 ms when the activity was not already visible; that
   * task also restores the foreground notification if needed.
   */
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
   * Marks BLE as active for 120,000 ms, restarting the window on each call; checkScanning keeps
   * background scanning while it lasts.
   */
  void startPendingWindow() {
    bleActive = true;
    mainHandler.removeCallbacks(pendingWindowEnd);
    mainHandler.postDelayed(pendingWindowEnd, 120000);
  }

  /**
   * After the API rejected the keys (lastRefreshTime -1), resetting it to 0 reopens
   * isReadyForCredentials and forces a fresh key fetch; otherwise it just publishes a restart
   * status without timestamps.
   */
  void startRecovery() {
    if (lastRefreshTime == -1) {
      lastRefreshTime = 0;
      forceRefreshCredentials();
    } else {
      sendRestartStatus(false, false);
    }
  }

  /**
   * Replays held state to a newly attached event handler (user settings, items, plans), then
   * refreshes MQTT and keys, queues the sync task, reports statuses, and delivers a notification
   * click that arrived while no handler was set.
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

    if (launchIntent != null) {
      handleNotificationIntent(launchIntent);
      launchIntent = null;
    }
  }
    private static String storedName;
    private static double storedValue;
    private HandlerThread workerThread;
    Handler workerHandler;
    private Runnable pendingTask;
    SparseBooleanArray readerFlags = new SparseBooleanArray();

    /**
     * readerName carries the MQTT topic to publish to, and data the payload from
     * buildCloudPayload.
     */
    class CloudApiRequest extends ApiRequest {
        String readerName;
        String command;
        JSONObject data;

        CloudApiRequest(int id, int timeoutMillis) {
            super(id, timeoutMillis);
        }

        void setCloudRequestData(String readerName, String command, JSONObject data) {
            this.readerName = readerName;
            this.command = command;
            this.data = data;
        }
}

    /**
     * opalIndex is the ACU id used to find the host name and check the server certificate.
     */
    class WifiApiRequest extends HttpApiRequest {
        int opalIndex;

        WifiApiRequest(int opalIndex, int id, int timeoutMillis) {
            super(id, timeoutMillis);
            this.opalIndex = opalIndex;
        }
}

    /**
     * Clears the current user's data and tells the handler; does nothing without a user.
     */
    void unprovision() {
        if (userOpal != null) {
            clearUserData(userOpal);
            stateManager.incrementStopCount();
            eventHandler.onUnprovisionResponse();
        }
    }

    /**
     * Maps a lockdown plan id to the ACU ids holding its zones. Example: plan 9 with zones [1, 2],
     * zone 1 on [10] and zone 2 on [10, 11], gives [10, 11].
     */
    private ArrayList<Integer> getEntryPlanIds(int entryId) {
        ArrayList<Integer> idList = entryToPlans.get(entryId);
        ArrayList<Integer> planList = new ArrayList<>();
        // Throws if entryId has no entryToPlans list, or if any zone has no childIds list. The
        // result keeps first-seen order without duplicates.
        for (Integer id : idList) {
            for (Integer plan : childIds.get(id)) {
                if (!planList.contains(plan)) { planList.add(plan); }
            }
        }
        return planList;
    }

    /**
     * Queues feedback on the network thread; path becomes the subject and urlParameters the
     * message.
     */
    void postTask(String path, String urlParameters) {
        backgroundHandler.post(new SendFeedbackTask(path, urlParameters));
    }

    /**
     * Its first argument is a lockdown plan id. A ready reader on one of the plan's ACUs gets the
     * BLE copy; Wi-Fi and cloud go to that reader's ACU, or else to the first plan ACU resolved
     * locally, or else the first plan ACU. The three copies share batchId as request id so
     * finishApiRequest can group them.
     */
    void batchTriggerLockdown(int entryId, int batchId, int lockdown) {
        ArrayList<Integer> planIds = findReaderIds(entryId);
        ArrayList<Integer> entryIds = getEntryPlanIds(entryId);
        int foundAcu = findReadyReader(planIds);
        int acuId = pickReaderId(entryIds, foundAcu);

        OpenpathLogging.d("batchTriggerLockdownPlan " + entryId + " " + batchId + " " + foundAcu + " " + acuId);

        BatchRequest batchRequest = new BatchRequest(batchId, null);
        batchRequests.put(batchId, batchRequest);

        try {
            String path = "/lockdownPlans/" + entryId + "/trigger";
            TreeMap<String, Object> params = new TreeMap<>();
            HashMap<String, String> headers = new HashMap<>();
            // The header carries the current epoch time in whole seconds; the same header map goes
            // to BLE and Wi-Fi.
            headers.put("X-OP-UNLOCK-TIMESTAMP", "" + (System.currentTimeMillis() / 1000));

            if (foundAcu != -1) {
                sendBleApiRequest(path, headers, buildRequestBody(batchId, params), foundAcu, batchId, lockdown);
            }

            sendWifiApiRequest(path, headers, buildRequestBody(batchId, params), acuId, batchId, lockdown);
            // lockdownPlanId is added after the local bodies are built, so only the cloud payload
            // carries it.
            params.put("lockdownPlanId", entryId);
            sendCloudApiRequest("triggerLockdownPlan", params, acuId, batchId, lockdown);
        } catch (JSONException ex) {
            OpenpathLogging.e("json exception", ex);
        }
    }

    /**
     * Rebuilds the API base URL from domain and saves it with commit, which writes synchronously.
     */
    void updateEndpoint() {
        stateManager.incrementWarnCount();
        heliumEndpoint = "https://helium." + domain + ".acme.example";
        getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putString("heliumEndpoint", heliumEndpoint).commit();
    }

    String getUserApiToken() throws IOException, CertificateException, NoSuchAlgorithmException, java.security.UnrecoverableKeyException, InvalidKeyException, java.security.InvalidAlgorithmParameterException, NoSuchPaddingException, NoSuchProviderException, BadPaddingException, java.security.KeyStoreException, javax.crypto.IllegalBlockSizeException {
        OpenpathLogging.v("getUserApiTokens");
        return credentialStore.getApiTokens().get(userOpal);
    }

    /**
     * Reports location as 1 when bleManager.isEnabled() is true and -1 otherwise.
     */
    ArrayList<OpenpathAuthorizationStatus> getAuthorizationStatuses() {
        ArrayList<OpenpathAuthorizationStatus> list = new ArrayList<>();
        list.add(new OpenpathAuthorizationStatus("location", bleManager.isEnabled() ? 1 : -1));
        return list;
    }

    /**
     * Examples: null gives one-factor or two-factor, depending on isSecureDeviceUnlocked; touch
     * gives touch-two-factor on an unlocked secure device; override is returned unchanged.
     */
    String buildFactorLabel(String factor) {
        if (factor != null && factor.equals("override")) {
            return factor;
        } else {
            return (factor != null ? factor + "-" : "") + (isSecureDeviceUnlocked() ? "two" : "one") + "-factor";
        }
    }

    /**
     * Example: mobileId 258 gives the four trailing bytes 00 00 01 02.
     */
    private byte[] buildPacketHeader() {
        // two fixed leading bytes followed by the mobile id as a big-endian int
        byte[] header = new byte[2 + 4];
        header[0] = 0x01;
        header[1] = 0x70;
        byte[] b1 = ByteBuffer.allocate(4).putInt(mobileId).array();
        System.arraycopy(b1, 0, header, 2, b1.length);
        return header;
    }

    /**
     * Returns the intCode field of a JSON response body, or -1 for null, empty or non-JSON text or
     * a missing field.
     */
    private int parseIntCode(String text) {
        int intCode = -1;
        try {
            if (text != null && !text.equals("")) {
                JSONObject json = new JSONObject(text);
                intCode = json.getInt("intCode");
            }
        } catch (JSONException ex) {
            OpenpathLogging.e("json exception", ex);
        }
        return intCode;
    }

    /**
     * Posts notification id 0 naming the unlock method; finishApiRequest shows it for successful
     * touch or auto unlocks under the conditions it checks.
     */
    private void showUnlockNotification(String requestType) {
        int resId = getResources().getIdentifier("ic_notification", "mipmap", getPackageName());
        Notification.Builder builder = new Notification.Builder(this)
            .setContentTitle("Touch (Acme-Only Notification)")
            .setContentText("Your phone was used to unlock via " + requestType)
            .setSmallIcon(resId)
            .setAutoCancel(true)
            .setPriority(Notification.PRIORITY_DEFAULT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) builder.setChannelId(channelId);
        NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancel(0);
            notificationManager.notify(0, builder.build());
        }
    }

    /**
     * True when the stored token-sent-<acu> value equals the held token's issue time; updateToken
     * stores that time as a float, so both sides are compared as floats, and a missing preference
     * reads 0. The ACU must have a token in pendingResponses, which sendPendingToken checks first.
     */
    private boolean isTokenSent(int id) {
        try {
            stateManager.incrementWarnCount();
            float key = getSharedPreferences(prefsName, Context.MODE_PRIVATE).getFloat("token-sent-" + id, 0);
            return key == (float)(pendingResponses.get(id).getJSONObject("token").getJSONObject("time").getDouble("issue"));
        } catch (JSONException ex) {
            OpenpathLogging.e("json error", ex);
            return false;
        }
    }

    /**
     * Saves the app name synchronously, then runs provisioning with the token on the network
     * thread.
     */
    void saveAppName(String appName, String token) {
        stateManager.incrementWarnCount();
        getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putString("app-name", appName).commit();
        backgroundHandler.post(new ProvisionTask(token));
    }

    /**
     * Reverts one reader over three channels under one batch id. The BLE body is built before
     * proximityOTP is added, so only Wi-Fi and cloud carry the code, and readerId goes into the
     * cloud payload alone.
     */
    void batchRevertState(int readerId, int batchId, int lockdown) {
        OpenpathLogging.d("batchRevertStateReader " + readerId + " " + batchId);

        BatchRequest batchRequest = new BatchRequest(batchId, null);
        batchRequests.put(batchId, batchRequest);

        try {
            String path = "/readers/" + readerId + "/revertState";
            TreeMap<String, Object> params = new TreeMap<>();
            params.put("requestType", buildFactorLabel(null));
            HashMap<String, String> headers = new HashMap<>();
            headers.put("X-OP-UNLOCK-TIMESTAMP", "" + (System.currentTimeMillis() / 1000));
            sendBleApiRequest(path, headers, buildRequestBody(batchId, params), readerId, batchId, lockdown);

            String proximityOTP = getReaderOtp(readerId);
            if (proximityOTP != null) params.put("proximityOTP", proximityOTP);
            
            sendWifiApiRequest(path, headers, buildRequestBody(batchId, params), readerToAcu.get(readerId), batchId, lockdown);

            params.put("readerId", readerId);
            sendCloudApiRequest("revert_state", params, readerToAcu.get(readerId), batchId, lockdown);
        } catch (JSONException ex) {
            OpenpathLogging.e("json exception", ex);
        }
    }

    /**
     * Copies a reader's in-range state to its shared-reader item and its entry items, sending just
     * those that changed; readers without entries are ignored.
     */
    void updateItemsInRange(int beaconId) {
        TitaniumBleReader reader = bleManager.getReader(beaconId);
        ArrayList<OpenpathItem> itemList = new ArrayList<>();
        if (readerEntries.indexOfKey(beaconId) < 0) return;
        if (readerEntries.get(beaconId).size() > 1) {
            OpenpathItem item = findItem(beaconId, "reader");
            if (item != null && item.isInRange != reader.isInRange()) {
                item.isInRange = reader.isInRange();
                itemList.add(item);
            }
        }
        for (Integer id : readerEntries.get(beaconId)) {
            OpenpathItem entry = findItem(id, "entry");
            if (entry != null && entry.isInRange != reader.isInRange()) {
                entry.isInRange = reader.isInRange();
                itemList.add(entry);
            }
        }
        if (itemList.size() > 0 && eventHandler != null) {
            OpenpathLogging.v("update items in range");
            stateManager.incrementStopCount();
            eventHandler.onItemsUpdated(itemList);
        }
    }

    private boolean hasAccessToEntry(int entryId) {
        int readerId = readerToAcu.get(entryId);
        if (readerEntries.indexOfKey(entryId) < 0) return false;
        for (Integer id : readerEntries.get(entryId)) {
            if (hasTokenForEntry(readerId, id)) return true;
        }
        return false;
    }

    /**
     * Parses UTC timestamps with milliseconds and a literal Z; text without milliseconds throws
     * ParseException. A new formatter per call avoids sharing SimpleDateFormat, which is not
     * thread-safe, across threads.
     */
    private Date parseTimestamp(String timestamp) throws java.text.ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.parse(timestamp);
    }

    /**
     * Same recomputation as updateRemoteUnlockStatus, limited to items whose ACU is the given id,
     * named beaconId here.
     */
    private void updateRemoteUnlockState(int beaconId) {
        ArrayList<OpenpathItem> itemList = new ArrayList<>();
        for (int i = 0; i < readerEntries.size(); i++) {
            int key = readerEntries.keyAt(i);
            if (readerEntries.get(key).size() > 1 && readerToAcu.get(key) == beaconId) {
                boolean isReaderAvailable = accessState.resolvedHosts.get(acuHostNames.get(beaconId)) != null || mqttClient.isConnected();
                OpenpathItem item = findItem(key, "reader");
                if (item != null && item.isRemoteUnlockAvailable != isReaderAvailable) {
                    item.isRemoteUnlockAvailable = isReaderAvailable;
                    itemList.add(item);
                }
            }
        }
        for (Integer entryId : entryIds) {
            if (entryReaderIds.get(entryId) == beaconId) {
                boolean isReaderAvailable = accessState.resolvedHosts.get(acuHostNames.get(beaconId)) != null || mqttClient.isConnected();
                OpenpathItem item = findItem(entryId, "entry");
                if (item != null && item.isRemoteUnlockAvailable != isReaderAvailable) {
                    item.isRemoteUnlockAvailable = isReaderAvailable;
                    itemList.add(item);
                }
            }
        }
        if (itemList.size() > 0 && eventHandler != null) {
            OpenpathLogging.v("update items remote unlock");
            stateManager.incrementStopCount();
            eventHandler.onItemsUpdated(itemList);
        }
    }

    double nowSeconds() {
        return System.currentTimeMillis() / 1000.0;
    }

    /**
     * Updates the in-memory switch and persists it with commit under reader-notification-<id>, the
     * key loadUserInfo reads back.
     */
    void setReaderNotifications(boolean enabled, int readerId) {
        OpenpathLogging.v((enabled ? "enabling" : "disabling") + " notifications for reader " + readerId);
        keyStatusFlag.put(readerId, enabled);
        stateManager.incrementWarnCount();
        getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putBoolean("reader-notification-" + readerId, enabled).commit();
    }

    boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    // fifth field of a seven-part colon-separated string, else empty
    private String extractField(String source) {
        // Example: a:b:c:d:e:f:g gives e, and a six-part string gives empty text. Callers use the
        // field as org id, and two of them compare it with 302.
        String field = "";
        if (source != null) {
            String[] parts = source.split(":");
            if (parts.length == 7) field = parts[4];
        }
        return field;
    }

    /**
     * True while less time than credentialValidMillis has passed since the last key refresh.
     */
    boolean isTokenFresh() {
        long tokenElapsedTime = System.currentTimeMillis() - lastRefreshTime;
        return tokenElapsedTime < credentialValidMillis;
    }

    // rewrites numbers written in exponent notation as plain decimals
    private String fixExponentFormat(String src) {
        // Matches digits, a dot, digits, E and a positive exponent, then moves the dot exp places
        // right. Example: 1.2345678912E9 becomes 1234567891.2. The number needs at least exp + 1
        // digits in all, or substring throws; negative exponents do not match and stay unchanged.
        // sendRestartStatus uses it so large timestamps are sent as plain decimals.
        String result = src;
        Pattern pattern = Pattern.compile("[0-9]+?\\.[0-9]+?E[0-9]+");
        Matcher matcher = pattern.matcher(src);
        while (matcher.find()) {
            String original = matcher.group();
            int expIndex = original.indexOf('E');
            int exp = Integer.parseInt(original.substring(expIndex + 1));
            String removedExponent = original.replace("E" + exp, "").replace(".", "");
            String newText = removedExponent.substring(0, exp + 1) + "." + removedExponent.substring(exp + 1);
            result = result.replace(original, newText);
        }
        return result;
    }

    /**
     * Persists the setting; true leaves the foreground and cancels the alarm at once, false
     * restarts foreground mode if a user exists.
     */
    void setStopWithTask(boolean value) {
        OpenpathLogging.v("stop with task set " + value);
        stateManager.incrementWarnCount();
        getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putBoolean("stop-with-task", value).commit();
        if (value) {
            foregroundActive = false;
            stopForeground(true);
            cancelAlarm();
        } else {
            restartIfNeeded();
        }
    }

    /**
     * Called on API 26 and later, where NotificationChannel exists.
     */
    private void createNotificationChannel(String channelId, String name, String description, int importance, boolean shouldShowBadge) {
        NotificationChannel channel = new NotificationChannel(channelId, name, importance);
        channel.setDescription(description);
        channel.setShowBadge(shouldShowBadge);
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(channel);
        }
    }

    void logMessage(String level) {
        logging.setLogLevel(level);
    }

    /**
     * Starts a full key refresh regardless of expiry when allowed; otherwise sets lastRefreshTime
     * to 0 so the next allowed check treats the keys as expired, which also clears a -1 rejection
     * mark.
     */
    synchronized void forceRefreshCredentials() {
        OpenpathLogging.v("force refresh mqtt credentials");
        if (isReadyForCredentials()) {
            bound = false;
            scheduleMqttCredentialsRefresh();
        } else {
            lastRefreshTime = 0;
        }
    }

    /**
     * Reports the alwaysScan setting.
     */
    boolean isReady() {
        return alwaysScan;
    }

    void requestPermission(Activity activity, String permission) {
        if (permission.equals("location")) requestLocationPermission(activity);
    }

    /**
     * Scans readers in key order; the first reader listing the entry decides the answer, returning
     * that reader when its ACU token covers the entry and -1 otherwise, without looking at later
     * readers.
     */
    int findReaderForEntry(int entryId) {
        for (int i = 0; i < readerEntries.size(); i++) {
            int key = readerEntries.keyAt(i);
            for (Integer id : readerEntries.get(key)) {
                if (id.intValue() == entryId) {
                    if (hasTokenForEntry(readerToAcu.get(key), entryId)) {
                        return key;
                    }
                    return -1;
                }
            }
        }
        return -1;
    }

    private String lastSegment(String string) {
        // Example: a:b:42 gives 42; text with no colon is returned whole.
        String[] parts = string.split(":");
        return parts[parts.length - 1];
    }

    /**
     * Called by CredentialsRefresher with each new shadow before it is stored, so entrySchedules
     * still holds the old one for comparison. For entries whose schedule state changed to a known
     * code, the entry item's scheduled flags are updated, and the changed items are sent together.
     */
    private void updateScheduleItems(JSONObject json) {
        // compare entry schedules, and update if anything changed
        try {
            ArrayList<OpenpathItem> modifiedItems = new ArrayList<>();
            if (json.has("state") && json.getJSONObject("state").getJSONObject("reported").has("entries")) {
                JSONObject entryStates = buildEntryStatePermissions();
                JSONObject parsedEntries = json.getJSONObject("state").getJSONObject("reported").getJSONObject("entries");
                Iterator<String> iterator = parsedEntries.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    int entryId = Integer.parseInt(key);
                    if (parsedEntries.getJSONObject(key).has("schedule")) {
                        // Old shadows are keyed by the entry's ACU id.
                        JSONObject oldSchedule = entrySchedules.get(entryReaderIds.get(entryId));
                        JSONObject newSchedule = json;
                        String oldState = getEntryState(entryId, oldSchedule);
                        String newState = getEntryState(entryId, newSchedule);
                        if (!oldState.equals(newState) && entryStates.has(newState)) {
                            JSONObject state = entryStates.getJSONObject(newState);
                            boolean isUnlocked = state != null && state.getBoolean("isUnlocked");
                            boolean isNoAccess = state != null && state.getBoolean("isNoAccess");
                            boolean allowsRemoteUnlock = state != null && state.getBoolean("allowsRemoteUnlock");
                            boolean allowTouch = state != null && state.getBoolean("allowsTouch");
                            boolean allowOverride = state != null && state.getBoolean("allowsOverride");
                            boolean modified = false;
                            OpenpathItem item = findItem(entryId, "entry");
                            if (item != null && item.isScheduledUnlocked != isUnlocked) {
                                item.isScheduledUnlocked = isUnlocked;
                                modified = true;
                            }
                            if (item != null && item.isScheduledNoAccess != isNoAccess) {
                                item.isScheduledNoAccess = isNoAccess;
                                modified = true;
                            }
                            if (item != null && item.isScheduledRemoteUnlockAllowed != allowsRemoteUnlock) {
                                item.isScheduledRemoteUnlockAllowed = allowsRemoteUnlock;
                                modified = true;
                            }
                            if (item != null && item.isScheduledTouchAllowed != allowTouch) {
                                item.isScheduledTouchAllowed = allowTouch;
                                modified = true;
                            }
                            if (item != null && item.isScheduledOverrideAllowed != allowOverride) {
                                item.isScheduledOverrideAllowed = allowOverride;
                                modified = true;
                            }
                            if (modified) modifiedItems.add(item);
                            for (int i = 0; i < readerEntries.size(); i++) {
                                int beaconId = readerEntries.keyAt(i);
                                if (readerEntries.get(beaconId).size() > 1 && readerEntries.get(beaconId).contains(entryId)) {
                                    modified = false;
                                    OpenpathItem entry = findItem(entryId, "entry");
                                    if (entry != null && entry.isScheduledUnlocked != isUnlocked) {
                                        entry.isScheduledUnlocked = isUnlocked;
                                        modified = true;
                                    }
                                    if (entry != null && entry.isScheduledNoAccess != isNoAccess) {
                                        entry.isScheduledNoAccess = isNoAccess;
                                        modified = true;
                                    }
                                    if (entry != null && entry.isScheduledRemoteUnlockAllowed != allowsRemoteUnlock) {
                                        entry.isScheduledRemoteUnlockAllowed = allowsRemoteUnlock;
                                        modified = true;
                                    }
                                    if (entry != null && entry.isScheduledTouchAllowed != allowTouch) {
                                        entry.isScheduledTouchAllowed = allowTouch;
                                        modified = true;
                                    }
                                    if (entry != null && entry.isScheduledOverrideAllowed != allowOverride) {
                                        entry.isScheduledOverrideAllowed = allowOverride;
                                        modified = true;
                                    }
                                    if (modified) modifiedItems.add(entry);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        if (modifiedItems.size() == 0 || eventHandler == null) return;
        OpenpathLogging.v("update items schedule");
        stateManager.incrementStopCount();
        eventHandler.onItemsUpdated(modifiedItems);
        } catch (JSONException ex) {
            OpenpathLogging.e("error updating schedule for items", ex);
        }
    }

    /**
     * Persists under entry-notification-<id>, the key loadUserInfo reads back.
     */
    void setEntryNotifications(boolean enabled, int entryId) {
        OpenpathLogging.v((enabled ? "enabling" : "disabling") + " notifications for entry " + entryId);
        confirmations.put(entryId, enabled);
        stateManager.incrementWarnCount();
        getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putBoolean("entry-notification-" + entryId, enabled).commit();
    }
    int rssiThreshold = -95;

    /**
     * The third constructor argument is passed to ApiRequest as the timeout in milliseconds.
     */
    class BleApiRequest extends HttpApiRequest {
        int readerId;
        BleApiRequest(int readerId, int requestId, int responseCode) {
            super(requestId, responseCode);
            this.readerId = readerId;
        }
}


    /**
     * Keys of readerEntries are reader ids. Returns the readers whose entry list contains the
     * given id and whose ACU token covers it. Example: {7: [3, 4], 8: [3]} with id 3 gives [7, 8]
     * when the tokens cover entry 3.
     */
    ArrayList<Integer> getEntryIdsForReader(int readerId) {
        ArrayList<Integer> result = new ArrayList<>();
        for (int i=0; i < readerEntries.size(); i++) {
            int entryId = readerEntries.keyAt(i);
            ArrayList<Integer> nextReaderIds = readerEntries.get(entryId);
            for (Integer nextReaderId : nextReaderIds) {
                if (nextReaderId == readerId && hasTokenForEntry(readerToAcu.get(entryId), readerId) && !result.contains(entryId)) {
                    result.add(entryId);
                }
            }
        }
        return result;
    }

    /**
     * Reads state.reported.entries.<entryId> from a shadow, preferring currentEntryState over
     * schedule.current_state. Returns empty text when both are missing; an entry absent from the
     * shadow throws inside, is logged, and also yields empty text.
     */
    private String getEntryState(int entryId, JSONObject device) {
        try {
            if (device != null && device.has("state")
                    && device.getJSONObject("state").has("reported")
                    && device.getJSONObject("state").getJSONObject("reported").has("entries")) {
                JSONObject entries = device.getJSONObject("state").getJSONObject("reported").getJSONObject("entries");
                JSONObject entryValue = entries.getJSONObject("" + entryId);
                if (entryValue.has("currentEntryState")) {
                    return entryValue.getString("currentEntryState");
                } else if (entryValue.has("schedule") && entryValue.getJSONObject("schedule").has("current_state")) {
                    return entryValue.getJSONObject("schedule").getString("current_state");
                }
            }
        } catch (JSONException e) {
            OpenpathLogging.e("json error",e);
        }
        return "";
    }

    HashMap<String, String> getLogTags() throws IOException {
        return logging.getRecentLogs();
    }

    /**
     * Matches both id and type, since a reader and an entry can share a numeric id.
     */
    private OpenpathItem findItem(int id, String type) {
        for (OpenpathItem nextItem : this.items) {
            if (nextItem.id == id && nextItem.type.equals(type)) {
                return nextItem;
            }
        }
        return null;
    }

    /**
     * Wraps args as {data: {requestId, ...args}}. requestId is masked to its unsigned 32-bit
     * value, so -1 becomes 4294967295.
     */
    String buildRequestBody(int requestId, TreeMap<String, Object> args) throws JSONException{
        JSONObject rootParams = new JSONObject();
        JSONObject dataParams = new JSONObject();
        rootParams.put("data", dataParams);
        dataParams.put("requestId", requestId & 0xFFFFFFFFL);
        for (String key : args.keySet()) {
            dataParams.put(key, args.get(key));
        }
        return rootParams.toString();
    }

    /**
     * Collects the readers listing the entry and returns the OTP of the one whose token is
     * youngest; readers reporting age -1 are skipped. With no usable reader it asks getReaderOtp
     * for id -1.
     */
    String getProximityOtpForEntry(int entryId) {
        ArrayList<Integer> readerIds = new ArrayList<>();
        for (int i=0; i < readerEntries.size(); i++) {
            int nextReaderId = readerEntries.keyAt(i);
            for (Integer nextEntryId : readerEntries.get(nextReaderId)) {
                if (nextEntryId != entryId) {
                    continue;
                }
                if (!readerIds.contains(nextReaderId)) {
                    readerIds.add(nextReaderId);
                }
                break;
            }
        }
        int minAgeReaderId = -1;
        long minAge = -1;
        for (int readerId : readerIds) {
            TitaniumBleReader nextReader = bleManager.getReader(readerId);
            if (nextReader != null && nextReader.getTokenAgeMillis() != -1 && (minAge == -1 || nextReader.getTokenAgeMillis() < minAge)) {
                minAge = nextReader.getTokenAgeMillis();
                minAgeReaderId = readerId;
            }
        }
        return getReaderOtp(minAgeReaderId);
    }

    /**
     * Sends one unlock over BLE, Wi-Fi and cloud with batchId as the shared request id and ttl as
     * each channel's timeout. The BLE body is built before proximityOTP is added, and entryId is
     * added for the cloud payload alone.
     */
    void batchUnlockEntry(int entryId, int batchId, String factor, int ttl) {
        OpenpathLogging.d("batchUnlockEntry " + entryId + " " + batchId);
        BatchRequest batchRequest = new BatchRequest(batchId, factor);
        batchRequests.put(batchId, batchRequest);
        try {
            String apiPath = "/entries/" + entryId + "/unlock";
            TreeMap<String, Object> args = new TreeMap<>();
            args.put("requestType",buildFactorLabel(factor));
            HashMap<String, String> headers = new HashMap<>();
            headers.put("X-OP-UNLOCK-TIMESTAMP", "" + (System.currentTimeMillis() / 1000));
            int readerId = findReaderForEntry(entryId);
            sendBleApiRequest(apiPath, headers, buildRequestBody(batchId, args), readerId, batchId, ttl);
            String otp = getProximityOtpForEntry(entryId);
            if (otp != null) {
                args.put("proximityOTP", otp);
            }
            sendWifiApiRequest(apiPath, headers, buildRequestBody(batchId, args), this.entryReaderIds.get(entryId), batchId, ttl);
            args.put("entryId", entryId);
            sendCloudApiRequest("unlock", args, this.entryReaderIds.get(entryId), batchId, ttl);
        } catch (JSONException e) {
            OpenpathLogging.e("json exception",e);
        }
    }

    /**
     * Returns the first reader in list order that bleManager knows and reports available, or -1.
     */
    private int findReadyReader(ArrayList<Integer> readerIds) {
        for (Integer nextReaderId : readerIds) {
            TitaniumBleReader nextReader = bleManager.getReader(nextReaderId);
            if (nextReader != null && nextReader.isAvailable()) {
                return nextReaderId;
            }
        }
        return -1;
    }

    /**
     * Returns the reader's last token id zero-padded to seven digits, so 4321 becomes 0004321;
     * longer ids stay unchanged. Null when the reader is unknown or its last token id is not
     * positive.
     */
    String getReaderOtp(int readerId) {
        TitaniumBleReader reader = this.bleManager.getReader(readerId);
        if (reader != null && reader.getLastTokenId() > 0) {
            OpenpathLogging.v("reader " + readerId + " otp code is " + reader.getTokenAgeMillis() + "ms old");
            String otp = "" + reader.getLastTokenId();
            while (otp.length() < 7) {
                otp = "0" + otp;
            }
            return otp;
        }
        return null;
    }

    /**
     * Returns an ACU id: the given reader's ACU when a reader was found, else the first ACU whose
     * host name resolves locally, else the first in the list. The list must be non-empty when
     * readerId is -1, or get(0) throws.
     */
    private int pickReaderId(ArrayList<Integer> entryIds, int readerId) {
        int entryId = -1;
        if (readerId != -1) {
            entryId = readerToAcu.get(readerId);
        } else {
            for (Integer nextEntryId : entryIds) {
                if (accessState == null || accessState.resolvedHosts == null) {
                    continue;
                }
                String hostName = accessState.resolvedHosts.get(acuHostNames.get(nextEntryId));
                if (hostName == null) {
                    continue;
                }
                entryId = nextEntryId;
                break;
            }
            if (entryId == -1) {
                entryId = entryIds.get(0);
            }
        }
        return entryId;
    }

    /**
     * Reader unlock follows batchUnlockEntry, with the OTP taken straight from this reader and
     * readerId added for the cloud payload alone.
     */
    void batchUnlockReader(int readerId, int batchId, String factor, int ttl) {
        OpenpathLogging.d("batchUnlockReader " + factor + " " + readerId + " " + batchId);
        BatchRequest batchRequest = new BatchRequest(batchId, factor);
        batchRequests.put(batchId, batchRequest);
        try {
            String apiPath = "/readers/" + readerId + "/unlock";
            TreeMap<String, Object> args = new TreeMap<>();
            args.put("requestType",buildFactorLabel(factor));
            HashMap<String, String> headers = new HashMap<>();
            headers.put("X-OP-UNLOCK-TIMESTAMP", "" + (System.currentTimeMillis() / 1000));
            sendBleApiRequest(apiPath, headers, buildRequestBody(batchId, args), readerId, batchId, ttl);
            String otp = getReaderOtp(readerId);
            if (otp != null) {
                args.put("proximityOTP", otp);
            }
            sendWifiApiRequest(apiPath, headers, buildRequestBody(batchId, args), readerToAcu.get(readerId), batchId, ttl);
            args.put("readerId", readerId);
            sendCloudApiRequest("unlock", args, readerToAcu.get(readerId), batchId, ttl);
        } catch (JSONException e) {
            OpenpathLogging.e("json exception",e);
        }
    }

    /**
     * Mirrors batchTriggerLockdown for a revert: BLE only with a ready reader, Wi-Fi and cloud to
     * the chosen ACU, and lockdownPlanId in the cloud payload alone.
     */
    void batchRevertLockdownPlan(int planId, int batchId, int ttl) {
        ArrayList<Integer> readerIds = findReaderIds(planId);
        ArrayList<Integer> entryIds = getEntryPlanIds(planId);
        int readerId = findReadyReader(readerIds);
        int entryId = pickReaderId(entryIds, readerId);
        OpenpathLogging.d("batchRevertLockdownPlan " + planId + " "  + batchId  + " " + readerId +  " " + entryId);
        BatchRequest batchRequest = new BatchRequest(batchId, null);
        batchRequests.put(batchId, batchRequest);
        try {
            String apiPath = "/lockdownPlans/" + planId + "/revert";

            TreeMap<String, Object> args = new TreeMap<>();
            HashMap<String, String> headers = new HashMap<>();
            headers.put("X-OP-UNLOCK-TIMESTAMP", "" + (System.currentTimeMillis() / 1000));
            if (readerId != -1) {
                sendBleApiRequest(apiPath, headers, buildRequestBody(batchId, args), readerId, batchId, ttl);
            }
            sendWifiApiRequest(apiPath, headers,buildRequestBody(batchId, args), entryId, batchId, ttl);
            args.put("lockdownPlanId", planId);
            sendCloudApiRequest("revertLockdownPlan", args, entryId, batchId, ttl);
        } catch (JSONException e) {
            OpenpathLogging.e("json exception",e);
        }
    }

    /**
     * Mirrors batchUnlockEntry with the revertState path and the revert_state cloud command,
     * labelling the request one-factor or two-factor with no factor prefix.
     */
    void batchRevertStateEntry(int entryId, int batchId, int ttl) {
        OpenpathLogging.d("batchRevertStateEntry " + entryId + " "  + batchId);
        BatchRequest batchRequest = new BatchRequest(batchId, null);
        batchRequests.put(batchId, batchRequest);
        try {
            String apiPath = "/entries/" + entryId + "/revertState";

            TreeMap<String, Object> args = new TreeMap<>();
            args.put("requestType", buildFactorLabel(null));
            HashMap<String, String> headers = new HashMap<>();
            headers.put("X-OP-UNLOCK-TIMESTAMP", "" + (System.currentTimeMillis() / 1000));
            int readerId = findReaderForEntry(entryId);
            sendBleApiRequest(apiPath, headers, buildRequestBody(batchId, args), readerId, batchId, ttl);
            String otp = getProximityOtpForEntry(entryId);
            if (otp != null) {
                args.put("proximityOTP", otp);
            }
            sendWifiApiRequest(apiPath, headers, buildRequestBody(batchId, args), entryReaderIds.get(entryId), batchId, ttl);
            args.put("entryId", entryId);
            sendCloudApiRequest("revert_state", args, entryReaderIds.get(entryId), batchId, ttl);
        } catch (JSONException e) {
            OpenpathLogging.e("json exception",e);
        }
    }

    String generateCsr(String keyName, String email) throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, NoSuchProviderException, OperatorCreationException, KeyStoreException {
        OpenpathLogging.v("generateCsr " + email);
        return credentialStore.generateCsr(keyName, email);
    }

    /**
     * Stores the provisioned identity in fields and preferences with a synchronous commit,
     * rebuilds the packet header from the new mobileId, enters foreground mode unless
     * stop-with-task is set, and ends by clearing bleManager's readers.
     */
    void saveUserInfo(String domain, String userOpal, int credentialId, int mobileId, String heliumEndpoint) {
        OpenpathLogging.v("save user info " + domain + " " + userOpal + " " + credentialId + " " + mobileId);

        this.domain = domain;
        this.userOpal = userOpal;
        this.credentialId = credentialId;
        this.mobileId = mobileId;
        this.encryptionKey = buildPacketHeader();
        this.heliumEndpoint = heliumEndpoint;

        stateManager.incrementWarnCount();
        this.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit()
                .putString("env", this.domain)
                .putString("userOpal", this.userOpal)
                .putInt("credentialId", this.credentialId)
                .putInt("mobileId", this.mobileId)
                .putString("heliumEndpoint", this.heliumEndpoint)
                .commit();
        OpenpathLogging.v("saved user info");
        if (!isStopWithTask()) {
            this.restartIfNeeded();
        }
        bleManager.clearReaders();
    }

    /**
     * Wipes the user: stored data, geofences, the whole preference file, the topic list, the maps,
     * pending requests and foreground mode. userOpal and items are reset before the store call, so
     * they stay reset when that call throws and false is returned; true means every step ran.
     */
    boolean clearUserData(String deviceId) {
        OpenpathLogging.v("clearUserData");
        try {
            userOpal = null;
            items = new ArrayList<>();
            credentialStore.clearStoredData(deviceId);
            deviceMonitor.clearGeofences(deviceId);
            stateManager.incrementWarnCount();
            this.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().clear().commit();
            lastRefreshTime = 0;
            acceptedKeys.clear();
            entrySchedules.clear();
            mqttClient.stop();
            bleManager.stop();
            logging.reset();
            pendingResponses.clear();
            acuConfigs.clear();
            readerNames.clear();
            deviceTypes.clear();
            readerToAcu.clear();
            readerEntries.clear();
            readerEnabled.clear();
            keyPriority.clear();
            entryFlags.clear();
            attemptCounts.clear();
            keyStatusFlag.clear();
            entryIds.clear();
            entryNames.clear();
            descriptions.clear();
            entryReaderIds.clear();
            entryDefaultStates.clear();
            entryColors.clear();
            confirmations.clear();
            acuIds.clear();
            acuOrgIds.clear();
            acuHostNames.clear();
            entryToPlans.clear();
            childIds.clear();
            acuSummary = "";
            lastReaderState = "";
            lastCommand = "";
            deviceName = "";
            userSettings = null;
            items.clear();
            lockdownPlans.clear();
            bleRequests.clear();
            cloudRequests.clear();
            wifiRequests.clear();
            batchRequests.clear();
            acuConfigs.clear();
            pendingResponses.clear();
            foregroundActive = false;
            stopForeground(true);
            cancelAlarm();

            return true;
        } catch (CertificateException | NoSuchAlgorithmException | KeyStoreException | IOException e) {
            OpenpathLogging.e("error removing user api token ", e);
        }
        return false;
    }

    /**
     * ProvisionTask passes the user opal as credentialId. The same caChain text goes to both
     * addUserCertificates and addCaChain.
     */
    void saveUserCredentials(String credentialId, String apiToken, String caChain) throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, NoSuchProviderException, JSONException, KeyStoreException, BadPaddingException, IllegalBlockSizeException {
        OpenpathLogging.v("saveUserCredentials");
        credentialStore.addUserCertificates(credentialId, caChain);
        credentialStore.addCaChain(credentialId, caChain);
        credentialStore.addApiToken(credentialId, apiToken);
    }

    /**
     * Saves with apply, which writes asynchronously, then rechecks scanning at once.
     */
    void setAlwaysScan(boolean alwaysScan) {
        this.alwaysScan = alwaysScan;
        this.stateManager.incrementWarnCount();
        this.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putBoolean("alwaysScan", this.alwaysScan).apply();
        this.checkScanning();
    }

    /**
     * Request code 51363 is the one requestLocationPermission uses; on that result location status
     * is resent, location updates start and scanning is rechecked.
     */
    void handlePermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 51363) {
            this.notifyLocationStatus();
            this.deviceMonitor.startLocationUpdates();
            this.checkScanning();
        }
    }

    void handleIntent(Intent intent) {
        if (intent != null && intent.hasExtra("op-notification")) {
            this.handleNotificationIntent(intent);
        }
    }

    /**
     * Skips null or empty ids; store errors are logged, not thrown.
     */
    private void saveUserAwsCredentials(String credentialId, String key, String secret, String session) {
        OpenpathLogging.v("saveUserAwsCredentials " + credentialId);
        if (credentialId != null && !credentialId.equals("")) {
            try {
                this.credentialStore.addAwsCredentials(credentialId, key, secret, session);
            } catch (IOException | CertificateException | NoSuchAlgorithmException | InvalidKeyException | InvalidAlgorithmParameterException | NoSuchPaddingException | NoSuchProviderException | KeyStoreException | BadPaddingException | IllegalBlockSizeException | UnrecoverableKeyException e) {
                OpenpathLogging.e("error saving user aws credentials", e);
            }
        }
    }


    /**
     * Publishes {type: restarted, ...} to <userOpal with slashes>/status. Config timestamps are
     * included when includeWarnings is set, token revisions when tokenTimestamp is set and the
     * token has a revision, and empty arrays are left out. fixExponentFormat turns large doubles
     * in the text into plain decimals.
     */
    void sendRestartStatus(boolean includeWarnings, boolean tokenTimestamp) {
        if (this.hasUserOpal()) {
            try {
                JSONArray configTimestamp = new JSONArray();
                if (includeWarnings) {
                    for (int i=0; i < this.acuConfigs.size(); i++) {
                        JSONObject nextWarning = this.acuConfigs.get(this.acuConfigs.keyAt(i));
                        String acuOpal = nextWarning.getString("acuOpal");
                        double timestamp = nextWarning.getDouble("created_ts");
                        JSONObject timestampEntry = new JSONObject();
                        timestampEntry.put("acuOpal", acuOpal);
                        timestampEntry.put("createdTimestamp", timestamp);
                        configTimestamp.put(timestampEntry);
                    }
                }
                JSONArray tokenTimestamps = new JSONArray();
                if (tokenTimestamp) {
                    for (int i = 0; i < this.pendingResponses.size(); i++) {
                        JSONObject nextWarning = this.pendingResponses.get(this.pendingResponses.keyAt(i));
                        if (nextWarning.has("revision")) {
                            String acuOpal = nextWarning.getString("acuOpal");
                            String revision = nextWarning.getString("revision");
                            JSONObject tokenEntry = new JSONObject();
                            tokenEntry.put("acuOpal", acuOpal);
                            tokenEntry.put("revision", revision);
                            tokenTimestamps.put(tokenEntry);
                        }
                    }
                }
                String path = userOpal.replace(':', '/') + "/status";
                JSONObject payload = new JSONObject();
                payload.put("type", "restarted");
                payload.put("comment", "phone app started");
                if (configTimestamp.length() > 0) {
                    payload.put("configTimestamp", configTimestamp);
                }
                if (tokenTimestamps.length() > 0) {
                    payload.put("tokenRevisions", tokenTimestamps);
                }
                PackageInfo packageInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);
                JSONObject titaniumInfo = new JSONObject();
                titaniumInfo.put("httpUserAgent", this.userAgent);
                titaniumInfo.put("version", packageInfo.versionName);
                titaniumInfo.put("build", packageInfo.versionCode);
                titaniumInfo.put("os", "Android");
                titaniumInfo.put("mobileId", this.mobileId);
                payload.put("titaniumInfo", titaniumInfo);
                OpenpathLogging.v(path + " " + payload.toString());
                this.mqttClient.publish(path, fixExponentFormat(payload.toString()));
            } catch (JSONException e) {
                OpenpathLogging.e("json exception", e);
            } catch (PackageManager.NameNotFoundException e) {
                OpenpathLogging.e("error getting package manager", e);
            }
        }
    }

    /**
     * Decides whether BLE scanning should run. canScan needs BLE enabled, a CA certificate, a user
     * and no provisioning in progress. Scanning is wanted when canScan holds and either motion or
     * the pending window coincides with backgroundAllowed, or the activity is visible, or
     * alwaysScan is set. Example: backgrounded, still, no window, alwaysScan off: a busy scanner
     * is paused and readers are disconnected.
     */
    void checkScanning() {
        OpenpathLogging.v("checkScanning ble enabled " + bleManager.isStarted());
        if (!bleManager.isStarted()) {
            return;
        }
        boolean canScan = this.bleManager.isEnabled() && this.hasTlsCertificate() && this.userOpal != null && !this.paused;
        boolean shouldScan = ((this.lockdownManager.isMoving() || this.bleActive) && this.backgroundAllowed
                || this.activityVisible || this.alwaysScan) && canScan;
        OpenpathLogging.v("in motion " + this.lockdownManager.isMoving()
                + " foreground " + this.activityVisible
                + " ble active " + this.bleActive
                + " in geofence " + this.backgroundAllowed
                + " can scan " + canScan
                + " always scan " + this.alwaysScan);
        OpenpathLogging.v("scanning " + this.bleManager.isScannerBusy()
                + " should scan " + shouldScan);
        if (shouldScan && !this.bleManager.isScannerBusy()) {
            this.sendDebugMessage("start scanning");
            this.bleManager.resumeScan();
        } else if (!shouldScan && this.bleManager.isScannerBusy()) {
            this.sendDebugMessage("stop scanning");
            this.bleManager.pauseScan();
            this.bleManager.disconnectReaders();
        }
    }

    /**
     * A BLE request is a duplicate when a pending one has the same command and reader; request ids
     * are not compared, so a second command to the same reader is dropped while the first is
     * pending.
     */
    boolean hasMatchingClient(BleApiRequest request) {
        boolean hasMatch = false;
        for (ApiRequest nextRequest : this.bleRequests.values()) {
            BleApiRequest next = (BleApiRequest) nextRequest;
            if (next.command.equals(request.command) && next.readerId == request.readerId) {
                hasMatch = true;
            }
        }
        return hasMatch;
    }

    /**
     * Handles op-notification extras. For item clicks the id is negated for non-entry items,
     * matching showItemNotification's request code, so that notification's pending auto-cancel is
     * dropped. Without an event handler the intent waits in launchIntent for startUp. fixBle asks
     * bleManager to retry scanning.
     */
    private void handleNotificationIntent(Intent intent) {
        if (intent.hasExtra("op-notification")) {
            Bundle bundle = intent.getBundleExtra("op-notification");
            String notificationType = bundle.getString("notificationType");
            if (notificationType.equals("item")) {
                String itemType = bundle.getString("itemType");
                int itemId = bundle.getInt("itemId");
                int stateUpdateId = itemId;
                if (!itemType.equals("entry")) {
                    stateUpdateId = -itemId;
                }
                OpenpathLogging.v("received notification click for " + itemType + " " + itemId + " " + (this.eventHandler != null));
                if (this.delayedTasks.get(stateUpdateId) != null) {
                    this.mainHandler.removeCallbacks(this.delayedTasks.get(stateUpdateId));
                    this.delayedTasks.remove(stateUpdateId);
                }
                if (this.eventHandler != null) {
                    stateManager.incrementStopCount();
                    this.eventHandler.onNotificationClicked(itemType, itemId);
                } else {
                    this.launchIntent = intent;
                }
            } else if (notificationType.equals("fixBle")) {
                this.bleManager.retryScan();
            }
        }
    }

    /**
     * Timeout for sending a token to a reader over BLE from sendPendingToken.
     */
    private static final int SEND_TOKEN_TIMEOUT = 8000;
    /**
     * Base for BLE and Wi-Fi requests: command is the request path, body the JSON text from
     * buildRequestBody, and headers the extra request headers.
     */
    class HttpApiRequest extends ApiRequest {
        String command;
        HashMap<String, String> headers;
        String body;

        HttpApiRequest(int requestId, int timeoutMillis) {
            super(requestId, timeoutMillis);
        }

        void setLocalRequestData(String command, HashMap<String, String> headers, String body) {
            this.command = command;
            this.headers = headers;
            this.body = body;
        }
}

    /**
     * Cancels one notification; showItemNotification posts it 60 s after showing an item
     * notification.
     */
    private class NotificationCanceller implements Runnable {
        int notificationId;

        NotificationCanceller(int notificationId) {
            this.notificationId = notificationId;
        }
        @Override
        public void run() {
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (mNotificationManager != null) {
                mNotificationManager.cancel(this.notificationId);
            }
        }
}

    /**
     * Runs on mainHandler when a BLE request's timeout expires; a still-registered request is
     * removed, its reader is told to drop it, and it is finished with status -1.
     */
    private class BleRequestTimeout implements Runnable {
        int requestId;

        BleRequestTimeout(int requestId) {
            this.requestId = requestId;
        }

        @Override
        public void run() {
            // If the request is still here, you can consider it expired

            BleApiRequest request = (BleApiRequest) bleRequests.get(requestId);

            if (request != null) {
                OpenpathLogging.v("ble api " + request.id + " " + request.command + " timed out");

                bleRequests.remove(requestId);

                TitaniumBleReader titaniumBleReader = bleManager.getReader(request.readerId);
                if (titaniumBleReader != null) {
                    titaniumBleReader.cancelApiRequest(requestId);
                }

                finishApiRequest(request, "ble", -1, null);
            }
        }
}

    /**
     * Cloud counterpart: removes a still-registered request and finishes it with status -1.
     */
    private class CloudRequestTimeout implements Runnable {
        int requestId;

        CloudRequestTimeout(int requestId) {
            this.requestId = requestId;
        }

        @Override
        public void run() {
            // If the request is still here, you can consider it expired

            CloudApiRequest request = (CloudApiRequest) cloudRequests.get(requestId);

            if (request != null) {
                OpenpathLogging.v("cloud api " + request.id + " " + request.command +" timed out for entry");
                cloudRequests.remove(requestId);
                finishApiRequest(request, "cloud", -1, null);
            }
        }
}

    /**
     * Builds a BLE request and, unless a matching one is pending, adds it to the batch with that
     * id and starts it. When extractField(userOpal) is 302 and a last location exists, an
     * X-OP-UNLOCK-GEOHASH-RAW header holding longitude then latitude is added, creating the header
     * map if needed.
     */
    void sendBleApiRequest(final String command, HashMap<String,String> headers, final String body, final int readerId, final int requestId, final int timeoutMillis) {
        sendDebugMessage("ble api request "+command+" "+readerId+" "+requestId);

        final BleApiRequest bleApiRequest = new BleApiRequest(readerId, requestId, timeoutMillis);

        String corp = extractField(userOpal);
        if (corp.equals("302")) {
            Location location = deviceMonitor.getLastLocation();
            if (location != null) {
                if (headers == null) {
                    headers = new HashMap<>();
                }
                headers.put("X-OP-UNLOCK-GEOHASH-RAW", location.getLongitude()+","+location.getLatitude());
            }
        }
        bleApiRequest.setLocalRequestData(command, headers, body);
        if (!hasMatchingClient(bleApiRequest)) {
            if (batchRequests.containsKey(requestId)) {
                BatchRequest batch = batchRequests.get(requestId);
                synchronized (batch.lock) {
                    batch.requests.add(bleApiRequest);
                }
            }
            startBleRequest(bleApiRequest);
        } else {
            OpenpathLogging.v("ignoring duplicate ble api request " + requestId);
        }
    }

    /**
     * Registers the request and its timeout the first time only, so a resend from sendPendingToken
     * keeps the original timer; a timeout of 0 or less sets no timer. When BLE is inside and
     * enabled it opens the 120 s window and rechecks scanning, then sends if the reader is known
     * and available; otherwise the request waits registered until resent or timed out.
     */
    private void startBleRequest(final BleApiRequest request) {
        if (!bleRequests.keySet().contains(request.id)) {
            bleRequests.put(request.id, request);
            if (request.timeoutMillis > 0) {
                request.timeoutTask = new BleRequestTimeout(request.id);
                mainHandler.postDelayed(request.timeoutTask, request.timeoutMillis);

            }
            request.startTime = nowSeconds();
        }

        if (bleManager.isInside() && bleManager.isEnabled()) {
            OpenpathLogging.v("bleApi "+request.command+", requestId: "+request.id);
            startPendingWindow();
            this.checkScanning();
            TitaniumBleReader reader = bleManager.getReader(request.readerId);
            if (reader != null) {
                OpenpathLogging.v("reader state " + reader.isGattConnected() + " " + reader.isAvailable());
                if (reader.isAvailable()) {
                    request.enabled = false;
                    reader.sendApiRequest(request.command, request.headers, request.body, request.id, request.timeoutMillis);
                }
            }
        }
    }

    /**
     * Wi-Fi duplicate: same command and same ACU among pending Wi-Fi requests.
     */
    boolean hasMatchingClient(WifiApiRequest request) {
        boolean dup = false;
        for (Object o : wifiRequests.values()) {
            WifiApiRequest r = (WifiApiRequest) o;
            if (r.command.equals(request.command) && r.opalIndex ==  request.opalIndex) {
                dup = true;
            }
        }
        return dup;
    }

    /**
     * Cloud duplicate: same command plus the same readerId, entryId or lockdownPlanId in both
     * payloads.
     */
    boolean isDuplicateCloudRequest(CloudApiRequest request) throws JSONException {
        boolean dup = false;
        for (Object o : cloudRequests.values()) {
            CloudApiRequest r = (CloudApiRequest) o;
            if (r.command.equals(request.command)) {
                if (r.data.has("readerId") && request.data.has("readerId")) {
                    if (r.data.getInt("readerId") == request.data.getInt("readerId")) {
                        dup = true;
                    }
                }

                if (r.data.has("entryId") && request.data.has("entryId")) {
                    if (r.data.getInt("entryId") == request.data.getInt("entryId")) {
                        dup = true;
                    }
                }

                if (r.data.has("lockdownPlanId") && request.data.has("lockdownPlanId")) {
                    if (r.data.getInt("lockdownPlanId") == request.data.getInt("lockdownPlanId")) {
                        dup = true;
                    }
                }
            }
        }
        return dup;
    }

    /**
     * Publishes to opal/<domain>/helium/alpha/<org>/acu/<acu>/notify, with org from acuOrgIds, 0
     * if unknown. Example: domain dev, org 5, acu 12 gives opal/dev/helium/alpha/5/acu/12/notify.
     * buildCloudPayload adds its fields into data itself.
     */
    void sendCloudApiRequest(String command, TreeMap<String, Object> data, int acu, int requestId, int timeoutMillis) throws JSONException {
        sendDebugMessage("cloud api request "+command+" "+acu+" "+requestId);
        CloudApiRequest cloudApiRequest = new CloudApiRequest(requestId, timeoutMillis);
        int org = acuOrgIds.get(acu);
        String topic = "opal/"+domain+"/helium/alpha/"+org+"/acu/"+acu+"/notify";
        cloudApiRequest.setCloudRequestData(topic, command, buildCloudPayload(requestId, data));
        
        if (!isDuplicateCloudRequest(cloudApiRequest)) {
            if (batchRequests.containsKey(requestId)) {
                BatchRequest batch = batchRequests.get(requestId);
                synchronized (batch.lock) {
                    batch.requests.add(cloudApiRequest);
                }
            }
            startCloudRequest(cloudApiRequest);
        } else {
            OpenpathLogging.v("ignoring duplicate cloud api request " + requestId);
        }
    }

    /**
     * Adds requestId as unsigned, the timestamp in seconds, userAgent and userOpal to the caller's
     * map, then copies the map into a JSONObject.
     */
    private JSONObject buildCloudPayload(int requestId, TreeMap<String, Object> data) throws JSONException {
        data.put("requestId", requestId & 0xffffffffL);
        data.put("timestamp", System.currentTimeMillis()/1000L);
        data.put("userAgent", userAgent);
        data.put("userOpal", userOpal);
        JSONObject object = new JSONObject();

        Set<String> keys = data.keySet();

        for (String key: keys) {
            object.put(key, data.get(key));
        }

        return object;
    }

    /**
     * Builds a Wi-Fi request and, unless a same-command request to that ACU is pending, joins it
     * to its batch and queues it.
     */
    void sendWifiApiRequest(final String command, HashMap<String,String> headers, final String body, final int opalIndex, final int requestId, final int timeoutMillis) {
        sendDebugMessage("wifi api request "+command+" "+opalIndex+" "+requestId);

        final WifiApiRequest request = new WifiApiRequest(opalIndex, requestId, timeoutMillis);

        request.setLocalRequestData(command, headers, body);

        if (!hasMatchingClient(request)) {
            if (batchRequests.containsKey(requestId)) {
                BatchRequest batch = batchRequests.get(requestId);
                synchronized (batch.lock) {
                    batch.requests.add(request);
                }
            }
            startWifiRequest(request);
        } else {
            OpenpathLogging.v("ignoring duplicate wifi api request " + requestId);
        }
    }

    private void startWifiRequest(final WifiApiRequest request) {
        // Registration and timeout happen later, inside WifiApiTask on the wifi thread.
        OpenpathLogging.v("wifiApi "+request.command+", requestId: "+request.id);
        wifiHandler.post(new WifiApiTask(request));
    }



    /**
     * Registers the request and its timeout on first call; a timeout of 0 fires at the next turn
     * of mainHandler. With MQTT connected it publishes {command, data: {certificate, caChain,
     * data, auth}}, where auth is the user's signature; otherwise the request stays registered
     * until its timeout finishes it.
     */
    private void startCloudRequest(final CloudApiRequest request) {
        OpenpathLogging.v("cloudApi "+request.command+", requestId: "+request.id);
        if (!cloudRequests.containsKey(request.id)) {
            cloudRequests.put(request.id, request);
            request.timeoutTask = new CloudRequestTimeout(request.id);
            mainHandler.postDelayed(request.timeoutTask, request.timeoutMillis);
            request.startTime = nowSeconds();
        }

        if (this.mqttClient.isConnected()) {

            try {
                String cert = this.credentialStore.getUserCertificatePem(this.userOpal);
                ArrayList<String> certChain = this.credentialStore.getUserCertificatePems(this.userOpal);

                OpenpathLogging.v("cloud api " + request.data.toString());

                JSONArray caChain = new JSONArray();
                for (String ca: certChain) {
                    JSONObject object = new JSONObject();
                    object.put("pem", ca);
                    caChain.put(object);

                }

                JSONObject payload = new JSONObject();
                payload.put("certificate", cert);
                payload.put("caChain", caChain);
                payload.put("data", request.data);
                // The signature covers the data text with every backslash removed, so escapes
                // added by toString, such as those before slashes, are not part of the signed
                // text.
                String signature = this.credentialStore.signData(userOpal, request.data.toString().replace("\\", ""));
                payload.put("auth", signature);

                JSONObject object = new JSONObject();
                object.put("command", request.command);
                object.put("data", payload);

                boolean published = this.mqttClient.publish(request.readerName, object.toString());
                if (published) {
                    request.enabled = false;
                }
            } catch (CertificateException | NoSuchAlgorithmException | NoSuchProviderException |
                    IOException | InvalidAlgorithmParameterException | KeyStoreException |
                    InvalidKeyException | UnrecoverableKeyException | NoSuchPaddingException |
                    SignatureException | JSONException e) {
                OpenpathLogging.e("error cloud unlocking", e);
            }
        } else {
            OpenpathLogging.v("mqtt is disconnected");

        }
    }

    /**
     * Removes a request from its channel map and cancels its timeout; telling readers to drop BLE
     * copies is left to discardBatch.
     */
    private void cancelRequest(ApiRequest request) {
        if (request instanceof BleApiRequest) {
            OpenpathLogging.v("canceling ble api " + ((BleApiRequest) request).command + " " + request.id);
            this.bleRequests.remove(request.id);
            Runnable timeoutTask = request.timeoutTask;
            if (timeoutTask != null) {
                mainHandler.removeCallbacks(timeoutTask);
            }
        } else if (request instanceof WifiApiRequest) {
            OpenpathLogging.v("canceling wifi api " + ((WifiApiRequest) request).command + " " + request.id);
            wifiRequests.remove(request.id);
            Runnable timeoutTask = request.timeoutTask;
            if (timeoutTask != null) {
                mainHandler.removeCallbacks(timeoutTask);
            }
        } else if (request instanceof CloudApiRequest) {
            OpenpathLogging.v("canceling cloud api " + ((CloudApiRequest) request).command + " " + request.id);
            cloudRequests.remove(request.id);
            Runnable timeoutTask = request.timeoutTask;
            if (timeoutTask != null) {
                mainHandler.removeCallbacks(timeoutTask);
            }
        }

    }

    /**
     * Called by a channel when it answers or times out; synchronized because the wifi thread and
     * mainHandler both call it. The batch is reported once, as soon as one answer counts as
     * success or when every member has a status. Later answers find no batch and just log.
     */
    synchronized void finishApiRequest(ApiRequest request, String channel, int status, String response) {
        String command;
        if (request instanceof HttpApiRequest) {
            command = ((HttpApiRequest) request).command;
        } else {
            // A request that is neither BLE nor Wi-Fi is treated as a cloud request.
            command = ((CloudApiRequest)request).command;
        }


        int textCode = parseIntCode(response);

        sendDebugMessage("**"+channel+" api "+command+ " finished with response "+status+" "+textCode+" **");
        OpenpathLogging.v(channel+" api for request "+request.id+" response finished with "+status+" "+textCode);

        BatchRequest batch = this.batchRequests.get(request.id);
        if (batch != null) {
            synchronized (batch.lock) {
                // Status 200, or intCode 476, 474, 486 or 487, counts as success and completes the
                // batch early.
                boolean succeeded = status == 200 || textCode == 476 || textCode == 474 || textCode == 486 || textCode == 487;

                // Recording the status marks this member as done; a member whose status is still 0
                // blocks completion.
                request.attempts = status;
                request.attempts2 = textCode;
                request.durationSeconds = nowSeconds();

                boolean finished = true;
                for (ApiRequest a : batch.requests) {
                    if (a.attempts == 0) {
                        finished = false;
                    }
                }

                boolean hasOneSuccess = succeeded || finished;

                if (hasOneSuccess) {
                    OpenpathLogging.d("batch api finished for request " + request.id + ", sending event to js");

                    // A timeout or 473 is replaced by the first other code in the batch, if any
                    if (textCode == -1 || textCode == 473) {
                        // A timeout (-1) or 473 is replaced by the first other intCode in the
                        // batch. Example: the last member answers 473 after Wi-Fi gave 480 and
                        // cloud timed out, so 480 is reported.
                        for (ApiRequest a: batch.requests) {
                            if (a.attempts2 != -1 && a.attempts2 != 473) {
                                textCode = a.attempts2;
                                break;
                            }
                        }
                    }

                    // timeout stays true only when every member's intCode is -1.
                    boolean timeout = true;
                    for (ApiRequest a : batch.requests) {
                        if (a.attempts2 != -1) {
                            timeout = false;
                        }
                    }

                    // zone is true when some member answered and every answered code is 473.
                    // Example: codes [473, -1, -1] give zone true, while [473, 480, -1] give
                    // false.
                    boolean zone = false;
                    if (!timeout) {
                        zone = true;
                        for (ApiRequest a : batch.requests) {
                            if (a.attempts2 != -1 && a.attempts2 != 473) {
                                zone = false;
                                break;
                            }
                        }
                    }

                    // A zone result clears unlock, which skips discardBatch and the unlock and
                    // override events.
                    boolean unlock = (command.endsWith("/unlock") || command.equals("unlock")) && !zone;

                    if (unlock) {
                        discardBatch(batch);
                    }

                    // The batch leaves the map before its members are cancelled, so late answers
                    // and timeouts find nothing to finish.
                    batchRequests.remove(request.id);

                    for (ApiRequest a : batch.requests) {
                        cancelRequest(a);
                    }

                    if (eventHandler != null) {
                        OpenpathLogging.v("sending response to js " + timeout + " " + zone);

                        OpenpathRequestResponse response_ = new OpenpathRequestResponse(request.id, status, textCode);

                        if (unlock) {
                            stateManager.incrementStopCount();
                            if (batch.action != null && batch.action.equals("override")) {
                                eventHandler.onOverrideResponse(response_);
                            } else {
                                eventHandler.onUnlockResponse(response_);
                            }
                        } else if (command.equals("revert_state") || command.endsWith("/revertState")) {
                            stateManager.incrementStopCount();
                            eventHandler.onRevertResponse(response_);
                        } else if (command.equals("triggerLockdownPlan") || (command.startsWith("/lockdownPlans") && command.endsWith("trigger"))) {
                            stateManager.incrementStopCount();
                            eventHandler.onTriggerLockdownPlanResponse(response_);
                        } else if (command.equals("revertLockdownPlan") || (command.startsWith("/lockdownPlans") && command.endsWith("revert"))) {
                            stateManager.incrementStopCount();
                            eventHandler.onRevertLockdownPlanResponse(response_);
                        }
                    }

                    // A success notification is shown for touch or auto unlocks with status 200
                    // when the domain is dev or the user's fifth field is 302.
                    if (status == 200 && batch.action != null && (domain.equals("dev") || extractField(userOpal).equals("302"))) {
                        if (batch.action.equals("touch") || batch.action.equals("auto")) {
                            showUnlockNotification(batch.action);
                        }
                    }
                }
            }
        }

    }

    // A finished unlock needs no other channel: readers drop their unanswered copies of it.
    private void discardBatch(BatchRequest batch) {
        // Just BLE copies still at status 0 are cancelled on their readers.
        for (ApiRequest a : batch.requests) {
            if (a instanceof BleApiRequest && a.attempts == 0) {
                TitaniumBleReader reader = bleManager.getReader(((BleApiRequest) a).readerId);
                if (reader != null) {
                    reader.cancelApiRequest(a.id);
                }
            }
        }
    }

    /**
     * Reads LOCK_PATTERN_ENABLED; a missing setting is logged and counts as false.
     */
    private static boolean isPatternLockEnabled(Context context) {
        ContentResolver cr = context.getContentResolver();

        try {
            int lockPatternEnable = Settings.Secure.getInt(cr,
                    Settings.Secure.LOCK_PATTERN_ENABLED);

            if (lockPatternEnable == 1) {
                return true;
            }
        } catch (Settings.SettingNotFoundException e) {
            OpenpathLogging.e("error checking pattern set", e);
        }

        return false;
    }

    /**
     * Shows a tap-to-unlock notification for an entry or reader. The id, negated for readers so
     * reader 12 uses -12, is the PendingIntent request code, notification id and delayedTasks key;
     * handleNotificationIntent uses the same sign rule. A NotificationCanceller removes it after
     * 60,000 ms, replacing an earlier pending canceller for the same id.
     */
    private void showItemNotification(String type, int id) {
        Intent mainIntent = new Intent();
        String packageName = getPackageName();
        PackageManager manager = getPackageManager();


        mainIntent.setClassName(packageName, manager.getLaunchIntentForPackage(packageName).getComponent().getClassName());
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        Bundle extras = new Bundle();
        extras.putString("notificationType", "item");
        extras.putString("itemType", type);
        extras.putInt("itemId", id);
        mainIntent.putExtra("op-notification", extras);

        int requestCode = type.equals("entry") ? id : -id;
        PendingIntent pendingIntent = PendingIntent.getActivity(this, requestCode, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        SparseArray<String> source = type.equals("entry") ? this.entryNames : this.readerNames;
        String title = source.get(id);

        String notificationText = "Tap to unlock";
        int icon = getResources().getIdentifier("ic_notification", "mipmap", getPackageName());

        Notification.Builder notificationBuilder = new Notification.Builder(this)
                .setContentTitle(title)
                .setContentText(notificationText)
                .setSmallIcon(icon)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_DEFAULT);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder.setChannelId(channelId);
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager != null) {
            notificationManager.cancel(requestCode);
            notificationManager.notify(requestCode, notificationBuilder.build());

            Runnable existingTask = delayedTasks.get(requestCode);
            if (existingTask != null) {
                this.mainHandler.removeCallbacks(existingTask);
                delayedTasks.remove(requestCode);
            }

            Runnable task = new NotificationCanceller(requestCode);

            delayedTasks.put(requestCode, task);
            this.mainHandler.postDelayed(task, 60000L);
        }
    }

    /**
     * Requests fine location with code 51363, which handlePermissionResult recognizes; nothing
     * happens below API 23.
     */
    private void requestLocationPermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            OpenpathLogging.v("requesting location permission");
            activity.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 51363);
        }
    }

    /**
     * True below API 23, where the exemption does not exist, and when PowerManager is unavailable.
     */
    boolean isBatteryOptimizationIgnored() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String packageName = getPackageName();
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            if (pm != null) {
                return pm.isIgnoringBatteryOptimizations(packageName);
            }
        }

        return true;
    }

    /**
     * Records the issue time from the token answer for the reader's ACU as a float under
     * token-sent-<acu>, which isTokenSent compares with the held token.
     */
    void updateToken(TitaniumBleReader reader, String unlockResponse) {
        try {
            int acu = readerToAcu.get(reader.getReaderId());
            JSONObject object = new JSONObject(unlockResponse);
            JSONObject time = object.getJSONObject("token").getJSONObject("time");
            float entry = (float) time.getDouble("issue");

            this.stateManager.incrementWarnCount();

            SharedPreferences prefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE);

            SharedPreferences.Editor edit = prefs.edit();

            edit.putFloat("token-sent-"+acu, entry).commit();

            OpenpathLogging.v("token updated for acu "+acu);

        } catch (JSONException e) {
            OpenpathLogging.e("json error", e);
        }
    }

    // Resumes a queued BLE request for this reader, or else sends the ACU's token to it
    void sendPendingToken(TitaniumBleReader reader) {
        // The first pending BLE request found for this reader is resent and ends the call.
        // Otherwise the ACU's token data goes out via /tokens/addOne when the ACU has a token, it
        // is not recorded as sent, and the reader is neither busy nor awaiting an add-one. The
        // random id is masked to a non-negative int and belongs to no batch, so finishApiRequest
        // records nothing for it.
        if (reader != null) {
            Set<Integer> keys = bleRequests.keySet();
            for (int key: keys) {
                BleApiRequest bleRequest = (BleApiRequest) bleRequests.get(key);
                if (bleRequest.readerId != -1 && bleRequest.readerId == reader.getReaderId()) {
                    startBleRequest(bleRequest);
                    return;
                }
            }

            int acu = readerToAcu.get(reader.getReaderId());
            boolean needsToken = pendingResponses.indexOfKey(acu) >= 0;
            boolean sentToken = needsToken && isTokenSent(acu);

            boolean isBusy = reader.isBusy();
            boolean hasOnePending = reader.isAddOnePending();

            if (needsToken && !sentToken && !isBusy && !hasOnePending) {
                OpenpathLogging.v("sending token for acu " + readerToAcu.get(reader.getReaderId()) + " to reader " + reader.getReaderId());
                int requestId = new Random().nextInt() & 0x7FFFFFFF;
                sendBleApiRequest("/tokens/addOne", null, pendingResponses.get(readerToAcu.get(reader.getReaderId())).toString(), reader.getReaderId(), requestId, SEND_TOKEN_TIMEOUT);
            } else {
                OpenpathLogging.v("skipping sending token for acu " + readerToAcu.get(reader.getReaderId()) + " to reader " + reader.getReaderId() + " " + needsToken + " " + sentToken + " " + isBusy + " " + hasOnePending);
            }
        }
    }

    /**
     * True when a command in the ACU's token has an entryOpal whose last colon segment equals the
     * entry id, such as x:y:15 for entry 15. No token or a JSON error gives false.
     */
    boolean hasTokenForEntry(int acu, int entryId) {
        if (pendingResponses.get(acu) != null) {
            try {
                JSONArray commands = pendingResponses.get(acu).getJSONObject("token").getJSONArray("command");
                for (int i = 0; i < commands.length(); i++) {
                    if (commands.getJSONObject(i).has("entryOpal") && entryId == Integer.parseInt(lastSegment(commands.getJSONObject(i).getString("entryOpal")))) {
                        return true;
                    }
                }
            } catch (JSONException e) {
                OpenpathLogging.e("json exception", e);
            }
        }
        return false;
    }

    /**
     * Wraps content as {type, content} and forwards it to the handler.
     */
    private void sendEvent(String type, JSONObject content) {
        try {
            JSONObject object = new JSONObject();
            object.put("type", type);
            object.put("content", content);
            dispatchEvent(object);
        } catch (JSONException ex) {
            OpenpathLogging.e("json exception", ex);
        }
    }
    private static String channelName;

    /**
     * Sends a debug event carrying the message.
     */
    void sendDebugMessage(String message) {
        try {
            JSONObject object = new JSONObject();
            object.put("message", message);
            sendEvent("debug", object);
        } catch (JSONException e) {
            OpenpathLogging.e("json exception", e);
        }
    }

    /**
     * Events are dropped while no handler is set.
     */
    private void dispatchEvent(JSONObject event) {
        if (eventHandler != null) {
            stateManager.incrementMessageCount();
            eventHandler.onEvent(event);
        }
    }

    /**
     * The handler receives the events and responses; startUp replays held state after it is set.
     */
    void setEventHandler(OpenpathMobileAccessCore.OpenpathEventHandler handler) {
        OpenpathLogging.v("set event handler " + handler);
        eventHandler = handler;
    }

    /**
     * Calls the API with the method, optional Authorization token and optional body from options,
     * 15 s connect and read timeouts, and returns the status with the body. Bodies for 400 and
     * above come from the error stream. Lines are joined without separators, and the request body
     * is written in the platform default charset.
     */
    private HeliumResponse callHeliumApi(String host, String urlPath, HashMap<String, String> options) throws IOException {

        String apiUrl = host + urlPath;
        OpenpathLogging.v("calling helium api " + apiUrl);
        HttpsURLConnection connection = (HttpsURLConnection) new URL(apiUrl).openConnection();
        connection.setRequestMethod(options.get("method"));
        connection.setRequestProperty("Accept", "application/json");
        connection.setRequestProperty("Content-Type", "application/json");
        if (options.containsKey("apiToken")) {
            connection.setRequestProperty("Authorization", options.get("apiToken"));
        }
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        if (options.containsKey("body")) {
            connection.setDoOutput(true);
            BufferedOutputStream wr = new BufferedOutputStream(connection.getOutputStream());
            wr.write(options.get("body").getBytes());
            wr.flush();
            wr.close();
        } else {
            connection.connect();
        }
        int responseCode = connection.getResponseCode();

        InputStream stream = (responseCode < 400) ?
                connection.getInputStream() : connection.getErrorStream();
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
        StringBuilder response = new StringBuilder();
        String currentLine;
        while ((currentLine = reader.readLine()) != null) {
            response.append(currentLine);
        }
        reader.close();
        return new HeliumResponse(responseCode, response.toString());
    }

    /**
     * Fallback before API 23: true when the keyguard is secure.
     */
    private static boolean isDeviceSecure(Context context) {
        KeyguardManager kgm = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return kgm != null && kgm.isKeyguardSecure();
    }

    private void processBatch(BatchRequest batch) {}

    /**
     * Holds one API answer; toJson throws JSONException when the body is not a JSON object.
     */
    private class HeliumResponse {
        private String body;

        private int code;

        HeliumResponse(int code, String body) {
            this.code = code;
            this.body = body;
        }

        JSONObject toJson() throws JSONException {
            return new JSONObject(body);
        }

        String getBody() {
            return body;
        }

        int getCode() {
            return code;
        }
}

    /**
     * Runs on the wifi thread. Registers the request and its mainHandler timeout the first time,
     * resolves the ACU host, and posts the body over HTTPS with the reader environment's SSL
     * context and a CN check. An unresolved host sends nothing and leaves the request to its
     * timeout; an IOException is just logged, with the same result.
     */
    private class WifiApiTask implements Runnable {
        WifiApiRequest request;

        WifiApiTask(WifiApiRequest request) {
            this.request = request;
        }

        @Override
        public void run() {
            if (!wifiRequests.containsKey(request.id)) {
                request.timeoutTask = new WifiRequestTimeout(request.id);
                wifiRequests.put(request.id, request);
                mainHandler.postDelayed(request.timeoutTask, request.timeoutMillis);
                request.startTime = nowSeconds();
            }
            String resolvedAddress = null;
            if (accessState != null && accessState.resolvedHosts != null) {
                resolvedAddress = accessState.resolvedHosts.get(acuHostNames.get(request.opalIndex));
            } else {
                OpenpathLogging.e("mNsd is not setup");
            }
            OpenpathLogging.v("wifi api with ip " + resolvedAddress);
            if (resolvedAddress != null) {
                // A missing SSL context finishes the request at once with status -1.
                SSLContext ctx = readerEnvironment.getSslContext();
                if (ctx != null) {
                    try {
                        request.enabled = false;
                        String ip;
                        // An address with a colon is an IPv6 literal and must be bracketed in the
                        // URL.
                        if (resolvedAddress.indexOf(':') < 0) {
                            ip = "https://" + resolvedAddress + request.command;
                        } else {
                            ip = "https://[" + resolvedAddress + "]" + request.command;
                        }
                        HttpsURLConnection connection = (HttpsURLConnection) new URL(ip).openConnection();
                        connection.setConnectTimeout(request.timeoutMillis);
                        connection.setReadTimeout(request.timeoutMillis);
                        connection.setSSLSocketFactory(ctx.getSocketFactory());
                        // The URL uses a raw address, so the host check compares the certificate
                        // CN with the ACU host name instead.
                        connection.setHostnameVerifier(new CnHostnameVerifier(request.opalIndex));
                        connection.setDoOutput(true);
                        connection.setRequestProperty("User-Agent", userAgent);

                        connection.setRequestProperty("Accept", "*/*");
                        connection.setRequestProperty("Content-Type", "application/json");

                        if (request.headers != null) {
                            for (String headerKey : request.headers.keySet()) {
                                String value = request.headers.get(headerKey);
                                connection.setRequestProperty(headerKey, value);
                            }
                        }

                        OpenpathLogging.v("wifi api request " + request.id + ":");
                        OpenpathLogging.v(ip);
                        String[] entries = request.body.split("\n");
                        for (String entry: entries) {
                            OpenpathLogging.v(entry);
                        }
                        BufferedOutputStream wr = new BufferedOutputStream(connection.getOutputStream());
                        wr.write(request.body.getBytes());
                        wr.flush();
                        wr.close();

                        int responseCode = connection.getResponseCode();
                        InputStream stream = (responseCode < 400) ?
                                connection.getInputStream() : connection.getErrorStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
                        StringBuilder response = new StringBuilder();
                        String currentLine;
                        while ((currentLine = reader.readLine()) != null) {
                            response.append(currentLine);
                        }
                        reader.close();
                        OpenpathLogging.v("wifi api response:");
                        entries = response.toString().split("\n");
                        for (String entry: entries) {
                            OpenpathLogging.v(entry);
                        }

                        // Removed before finishing so the pending timeout finds nothing and does
                        // not finish it twice.
                        wifiRequests.remove(request.id);
                        finishApiRequest(request, "wifi", responseCode, response.toString());
                    } catch (IOException e) {
                        OpenpathLogging.e("wifi api failed", e);
                    }
                } else {
                    OpenpathLogging.e("unable to create ssl context");
                    finishApiRequest(request, "wifi", -1, null);
                }
            }
        }
    }

    /**
     * Fetches AWS keys, topics and shadows for the user's credential on the network thread. After
     * new keys it saves them and the endpoint and reconnects MQTT; a bound refresh keeps the keys
     * and resubscribes. On 401, 403, or 400 with Credential not found, it stops MQTT, marks the
     * keys rejected (-1), clears stored configs and tokens and reloads. Failures raise
     * failureCount, lengthening the next timeout.
     */
    private class CredentialsRefresher implements Runnable {

        @Override
        public void run() {
            try {
                String userKey = lastSegment(userOpal);
                String orgKey = extractField(userOpal);

                String fiveMinDelayedUrl = "/orgs/" + orgKey + "/users/" + userKey + "/credentials/" +
                        credentialId + "/awsCredentials?options=withShadows,ignoreClientId,withAggregateTopics";

                HashMap<String, String> params = new HashMap<>();
                params.put("method", "GET");
                params.put("apiToken", credentialStore.getApiTokens().get(userOpal));

                HeliumResponse response = callHeliumApi(heliumEndpoint, fiveMinDelayedUrl, params);

                int responseCode = response.getCode();
                String result = response.getBody();
                stateManager.recordSent(result.length());

                JSONObject jsonResponseObject = new JSONObject(result);

                if (responseCode < 400) {
                    if (userOpal != null) {
                        boolean wasBound = bound;
                        if(!wasBound) {
                            // only update if not bound
                            String expiration = jsonResponseObject.getJSONObject("data").getString("expiration");
                            Date date = parseTimestamp(expiration);
                            Date now = new Date();
                            // Keys are treated as valid for 75% of their remaining life. Example:
                            // an expiration 60 minutes away gives 2,700,000 ms.
                            credentialValidMillis = (long)((date.getTime() - now.getTime()) * 0.75);

                            String newAtsEndpoint = jsonResponseObject.getJSONObject("data").getString("atsEndpoint");

                            String awsAccessKeyId = jsonResponseObject.getJSONObject("data").getString("accessKeyId");
                            String awsSecretAccessKey = jsonResponseObject.getJSONObject("data").getString("secretAccessKey");
                            String awsSessionToken = jsonResponseObject.getJSONObject("data").getString("sessionToken");

                            saveUserAwsCredentials(userOpal, awsAccessKeyId, awsSecretAccessKey, awsSessionToken);
                            lastRefreshTime = System.currentTimeMillis();
                            stateManager.incrementWarnCount();

                            getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit()
                                    .putLong("userAwsCredentialsRefreshTime", lastRefreshTime)
                                    .putLong("userAwsCredentialsValidTime", credentialValidMillis)
                                    .putString("awsAtsEndpoint", newAtsEndpoint)
                                    .apply();

                            OpenpathLogging.v("refreshed aws credentials " + credentialValidMillis);

                            connectMqtt(newAtsEndpoint);
                            updateCloudWatchCredentials();
                        }
                        onMqttCredentialsRefreshed();

                        // Topics are replaced with the answer's list.
                        acceptedKeys = new ArrayList<>();

                        JSONArray subscribeTopics = jsonResponseObject.getJSONObject("data").getJSONArray("subscribeTopics");
                        for (int i = 0; i < subscribeTopics.length(); i++) {
                            acceptedKeys.add(subscribeTopics.getString(i));
                        }

                        JSONArray things = jsonResponseObject.getJSONObject("data").getJSONArray("things");

                        OpenpathLogging.v("updated shadow state: " + things.toString());

                        for(int i=0; i<things.length(); i++) {
                            JSONObject thing = things.getJSONObject(i);
                            String opal = thing.getString("opal");
                            // Shadows are stored by the fifth field of the thing opal, parsed as
                            // int, which the item code looks up as the ACU id.
                            int tmpOpalIndex = Integer.parseInt(extractField(opal));
                            JSONObject shadow = thing.getJSONObject("shadow");
                            updateScheduleItems(shadow);
                            entrySchedules.put(tmpOpalIndex, shadow);
                        }

                        // New keys need a reconnect; with unchanged keys the aggregate topics are
                        // resubscribed when connected.
                        if(!wasBound) {
                            mqttClient.reconnect();
                        } else {
                            if (mqttClient.isConnected()) {
                                subscribeTopics();
                            }
                        }
                    }
                } else {
                    OpenpathLogging.e("refresh mqtt credentials helium error " + responseCode + " " + jsonResponseObject.toString());
                    if (responseCode == 403 || responseCode == 401 || (responseCode == 400 && jsonResponseObject.getString("message").equals("Credential not found."))) {
                        OpenpathLogging.v("clearing acu configs and tokens");
                        mainHandler.removeCallbacks(credentialsTimeout);
                        refreshPending = false;

                        mqttClient.stop();

                        lastRefreshTime = -1;
                        logging.reset();

                        credentialStore.clearAccessAndAcuFiles(userOpal);
                        loadUserSavedData();
                    }
                    failureCount += 1;
                }
            } catch(NoSuchAlgorithmException | KeyStoreException |
                    UnrecoverableKeyException | InvalidAlgorithmParameterException |
                    InvalidKeyException | IllegalBlockSizeException | IOException |
                    CertificateException | NoSuchProviderException | JSONException |
                    BadPaddingException | NoSuchPaddingException | ParseException e) {
                failureCount += 1;
                OpenpathLogging.e("error while refreshing aws credentials", e);
            }
        }
    }

    // Accepts the peer only when the CN of its certificate matches the expected ACU host name.
    private class CnHostnameVerifier implements HostnameVerifier {

        /**
         * Example: a subject of CN=host,O=org yields host. If the peer chain is unavailable the CN
         * stays empty, and an empty string cannot equal a built host name, so verification fails.
         */
        private int opalIndex;

        CnHostnameVerifier(int opalIndex) {
            this.opalIndex = opalIndex;
        }

        @Override
        public boolean verify(String hostname, SSLSession sslSession) {
            String[] tokens = new String[0];
            try {
                tokens = sslSession.getPeerCertificateChain()[0].getSubjectDN().getName().split(",");
            } catch(SSLPeerUnverifiedException e) {
                OpenpathLogging.e("error verifying host name ", e);
            }

            String cn = "";
            for (String token : tokens) {
                if (token.toLowerCase().startsWith("cn=")) {
                    // Found the CN, strip off cn=
                    cn = token.split("=")[1];
                }
            }
            return cn.equals(acuHostNames.get(opalIndex));
        }
    }
    private class WifiRequestTimeout implements Runnable {
        private int requestId;

        WifiRequestTimeout(int requestId) {
            this.requestId = requestId;
        }

        @Override
        public void run() {
            WifiApiRequest request = (WifiApiRequest) wifiRequests.get(requestId);
            // validate that we need to execute this request
            if (request != null) {
                OpenpathLogging.v("wifi api " + request.id + " " + request.command + " timed out");
                wifiRequests.remove(requestId);
                finishApiRequest(request, "wifi", -1, null);
            }
        }
    }

    /**
     * Same object as entryManagerListener; field initializers run in declaration order, so it is
     * already set here. WifiApiTask asks it for the SSL context.
     */
    private ReaderManager.ReaderEnvironment readerEnvironment = entryManagerListener;

    private Runnable scheduledTask;

    private boolean started = false;

    /**
     * Provisions a user from a setup token on the network thread, with paused set so scanning and
     * credential refreshes hold off. Steps: read claims from the JWT, validate the token, clear a
     * previous user, create a CSR, redeem the token with it, save identity and credentials, then
     * start BLE and MQTT. A failure reports its own error code and returns.
     */
    private class ProvisionTask implements Runnable {
        private final String token;
        ProvisionTask(String token) {
            this.token = token;
        }

        /**
         * Sends the error as a provision response, then clears paused and lets scanning and
         * refresh resume.
         */
        void reportError(String code, String message, Exception ex) {
            // publish an error
            OpenpathError err = new OpenpathError(code, message, ex);
            OpenpathProvisionResponse response = new OpenpathProvisionResponse(err);
            if (eventHandler != null) {
                stateManager.incrementStopCount();
                eventHandler.onProvisionResponse(response);
            }
            paused = false;
            checkScanning();
            refreshShadowState();
        }

        @Override
        public void run() {

            OpenpathLogging.v("provisioning");
            paused = true;

            String claimedUserOpal;
            String claimedEmail;
            String claimedHeliumEndpoint;
            // decode the token
            try {
                // Claims are read from the token locally; the validate call below is what asks the
                // server about it.
                JWT jwt = new JWT(this.token);
                claimedUserOpal = jwt.getClaim("userOpal").asString();
                claimedEmail = jwt.getClaim("email").asString();
                claimedHeliumEndpoint = jwt.getClaim("heliumEndpoint").asString();
            } catch (DecodeException e) {
                OpenpathLogging.e("error parsing jwt token", e);
                reportError("1-101", "Your token is invalid. This can happen when the token has already been used or is expired.", e);
                return;
            }

            // validate the token
            JSONObject validationJson;
            try {
                String uri = "/tokens/setupMobileTokens/" + this.token + "/validate";
                HashMap<String, String> heliumArgs = new HashMap<>();

                heliumArgs.put("method", "POST");

                HeliumResponse heliumResponse = callHeliumApi(claimedHeliumEndpoint, uri, heliumArgs);
                validationJson = heliumResponse.toJson();

                if (validationJson.has("error")) {
                    OpenpathLogging.e("setup mobile failed. validate token API call failed.");
                    OpenpathLogging.e(heliumResponse.getBody());
                    reportError("1-102", "Sorry, an error has occurred while trying to provision your phone.", null);
                    return;
                }

            } catch (IOException e) {
                OpenpathLogging.e("helium api error", e);
                reportError("1-103", "Sorry, an error has occurred while trying to provision your phone.", e);
                return;
            } catch (JSONException e) {
                OpenpathLogging.e("json error", e);
                reportError("1-104", "Sorry, an error has occurred while trying to provision your phone.", e);
                return;
            }

            try {
                // The validate answer must carry data.isValid true to continue.
                boolean isValid = validationJson.getJSONObject("data").getBoolean("isValid");
                if (!isValid) {
                    OpenpathLogging.e("setup mobile failed. token is invalid.");
                    reportError("1-105", "Your token is invalid. This can happen when the token has already been used or is expired.", null);
                    return;
                }
            } catch (JSONException e) {
                OpenpathLogging.e("json error", e);
                reportError("1-106", "Your token is invalid. This can happen when the token has already been used or is expired.", e);
                return;
            }

            // we are about to switch users, so clear the user data for the current user
            if (userOpal != null) {
                // A previous user is cleared before the new one is saved, and the handler is told
                // it was unprovisioned.
                if (!clearUserData(userOpal)) {
                    OpenpathLogging.e("setup mobile failed at logout.");
                    reportError("1-107", "Sorry, an error has occurred while trying to provision your phone.", null);
                    return;
                }
                stateManager.incrementStopCount();
                eventHandler.onUnprovisionResponse();
            }

            String csr;
            try {
                // generate csr
                csr = generateCsr(claimedUserOpal, claimedEmail);
            } catch (
                    IOException |
                            InvalidKeyException |
                            InvalidAlgorithmParameterException |
                            KeyStoreException |
                            NoSuchProviderException |
                            NoSuchAlgorithmException |
                            NoSuchPaddingException |
                            UnrecoverableKeyException |
                            CertificateException |
                            OperatorCreationException e) {
                OpenpathLogging.e("setup mobile failed during generate csr.", e);
                reportError("1-108", "Sorry, an error has occurred while trying to provision your phone.", e);
                return;
            }

            // use csr to get credential info
            JSONObject useJson;
            try {
                // Redeeming sends the CSR and asks for the full CA chain; the answer supplies the
                // environment, credential and mobile ids, an API token and the user certificate.
                String uri = "/tokens/setupMobileTokens/" + this.token + "/use?options=withFullCaChain";
                JSONObject args = new JSONObject();
                args.put("csr", csr);

                HashMap<String, String> heliumArgs = new HashMap<>();
                heliumArgs.put("method", "POST");
                heliumArgs.put("body", args.toString());

                HeliumResponse heliumResponse = callHeliumApi(claimedHeliumEndpoint, uri, heliumArgs);
                useJson = heliumResponse.toJson();
                if (useJson.has("error")) {
                    OpenpathLogging.e("setup mobile failed. use token API call failed.");
                    reportError("1-109", "Sorry, an error has occurred while trying to provision your phone.", null);
                    return;
                }
            } catch (JSONException e) {
                OpenpathLogging.e("json error", e);
                reportError("1-110", "Sorry, an error has occurred while trying to provision your phone.", e);
                return;
            } catch (IOException e) {
                OpenpathLogging.e("helium api error", e);
                reportError("1-111", "Sorry, an error has occurred while trying to provision your phone.", e);
                return;
            }

            try {
                JSONObject data = useJson.getJSONObject("data");
                JSONObject environment = data.getJSONObject("environment");
                JSONObject credential = data.getJSONObject("credential");

                String opalEnv = environment.getString("opalEnv");
                int newCredentialId = credential.getInt("id");
                JSONObject mobile = credential.getJSONObject("mobile");
                int mobileId = mobile.getInt("id");

                // Identity is saved first; a failure after this point is rolled back by
                // unprovision, which clears the newly saved user.
                saveUserInfo(opalEnv,claimedUserOpal,newCredentialId,mobileId,claimedHeliumEndpoint);

                JSONObject accessToken = data.getJSONObject("accessToken");
                String apiToken = accessToken.getString("token");

                String cert = data.getString("userCert");

                saveUserCredentials(claimedUserOpal,apiToken, cert);

                bleManager.start(domain);
                mqttClient.start();
                OpenpathProvisionResponse response = OpenpathProvisionResponse.fromJson(data.toString());
                stateManager.incrementStopCount();
                eventHandler.onProvisionResponse(response);
            } catch (JSONException | IOException | NoSuchPaddingException | BadPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | NoSuchAlgorithmException | KeyStoreException | IllegalBlockSizeException | UnrecoverableKeyException | CertificateException | NoSuchProviderException e) {
                if (e instanceof JSONException) {
                    OpenpathLogging.e("error parsing json", (JSONException) e);
                    reportError("1-112", "Sorry, an error has occurred while trying to provision your phone.", e);
                }   else {
                    OpenpathLogging.e("error parsing json", e);
                    reportError("1-113", "Sorry, an error has occurred while trying to provision your phone.", e);
                }
                // roll back the provisioning
                unprovision();
            }
            // Cleared after success and after the rollback.
            paused = false;
        }
    }

    /**
     * Calls syncMobile on the network thread with app version and mobileId. When no CA certificate
     * is held it asks for the full chain, stores it and rechecks scanning. The answer sets the log
     * level, may request automated feedback, and is sent to the handler as the start response.
     */
    private class ForegroundStartTask implements Runnable {

        @Override
        public void run() {

            OpenpathLogging.v("sync mobile");
            stateManager.incrementWarnCount();

            SharedPreferences preferences = getSharedPreferences(prefsName,Context.MODE_PRIVATE);
            String appName = preferences.getString("app-name","Openpath");

            try {
                PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);

                String orgId = extractField(userOpal);
                String userId = lastSegment(userOpal);
                boolean hasCaChain = hasTlsCertificate();

                String uri = "/orgs/" + orgId + "/users/" + userId + "/credentials/" + credentialId + "/syncMobile";
                if(!hasCaChain) { uri += "?options=withFullCaChain"; }
                JSONObject args = new JSONObject();
                args.put("httpUserAgent", userAgent);
                args.put("version", packageInfo.versionName);
                args.put("build", packageInfo.versionCode);
                args.put("os", "Android");
                args.put("mobileId", mobileId);

                HashMap<String, String> heliumArgs = new HashMap<>();
                heliumArgs.put("method", "POST");
                heliumArgs.put("apiToken",credentialStore.getApiTokens().get(userOpal));
                heliumArgs.put("body", args.toString());

                HeliumResponse heliumResponse = OpenpathForegroundService.this.callHeliumApi(heliumEndpoint, uri, heliumArgs);
                stateManager.recordReceived(heliumResponse.getBody().length());

                JSONObject syncMobileJson = heliumResponse.toJson();
                if (syncMobileJson.has("error")) {
                    OpenpathLogging.e("sync mobile failed " + syncMobileJson.toString());
                    reportError("2-101", syncMobileJson.getString("message"), null);
                    return;
                }
                if(!hasCaChain) {

                    JSONObject data = syncMobileJson.getJSONObject("data");
                    if(data.has("userCert")) {

                        String ct = data.getString("userCert");
                        credentialStore.addCaChain(userOpal, ct);

                        //We've added the ca chain to the credentialStore, so lets retry scanning - if we can
                        checkScanning();
                    }
                }

                OpenpathStartResponse response = OpenpathStartResponse.fromJson(syncMobileJson.getJSONObject("data").toString());

                if (response.credentialConfig != null) {
                    logging.setLogLevel(response.credentialConfig.logLevel);
                }

                if (response.credentialActions != null) {
                    for (CredentialAction action : response.credentialActions) {
                        // For a feedback action it assembles an HTML message with stored app
                        // state, items, ordering, plans, location setting, timezone and device
                        // details, then queues it through postTask.
                        if (action.credentialActionType.id == 1 /* FEEDBACK */) {

                            String version_name = packageInfo.versionName;
                            String osVer = "Android(" + version_name + "." + packageInfo.versionCode + ")";
                            String subjectHeader = osVer + ": AUTOMATED: ";
                            String subjectReason = action.reason != null && action.reason.length() > 0 ? action.reason : "[no reason]";

                            String message = subjectHeader + subjectReason;
                            String FEEDBACK_1 = "Automated feedback requested by ";
                            String FEEDBACK_3 = " (identityId ";
                            String FEEDBACK_4 = ")";

                            message = message + "\n" + FEEDBACK_1 + "" + action.requestedByIdentity.email + FEEDBACK_3 + action.requestedByIdentity.id + FEEDBACK_4;

                            SharedPreferences persistStorePrefs = getSharedPreferences("redux-persist-storage", Context.MODE_PRIVATE);
                            String reduxPersistJSON = persistStorePrefs.getString("reduxPersist","");
                            // These replacements strip escaping and serialized-type markers so the
                            // stored text parses as plain JSON; a parse failure aborts the whole
                            // sync with error 2-103.
                            reduxPersistJSON = reduxPersistJSON.replace("\\\\\\","");
                            reduxPersistJSON = reduxPersistJSON.replace("\"\\\"","");
                            reduxPersistJSON = reduxPersistJSON.replace("\\\"\"","");
                            reduxPersistJSON = reduxPersistJSON.replace("\\/","/");
                            reduxPersistJSON = reduxPersistJSON.replace(",\"__serializedType__\":\"ImmutableList\"","");
                            reduxPersistJSON = reduxPersistJSON.replace(",\"__serializedType__\":\"ImmutableMap\"","");

                            OpenpathLogging.v(reduxPersistJSON);
                            JSONObject savedReduxPersist = new JSONObject(reduxPersistJSON);

                            message += "<br/><br/><b>Persistent State</b>:<br/><pre>" + savedReduxPersist.getJSONObject("app").getJSONObject("data").toString(2).replace("\\","") + "</pre>";

                            JSONArray transientItemsJSON = new JSONArray();
                            for (OpenpathItem item : items) {
                                transientItemsJSON.put(item.type + "-" + item.id);
                            }
                            message += "<br/><br/><b>Transient State</b>:<br/>items (all items, including nested items): <br/><pre>" + transientItemsJSON.toString() + "</pre>";

                            JSONArray transientOrderingJSON = new JSONArray();
                            for (OpenpathOrderingItem item : orderingItems) {
                                transientOrderingJSON.put(item.type + "-" + item.id);
                            }
                            message += "itemOrdering (all visible items, not including nested items): <br/><pre>" + transientOrderingJSON.toString() + "</pre>";

                            JSONArray transientLockdownPlans = new JSONArray();
                            for (OpenpathLockdownPlan plan : lockdownPlans) {
                                transientLockdownPlans.put(plan.toJSON());
                            }
                            message += "lockdownPlans: <br/><pre>" + transientLockdownPlans.toString() + "</pre>";

                            String blePermissionString = bleManager.isEnabled() ?
                                    (hasBackgroundLocationPermission() ? "android_location_on" : "android_location_onWhenInUse") :
                                    "android_location_off";
                            message += "<b>locationPermissionSetting: </b>" + blePermissionString + "<br/><br/>";

                            message += "<b>Timezone: </b>" + TimeZone.getDefault().getDisplayName() + "<br/><br/>";
                            message += "<b>DeviceBrand: </b>" + Build.BRAND + "<br/><br/>";
                            message += "<b>DeviceId: </b>" + Build.BOARD + "<br/><br/>";
                            message += "<b>DeviceModel: </b>" + Build.MODEL + "<br/><br/>";
                            message += "<b>DeviceOS: </b>Android " + Build.VERSION.RELEASE + "<br/>";

                            postTask(subjectHeader + subjectReason, message);
                        }

                    }
                }

                if (eventHandler != null) {
                    stateManager.incrementStopCount();
                    eventHandler.onStartResponse(response);
                }
            } catch (IOException e) {
                OpenpathLogging.e("error calling helium api",e);
                reportError("2-102", "Sorry, an error has occurred while starting the " + appName + " App.", e);
            } catch (JSONException e) {
                OpenpathLogging.e("json error", e);
                reportError("2-103", "Sorry, an error has occurred while starting the " + appName + " App.", e);
            } catch (NoSuchPaddingException | BadPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | NoSuchAlgorithmException | KeyStoreException | IllegalBlockSizeException | UnrecoverableKeyException | CertificateException | NoSuchProviderException e) {
                OpenpathLogging.e("error getting api token", e);
                reportError("2-104", "Sorry, an error has occurred while starting the " + appName + " App.", e);
            } catch (PackageManager.NameNotFoundException e) {
                OpenpathLogging.e("error getting version info", e);
                reportError("2-105", "Sorry, an error has occurred while starting the " + appName + " App.", e);
            }
        }

        /**
         * Sends the error as the start response; unlike the provisioning version it leaves paused
         * alone.
         */
        private void reportError(String code, String message, Exception ex) {
            // publish an error
            OpenpathError err = new OpenpathError(code, message, ex);
            OpenpathStartResponse response = new OpenpathStartResponse(err);
            if (eventHandler != null) {
                stateManager.incrementStopCount();
                eventHandler.onStartResponse(response);
            }
        }
    }

    /**
     * Sends feedback with the compressed logs attached; an answer status of 400 or more becomes
     * error 3-103.
     */
    private class SendFeedbackTask implements Runnable {

        private String subject;
        private String message;

        SendFeedbackTask(String subject, String message) {
            this.subject = subject;
            this.message = message;
        }

        @Override
        public void run() {
            String METHOD = "POST";
            OpenpathLogging.v("send feedback");
            try {
                HashMap<String, String> logs = logging.getCompressedLogs();

                String orgId = extractField(userOpal);
                String userId = lastSegment(userOpal);
                String uri = "/orgs/" + orgId + "/users/" + userId + "/sendFeedback";
                JSONObject args = new JSONObject();
                args.put("subject", subject);
                args.put("message", message);
                args.put("userAgent", userAgent);
                JSONArray attachments = new JSONArray();
                // Each log file becomes an attachment named <name>.zip with base64 contents.
                for (String fname : logs.keySet()) {
                    JSONObject obj = new JSONObject();
                    obj.put("name", fname + ".zip");
                    obj.put("contents", logs.get(fname));
                    obj.put("contentEncoding", "base64");
                    obj.put("contentType", "application/zip");
                    attachments.put(obj);
                }
                args.put("attachments", attachments);

                HashMap<String, String> heliumArgs = new HashMap<>();
                heliumArgs.put("method", METHOD);
                heliumArgs.put("apiToken",credentialStore.getApiTokens().get(userOpal));
                heliumArgs.put("body", args.toString());

                HeliumResponse heliumResponse = callHeliumApi(heliumEndpoint, uri, heliumArgs);

                OpenpathResponse response;
                if (heliumResponse.getCode() >= 400) {
                    OpenpathLogging.v("error sending feedback, helium response: " + heliumResponse.getBody());
                    OpenpathError err = new OpenpathError("3-103", "Sorry, an error has occurred while trying to send your feedback.", null);
                    response = new OpenpathResponse(err);
                } else {
                    response = new OpenpathResponse();
                }
                stateManager.incrementStopCount();
                eventHandler.onFeedbackResponse(response);
            } catch (InvalidKeyException | InvalidAlgorithmParameterException | KeyStoreException | NoSuchAlgorithmException | NoSuchProviderException | CertificateException | UnrecoverableKeyException | JSONException | IllegalBlockSizeException | BadPaddingException | NoSuchPaddingException e) {
                reportError("3-101", "Sorry, an error has occurred while trying to send your feedback.", e);
            } catch (IOException e) {
                reportError("3-102", "Sorry, an error has occurred while trying to send your feedback.", e);
            }
        }

        private void reportError(String code, String message, Exception ex) {
            // publish an error
            OpenpathError err = new OpenpathError(code, message, ex);
            OpenpathResponse response = new OpenpathResponse(err);
            if (eventHandler != null) {
                stateManager.incrementStopCount();
                eventHandler.onFeedbackResponse(response);
            }
        }
    }
}
