/*
 * Builds and holds the SDK's shared objects for one component. These are Retrofit service
 * interfaces on OkHttp clients, a Picasso image loader, DualCache stores for presence, timeline,
 * expirables and cards, persisted settings, Bluetooth and connectivity handles, and the managers
 * that use them. Callers get an instance only through create(), which stores the context, client
 * id, token store and environment and writes three settings. Most other objects are built lazily
 * on the first call to their getter and reused after that. Getters call one another to build
 * dependencies, so the first presenceManager() call also creates the API, error converter, caches,
 * settings, BLE client, geofence manager and health manager. The invalidate methods clear cached
 * instances; most also drop them so the next getter call rebuilds them.
 */
package co.rallaro.sdk.component;

import android.app.Notification;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.StatFs;

import co.rallaro.geofence.GeoFenceProvider;
import co.rallaro.geofence.GeoFencesManager;
import co.rallaro.sdk.ProxySDKEnv;
import co.rallaro.sdk.R;
import co.rallaro.sdk.api.Api;
import co.rallaro.sdk.api.AuxApi;
import co.rallaro.sdk.api.Card;
import co.rallaro.sdk.api.CardsCacheSerializer;
import co.rallaro.sdk.api.ExpirableManager;
import co.rallaro.sdk.api.ExpirablesCacheSerializer;
import co.rallaro.sdk.api.GeoFenceInfo;
import co.rallaro.sdk.api.GeoFencesCacheSerializer;
import co.rallaro.sdk.api.HealthManager;
import co.rallaro.sdk.api.HistoryEntry;
import co.rallaro.sdk.api.LogsApi;
import co.rallaro.sdk.api.MoshiBuilders;
import co.rallaro.sdk.api.OAuth;
import co.rallaro.sdk.api.Presence;
import co.rallaro.sdk.api.PresenceCacheSerializer;
import co.rallaro.sdk.api.PresenceManager;
import co.rallaro.sdk.api.TimelineCacheSerializer;
import co.rallaro.sdk.api.Token;
import co.rallaro.sdk.api.http.AuthenticatedInterceptor;
import co.rallaro.sdk.api.http.RequestInterceptor;
import co.rallaro.sdk.api.http.RetryInterceptor;
import co.rallaro.sdk.api.http.UnauthenticatedInterceptor;
import co.rallaro.sdk.services.BleScannerGuardManager;
import co.rallaro.sdk.services.FileLoggingManager;
import co.rallaro.sdk.services.PushNotificationsClientManager;
import co.rallaro.sdk.settings.BooleanSetting;
import co.rallaro.sdk.settings.Setting;
import co.rallaro.sdk.settings.Settings;
import co.rallaro.sdk.settings.StringSetting;
import co.rallaro.sdk.util.AnalyticsUtil;
import co.rallaro.sdk.util.BuildUtil;
import co.rallaro.sdk.util.FileUtil;
import co.rallaro.sdk.util.Fmea;
import co.rallaro.sdk.util.KeystoreUtil;
import co.rallaro.sdk.util.LocationUtil;
import co.rallaro.sdk.util.MarketAwareAnalyticsLogListener;
import co.rallaro.sdk.util.NotificationUtil;
import co.rallaro.sdk.util.OAuthTokenStore;
import co.rallaro.sdk.util.ProxyEventListener;
import co.rallaro.sdk.util.ProxyEventUtil;

import com.instabug.library.okhttplogger.InstabugOkhttpInterceptor;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.polidea.rxandroidble2.RxBleClient;
import com.squareup.picasso.Picasso;
import com.vincentbrison.openlibraries.android.dualcache.Builder;
import com.vincentbrison.openlibraries.android.dualcache.DualCache;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import timber.log.Timber;

/**
 * Fields stay null until create() assigns them or a getter builds them on first use.
 */
public class SDKComponent {

    /**
     * Public and also returned by clientId(); assigned in create().
     */
    public String clientId;
    /**
     * Taken from the stored token at creation when that token carries a user id; otherwise it
     * stays null until setUserId() is called.
     */
    private String userId;
    private ProxySDKEnv env;
    private Context context;
    private ConnectivityManager connectivityManager;
    private PresenceManager presenceManager;
    private FileLoggingManager loggingManager;
    private ExpirableManager expirableManager;
    private BleScannerGuardManager bleScannerGuardManager;
    private GeoFencesManager geoFencesManager;
    private LocationUtil locationUtil;
    private HealthManager healthManager;
    private OAuthTokenStore oAuthTokenStore;
    private KeystoreUtil keystoreUtil;
    private BuildUtil.AndroidModel model;
    private AnalyticsUtil analyticsUtil;
    private DualCache<Presence> presenceCache;
    private DualCache<List<HistoryEntry>> timelineCache;
    private DualCache<Map<String, Presence>> expirablesCache;
    private DualCache<List<Card>> cardsCache;
    /**
     * Error-body converter for the versioned API, obtained from a separately built Retrofit
     * instance that uses the same Moshi setup as api().
     */
    private Converter<ResponseBody, co.rallaro.sdk.api.Error> authenticatedErrorConverter;
    private OkHttpClient picassoClient;
    private Picasso picasso;
    private Api api;
    private AuxApi auxApi;
    private AuxApi auxApiWithNullSerialisation;
    private OAuth oAuth;
    private LogsApi logsApi;
    private RetryInterceptor retryInterceptor;
    private ProxyEventUtil eventUtil;
    private AuthenticatedInterceptor authenticatedInterceptor;
    private PushNotificationsClientManager pushNotificationsClientManager;
    private UnauthenticatedInterceptor oAuthUnauthenticatedInterceptor;
    private Converter<ResponseBody, co.rallaro.sdk.api.Error> oAuthErrorConverter;
    private RxBleClient rxBleClient;
    private Setting<Boolean> signalEnabledSetting;
    private Setting<Boolean> autoLogReportingEnabledSetting;
    private Setting<String> healthQrPayload;
    private Setting<Boolean> logsEnabledSetting;
    private Setting<Boolean> fileLoggingEnabledSetting;
    private Setting<Boolean> fileLogUploadingEnabledSetting;
    /**
     * These two lists are kept only in memory, exactly as passed to create(); unlike the Setting
     * fields they are not stored in Settings.
     */
    private List<String> fileLogUploadingDomainsSetting;
    private List<String> fileLogUploadingUsersSetting;
    private Setting<Boolean> userOrgWhitelistedForAutoReport;
    private Setting<Boolean> debugNotificationsSetting;
    private Setting<String> fcmTokenSetting;
    private Settings settings;
    private BluetoothManager bluetoothManager;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothLeAdvertiser bluetoothLeAdvertiser;
    /**
     * This one interceptor instance is added to every OkHttp client built here, so all clients
     * share it.
     */
    private InstabugOkhttpInterceptor instabugOkhttpInterceptor = new InstabugOkhttpInterceptor();
    private Fmea fmea;

    /**
     * Private, so instances come only from create().
     */
    private SDKComponent() {
    }

    /**
     * Order matters here: context is assigned before the three setting writes because each setting
     * getter builds Settings from the context, and the token store is stored before initUserId
     * reads it. The three flags are set on every call, overriding the earlier values of those
     * settings. env is only stored here; it is first read when a Retrofit-backed getter runs.
     */
    public static SDKComponent create(
        Context context,
        String clientId,
        OAuthTokenStore loader,
        ProxySDKEnv env,
        boolean isFileLoggingEnabled,
        boolean isFileLogUploadingEnabled,
        List<String> fileLogUploadingDomainsSetting,
        List<String> fileLogUploadingUsersSetting,
        boolean isDebugNotificationEnabled
    ) {
        Timber.i("SDKComponent created");
        SDKComponent sdkComponent = new SDKComponent();
        sdkComponent.context = context;
        sdkComponent.clientId = clientId;
        sdkComponent.oAuthTokenStore = loader;
        sdkComponent.initUserId(loader);
        sdkComponent.env = env;
        sdkComponent.fileLoggingEnabledSetting().set(isFileLoggingEnabled);
        sdkComponent.fileLogUploadingEnabledSetting().set(isFileLogUploadingEnabled);
        sdkComponent.debugNotificationsSetting().set(isDebugNotificationEnabled);
        sdkComponent.fileLogUploadingDomainsSetting = fileLogUploadingDomainsSetting;
        sdkComponent.fileLogUploadingUsersSetting = fileLogUploadingUsersSetting;
        return sdkComponent;
    }

    /**
     * userId is left unchanged (null on a fresh instance) when the store is null, returns no
     * token, or the token has no user or user id. Each level is checked before it is dereferenced.
     */
    private void initUserId(OAuthTokenStore loader) {
        if (loader != null) {
            Token token = loader.loadToken();
            if (token != null && token.user != null && token.user.id != null) {
                this.userId = token.user.id;
            }
        }
    }

    public Context context() {
        return context;
    }

    /**
     * The same instance is passed to every RequestInterceptor, the Picasso client and
     * PresenceManager built in this class.
     */
    public AnalyticsUtil answersUtil() {
        if (analyticsUtil == null) {
            analyticsUtil = new AnalyticsUtil();
        }
        return analyticsUtil;
    }

    public ProxyEventUtil proxyEventUtil() {
        if (eventUtil == null) {
            eventUtil = new ProxyEventUtil();
        }
        return eventUtil;
    }

    /**
     * The first call pulls in most of the graph. api(), apiErrorConverter(), presenceCache(),
     * expirableManager() (and with it expirablesCache()), signalEnabledSetting(), rxBleClient(),
     * geoFencesManager() and healthManager() are each created if needed and passed in.
     */
    public PresenceManager presenceManager() {
        if (presenceManager == null) {
            presenceManager = PresenceManager.create(
                context,
                api(),
                apiErrorConverter(),
                presenceCache(),
                connectivityManager(),
                expirableManager(),
                signalEnabledSetting(),
                rxBleClient(),
                answersUtil(),
                geoFencesManager(),
                healthManager()
            );
        }
        return presenceManager;
    }

    /**
     * Built from the context alone; the file logging settings are not passed to it here.
     */
    public FileLoggingManager fileLoggingManager() {
        if (loggingManager == null) {
            loggingManager = new FileLoggingManager(context);
        }
        return loggingManager;
    }

    /**
     * The manager receives the expirables cache instance held by expirablesCache().
     */
    public ExpirableManager expirableManager() {
        if (expirableManager == null) {
            expirableManager = new ExpirableManager(
                context,
                expirablesCache()
            );
        }
        return expirableManager;
    }

    public BleScannerGuardManager scannerGuardManager() {
        if (bleScannerGuardManager == null) {
            bleScannerGuardManager = new BleScannerGuardManager(context);
        }
        return bleScannerGuardManager;
    }

    /**
     * Uses the same api() and apiErrorConverter() instances that presenceManager() receives.
     */
    public HealthManager healthManager() {
        if (healthManager == null) {
            healthManager = new HealthManager(context, api(), apiErrorConverter());
        }
        return healthManager;
    }

    private Notification buildFenceServiceNotification(String title, String message) {
        return NotificationUtil.getServiceNotification(context, title, message,
                true, false);
    }

    /**
     * The manager comes from GeoFenceProvider.INSTANCE. The early return keeps the fence listener
     * from being registered more than once per component.
     */
    public GeoFencesManager geoFencesManager() {
        if (geoFencesManager != null) {
            return geoFencesManager;
        }
        geoFencesManager = GeoFenceProvider.INSTANCE.getGeoFencesManager(context);
        // On each fence event nothing is shown unless a token is stored. With a token, a disabled
        // signal setting shows the "without proxy" notification. Otherwise, if the BLE client
        // reports Bluetooth not enabled, the "without Bluetooth" one is shown. Both checks read
        // the state at event time, not at registration.
        geoFencesManager.setOnFenceListener(() -> {
            if (oAuthResolver().loadToken() != null) {
                if (!signalEnabledSetting().get()) {
                    NotificationUtil.showGeoFenceNotification(context, context.getString(R.string.geo_fence_entered_without_proxy_notification_title));
                } else if (rxBleClient().getState().equals(RxBleClient.State.BLUETOOTH_NOT_ENABLED)) {
                    NotificationUtil.showGeoFenceNotification(context, context.getString(R.string.geo_fence_entered_without_bluetooth_notification_title));
                }
            }
        });
        return geoFencesManager;
    }

    public LocationUtil locationUtil() {
        if (locationUtil == null) {
            locationUtil = new LocationUtil();
        }
        return locationUtil;
    }

    public PushNotificationsClientManager pushNotificationsClientManager() {
        if (pushNotificationsClientManager == null) {
            pushNotificationsClientManager = new PushNotificationsClientManager();
        }
        return pushNotificationsClientManager;
    }

    public KeystoreUtil getKeyStoreUtil() {
        if (keystoreUtil == null) {
            keystoreUtil = new KeystoreUtil(context);
        }
        return keystoreUtil;
    }

    public String clientId() {
        return clientId;
    }

    /**
     * Joins the package name and ANDROID_ID with a hyphen; for example, package "org.sample.app"
     * and id "9f2c" give "org.sample.app-9f2c".
     */
    public String formattedDeviceId() {
        return String.format("%s-%s", context().getPackageName(), deviceId());
    }

    /**
     * Read from the secure system settings on every call; not cached.
     */
    public String deviceId() {
        return android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
    }

    /**
     * Returns the same store that initUserId read and that AuthenticatedInterceptor wraps.
     */
    public OAuthTokenStore oAuthResolver() {
        return oAuthTokenStore;
    }

    public String userId() {
        return userId;
    }

    /**
     * Maps Build.MODEL once per component; the result is reused on later calls.
     */
    public BuildUtil.AndroidModel model() {
        if (model == null) {
            model = BuildUtil.AndroidModel.fromModel(Build.MODEL);
        }
        return model;
    }

    public DualCache<Presence> presenceCache() {
        if (presenceCache == null) {
            presenceCache = createPresenceCache();
        }
        return presenceCache;
    }

    /**
     * Goes through presenceCache(), so calling this before any cache exists first builds one and
     * then invalidates it. Dropping the reference makes the next presenceCache() call build a
     * fresh cache.
     */
    public void invalidatePresenceCache() {
        if (presenceCache() == null) {
            return;
        }
        presenceCache.invalidate();
        this.presenceCache = null;
    }

    /**
     * Only the Picasso instance is shut down. picassoClient and its disk cache are kept, so the
     * next picasso() call builds a new Picasso on the same OkHttp client.
     */
    public void invalidatePicasso() {
        if (picasso != null) {
            picasso.shutdown();
            picasso = null;
        }
    }

    public DualCache<List<HistoryEntry>> timelineCache() {
        if (timelineCache == null) {
            timelineCache = createTimelineCache();
        }
        return timelineCache;
    }

    /**
     * Same pattern as invalidatePresenceCache(): invalidate, then drop the reference so
     * timelineCache() rebuilds.
     */
    public void invalidateTimelineCache() {
        if (timelineCache() == null) {
            return;
        }
        timelineCache.invalidate();
        this.timelineCache = null;
    }

    /**
     * Delegates to the manager, first creating it and registering its fence listener if
     * geoFencesManager() has not yet run.
     */
    public void invalidateGeoFencesCache() {
        geoFencesManager().scheduleTerminateAndCleanUpService();
    }

    public DualCache<Map<String, Presence>> expirablesCache() {
        if (expirablesCache == null) {
            expirablesCache = createExpirablesCache();
        }
        return expirablesCache;
    }

    /**
     * The ExpirableManager got its cache from expirablesCache(), so invalidating this one also
     * clears the entries the manager holds. The instance is kept, so the manager and the services
     * go on sharing it after an invalidation.
     */
    public void invalidateExpirablesCache() {
        if (expirablesCache() == null) {
            return;
        }
        expirablesCache.invalidate();
    }

    public DualCache<List<Card>> cardsCache() {
        if (cardsCache == null) {
            cardsCache = createCardsCache();
        }
        return cardsCache;
    }

    /**
     * Unlike the other invalidators, failures here are caught and logged rather than passed to the
     * caller. If invalidate() throws, the old reference is kept.
     */
    public void invalidateCardsCache() {
        Timber.d("invalidateCardsCache");
        try {
            if (cardsCache() == null) {
                return;
            }
            cardsCache.invalidate();
            this.cardsCache = null;
        } catch (Exception e) {
            Timber.e(new Exception(e), "invalidateCardsCache Failed: %s", e.getMessage());
        }
    }

    /**
     * Versioned base URL and the Moshi setup without the cards adapter; built once and reused.
     */
    public Api api() {
        if (api == null) {
            api = createRetrofit().create(Api.class);
        }
        return api;
    }

    /**
     * Unversioned base URL and the Moshi setup with the cards adapter.
     */
    public AuxApi auxApi() {
        if (auxApi == null) {
            auxApi = createAuxRetrofit().create(AuxApi.class);
        }
        return auxApi;
    }

    /**
     * Same as auxApi(), except that the converter writes null-valued properties into request
     * bodies instead of leaving them out.
     */
    public AuxApi auxApiWithNullSerialisation() {
        if (auxApiWithNullSerialisation == null) {
            auxApiWithNullSerialisation = createAuxRetrofitWithNullSerialisation().create(AuxApi.class);
        }
        return auxApiWithNullSerialisation;
    }

    /**
     * One AuthenticatedInterceptor, built on the token store from create(), is shared by the api,
     * aux, logs and Picasso clients.
     */
    private AuthenticatedInterceptor getAuthenticatedInterceptor() {
        if (authenticatedInterceptor == null) {
            authenticatedInterceptor = new AuthenticatedInterceptor(oAuthTokenStore);
        }
        return authenticatedInterceptor;
    }

    /**
     * One instance is shared by every Retrofit client built here, including the OAuth one.
     */
    private RetryInterceptor getRetryInterceptor() {
        if (retryInterceptor == null) {
            retryInterceptor = new RetryInterceptor();
        }
        return retryInterceptor;
    }

    /**
     * Builds a whole Retrofit and OkHttp client just to take its response body converter for
     * Error. Because it uses the same Moshi setup as api(), error bodies are parsed the same way
     * as normal responses.
     */
    public Converter<ResponseBody, co.rallaro.sdk.api.Error> apiErrorConverter() {
        if (authenticatedErrorConverter == null) {
            authenticatedErrorConverter = createRetrofit()
                .responseBodyConverter(co.rallaro.sdk.api.Error.class, new Annotation[]{});
        }
        return authenticatedErrorConverter;
    }

    /**
     * OAuth calls go through UnauthenticatedInterceptor instead of the authenticated one, on the
     * versioned base URL.
     */
    public OAuth oAuth() {
        if (oAuth == null) {
            oAuth = createOAuthRetrofit().create(OAuth.class);
        }
        return oAuth;
    }

    private UnauthenticatedInterceptor getOauthInterceptor() {
        if (oAuthUnauthenticatedInterceptor == null) {
            oAuthUnauthenticatedInterceptor = new UnauthenticatedInterceptor();
        }
        return oAuthUnauthenticatedInterceptor;
    }

    /**
     * Like apiErrorConverter(), but taken from an OAuth Retrofit, whose Moshi setup includes the
     * cards adapter.
     */
    public Converter<ResponseBody, co.rallaro.sdk.api.Error> oAuthErrorConverter() {
        if (oAuthErrorConverter == null) {
            oAuthErrorConverter = createOAuthRetrofit()
                .responseBodyConverter(co.rallaro.sdk.api.Error.class, new Annotation[]{});
        }
        return oAuthErrorConverter;
    }

    /**
     * Logs use the unversioned base URL and 20-second timeouts instead of 10.
     */
    public LogsApi logsApi() {
        if (logsApi == null) {
            logsApi = createLogsRetrofit().create(LogsApi.class);
        }
        return logsApi;
    }

    /**
     * Picasso downloads through picassoClient(), so image requests pass through the authenticated
     * interceptor and the sized disk cache.
     */
    public Picasso picasso() {
        if (picasso == null) {
            OkHttpClient picassoClient = picassoClient();
            picasso = new Picasso.Builder(context).downloader(new OkHttp3Downloader(picassoClient)).build();
        }
        return picasso;
    }

    /**
     * Built once, so createPicassoCache() runs only here and the cache directory and size are
     * fixed at the first call.
     */
    public OkHttpClient picassoClient() {
        if (picassoClient == null) {
            picassoClient = createPicassoClient(
                getAuthenticatedInterceptor(),
                createPicassoCache(),
                answersUtil()
            );
        }
        return picassoClient;
    }

    /**
     * Each setting getter below wraps one key in the shared Settings store with the given default;
     * the wrapper is created once per component.
     */
    public Setting<Boolean> signalEnabledSetting() {
        if (signalEnabledSetting == null) {
            signalEnabledSetting = new BooleanSetting(
                provideSettings(),
                "signalEnabled",
                false);
        }
        return signalEnabledSetting;
    }

    public Setting<Boolean> autoLogReportingEnabledSetting() {
        if (autoLogReportingEnabledSetting == null) {
            autoLogReportingEnabledSetting = new BooleanSetting(
                provideSettings(),
                "autoLogReportingEnabled",
                false);
        }
        return autoLogReportingEnabledSetting;
    }

    public Setting<String> healthQrPayload() {
        if (healthQrPayload == null) {
            healthQrPayload = new StringSetting(
                provideSettings(),
                "healthQrPayload",
                "");
        }
        return healthQrPayload;
    }

    /**
     * Defaults to true, like fileLoggingEnabled; the other boolean settings here default to false.
     */
    public Setting<Boolean> logsEnabledSetting() {
        if (logsEnabledSetting == null) {
            logsEnabledSetting = new BooleanSetting(
                provideSettings(),
                "logsEnabled",
                true);
        }
        return logsEnabledSetting;
    }

    public Setting<Boolean> fileLoggingEnabledSetting() {
        if (fileLoggingEnabledSetting == null) {
            fileLoggingEnabledSetting = new BooleanSetting(
                provideSettings(),
                "fileLoggingEnabled",
                true);
        }
        return fileLoggingEnabledSetting;
    }

    /**
     * Stored under the key "userOrgWhiteListed", which differs from both the method name and the
     * field name.
     */
    public Setting<Boolean> fileUploadingOrgWhiteListedSetting() {
        if (userOrgWhitelistedForAutoReport == null) {
            userOrgWhitelistedForAutoReport = new BooleanSetting(
                    provideSettings(),
                    "userOrgWhiteListed",
                    false);
        }
        return userOrgWhitelistedForAutoReport;
    }

    public Setting<Boolean> fileLogUploadingEnabledSetting() {
        if (fileLogUploadingEnabledSetting == null) {
            fileLogUploadingEnabledSetting = new BooleanSetting(
                provideSettings(),
                "fileLogUploadingEnabled",
                false);
        }
        return fileLogUploadingEnabledSetting;
    }

    /**
     * Returns the list passed to create() as is, including null if null was passed.
     */
    public List<String> fileLogUploadingDomainsSetting() {
        return fileLogUploadingDomainsSetting;
    }

    public List<String> fileLogUploadingUsersSetting() {
        return fileLogUploadingUsersSetting;
    }

    public Setting<Boolean> debugNotificationsSetting() {
        if (debugNotificationsSetting == null) {
            debugNotificationsSetting = new BooleanSetting(
                provideSettings(),
                "debugNotificationsEnabled",
                false);
        }
        return debugNotificationsSetting;
    }

    public Setting<String> fcmTokenSetting() {
        if (fcmTokenSetting == null) {
            fcmTokenSetting = new StringSetting(
                provideSettings(),
                "fcmToken",
                "");
        }
        return fcmTokenSetting;
    }

    /**
     * One RxBleClient per component; the geofence listener also uses it to read Bluetooth state.
     */
    public RxBleClient rxBleClient() {
        if (rxBleClient == null) {
            rxBleClient = RxBleClient.create(context);
        }
        return rxBleClient;
    }

    public BluetoothManager bluetoothManager() {
        if (bluetoothManager == null) {
            bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        }
        return bluetoothManager;
    }

    /**
     * Depends on bluetoothManager(). If the manager returns no adapter, the field stays null and
     * the adapter is requested again on the next call.
     */
    public BluetoothAdapter bluetoothAdapter() {
        if (bluetoothAdapter == null) {
            bluetoothAdapter = bluetoothManager().getAdapter();
        }
        return bluetoothAdapter;
    }

    /**
     * When createBluetoothLeAdvertiser() yields null, the field stays null, so later calls try
     * again.
     */
    public BluetoothLeAdvertiser bluetoothLeAdvertiser() {
        if (bluetoothLeAdvertiser == null) {
            bluetoothLeAdvertiser = createBluetoothLeAdvertiser();
        }
        return bluetoothLeAdvertiser;
    }

    public ConnectivityManager connectivityManager() {
        if (connectivityManager == null) {
            connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        }
        return connectivityManager;
    }

    /**
     * Replaces the id read from the token in create().
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Each cache pairs a RAM layer of up to 100 entries (every entry weighs 1) with a 50 MiB
     * (52,428,800-byte) disk layer written by its own serializer. The builder gets a name and a
     * version; expirables and cards use version 2, the others version 1.
     */
    private DualCache<Map<String, Presence>> createExpirablesCache() {
        return new Builder<Map<String, Presence>>("expirables-cache", 2)
            .useReferenceInRam(100, expirable -> 1)
            .useSerializerInDisk(50 * 1024 * 1024, true, new ExpirablesCacheSerializer(), context)
            .build();
    }

    private DualCache<Presence> createPresenceCache() {
        return new Builder<Presence>("presence-cache", 1)
            .useReferenceInRam(100, expirable -> 1)
            .useSerializerInDisk(50 * 1024 * 1024, true, new PresenceCacheSerializer(), context)
            .build();
    }

    private DualCache<List<HistoryEntry>> createTimelineCache() {
        return new Builder<List<HistoryEntry>>("timeline-cache", 1)
            .useReferenceInRam(100, expirable -> 1)
            .useSerializerInDisk(50 * 1024 * 1024, true, new TimelineCacheSerializer(), context)
            .build();
    }

    private DualCache<List<GeoFenceInfo>> createGeoFencesCache() {
        return new Builder<List<GeoFenceInfo>>("geofences-cache", 1)
            .useReferenceInRam(100, expirable -> 1)
            .useSerializerInDisk(50 * 1024 * 1024, true, new GeoFencesCacheSerializer(), context)
            .build();
    }

    private DualCache<List<Card>> createCardsCache() {
        return new Builder<List<Card>>("cards-cache", 2)
                .useReferenceInRam(100, expirable -> 1)
                .useSerializerInDisk(50 * 1024 * 1024, true, new CardsCacheSerializer(), context)
                .build();
    }

    public void setAnalyticsLogListener(
        final MarketAwareAnalyticsLogListener analyticsLogListener
    ) {
        answersUtil().setAnalyticsLogListener(analyticsLogListener);
    }

    public void setProxyEventListener(
        final ProxyEventListener proxyEventListener
    ) {
        proxyEventUtil().setEventListener(proxyEventListener);
    }

    /**
     * Retrofit requires a base URL whose path ends in "/", which the "v1/" suffix supplies.
     * Application interceptors run in the order added: authentication, retry, logging, then
     * Instabug. RequestInterceptor runs at network level for each request actually sent. Connect,
     * write and read each time out after 10 seconds.
     */
    private Retrofit createRetrofit() {
        return new Retrofit.Builder()
            .baseUrl(env.apiBaseUrl + "v1/")
            .client(
                new OkHttpClient.Builder()
                    .addNetworkInterceptor(new RequestInterceptor(RequestInterceptor.Level.Network, context, answersUtil()))
                    .addInterceptor(getAuthenticatedInterceptor())
                    .addInterceptor(getRetryInterceptor())
                    .addInterceptor(getHttpLoggingInterceptor())
                    .addInterceptor(instabugOkhttpInterceptor)
                    .connectTimeout(10000, TimeUnit.MILLISECONDS)
                    .writeTimeout(10000, TimeUnit.MILLISECONDS)
                    .readTimeout(10000, TimeUnit.MILLISECONDS)
                    .build()
            )
            .addConverterFactory(MoshiConverterFactory.create(MoshiBuilders.buildMoshiWithoutCardsAdapter()))
            .build();
    }

    /**
     * apiBaseUrl is passed as is here, so it must itself end in "/" for Retrofit to accept it.
     */
    private Retrofit createAuxRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(env.apiBaseUrl)
                .client(
                        new OkHttpClient.Builder()
                                .addNetworkInterceptor(new RequestInterceptor(RequestInterceptor.Level.Network, context, answersUtil()))
                                .addInterceptor(getAuthenticatedInterceptor())
                                .addInterceptor(getRetryInterceptor())
                                .addInterceptor(getHttpLoggingInterceptor())
                                .addInterceptor(instabugOkhttpInterceptor)
                                .connectTimeout(10000, TimeUnit.MILLISECONDS)
                                .writeTimeout(10000, TimeUnit.MILLISECONDS)
                                .readTimeout(10000, TimeUnit.MILLISECONDS)
                                .build()
                )
                .addConverterFactory(MoshiConverterFactory.create(MoshiBuilders.buildMoshiWithCardsAdapter()))
                .build();
    }

    /**
     * Identical to createAuxRetrofit() apart from withNullSerialization() on the converter
     * factory.
     */
    private Retrofit createAuxRetrofitWithNullSerialisation() {
        return new Retrofit.Builder()
                .baseUrl(env.apiBaseUrl)
                .client(
                        new OkHttpClient.Builder()
                                .addNetworkInterceptor(new RequestInterceptor(RequestInterceptor.Level.Network, context, answersUtil()))
                                .addInterceptor(getAuthenticatedInterceptor())
                                .addInterceptor(getRetryInterceptor())
                                .addInterceptor(getHttpLoggingInterceptor())
                                .addInterceptor(instabugOkhttpInterceptor)
                                .connectTimeout(10000, TimeUnit.MILLISECONDS)
                                .writeTimeout(10000, TimeUnit.MILLISECONDS)
                                .readTimeout(10000, TimeUnit.MILLISECONDS)
                                .build()
                )
                .addConverterFactory(MoshiConverterFactory.create(MoshiBuilders.buildMoshiWithCardsAdapter())
                        .withNullSerialization())
                .build();
    }

    /**
     * Same as createRetrofit(), except that UnauthenticatedInterceptor takes the authenticated
     * interceptor's place and the Moshi setup includes the cards adapter.
     */
    private Retrofit createOAuthRetrofit() {
        return new Retrofit.Builder()
            .baseUrl(env.apiBaseUrl + "v1/")
            .client(
                new OkHttpClient.Builder()
                    .addNetworkInterceptor(new RequestInterceptor(RequestInterceptor.Level.Network, context, answersUtil()))
                    .addInterceptor(getOauthInterceptor())
                    .addInterceptor(getRetryInterceptor())
                    .addInterceptor(getHttpLoggingInterceptor())
                    .addInterceptor(instabugOkhttpInterceptor)
                    .connectTimeout(10000, TimeUnit.MILLISECONDS)
                    .writeTimeout(10000, TimeUnit.MILLISECONDS)
                    .readTimeout(10000, TimeUnit.MILLISECONDS)
                    .build()
            )
            .addConverterFactory(MoshiConverterFactory.create(MoshiBuilders.buildMoshiWithCardsAdapter()))
            .build();
    }

    /**
     * Appending "" leaves the URL as apiBaseUrl; timeouts are 20 seconds here.
     */
    private Retrofit createLogsRetrofit() {
        return new Retrofit.Builder()
            .baseUrl(env.apiBaseUrl + "")
            .client(
                new OkHttpClient.Builder()
                    .addNetworkInterceptor(new RequestInterceptor(RequestInterceptor.Level.Network, context, answersUtil()))
                    .addInterceptor(getAuthenticatedInterceptor())
                    .addInterceptor(getRetryInterceptor())
                    .addInterceptor(getHttpLoggingInterceptor())
                    .addInterceptor(instabugOkhttpInterceptor)
                    .connectTimeout(20000, TimeUnit.MILLISECONDS)
                    .writeTimeout(20000, TimeUnit.MILLISECONDS)
                    .readTimeout(20000, TimeUnit.MILLISECONDS)
                    .build()
            )
            .addConverterFactory(MoshiConverterFactory.create(MoshiBuilders.buildMoshiWithoutCardsAdapter()))
            .build();
    }

    /**
     * The authenticated interceptor is added before the Instabug one. Redirects are not followed,
     * and a null cache (when the directory could not be made) leaves responses uncached.
     */
    private OkHttpClient createPicassoClient(
        AuthenticatedInterceptor authenticatedInterceptor,
        Cache picassoCache,
        AnalyticsUtil analyticsUtil
    ) {
        return new OkHttpClient.Builder()
            .addInterceptor(authenticatedInterceptor)
            .addNetworkInterceptor(new RequestInterceptor(RequestInterceptor.Level.Network, context, analyticsUtil))
            .addInterceptor(instabugOkhttpInterceptor)
            .followRedirects(false)
            .cache(picassoCache)
            .build();
    }

    /**
     * Returns null when the directory cannot be made; otherwise the cache is sized from the
     * directory's volume.
     */
    private Cache createPicassoCache() {
        Cache cache = null;
        File cacheDir = createDefaultCacheDir();
        if (cacheDir != null) {
            long diskCacheSize = calculateDiskCacheSize(cacheDir);
            cache = new Cache(cacheDir, diskCacheSize);
        }
        return cache;
    }

    /**
     * An existing directory is used as is. A missing one is created with its parents, and a failed
     * mkdirs returns null.
     */
    private File createDefaultCacheDir() {
        File cache = new File(FileUtil.getCacheDirPath(context), "picasso-cache");
        if (!cache.exists()) {
            if (!cache.mkdirs()) {
                cache = null;
            }
        }
        return cache;
    }

    private long calculateDiskCacheSize(File dir) {
        // Starting at 5 MiB means a StatFs failure falls back to the lower bound. For example, a
        // 64 GiB volume gives 3.2 GiB, clamped to 50 MiB; a 60 MiB volume gives 3 MiB, raised to 5
        // MiB; a 400 MiB volume gives 20 MiB, which is kept.
        long size = 5 * 1024 * 1024;
        try {
            final StatFs statFs = new StatFs(dir.getAbsolutePath());
            // This is the total capacity of the volume (block count times block size), not the
            // free space.
            final long totalSpace = (statFs.getBlockCountLong() * statFs.getBlockSizeLong());
            // Target 5% of the total space.
            size = (totalSpace / 20);
        } catch (Exception exception) {
            Timber.e(new Exception(exception));
        }
        // Bound inside 5MB and 50 MB
        return Math.max(Math.min(size, 50 * 1024 * 1024), 5 * 1024 * 1024);
    }

    /**
     * All settings share this one Settings instance, created from the context on first use.
     */
    private Settings provideSettings() {
        if (settings == null) {
            settings = new Settings(context);
        }
        return settings;
    }

    private BluetoothLeAdvertiser createBluetoothLeAdvertiser() {
        // Requires a non-null adapter and the FEATURE_BLUETOOTH_LE system feature. Android also
        // returns no advertiser while Bluetooth is off, so the result can still be null after the
        // call.
        if (bluetoothLeAdvertiser == null
            && bluetoothAdapter() != null
            && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
        ) {
            bluetoothLeAdvertiser = bluetoothAdapter().getBluetoothLeAdvertiser();
        }
        return bluetoothLeAdvertiser;
    }

    public Fmea fmea() {
        if (fmea == null) {
            fmea = new Fmea();
        }
        return fmea;
    }

    /**
     * A new interceptor is built for each client and set to Level.NONE, so nothing is logged
     * unless that level changes.
     */
    private HttpLoggingInterceptor getHttpLoggingInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.level(HttpLoggingInterceptor.Level.NONE);
        return httpLoggingInterceptor;
    }
}
