package com.norvevik.mobileaccesscore;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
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
import java.util.TreeMap;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.spongycastle.operator.OperatorCreationException;

public class OpenpathForegroundService extends Service {
    private static OpenpathForegroundService instance;
    static String prefsName;
    private static String channelId;
    private static String foregroundChannelId;
    private Intent launchIntent;
    private HandlerThread commandThread;
    private HandlerThread commandThread2;

    Handler mainHandler;
    CredentialStore credentialStore;
    MqttClientManager mqttClient;
    Handler wifiHandler;

    private OpenpathLogging logging;

    WifiServiceDiscovery accessState;
    DeviceMonitor deviceMonitor;
    private BleManager bleManager;
    LockdownManager lockdownManager;
    StateManager stateManager;
    private OpenpathMobileAccessCore.OpenpathEventHandler eventHandler;

    String userAgent;
    String domain;
    private int credentialId;
    int mobileId;
    byte[] encryptionKey;
    private String heliumEndpoint;
    private LocalBinder binder = new LocalBinder();
    int rssiThreshold = -95;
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
    private String lastCommand = "";
    private String acuSummary = "";
    private String lastReaderState = "";
    private String deviceName = "";
    private OpenpathUserSettings userSettings = null;
    private ArrayList<OpenpathItem> items = new ArrayList<>();
    private ArrayList<OpenpathLockdownPlan> lockdownPlans = new ArrayList<>();
    private SparseArray<Runnable> delayedTasks = new SparseArray<>();
    private SparseArray<JSONObject> acuConfigs = new SparseArray<>();
    private SparseArray<JSONObject> pendingResponses = new SparseArray<>();
    ArrayList<String> acceptedKeys = new ArrayList<>();
    SparseArray<JSONObject> entrySchedules = new SparseArray<>();
    private long lastRefreshTime = 0L;
    private boolean foregroundActive = false;

    private class BatchRequest {
        BatchRequest(int batchId, String action) {
            this.batchId = batchId;
            this.action = action;
        }
        final Object lock = new Object();
        ArrayList<ApiRequest> requests = new ArrayList<>();
        int batchId;
        String action;
    }

    HashMap<Integer, ApiRequest> bleRequests = new HashMap<>();
    HashMap<Integer, ApiRequest> wifiRequests = new HashMap<>();
    HashMap<Integer, ApiRequest> cloudRequests = new HashMap<>();
    private HashMap<Integer, BatchRequest> batchRequests = new HashMap<>();

    private boolean alwaysScan = false;

    boolean activityVisible = false;
    boolean backgroundAllowed = true;
    private boolean bleActive = false;

    class BleApiRequest extends HttpApiRequest {
        int readerId;
        BleApiRequest(int readerId, int requestId, int responseCode) {
            super(requestId, responseCode);
            this.readerId = readerId;
        }
    }


    ArrayList<Integer> getEntryIdsForReader(int readerId) {
        ArrayList<Integer> result = new ArrayList<>();
        for (int i=0; i < readerEntries.size(); i++) {
            int entryId = readerEntries.keyAt(i);
            ArrayList<Integer> nextReaderIds = readerEntries.get(entryId);
            for (Integer nextReaderId : nextReaderIds) {
                // Only entries with a token for this reader are kept, and contains() prevents
                // adding the same entry twice.
                if (nextReaderId == readerId && hasTokenForEntry(readerToAcu.get(entryId), readerId) && !result.contains(entryId)) {
                    result.add(entryId);
                }
            }
        }
        return result;
    }

    private String getEntryState(int entryId, JSONObject device) {
        try {
            if (device != null && device.has("state")
                    && device.getJSONObject("state").has("reported")
                    && device.getJSONObject("state").getJSONObject("reported").has("entries")) {
                JSONObject entries = device.getJSONObject("state").getJSONObject("reported").getJSONObject("entries");
                // getJSONObject throws when the entry is absent from reported entries; the catch
                // then logs it and the method returns "".
                JSONObject entryValue = entries.getJSONObject("" + entryId);
                // currentEntryState takes priority over the schedule's current_state; "" means
                // neither is known.
                if (entryValue.has("currentEntryState")) {
                    return entryValue.getString("currentEntryState");
                } else if (entryValue.has("schedule") && entryValue.getJSONObject("schedule").has("current_state")) {
                    return entryValue.getJSONObject("schedule").getString("current_state");
                }
            }
        } catch (JSONException e) {
            OpenpathLogging.error("json error",e);
        }
        return "";
    }

    HashMap<String, String> getLogTags() throws IOException {
        return logging.getRecentLogs();
    }

    private OpenpathItem findItem(int id, String type) {
        for (OpenpathItem nextItem : this.items) {
            if (nextItem.id == id && nextItem.type.equals(type)) {
                return nextItem;
            }
        }
        return null;
    }

    /**
     * Wraps the arguments under a "data" object with requestId set first; an argument named
     * "requestId" would overwrite it.
     */
    String buildRequestBody(int requestId, TreeMap<String, Object> args) throws JSONException{
        JSONObject rootParams = new JSONObject();
        JSONObject dataParams = new JSONObject();
        rootParams.put("data", dataParams);
        // Masking with 0xFFFFFFFFL sends the id as an unsigned 32-bit value, so a negative batch
        // id such as -1 goes out as 4294967295 rather than a negative number.
        dataParams.put("requestId", requestId & 0xFFFFFFFFL);
        for (String key : args.keySet()) {
            dataParams.put(key, args.get(key));
        }
        return rootParams.toString();
    }

    /**
     * Collects every key of readerEntries whose list contains entryId, without duplicates, then
     * picks the one with the freshest token for the OTP.
     */
    String getProximityOtpForEntry(int entryId) {
        ArrayList<Integer> readerIds = new ArrayList<>();
        for (int i=0; i < readerEntries.size(); i++) {
            int nextReaderId = readerEntries.keyAt(i);
            // The break stops scanning this list once a match is found, since the reader is
            // already recorded.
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
            // A token age of -1 means the reader has no token; among the rest, the reader with the
            // smallest age (freshest token) wins. If none qualifies, minAgeReaderId stays -1 and
            // is passed on unchanged.
            if (nextReader.getTokenAgeMillis() != -1 && (minAge == -1 || nextReader.getTokenAgeMillis() < minAge)) {
                minAge = nextReader.getTokenAgeMillis();
                minAgeReaderId = readerId;
            }
        }
        return getReaderOtp(minAgeReaderId);
    }

    /**
     * Registers the batch before sending, so responses on any of the three channels (BLE, Wi-Fi,
     * cloud) can find it by batchId; a later batch with the same id replaces it.
     */
    void batchUnlockEntry(int entryId, int batchId, String factor, int ttl) {
        OpenpathLogging.debug("batchUnlockEntry " + entryId + " " + batchId);
        BatchRequest batchRequest = new BatchRequest(batchId, factor);
        batchRequests.put(batchId, batchRequest);
        try {
            String apiPath = "/entries/" + entryId + "/unlock";
            TreeMap<String, Object> args = new TreeMap<>();
            args.put("requestType",buildFactorLabel(factor));
            HashMap<String, String> headers = new HashMap<>();
            // The unlock timestamp is in whole seconds since the epoch, not milliseconds.
            headers.put("X-OP-UNLOCK-TIMESTAMP", "" + (System.currentTimeMillis() / 1000));
            int readerId = findReaderForEntry(entryId);
            // The BLE body is built before proximityOTP is added to args, so the BLE request never
            // carries the OTP while the Wi-Fi and cloud requests do when one exists.
            sendBleApiRequest(apiPath, headers, buildRequestBody(batchId, args), readerId, batchId, ttl);
            String otp = getProximityOtpForEntry(entryId);
            if (otp != null) {
                args.put("proximityOTP", otp);
            }
            sendWifiApiRequest(apiPath, headers, buildRequestBody(batchId, args), this.entryReaderIds.get(entryId), batchId, ttl);
            // entryId is added only after the Wi-Fi body is built, so it appears in the cloud
            // request alone; the path already names the entry.
            args.put("entryId", entryId);
            sendCloudApiRequest("unlock", args, this.entryReaderIds.get(entryId), batchId, ttl);
        } catch (JSONException e) {
            OpenpathLogging.error("json exception",e);
        }
    }

    private int findReadyReader(ArrayList<Integer> readerIds) {
        for (Integer nextReaderId : readerIds) {
            TitaniumBleReader nextReader = bleManager.getReader(nextReaderId);
            if (nextReader != null && nextReader.isAvailable()) {
                return nextReaderId;
            }
        }
        return -1;
    }

    String getReaderOtp(int readerId) {
        TitaniumBleReader reader = this.bleManager.getReader(readerId);
        // Only a reader with a positive last token id yields an OTP; otherwise null is returned
        // and callers leave proximityOTP out.
        if (reader != null && reader.getLastTokenId() > 0) {
            OpenpathLogging.verbose("reader " + readerId + " otp code is " + reader.getTokenAgeMillis() + "ms old");
            String otp = "" + reader.getLastTokenId();
            // Left-pads the token id to at least seven digits, e.g. token 4521 becomes "0004521";
            // longer ids are left as they are.
            while (otp.length() < 7) {
                otp = "0" + otp;
            }
            return otp;
        }
        return null;
    }

    /**
     * With a known reader, the result is that reader's readerToAcu value. Otherwise the first
     * entry whose acuHostNames value has a resolved host is chosen, falling back to the first in
     * the list.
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
                // When readerId is -1 and no host resolved, entryIds must be non-empty or get(0)
                // throws.
                entryId = entryIds.get(0);
            }
        }
        return entryId;
    }

    void batchUnlockReader(int readerId, int batchId, String factor, int ttl) {
        OpenpathLogging.debug("batchUnlockReader " + factor + " " + readerId + " " + batchId);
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
            // As with entries, readerId is added after the Wi-Fi body is built and so goes only to
            // the cloud request.
            args.put("readerId", readerId);
            sendCloudApiRequest("unlock", args, readerToAcu.get(readerId), batchId, ttl);
        } catch (JSONException e) {
            OpenpathLogging.error("json exception",e);
        }
    }

    void batchRevertLockdownPlan(int planId, int batchId, int ttl) {
        ArrayList<Integer> readerIds = findReaderIds(planId);
        ArrayList<Integer> entryIds = getEntryPlanIds(planId);
        int readerId = findReadyReader(readerIds);
        int entryId = pickReaderId(entryIds, readerId);
        OpenpathLogging.debug("batchRevertLockdownPlan " + planId + " "  + batchId  + " " + readerId +  " " + entryId);
        BatchRequest batchRequest = new BatchRequest(batchId, null);
        batchRequests.put(batchId, batchRequest);
        try {
            String apiPath = "/lockdownPlans/" + planId + "/revert";

            TreeMap<String, Object> args = new TreeMap<>();
            HashMap<String, String> headers = new HashMap<>();
            headers.put("X-OP-UNLOCK-TIMESTAMP", "" + (System.currentTimeMillis() / 1000));
            // With no ready reader the BLE request is skipped, but the Wi-Fi and cloud requests
            // are still sent.
            if (readerId != -1) {
                sendBleApiRequest(apiPath, headers, buildRequestBody(batchId, args), readerId, batchId, ttl);
            }
            // The revert body carries only requestId; lockdownPlanId is added afterwards for the
            // cloud call only.
            sendWifiApiRequest(apiPath, headers,buildRequestBody(batchId, args), entryId, batchId, ttl);
            args.put("lockdownPlanId", planId);
            sendCloudApiRequest("revertLockdownPlan", args, entryId, batchId, ttl);
        } catch (JSONException e) {
            OpenpathLogging.error("json exception",e);
        }
    }

    void batchRevertStateEntry(int entryId, int batchId, int ttl) {
        OpenpathLogging.debug("batchRevertStateEntry " + entryId + " "  + batchId);
        BatchRequest batchRequest = new BatchRequest(batchId, null);
        batchRequests.put(batchId, batchRequest);
        try {
            String apiPath = "/entries/" + entryId + "/revertState";

            TreeMap<String, Object> args = new TreeMap<>();
            // buildFactorLabel gets null here because a state revert has no unlock factor.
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
            OpenpathLogging.error("json exception",e);
        }
    }

    String generateCsr(String keyName, String email) throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, NoSuchProviderException, OperatorCreationException, KeyStoreException {
        OpenpathLogging.verbose("generateCsr " + email);
        return credentialStore.generateCsr(keyName, email);
    }

    void saveUserInfo(String domain, String userOpal, int credentialId, int mobileId, String heliumEndpoint) {
        OpenpathLogging.verbose("save user info " + domain + " " + userOpal + " " + credentialId + " " + mobileId);

        this.domain = domain;
        this.userOpal = userOpal;
        this.credentialId = credentialId;
        this.mobileId = mobileId;
        // The packet header is rebuilt after the user fields are assigned, so it reflects the new
        // values.
        this.encryptionKey = buildPacketHeader();
        this.heliumEndpoint = heliumEndpoint;

        stateManager.incrementWarnCount();
        // commit() writes synchronously, so the saved user is on disk before the restart check and
        // reader reset below.
        this.getSharedPreferences(prefsName, 0).edit()
                .putString("env", this.domain)
                .putString("userOpal", this.userOpal)
                .putInt("credentialId", this.credentialId)
                .putInt("mobileId", this.mobileId)
                .putString("heliumEndpoint", this.heliumEndpoint)
                .commit();
        OpenpathLogging.verbose("saved user info");
        if (!isStopWithTask()) {
            this.restartIfNeeded();
        }
        // Readers are cleared after the new user is stored so none keep state from the previous
        // user.
        bleManager.clearReaders();
    }

    boolean clearUserData(String deviceId) {
        OpenpathLogging.verbose("clearUserData");
        try {
            userOpal = null;
            items = new ArrayList<>();
            credentialStore.clearStoredData(deviceId);
            deviceMonitor.clearGeofences(deviceId);
            stateManager.incrementWarnCount();
            // All preferences under prefsName are erased synchronously, including alwaysScan and
            // the user fields.
            this.getSharedPreferences(prefsName, 0).edit().clear().commit();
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
            // Leaves the foreground state and removes its notification once the user data is gone.
            stopForeground(true);
            cancelAlarm();

            return true;
        } catch (CertificateException | NoSuchAlgorithmException | KeyStoreException | IOException e) {
            OpenpathLogging.error("error removing user api token ", e);
        }
        return false;
    }

    void saveUserCredentials(String credentialId, String apiToken, String caChain) throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, NoSuchProviderException, JSONException, KeyStoreException, BadPaddingException, IllegalBlockSizeException {
        OpenpathLogging.verbose("saveUserCredentials");
        credentialStore.addUserCertificates(credentialId, caChain);
        credentialStore.addCaChain(credentialId, caChain);
        credentialStore.addApiToken(credentialId, apiToken);
    }

    void setAlwaysScan(boolean alwaysScan) {
        this.alwaysScan = alwaysScan;
        this.stateManager.incrementWarnCount();
        // apply() writes in the background; the in-memory flag is already set, so checkScanning
        // sees the new value at once.
        this.getSharedPreferences(prefsName, 0).edit().putBoolean("alwaysScan", this.alwaysScan).apply();
        this.checkScanning();
    }

    void handlePermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        // This request code must match the one used when location permission was requested, or the
        // result is ignored.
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

    private void saveUserAwsCredentials(String credentialId, String key, String secret, String session) {
        OpenpathLogging.verbose("saveUserAwsCredentials " + credentialId);
        // A null or empty credential id stores nothing; store errors are logged, not thrown.
        if (credentialId != null && !credentialId.equals("")) {
            try {
                this.credentialStore.addAwsCredentials(credentialId, key, secret, session);
            } catch (IOException | CertificateException | NoSuchAlgorithmException | InvalidKeyException | InvalidAlgorithmParameterException | NoSuchPaddingException | NoSuchProviderException | KeyStoreException | BadPaddingException | IllegalBlockSizeException | UnrecoverableKeyException e) {
                OpenpathLogging.error("error saving user aws credentials", e);
            }
        }
    }


    void sendRestartStatus(boolean includeWarnings, boolean tokenTimestamp) {
        if (this.hasUserOpal()) {
            try {
                JSONArray configTimestamp = new JSONArray();
                if (includeWarnings) {
                    for (int i=0; i < this.acuConfigs.size(); i++) {
                        JSONObject nextWarning = this.acuConfigs.get(this.acuConfigs.keyAt(i));
                        // Every stored config must hold acuOpal and created_ts; one missing key
                        // aborts the publish through the JSONException handler.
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
                        // Only pending responses with a revision are reported; each must also have
                        // acuOpal or a JSONException ends the whole status message.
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
                // Colons in userOpal become path separators, e.g. "a:b" publishes to "a/b/status".
                String path = userOpal.replace(':', '/') + "/status";
                JSONObject payload = new JSONObject();
                payload.put("type", "restarted");
                payload.put("comment", "phone app started");
                // Empty arrays are left out of the payload instead of being sent as [].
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
                OpenpathLogging.verbose(path + " " + payload.toString());
                this.mqttClient.publish(path, fixExponentFormat(payload.toString()));
            } catch (JSONException e) {
                OpenpathLogging.error("json exception", e);
            } catch (PackageManager.NameNotFoundException e) {
                OpenpathLogging.error("error getting package manager", e);
            }
        }
    }

    void checkScanning() {
        OpenpathLogging.verbose("checkScanning ble enabled " + bleManager.isStarted());
        if (!bleManager.isStarted()) {
            return;
        }
        // Scanning needs BLE on, a TLS certificate, a signed-in user and no pause, whatever else
        // is true.
        boolean canScan = this.bleManager.isEnabled() && this.hasTlsCertificate() && this.userOpal != null && !this.paused;
        // && binds tighter than ||: motion or BLE activity counts only while background is
        // allowed, whereas a visible activity or alwaysScan is enough alone; canScan gates all
        // three.
        boolean shouldScan = ((this.lockdownManager.isMoving() || this.bleActive) && this.backgroundAllowed
                || this.activityVisible || this.alwaysScan) && canScan;
        OpenpathLogging.verbose("in motion " + this.lockdownManager.isMoving()
                + " foreground " + this.activityVisible
                + " ble active " + this.bleActive
                + " in geofence " + this.backgroundAllowed
                + " can scan " + canScan
                + " always scan " + this.alwaysScan);
        OpenpathLogging.verbose("scanning " + this.bleManager.isScannerBusy()
                + " should scan " + shouldScan);
        // Scanning is only toggled when the wanted state differs from the current one, so repeated
        // calls do not restart it.
        if (shouldScan && !this.bleManager.isScannerBusy()) {
            this.logDebug("start scanning");
            this.bleManager.resumeScan();
        } else if (!shouldScan && this.bleManager.isScannerBusy()) {
            this.logDebug("stop scanning");
            this.bleManager.pauseScan();
            // Stopping the scan also drops reader connections.
            this.bleManager.disconnectReaders();
        }
    }

    boolean hasMatchingClient(BleApiRequest request) {
        boolean hasMatch = false;
        for (ApiRequest nextRequest : this.bleRequests.values()) {
            // The cast assumes bleRequests holds only BleApiRequest values.
            BleApiRequest next = (BleApiRequest) nextRequest;
            // Matches on both command and reader, so the same command to another reader is not a
            // duplicate.
            if (next.command.equals(request.command) && next.readerId == request.readerId) {
                hasMatch = true;
            }
        }
        return hasMatch;
    }

    private void handleNotificationIntent(Intent intent) {
        if (intent.hasExtra("op-notification")) {
            Bundle bundle = intent.getBundleExtra("op-notification");
            String notificationType = bundle.getString("notificationType");
            // The bundle must contain notificationType, and itemType for items, or equals() is
            // called on null.
            if (notificationType.equals("item")) {
                String itemType = bundle.getString("itemType");
                int itemId = bundle.getInt("itemId");
                int stateUpdateId = itemId;
                if (!itemType.equals("entry")) {
                    // Non-entry items use the negated id so an entry and another item with the
                    // same id do not share a delayedTasks key, e.g. reader 5 uses -5.
                    stateUpdateId = -itemId;
                }
                OpenpathLogging.verbose("received notification click for " + itemType + " " + itemId + " " + (this.eventHandler != null));
                // Cancels any pending delayed task for this item so it does not run after the user
                // acted on the notification.
                if (this.delayedTasks.get(stateUpdateId) != null) {
                    this.mainHandler.removeCallbacks(this.delayedTasks.get(stateUpdateId));
                    this.delayedTasks.remove(stateUpdateId);
                }
                if (this.eventHandler != null) {
                    stateManager.incrementStopCount();
                    this.eventHandler.onNotificationClicked(itemType, itemId);
                } else {
                    // With no event handler registered, the click intent is kept instead of
                    // delivered.
                    this.launchIntent = intent;
                }
            } else if (notificationType.equals("fixBle")) {
                this.bleManager.retryScan();
            }
        }
    }

}
