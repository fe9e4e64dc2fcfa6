/*
 * Process-wide entry point an app uses to drive a foreground service. init stores the app's event
 * handler, starts and binds the service, watches activity and process lifecycle, and holds a Wi-Fi
 * multicast lock. Public calls forward to the bound service; while it is unbound, most log an
 * error and, where a response callback exists, answer the event handler at once with -1 codes or
 * an error object. Activity intents and foreground state are cached so init can replay them to a
 * service that is already bound, and destroy releases the lock and binding and clears the
 * singleton.
 */
package com.norvevik.mobileaccesscore;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.wifi.WifiManager;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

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

import org.json.JSONException;
import org.json.JSONObject;

public class OpenpathMobileAccessCore {
    /**
     * Created lazily by getInstance and reset to null by destroy, so the next getInstance builds a
     * fresh core.
     */
    private static OpenpathMobileAccessCore instance;

    private Application application;
    /**
     * Built with the core so destroy unbinds the same connection object that init bound.
     */
    private ServiceConnection serviceConnection = new ForegroundServiceConnection(this);

    OpenpathEventHandler eventHandler;
    /**
     * Compared by reference in onNewIntent, so one intent object is forwarded only once even
     * though several lifecycle callbacks report it.
     */
    Intent lastIntent;
    /**
     * Kept even while unbound so init can tell an already bound service that the app is visible.
     */
    boolean inForeground;
    /**
     * Null while unbound; most calls check it before forwarding.
     */
    OpenpathForegroundService service;
    private WifiManager.MulticastLock multicastLock;

    private OpenpathMobileAccessCore() {}

    /**
     * Callbacks the app implements. The core itself calls onInit and the response callbacks when
     * it must answer without a service; otherwise init hands this handler to the service.
     */
    public interface OpenpathEventHandler {
        void onBatteryOptimizationStatusChanged(boolean getDisableBatterySaving);
        void onBluetoothStatusChanged(boolean isEnabled, boolean isSupported);
        @Deprecated
        void onEvent(JSONObject event);
        void onFeedbackResponse(OpenpathResponse response);
        void onInit();
        void onInternetStatusChanged(boolean isConnected);
        void onItemsSet(ArrayList<OpenpathItem> items, ArrayList<OpenpathOrderingItem> orderings);
        void onItemsUpdated(ArrayList<OpenpathItem> items);
        void onLocationStatusChanged(OpenpathLocationStatus status);
        void onLockdownPlansSet(ArrayList<OpenpathLockdownPlan> lockdownPlans);
        void onNotificationClicked(String type, int id);
        void onOverrideResponse(OpenpathRequestResponse response);
        void onProvisionResponse(OpenpathProvisionResponse response);
        void onRevertLockdownPlanResponse(OpenpathRequestResponse response);
        void onRevertResponse(OpenpathRequestResponse response);
        void onStartResponse(OpenpathStartResponse response);
        void onTriggerLockdownPlanResponse(OpenpathRequestResponse response);
        void onUnlockResponse(OpenpathRequestResponse response);
        void onUnprovisionResponse();
        void onUserSettingsSet(OpenpathUserSettings userSettings);
    }

    /**
     * Forwards the intent of each created, started or resumed activity; the same intent arriving
     * three times is passed on once because onNewIntent drops a repeat of the last reference.
     */
    private class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            onNewIntent(activity.getIntent());
        }

        @Override
        public void onActivityStarted(Activity activity) {
            onNewIntent(activity.getIntent());
        }

        @Override
        public void onActivityResumed(Activity activity) {
            onNewIntent(activity.getIntent());
        }

        @Override
        public void onActivityPaused(Activity activity) {}

        @Override
        public void onActivityStopped(Activity activity) {}

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

        @Override
        public void onActivityDestroyed(Activity activity) {}
    }

    /**
     * Observes the whole process through ProcessLifecycleOwner, so ON_START and ON_STOP mean the
     * app as a whole became visible or hidden, not a single activity.
     */
    @SuppressWarnings("unused")
    public class OpenpathLifecycleListener implements LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onMoveToForeground() {
            // The flag is set even without a service so init can replay it later.
            inForeground = true;
            if (service != null) service.onActivityResumed();
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void onMoveToBackground() {
            inForeground = false;
            if (service != null) service.onActivityPaused();
        }
    }

    private boolean debugGetDisableBatterySaving() {
        return service.isReady();
    }

    private void debugSetDisableBatterySaving(boolean disableBatterySaving) {
        service.setAlwaysScan(disableBatterySaving);
    }

    /**
     * Sends one unlock over a chosen transport: the path names readers or entries and the id, the
     * payload is key-sorted in a TreeMap, and a header carries the current Unix time in whole
     * seconds.
     */
    private void debugUnlockByMethod(String type, int id, String method, int requestId, int attempt) {
        // For type reader and id 12 the path is /readers/12/unlock; any other type uses entries.
        String url = "/" + (type.equals("reader") ? "readers" : "entries") + "/" + id + "/unlock";
        TreeMap<String, Object> payload = new TreeMap<>();
        payload.put("requestType", service.buildFactorLabel(null));
        HashMap<String, String> headers = new HashMap<>();
        // Integer division drops the milliseconds, so 5250 ms becomes the string "5".
        headers.put("X-OP-UNLOCK-TIMESTAMP",
                System.currentTimeMillis() / 1000L + "");
        try {
            // entryId holds the id itself for readers and the reader the service finds for an
            // entry; it keys both the BLE send and the OTP lookup.
            int entryId = type.equals("reader") ? id : service.findReaderForEntry(id);
            // The ble path skips the public id lookup and the OTP.
            if (method.equals("ble")) {
                service.sendBleApiRequest(url, headers, service.buildRequestBody(requestId, payload), entryId, requestId, attempt);
            } else {
                // Readers map through readerToAcu, entries through entryReaderIds; if the id has
                // no mapping, unboxing the null result throws NullPointerException.
                int credentialPublicId =
                        (type.equals("reader") ? service.readerToAcu
                                : service.entryReaderIds).get(id);
                String proximityOTP = service.getReaderOtp(entryId);
                // The OTP field is added only when the service has one for the reader.
                if (proximityOTP != null) {
                    payload.put("proximityOTP", proximityOTP);
                }
                // A method other than ble, wifi or cloud sends nothing after the lookups above
                // have run.
                if (method.equals("wifi")) {
                    service.sendWifiApiRequest(url, headers, service.buildRequestBody(requestId, payload),
                            credentialPublicId, requestId, attempt);
                } else if (method.equals("cloud")) {
                    // Only the cloud request carries the id in the payload, under readerId or
                    // entryId built from the type string.
                    payload.put(type + "Id", id);
                    service.sendCloudApiRequest("unlock", payload, credentialPublicId, requestId, attempt);
                }
            }
        } catch (JSONException e) {
            // The failure is only logged; this method reports nothing to the event handler.
            OpenpathLogging.e("json exception", e);
        }
    }

    public static OpenpathMobileAccessCore getInstance() {
        if (instance == null) {
            OpenpathLogging.d("titanium core create");
            instance = new OpenpathMobileAccessCore();
        }
        return instance;
    }

    /**
     * Releases the multicast lock and unbinds only if init ran; the started service is not stopped
     * here. Clearing instance makes the next getInstance build a new core without handler, service
     * or lock until init runs.
     */
    public void destroy() {
        if (multicastLock != null) multicastLock.release();
        if (application != null) application.unbindService(serviceConnection);
        service = null;
        instance = null;
    }

    /**
     * Returns null rather than throwing when unbound; the declared key store and cipher exceptions
     * pass through from the service call.
     */
    public String getApiToken() throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, BadPaddingException, KeyStoreException, NoSuchProviderException, IllegalBlockSizeException {
        if (service != null) {
            return service.getUserApiToken();
        }
        OpenpathLogging.e("foreground service is null");
        return null;
    }

    public ArrayList<OpenpathAuthorizationStatus> getAuthorizationStatuses() {
        if (service != null) {
            return service.getAuthorizationStatuses();
        }
        OpenpathLogging.e("foreground service is null");
        return null;
    }

    /**
     * Returns the service's getLogTags map, or null when unbound.
     */
    public HashMap<String, String> getLogFiles() throws IOException {
        if (service != null) {
            return service.getLogTags();
        }
        OpenpathLogging.e("foreground service is null");
        return null;
    }

    /**
     * Reads the service's userOpal field directly; null when unbound, which callers cannot tell
     * apart from an unset value.
     */
    public String getUserOpal() {
        if (service != null) {
            return service.userOpal;
        }
        OpenpathLogging.e("foreground service is null");
        return null;
    }

    /**
     * With a service already bound, init hands it the new handler, replays the cached intent and
     * foreground state and calls onInit at once; otherwise it starts and binds the service.
     */
    public void init(Application application, OpenpathEventHandler eventHandler) {
        OpenpathLogging.v("titanium core init");

        this.application = application;
        this.eventHandler = eventHandler;

        // Registered before any service exists so activity intents and foreground changes are
        // cached from the start.
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new OpenpathLifecycleListener());

        if (service == null) {
            // startService keeps the service running after unbind; BIND_AUTO_CREATE creates it if
            // needed and BIND_IMPORTANT raises its priority to that of this client.
            application.startService(new Intent(application, OpenpathForegroundService.class));
            application.bindService(
                    new Intent(application, OpenpathForegroundService.class),
                    serviceConnection,
                    Context.BIND_AUTO_CREATE | Context.BIND_IMPORTANT);
        } else {
            service.setEventHandler(eventHandler);
            // The cached intent may be null if no activity has reported one yet.
            service.handleIntent(lastIntent);
            if (inForeground)
                service.onActivityResumed();
            eventHandler.onInit();
        }

        // Created once per core; with reference counting each acquire needs its own release, and
        // destroy releases this single acquire.
        if (multicastLock == null) {
            WifiManager wifiManager = (WifiManager) application.getSystemService(Context.WIFI_SERVICE);
            // getSystemService can return null, in which case no lock is held.
            if (wifiManager != null) {
                multicastLock = wifiManager.createMulticastLock("OpenPathWifiLock");
                multicastLock.setReferenceCounted(true);
                multicastLock.acquire();
            }
        }
    }

    /**
     * An equal but distinct intent object is still forwarded; the intent is cached even while
     * unbound so init can replay it.
     */
    public void onNewIntent(Intent newLastIntent) {
        if (newLastIntent != lastIntent) {
            lastIntent = newLastIntent;
            if (service != null) {
                service.handleIntent(newLastIntent);
            }
        }
    }

    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        if (service != null) {
            service.handlePermissionResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Uses the same batch unlock path as unlock but with the override label; a type other than
     * entry or reader does nothing and sends no response.
     */
    public void override(String type, int id, int requestId, int attempt) {
        if (service != null) {
            if (type.equals("entry")) {
                service.batchUnlockEntry(id, requestId, "override",
                        attempt);
            } else if (type.equals("reader")) {
                service.batchUnlockReader(id, requestId, "override",
                        attempt);
            }
        } else {
            OpenpathLogging.e("foreground service is null");
            if (eventHandler != null) {
                // Both codes are -1 to mark that no request was sent; requestId lets the caller
                // match the reply.
                eventHandler.onOverrideResponse(new OpenpathRequestResponse(requestId, -1, -1));
            }
        }
    }

    /**
     * When unbound, answers at once with error 1-114 in place of user and credential data.
     */
    public void provision(String apiToken, String otp) {
        if (service != null) {
            service.saveAppName(apiToken, otp);
        } else {
            OpenpathLogging.e("foreground service is null");
            if (eventHandler != null) {
                eventHandler.onProvisionResponse(new OpenpathProvisionResponse(
                        new OpenpathError("1-114", "Foreground service not bound", null)));
            }
        }
    }

    public void requestAuthorization(Activity activity, String authorizationType) {
        if (service != null) {
            service.requestPermission(activity, authorizationType);
        } else {
            OpenpathLogging.e("foreground service is null");
        }
    }

    /**
     * Readers and entries revert through separate service methods; any other type is ignored
     * without a response.
     */
    public void revert(String type, int id, int requestId, int attempt) {
        if (service != null) {
            if (type.equals("reader")) {
                service.batchRevertState(id, requestId, attempt);
            } else if (type.equals("entry")) {
                service.batchRevertStateEntry(id, requestId, attempt);
            }
        } else {
            OpenpathLogging.e("foreground service is null");
            if (eventHandler != null) {
                eventHandler.onRevertResponse(new OpenpathRequestResponse(requestId, -1, -1));
            }
        }
    }

    public void revertLockdownPlan(int id, int requestId, int attempt) {
        if (service != null) {
            service.batchRevertLockdownPlan(id, requestId, attempt);
        } else {
            OpenpathLogging.e("foreground service is null");
            if (eventHandler != null) {
                eventHandler.onRevertLockdownPlanResponse(new OpenpathRequestResponse(requestId, -1, -1));
            }
        }
    }

    /**
     * Nothing is logged when both the service and the handler are null, because the error log sits
     * inside the handler branch.
     */
    public void sendFeedback(String subject, String description) {
        if (service != null) {
            service.postTask(subject, description);
        } else if (eventHandler != null) {
            OpenpathLogging.e("foreground service is null");
            eventHandler.onFeedbackResponse(new OpenpathResponse(
                    new OpenpathError("3-104",
                    "Sorry, an error has occurred while trying to send your feedback.", null)));
        }
    }

    /**
     * Inverted: enabling the foreground service means it does not stop with the task.
     */
    public void setForegroundServiceEnabled(boolean enabled) {
        if (service != null) {
            service.setStopWithTask(!enabled);
        } else {
            OpenpathLogging.e("foreground service is null");
        }
    }

    /**
     * Passes the level string unchanged to the service's logMessage.
     */
    public void setLogLevel(String logLevel) {
        if (service != null) {
            service.logMessage(logLevel);
        } else {
            OpenpathLogging.e("foreground service is null");
        }
    }

    /**
     * A switch on a null type throws NullPointerException; unknown types are ignored.
     */
    public void setNotificationsEnabled(boolean enabled, String type, int id) {
        if (service == null) {
            OpenpathLogging.e("foreground service is null");
            return;
        }
        switch (type) {
            case "entry":
                service.setEntryNotifications(enabled, id);
                break;
            case "reader":
                service.setReaderNotifications(enabled, id);
                break;
        }
    }

    /**
     * Maps to the service's startRecovery; when unbound the call is only logged.
     */
    public void softRefresh() {
        if (service != null) {
            service.startRecovery();
        } else {
            OpenpathLogging.e("foreground service is null");
        }
    }

    /**
     * As in sendFeedback, the error is logged only when a handler exists to receive error 2-106.
     */
    public void start() {
        if (service != null) {
            service.startUp();
        } else if (eventHandler != null) {
            OpenpathLogging.e("foreground service is null");
            eventHandler.onStartResponse(new OpenpathStartResponse(
                    new OpenpathError("2-106", "Foreground service not bound.", null)));
        }
    }

    public void triggerLockdownPlan(int id, int requestId, int attempt) {
        if (service != null) {
            service.batchTriggerLockdown(id, requestId, attempt);
        } else {
            OpenpathLogging.e("foreground service is null");
            if (eventHandler != null) {
                eventHandler.onTriggerLockdownPlanResponse(new OpenpathRequestResponse(requestId, -1, -1));
            }
        }
    }

    /**
     * Plain unlocks pass a null label where override passes the override label; a type other than
     * reader or entry is ignored.
     */
    public void unlock(String type, int id, int requestId, int attempt) {
        if (service != null) {
            if (type.equals("reader")) {
                service.batchUnlockReader(id, requestId, null, attempt);
            } else if (type.equals("entry")) {
                service.batchUnlockEntry(id, requestId, null, attempt);
            }
        } else {
            OpenpathLogging.e("foreground service is null");
            if (eventHandler != null) {
                eventHandler.onUnlockResponse(new OpenpathRequestResponse(requestId, -1, -1));
            }
        }
    }

    /**
     * When unbound, only logs; onUnprovisionResponse is not called.
     */
    public void unprovision() {
        if (service != null) {
            service.unprovision();
        } else {
            OpenpathLogging.e("foreground service is null");
        }
    }
}
