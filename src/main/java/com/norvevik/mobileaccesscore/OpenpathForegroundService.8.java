package com.norvevik.mobileaccesscore;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Vibrator;
import android.util.SparseArray;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OpenpathForegroundService extends Service {

    private static OpenpathForegroundService instance;
    static String prefsName;

    private static String channelId;
    private static String channelName;
    private static double clockScale;
    private boolean initialized = false;
    boolean paused = false;
    SparseArray<String> acuHostNames = new SparseArray<>();

    void sendDebugMessage(String message) {
        try {
            JSONObject object = new JSONObject();
            object.put("message", message);
            sendEvent("debug", object);
        } catch (JSONException e) {
            OpenpathLogging.e("json exception", e);
        }
    }

    private void dispatchEvent(JSONObject event) {
        if (eventHandler != null) {
            stateManager.recordEvent();
            eventHandler.onEvent(event);
        }
    }

    void setEventHandler(OpenpathMobileAccessCore.OpenpathEventHandler handler) {
        OpenpathLogging.v("set event handler " + handler);
        eventHandler = handler;
    }

    private HeliumResponse callHeliumApi(String host, String urlPath, HashMap<String, String> options) throws IOException {

        // The host is prepended as-is with no separator, so urlPath must start with "/" and host
        // must end without one.
        String apiUrl = host + urlPath;
        OpenpathLogging.v("calling helium api " + apiUrl);
        HttpsURLConnection connection = (HttpsURLConnection) new URL(apiUrl).openConnection();
        // options must contain "method"; a missing key passes null to setRequestMethod.
        connection.setRequestMethod(options.get("method"));
        connection.setRequestProperty("Accept", "application/json");
        connection.setRequestProperty("Content-Type", "application/json");
        if (options.containsKey("apiToken")) {
            // The token is sent verbatim, so any scheme prefix must already be part of the stored
            // value.
            connection.setRequestProperty("Authorization", options.get("apiToken"));
        }
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        // A body is written before the response is read, which implicitly sends the request;
        // without a body, connect() is called explicitly instead.
        if (options.containsKey("body")) {
            BufferedOutputStream wr = new BufferedOutputStream(connection.getOutputStream());
            wr.write(options.get("body").getBytes());
            wr.flush();
            wr.close();
        } else {
            connection.connect();
        }
        int responseCode = connection.getResponseCode();

        // Codes of 400 and above are read from the error stream so the caller still gets the
        // server's JSON body with the code.
        InputStream stream = (responseCode < 400) ?
                connection.getInputStream() : connection.getErrorStream();
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
        StringBuilder response = new StringBuilder();
        String currentLine;
        // readLine drops line breaks, so the returned body is all lines joined with no separators.
        while ((currentLine = reader.readLine()) != null) {
            response.append(currentLine);
        }
        reader.close();
        return new HeliumResponse(responseCode, response.toString());
    }

    private static boolean isDeviceSecure(Context context) {
        KeyguardManager kgm = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // False both when no KeyguardManager is available and when no secure lock screen is set.
        return kgm != null && kgm.isKeyguardSecure();
    }

    private void processBatch(BatchRequest batch) {}

    /**
     * Status code and raw body of a Helium API call; toJson throws JSONException if the body is
     * not a JSON object.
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

    /**
     * Base record for a request tracked in the bleRequests, wifiRequests or cloudRequests maps by
     * id; timeoutTask holds its pending timeout.
     */
    class ApiRequest {
        Runnable timeoutTask;
        int id;
        int timeoutMillis;
        boolean enabled;
        int attempts2;
        int attempts;
        double durationSeconds;
        double startTime;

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

    class BleApiRequest extends HttpApiRequest {
        int readerId;

        BleApiRequest(int readerId, int id, int timeoutMillis) {
            super(id, timeoutMillis);
            this.readerId = readerId;
        }
    }

    class WifiApiRequest extends HttpApiRequest {
        int opalIndex;

        WifiApiRequest(int opalIndex, int id, int timeoutMillis) {
            super(id, timeoutMillis);
            this.opalIndex = opalIndex;
        }
    }

    class HttpApiRequest extends ApiRequest {
        String command;
        HashMap<String, String> headers;
        String body;

        HttpApiRequest(int id, int timeoutMillis) {
            super(id, timeoutMillis);
        }

        void setLocalRequestData(String command, HashMap<String, String> headers, String body) {
            this.command = command;
            this.headers = headers;
            this.body = body;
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

    private class NotificationCanceller implements Runnable {
        int notificationId;

        NotificationCanceller(int notificationId) {
            this.notificationId = notificationId;
        }

        @Override
        public void run() {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancel(notificationId);
            }
        }
    }

    /**
     * Fires after a cloud request's timeout; if the request is still tracked it is removed and
     * finished with code -1 and no body.
     */
    private class CloudRequestTimeout implements Runnable {
        int requestId;

        CloudRequestTimeout(int requestId) {
            this.requestId = requestId;
        }

        @Override
        public void run() {
            // A missing entry means the request already finished, so the timeout does nothing.
            CloudApiRequest r = (CloudApiRequest) cloudRequests.get(requestId);
            if (r != null) {
                OpenpathLogging.v("cloud api " + r.id + " " + r.command + " timed out for entry");
                cloudRequests.remove(requestId);
                finishApiRequest(r, "cloud", -1, null);
            }
        }
    }

    /**
     * Performs one local HTTPS call to an ACU over Wi-Fi, resolving the host name for opalIndex
     * through accessState.
     */
    private class WifiApiTask implements Runnable {
        WifiApiRequest request;

        WifiApiTask(WifiApiRequest request) {
            this.request = request;
        }

        @Override
        public void run() {
            // Registration and the timeout are set up only the first time, so running the task
            // again for the same id keeps the original start time and deadline.
            if (!wifiRequests.containsKey(request.id)) {
                request.timeoutTask = new WifiRequestTimeout(request.id);
                wifiRequests.put(request.id, request);
                mainHandler.postDelayed(request.timeoutTask, request.timeoutMillis);
                request.startTime = nowSeconds();
            }
            String resolvedAddress = null;
            if (accessState != null && accessState.resolvedHosts != null) {
                // Maps opalIndex to a host name, then to a resolved address; either lookup may
                // yield null, and then no request is made.
                resolvedAddress = accessState.resolvedHosts.get(acuHostNames.get(request.opalIndex));
            } else {
                OpenpathLogging.e("mNsd is not setup");
            }
            OpenpathLogging.v("wifi api with ip " + resolvedAddress);
            if (resolvedAddress != null) {
                SSLContext ctx = readerEnvironment.getSslContext();
                if (ctx != null) {
                    try {
                        request.enabled = false;
                        String ip;
                        if (resolvedAddress.indexOf(':') < 0) {
                            ip = "https://" + resolvedAddress + request.command;
                        } else {
                            ip = "https://[" + resolvedAddress + "]" + request.command;
                        }
                        HttpsURLConnection connection = (HttpsURLConnection) new URL(ip).openConnection();
                        connection.setConnectTimeout(request.timeoutMillis);
                        connection.setReadTimeout(request.timeoutMillis);
                        connection.setSSLSocketFactory(ctx.getSocketFactory());
                        // The peer is matched on its certificate CN against the expected ACU host
                        // name, not on the resolved IP in the URL.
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
                        // request.body must be non-null; it is split here and written below.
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

                        // Removing the entry before finishing stops the pending WifiRequestTimeout
                        // from finishing the same request again.
                        wifiRequests.remove(request.id);
                        finishApiRequest(request, "wifi", responseCode, response.toString());
                    } catch (IOException e) {
                        // On IOException the request stays in wifiRequests, so it is finished
                        // later by WifiRequestTimeout with code -1.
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
     * Fetches fresh AWS credentials, subscribe topics and shadow state for the user from Helium,
     * then updates MQTT.
     */
    private class CredentialsRefresher implements Runnable {

        @Override
        public void run() {
            try {
                String userKey = extractField(userOpal);
                String orgKey = extractOrgId(userOpal);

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
                        // While bound, the stored credentials and endpoint stay as they are; only
                        // topics and schedules are refreshed.
                        if(!wasBound) {
                            // only update if not bound
                            String expiration = jsonResponseObject.getJSONObject("data").getString("expiration");
                            Date date = parseTimestamp(expiration);
                            Date now = new Date();
                            // Schedules the next refresh at 75% of the remaining lifetime, e.g. an
                            // expiry 60 minutes away gives 45 minutes.
                            credentialValidMillis = (long)((date.getTime() - now.getTime()) * 0.75);

                            String newAtsEndpoint = jsonResponseObject.getJSONObject("data").getString("atsEndpoint");

                            String awsAccessKeyId = jsonResponseObject.getJSONObject("data").getString("accessKeyId");
                            String awsSecretAccessKey = jsonResponseObject.getJSONObject("data").getString("secretAccessKey");
                            String awsSessionToken = jsonResponseObject.getJSONObject("data").getString("sessionToken");

                            saveUserAwsCredentials(userOpal, awsAccessKeyId, awsSecretAccessKey, awsSessionToken);
                            lastRefreshTime = System.currentTimeMillis();
                            stateManager.incrementWarnCount();

                            // Refresh time, validity window and endpoint are stored so they remain
                            // after the service restarts.
                            getSharedPreferences(prefsName, 0).edit()
                                    .putLong("userAwsCredentialsRefreshTime", lastRefreshTime)
                                    .putLong("userAwsCredentialsValidTime", credentialValidMillis)
                                    .putString("awsAtsEndpoint", newAtsEndpoint)
                                    .apply();

                            OpenpathLogging.v("refreshed aws credentials " + credentialValidMillis);

                            connectMqtt(newAtsEndpoint);
                            updateCloudWatchCredentials();
                        }
                        onMqttCredentialsRefreshed();

                        // The topic list is replaced, not merged, so topics dropped by the server
                        // stop being accepted.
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
                            // The opal string's extracted field must parse as an int; a
                            // non-numeric value throws NumberFormatException, which the catch
                            // below does not handle.
                            int tmpOpalIndex = Integer.parseInt(extractField(opal));
                            JSONObject shadow = thing.getJSONObject("shadow");
                            entrySchedules.put(tmpOpalIndex, shadow);
                            updateScheduleItems(shadow);
                        }

                        // A fresh credential set needs a reconnect; with unchanged credentials it
                        // is enough to resubscribe if already connected.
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
                    // 401, 403, or 400 with "Credential not found." means the credential itself is
                    // gone, so stored state is wiped instead of retried.
                    if (responseCode == 403 || responseCode == 401 || (responseCode == 400 && jsonResponseObject.getString("message").equals("Credential not found."))) {
                        OpenpathLogging.v("clearing acu configs and tokens");
                        // The pending retry is cancelled so a timeout does not start a new refresh
                        // after the data is cleared.
                        mainHandler.removeCallbacks(credentialsTimeout);
                        refreshPending = false;

                        mqttClient.stop();

                        lastRefreshTime = -1;
                        logging.reset();

                        credentialStore.clearAccessAndAcuFiles(userOpal);
                        // Reloads from storage after clearing so in-memory state matches the
                        // emptied files.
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
    private long credentialValidMillis = 0;
    private long lastRefreshTime = 0;
    private boolean refreshPending = false;
    private boolean bound = false;
    /**
     * Posted as a guard on a pending refresh; when it fires it clears the pending flag and starts
     * again, by shadow refresh if bound or full credential refresh if not.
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

    // Accepts the peer only when the CN of its certificate matches the expected ACU host name.
    private class CnHostnameVerifier implements HostnameVerifier {

        private int opalIndex;

        CnHostnameVerifier(int opalIndex) {
            this.opalIndex = opalIndex;
        }

        @Override
        public boolean verify(String hostname, SSLSession sslSession) {
            // Starts empty so that, if the peer chain cannot be read, cn stays "" and the check
            // compares it with the expected name.
            String[] tokens = new String[0];
            try {
                tokens = sslSession.getPeerCertificateChain()[0].getSubjectDN().getName().split(",");
            } catch(SSLPeerUnverifiedException e) {
                OpenpathLogging.e("error verifying host name ", e);
            }

            String cn = "";
            // If several CN entries appear, the last one wins.
            for (String token : tokens) {
                if (token.toLowerCase().startsWith("cn=")) {
                    // Found the CN, strip off cn=
                    cn = token.split("=")[1];
                }
            }
            return cn.equals(acuHostNames.get(opalIndex));
        }
    }
    /**
     * Fires after a Wi-Fi request's timeout; it acts only if WifiApiTask has not already removed
     * the request.
     */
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

    private class ItemNameComparator implements Comparator<OpenpathItem> {
        @Override
        public int compare(OpenpathItem lhs, OpenpathItem rhs) {
            return lhs.name.compareTo(rhs.name);
        }
    }

    private class LockdownPlanComparator implements Comparator<OpenpathLockdownPlan> {
        @Override
        public int compare(OpenpathLockdownPlan lhs, OpenpathLockdownPlan rhs) {
            return lhs.name.compareTo(rhs.name);
        }
    }
    /**
     * On timeout, also asks the BLE reader to drop the request so a late reply is not handled for
     * a finished id.
     */
    private class BleRequestTimeout implements Runnable {
        int requestId;

        BleRequestTimeout(int requestId) {
            this.requestId = requestId;
        }

        @Override
        public void run() {
            BleApiRequest request = (BleApiRequest) bleRequests.get(requestId);
            // validate that we need to execute this request
            if (request != null) {
                OpenpathLogging.v("ble api " + request.id + " " + request.command + " timed out");
                bleRequests.remove(requestId);
                TitaniumBleReader reader = bleManager.getReader(request.readerId);
                if (reader != null) {
                    reader.cancelApiRequest(requestId);
                }
                finishApiRequest(request, "ble", -1, null);
            }
        }
    }
    String userAgent;

    private ReaderManager.SslContextProvider readerEnvironment = new ServiceSslContextProvider(this);
    private int credentialId;
    private String heliumEndpoint;

    /**
     * Keyed by entry index; each value lists plan ids.
     */
    private SparseArray<ArrayList<Integer>> entryToPlans = new SparseArray<>();

    SparseArray<JSONObject> entrySchedules = new SparseArray<>();

    ArrayList<String> acceptedKeys = new ArrayList<>();

    private int failureCount = 0;

    private OpenpathLogging logging;

    private HandlerThread commandThread;

    Handler mainHandler;

    Handler backgroundHandler;
    Handler wifiHandler;

    private HandlerThread handlerThread;

    private Runnable scheduledTask;

    String userOpal = null;

    private OpenpathUserSettings userSettings = null;

    private OpenpathMobileAccessCore.OpenpathEventHandler eventHandler;

    /**
     * Pending requests by id; an entry is removed exactly when the request is finished, and its
     * timeout checks presence to avoid a second finish.
     */
    HashMap<Integer, ApiRequest> bleRequests = new HashMap<>();
    HashMap<Integer, ApiRequest> wifiRequests = new HashMap<>();
    HashMap<Integer, ApiRequest> cloudRequests = new HashMap<>();

    CredentialStore credentialStore;
    WifiServiceDiscovery accessState;
    Vibrator vibrator;
    GeofenceManager deviceMonitor;

    MqttClientManager mqttClient;

    KpiTracker stateManager;

    private ReaderManager bleManager;
}
