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

public class OpenpathForegroundService extends Service {

    /**
     * Static reference to a running service instance; it is shared across the whole process, not
     * owned per caller.
     */
    private static OpenpathForegroundService instance;
    private static String foregroundChannelId;
    private static String channelId;
    private static double clockScale;
    private boolean initialized = false;

    private LocalBinder binder = new LocalBinder();

    static String prefsName;
    private int credentialId;
    int keyIndex;
    byte[] keyBytes;
    String domain;
    String userAgent;
    /**
     * RSSI thresholds in dBm, where values nearer zero mean a stronger signal. The fallback of -95
     * is weaker than -80, so it accepts readers the primary threshold would reject.
     */
    int connectRssi = -80;
    int connectRssiFallback = -95;
    String userLabel = null;
    Vibrator vibrator;
    boolean paused = false;

    // Handlers and their threads
    Handler mainHandler;
    Handler backgroundHandler;
    Handler wifiHandler;
    private HandlerThread handlerThread;
    private HandlerThread commandThread;
    private HandlerThread commandThread2;

    private ReaderManager bleManager;
    private Runnable heartbeatTask;
    private Intent launchIntent;
    CredentialStore credentialStore;
    MqttClientManager mqttClient;
    private OpenpathLogging logging;

    // Managers
    KpiTracker stateManager;
    GeofenceManager deviceMonitor;
    MovementDetector lockdownManager;
    WifiServiceDiscovery accessState;

    // Store per-entry information
    private SparseArray<String> readerNames = new SparseArray<>();
    private SparseArray<String> deviceTypes = new SparseArray<>();
    /**
     * These sparse maps are keyed by integer id; a missing key reads back as 0 or false, so an
     * unknown reader cannot be told apart from one stored with that default.
     */
    SparseIntArray readerToAcu = new SparseIntArray();
    SparseArray<ArrayList<Integer>> readerEntries = new SparseArray<>();
    SparseBooleanArray readerEnabled = new SparseBooleanArray();
    SparseIntArray keyPriority = new SparseIntArray();
    SparseBooleanArray entryFlags = new SparseBooleanArray();
    SparseIntArray attemptCounts = new SparseIntArray();
    /**
     * Boxed Boolean, unlike the SparseBooleanArray maps, so a lookup of a missing key yields null
     * rather than false.
     */
    SparseArray<Boolean> keyStatusFlag = new SparseArray<>();
    private ArrayList<Integer> entryIds = new ArrayList<>();
    private SparseArray<String> entryNames = new SparseArray<>();
    private SparseArray<String> descriptions = new SparseArray<>();
    SparseIntArray entryReaderIds = new SparseIntArray();
    private SparseArray<String> entryDefaultStates = new SparseArray<>();
    private SparseArray<String> entryColors = new SparseArray<>();
    SparseArray<Boolean> confirmations = new SparseArray<>();

    private ArrayList<Integer> acuIds = new ArrayList<>();
    private SparseIntArray acuOrgIds = new SparseIntArray();
    SparseArray<String> acuHostNames = new SparseArray<>();
    private SparseArray<ArrayList<Integer>> entryToPlans = new SparseArray<>();
    private SparseArray<ArrayList<Integer>> childIds = new SparseArray<>();

    // Store items
    private JSONObject cachedItems = null;
    /**
     * Starts as an empty string rather than null, so string operations on it need no null check
     * before the first value arrives.
     */
    private String acuSummary = "";
    private String deviceName = "";
    private String lastReaderState = "";
    private String lastCommand = "";
    private OpenpathUserSettings userSettings = null;
    private OpenpathMobileAccessCore.OpenpathEventHandler eventHandler;
    private ArrayList<OpenpathItem> items = new ArrayList<>();
    private ArrayList<OpenpathOrderingItem> orderingItems = new ArrayList<>();
    private ArrayList<OpenpathLockdownPlan> lockdownPlans = new ArrayList<>();
    private SparseArray<Runnable> delayedTasks = new SparseArray<>();

    private boolean connected = false;
    private SparseArray<JSONObject> acuConfigs = new SparseArray<>();
    private SparseArray<JSONObject> pendingResponses = new SparseArray<>();
    ArrayList<String> acceptedKeys = new ArrayList<>();
    SparseArray<JSONObject> entrySchedules = new SparseArray<>();

    // Status flags
    private int failureCount = 0;
    private long credentialValidMillis = 0;
    private long lastRefreshTime = 0;
    private boolean refreshPending = false;
    private String heliumEndpoint;

    private boolean bound = false;
    long lastUpdateTime = 0;
    private boolean foregroundActive = false;
    boolean activityVisible = false;
    boolean backgroundAllowed = true;
    private boolean bluetoothReceiverRegistered = false;
    private boolean locationReceiverRegistered = false;

    // BLE Flags
    private boolean bleActive = false;

    boolean triggered = false;
    private double accuracy = 0.0;
    // Pending API requests by id
    HashMap<Integer, ApiRequest> bleRequests = new HashMap<>();
    HashMap<Integer, ApiRequest> wifiRequests = new HashMap<>();
    HashMap<Integer, ApiRequest> cloudRequests = new HashMap<>();
    private HashMap<Integer, BatchRequest> batchRequests = new HashMap<>();
    private boolean alwaysScan = false;

    // Class to store API request info
    class ApiRequest {
        /**
         * One record per pending request; the constructor starts it enabled with both attempt
         * counters, duration and start time at zero, so a fresh request has no history to carry
         * over.
         */
        int id;
        int timeoutMillis;
        boolean enabled;
        int attempts2;
        int attempts;
        double durationSeconds;
        double startTime;
        /**
         * Holds the scheduled timeout callback so the request's timeout can be located and
         * cancelled through its own record.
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

    private class BatchRequest {
        int batchId;
        String action;
        ArrayList<ApiRequest> requests;
        /**
         * A final per-batch monitor; code that walks or edits this batch's request list can
         * synchronize on it without locking the whole service.
         */
        final Object lock = new Object();

        BatchRequest(int batchId, String action) {
            this.batchId = batchId;
            this.action = action;
            this.requests = new ArrayList<>();
        }
    }

    class LocalBinder extends Binder {
        /**
         * Returns the enclosing service itself, letting a client in the same process call its
         * members directly once bound.
         */
        OpenpathForegroundService getService() {
            return OpenpathForegroundService.this;
        }
    }
}
