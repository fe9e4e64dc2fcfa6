package com.norvevik.mobileaccesscore;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import org.json.JSONException;
import org.json.JSONObject;

public class OpenpathForegroundService extends Service {

    private static OpenpathForegroundService instance;
    static String prefsName;
    private static String storedName;
    private static String channelId;
    private static double storedValue;
    private HandlerThread handlerThread;
    private HandlerThread commandThread2;
    private HandlerThread workerThread;
    Handler mainHandler;
    CredentialStore credentialStore;
    Handler backgroundHandler;
    MqttManager mqttClient;
    Handler workerHandler;
    private OpenpathLogging logging;
    private Runnable pendingTask;
    AccessState accessState;
    private BleManager bleManager;
    StateManager stateManager;
    private OpenpathMobileAccessCore.OpenpathEventHandler eventHandler;
    String domain;
    int mobileId;
    private String heliumEndpoint;
    private boolean initialized = false;
    String userOpal = null;
    boolean paused = false;

    SparseIntArray readerToAcu = new SparseIntArray();
    SparseArray<ArrayList<Integer>> readerEntries = new SparseArray<>();
    SparseBooleanArray readerFlags = new SparseBooleanArray();
    SparseBooleanArray entryFlags = new SparseBooleanArray();
    SparseArray<Boolean> keyStatusFlag = new SparseArray<>();
    SparseArray<JSONObject> entrySchedules = new SparseArray<>();
    private ArrayList<Integer> entryIds = new ArrayList<>();
    private SparseArray<String> entryNames = new SparseArray<>();
    private SparseArray<String> descriptions = new SparseArray<>();
    SparseIntArray entryReaderIds = new SparseIntArray();
    SparseArray<Boolean> confirmations = new SparseArray<>();
    SparseArray<String> acuHostNames = new SparseArray<>();
    private SparseArray<ArrayList<Integer>> entryToPlans = new SparseArray<>();
    private SparseArray<ArrayList<Integer>> childIds = new SparseArray<>();
    private ArrayList<OpenpathItem> items = new ArrayList<>();
    private SparseArray<JSONObject> pendingResponses = new SparseArray<>();
    private long credentialValidMillis = 0L;
    private long lastRefreshTime = 0L;
    private boolean bound = false;
    private boolean foregroundActive = false;
    private HashMap<Integer, BatchRequest> batchRequests = new HashMap<>();
    private boolean alwaysScan = false;

    private class BatchRequest {
        int batchId;
        String action;
        final Object lock = new Object();
        ArrayList<ApiRequest> requests = new ArrayList<>();
        BatchRequest(int batchId, String action) {
            this.batchId = batchId;
            this.action = action;
        }
    }

    class ApiRequest {
        int id, timeoutMillis, attempts2, attempts;
        double durationSeconds, startTime;
        boolean enabled;
        Runnable timeoutTask;
        ApiRequest(int id, int timeoutMillis) {
            this.id = id;
            this.timeoutMillis = timeoutMillis;
            this.enabled = true;
            this.attempts2 = 0;
            this.attempts = 0;
            this.durationSeconds = 0;
            this.startTime = 0;
        }
    }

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

    class WifiApiRequest extends HttpApiRequest {
        int opalIndex;
        WifiApiRequest(int opalIndex, int id, int timeoutMillis) {
            super(id, timeoutMillis);
            this.opalIndex = opalIndex;
        }
    }

    void unprovision() {
        // This does nothing unless a user is provisioned. The stop count is bumped before the
        // handler is notified.
        if (userOpal != null) {
            clearUserData(userOpal);
            stateManager.incrementStopCount();
            eventHandler.onUnprovisionResponse();
        }
    }

    private ArrayList<Integer> getEntryPlanIds(int entryId) {
        ArrayList<Integer> idList = childIds.get(entryId);
        ArrayList<Integer> planList = new ArrayList<>();
        // Throws if entryId has no childIds list, or if any child has no entryToPlans list. The
        // result keeps first-seen order without duplicates.
        for (Integer id : idList) {
            for (Integer plan : entryToPlans.get(id)) {
                if (!planList.contains(plan)) { planList.add(plan); }
            }
        }
        return planList;
    }

    void postTask(String path, String urlParameters) {
        backgroundHandler.post(new SendFeedbackTask(path, urlParameters));
    }

    void batchTriggerLockdown(int entryId, int batchId, int lockdown) {
        ArrayList<Integer> planIds = findReaderIds(entryId);
        ArrayList<Integer> entryIds = getEntryPlanIds(entryId);
        int foundAcu = findReadyReader(planIds);
        int acuId = pickReaderId(entryIds, foundAcu);

        OpenpathLogging.d("batchTriggerLockdownPlan " + entryId + " " + batchId + " " + foundAcu + " " + acuId);

        // The batch is registered under batchId before any send. A later request with the same
        // batchId replaces this entry in the map.
        BatchRequest batchRequest = new BatchRequest(batchId, null);
        batchRequests.put(batchId, batchRequest);

        try {
            String path = "/lockdownPlans/" + entryId + "/trigger";
            TreeMap<String, Object> params = new TreeMap<>();
            HashMap<String, String> headers = new HashMap<>();
            // The timestamp is in whole seconds since the epoch, taken once and shared by every
            // transport in the batch.
            headers.put("X-OP-UNLOCK-TIMESTAMP", "" + (System.currentTimeMillis() / 1000));

            // BLE is used only when findReadyReader returned a reader. Wifi and cloud requests are
            // always sent, so one batch can go out over up to three transports.
            if (foundAcu != -1) {
                sendBleApiRequest(path, headers, buildRequestBody(batchId, params), foundAcu, batchId, lockdown);
            }

            sendWifiApiRequest(path, headers, buildRequestBody(batchId, params), acuId, batchId, lockdown);
            // lockdownPlanId is added only after the BLE and Wifi bodies are built, so it reaches
            // the cloud request alone. Moving this line earlier changes the BLE and Wifi payloads
            // too.
            params.put("lockdownPlanId", entryId);
            sendCloudApiRequest("triggerLockdownPlan", params, acuId, batchId, lockdown);
        } catch (JSONException ex) {
            OpenpathLogging.e("json exception", ex);
        }
    }

    void updateEndpoint() {
        stateManager.incrementWarnCount();
        heliumEndpoint = "https://helium." + domain + ".acme.example";
        // commit() writes synchronously on the calling thread, so the endpoint is on disk before
        // this returns.
        getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putString("heliumEndpoint", heliumEndpoint).commit();
    }

    String getUserApiToken() throws IOException, CertificateException, NoSuchAlgorithmException, java.security.UnrecoverableKeyException, InvalidKeyException, java.security.InvalidAlgorithmParameterException, NoSuchPaddingException, NoSuchProviderException, BadPaddingException, java.security.KeyStoreException, javax.crypto.IllegalBlockSizeException {
        OpenpathLogging.v("getUserApiTokens");
        // Returns null when userOpal has no stored token.
        return (String)credentialStore.getApiTokens().get(userOpal);
    }

    ArrayList<OpenpathAuthorizationStatus> getAuthorizationStatuses() {
        ArrayList<OpenpathAuthorizationStatus> list = new ArrayList<>();
        // 1 means BLE is enabled, -1 means it is not. Only "location" is reported.
        list.add(new OpenpathAuthorizationStatus("location", bleManager.isEnabled() ? 1 : -1));
        return list;
    }

    String buildFactorLabel(String factor) {
        if (factor != null && factor.equals("override")) {
            return factor;
        } else {
            // For example, null gives "one-factor" or "two-factor", and "ble" gives
            // "ble-one-factor". The literal "override" passes through unchanged.
            return (factor != null ? factor + "-" : "") + (isKeyguardLocked() ? "two" : "one") + "-factor";
        }
    }

    private byte[] buildPacketHeader() {
        // two fixed leading bytes followed by the mobile id as a big-endian int
        byte[] header = new byte[2 + 4];
        header[0] = 0x01;
        header[1] = 0x70;
        // ByteBuffer writes big-endian by default. For example, mobileId 258 gives bytes 00 00 01
        // 02 at offsets 2 to 5.
        byte[] b1 = ByteBuffer.allocate(4).putInt(mobileId).array();
        System.arraycopy(b1, 0, header, 2, b1.length);
        return header;
    }

    private int parseIntCode(String text) {
        // The result is -1 for null or empty text, for invalid JSON, or for a missing intCode.
        // Callers cannot tell these cases apart from a real -1.
        int intCode = -1;
        try {
            if (text != null && !text.equals("")) {
                JSONObject json = new JSONObject(text);
                intCode = (int)json.getInt("intCode");
            }
        } catch (JSONException ex) {
            OpenpathLogging.e("json exception", ex);
        }
        return intCode;
    }

    private void showUnlockNotification(String requestType) {
        int resId = getResources().getIdentifier("ic_notification", "mipmap", getPackageName());
        Notification.Builder builder = new Notification.Builder(this)
            .setContentTitle("Touch (Acme-Only Notification)")
            .setContentText("Your phone was used to unlock via " + requestType)
            .setSmallIcon(resId)
            .setAutoCancel(true)
            .setPriority(0);
        // Channels exist only from API 26. On older versions the builder ignores channels, so this
        // call is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) builder.setChannelId(channelId);
        NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // A fixed id 0 is used, so each unlock notice replaces the previous one instead of
            // stacking.
            notificationManager.cancel(0);
            notificationManager.notify(0, builder.build());
        }
    }

    private boolean isTokenSent(int id) {
        try {
            stateManager.incrementWarnCount();
            // The default 0 means an id never saved matches only an issue time that is itself 0.
            float key = getSharedPreferences(prefsName, Context.MODE_PRIVATE).getFloat("token-sent-" + id, 0);
            // The stored value is a float, so the issue time is narrowed to float before
            // comparing. Two issue times that round to the same float count as sent. A missing
            // pendingResponses entry gives a null receiver here, and only JSONException is caught.
            return key == (float)(pendingResponses.get(id).getJSONObject("token").getJSONObject("time").getDouble("issue"));
        } catch (JSONException ex) {
            OpenpathLogging.e("json error", ex);
            return false;
        }
    }

    void saveAppName(String appName, String token) {
        stateManager.incrementWarnCount();
        getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putString("app-name", appName).commit();
        backgroundHandler.post(new ProvisionTask(token));
    }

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

            // The OTP is added after the BLE send, so only the Wifi and cloud bodies carry
            // proximityOTP. The cloud body additionally gets readerId.
            String proximityOTP = getReaderOtp(readerId);
            if (proximityOTP != null) params.put("proximityOTP", proximityOTP);
            
            // SparseIntArray.get returns 0 for a reader with no ACU mapping, so an unknown reader
            // targets ACU id 0.
            sendWifiApiRequest(path, headers, buildRequestBody(batchId, params), readerToAcu.get(readerId), batchId, lockdown);

            params.put("readerId", readerId);
            sendCloudApiRequest("revert_state", params, readerToAcu.get(readerId), batchId, lockdown);
        } catch (JSONException ex) {
            OpenpathLogging.e("json exception", ex);
        }
    }

    void updateItemsInRange(int beaconId) {
        TitaniumBleReader reader = bleManager.getReader(beaconId);
        ArrayList<OpenpathItem> itemList = new ArrayList<>();
        if (readerEntries.indexOfKey(beaconId) < 0) return;
        // A combined reader item exists only when the beacon serves more than one entry. With a
        // single entry, only the entry item is updated.
        if (readerEntries.get(beaconId).size() > 1) {
            OpenpathItem item = findItem(beaconId, "reader");
            // This returns early for unknown beacons before reader is used, but reader itself is
            // not null-checked.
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
        // Listeners are called only when at least one item actually changed state.
        if (itemList.size() > 0 && eventHandler != null) {
            OpenpathLogging.v("update items in range");
            stateManager.incrementStopCount();
            eventHandler.onItemsUpdated(itemList);
        }
    }

    private boolean hasAccessToEntry(int entryId) {
        // readerToAcu and readerEntries are keyed by reader id here, so entryId is used as a
        // reader key. A missing mapping makes readerId 0.
        int readerId = readerToAcu.get(entryId);
        if (readerEntries.indexOfKey(entryId) < 0) return false;
        for (Integer id : readerEntries.get(entryId)) {
            if (hasTokenForEntry(readerId, id)) return true;
        }
        return false;
    }

    private Date parseTimestamp(String timestamp) throws java.text.ParseException {
        // A new formatter is made per call because SimpleDateFormat is not thread-safe. Input
        // needs exactly the millisecond, literal-Z form and is read as UTC.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.parse(timestamp);
    }

    private void updateRemoteUnlockState(int beaconId) {
        ArrayList<OpenpathItem> itemList = new ArrayList<>();
        for (int i = 0; i < readerEntries.size(); i++) {
            int key = readerEntries.keyAt(i);
            // Reader items are limited to beacons with more than one entry whose ACU is beaconId.
            // Remote unlock counts as available if the ACU host has resolved or MQTT is connected.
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
        // This divides as a double, so milliseconds are kept as the fractional part. For example,
        // 1500 ms gives 1.5.
        return (double)(System.currentTimeMillis() / 1000.0);
    }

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
        String field = "";
        if (source != null) {
            String[] parts = source.split(":");
            // A string with any other number of parts yields "", not a partial field.
            if (parts.length == 7) field = parts[4];
        }
        return field;
    }

    boolean isTokenFresh() {
        long tokenElapsedTime = System.currentTimeMillis() - lastRefreshTime;
        // A credentialValidMillis of 0 makes tokens never fresh. Setting lastRefreshTime to 0
        // makes elapsed time huge, which forces a refresh.
        return tokenElapsedTime < credentialValidMillis;
    }

    // rewrites numbers written in exponent notation as plain decimals
    private String fixExponentFormat(String src) {
        String result = src;
        // The lazy quantifiers only take effect at the end. "12.34E2" still matches whole because
        // the pattern must reach the "E". Only non-negative exponents match, since no sign is
        // allowed after E.
        Pattern pattern = Pattern.compile("[0-9]+?\\.[0-9]+?E[0-9]+");
        Matcher matcher = pattern.matcher(src);
        while (matcher.find()) {
            String original = matcher.group();
            int expIndex = original.indexOf('E');
            int exp = Integer.parseInt(original.substring(expIndex + 1));
            String removedExponent = original.replace("E" + exp, "").replace(".", "");
            // Worked example: "1.5E3" drops "E3" and the dot to give "15". With exp 3 the split
            // comes after index 4, so substring(0, 4) is "15" and overflows. The split always
            // falls exp + 1 digits into the string, so one integer digit before the dot is
            // assumed.
            String newText = removedExponent.substring(0, exp + 1) + "." + removedExponent.substring(exp + 1);
            // String.replace changes every occurrence of the matched text in the whole result, so
            // repeated identical numbers are all rewritten on the first pass.
            result = result.replace(original, newText);
        }
        return result;
    }

    void setStopWithTask(boolean value) {
        OpenpathLogging.v("stop with task set " + value);
        stateManager.incrementWarnCount();
        getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putBoolean("stop-with-task", value).commit();
        // Stopping with the task removes the foreground notification and cancels the alarm.
        // Clearing the flag restores the service only if needed.
        if (value) {
            foregroundActive = false;
            stopForeground(true);
            cancelAlarm();
        } else {
            restartIfNeeded();
        }
    }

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

    synchronized void forceRefreshCredentials() {
        OpenpathLogging.v("force refresh mqtt credentials");
        // When a refresh can run, bound is cleared first so the scheduled refresh rebinds.
        // Otherwise, zeroing the refresh time marks the credentials stale for the next check.
        if (isReadyForCredentials()) {
            bound = false;
            scheduleMqttCredentialsRefresh();
        } else {
            lastRefreshTime = 0;
        }
    }

    boolean isReady() {
        return alwaysScan;
    }

    void requestPermission(Activity activity, String permission) {
        // Any permission other than "location" is ignored.
        if (permission.equals("location")) requestLocationPermission(activity);
    }

    int findReaderForEntry(int entryId) {
        for (int i = 0; i < readerEntries.size(); i++) {
            int key = readerEntries.keyAt(i);
            for (Integer id : readerEntries.get(key)) {
                // This stops at the first reader listing the entry. If that reader lacks a token,
                // -1 is returned even when a later reader would grant access.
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
        String[] parts = string.split(":");
        // If there is no ":", the whole string is returned. A trailing ":" gives an empty last
        // part, because split drops trailing empties.
        return parts[parts.length - 1];
    }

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
                        // The old schedule is looked up by the entry's reader id, and the whole
                        // incoming json is used as the new one. getEntryState therefore sees both
                        // in the same shape.
                        JSONObject oldSchedule = entrySchedules.get(entryReaderIds.get(entryId));
                        JSONObject newSchedule = json;
                        String oldState = getEntryState(entryId, oldSchedule);
                        String newState = getEntryState(entryId, newSchedule);
                        // Items change only when the entry state actually changed and the
                        // permission table knows the new state. Unknown states are skipped
                        // silently.
                        if (!oldState.equals(newState) && entryStates.has(newState)) {
                            JSONObject state = entryStates.getJSONObject(newState);
                            // getJSONObject never returns null, so these null checks never apply.
                            // A missing boolean key throws instead and aborts the whole update.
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
                            // Only the first multi-entry reader containing this entry is handled,
                            // because of the break. It looks up the same "entry" item as above, so
                            // a change already applied is not reported twice.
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
        // This stays inside the try block so a JSONException part-way through drops every change
        // collected so far. Items already changed in place stay changed.
        if (modifiedItems.size() == 0 || eventHandler == null) return;
        OpenpathLogging.v("update items schedule");
        stateManager.incrementStopCount();
        eventHandler.onItemsUpdated(modifiedItems);
        } catch (JSONException ex) {
            OpenpathLogging.e("error updating schedule for items", ex);
        }
    }

    void setEntryNotifications(boolean enabled, int entryId) {
        OpenpathLogging.v((enabled ? "enabling" : "disabling") + " notifications for entry " + entryId);
        confirmations.put(entryId, enabled);
        stateManager.incrementWarnCount();
        getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putBoolean("entry-notification-" + entryId, enabled).commit();
    }
}
