package com.norvevik.mobileaccesscore;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.SparseArray;
import android.util.SparseIntArray;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OpenpathForegroundService extends Service {
    private static final int SEND_TOKEN_TIMEOUT = 8000;

    static String prefsName;
    private HandlerThread handlerThread;
    Handler mainHandler;

    Handler wifiHandler;
    private Runnable heartbeatTask;


    private static OpenpathForegroundService instance = null;
    private boolean initialized = false;

    CredentialStore credentialStore;
    MqttConnection mqttClient;
    StateManager stateManager;
    DeviceMonitor deviceMonitor;
    private BleManager bleManager;

    String domain;
    String userAgent;
    int mobileId;
    String userOpal = null;
    boolean paused = false;

    private OpenpathMobileAccessCore.OpenpathEventHandler eventHandler;

    private SparseArray<String> readerNames = new SparseArray<>();
    SparseIntArray readerToAcu = new SparseIntArray();
    private SparseArray<String> entryNames = new SparseArray<>();
    private SparseIntArray acuOrgIds = new SparseIntArray();

    private static double clockScale;

    // This structure allows the state of delayed notification tasks to be saved
    private SparseArray<Runnable> delayedTasks = new SparseArray<>();

    private static String channelId;
    private SparseArray<JSONObject> pendingResponses = new SparseArray<>();

    HashMap<Integer, ApiRequest> bleRequests = new HashMap<>();
    HashMap<Integer, ApiRequest> wifiRequests = new HashMap<>();
    HashMap<Integer, ApiRequest> cloudRequests = new HashMap<>();

    private HashMap<Integer, BatchRequest> batchRequests = new HashMap<>();

    /**
     * A batch groups the BLE, wifi and cloud requests that share one request id, so only one
     * result is reported for them. Its lock guards the request list.
     */
    private class BatchRequest {
        final Object lock = new Object();
        int batchId;
        ArrayList<ApiRequest> requests;
        String action;

        BatchRequest(int id, String action) {
            this.requests = new ArrayList<>();
            this.batchId = id;
            this.action = action;
        }
    }
    /**
     * attempts holds the HTTP status and attempts2 the text code once the request finishes; 0 in
     * attempts means it has not finished yet.
     */
    class ApiRequest {

        int id;
        int timeoutMillis;

        boolean enabled;
        Runnable timeoutTask;

        int attempts2;
        int attempts;
        double durationSeconds;
        double startTime;



        ApiRequest(int requestId, int timeoutMillis) {
            this.id = requestId;
            this.timeoutMillis = timeoutMillis;
            this.enabled = true;
            this.attempts2 = 0;
            this.attempts = 0;
            this.durationSeconds = 0;
            this.startTime = 0;
        }
    }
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

    class BleApiRequest extends HttpApiRequest {
        int readerId;

        BleApiRequest(int readerId, int requestId, int timeoutMillis) {
            super(requestId, timeoutMillis);

            this.readerId = readerId;
        }
    }

    class WifiApiRequest extends HttpApiRequest {
        int opalIndex;

        WifiApiRequest(int opalIndex, int requestId, int timeoutMillis) {
            super(requestId, timeoutMillis);

            this.opalIndex = opalIndex;
        }
    }

    class CloudApiRequest extends ApiRequest {
        String readerName;
        String command;
        JSONObject data;
        CloudApiRequest(int requestId, int timeoutMillis) {
            super(requestId, timeoutMillis);
        }

        void setCloudRequestData(String readerName, String command, JSONObject data) {
            this.readerName = readerName;
            this.command = command;
            this.data = data;
        }
    }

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
     * This runs on mainHandler after timeoutMillis. It finishes the request with status -1 only if
     * nothing removed it from the map first.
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

    void sendBleApiRequest(final String command, HashMap<String,String> headers, final String body, final int readerId, final int requestId, final int timeoutMillis) {
        logDebug("ble api request "+command+" "+readerId+" "+requestId);

        final BleApiRequest bleApiRequest = new BleApiRequest(readerId, requestId, timeoutMillis);

        String corp = extractField(userOpal);
        // The location header is added only for corp field 302, and only when a location is known;
        // a null header map is created here so the put cannot fail.
        if (corp.equals("302")) {
            Location location = deviceMonitor.nowLocation();
            if (location != null) {
                if (headers == null) {
                    headers = new HashMap<>();
                }
                headers.put("X-OP-UNLOCK-GEOHASH-RAW", location.getLongitude()+","+location.getLatitude());
            }
        }
        bleApiRequest.setLocalRequestData(command, headers, body);
        // A duplicate is dropped before it joins the batch, so the batch never waits on a request
        // that was never started.
        if (!isDuplicateBleRequest(bleApiRequest)) {
            // A request joins a batch only if a batch already exists under the same request id;
            // otherwise it runs alone and finishApiRequest finds no batch and sends no event.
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

    private void startBleRequest(final BleApiRequest request) {
        // A request that is already tracked keeps its first timeout and start time, so
        // sendPendingToken can call this again to resend without arming a second timer.
        if (!bleRequests.keySet().contains(request.id)) {
            bleRequests.put(request.id, request);
            // A timeout of zero or less leaves the request with no timer, so it stays in the map
            // until it finishes or is cancelled.
            if (request.timeoutMillis > 0) {
                request.timeoutTask = new BleRequestTimeout(request.id);
                mainHandler.postDelayed(request.timeoutTask, request.timeoutMillis);

            }
            request.startTime = nowSeconds();
        }

        // When the device is outside range, BLE is off, or the reader is not available, the
        // request stays queued with enabled still true. sendPendingToken resends it when the
        // reader is served.
        if (bleManager.isInside() && bleManager.isEnabled()) {
            OpenpathLogging.v("bleApi "+request.command+", requestId: "+request.id);
            startPendingWindow();
            this.checkScanning();
            TitaniumBleReader reader = bleManager.getReader(request.readerId);
            if (reader != null) {
                OpenpathLogging.v("reader state " + reader.isGattConnected() + " " + reader.isAvailable());
                if (reader.isAvailable()) {
                    // The request is marked as dispatched before it is sent, so it is not counted
                    // as still waiting.
                    request.enabled = false;
                    reader.sendApiRequest(request.command, request.headers, request.body, request.id, request.timeoutMillis);
                }
            }
        }
    }

    /**
     * Two wifi requests match when they have the same command and the same opal index; the loop
     * keeps scanning after a match, but the result is the same.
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
     * Cloud requests with the same command match on any shared readerId, entryId or
     * lockdownPlanId. The getInt calls throw JSONException if a present value is not an integer.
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

    void sendCloudApiRequest(String command, TreeMap<String, Object> data, int acu, int requestId, int timeoutMillis) throws JSONException {
        logDebug("cloud api request "+command+" "+acu+" "+requestId);
        CloudApiRequest cloudApiRequest = new CloudApiRequest(requestId, timeoutMillis);
        // An ACU with no org entry gives org 0 from the SparseIntArray default, and that 0 is then
        // used in the topic.
        int org = acuOrgIds.get(acu);
        // The topic is stored in the readerName field and used later as the MQTT publish topic.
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

    private JSONObject buildCloudPayload(int requestId, TreeMap<String, Object> data) throws JSONException {
        // The request id is masked to an unsigned long, so a negative int is sent as a positive
        // value; for example, -1 becomes 4294967295.
        data.put("requestId", requestId & 0xffffffffL);
        data.put("timestamp", System.currentTimeMillis()/1000L);
        data.put("userAgent", userAgent);
        data.put("userOpal", userOpal);
        JSONObject object = new JSONObject();

        // Because data is a TreeMap, the keys are copied in sorted order. This changes the
        // caller's map by adding the four fields.
        Set<String> keys = data.keySet();

        for (String key: keys) {
            object.put(key, data.get(key));
        }

        return object;
    }

    void sendWifiApiRequest(final String command, HashMap<String,String> headers, final String body, final int opalIndex, final int requestId, final int timeoutMillis) {
        logDebug("wifi api request "+command+" "+opalIndex+" "+requestId);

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
        OpenpathLogging.v("wifiApi "+request.command+", requestId: "+request.id);
        wifiHandler.post(new WifiApiTask(request));
    }



    private void startCloudRequest(final CloudApiRequest request) {
        OpenpathLogging.v("cloudApi "+request.command+", requestId: "+request.id);
        // Cloud requests always get a timer, unlike BLE requests, so a timeout of zero makes the
        // request time out almost at once.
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
                // Backslashes are removed from the JSON text before it is signed. The signature
                // covers that altered string, not the exact data object sent in the payload.
                String signature = this.credentialStore.signData(userOpal, request.data.toString().replace("\\", ""));
                payload.put("auth", signature);

                JSONObject object = new JSONObject();
                object.put("command", request.command);
                object.put("data", payload);

                boolean published = this.mqttClient.publish(request.readerName, object.toString());
                // If the publish fails or MQTT is disconnected, the request stays tracked with
                // enabled still true until its timeout finishes it with -1.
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
     * Cancelling only drops the entry and its timer. It does not call finishApiRequest and does
     * not tell a BLE reader to stop.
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
     * This method is synchronized because it is called both from the timeout runnables and from
     * the request channels, and the batch check and removal must not run twice for one id.
     */
    private synchronized void finishApiRequest(ApiRequest request, String channel, int status, String response) {
        String command;
        // BLE and wifi requests both extend HttpApiRequest, so every other request is taken to be
        // a cloud request.
        if (request instanceof HttpApiRequest) {
            command = ((HttpApiRequest) request).command;
        } else {
            command = ((CloudApiRequest)request).command;
        }


        // The text code is parsed from the response body; a timeout passes a null response and
        // status -1.
        int textCode = parseIntCode(response);

        logDebug("**"+channel+" api "+command+ " finished with response "+status+" "+textCode+" **");
        OpenpathLogging.v(channel+" api for request "+request.id+" response finished with "+status+" "+textCode);

        BatchRequest batch = this.batchRequests.get(request.id);
        if (batch != null) {
            synchronized (batch.lock) {
                // A request counts as succeeded on HTTP 200 or on text code 476, 474, 486 or 487,
                // so the batch can finish before every channel has answered.
                boolean succeeded = status == 200 || textCode == 476 || textCode == 474 || textCode == 486 || textCode == 487;

                // The status field is reused to hold the HTTP status, and a request still holding
                // 0 is treated as not yet answered by the loop below.
                request.attempts = status;
                // The text code field is reused to hold this request's text code, so the timeout
                // and zone checks can read it for every request in the batch.
                request.attempts2 = textCode;
                // The duration field is set to the current time in seconds, not to an elapsed time
                // since startTime.
                request.durationSeconds = nowSeconds();

                // The batch is finished only when every request in it holds a non-zero status, for
                // example when each one has either answered or timed out with -1.
                boolean finished = true;
                for (ApiRequest a : batch.requests) {
                    if (a.attempts == 0) {
                        finished = false;
                    }
                }

                // The event goes out on the first success or once every channel has answered,
                // whichever comes first; later answers for the same id find no batch and are
                // ignored.
                boolean hasOneSuccess = succeeded || finished;

                if (hasOneSuccess) {
                    OpenpathLogging.d("batch api finished for request " + request.id + ", sending event to js");

                    // A timeout or 473 is replaced by the first other code in the batch, if any
                    if (textCode == -1 || textCode == 473) {
                        for (ApiRequest a: batch.requests) {
                            if (a.attempts2 != -1 && a.attempts2 != 473) {
                                textCode = a.attempts2;
                                break;
                            }
                        }
                    }

                    // The timeout flag stays true only if every request in the batch ended with
                    // -1, which is the code the timeout runnables pass.
                    boolean timeout = true;
                    for (ApiRequest a : batch.requests) {
                        if (a.attempts2 != -1) {
                            timeout = false;
                        }
                    }

                    // The zone flag is set only when at least one code is not -1 and every code is
                    // either -1 or 473, so a batch answered only with 473 is reported as zone
                    // rather than as an unlock.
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

                    // A 473 zone result is not treated as an unlock even when the command is an
                    // unlock command.
                    boolean unlock = (command.endsWith("/unlock") || command.equals("unlock")) && !zone;

                    if (unlock) {
                        discardBatch(batch);
                    }

                    // The batch is removed before its requests are cancelled, so later answers for
                    // the same id reach no batch and do not send a second event.
                    batchRequests.remove(request.id);

                    // Cancelling removes every channel's entry and its pending timeout, so the
                    // other channels' timeouts do not fire for a batch that is already done.
                    for (ApiRequest a : batch.requests) {
                        cancelRequest(a);
                    }

                    if (eventHandler != null) {
                        OpenpathLogging.v("sending response to js " + timeout + " " + zone);

                        OpenpathRequestResponse response_ = new OpenpathRequestResponse(request.id, status, textCode);

                        if (unlock) {
                            // The stop count is raised only for the command kinds that send an
                            // event, and only when an event handler is set.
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

                    // The unlock notification is shown only on HTTP 200, only for the touch and
                    // auto actions, and only in the dev domain or when the corp field is 302.
                    if (status == 200 && batch.action != null && (domain.equals("dev") || extractField(userOpal).equals("302"))) {
                        if (batch.action.equals("touch") || batch.action.equals("auto")) {
                            showUnlockNotification(batch.action);
                        }
                    }
                }
            }
        }

    }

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

    private void showItemNotification(String type, int id) {
        Intent mainIntent = new Intent();
        String packageName = getPackageName();
        PackageManager manager = getPackageManager();


        // getLaunchIntentForPackage can return null, so this line depends on the package having a
        // launcher activity.
        mainIntent.setClassName(packageName, manager.getLaunchIntentForPackage(packageName).getComponent().getClassName());
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        Bundle extras = new Bundle();
        extras.putString("notificationType", "item");
        extras.putString("itemType", type);
        extras.putInt("itemId", id);
        mainIntent.putExtra("op-notification", extras);

        // Entry ids use a positive request code and reader ids a negative one, so an entry and a
        // reader with the same id keep separate notifications and pending intents.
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
            // Cancelling before notifying re-posts the notification even if it is already showing.
            // The old auto-cancel task is replaced so the 60-second clock restarts.
            notificationManager.cancel(requestCode);
            notificationManager.notify(requestCode, notificationBuilder.build());

            Runnable existingTask = delayedTasks.get(requestCode);
            if (existingTask != null) {
                this.mainHandler.removeCallbacks(existingTask);
                delayedTasks.remove(requestCode);
            }

            Runnable task = new NotificationCanceller(requestCode);

            delayedTasks.put(requestCode, task);
            // The notification is removed after 60000 ms, which is 60 seconds.
            this.mainHandler.postDelayed(task, 60000L);
        }
    }

    private void requestLocationPermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            OpenpathLogging.v("requesting location permission");
            activity.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 51363);
        }
    }

    boolean isBatteryOptimizationIgnored() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String packageName = getPackageName();
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            if (pm != null) {
                return pm.isIgnoringBatteryOptimizations(packageName);
            }
        }

        // Before API 23 there is no battery optimization, and if the PowerManager is missing the
        // method also returns true.
        return true;
    }

    private void updateToken(TitaniumBleReader reader, String unlockResponse) {
        try {
            int acu = readerToAcu.get(reader.getReaderId());
            JSONObject object = new JSONObject(unlockResponse);
            JSONObject time = object.getJSONObject("token").getJSONObject("time");
            // The issue time is cast to float and stored as one, which keeps only about seven
            // significant digits; for example, 1700000000.0 may be stored as 1.7E9.
            float entry = (float) time.getDouble("issue");

            this.stateManager.incrementWarnCount();

            SharedPreferences prefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE);

            SharedPreferences.Editor edit = prefs.edit();

            // commit writes the value before the method goes on. The key is "token-sent-" followed
            // by the ACU id.
            edit.putFloat("token-sent-"+acu, entry).commit();

            OpenpathLogging.v("token updated for acu "+acu);

        } catch (JSONException e) {
            OpenpathLogging.e("json error", e);
        }
    }

    // Resumes a queued BLE request for this reader, or else sends the ACU's token to it
    private void sendPendingToken(TitaniumBleReader reader) {
        if (reader != null) {
            Set<Integer> keys = bleRequests.keySet();
            for (int key: keys) {
                BleApiRequest bleRequest = (BleApiRequest) bleRequests.get(key);
                // Only one queued request for this reader is resumed per call; the token is sent
                // only when nothing is queued for the reader.
                if (bleRequest.readerId != -1 && bleRequest.readerId == reader.getReaderId()) {
                    startBleRequest(bleRequest);
                    return;
                }
            }

            // A reader with no ACU entry maps to ACU 0.
            int acu = readerToAcu.get(reader.getReaderId());
            boolean needsToken = pendingResponses.indexOfKey(acu) >= 0;
            boolean sentToken = isTokenSent(acu);

            boolean isBusy = reader.isBusy();
            boolean hasOnePending = reader.isAddOnePending();

            // The token is sent only if one is pending for this ACU, it has not been sent yet, and
            // the reader is neither busy nor already adding one.
            if (needsToken && !sentToken && !isBusy && !hasOnePending) {
                OpenpathLogging.v("sending token for acu " + readerToAcu.get(reader.getReaderId()) + " to reader " + reader.getReaderId());
                // The mask clears the sign bit so the random request id is never negative.
                int requestId = new Random().nextInt() & 0x7FFFFFFF;
                sendBleApiRequest("/tokens/addOne", null, pendingResponses.get(readerToAcu.get(reader.getReaderId())).toString(), reader.getReaderId(), requestId, SEND_TOKEN_TIMEOUT);
            } else {
                OpenpathLogging.v("skipping sending token for acu " + readerToAcu.get(reader.getReaderId()) + " to reader " + reader.getReaderId() + " " + needsToken + " " + sentToken + " " + isBusy + " " + hasOnePending);
            }
        }
    }

    boolean hasTokenForEntry(int acu, int entryId) {
        if (pendingResponses.get(acu) != null) {
            try {
                JSONArray commands = pendingResponses.get(acu).getJSONObject("token").getJSONArray("command");
                for (int i = 0; i < commands.length(); i++) {
                    // entryOpal is matched by its last segment parsed as an int; a segment that is
                    // not a number throws NumberFormatException, which this catch does not handle.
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

}
