/*
 * Acts as the static entry point of an Android BLE and account SDK and keeps all of its state in
 * static fields shared by every caller in the process. init builds the dependency containers, the
 * user agent and the notification channels, persists the config, starts telemetry and, when a
 * stored token exists, schedules background jobs. The REST wrappers enqueue Retrofit or OkHttp
 * calls and translate each outcome into ApiCallback onSuccess or onFailure, refreshing the card
 * and timeline caches on the way. Scanner and advertiser services are reached through Messenger
 * pairs: the outbox wraps the bound service's binder, and the inbox routes replies to a
 * main-looper handler that calls the listener. init must succeed before getComponent returns
 * anything, and a service must be connected before its messages are delivered.
 */
package co.rallaro.sdk;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.os.ConfigurationCompat;

import co.rallaro.sdk.api.AlertRequest;
import co.rallaro.sdk.api.Api;
import co.rallaro.sdk.api.AuxApi;
import co.rallaro.sdk.api.Card;
import co.rallaro.sdk.api.ColorTest;
import co.rallaro.sdk.api.CommandRequest;
import co.rallaro.sdk.api.CommandSetting;
import co.rallaro.sdk.api.CommandSettings;
import co.rallaro.sdk.api.CreateOrgRequest;
import co.rallaro.sdk.api.Fixture;
import co.rallaro.sdk.api.GroupMembersResponse;
import co.rallaro.sdk.api.GroupsResponse;
import co.rallaro.sdk.api.HealthStatus;
import co.rallaro.sdk.api.HistoryEntry;
import co.rallaro.sdk.api.MoshiBuilders;
import co.rallaro.sdk.api.Name;
import co.rallaro.sdk.api.OAuth;
import co.rallaro.sdk.api.Org;
import co.rallaro.sdk.api.OrgMember;
import co.rallaro.sdk.api.OrgMemberResponse;
import co.rallaro.sdk.api.OrgRequest;
import co.rallaro.sdk.api.OrgsResponse;
import co.rallaro.sdk.api.Presence;
import co.rallaro.sdk.api.PublicKeyRequest;
import co.rallaro.sdk.api.SelfReportSurvey;
import co.rallaro.sdk.api.SelfReportSurveyResponses;
import co.rallaro.sdk.api.Token;
import co.rallaro.sdk.api.User;
import co.rallaro.sdk.api.UserRequest;
import co.rallaro.sdk.api.VaccineResultBody;
import co.rallaro.sdk.api.VaccineTestResult;
import co.rallaro.sdk.api.cards.CardsResponse;
import co.rallaro.sdk.api.http.ApiCallback;
import co.rallaro.sdk.api.http.OAuthException;
import co.rallaro.sdk.api.user.UserJsonResponse;
import co.rallaro.sdk.component.SDKComponent;
import co.rallaro.sdk.di.DaggerSdkComponent;
import co.rallaro.sdk.di.NetworkDependencies;
import co.rallaro.sdk.di.SdkComponent;
import co.rallaro.sdk.dimodules.SdkNetworkDependenciesModule;
import co.rallaro.sdk.dimodules.SdkScheduledTasksDependenciesModule;
import co.rallaro.sdk.services.BleAdminScannerServiceListener;
import co.rallaro.sdk.services.BleAdvertiserService;
import co.rallaro.sdk.services.BleAdvertiserServiceListener;
import co.rallaro.sdk.services.BleOtaUpdateProgress;
import co.rallaro.sdk.services.BleScannerService;
import co.rallaro.sdk.services.BleScannerServiceListener;
import co.rallaro.sdk.services.NotificationInfo;
import co.rallaro.sdk.services.ProxyOperation;
import co.rallaro.sdk.services.RxBleClientStateListener;
import co.rallaro.sdk.settings.Setting;
import co.rallaro.sdk.tasks.advertiserguard.AdvertiserReStarterImpl;
import co.rallaro.sdk.util.CryptoUtil;
import co.rallaro.sdk.util.LocationSettingsRequestListener;
import co.rallaro.sdk.util.LocationSettingsResponseListener;
import co.rallaro.sdk.util.MarketAwareAnalyticsLogListener;
import co.rallaro.sdk.util.OAuthTokenStore;
import co.rallaro.sdk.util.ProxyEventListener;
import co.rallaro.sdk.util.ProxySDKPreferences;
import co.rallaro.sdk.util.SharedPreferencesUtil;
import co.rallaro.sdk.util.Slugify;
import co.rallaro.sdk.util.SysLog;
import co.rallaro.sdk.util.TimberUtil;
import co.rallaro.sdkdi.SdkDiComponent;
import co.rallaro.telemetry.collectors.receipts.ReceiptsCollector;
import co.rallaro.telemetry.core.PxTelemetry;

import com.google.android.gms.common.util.IOUtils;
import com.polidea.rxandroidble2.LogOptions;
import com.polidea.rxandroidble2.RxBleClient;
import com.squareup.moshi.JsonAdapter;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

import timber.log.Timber;

public class ProxySDK {
    /**
     * Defaults to PROD and changes only when a config passed to init carries a non-null env.
     * isProduction, the photo URLs and the card picture URL all read it.
     */
    private static ProxySDKEnv env = ProxySDKEnv.PROD;
    /**
     * Built by init through SDKComponent.create. getComponent hides it whenever initSuccess is
     * false, even if an earlier init left it set.
     */
    private static SDKComponent component;
    private static String appId;
    private static String clientId;
    /**
     * Holds the string formatted by createUserAgent, which runs on every init call, even one that
     * later fails the notification check. It stays null until the first init.
     */
    private static String UA;
    /**
     * Set only by startBleScannerService after bindService returns true, and cleared on unbind.
     * The stop and unbind methods call unbindService only while it is true.
     */
    private static boolean scannerBound;
    /**
     * Wraps the scanner service's binder. It is set in onServiceConnected and nulled in
     * onServiceDisconnected. Every send to the scanner checks it for null and drops the message
     * while it is null, so commands issued before the connection completes are lost without an
     * error.
     */
    private static Messenger scannerOutboxMessenger;
    /**
     * Wraps a BleScannerServiceHandler for the most recent non-null listener. It is attached as
     * replyTo on every outgoing scanner message so that the service can answer into this process.
     */
    private static Messenger scannerInboxMessenger;
    /**
     * Advertiser counterparts of the three scanner fields above, managed by the same start, bind,
     * connect and unbind steps in the advertiser methods.
     */
    private static boolean advertiserBound;
    private static Messenger advertiserOutboxMessenger;
    private static Messenger advertiserInboxMessenger;
    /**
     * Required by init, which refuses to proceed without it. The three channel name getters and
     * the default channel name are all derived from its channel name.
     */
    private static NotificationInfo defaultNotificationInfo;
    /**
     * Wall-clock milliseconds taken near the end of a successful init; it is 0 until then.
     */
    private static long initAt;
    /**
     * Reset to false at the start of every init and set to true right after the component is
     * created. getComponent, startGeoFencesService and both service starters check it before doing
     * anything.
     */
    private static boolean initSuccess;
    /**
     * Live subscription to RxBleClient state changes. Its presence decides whether
     * observeRxBleClientState creates a new subscription or keeps the existing one.
     */
    private static Disposable rxBleClientSubscription;
    /**
     * Read and disposed only by disposeNearByKitSubscription; nothing in this class assigns it.
     */
    private static Disposable rxNearbyDevicesSubscription;
    /**
     * Set by init to the configured theme, or to a NORMAL-mode default theme when the config has
     * none.
     */
    private static ProxySDKUITheme UITheme;
    /**
     * Dagger graph built as the first step of init, before the config is validated. Telemetry and
     * the advertiser guard scheduler are pulled from it.
     */
    private static SdkComponent daggerSdkComponent;
    /**
     * Copied from the config in init. When true, startBleAdvertiserService returns before any
     * other check and never calls its listener.
     */
    private static boolean unlockAutoDisabled;
    /**
     * Copied from the config in init and exposed only through getApdm1.
     */
    private static boolean apdm1;

    /**
     * The constant names must match RxBleClient.State names exactly. observeRxBleClientState maps
     * each state through valueOf(state.name()), so a missing or renamed constant would make
     * valueOf throw for that state, and the throw would reach the subscriber's error path.
     */
    @SuppressWarnings("WeakerAccess")
    public enum RxBleClientState {
        BLUETOOTH_NOT_AVAILABLE,
        LOCATION_PERMISSION_NOT_GRANTED,
        BLUETOOTH_NOT_ENABLED,
        LOCATION_SERVICES_NOT_ENABLED,
        READY
    }

    /**
     * Returns null, and logs an error carrying a fresh stack trace, until init succeeds. Many
     * methods below call members on the result directly, so they require a completed init.
     */
    public static SDKComponent getComponent() {
        if (!initSuccess || component == null) {
            Timber.e(new Exception(), "ProxySDK has not been initialized");
            return null;
        }

        return component;
    }

    @SuppressWarnings("WeakerAccess")
    public static boolean init(Context context, ProxySDKConfig sdkConfig) {
        Timber.i("ProxySDK init");
        // Cleared first so that a re-init that aborts leaves getComponent returning null rather
        // than the component from an earlier run.
        initSuccess = false;

        // The Dagger graph and the user agent are built before validation, so both exist even when
        // this call returns false.
        buildDaggerSdkComponent(context.getApplicationContext());
        createUserAgent(context);

        // Returns before any of appId, clientId, env or the notification info are assigned, so a
        // rejected config leaves the previous values in place.
        if (sdkConfig.defaultNotificationInfo == null) {
            Timber.e(new Exception(), "ProxySDK Notification Info not provided - not able to init SDK");
            return false;
        } else {
            appId = sdkConfig.appId;
            clientId = sdkConfig.clientId;
            // A null env in the config keeps whatever env already holds, which is PROD on a first
            // init.
            env = sdkConfig.env != null ? sdkConfig.env : env;
            defaultNotificationInfo = sdkConfig.defaultNotificationInfo;
        }

        // apply default and custom UIThemes
        ProxySDKUITheme defaultTheme = new ProxySDKUITheme.Builder()
                .setProxySDKUIThemeMode(ProxySDKUITheme.ProxySDKUIThemeMode.NORMAL)
                .build();

        // A config theme wins. Otherwise a fresh default theme is built on every init.
        UITheme = (sdkConfig.uiTheme != null) ? sdkConfig.uiTheme : defaultTheme;

        unlockAutoDisabled = sdkConfig.unlockAutoDisabled;
        apdm1 = sdkConfig.apdm1;

        // The token store is built from the caller's context and handed to the component. The
        // component's oAuthResolver is what isAuth and the token requests later read.
        component = SDKComponent.create(
                context, sdkConfig.clientId, new OAuthTokenStore(context), env,
                sdkConfig.fileLoggingEnabled,
                sdkConfig.fileLogUploadingEnabled, sdkConfig.fileLogUploadingDomains,
                sdkConfig.fileLogUploadingUsers, sdkConfig.debugNotifications);

        // Must be set before the preferences block below, because getComponent returns null while
        // it is false.
        initSuccess = true;

        // Restores a user id stored in the app's shared preferences, so getUserid answers before
        // any network call. The block is skipped if the map or the entry is missing.
        Map<String, ?> prefs = SharedPreferencesUtil.getAppSharedPreferences(context);
        if (prefs != null) {
            String uId = (String) prefs.get("co.rallaro.sdk.PREFERENCE_USER_INFO_ID");
            if (uId != null) {
                getComponent().setUserId(uId);
            }
        }

        // Save off sdkConfig options at time of init
        saveConfig(context, sdkConfig);

        // RxJava's global handler receives errors that no subscriber can take. Installing it here
        // makes such errors get logged instead of passed to the thread's uncaught-exception
        // handler.
        RxJavaPlugins.setErrorHandler(throwable -> Timber.e(throwable, "RxJava unexpected error."));
        // Routes RxAndroidBle logging through Timber at INFO level. Attribute values are logged,
        // but scanned peripherals are not.
        RxBleClient.updateLogOptions(new LogOptions.Builder()
                .setLogLevel(android.util.Log.INFO)
                .setMacAddressLogSetting(2)
                .setUuidsLogSetting(2)
                .setShouldLogAttributeValues(true)
                .setShouldLogScannedPeripherals(false)
                .setLogger((level, tag, msg) -> {
                    // Keeps the library's own tag on each line, so BLE library output can be told
                    // apart from SDK output in Timber trees.
                    Timber.tag(tag).log(level, msg);
                })
                .build());

        // Runs after defaultNotificationInfo is assigned, because every channel name is derived
        // from it.
        createNotificationChannel(context, appId);

        // Builds the SdkDiComponent singleton with the user-agent builder, the token provider and
        // the advertiser restarter before telemetry starts.
        configureSdkDi();
        configureTelemetry(context);

        // Logging and background jobs are tied to a stored token, so a fresh install without a
        // login schedules nothing here. The jobs are scheduled on a later init once a token
        // exists.
        if (isAuth()) {
            // do not enable logs unless user is auth
            if (getComponent().logsEnabledSetting().get()) {
                Timber.i("ProxySDK Planting file logging timber tree");
                TimberUtil.plantFileLoggingTree(getComponent().context());
            }
            // Schedules file logging, the expirable job and the BLE guards. See softJobsSchedule
            // for the conditions.
            softJobsSchedule();
        }

        initAt = System.currentTimeMillis();
        SysLog.d("1.1.1.2.1");
        CryptoUtil.generateKeypair(context);
        // initSuccess is already true here, so this schedules the geofence watch. Its boolean
        // result is ignored.
        startGeoFencesService();

        return true;
    }

    /**
     * Does nothing if the SDK is already initialized. Otherwise it replays the config that the
     * two-argument init saved. With no saved config, for example after clearConfig, it only logs
     * an error and the SDK stays uninitialized.
     */
    public static void init(Context context) {
        if (!initSuccess || component == null) {
            ProxySDKConfig sdkConfig = fetchConfig(context);
            if (sdkConfig == null) {
                Timber.e(new Exception(), "ProxySDK config not found!");
            } else {
                init(context, sdkConfig);
            }
        }
    }

    /**
     * Feeds the network module (user agent builder and OAuth token provider) and the
     * scheduled-task module (advertiser restarter) into the shared SdkDiComponent instance. The
     * instance is rebuilt on every successful init.
     */
    private static void configureSdkDi() {
        SdkNetworkDependenciesModule networkDependencies = new SdkNetworkDependenciesModule(
                NetworkDependencies.buildUserAgentBuilder(),
                NetworkDependencies.buildOauthTokenProvider());
        SdkScheduledTasksDependenciesModule scheduledTasksDependenciesModule = new SdkScheduledTasksDependenciesModule(
                new AdvertiserReStarterImpl());
        SdkDiComponent.INSTANCE.build(networkDependencies, scheduledTasksDependenciesModule);
    }

    /**
     * Telemetry is started only in the main process. It reads the Dagger graph built at the start
     * of init and registers the receipts collector by its class name.
     */
    private static void configureTelemetry(Context context) {
        // prevent telemetry init when running in android service process
        if (isInServiceProcess(context)) return;

        PxTelemetry telemetry = ProxySDK.getDaggerSdkComponent().getTelemetry();
        telemetry.init();
        telemetry.registerCollector(ReceiptsCollector.class.getName());
    }

    public static long getInitAt() {
        return initAt;
    }

    /**
     * Short-circuits on the first missing link, so an uninitialized SDK logs once and answers
     * false. True means a token object could be loaded; the token's expiry is not checked here.
     */
    public static boolean isAuth() {
        return getComponent() != null &&
                getComponent().oAuthResolver() != null &&
                getComponent().oAuthResolver().loadToken() != null;
    }

    /**
     * Compares against PROD only; any other env value counts as non-production.
     */
    public static boolean isProduction() {
        return env == ProxySDKEnv.PROD ? true : false;
    }

    /**
     * Serializes the whole config with a plain Moshi adapter under a single key, replacing
     * whatever was stored before.
     */
    private static void saveConfig(Context context, ProxySDKConfig sdkConfig) {
        JsonAdapter<ProxySDKConfig> adapter = MoshiBuilders.buildPlainMoshi().adapter(ProxySDKConfig.class);
        String configJson = adapter.toJson(sdkConfig);

        ProxySDKPreferences prefs = new ProxySDKPreferences(context);
        prefs.put("co.rallaro.sdk.tray.PREFERENCE_CONFIG_KEY", configJson);
    }

    @SuppressWarnings("WeakerAccess")
    public static ProxySDKConfig fetchConfig(Context context) {
        JsonAdapter<ProxySDKConfig> adapter = MoshiBuilders.buildPlainMoshi().adapter(ProxySDKConfig.class);

        ProxySDKPreferences prefs = new ProxySDKPreferences(context);
        String configJson = prefs.getString("co.rallaro.sdk.tray.PREFERENCE_CONFIG_KEY", null);

        ProxySDKConfig sdkConfig = null;

        try {
            if (configJson != null) {
                sdkConfig = adapter.fromJson(configJson);
            }
        } catch (IOException ex) {
            Timber.e(new IOException(ex), "Could not de-serialize sdk config");
        }

        return sdkConfig;
    }

    /**
     * After this, init(Context) can no longer rebuild the SDK until the two-argument init saves a
     * config again.
     */
    public static void clearConfig(Context context) {
        ProxySDKPreferences prefs = new ProxySDKPreferences(context);
        prefs.remove("co.rallaro.sdk.tray.PREFERENCE_CONFIG_KEY");
    }

    /**
     * Called only from init, after isAuth is true, so getComponent is non-null throughout.
     */
    private static void softJobsSchedule() {
        if (getComponent().fileLoggingEnabledSetting().get()) {
            Timber.i("ProxySDK schedule file logging job");
            getComponent().fileLoggingManager().schedule(false);
        }

        Timber.i("ProxySDK schedule expirable job");
        // 2 * 3600 * 1000 = 7,200,000 ms, which is two hours, passed as the reschedule interval.
        getComponent().expirableManager().reschedule(2 * 3600 * 1000, false);

        // Start the status checkers and reporters only if signal enabled, rx ble client ready
        if (getComponent().signalEnabledSetting().get() &&
                getComponent().rxBleClient().getState().equals(RxBleClient.State.READY)) {

            Timber.i("ProxySDK schedule scanner guard manager job");
            getComponent().scannerGuardManager().schedule(false);

            Timber.i("ProxySDK schedule advertiser guard manager job");
            ProxySDK.getDaggerSdkComponent().tasksScheduler()
                    .schedulePeriodicAdvertiserGuard(getComponent().context().getApplicationContext());

            Timber.i("ProxySDK schedule health manager job");
            getComponent().healthManager().schedule(false);
        }
    }


    /**
     * Replaces the graph on every init call, so objects obtained from an earlier graph are not
     * shared with later callers.
     */
    private static void buildDaggerSdkComponent(Context applicationContext) {
        daggerSdkComponent = DaggerSdkComponent.factory().create(applicationContext);
    }

    /**
     * Immutable instance of Dagger DI container.
     *
     * @return Application wide dagger DI component.
     */
    public static synchronized SdkComponent getDaggerSdkComponent() {
        return daggerSdkComponent;
    }

    @SuppressWarnings("WeakerAccess")
    public static void setAnalyticsLogListener(MarketAwareAnalyticsLogListener analyticsLogListener) {
        // Goes through getComponent without a null check, so init must have succeeded first.
        ProxySDK.getComponent().setAnalyticsLogListener(analyticsLogListener);
    }

    @SuppressWarnings("WeakerAccess")
    public static void setProxyEventListener(ProxyEventListener proxyEventListener) {
        // Same precondition as setAnalyticsLogListener: a completed init.
        ProxySDK.getComponent().setProxyEventListener(proxyEventListener);
    }

    @SuppressWarnings("WeakerAccess")
    public static String getAppId() {
        return appId;
    }

    /**
     * Channel ids are appId plus a suffix. For example, appId "app" gives "app.alerts", and the
     * default channel uses "app" itself. A null appId becomes the literal text "null".
     */
    public static String getAlertsChannelId() {
        return appId + ".alerts";
    }

    public static String getBatteryChannelId() {
        return appId + ".battery";
    }

    public static String getExperienceChannelId() {
        return appId + ".experience";
    }

    /**
     * Channel names append a fixed label to the configured channel name. For example, "Demo"
     * becomes "Demo Alerts", "Demo Battery Saver" and "Demo Experience".
     */
    public static String getAlertsChannelName() {
        return defaultNotificationInfo.getNotificationChannelName() + " Alerts";
    }

    public static String getBatteryChannelName() {
        return defaultNotificationInfo.getNotificationChannelName() + " Battery Saver";
    }

    public static String getExperienceChannelName() {
        return defaultNotificationInfo.getNotificationChannelName() + " Experience";
    }

    @SuppressWarnings("WeakerAccess")
    public static String getDefaultCardPicture() {
        // The photo base URL is joined directly to ".default/coral" with nothing in between, so
        // the base value itself has to end with whatever separator the path needs.
        return String.format("%s.default/coral", env.photoBaseUrl);
    }

    public static String getUserAgent() {
        return UA;
    }

    public static NotificationInfo getDefaultNotificationInfo() {
        return defaultNotificationInfo;
    }

    /**
     * Registers four channels in one call: the app default channel with id appId at minimum
     * importance, plus alerts, battery and experience channels at default importance. Creating a
     * channel whose id already exists keeps importance settings the user has changed, so repeated
     * init calls do not reset them.
     */
    private static void createNotificationChannel(Context context, String appId) {
        Timber.d("ProxySDK create notification channels");

        // NotificationChannels are only supported on Android 26+ (Android Oreo)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            List<NotificationChannel> notificationChannels = new ArrayList<>();

            // app default
            notificationChannels.add(new NotificationChannel(
                    appId, defaultNotificationInfo.getNotificationChannelName(), NotificationManager.IMPORTANCE_MIN));

            // notification batches
            NotificationChannel alertsChannel = new NotificationChannel(
                    getAlertsChannelId(), getAlertsChannelName(), NotificationManager.IMPORTANCE_DEFAULT);

            NotificationChannel batteryChannel = new NotificationChannel(
                    getBatteryChannelId(), getBatteryChannelName(), NotificationManager.IMPORTANCE_DEFAULT);

            NotificationChannel experienceChannel = new NotificationChannel(
                    getExperienceChannelId(), getExperienceChannelName(), NotificationManager.IMPORTANCE_DEFAULT);

            notificationChannels.add(alertsChannel);
            notificationChannels.add(batteryChannel);
            notificationChannels.add(experienceChannel);

            // getSystemService can return null; in that case no channel is registered and init
            // continues.
            if (notificationManager != null) {
                notificationManager.createNotificationChannels(notificationChannels);
            }
        }
    }

    /**
     * Builds the user agent in one pass. Package fields default to "unknown" and -1, so a failed
     * package lookup still yields a well-formed string.
     */
    private static void createUserAgent(Context context) {
        String packageName = "unknown";
        String appName = "unknown";
        String versionName = "unknown";
        int versionCode = -1;

        try {
            PackageInfo packageInfo =
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0);

            ApplicationInfo applicationInfo =
                    context.getPackageManager().getApplicationInfo(packageInfo.packageName, 0);

            packageName = packageInfo.packageName;
            versionName = packageInfo.versionName;
            versionCode = packageInfo.versionCode;

            // only works on API 24 min
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                appName = context.getPackageManager().getApplicationLabel(applicationInfo).toString();

                Slugify slg = new Slugify();
                slg.withLowerCase(false);
                // Case is kept because lower-casing is turned off before slugifying.
                appName = slg.slugify(appName);
            }

            // Covers a label whose slug comes out empty; the package name is used instead.
            if (TextUtils.isEmpty(appName)) {
                appName = packageName;
            }
        } catch (Exception ex) {
            Timber.e(new Exception(ex));
        }

        // Uses the first locale of the current configuration. An empty country produces a tag such
        // as "en_".
        Locale primaryLocale = ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
        String language = (primaryLocale.getLanguage() != null) ? primaryLocale.getLanguage() : "n/a";
        String country = (primaryLocale.getCountry() != null) ? primaryLocale.getCountry() : "n/a";

        // Locale.US keeps the digits ASCII whatever the device locale. Build.MODEL has parentheses
        // and semicolons removed so it cannot break the bracketed segment. Example: SDK 30,
        // release 11, id ABC1, model "X1 (test)", locale en_US and app MyApp 2.0 with code 20 give
        // "ProxySDK/1.9.2 (android; 30 11 ABC1 X1 test; release; co.rallaro.sdk:3646; en_US)
        // MyApp/2.0 (com.example.app:20)".
        UA = String.format(Locale.US, "ProxySDK/%s (android; %d %s %s %s; %s; co.rallaro.sdk:%d; %s_%s) %s/%s (%s:%d)",
                "1.9.2", Build.VERSION.SDK_INT, Build.VERSION.RELEASE,
                Build.ID, Build.MODEL.replaceAll("([();])", ""),
                "release",
                3646,
                language, country,
                appName, versionName,
                packageName, versionCode);
    }

    @SuppressWarnings("WeakerAccess")
    public static boolean isInServiceProcess(Context context) {
        PackageManager pm = context.getPackageManager();

        // Find the process name of the app's main process
        PackageInfo pi;

        try {
            pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
        } catch (Exception e) {
            Timber.e(new Exception(e), "Could not get package info for %s", context.getPackageName());
            return false;
        }

        String ourProcessName = pi.applicationInfo.processName;

        // Find the name of the process in which the service declared by us is running
        ComponentName serviceComponent = new ComponentName(context, BleScannerService.class);

        ServiceInfo serviceInfo;

        try {
            // GET_DISABLED_COMPONENTS lets the declared process name be read even while the
            // service component is disabled.
            serviceInfo = pm.getServiceInfo(serviceComponent, PackageManager.GET_DISABLED_COMPONENTS);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }

        // The service is expected to run in its own process, not in the main one
        if (serviceInfo.processName.equals(ourProcessName)) {
            Timber.d("Did not expect service %s to run in main process %s", BleScannerService.class, ourProcessName);
            return false;
        }

        // Find the running process that uses our PID
        int ourPid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        List<ActivityManager.RunningAppProcessInfo> runningProcesses;

        // On recent Android versions this lists only the caller's own processes, which is all that
        // the pid match below needs.
        try {
            runningProcesses = activityManager.getRunningAppProcesses();
        } catch (SecurityException e) {
            Timber.e(new Exception(e), "Could not get running app processes");
            return false;
        }

        ActivityManager.RunningAppProcessInfo ourProcess = null;

        if (runningProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo runningProcess : runningProcesses) {
                if (runningProcess.pid == ourPid) {
                    ourProcess = runningProcess;
                    break;
                }
            }
        }

        // If we can't find our own process id, we'd better don't do anything
        if (ourProcess == null) {
            Timber.d("Could not find running process for %d", ourPid);
            return false;
        }

        // We are in the service process if our process carries the service's process name
        return ourProcess.processName.equals(serviceInfo.processName);
    }

    @SuppressWarnings("WeakerAccess")
    public static ProxySDKUITheme getUITheme() {
        return UITheme;
    }

    public static boolean getUnlockAutoDisabled() {
        return unlockAutoDisabled;
    }

    public static boolean getApdm1() {
        return apdm1;
    }

    @SuppressWarnings("WeakerAccess")
    public static String getRoamingId() {
        String roamingId = null;

        if (getComponent().presenceManager() != null && getComponent().presenceManager().getImmediateSelf() != null) {
            roamingId = getComponent().presenceManager().getImmediateSelf().id;
        }

        return roamingId;
    }

    /**
     * Returns the component's resolver as the token store, or null before init.
     */
    public static OAuthTokenStore getOAuthTokenStore() {
        if (getComponent() != null) {
            return getComponent().oAuthResolver();
        }

        return null;
    }

    /**
     * Clears the local caches first, then asks the scanner to close all sessions, then clears the
     * presence state both locally and in the scanner. All steps share one try, so an exception in
     * any step skips the remaining steps and is only logged.
     */
    public static void invalidateCaches() {
        Timber.i("ProxySDK invalidate all caches");
        try {
            getComponent().invalidateTimelineCache();
            getComponent().invalidateGeoFencesCache();
            getComponent().invalidateExpirablesCache();
            getComponent().invalidateCardsCache();
            getComponent().invalidatePicasso();

            closeAllSessions();
            invalidatePresenceCache();
        } catch (Exception e) {
            Timber.e(new Exception(e));
        }
    }

    /**
     * The local presence cache is always cleared. The reset message is sent only from outside the
     * scanner's own process, so the service does not message itself.
     */
    private static void invalidatePresenceCache() {
        getComponent().invalidatePresenceCache();

        Timber.i("ProxySDK close all sessions");
        if (!isInServiceProcess(component.context())) {
            Bundle data = new Bundle(1);
            // 22: reset the presence manager
            Message msg = Message.obtain(null, 22, 0, 0);
            msg.replyTo = scannerInboxMessenger;
            msg.setData(data);

            try {
                if (scannerOutboxMessenger != null) {
                    scannerOutboxMessenger.send(msg);
                }
            } catch (RemoteException rEx) {
                Timber.e(new Exception(rEx), "ProxySDK failed to close all sessions, service is gone");
            }
        }
    }

    @SuppressWarnings("WeakerAccess")
    public static List<HistoryEntry> getCachedTimeline() {
        List<HistoryEntry> timeline = null;
        try {
            timeline = getComponent().timelineCache().get("timeline");
        } catch (Exception ex) {
            Timber.e(new Exception(ex));
        }
        return timeline;
    }

    /**
     * Overwrites the single "timeline" entry; failures are only logged.
     */
    public static void putCachedTimeline(List<HistoryEntry> historyEntries) {
        try {
            getComponent().timelineCache().put("timeline", historyEntries);
        } catch (Exception e) {
            Timber.e(new Exception(e), "putCachedTimeline Failed: %s", e.getMessage());
        }
    }

    @SuppressWarnings("WeakerAccess")
    public static List<Card> getCachedCards() {
        List<Card> cards = null;
        try {
            cards = getComponent().cardsCache().get("cards");
        } catch (Exception ex) {
            Timber.e(new Exception(ex));
        }
        return cards;
    }

    /**
     * Matches ids case-insensitively and keeps scanning after a hit, so when two cached cards
     * match (for example ids "A1" and "a1"), the later one in the list is returned. A null cardId
     * matches nothing and the result is null.
     */
    public static Card getCard(String cardId) {
        Card card = null;

        List<Card> dataCards = getCachedCards();
        if (dataCards != null) {
            for (Card dCard: dataCards) {
                if (dCard != null && dCard.id() != null && dCard.id().equalsIgnoreCase(cardId)) {
                    card = dCard;
                }
            }
        }

        return card;
    }

    /**
     * Callers invalidate the card cache before calling this, so the list given here replaces the
     * previous one.
     */
    private static void putCachedCards(List<Card> cards) {
        try {
            getComponent().cardsCache().put("cards", cards);
        } catch (Exception e) {
            Timber.e(new Exception(e), "putCachedCards Failed: %s", e.getMessage());
        }
    }

    /*
     * Auth Endpoints
     */

    @SuppressWarnings("WeakerAccess")
    public static void requestVerification(final String email, final ApiCallback<Void> callback) {
        final String clientId = getComponent().clientId();

        OAuth api = getComponent().oAuth();
        final Converter<ResponseBody, co.rallaro.sdk.api.Error> oauthErrorConverter = getComponent().oAuthErrorConverter();

        api.requestVerification(email, "code", clientId).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    try {
                        co.rallaro.sdk.api.Error error = oauthErrorConverter.convert(response.errorBody());
                        Timber.w("requestVerification Failed: %s, status=%d", error, response.code());
                        callback.onFailure(new Exception(error.error));
                    } catch (IOException ex) {
                        Timber.w("requestVerification Failed: status=%d message:%s", response.code(), ex.getMessage());
                        Timber.e(new Exception(ex));
                        callback.onFailure(new Exception("requestVerification failed -- " + ex.getMessage()));
                    }
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Timber.e(new Exception(t), "Failed: %s", t.getMessage());
                callback.onFailure(t);
            }
        });
    }

    @SuppressWarnings("WeakerAccess")
    public static void requestTokenForCode(String code, final String codeVerifier, final ApiCallback<Token> callback) {
        // -1: no ttl is sent
        requestTokenForCode(code, codeVerifier, -1, callback);
    }

    /**
     * Returns the raw device id. The token requests below send formattedDeviceId instead.
     */
    public static String getDeviceId() {
        return getComponent().deviceId();
    }

    @SuppressWarnings("WeakerAccess")
    public static void requestTokenForCode(String code, final String codeVerifier, int ttlInMinutes, final ApiCallback<Token> callback) {
        final String clientId = getComponent().clientId();
        final String deviceId = getComponent().formattedDeviceId();
        final String fcmToken = getComponent().fcmTokenSetting().get();
        final String ttlString = (ttlInMinutes == -1) ? null : String.valueOf(ttlInMinutes);

        OAuth api = getComponent().oAuth();
        final Converter<ResponseBody, co.rallaro.sdk.api.Error> oauthErrorConverter = getComponent().oAuthErrorConverter();

        api.requestTokenForCode(code, codeVerifier, deviceId, clientId, fcmToken, ttlString).enqueue(new Callback<Token>() {
            @Override
            public void onResponse(Call<Token> call, Response<Token> response) {
                // A successful status with an empty body is handled as a failure, through the
                // error-body conversion path.
                if (response.isSuccessful() && response.body() != null) {
                    Token token = response.body();
                    getComponent().oAuthResolver().saveToken(token);
                    callback.onSuccess(token);
                } else {
                    try {
                        co.rallaro.sdk.api.Error error = oauthErrorConverter.convert(response.errorBody());
                        Timber.w("Failed: %s, status=%d", error, response.code());
                        callback.onFailure(new Exception(error.error));
                    } catch (IOException ex) {
                        Timber.w("Failed: status=%d", response.code());
                        Timber.w("Failed: %s", ex.getMessage());
                        Timber.e(new Exception(ex));
                        callback.onFailure(ex);
                    }
                }
            }

            @Override
            public void onFailure(Call<Token> call, Throwable t) {
                Timber.e(new Exception(t), "Failed: %s", t.getMessage());
                callback.onFailure(t);
            }
        });
    }

    @SuppressWarnings("WeakerAccess")
    public static void requestToken(String password, final ApiCallback<Token> callback) {
        requestToken(password, -1, callback);
    }

    @SuppressWarnings("WeakerAccess")
    public static void requestToken(String password, int ttlInMinutes, final ApiCallback<Token> callback) {
        final String clientId = getComponent().clientId();
        final String deviceId = getComponent().formattedDeviceId();
        final String fcmToken = getComponent().fcmTokenSetting().get();
        final String ttlString = (ttlInMinutes == -1) ? null : String.valueOf(ttlInMinutes);

        OAuth api = getComponent().oAuth();
        final Converter<ResponseBody, co.rallaro.sdk.api.Error> oauthErrorConverter = getComponent().oAuthErrorConverter();

        api.requestToken(password, deviceId, clientId, fcmToken, ttlString).enqueue(new Callback<Token>() {
            @Override
            public void onResponse(Call<Token> call, Response<Token> response) {
                if (response.isSuccessful() && response.body() != null) {
                    Token token = response.body();
                    getComponent().oAuthResolver().saveToken(token);
                    callback.onSuccess(token);
                } else {
                    try {
                        co.rallaro.sdk.api.Error error = oauthErrorConverter.convert(response.errorBody());
                        Timber.w("Failed: %s, status=%d", error, response.code());
                        callback.onFailure(new Exception(error.error));
                    } catch (IOException ex) {
                        Timber.w("Failed: status=%d", response.code());
                        Timber.w("Failed: %s", ex.getMessage());
                        Timber.e(new Exception(ex));
                        callback.onFailure(ex);
                    }
                }
            }

            @Override
            public void onFailure(Call<Token> call, Throwable t) {
                Timber.e(new Exception(t), "Failed: %s", t.getMessage());
                callback.onFailure(t);
            }
        });
    }

    @SuppressWarnings("WeakerAccess")
    public static Token refreshToken(String refreshToken, int ttlInMinutes) throws OAuthException {
        final String clientId = getComponent().clientId();
        final String deviceId = getComponent().formattedDeviceId();
        final String fcmToken = getComponent().fcmTokenSetting().get();
        // The ttl has no -1 check here, so every value is sent as its decimal string, including
        // "-1" from the one-argument overload.
        final String ttlString = String.valueOf(ttlInMinutes);

        OAuth api = getComponent().oAuth();
        final Converter<ResponseBody, co.rallaro.sdk.api.Error> oauthErrorConverter = getComponent().oAuthErrorConverter();
        Token updatedToken = null;

        try {
            Response<Token> tokenResponse =
                    api.refreshToken(refreshToken, deviceId, clientId, fcmToken, ttlString).execute();

            if (tokenResponse.isSuccessful()) {
                updatedToken = tokenResponse.body();
                getComponent().oAuthResolver().saveToken(updatedToken);
            } else {
                co.rallaro.sdk.api.Error error = oauthErrorConverter.convert(tokenResponse.errorBody());
                Timber.w("Failed: %s, status=%d", error, tokenResponse.code());
                // OAuthException codes: 8 invalid refresh token, 9 auth failed, 3 generic error
                switch (tokenResponse.code()) {
                    case 400:
                        OAuthException exception1 = new OAuthException(8, error.toString());
                        Timber.e(exception1, "OAuthException: code=%d, message=%s", 8, error.toString());
                        // Only this exact error code clears the stored token and fires the revoke
                        // event. Other 400 answers still throw, but the token is kept.
                        if (error != null && error.errorCode != null && error.errorCode.equals("invalid_grant/invalid_refresh_token")) {
                            getComponent().oAuthResolver().clearToken();
                            getComponent().proxyEventUtil().onAuthRevokeEvent(null);
                        }
                        throw exception1;
                    case 401:
                        OAuthException exception2 = new OAuthException(9, error.toString());
                        Timber.e(exception2, "OAuthException: code=%d, message=%s", 9, error.toString());
                        throw exception2;
                    default:
                        OAuthException exception3 = new OAuthException(3, error.toString());
                        Timber.e(exception3, "OAuthException: code=%d, message=%s", 3, error.toString());
                        throw exception3;
                }
            }
        } catch (OAuthException ex) {
            throw ex;
        } catch (Exception ex) {
            Timber.e(new Exception(ex), "Failed: %s", ex.getMessage());
            throw new OAuthException(3, ex.getMessage());
        }

        return updatedToken;
    }

    @SuppressWarnings("WeakerAccess")
    public static Token refreshToken(String refreshToken) throws OAuthException {
        return refreshToken(refreshToken, -1);
    }

    @SuppressWarnings("WeakerAccess")
    public static void revokeToken(String refreshToken, final ApiCallback<Void> callback) {
        OAuth api = getComponent().oAuth();
        final Converter<ResponseBody, co.rallaro.sdk.api.Error> oauthErrorConverter = getComponent().oAuthErrorConverter();

        api.revokeToken(refreshToken).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    try {
                        co.rallaro.sdk.api.Error error = oauthErrorConverter.convert(response.errorBody());
                        Timber.w("revokeToken Failed: %s, status=%d", error, response.code());
                        callback.onFailure(new Exception(error.error));
                    } catch (IOException ex) {
                        Timber.w("revokeToken Failed: status=%d", response.code());
                        Timber.w("revokeToken Failed: %s", ex.getMessage());
                        Timber.e(new Exception(ex));
                    }
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Timber.e(new Exception(t), "revokeToken Failed: %s", t.getMessage());
                callback.onFailure(t);
            }
        });

        getComponent().oAuthResolver().clearToken();
    }

    @SuppressWarnings("WeakerAccess")
    public static void revokeToken(final ApiCallback<Void> callback) {
        if (getComponent().oAuthResolver().loadToken() != null) {
            revokeToken(getComponent().oAuthResolver().loadToken().refreshToken, callback);
        } else {
            callback.onSuccess(null);
        }
    }

    /*
     * Api Endpoints
     */

    public static void getOrgs(final ApiCallback<OrgsResponse> callback) {
        Api api = getComponent().api();
        final Converter<ResponseBody, co.rallaro.sdk.api.Error> apiErrorConverter = getComponent().apiErrorConverter();

        api.getOrgs().enqueue(new Callback<OrgsResponse>() {
            @Override
            public void onResponse(Call<OrgsResponse> call, Response<OrgsResponse> response) {
                if (response.isSuccessful()) {
                    OrgsResponse orgs = response.body();
                    if (orgs != null) {
                        callback.onSuccess(orgs);
                    } else {
                        callback.onSuccess(null);
                    }
                } else {
                    try {
                        co.rallaro.sdk.api.Error apiError = apiErrorConverter.convert(response.errorBody());
                        Timber.w("Failed: %s, status=%d", apiError, response.code());
                        callback.onFailure(new Exception(apiError.error));
                    } catch (IOException ex) {
                        Timber.w("Failed: status=%d", response.code());
                        Timber.w("Failed: %s", ex.getMessage());
                        Timber.e(new Exception(ex));
                    }
                }
            }

            @Override
            public void onFailure(Call<OrgsResponse> call, Throwable t) {
                Timber.e(new Exception(t), "Failed: %s", t.getMessage());
                callback.onFailure(t);
            }
        });
    }

    /**
     * The callback may be null. A successful status with no org in the body is reported as a
     * failure.
     */
    public static void createOrg(Name orgName, final ApiCallback<Org> callback) {
        Api api = getComponent().api();
        final Converter<ResponseBody, co.rallaro.sdk.api.Error> apiErrorConverter = getComponent().apiErrorConverter();

        api.createOrg(new CreateOrgRequest(orgName)).enqueue(new Callback<Org>() {
            @Override
            public void onResponse(Call<Org> call, Response<Org> response) {
                if (response.isSuccessful()) {
                    Org createdOrg = response.body();
                    if (callback != null) {
                        if (createdOrg != null) {
                            callback.onSuccess(createdOrg);
                        } else {
                            callback.onFailure(new Exception("Org not returned from create org API call"));
                        }
                    }
                } else {
                    try {
                        co.rallaro.sdk.api.Error apiError = apiErrorConverter.convert(response.errorBody());
                        Timber.w("createOrg failed: %s, status=%d", apiError, response.code());
                        if (callback != null) {
                            callback.onFailure(new Exception(apiError.error));
                        }
                    } catch (IOException ex) {
                        Timber.w("createOrg failed: status=%d message: %s", response.code(), ex.getMessage());
                        Timber.e(new Exception(ex));
                    }
                }
            }

            @Override
            public void onFailure(Call<Org> call, Throwable t) {
                Timber.e(new Exception(t), "createOrg failed: %s", t.getMessage());
                if (callback != null) {
                    callback.onFailure(t);
                }
            }
        });
    }

    /**
     * Rebuilds user.cards from the fetched list, keyed by card id. A repeated id keeps its first
     * position but takes the later card. Nothing changes, including the cache, when the user or
     * user.cards is null.
     */
    private static void updateCardsFromUserAndIdentity(User user, CardsResponse cardsResponse) {
        // flatten user.cards and cards
        Map<String, Card> cardsMap = new LinkedHashMap<>();

        if (cardsResponse != null && cardsResponse.items != null) {
            for (Card card : cardsResponse.items) {
                Timber.i("Card received of name=%s, schema=%s, id=%s, status=%s", card.name(), card.type(), card.id(), card.status());
                cardsMap.put(card.id(), card);
            }
        }

        if (user != null && user.cards != null) {
            user.cards.clear();
            user.cards.addAll(cardsMap.values());

            // enabled cards first, then by name
            Collections.sort(user.cards, (a, b) -> {
                // Enabled cards sort first, then by name. If either name is null the pair compares
                // equal, and the stable sort keeps their map order. Example: B disabled, C enabled
                // and A enabled sort to A, C, B.
                int c = 0;

                if (a.enabled() == b.enabled()) {
                    c = 0;
                } else {
                    c = a.enabled() ? -1 : 1;
                }

                if (c == 0) {
                    if (a.name() != null && b.name() != null) {
                        c = a.name().compareTo(b.name());
                    }
                }

                return c;
            });

            for (Card card : user.cards) {
                // Owner state is derived from user.ownerOfOrg after sorting, so the order of the
                // cards does not affect it.
                card.updateOwnerFromOrgList(user.ownerOfOrg);
            }

            // The cache is emptied before the sorted list is stored, so stale cards from an
            // earlier fetch do not survive.
            getComponent().invalidateCardsCache();
            putCachedCards(user.cards);
        }
    }


    /**
     * Copies the ids into an ArrayList, as Bundle requires, and asks the scanner to pre-fetch
     * presences by org. Success only means the message was handed to the messenger. It reports
     * failure when the scanner is not connected or the send throws.
     */
    public static void preFetchPresencesByOrgIdList(List<String> orgIdList, final ApiCallback<Boolean> callback) {
        Timber.i("ProxySDK preFetchCards");

        Bundle data = new Bundle(1);
        data.putStringArrayList("co.rallaro.sdk.services.presence_pre_fetch_list", new ArrayList<>(orgIdList));

        // 21: pre-fetch presences by org
        Message msg = Message.obtain(null, 21, 0, 0);
        msg.replyTo = scannerInboxMessenger;
        msg.setData(data);

        try {
            if (scannerOutboxMessenger != null) {
                scannerOutboxMessenger.send(msg);
                callback.onSuccess(true);
                return;
            }
        } catch (RemoteException rEx) {
            Timber.e(new Exception(rEx), "ProxySDK failed to preFetch cards, service is gone");
        }
        callback.onFailure(new Exception("Error prefetching Presences by Org Id"));
    }
    /**
     * The request is dropped without notice when the scanner is not connected.
     */
    public static void refreshPresenceById(String presenceId) {
        Timber.i("ProxySDK refreshPresenceById");

        Bundle data = new Bundle(1);
        data.putString("co.rallaro.sdk.services.refresh_presence_id", presenceId);

        // 32: refresh a presence
        Message msg = Message.obtain(null, 32, 0, 0);
        msg.replyTo = scannerInboxMessenger;
        msg.setData(data);

        try {
            if (scannerOutboxMessenger != null) {
                scannerOutboxMessenger.send(msg);
            }
        } catch (RemoteException rEx) {
            Timber.e(new Exception(rEx), "ProxySDK refresh presence by id, service is gone");
        }
    }

    /**
     * Stores the flag in the component's file-uploading setting; nothing else in this class reads
     * it.
     */
    public static void setUserOrgWhiteListedForAutoReport(boolean userOrgWhiteListed){
        getComponent().fileUploadingOrgWhiteListedSetting().set(userOrgWhiteListed);
    }

    @SuppressWarnings("WeakerAccess")
    public static void postHealthSurvey(SelfReportSurveyResponses healthSurvey, final ApiCallback<Void> callback) {
        AuxApi auxApi = getComponent().auxApi();
        final Converter<ResponseBody, co.rallaro.sdk.api.Error> apiErrorConverter = getComponent().apiErrorConverter();

        auxApi.postHealthSurvey(healthSurvey).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    Timber.d("postHealthSurvey success");
                    callback.onSuccess(response.body());
                } else {
                    try {
                        co.rallaro.sdk.api.Error error = apiErrorConverter.convert(response.errorBody());
                        Timber.w("Failed: %s, status=%d", error, response.code());
                        callback.onFailure(new Exception(error.error));
                    } catch (IOException ex) {
                        Timber.w("Failed: status=%d", response.code());
                        Timber.w("Failed: %s", ex.getMessage());
                        Timber.e(new Exception(ex));
                    }
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Timber.e(new Exception(t), "postHealthSurvey failed: %s", t.getMessage());
                callback.onFailure(t);
            }
        });
    }

    @SuppressWarnings("WeakerAccess")
    public static void postVaccinationOrTestResult(VaccineTestResult healthEvent, final ApiCallback<Void> callback) {
        AuxApi auxApi = getComponent().auxApi();
        final Converter<ResponseBody, co.rallaro.sdk.api.Error> apiErrorConverter = getComponent().apiErrorConverter();

        auxApi.postVaccinationOrTestResult(healthEvent).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    Timber.d("postVaccinationOrTestResult success");
                    callback.onSuccess(response.body());
                } else {
                    try {
                        co.rallaro.sdk.api.Error error = apiErrorConverter.convert(response.errorBody());
                        Timber.w("Failed: %s, status=%d", error, response.code());
                        callback.onFailure(new Exception(error.error));
                    } catch (IOException ex) {
                        Timber.w("Failed: status=%d", response.code());
                        Timber.w("Failed: %s", ex.getMessage());
                        Timber.e(new Exception(ex));
                        callback.onFailure(new Exception(ex.getMessage()));
                    }
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Timber.e(new Exception(t), "postVaccinationOrTestResult failed: %s", t.getMessage());
                callback.onFailure(t);
            }
        });
    }

    @SuppressWarnings("WeakerAccess")
    public static void postVaccinationResult(VaccineResultBody vaccineResult, final ApiCallback<Void> callback) {
        AuxApi auxApi = getComponent().auxApiWithNullSerialisation();
        final Converter<ResponseBody, co.rallaro.sdk.api.Error> apiErrorConverter = getComponent().apiErrorConverter();

        auxApi.postVaccinationResult(vaccineResult).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    Timber.d("postVaccinationResult success");
                    callback.onSuccess(response.body());
                } else {
                    try {
                        co.rallaro.sdk.api.Error error = apiErrorConverter.convert(response.errorBody());
                        Timber.w("Failed: %s, status=%d", error, response.code());
                        callback.onFailure(new Exception(error.error));
                    } catch (IOException ex) {
                        Timber.w("Failed: status=%d", response.code());
                        Timber.w("Failed: %s", ex.getMessage());
                        Timber.e(new Exception(ex));
                        callback.onFailure(ex);
                    }
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Timber.e(new Exception(t), "postVaccinationResult failed: %s", t.getMessage());
                callback.onFailure(t);
            }
        });
    }

    @SuppressWarnings("WeakerAccess")
    public static void getHealthSurvey(final ApiCallback<SelfReportSurvey> callback) {
        AuxApi auxApi = getComponent().auxApi();
        final Converter<ResponseBody, co.rallaro.sdk.api.Error> apiErrorConverter = getComponent().apiErrorConverter();

        auxApi.getHealthSurvey().enqueue(new Callback<SelfReportSurvey>() {
            @Override
            public void onResponse(Call<SelfReportSurvey> call, Response<SelfReportSurvey> response) {
                if (response.isSuccessful()) {
                    SelfReportSurvey healthSurvey = null;
                    try {
                        healthSurvey = response.body();
                    } catch (Exception e) {
                        callback.onFailure(new Exception(e));
                    }

                    if (healthSurvey != null) {
                        Timber.d("getHealthSurvey success");
                        callback.onSuccess(healthSurvey);
                    }
                } else {
                    try {
                        co.rallaro.sdk.api.Error error = apiErrorConverter.convert(response.errorBody());
                        Timber.w("getHealthSurvey Failed: %s, status=%d", error, response.code());
                        callback.onFailure(new Exception(error.error));
                    } catch (IOException ex) {
                        Timber.w("getHealthSurvey Failed: status=%d", response.code());
                        Timber.w("getHealthSurvey Failed: %s", ex.getMessage());
                        Timber.e(new Exception(ex));
                    }
                }
            }

            @Override
            public void onFailure(Call<SelfReportSurvey> call, Throwable t) {
                Timber.e(new Exception(t), "getHealthSurvey failed: %s", t.getMessage());
                callback.onFailure(t);
            }
        });
    }

    /**
     * Merges one fetched card into the user's cards. The fetched card goes in first, then the
     * cached cards, then any card only the user holds. A cached card with the same id replaces the
     * fetched one's value but keeps its position, and a user card never replaces a mapped id.
     */
    public static void getIdentityCard(String cardId, final ApiCallback<User> callback, final User user) {
        AuxApi auxApi = getComponent().auxApi();
        final Converter<ResponseBody, co.rallaro.sdk.api.Error> apiErrorConverter = getComponent().apiErrorConverter();

        auxApi.getCard(cardId).enqueue(new Callback<Card>() {
            @Override
            public void onResponse(Call<Card> call, Response<Card> response) {
                if (response.isSuccessful()) {
                    Card card = response.body();

                    Map<String, Card> cardsMap = new LinkedHashMap<>();

                    Timber.i("Card received of name=%s, schema=%s, id=%s, status=%s", card.name(), card.type(), card.id(), card.status());
                    cardsMap.put(card.id(), card);
                    List<Card> cachedCards = getCachedCards();
                    if (cachedCards != null && cachedCards.size() > 0) {
                        for (Card c: cachedCards) {
                            cardsMap.put(c.id(), c);
                        }
                    }

                    // A user without a card list gets an empty one, so the merge can append to it.
                    if (user.cards == null) {
                        user.cards = new ArrayList<>();
                    }
                    // Cards already held by the user are kept unless the map has the same id, and
                    // user.cards is rebuilt from the map so each id appears once.
                    for (Card c: user.cards) {
                        if (!cardsMap.containsKey(c.id())) {
                            cardsMap.put(c.id(), c);
                        }
                    }
                    user.cards.clear();
                    user.cards.addAll(cardsMap.values());

                    // Empties the cache before storing the merged list, so the cache holds exactly
                    // the user's cards afterwards.
                    getComponent().invalidateCardsCache();
                    putCachedCards(user.cards);

                    callback.onSuccess(user);
                } else {
                    try {
                        co.rallaro.sdk.api.Error error = apiErrorConverter.convert(response.errorBody());
                        Timber.w("Failed: %s, status=%d", error, response.code());
                        callback.onFailure(new Exception(error.error));
                    } catch (IOException ex) {
                        Timber.w("Failed: status=%d", response.code());
                        Timber.w("Failed: %s", ex.getMessage());
                        Timber.e(new Exception(ex));
                        callback.onFailure(ex);
                    }
                }
            }

            @Override
            public void onFailure(Call<Card> call, Throwable t) {
                Timber.e(new Exception(t), "Failed: %s", t.getMessage());
                callback.onFailure(t);
            }
        });
    }

    @SuppressWarnings("WeakerAccess")
    public static void getColorResult(String orgId, String colorTestId, final ApiCallback<ColorTest> callback) {
        AuxApi auxApi = getComponent().auxApi();
        final Converter<ResponseBody, co.rallaro.sdk.api.Error> apiErrorConverter = getComponent().apiErrorConverter();

        auxApi.getColorTest(orgId, colorTestId).enqueue(new Callback<ColorTest>() {
            @Override
            public void onResponse(Call<ColorTest> call, Response<ColorTest> response) {
                if (response.isSuccessful()) {
                    ColorTest activeTest = null;
                    try {
                        activeTest = response.body();
                    } catch (Exception e) {
                        callback.onFailure(new Exception(e));
                    }

                    if (activeTest != null) {
                        Timber.d("getColorResult success");
                        callback.onSuccess(activeTest);
                    }
                } else {
                    try {
                        co.rallaro.sdk.api.Error error = apiErrorConverter.convert(response.errorBody());
                        Timber.w("getColorResult Failed: %s, status=%d", error, response.code());
                        callback.onFailure(new Exception(error.error));
                    } catch (IOException ex) {
                        Timber.w("getColorResult Failed: status=%d", response.code());
                        Timber.w("getColorResult Failed: %s", ex.getMessage());
                        Timber.e(new Exception(ex));
                    }
                }
            }

            @Override
            public void onFailure(Call<ColorTest> call, Throwable t) {
                Timber.e(new Exception(t), "getColorResult failed: %s", t.getMessage());
                callback.onFailure(t);
            }
        });
    }

    @SuppressWarnings("WeakerAccess")
    public static void getColorPdf(String orgId, String colorTestId, final ApiCallback<byte[]> callback) {
        AuxApi auxApi = getComponent().auxApi();
        final Converter<ResponseBody, co.rallaro.sdk.api.Error> apiErrorConverter = getComponent().apiErrorConverter();

        auxApi.getColorPdf(orgId, colorTestId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        byte[] bytes = IOUtils.toByteArray(response.body().byteStream());
                        if (callback != null) {
                            Timber.d("getColorPdf Success");
                            callback.onSuccess(bytes);
                        }
                    } catch (Exception e) {
                        Timber.e(new Exception(e), "getColorPdf failed: %s", e.getMessage());
                        callback.onFailure(e);
                    }

                } else {
                    Timber.w("getColorPdf Failed status=%d", response.code());
                    if (callback != null) {
                        callback.onFailure(new Exception(String.valueOf(response.code())));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Timber.e(new Exception(t), "getColorPdf failed: %s", t.getMessage());
                callback.onFailure(t);
            }
        });
    }

    /**
     * Drops null entries from the response, then merges and sorts through
     * updateCardsFromUserAndIdentity. The same user object is handed back, so the caller sees its
     * card list replaced. The callback is optional.
     */
    public static void getIdentityCards(final ApiCallback<User> callback, final User user) {
        AuxApi auxApi = getComponent().auxApi();
        final Converter<ResponseBody, co.rallaro.sdk.api.Error> apiErrorConverter = getComponent().apiErrorConverter();

        auxApi.getCards().enqueue(new Callback<CardsResponse>() {
            @Override
            public void onResponse(Call<CardsResponse> call, Response<CardsResponse> response) {
                if (response.isSuccessful()) {
                    CardsResponse cardsResponse = response.body();
                    cardsResponse.items = filterNullCards(cardsResponse.items);
                    updateCardsFromUserAndIdentity(user, cardsResponse);

                    if (callback != null) {
                        callback.onSuccess(user);
                    }
                } else {
                    try {
                        co.rallaro.sdk.api.Error error = apiErrorConverter.convert(response.errorBody());
                        Timber.w("Failed: %s, status=%d", error, response.code());
                        if (callback != null) {
                            callback.onFailure(new Exception(error.error));
                        }
                    } catch (IOException ex) {
                        Timber.w("Failed: status=%d", response.code());
                        Timber.w("Failed: %s", ex.getMessage());
                        Timber.e(new Exception(ex));
                        if (callback != null) {
                            callback.onFailure(ex);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CardsResponse> call, Throwable t) {
                Timber.e(new Exception(t), "Failed: %s", t.getMessage());
                if (callback != null) {
                    callback.onFailure(t);
                }
            }
        });
    }

    /**
     * Returns a new list in the same order without null entries; the input list is left as it was.
     */
    private static List<Card> filterNullCards(List<Card> cards) {
        List<Card> filterCards = new ArrayList<>();
        for (Card card: cards) {
            if (card != null) {
                filterCards.add(card);
            }
        }
        return filterCards;
    }

    /**
     * Chains getUser into getIdentityCards, so the final callback receives the fetched user with
     * its card list already merged and cached.
     */
    public static void getUserWithLegacyCard(final ApiCallback<User> callback) {
        ApiCallback<User> intermediateApiCallback = new ApiCallback<User>() {
            @Override
            public void onSuccess(User user) {
                getIdentityCards(callback, user);
            }

            @Override
            public void onFailure(Throwable t) {
                callback.onFailure(t);
            }
        };
        ProxySDK.getUser(intermediateApiCallback);
    }

    /**
     * Fails at once, without a request, when no token is stored. On success the user's id is
     * stored through setUserId, which getUserid then returns.
     */
    public static void getUser(final ApiCallback<User> callback) {
        if (ProxySDK.isAuth()) {
            Api api = getComponent().api();
            final Converter<ResponseBody, co.rallaro.sdk.api.Error> apiErrorConverter = getComponent().apiErrorConverter();

            api.getUser().enqueue(new Callback<UserJsonResponse>() {
                @Override
                public void onResponse(Call<UserJsonResponse> call, Response<UserJsonResponse> response) {
                    if (response.isSuccessful()) {
                        UserJsonResponse userJsonResponse = response.body();
                        User user = userJsonResponse.toUser();
                        // Save off user id
                        getComponent().setUserId(user.id);

                        if (callback != null) {
                            callback.onSuccess(user);
                        }
                    } else {
                        try {
                            co.rallaro.sdk.api.Error error = apiErrorConverter.convert(response.errorBody());
                            Timber.w("Failed: %s, status=%d", error, response.code());
                            if (callback != null) {
                                callback.onFailure(new Exception(error.error));
                            }
                        } catch (IOException ex) {
                            Timber.w("Failed: status=%d", response.code());
                            Timber.w("Failed: %s", ex.getMessage());
                            Timber.e(new Exception(ex));
                            if (callback != null) {
                                callback.onFailure(new Exception("Unknown error"));
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<UserJsonResponse> call, Throwable t) {
                    Timber.e(new Exception(t), "Failed: %s", t.getMessage());
                    if (callback != null) {
                        callback.onFailure(t);
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onFailure(new Exception("Proxy SDK is not auth yet"));
            }
        }
    }

    /**
     * Reads the id set by getUser, updateUser or the preference restore in init.
     */
    public static String getUserid (){
        return getComponent().userId();
    }

    /**
     * Sends only the name. On success it stores the returned user id and hands back only the name
     * from the response.
     */
    public static void updateUser(Name name, final ApiCallback<Name> callback) {
        UserRequest updateRequest = new UserRequest(name);
        Api api = getComponent().api();
        final Converter<ResponseBody, co.rallaro.sdk.api.Error> apiErrorConverter = getComponent().apiErrorConverter();

        api.updateUser(updateRequest).enqueue(new Callback<UserJsonResponse>() {
            @Override
            public void onResponse(Call<UserJsonResponse> call, Response<UserJsonResponse> response) {
                if (response.isSuccessful()) {
                    UserJsonResponse userJsonResponse = response.body();
                    // Save off user id
                    getComponent().setUserId(userJsonResponse.id);
                    callback.onSuccess(userJsonResponse.name);
                } else {
                    try {
                        co.rallaro.sdk.api.Error error = apiErrorConverter.convert(response.errorBody());
                        Timber.w("Failed: %s, status=%d", error, response.code());
                        callback.onFailure(new Exception(error.error));
                    } catch (IOException ex) {
                        Timber.w("Failed: status=%d", response.code());
                        Timber.w("Failed: %s", ex.getMessage());
                        Timber.e(new Exception(ex));
                    }
                }
            }

            @Override
            public void onFailure(Call<UserJsonResponse> call, Throwable t) {
                Timber.e(new Exception(t), "Failed: %s", t.getMessage());
                callback.onFailure(t);
            }
        });
    }

    /**
     * No error body is parsed here. Failures carry just the HTTP status code as their message.
     */
    public static void updateSessionPublicKey(String publicKey, final ApiCallback<Void> callback) {
        PublicKeyRequest updatePubKeyRequest = new PublicKeyRequest(publicKey);
        Api api = getComponent().api();

        api.updatePublicKey(updatePubKeyRequest).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    Timber.d("updateSessionPublicKey Success");
                    if (callback != null) {
                        callback.onSuccess(response.body());
                    }
                } else {
                    Timber.w("updateSessionPublicKey Failed status=%d", response.code());
                    if (callback != null) {
                        callback.onFailure(new Exception(String.valueOf(response.code())));
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Timber.e(new Exception(t), "updateSessionPublicKey Failed: %s", t.getMessage());
                if (callback != null) {
                    callback.onFailure(t);
                }
            }
        });
    }

    @SuppressWarnings("ConstantConditions")
    public static void updateOrgName(final String orgId, final Name orgName, final ApiCallback<Void> callback) {
        OrgRequest request = new OrgRequest(orgName);
        Api api = getComponent().api();
        final Converter<ResponseBody, co.rallaro.sdk.api.Error> apiErrorConverter = getComponent().apiErrorConverter();

        api.updateOrgName(orgId, request).enqueue(new Callback<Org>() {
            @Override
            public void onResponse(Call<Org> call, Response<Org> response) {
                if (response.isSuccessful()) {
                    Org updatedOrg = response.body();
                    Timber.w("updateOrgName after update orgName= %s", updatedOrg.name);
                    if (updatedOrg != null && (updatedOrg.name != null && updatedOrg.name.toString().equals(orgName.toString())) ) {
                        List<Card> cards = getCachedCards();
                        if (cards != null) {
                            for (Card card : cards) {
                                if (card.orgId() != null && card.orgId().equalsIgnoreCase(orgId) ) {
                                    card.setName(orgName);
                                }
                            }
                        }
                        if (callback != null) callback.onSuccess(null);
                    } else {
                        if (callback != null) callback.onFailure(new Exception("updateOrgName failed to update name at server"));
                    }
                } else {
                    try {
                        co.rallaro.sdk.api.Error error = apiErrorConverter.convert(response.errorBody());
                        Timber.w("updateOrgName failed: %s, status=%d", error, response.code());
                        if (callback != null) {
                            callback.onFailure(new Exception(error.error));
                        }
                    } catch (IOException ex) {
                        Timber.w("updateOrgName failed: status=%d message=%s", response.code(), ex.getMessage());
                        Timber.e(new Exception(ex));
                    }
                }
            }

            @Override
            public void onFailure(Call<Org> call, Throwable t) {
                Timber.e(new Exception(t), "updateOrgName failed: %s", t.getMessage());
                if (callback != null) {
                    callback.onFailure(t);
                }
            }
        });
    }

    /**
     * A missing body or a missing item list is reported as a failure rather than as an empty
     * success.
     */
    public static void getOrgMembers(final String orgId, final ApiCallback<OrgMemberResponse> callback) {
        Api api = getComponent().api();
        final Converter<ResponseBody, co.rallaro.sdk.api.Error> apiErrorConverter = getComponent().apiErrorConverter();

        api.getOrgMembers(orgId).enqueue(new Callback<OrgMemberResponse>() {
            @Override
            public void onResponse(Call<OrgMemberResponse> call, Response<OrgMemberResponse> response) {
                if (response.isSuccessful()) {
                    OrgMemberResponse orgMemberResponse = response.body();
                    if (orgMemberResponse == null || orgMemberResponse.items == null) {
                        callback.onFailure(new Exception("getOrgMembers is null"));
                    } else {
                        callback.onSuccess(orgMemberResponse);
                    }
                } else {
                    try {
                        co.rallaro.sdk.api.Error error = apiErrorConverter.convert(response.errorBody());
                        Timber.w("getOrgMembers failed: %s, status=%d", error, response.code());
                        callback.onFailure(new Exception(error.error));
                    } catch (IOException ex) {
                        Timber.w("getOrgMembers failed: status=%d message=%s", response.code(), ex.getMessage());
                        Timber.e(new Exception(ex));
                    }
                }
            }

            @Override
            public void onFailure(Call<OrgMemberResponse> call, Throwable t) {
                Timber.e(new Exception(t), "getOrgMembers failed: %s", t.getMessage());
                callback.onFailure(t);
            }
        });
    }

    /**
     * The callback may be null; a success delivers the empty Void body.
     */
    public static void deleteOrgMember(final String orgId, final String userId, final ApiCallback<Void> callback) {
        Api api = getComponent().api();
        final Converter<ResponseBody, co.rallaro.sdk.api.Error> apiErrorConverter = getComponent().apiErrorConverter();

        api.deleteOrgMember(orgId, userId).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    if (callback != null) callback.onSuccess(response.body());
                } else {
                    try {
                        co.rallaro.sdk.api.Error error = apiErrorConverter.convert(response.errorBody());
                        Timber.w("deleteOrgMember failed: %s, status=%d", error, response.code());
                        if (callback != null) {
                            callback.onFailure(new Exception(error.error));
                        }
                    } catch (IOException ex) {
                        Timber.w("deleteOrgMember failed: status=%d message=%s", response.code(), ex.getMessage());
                        Timber.e(new Exception(ex));
                    }
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Timber.e(new Exception(t), "deleteOrgMember failed: %s", t.getMessage());
                if (callback != null) {
                    callback.onFailure(t);
                }
            }
        });
    }

    /**
     * Success delivers null, not the returned member. A successful status with no body is reported
     * as a failure.
     */
    public static void addOrgMember(final String orgId, final String userId, final ApiCallback<Void> callback) {
        Api api = getComponent().api();
        final Converter<ResponseBody, co.rallaro.sdk.api.Error> apiErrorConverter = getComponent().apiErrorConverter();

        api.addOrgMember(orgId, userId).enqueue(new Callback<OrgMember>() {
            @Override
            public void onResponse(Call<OrgMember> call, Response<OrgMember> response) {
                if (response.isSuccessful()) {
                    OrgMember orgMember = response.body();
                    if (callback != null) {
                        if (orgMember == null) {
                            callback.onFailure(new Exception("addOrgMember is null"));
                        } else {
                            callback.onSuccess(null);
                        }
                    }
                } else {
                    try {
                        co.rallaro.sdk.api.Error error = apiErrorConverter.convert(response.errorBody());
                        Timber.w("addOrgMember failed: %s, status=%d", error, response.code());
                        if (callback != null) {
                            callback.onFailure(new Exception(error.error));
                        }
                    } catch (IOException ex) {
                        Timber.w("addOrgMember failed: status=%d message=%s", response.code(), ex.getMessage());
                        Timber.e(new Exception(ex));
                    }
                }
            }

            @Override
            public void onFailure(Call<OrgMember> call, Throwable t) {
                Timber.e(new Exception(t), "addOrgMember failed: %s", t.getMessage());
                if (callback != null) {
                    callback.onFailure(t);
                }
            }
        });
    }

    /**
     * Same rule as getOrgMembers: a null body or null items counts as a failure.
     */
    public static void getGroups(final ApiCallback<GroupsResponse> callback) {
        Api api = getComponent().api();
        final Converter<ResponseBody, co.rallaro.sdk.api.Error> apiErrorConverter = getComponent().apiErrorConverter();

        api.getGroups().enqueue(new Callback<GroupsResponse>() {
            @Override
            public void onResponse(Call<GroupsResponse> call, Response<GroupsResponse> response) {
                if (response.isSuccessful()) {
                    GroupsResponse groupsResponse = response.body();
                    if (groupsResponse == null || groupsResponse.items == null) {
                        callback.onFailure(new Exception("getGroups is null"));
                    } else {
                        callback.onSuccess(groupsResponse);
                    }
                } else {
                    try {
                        co.rallaro.sdk.api.Error error = apiErrorConverter.convert(response.errorBody());
                        Timber.w("getGroups failed: %s, status=%d", error, response.code());
                        callback.onFailure(new Exception(error.error));
                    } catch (IOException ex) {
                        Timber.w("getGroups failed: status=%d message=%s", response.code(), ex.getMessage());
                        Timber.e(new Exception(ex));
                    }
                }
            }

            @Override
            public void onFailure(Call<GroupsResponse> call, Throwable t) {
                Timber.e(new Exception(t), "getGroups failed: %s", t.getMessage());
                callback.onFailure(t);
            }
        });
    }

    /**
     * A null body or null items counts as a failure.
     */
    public static void getGroupMembers(final String groupId, final ApiCallback<GroupMembersResponse> callback) {
        Api api = getComponent().api();
        final Converter<ResponseBody, co.rallaro.sdk.api.Error> apiErrorConverter = getComponent().apiErrorConverter();

        api.getGroupMembers(groupId).enqueue(new Callback<GroupMembersResponse>() {
            @Override
            public void onResponse(Call<GroupMembersResponse> call, Response<GroupMembersResponse> response) {
                if (response.isSuccessful()) {
                    GroupMembersResponse groupMembersResponse = response.body();
                    if (groupMembersResponse == null || groupMembersResponse.items == null) {
                        callback.onFailure(new Exception("getGroupMembers is null"));
                    } else {
                        callback.onSuccess(groupMembersResponse);
                    }
                } else {
                    try {
                        co.rallaro.sdk.api.Error error = apiErrorConverter.convert(response.errorBody());
                        Timber.w("getGroupMembers failed: %s, status=%d", error, response.code());
                        callback.onFailure(new Exception(error.error));
                    } catch (IOException ex) {
                        Timber.w("getGroupMembers failed: status=%d message=%s", response.code(), ex.getMessage());
                        Timber.e(new Exception(ex));
                    }
                }
            }

            @Override
            public void onFailure(Call<GroupMembersResponse> call, Throwable t) {
                Timber.e(new Exception(t), "getGroupMembers failed: %s", t.getMessage());
                callback.onFailure(t);
            }
        });
    }

    /**
     * A success delivers the empty Void body; the callback must be non-null here.
     */
    public static void deleteGroupMember(final String groupId, final String userId, final ApiCallback<Void> callback) {
        Api api = getComponent().api();
        final Converter<ResponseBody, co.rallaro.sdk.api.Error> apiErrorConverter = getComponent().apiErrorConverter();

        api.deleteGroupMember(groupId, userId).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    try {
                        co.rallaro.sdk.api.Error error = apiErrorConverter.convert(response.errorBody());
                        Timber.w("deleteGroupMember failed: %s, status=%d", error, response.code());
                        callback.onFailure(new Exception(error.error));
                    } catch (IOException ex) {
                        Timber.w("deleteGroupMember failed: status=%d message=%s", response.code(), ex.getMessage());
                        Timber.e(new Exception(ex));
                    }
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Timber.e(new Exception(t), "deleteGroupMember failed: %s", t.getMessage());
                callback.onFailure(t);
            }
        });
    }

    /**
     * Mirrors deleteGroupMember, with a POST-style add.
     */
    public static void addGroupMember(final String groupId, final String userId, final ApiCallback<Void> callback) {
        Api api = getComponent().api();
        final Converter<ResponseBody, co.rallaro.sdk.api.Error> apiErrorConverter = getComponent().apiErrorConverter();

        api.addGroupMember(groupId, userId).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    try {
                        co.rallaro.sdk.api.Error error = apiErrorConverter.convert(response.errorBody());
                        Timber.w("addGroupMember failed: %s, status=%d", error, response.code());
                        callback.onFailure(new Exception(error.error));
                    } catch (IOException ex) {
                        Timber.w("addGroupMember failed: status=%d message=%s", response.code(), ex.getMessage());
                        Timber.e(new Exception(ex));
                    }
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Timber.e(new Exception(t), "addGroupMember failed: %s", t.getMessage());
                callback.onFailure(t);
            }
        });
    }

    /**
     * Hands the list to the caller without touching the timeline cache; putCachedTimeline stores
     * it separately.
     */
    public static void getTimeline(final ApiCallback<List<HistoryEntry>> callback) {
        Api api = getComponent().api();
        final Converter<ResponseBody, co.rallaro.sdk.api.Error> apiErrorConverter = getComponent().apiErrorConverter();

        api.getTimeline().enqueue(new Callback<List<HistoryEntry>>() {
            @Override
            public void onResponse(Call<List<HistoryEntry>> call, Response<List<HistoryEntry>> response) {
                if (response.isSuccessful()) {
                    List<HistoryEntry> historyEntries = response.body();
                    callback.onSuccess(historyEntries);
                } else {
                    try {
                        co.rallaro.sdk.api.Error error = apiErrorConverter.convert(response.errorBody());
                        Timber.w("Failed: %s, status=%d", error, response.code());
                        callback.onFailure(new Exception(error.error));
                    } catch (IOException ex) {
                        Timber.w("Failed: status=%d", response.code());
                        Timber.w("Failed: %s", ex.getMessage());
                        Timber.e(new Exception(ex));
                    }
                }
            }

            @Override
            public void onFailure(Call<List<HistoryEntry>> call, Throwable t) {
                Timber.e(new Exception(t), "Failed: %s", t.getMessage());
                callback.onFailure(t);
            }
        });
    }

    /*
     * Presence Fixture Endpoints
     */

    public static void saveRange(final String fixtureId, int userIdentifiedSetting, final ApiCallback<Void> callback) {
        Api api = getComponent().api();
        CommandSetting unlockAuto = new CommandSetting();
        unlockAuto.rssiThreshold = userIdentifiedSetting;
        CommandSettings commandSettings = new CommandSettings();
        commandSettings.unlockAuto = unlockAuto;
        CommandRequest request = new CommandRequest();
        request.commandSettings = commandSettings;
        api.saveRange(fixtureId, request).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    Timber.d("[%s] saveRange Success", fixtureId);
                    callback.onSuccess(response.body());
                    sendPresenceCommand(fixtureId, "reset");
                } else {
                    Timber.w("[%s] saveRange Failed status=%d", fixtureId, response.code());
                    callback.onFailure(new Exception(String.valueOf(response.code())));
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Timber.e(new Exception(t), "[%s] saveRange Failed: %s", fixtureId, t.getMessage());
                callback.onFailure(t);
            }
        });
    }

    /**
     * Same request shape as saveRange, with unlockAuto marked disabled instead of a threshold. It
     * also sends a "reset" command after a success.
     */
    public static void disableAutoUnlock(final String fixtureId, final ApiCallback<Void> callback) {
        Api api = getComponent().api();
        CommandSetting disabled = new CommandSetting();
        disabled.disabled = true;
        CommandSettings commandSettings = new CommandSettings();
        commandSettings.unlockAuto = disabled;
        CommandRequest request = new CommandRequest();
        request.commandSettings = commandSettings;
        api.disableAutoUnlock(fixtureId, request).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    Timber.d("[%s] disableAutoUnlock success", fixtureId);
                    callback.onSuccess(response.body());
                    sendPresenceCommand(fixtureId, "reset");
                } else {
                    Timber.w("[%s] disableAutoUnlock Failed status=%d", fixtureId, response.code());
                    callback.onFailure(new Exception(String.valueOf(response.code())));
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Timber.e(new Exception(t), "[%s] disableAutoUnlock Failed: %s", fixtureId, t.getMessage());
                callback.onFailure(t);
            }
        });
    }

    /**
     * A success with no body is delivered as onSuccess(null).
     */
    public static void getFixture(final String fixtureId, final ApiCallback<Fixture> callback) {
        Api api = getComponent().api();
        final Converter<ResponseBody, co.rallaro.sdk.api.Error> apiErrorConverter = getComponent().apiErrorConverter();

        api.getFixture(fixtureId).enqueue(new Callback<Fixture>() {
            @Override
            public void onResponse(Call<Fixture> call, Response<Fixture> response) {
                if (response.isSuccessful()) {
                    Fixture fixture = response.body();
                    if (fixture != null) {
                        callback.onSuccess(fixture);
                    } else {
                        callback.onSuccess(null);
                    }

                } else {
                    try {
                        co.rallaro.sdk.api.Error error = apiErrorConverter.convert(response.errorBody());
                        Timber.w("[%s] getFixture Failed error=%s status=%d", fixtureId, error, response.code());
                        callback.onFailure(new Exception(error.error));
                    } catch (IOException ex) {
                        Timber.w("[%s] getFixture Failed error=%s status=%d", fixtureId, ex.getMessage(), response.code());
                        Timber.e(new Exception(ex));
                    }
                }
            }

            @Override
            public void onFailure(Call<Fixture> call, Throwable t) {
                Timber.w("[%s] getFixture Failed error=%s", fixtureId, t.getMessage());
                callback.onFailure(t);
            }
        });
    }

    /**
     * Fire-and-forget. The outcome arrives later as a code 13 reply, and only admin listeners
     * receive it through onFixtureDeleteStatus.
     */
    public static void deleteFixture(final String fixtureId) {
        Timber.i("[%s] ProxySDK deleteFixture", fixtureId);

        Bundle data = new Bundle(1);
        data.putString("co.rallaro.sdk.services.fixture_id", fixtureId);

        // 13: delete fixture
        Message msg = Message.obtain(null, 13, 0, 0);
        msg.replyTo = scannerInboxMessenger;
        msg.setData(data);

        try {
            if (scannerOutboxMessenger != null) {
                scannerOutboxMessenger.send(msg);
            }
        } catch (RemoteException rEx) {
            Timber.e(new Exception(rEx), "[%s] ProxySDK failed to deleteFixture, service is gone", fixtureId);
        }
    }

    /**
     * Its outcome comes back as a code 14 reply through onFixtureClearCacheStatus.
     */
    public static void clearCache(final String fixtureId) {
        Timber.i("[%s] ProxySDK clearCache", fixtureId);

        Bundle data = new Bundle(1);
        data.putString("co.rallaro.sdk.services.fixture_id", fixtureId);

        // 14: clear fixture cache on the device
        Message msg = Message.obtain(null, 14, 0, 0);
        msg.replyTo = scannerInboxMessenger;
        msg.setData(data);

        try {
            if (scannerOutboxMessenger != null) {
                scannerOutboxMessenger.send(msg);
            }
        } catch (RemoteException rEx) {
            Timber.e(new Exception(rEx), "[%s] ProxySDK failed to clearCache, service is gone", fixtureId);
        }
    }

    /**
     * Sends the same reset code as invalidatePresenceCache, but leaves the local presence cache
     * alone and skips the process check.
     */
    public static void resetPresenceManager() {
        Timber.i("ProxySDK resetPresenceManager");

        Bundle data = new Bundle(0);

        // 22: reset the presence manager
        Message msg = Message.obtain(null, 22, 0, 0);
        msg.replyTo = scannerInboxMessenger;
        msg.setData(data);

        try {
            if (scannerOutboxMessenger != null) {
                scannerOutboxMessenger.send(msg);
            }
        } catch (RemoteException rEx) {
            Timber.e(new Exception(rEx), "ProxySDK failed to resetPresenceManager, service is gone");
        }
    }

    /**
     * Sends no payload; the service decides which fixture caches to refresh.
     */
    public static void refreshAllFixtureCache() {
        Timber.i("ProxySDK refreshAllFixtureCache");

        Bundle data = new Bundle(0);

        // 36: refresh all fixture caches
        Message msg = Message.obtain(null, 36, 0, 0);
        msg.replyTo = scannerInboxMessenger;
        msg.setData(data);

        try {
            if (scannerOutboxMessenger != null) {
                scannerOutboxMessenger.send(msg);
            }
        } catch (RemoteException rEx) {
            Timber.e(new Exception(rEx), "ProxySDK failed to refreshAllFixtureCache, service is gone");
        }
    }

    /**
     * Uses code 20, distinct from the code 14 sent by clearCache, though both carry the fixture id
     * under the same key.
     */
    public static void clearFixtureCache(final String fixtureId) {
        Timber.i("[%s] ProxySDK clearFixtureCache", fixtureId);

        Bundle data = new Bundle(1);
        data.putString("co.rallaro.sdk.services.fixture_id", fixtureId);

        // 20: clear a fixture cache
        Message msg = Message.obtain(null, 20, 0, 0);
        msg.replyTo = scannerInboxMessenger;
        msg.setData(data);

        try {
            if (scannerOutboxMessenger != null) {
                scannerOutboxMessenger.send(msg);
            }
        } catch (RemoteException rEx) {
            Timber.e(new Exception(rEx), "[%s] ProxySDK failed to clearFixtureCache, service is gone", fixtureId);
        }
    }

    @SuppressWarnings("WeakerAccess")
    public static void updateCardAccepted(final String cardId, final boolean accepted, final ApiCallback<Void> callback) {
        AuxApi auxApi = getComponent().auxApi();
        final Converter<ResponseBody, co.rallaro.sdk.api.Error> apiErrorConverter = getComponent().apiErrorConverter();

        if (accepted) {
            auxApi.acceptCard(cardId).enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    if (response.isSuccessful()) {
                        // close all ignored sessions
                        closeAllIgnoredSessions();
                        getUserWithLegacyCard(new ApiCallback<User>() {
                            @Override
                            public void onSuccess(User user) {
                                callback.onSuccess(null);
                            }

                            @Override
                            public void onFailure(Throwable t) {
                                callback.onFailure(t);
                            }
                        });

                    } else {
                        try {
                            co.rallaro.sdk.api.Error error = apiErrorConverter.convert(response.errorBody());
                            Timber.w("[%s] updateCardAccepted failed error=%s status=%d", cardId, error, response.code());
                            callback.onFailure(new Exception(error.error));
                        } catch (IOException ex) {
                            Timber.w("[%s] updateCardAccepted failed error=%s status=%d", cardId, ex.getMessage(), response.code());
                            Timber.e(new Exception(ex));
                        }
                    }
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    Timber.w("[%s] updateCardAccepted failed error=%s", cardId, t.getMessage());
                    callback.onFailure(t);
                }
            });
        } else {
            auxApi.rejectCard(cardId).enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    if (response.isSuccessful()) {
                        //  refresh user cards
                        getUserWithLegacyCard(new ApiCallback<User>() {
                            @Override
                            public void onSuccess(User user) {
                                callback.onSuccess(null);
                            }

                            @Override
                            public void onFailure(Throwable t) {
                                callback.onFailure(t);
                            }
                        });
                    } else {
                        try {
                            co.rallaro.sdk.api.Error error = apiErrorConverter.convert(response.errorBody());
                            Timber.w("[%s] updateCardAccepted failed error=%s status=%d", cardId, error, response.code());
                            callback.onFailure(new Exception(error.error));
                        } catch (IOException ex) {
                            Timber.w("[%s] updateCardAccepted failed error=%s status=%d", cardId, ex.getMessage(), response.code());
                            Timber.e(new Exception(ex));
                        }
                    }
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    Timber.w("[%s] updateCardAccepted failed error=%s", cardId, t.getMessage());
                    callback.onFailure(t);
                }
            });
        }
    }

    @SuppressWarnings("WeakerAccess")
    public static void loadCardPicture(String name, ImageView imageView, int width, int height) {
        if (name == null || name.isEmpty()) {
            return;
        }

        Picasso picassoInstance = getComponent().picasso();

        // The pending request is cancelled through the Picasso.with singleton, while the new load
        // below goes through the component's Picasso instance.
        Picasso.with(imageView.getContext()).cancelRequest(imageView);

        final RequestCreator creator = picassoInstance
                .load(name)
                .placeholder(null);

        if (width > 0 && height > 0) {
            creator
                    .resize(width, height)
                    .centerCrop();
        }

        creator.into(imageView);
    }

    /*
     * Photo OkHttp Client
     */

    @SuppressWarnings("WeakerAccess")
    public static void getPhoto(final Uri uri, final ApiCallback<String> callback) {
        MediaType JPEG = MediaType.parse("image/jpeg");

        final String usersPhotoPutUrl = env.apiBaseUrl + "v1/me/photo";
        Request request = new Request.Builder()
                .url(usersPhotoPutUrl)
                .put(RequestBody.create(JPEG, new File(uri.getPath())))
                .build();

        OkHttpClient httpClient = getComponent().picassoClient();
        final Converter<ResponseBody, co.rallaro.sdk.api.Error> apiErrorConverter = getComponent().apiErrorConverter();

        httpClient.newCall(request).enqueue(
                new okhttp3.Callback() {
                    @Override
                    public void onResponse(okhttp3.Call call, okhttp3.Response response) {
                        if (response.code() == 303) {
                            // redirected to the new photo location
                            final String getPhotoUrl = response.header("Location");

                            // Clear the Picasso cache for the photo url
                            getComponent().picasso().invalidate(usersPhotoPutUrl);

                            callback.onSuccess(getPhotoUrl);
                        } else {
                            try {
                                // The raw OkHttp body is converted with the API error converter,
                                // so failures use the same error shape as the Retrofit calls.
                                co.rallaro.sdk.api.Error error = apiErrorConverter.convert(response.body());
                                Timber.w("Failed: %s, status=%d", error, response.code());
                                callback.onFailure(new IOException(error.error));
                            } catch (IOException ex) {
                                Timber.w("Failed: status=%d", response.code());
                                Timber.w("Failed: %s", ex.getMessage());
                                Timber.e(new Exception(ex));
                                callback.onFailure(ex);
                            }
                        }
                    }

                    @Override
                    public void onFailure(okhttp3.Call call, IOException exception) {
                        Timber.e(new Exception(exception), "Failed: %s", exception.getMessage());
                        callback.onFailure(exception);
                    }
                });
    }

    @SuppressWarnings("WeakerAccess")
    public static void setOrgPhoto(final String orgId, final Uri uri, final ApiCallback<String> callback) {
        MediaType JPEG = MediaType.parse("image/jpeg");

        final String orgPhotoPutUrl = env.apiBaseUrl + "v1/orgs/" + orgId + "/photo";
        Request request = new Request.Builder()
                .url(orgPhotoPutUrl)
                .put(RequestBody.create(JPEG, new File(uri.getPath())))
                .build();

        OkHttpClient httpClient = getComponent().picassoClient();
        final Converter<ResponseBody, co.rallaro.sdk.api.Error> apiErrorConverter = getComponent().apiErrorConverter();

        httpClient.newCall(request).enqueue(
                new okhttp3.Callback() {
                    @Override
                    public void onResponse(okhttp3.Call call, okhttp3.Response response) {
                        if (response.code() == 303) {
                            // redirected to the new photo location
                            final String getPhotoUrl = response.header("Location");

                            // Clear the Picasso cache for the photo url
                            getComponent().picasso().invalidate(orgPhotoPutUrl);

                            List<Card> cards = getCachedCards();
                            if (cards != null) {
                                for (Card card : cards) {
                                    if (card.orgId() != null && card.orgId().equalsIgnoreCase(orgId) ) {
                                        card.setPhoto(getPhotoUrl);
                                    }
                                }
                            }
                            callback.onSuccess(getPhotoUrl);

                        } else {
                            try {
                                co.rallaro.sdk.api.Error error = apiErrorConverter.convert(response.body());
                                Timber.w("setOrgPhoto Failed: %s, status=%d", error, response.code());
                                callback.onFailure(new IOException(error.error));
                            } catch (IOException ex) {
                                Timber.w("setOrgPhoto Failed: status=%d", response.code());
                                Timber.w("setOrgPhoto Failed: %s", ex.getMessage());
                                Timber.e(new Exception(ex));
                            }
                        }
                    }

                    @Override
                    public void onFailure(okhttp3.Call call, IOException exception) {
                        Timber.e(new Exception(exception), "setOrgPhoto Failed: %s", exception.getMessage());
                        callback.onFailure(exception);
                    }
                });
    }

    /*
     * Picasso Loading
     */

    @SuppressWarnings("WeakerAccess")
    public static void cancelPhotoRequest(final ImageView imageView) {
        Picasso picassoInstance = getComponent().picasso();
        picassoInstance.cancelRequest(imageView);
    }

    @SuppressWarnings("WeakerAccess")
    public static void loadAndCacheUserPhoto(final ImageView imageView,
                                             final ApiCallback<Void> callback,
                                             Drawable errorDrawable) {
        RequestCreator requestCreator = getUserPhotoRequestCreator();
        loadUserPhoto(requestCreator, imageView, callback, errorDrawable);
    }

    @SuppressWarnings("WeakerAccess")
    public static void loadUserPhoto(final ImageView imageView,
                                     final ApiCallback<Void> callback,
                                     Drawable errorDrawable) {
        RequestCreator requestCreator = getUserPhotoRequestCreator()
                .noFade()
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .networkPolicy(NetworkPolicy.NO_CACHE);

        loadUserPhoto(requestCreator, imageView, callback, errorDrawable);
    }

    private static void loadUserPhoto(RequestCreator requestCreator,
                                      final ImageView imageView,
                                      final ApiCallback<Void> callback,
                                      Drawable errorDrawable) {
        // Loads only while a token is stored. The error drawable replaces the image on failure,
        // and the callback reports either outcome.
        if (ProxySDK.isAuth()) {
            requestCreator
                    .placeholder(null)
                    .error(errorDrawable)
                    .into(imageView, new com.squareup.picasso.Callback() {
                        @Override
                        public void onSuccess() {
                            callback.onSuccess(null);
                        }

                        @Override
                        public void onError() {
                            callback.onFailure(new Exception("Failure to load user photo"));
                        }
                    });
        } else {
            callback.onFailure(new Exception("Proxy SDK is not auth yet"));
        }
    }

    private static RequestCreator getUserPhotoRequestCreator() {
        Picasso picassoInstance = getComponent().picasso();
        // The same URL the upload methods PUT to and invalidate.
        String usersPhotoGetUrl = env.apiBaseUrl + "v1/me/photo";
        return picassoInstance.load(usersPhotoGetUrl);
    }


    /**
     * Always bypasses the caches and, unlike the user photo, does not check for a stored token
     * first.
     */
    public static void loadOrgPhoto(String orgId, final ImageView imageView, final ApiCallback<Void> callback) {
        Picasso picassoInstance = getComponent().picasso();
        final String orgPhotoGetUrl = env.apiBaseUrl + "v1/orgs/" + orgId + "/photo";

        picassoInstance
                .load(orgPhotoGetUrl)
                .noFade()
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .placeholder(null)
                .into(imageView, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                        callback.onSuccess(null);
                    }

                    @Override
                    public void onError() {
                        callback.onFailure(new Exception("Failure to load org photo"));
                    }
                });
    }


    /*
     * Settings
     */

    @SuppressWarnings("WeakerAccess")
    public static Setting<Boolean> getSignalEnabledSetting() {
        // These setting getters return null before init instead of throwing.
        return getComponent() != null ? getComponent().signalEnabledSetting() : null;
    }

    @SuppressWarnings("WeakerAccess")
    public static Setting<Boolean> getAutoLogReportingSetting() {
        return getComponent() != null ? getComponent().autoLogReportingEnabledSetting() : null;
    }

    @SuppressWarnings("WeakerAccess")
    public static Setting<String> getHealthQrPayload() {
        return getComponent() != null ? getComponent().healthQrPayload() : null;
    }

    @SuppressWarnings("WeakerAccess")
    public static Setting<Boolean> getLogsEnabledSetting() {
        return getComponent() != null ? getComponent().logsEnabledSetting() : null;
    }

    public static BluetoothAdapter getBluetoothAdapter() {
        // Requires a completed init, because getComponent is used without a null check.
        return getComponent().bluetoothAdapter();
    }

    /*
     * Proxy SDK BLE Client
     */

    public static String getRxBleClientState() {
        SDKComponent sdkComponent = getComponent();
        if (sdkComponent != null) {
            RxBleClient rxBleClient = sdkComponent.rxBleClient();
            if (rxBleClient != null) {
                RxBleClient.State state = rxBleClient.getState();
                if (state != null) {
                    return state.name();
                }
            }
        }

        Timber.e("RxBleClientState not yet initialized.");
        return "";
    }

    /**
     * Fetches the user, then pre-fetches presences for every org the user belongs to or owns. The
     * HashSet removes duplicates without keeping order. Example: member of o1 and o2 and owner of
     * o2 and o3 gives three ids.
     */
    public static void refresh(final ApiCallback<Boolean> callback) {
        getUser(new ApiCallback<User>() {
            @Override
            public void onSuccess(User user) {
                // collect the ids of all orgs the user belongs to or owns
                HashSet<String> orgIds = new HashSet<>();
                if (user.memberOfOrg != null) {
                    for (Org org : user.memberOfOrg) {
                        orgIds.add(org.id);
                    }
                }
                if (user.ownerOfOrg != null) {
                    for (Org org : user.ownerOfOrg) {
                        orgIds.add(org.id);
                    }
                }
                preFetchPresencesByOrgIdList(new ArrayList<>(orgIds), callback);
            }

            @Override
            public void onFailure(Throwable t) {
                callback.onFailure(t);
            }
        });
    }


    @SuppressWarnings("WeakerAccess")
    public static void disposeRxBleClientSubscription() {
        // The field is nulled after disposal, so the next observeRxBleClientState call builds a
        // new subscription.
        if (rxBleClientSubscription != null && !rxBleClientSubscription.isDisposed()) {
            Timber.i("ProxySDK dispose RxBleClient observable");
            rxBleClientSubscription.dispose();
            rxBleClientSubscription = null;
        }
    }

    @SuppressWarnings("WeakerAccess")
    public static void disposeNearByKitSubscription() {
        // Same reset pattern as the BLE client subscription.
        if (rxNearbyDevicesSubscription != null && !rxNearbyDevicesSubscription.isDisposed()) {
            Timber.i("ProxySDK dispose NearByKit devices observable");
            rxNearbyDevicesSubscription.dispose();
            rxNearbyDevicesSubscription = null;
        }
    }

    @SuppressWarnings("WeakerAccess")
    public static void observeRxBleClientState(final RxBleClientStateListener listener) {
        if (rxBleClientSubscription == null || rxBleClientSubscription.isDisposed()) {
            Timber.i("ProxySDK set up RxBleClient observable");
            rxBleClientSubscription = getComponent().rxBleClient().observeStateChanges()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            state -> listener.onStateChanged(RxBleClientState.valueOf(state.name())),
                            listener::onFailure);
        }
    }

    @SuppressWarnings("WeakerAccess")
    public static boolean startGeoFencesService() {
        if (!initSuccess) {
            Timber.e(new Exception(),
                    "ProxySDK startGeoFencesService unable to start successfully - SDK not initialized");
            return false;
        }

        SDKComponent components = getComponent();
        if (components != null) {
            getComponent().geoFencesManager().scheduleStartWatch();
            return true;
        }
        return false;
    }

    @SuppressWarnings("WeakerAccess")
    public static boolean stopGeoFencesService() {
        SDKComponent components = getComponent();
        if (components != null) {
            getComponent().geoFencesManager().scheduleStopWatch();
            return true;
        }
        return false;
    }

    @SuppressWarnings("WeakerAccess")
    public static boolean updateAdvertiserServiceData() {
        final Bundle data = new Bundle(0);

        SDKComponent components = getComponent();
        if (components == null) {
            return false;
        }

        // 33: request the advertiser to update its service data
        Message msg = Message.obtain(null, 33, 0, 0);
        msg.replyTo = advertiserInboxMessenger;
        msg.setData(data);

        try {
            if (advertiserOutboxMessenger != null) {
                advertiserOutboxMessenger.send(msg);
                return true;
            }
        } catch (RemoteException remoteException) {
            Timber.e(remoteException,
                    "ProxySDK failed to request to update the users health data version. The service is gone.");
        }
        return false;
    }


    /*
     * SDK BLE Scanner Methods
     */
    public static void startBleScannerService(Context context, boolean debug, boolean isUserInitiated, BleScannerServiceListener listener) {
        Timber.i("ProxySDK start BLE Scanner Service");
        if (!initSuccess) {
            Timber.e(new Exception(),
                    "ProxySDK startBleScannerService unable to start successfully - not initialized");
            if (listener != null) {
                listener.onStart(false);
            }
            return;
        }

        // fall back to the component's context
        if (context == null) {
            context = getComponent().context();
        }

        Intent intent = new Intent(context, BleScannerService.class);
        if (debug) {
            // Both flags write the same extra key, so when debug and user-initiated are both set,
            // the later value 3 replaces 1.
            intent.putExtra("co.rallaro.sdk.services.command", 1);
        }

        if (isUserInitiated) {
            intent.putExtra("co.rallaro.sdk.services.command", 3);
        }

        ComponentName componentName = BleScannerService.start(intent);

        if (!TextUtils.isEmpty(componentName != null ? componentName.getClassName() : null)) {
            if (listener != null) {
                // With a null listener, the inbox from an earlier start stays in place and keeps
                // receiving replies.
                scannerInboxMessenger = new Messenger(new BleScannerServiceHandler(listener));
            }

            // Flags 0 mean the bind does not create the service itself. The connection arrives
            // once the service started above is running.
            if (context.bindService(intent, scannerServiceConnection, 0)) {
                scannerBound = true;
                if (listener != null) {
                    listener.onStart(true);
                }
            } else {
                scannerBound = false;
                if (listener != null) {
                    listener.onStart(false);
                }
                Timber.w("ProxySDK failed to bind to scanner");
            }
        } else {
            if (listener != null) {
                listener.onStart(false);
            }
        }
    }

    @SuppressWarnings("WeakerAccess")
    public static void stopBleScannerService(Context context) {
        Timber.i("ProxySDK stop BLE Scanner Service");

        if (context == null) {
            context = getComponent().context();
        }

        if (scannerBound) {
            Timber.i("ProxySDK unbind BLE Scanner Service");
            try {
                context.unbindService(scannerServiceConnection);
            } catch (IllegalArgumentException iaEx) {
                Timber.e(new Exception(iaEx), "ProxySDK failed to unbind scanner, service not registered");
            }
            scannerBound = false;
        }
        BleScannerService.stop(new Intent(context, BleScannerService.class));
    }

    @SuppressWarnings("WeakerAccess")
    public static void unbindBleScannerService(Context context) {
        if (context == null) {
            context = getComponent().context();
        }

        if (scannerBound) {
            Timber.i("ProxySDK unbind BLE Scanner Service");
            try {
                context.unbindService(scannerServiceConnection);
            } catch (Exception e) {
                Timber.e(new Exception("ProxySDK failure to unbind BLE Scanner Service"));
            }

            scannerBound = false;
        }
    }

    /**
     * The reply comes back as code 4 carrying the same id and type keys, and only admin listeners
     * receive it through onPresenceCommand.
     */
    public static void sendPresenceCommand(final String presenceId, final String type) {
        Timber.i("ProxySDK send presence command to id=%s, type=%s", presenceId, type);

        Bundle data = new Bundle(2);
        data.putString("co.rallaro.sdk.services.id", presenceId);
        data.putString("co.rallaro.sdk.services.type", type);

        // 4: presence command
        Message msg = Message.obtain(null, 4, 0, 0);
        msg.replyTo = scannerInboxMessenger;
        msg.setData(data);

        try {
            if (scannerOutboxMessenger != null) {
                scannerOutboxMessenger.send(msg);
            }
        } catch (RemoteException rEx) {
            Timber.e(new Exception(rEx), "ProxySDK failed to send command, service is gone");
        }
    }

    @SuppressWarnings("unused")
    public static void refreshCard(final List<String> ids) {
        Timber.i("ProxySDK refresh presences");

        if (ids != null && ids.size() > 0) {
            ArrayList<String> idList = new ArrayList<>(ids.size());
            idList.addAll(ids);

            Bundle data = new Bundle(1);
            data.putStringArrayList("co.rallaro.sdk.services.presence_list", idList);

            // 7: refresh presences
            Message msg = Message.obtain(null, 7, 0, 0);
            msg.replyTo = scannerInboxMessenger;
            msg.setData(data);

            try {
                if (scannerOutboxMessenger != null) {
                    scannerOutboxMessenger.send(msg);
                }
            } catch (RemoteException rEx) {
                Timber.e(new Exception(rEx), "ProxySDK failed to refresh card, service is gone");
            }
        }
    }

    @SuppressWarnings("unused")
    public static void provisionFixture(final String provisionToken, final String organizationId, final String presenceId) {
        Timber.i("ProxySDK provision fixture");

        Bundle data = new Bundle(1);
        data.putString("co.rallaro.sdk.services.formatted_name", provisionToken);
        data.putString("co.rallaro.sdk.services.org_id", organizationId);
        data.putString("co.rallaro.sdk.services.presence_id", presenceId);

        // 8: provision fixture
        Message msg = Message.obtain(null, 8, 0, 0);
        msg.replyTo = scannerInboxMessenger;
        msg.setData(data);

        try {
            if (scannerOutboxMessenger != null) {
                scannerOutboxMessenger.send(msg);
            }
        } catch (RemoteException rEx) {
            Timber.e(new Exception(rEx), "ProxySDK failed to provision fixture, service is gone");
        }
    }

    @SuppressWarnings("unused")
    public static void configureFixtureNetwork(final String presenceId, final String fixtureId,
                                               final String ssid, final String password) {
        Timber.i("ProxySDK configure fixture= %s", fixtureId);

        Bundle data = new Bundle(1);
        data.putString("co.rallaro.sdk.services.presence_id", presenceId);
        data.putString("co.rallaro.sdk.services.fixture_id", fixtureId);
        data.putString("co.rallaro.sdk.services.ssid", ssid);
        data.putString("co.rallaro.sdk.services.password", password);

        // 9: configure fixture network
        Message msg = Message.obtain(null, 9, 0, 0);
        msg.replyTo = scannerInboxMessenger;
        msg.setData(data);

        try {
            if (scannerOutboxMessenger != null) {
                scannerOutboxMessenger.send(msg);
            }
        } catch (RemoteException rEx) {
            Timber.e(new Exception(rEx), "ProxySDK failed to configure fixture to network, service is gone");
        }
    }

    @SuppressWarnings("unused")
    public static void readFixtureHealth(final String fixtureId) {
        Timber.i("ProxySDK readFixtureHealth: %s", fixtureId);

        Bundle data = new Bundle(1);
        data.putString("co.rallaro.sdk.services.fixture_id", fixtureId);

        // 10: read fixture health
        Message msg = Message.obtain(null, 10, 0, 0);
        msg.replyTo = scannerInboxMessenger;
        msg.setData(data);

        try {
            if (scannerOutboxMessenger != null) {
                scannerOutboxMessenger.send(msg);
            }
        } catch (RemoteException rEx) {
            Timber.e(new Exception(rEx), "ProxySDK failed to read fixture health, service is gone");
        }
    }

    @SuppressWarnings("unused")
    public static void triggerSoftwareUpdate(final String presenceId, final String fixtureId, final String updateTypeId) {
        Timber.i("ProxySDK trigger software update");

        Bundle data = new Bundle(1);
        data.putString("co.rallaro.sdk.services.presence_id", presenceId);
        data.putString("co.rallaro.sdk.services.fixture_id", fixtureId);
        data.putString("co.rallaro.sdk.services.pdate_type_id", updateTypeId);

        // 11: fixture software update
        Message msg = Message.obtain(null, 11, 0, 0);
        msg.replyTo = scannerInboxMessenger;
        msg.setData(data);

        try {
            if (scannerOutboxMessenger != null) {
                scannerOutboxMessenger.send(msg);
            }
        } catch (RemoteException rEx) {
            Timber.e(new Exception(rEx), "ProxySDK failed to update fixture software, service is gone");
        }
    }

    @SuppressWarnings("unused")
    public static void bleOtaUpdateFixtureSw(final String fixtureId, final File imageFile) {
        Timber.i("Request update fixture id [%s] with image file=%s", fixtureId, imageFile.getName());

        Bundle data = new Bundle(1);
        data.putString("co.rallaro.sdk.services.ota.fixture_id", fixtureId);
        data.putString("co.rallaro.sdk.services.ota.image_file_path", imageFile.getAbsolutePath());

        // 23: BLE OTA fixture update
        Message msg = Message.obtain(null, 23, 0, 0);
        msg.replyTo = scannerInboxMessenger;
        msg.setData(data);

        try {
            if (scannerOutboxMessenger != null) {
                scannerOutboxMessenger.send(msg);
            }
        } catch (RemoteException rEx) {
            Timber.e(new Exception(rEx),
                    "ProxySDK failed to update fixture: [%s] via BLE OTA to image [%s], service is gone",
                    fixtureId, imageFile.getName());
        }
    }

    /**
     * Diagnostic lines return as code 34 replies and are forwarded through onDiagnosticLog.
     */
    public static void diagEventSubscribe(final String fixtureId) {
        Timber.i("diagEventSubscribe Request diag events of fixture id [%s]", fixtureId);

        Bundle data = new Bundle(1);
        data.putString("co.rallaro.sdk.services.diag_fixture_id", fixtureId);

        // 34: subscribe to diagnostic events
        Message msg = Message.obtain(null, 34, 0, 0);
        msg.replyTo = scannerInboxMessenger;
        msg.setData(data);
        try {
            if (scannerOutboxMessenger != null) {
                scannerOutboxMessenger.send(msg);
            }
        } catch (RemoteException rEx) {
            Timber.e(new Exception(rEx),
                    "ProxySDK failed to get diag events of fixture: [%s]e", fixtureId);
        }
    }

    @SuppressWarnings("unused")
    public static void diagEventStop() {
        Timber.i("diagEventStop Request stop diag events");
        Bundle data = new Bundle(1);
        // 35: stop diagnostic events
        Message msg = Message.obtain(null, 35, 0, 0);
        msg.replyTo = scannerInboxMessenger;
        msg.setData(data);
        try {
            if (scannerOutboxMessenger != null) {
                scannerOutboxMessenger.send(msg);
            }
        } catch (RemoteException rEx) {
            Timber.e(new Exception(rEx),
                    "ProxySDK failed to stop events.");
        }
    }

    @SuppressWarnings("unused")
    public static void bleOtaStop() {
        // 25: stop the current BLE OTA update
        Message msg = Message.obtain(null, 25, 0, 0);
        msg.replyTo = scannerInboxMessenger;

        try {
            if (scannerOutboxMessenger != null) {
                scannerOutboxMessenger.send(msg);
            }
        } catch (RemoteException rEx) {
            Timber.e(new Exception(rEx),
                    "ProxySDK failed to stop the current ota update, service is gone");
        }
    }

    @SuppressWarnings("unused")
    public static void updateName(final String fixtureId, final String name) {
        Timber.i("[%s] updateName to name=%s", fixtureId, name);

        Bundle data = new Bundle(1);
        data.putString("co.rallaro.sdk.services.fixture_id", fixtureId);
        data.putString("co.rallaro.sdk.services.fixture_name", name);

        // 12: update fixture name
        Message msg = Message.obtain(null, 12, 0, 0);
        msg.replyTo = scannerInboxMessenger;
        msg.setData(data);

        try {
            if (scannerOutboxMessenger != null) {
                scannerOutboxMessenger.send(msg);
            }
        } catch (RemoteException rEx) {
            Timber.e(new Exception(rEx), "[%s] ProxySDK failed to update name, service is gone", fixtureId);
        }
    }

    /**
     * updateCardAccepted calls this before refreshing the user after an accepted card.
     */
    public static void closeAllIgnoredSessions() {
        Timber.i("ProxySDK close all ignored sessions");

        Bundle data = new Bundle(1);
        // 16: close all ignored sessions
        Message msg = Message.obtain(null, 16, 0, 0);
        msg.replyTo = scannerInboxMessenger;
        msg.setData(data);

        try {
            if (scannerOutboxMessenger != null) {
                scannerOutboxMessenger.send(msg);
            }
        } catch (RemoteException rEx) {
            Timber.e(new Exception(rEx), "ProxySDK failed to close all ignored sessions, service is gone");
        }
    }

    /**
     * Also sent by invalidateCaches before the presence reset.
     */
    public static void closeAllSessions() {
        Timber.i("ProxySDK close all sessions");

        Bundle data = new Bundle(1);
        // 17: close all sessions
        Message msg = Message.obtain(null, 17, 0, 0);
        msg.replyTo = scannerInboxMessenger;
        msg.setData(data);

        try {
            if (scannerOutboxMessenger != null) {
                scannerOutboxMessenger.send(msg);
            }
        } catch (RemoteException rEx) {
            Timber.e(new Exception(rEx), "ProxySDK failed to close all sessions, service is gone");
        }
    }

    /**
     * A null card id sends nothing; there is no reply case for this code in the handler.
     */
    public static void refreshCardPresences(final String cardId) {
        Timber.i("ProxySDK refreshCardPresences for cardId=%s", cardId);

        if (cardId != null) {
            Bundle data = new Bundle(1);
            data.putString("co.rallaro.sdk.services.card_id", cardId);

            // 15: refresh the presences of a card
            Message msg = Message.obtain(null, 15, 0, 0);
            msg.replyTo = scannerInboxMessenger;
            msg.setData(data);

            try {
                if (scannerOutboxMessenger != null) {
                    scannerOutboxMessenger.send(msg);
                }
            } catch (RemoteException rEx) {
                Timber.e(new Exception(rEx), "ProxySDK failed to refresh card presences, service is gone");
            }
        }
    }

    @SuppressWarnings("WeakerAccess")
    public static boolean isBleScannerRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        if (manager != null) {
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(
                    Integer.MAX_VALUE)) {
                if (BleScannerService.class.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Runs on the main looper, so every listener call below happens on the main thread.
     */
    private static class BleScannerServiceHandler extends Handler {
        private BleScannerServiceListener listener;

        BleScannerServiceHandler(BleScannerServiceListener listener) {
            super(Looper.getMainLooper());
            this.listener = listener;
        }

        @Override
        public void handleMessage(Message msg) {
            // Messenger equality compares the underlying binders, so only replies whose replyTo is
            // the service messenger currently held are handled. Others, including those arriving
            // after a disconnect, are dropped.
            boolean fromOutbox = (msg.replyTo != null) && msg.replyTo.equals(scannerOutboxMessenger);
            if (fromOutbox) {
                handleScannerMessage(msg);
            }
        }

        @SuppressWarnings({"DanglingJavadoc", "CyclicClassDependency"})
        private void handleScannerMessage(Message msg) {
            Bundle data;
            String id;
            String command;
            Presence presence;
            ArrayList<Presence> presences;
            ProxyOperation.OperationEvent operationEvent;
            ProxyOperation.OperationErrorCode operationErrorCodeType;
            ProxyOperation.OperationErrorType operationErrorType;

            // Reply codes mirror the request codes where a request exists, so a change to a code
            // must be made on both the sending method and this switch.
            switch (msg.what) {
                case 2: // scanner status
                    Timber.i("ProxySDK BLE Scanner Service status=%d error=%d", msg.arg1, msg.arg2);
                    listener.onScannerStatus(msg.arg1, msg.arg2);
                    break;
                case 4: // presence command result
                    data = msg.getData();
                    id = data.getCharSequence("co.rallaro.sdk.services.id") != null ? String.valueOf(data.getCharSequence("co.rallaro.sdk.services.id")) : null;
                    command = data.getCharSequence("co.rallaro.sdk.services.type") != null ? String.valueOf(data.getCharSequence("co.rallaro.sdk.services.type")) : null;
                    Timber.i("ProxySDK BLE Scanner Service presence id=%s command=%s status=%d, code=%d", id, command, msg.arg1, msg.arg2);
                    // Admin-only callbacks are gated by instanceof, so a plain scanner listener
                    // never sees command, provision, fixture or OTA results.
                    if (id != null && command != null && listener instanceof BleAdminScannerServiceListener) {
                        ((BleAdminScannerServiceListener) listener).onPresenceCommand(id, command, msg.arg1, msg.arg2);
                    }
                    break;
                case 5: // presence list
                    data = msg.getData();
                    // The class loader must be set before any parcelable is read, or unparcelling
                    // Presence in this process would fail. The list is stored under a null key, so
                    // the service must use a null key too.
                    data.setClassLoader(Presence.class.getClassLoader());
                    presences = data.getParcelableArrayList(null);
                    if (presences != null) {
                        listener.onPresenceList(presences);
                    }
                    break;
                case 6: // single presence
                    data = msg.getData();
                    data.setClassLoader(Presence.class.getClassLoader());
                    presence = data.getParcelable(null);
                    if (presence != null) {
                        // A single presence is reported twice: first as a NOTIFY scanner event
                        // with empty data, then through onPresence.
                        listener.onScannerEvent(presence, ProxyOperation.OperationEvent.NOTIFY, "");
                        listener.onPresence(presence);
                    }
                    break;
                case 8: // fixture provision
                    Timber.i("ProxySDK BLE Scanner Service fixture provision status=%d, code=%d", msg.arg1, msg.arg2);
                    data = msg.getData();

                    // Declared inside this case, but the whole switch is one scope, so later cases
                    // reuse the variable; each assigns it before reading.
                    String message = null;
                    if (data.getCharSequence("co.rallaro.sdk.services.provision_message") != null) {
                        message = data.getCharSequence("co.rallaro.sdk.services.provision_message").toString();
                    }

                    if (listener instanceof BleAdminScannerServiceListener) {
                        ((BleAdminScannerServiceListener) listener).onPresenceConfigure(msg.arg1, msg.arg2, message);
                    }
                    break;
                case 11: // fixture software update
                    Timber.i("ProxySDK BLE Scanner Service fixture software update status=%d, code=%d", msg.arg1, msg.arg2);
                    data = msg.getData();
                    message = null;
                    if (data.getCharSequence("co.rallaro.sdk.services.software_update_message") != null) {
                        message = data.getCharSequence("co.rallaro.sdk.services.software_update_message").toString();
                    }
                    if (listener instanceof BleAdminScannerServiceListener) {
                        ((BleAdminScannerServiceListener) listener).onPresenceSoftwareUpdate(msg.arg1, msg.arg2, message);
                    }
                    break;
                case 9: // fixture network configuration
                    data = msg.getData();
                    id = null;
                    if (data.getCharSequence("co.rallaro.sdk.services.fixture_id") != null) {
                        id = data.getCharSequence("co.rallaro.sdk.services.fixture_id").toString();
                    }
                    Timber.i("ProxySDK BLE Scanner Service fixture configure network for: %s status=%d, code=%d", id, msg.arg1, msg.arg2);
                    message = null;
                    if (data.getCharSequence("co.rallaro.sdk.services.message") != null) {
                        message = data.getCharSequence("co.rallaro.sdk.services.message").toString();
                    }
                    if (listener instanceof BleAdminScannerServiceListener) {
                        ((BleAdminScannerServiceListener) listener).onConnectNetwork(id, msg.arg1, msg.arg2, message);
                    }
                    break;
                case 13: // fixture delete
                    data = msg.getData();
                    id = null;
                    if (data.getCharSequence("co.rallaro.sdk.services.fixture_id") != null) {
                        id = data.getCharSequence("co.rallaro.sdk.services.fixture_id").toString();
                    }
                    Timber.i("[%s] ProxySDK BLE Scanner Service FIXTURE_DELETE status=%d, code=%d", id, msg.arg1, msg.arg2);
                    if (listener instanceof BleAdminScannerServiceListener) {
                        ((BleAdminScannerServiceListener) listener).onFixtureDeleteStatus(id, msg.arg1, msg.arg2);
                    }
                    break;
                case 12: // fixture name update
                    data = msg.getData();
                    id = null;
                    if (data.getCharSequence("co.rallaro.sdk.services.fixture_id") != null) {
                        id = data.getCharSequence("co.rallaro.sdk.services.fixture_id").toString();
                    }
                    Timber.i("[%s] ProxySDK BLE Scanner Service FIXTURE_UPDATE_NAME status=%d, code=%d", id, msg.arg1, msg.arg2);
                    if (listener instanceof BleAdminScannerServiceListener) {
                        ((BleAdminScannerServiceListener) listener).onUpdateNameStatus(id, msg.arg1, msg.arg2);
                    }
                    break;
                case 14: // fixture cache clear
                    data = msg.getData();
                    id = null;
                    if (data.getCharSequence("co.rallaro.sdk.services.fixture_id") != null) {
                        id = data.getCharSequence("co.rallaro.sdk.services.fixture_id").toString();
                    }
                    Timber.i("[%s] ProxySDK BLE Scanner Service FIXTURE_CLEAR_CACHE status=%d, code=%d", id, msg.arg1, msg.arg2);
                    if (listener instanceof BleAdminScannerServiceListener) {
                        ((BleAdminScannerServiceListener) listener).onFixtureClearCacheStatus(id, msg.arg1, msg.arg2);
                    }
                    break;
                case 10: // fixture health read
                    Timber.i("ProxySDK BLE Scanner Service health read");
                    data = msg.getData();
                    data.setClassLoader(HealthStatus.class.getClassLoader());
                    id = null;
                    if (data.getCharSequence("co.rallaro.sdk.services.fixture_id") != null) {
                        id = data.getCharSequence("co.rallaro.sdk.services.fixture_id").toString();
                    }
                    if (data.containsKey("co.rallaro.sdk.services.health_status")) {
                        HealthStatus healthStatus = data.getParcelable("co.rallaro.sdk.services.health_status");
                        if (healthStatus != null && listener instanceof BleAdminScannerServiceListener) {
                            ((BleAdminScannerServiceListener) listener).onHealthRead(id, healthStatus);
                        }
                    }
                    break;
                // Parsing and forwarding share one try, so a bad payload or a listener exception
                // is only logged.
                case 19: // scanner event
                    try {
                        data = msg.getData();
                        data.setClassLoader(Presence.class.getClassLoader());
                        presence = data.getParcelable("co.rallaro.sdk.services.proxy_scanner_event_presence");
                        message = data.getString("co.rallaro.sdk.services.proxy_scanner_event_data");
                        operationEvent = ProxyOperation.OperationEvent.fromDescription(data.getString("co.rallaro.sdk.services.proxy_scanner_event_type"));
                        Timber.i("[%s] ProxySDK BLE onScannerEvent type-%s data=%s", (presence != null && presence.target != null) ? presence.target.id : "NONE", operationEvent != null ? operationEvent.toString() : null, message);
                        listener.onScannerEvent(presence, operationEvent, message);
                    } catch (Exception e) {
                        Timber.e(e, "ProxySDK Unable to forward Scanner Event");
                    }
                    break;
                case 18: // scanner error
                    data = msg.getData();
                    String target = data.getString("co.rallaro.sdk.services.operation_error_target");
                    String name = data.getString("co.rallaro.sdk.services.operation_error_name");
                    operationErrorType = ProxyOperation.OperationErrorType.fromDescription(data.getString("co.rallaro.sdk.services.operation_error_type"));
                    // Missing int keys read as 0, so the error code and code type fall back to
                    // whatever 0 maps to.
                    operationErrorCodeType = ProxyOperation.OperationErrorCode.fromCode(data.getInt("co.rallaro.sdk.services.operation_error_code_type"));
                    int code = data.getInt("co.rallaro.sdk.services.operation_error_code");
                    Timber.i("[%s] ProxySDK BLE onScannerError type:%s errorCodeType:%s code:%d",
                            name, operationErrorType != null ? operationErrorType.toString() : null, operationErrorCodeType != null ? operationErrorCodeType.toString() : null, code);
                    listener.onScannerError(target, name, operationErrorType, operationErrorCodeType, code);
                    break;
                // If reading the payload or the listener call throws, the throwable's message is
                // delivered as an ERROR progress event.
                case 24: // BLE OTA update progress
                    try {
                        if (listener instanceof BleAdminScannerServiceListener) {
                            data = msg.getData();
                            data.setClassLoader(BleOtaUpdateProgress.class.getClassLoader());
                            BleOtaUpdateProgress updateEvent = data.getParcelable("co.rallaro.sdk.services.ota.progress");
                            ((BleAdminScannerServiceListener)listener).onBleOtaUpdateProgress(updateEvent);
                        }
                    } catch (Throwable t) {
                        ((BleAdminScannerServiceListener)listener).onBleOtaUpdateProgress(BleOtaUpdateProgress.ERROR(t.getMessage()));
                    }
                    break;
                // Any throwable while reading or forwarding the diagnostic line is logged at info
                // level and dropped.
                case 34: // diagnostic log event
                    try {
                        data = msg.getData();
                        data.setClassLoader(BleOtaUpdateProgress.class.getClassLoader());
                        String diag_message = data.getString("co.rallaro.sdk.services.diag.message");
                        listener.onDiagnosticLog(diag_message);
                    } catch (Throwable t) {
                        Timber.i(t);
                    }
                    break;
                default:
                    // Unknown codes go to Handler's default, which does nothing with them.
                    super.handleMessage(msg);
                    break;
            }
        }
    }

    /**
     * On connection it wraps the binder as the outbox and at once registers the inbox through a
     * code 2 message, so the service knows where to send replies. If no listener was ever given,
     * the registration carries a null replyTo.
     */
    private static final ServiceConnection scannerServiceConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName className,
                                       IBinder binder) {
            Timber.i("ProxySDK BLE Scanner Service connected");
            scannerOutboxMessenger = new Messenger(binder);
            try {
                // 2: register with the scanner service
                Message msg = Message.obtain(null, 2, 0, 0);
                msg.replyTo = scannerInboxMessenger;
                scannerOutboxMessenger.send(msg);
            } catch (RemoteException ex) {
                Timber.e(new Exception(ex));
            }
        }

        public void onServiceDisconnected(ComponentName className) {
            Timber.i("ProxySDK BLE Scanner Service disconnected");
            // After this, every scanner send is dropped until a new connection arrives.
            scannerOutboxMessenger = null;
        }
    };

    /*
     * SDK BLE Advertiser Methods
     */
    @SuppressWarnings("WeakerAccess")
    public static void startBleAdvertiserService(Context context, boolean debug, boolean isUserInitiated, BleAdvertiserServiceListener listener) {
        Timber.i("ProxySDK start BLE Advertiser Service");

        if (unlockAutoDisabled) {
            Timber.e("Auto-Unlock is disabled by config, not starting Advertiser Service");
            return;
        }

        if (!initSuccess) {
            Timber.e(new Exception(),
                    "ProxySDK startBleAdvertiserService unable to start successfully - not initialized");
            if (listener != null) {
                listener.onStart(false);
            }
            return;
        }

        // fall back to the component's context
        if (context == null) {
            context = getComponent().context();
        }

        Intent intent = new Intent(context, BleAdvertiserService.class);
        if (debug) {
            intent.putExtra("co.rallaro.sdk.services.command", 1);
        }

        if (isUserInitiated) {
            intent.putExtra("co.rallaro.sdk.services.command", 3);
        }

        ComponentName componentName = BleAdvertiserService.start(intent);
        // An empty string is the fallback here where the scanner uses null; TextUtils.isEmpty
        // treats both as empty.
        if (!TextUtils.isEmpty(componentName != null ? componentName.getClassName() : "")) {
            if (listener != null) {
                advertiserInboxMessenger = new Messenger(new BleAdvertiserServiceHandler(listener));
            }
            if (context.bindService(intent, advertiserServiceConnection, 0)) {
                advertiserBound = true;
                if (listener != null) {
                    listener.onStart(true);
                }
            } else {
                advertiserBound = false;
                if (listener != null) {
                    listener.onStart(false);
                }
                Timber.w("ProxySDK failed to bind to advertiser");
            }
        } else {
            if (listener != null) {
                listener.onStart(false);
            }
        }
    }

    @SuppressWarnings("WeakerAccess")
    public static void stopBleAdvertiserService(Context context) {
        Timber.i("ProxySDK stop BLE Advertiser Service");

        if (context == null) {
            context = getComponent().context();
        }

        if (advertiserBound) {
            Timber.i("ProxySDK unbind BLE Advertiser Service");
            try {
                context.unbindService(advertiserServiceConnection);
            } catch (IllegalArgumentException iaEx) {
                Timber.e(new Exception(iaEx), "ProxySDK failed to unbind advertiser, service not registered");
            }
            advertiserBound = false;
        }
        BleAdvertiserService.stop(new Intent(context, BleAdvertiserService.class));
    }

    @SuppressWarnings("WeakerAccess")
    public static void unbindBleAdvertiserService(Context context) {
        if (context == null) {
            context = getComponent().context();
        }

        if (advertiserBound) {
            Timber.i("ProxySDK unbind BLE Advertiser Service");
            try {
                context.unbindService(advertiserServiceConnection);
            } catch (Exception e) {
                Timber.e(new Exception("ProxySDK failure to unbind BLE Advertiser Service"));
            }
            advertiserBound = false;
        }
    }

    /**
     * Same class-name match as isBleScannerRunning.
     */
    public static boolean isBleAdvertiserRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        if (manager != null) {
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(
                    Integer.MAX_VALUE)) {
                if (BleAdvertiserService.class.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Runs on the main looper and accepts only replies whose replyTo matches the current
     * advertiser outbox.
     */
    private static class BleAdvertiserServiceHandler extends Handler {
        private BleAdvertiserServiceListener listener;

        BleAdvertiserServiceHandler(BleAdvertiserServiceListener listener) {
            super(Looper.getMainLooper());
            this.listener = listener;
        }

        @Override
        public void handleMessage(Message msg) {
            boolean fromOutbox = (msg.replyTo != null) && msg.replyTo.equals(advertiserOutboxMessenger);
            if (fromOutbox) {
                handleAdvertiserMessage(msg);
            }
        }

        @SuppressWarnings({"CyclicClassDependency"})
        private void handleAdvertiserMessage(Message msg) {
            // 2: advertiser status
            if (msg.what == 2) {
                Timber.i("ProxySDK BLE Advertiser Service status=%d error=%d", msg.arg1, msg.arg2);
                listener.onAdvertiserStatus(msg.arg1, msg.arg2);
            } else {
                super.handleMessage(msg);
            }
        }
    }

    /**
     * Same register-on-connect and clear-on-disconnect contract as the scanner connection.
     */
    private static ServiceConnection advertiserServiceConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName className, IBinder binder) {
            Timber.i("ProxySDK BLE Advertiser Service connected");
            advertiserOutboxMessenger = new Messenger(binder);
            try {
                // 2: register with the advertiser service
                Message msg = Message.obtain(null, 2, 0, 0);
                msg.replyTo = advertiserInboxMessenger;
                advertiserOutboxMessenger.send(msg);
            } catch (RemoteException ex) {
                Timber.e(new Exception(ex));
            }
        }

        public void onServiceDisconnected(ComponentName className) {
            Timber.i("ProxySDK BLE Advertiser Service disconnected");
            advertiserOutboxMessenger = null;
        }
    };

    /*
     * SDK BLE Scanner and Advertiser Operations
     */

    @SuppressWarnings({"unused", "UnusedReturnValue", "WeakerAccess"})
    public static void stopBleServices(Context context) {
        ProxySDK.stopBleAdvertiserService(context);
        ProxySDK.stopBleScannerService(context);
    }

    @SuppressWarnings("unused")
    public static void unbindBleServices(Context context) {
        ProxySDK.unbindBleAdvertiserService(context);
        ProxySDK.unbindBleScannerService(context);
    }

    @SuppressWarnings({"unused", "UnusedReturnValue", "WeakerAccess"})
    public static void startBleServices(Context context,
                                        boolean debug,
                                        BleAdvertiserServiceListener advertiserServiceListener,
                                        BleScannerServiceListener scannerServiceListener) {
        ProxySDK.startBleAdvertiserService(context, debug, false, advertiserServiceListener);
        ProxySDK.startBleScannerService(context, debug, false, scannerServiceListener);
    }

    /**
     * Requires both services. With auto-unlock disabled the advertiser never starts, so this stays
     * false.
     */
    public static boolean areBleServicesRunning(Context context) {
        boolean advertiserRunning = isBleAdvertiserRunning(context);
        boolean scannerRunning = isBleScannerRunning(context);

        return advertiserRunning && scannerRunning;
    }

    /*
     * SDK Location Services
     */

    public static void checkLocationSettings(Activity activity,
                                             LocationSettingsResponseListener locationSettingsResponseListener,
                                             int requestCode) {
        getComponent().locationUtil()
                .checkLocationSettings(activity, locationSettingsResponseListener, requestCode);
    }

    @SuppressWarnings("unused")
    public static void checkLocationSettings(Activity activity,
                                             LocationSettingsRequestListener locationSettingsRequestListener) {
        getComponent().locationUtil()
                .checkLocationSettings(activity, locationSettingsRequestListener);
    }

    /*
     * SDK FCM Support
     */

    @SuppressWarnings("unused")
    public static void initPushNotificationsClient(Context context, String source) {
        if (!TextUtils.isEmpty(source)) {
            Timber.i("initPushNotificationsClient: %s", source);
            getComponent().pushNotificationsClientManager().init(context, source);
        } else {
            Timber.i("initPushNotificationsClient: skipping init - no clientId passed");
        }
    }

    /*
     * SDK Test Notification
     */

    public static void sendTestNotification(String title, String body) {
        AlertRequest alertRequest = new AlertRequest();

        if (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(body)) {
            alertRequest = new AlertRequest(title, body);
        }

        getComponent().api().sendTestNotification(alertRequest).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    Timber.w("sendTestNotification Failed status=%d", response.code());
                } else {
                    Timber.d("sendTestNotification Success");
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Timber.e(new Exception(t), "sendTestNotification Failed: %s", t.getMessage());
            }
        });
    }

    /**
     * Reflects the last init attempt, which is false again while a re-init is running.
     */
    public static boolean getInitStatus() {
        return initSuccess;
    }

}
