package com.dallanex.kastlesdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.dallanex.kastlesdk.ble.KSBLECallback;
import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderModel;
import com.dallanex.kastlesdk.config.KSConfiguration;
import com.dallanex.kastlesdk.config.KSConfigurationManager;
import com.dallanex.kastlesdk.lifecycle.AppLifecycleObserver;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.permission.KSPermissionsStatusCallback;
import com.dallanex.kastlesdk.pushnotification.KSPushNotificationImplementor;
import com.dallanex.kastlesdk.services.api.KSUpdateReadersDataService;
import com.dallanex.kastlesdk.services.api.common.KSServiceManagerImplementor;
import com.dallanex.kastlesdk.services.api.common.KSServiceManagerInternalInteractor;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceImplementor;

import java.lang.ref.WeakReference;

import javax.annotation.Nullable;

/**
 * Process-wide entry point for the SDK. It holds the application context, the BLE failure
 * subscriber and a cached logging implementor.
 */
public class DallanexManager {

    private static final String TAG = DallanexManager.class.getName();

    /**
     * This is not volatile, so the double-checked lock below depends on the JVM for publication.
     * The lock is taken on KSBLEManager.class, so it is shared with any other code that
     * synchronizes on that class.
     */
    private static DallanexManager instance;
    private Application application;
    private Context appContext;
    @Nullable
    private WeakReference<KSBLEFailureCallback> failureCallbackRef;
    public static final int PERMISSION_REQUEST_CODE = 1001;

    /**
     * Variable holding reference to loggingImplementor so that each time instance of
     * KSLoggingImplementor same object is created
     */
    private KSLoggingImplementor loggingImplementor;

    private DallanexManager() {
        // To prevent external initialization
    }

    /**
     * Lazily creates the single instance. The null check inside the lock stops two threads that
     * race past the outer check from creating two instances.
     */
    public static DallanexManager getInstance() {
        if (instance == null) {
            synchronized (KSBLEManager.class) {
                if (instance == null) {
                    instance = new DallanexManager();
                }
            }
        }
        return instance;
    }

    /**
     * Initialize application to setup Dallanex SDK
     *
     * @param application instance of app
     */
    public void init(Application application, KSBLEFailureCallback bleFailureCallback) {
        this.application = application;
        // getAppContext() and every alarm and logger path later read this value. Until init runs
        // they see null and silently do nothing.
        this.appContext = application.getBaseContext();
        // Only a weak reference is held, so an Activity passed as the callback is not kept alive
        // by the SDK. Once it is collected, failures are logged and not delivered.
        failureCallbackRef = new WeakReference<>(bleFailureCallback);
        // The observer is added on every call, so calling init twice registers two observers.
        registerAppLifecycleObserver();
        // This must run after appContext is assigned, because initLogger skips initialization when
        // the context is null.
        initLogger();
    }

    /**
     * Initialize BLE functionality for the app to scan reader data and to connect to the service
     */
    @Deprecated
    public synchronized void initBLE(Activity activity) {
        KSBLEManager.getInstance().initialize(activity);
    }

    /**
     * Initialize BLE functionality for the app to scan reader data and to connect to the service
     *
     * @param activity the current activity. Not used. Nullable
     *
     */
    @Deprecated
    public synchronized void initBLE(@Nullable Activity activity, KSInitBLECallback callback) {
        // The activity argument is ignored; only the callback reaches KSBLEManager.
        KSBLEManager.getInstance().initialize(callback);
    }

    /**
     * Initialize BLE functionality for the app to scan reader data and to connect to the service
     *
     * @param callback {@link KSInitBLECallback}
     */
    public synchronized void initBLE(KSInitBLECallback callback) {
        KSBLEManager.getInstance().initialize(callback);
    }

    /**
     * Use to pass various configurations.
     * @param configuration See {@link KSConfiguration}
     */
    public synchronized void setConfiguration(KSConfiguration configuration) {
        KSConfigurationManager.configure(configuration);
    }

    private void registerAppLifecycleObserver() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleObserver());
    }

    private void initLogger() {
        if (null != appContext) KSLogger.initialize(appContext);
    }

    /**
     * Invoke when onRequestPermissionsResult() of the Activity context is invoked
     */
    @Deprecated
    public void onRequestPermissionsResult() {
        KSBLEManager.getInstance().updateOnRequestPermissionsResult();
    }

    /**
     * Use this only for processing permissions requested by SDK.
     */
    public void onRequestPermissionsResult(KSPermissionsStatusCallback callback) {
        KSBLEManager.getInstance().updateOnRequestPermissionsResult(callback);
    }

    /**
     * Instance of {@link KSPushNotificationInteractor}
     *
     * @return KSPushNotificationInteractor
     */
    public KSPushNotificationInteractor fetchPushNotificationInteractor() {
        return new KSPushNotificationImplementor();
    }

    /**
     * Instance of {@link KSServiceManagerInteractor}
     *
     * @return KSServiceManagerInteractor
     */
    public KSServiceManagerInteractor fetchServiceManagerInteractor() {
        return new KSServiceManagerImplementor();
    }

    /**
     * Instance of {@link KSServiceManagerInternalInteractor}
     *
     * @return KSServiceManagerInternalInteractor
     */
    public KSServiceManagerInternalInteractor fetchInternalServiceManagerInteractor() {
        return new KSServiceManagerImplementor();
    }

    /**
     * Method used to retrieve SDK app context
     */
    public Context getAppContext() {
        return this.appContext;
    }

    /**
     * Method used to retrieve app object
     */
    public Application getApplication() {
        return application;
    }

    /**
     * Register for connection callbacks. Must register these for BLE door flow
     * @param ksReaderCallback {@link KSBLECallback}
     */
    public void registerReaderCallback(KSBLECallback ksReaderCallback) {
        KSBLEManager.getInstance().registerReaderCallback(ksReaderCallback);
    }

    /**
     * Un-register connection callback. See {@link DallanexManager#registerReaderCallback(KSBLECallback)}
     */
    public void unregisterReaderCallback() {
        KSBLEManager.getInstance().unregisterReaderCallback();
    }

    /**
     * Used to retrieve user preference data
     *
     * @return Instance of {@link KSUserPreferenceInteractor}
     */
    @Deprecated
    public KSUserPreferenceInteractor fetchUserPreferenceInteractor() {
        return new KSUserPreferenceImplementor();
    }

    /**
     * Initiates reader connection. Use this to trigger BLE door actions after door information
     * has been obtained from scan list
     *
     * @param bleReaderModel Target model. Fetch this from Scan List
     */
    public void openDoorForIntentType(KSBLEReaderModel bleReaderModel) {
        KSBLEManager.getInstance().connectToDevice(bleReaderModel);
    }

    /**
     * This will terminate BLEService process
     */
    public void forceStopBLEService() {
        KSBLEManager.getInstance().stopBLEService();
        // The flag is persisted after stopping. KSMorningAlarmReceiver reads it and skips all
        // alarm work while it is set.
        KSAppPreference.saveBLEServiceForceStopFlag(true);
    }

    /**
     * Retrieve latest readers data (Enterprise BLE/RFID).
     */
    @Deprecated
    public void refreshReaderData() {
        KSLogger.i(null, TAG, "Refresh Reader Data from App Interface");
        // This reads the singleton's context rather than this.appContext. Both are the same
        // object, since only one instance exists.
        Context appContext = DallanexManager.getInstance().getAppContext();
        if (null != appContext) {
            requestReadersDataUpdate(appContext);
        } else {
            KSLogger.i(null, TAG, "Null instance of Context. Skip syncing readers data");
        }
    }

    /**
     * This will trigger job fetching latest reader data. This will initialize the fetch job directly
     *
     * @param context Current context
     */
    private void requestReadersDataUpdate(Context context) {
        if (null != context) {
            // The action string "FETCH_READERS_DATA" is also used by KSMorningAlarmPresenter for
            // the same service. Keep the two in step.
            Intent intentForService = new Intent("FETCH_READERS_DATA");
            KSUpdateReadersDataService.start(DallanexManager.getInstance().getAppContext(), intentForService);
        }
    }

    /**
     * Get {@link KSLoggingInteractor}. This should only be used after {@link DallanexManager#init(Application, KSBLEFailureCallback)}, else
     * there will not be any data will be logged in the file
     * @return Instance of {@link KSLoggingInteractor}
     */
    public KSLoggingInteractor fetchLoggingInteractor() {
        // This is not synchronized. Concurrent first calls may each create an implementor, and
        // only the last one is kept.
        if (loggingImplementor == null) loggingImplementor = new KSLoggingImplementor();
        return loggingImplementor;
    }

    /**
     * Method used to clear log interactor {@link DallanexManager#fetchLoggingInteractor()}
     */
    void clearLoggingInteractor() {
        loggingImplementor = null;
    }

    /**
     * Method used to get instance of loggingInteractor
     */
    KSLoggingImplementor getLoggingImplementor() {
        return loggingImplementor;
    }

    /**
     * Posts the failure to the main looper so the app callback always runs on the UI thread.
     * Nothing is posted before init, or if init has not set a callback reference.
     */
    public synchronized void notifyBLEFailure(KSBLEReaderErrorModel errorModel) {
        if (null != appContext && null != failureCallbackRef) {
            Handler mainHandler = new Handler(appContext.getMainLooper());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // This is re-checked inside the Runnable because the reference is read later,
                    // when the main looper runs it, not at post time.
                    if (null != failureCallbackRef) {
                        KSBLEFailureCallback bleFailureCallback = failureCallbackRef.get();
                        if (null != bleFailureCallback) {
                            KSLogger.i(null, TAG, "Notified app to restart process.");
                            bleFailureCallback.onBLEProcessFailed(errorModel);
                        } else {
                            KSLogger.i(null, TAG, "Unable to notified app about error as no subscriber");
                        }
                    } else {
                        KSLogger.i(null, TAG, "Unable to notified app about error as no subscriber ");
                    }
                }
            });
        }
    }
}
