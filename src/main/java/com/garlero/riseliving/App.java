/*
 * Prepares process-wide state before any activity runs: it sets the app locale on the base
 * context, then in onCreate builds the shared preference, Realm and server helpers, restores the
 * saved auth token, fills a default base URL, obtains the Hilt components and server API, and
 * starts the crash, logging and device integration SDKs. The results live in static fields that
 * other code reads through App, so the steps in onCreate depend on their listed order. As its own
 * activity lifecycle listener it keeps a history of created activity classes, a count of started
 * activities and the resumed activity, and uses each resume to show a pending app update prompt.
 * System locale changes are recorded and then replaced by the app's chosen locale.
 */
package com.garlero.riseliving;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.datadog.android.Datadog;
import com.datadog.android.core.configuration.Credentials;
import com.datadog.android.log.Logger;
import com.datadog.android.privacy.TrackingConsent;
import com.datadog.android.rum.GlobalRum;
import com.datadog.android.rum.RumMonitor;
import com.datadog.android.rum.tracking.MixedViewTrackingStrategy;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.garlero.riseliving.di.component.AppComponent;
import com.garlero.riseliving.di.component.AppResidentComponent;
import com.garlero.riseliving.di.module.NetworkModule;
import com.garlero.riseliving.models.resident.doorAccess.ActiveBeacon;
import com.garlero.riseliving.network.ServerResidentAPI;
import com.garlero.riseliving.network.TokenHelper;
import com.garlero.riseliving.network.TokenUpdateHelper;
import com.garlero.riseliving.ui.common.rxBus.Event;
import com.garlero.riseliving.ui.common.rxBus.EventBus;
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper;
import com.garlero.riseliving.ui.resident.automation.dallanex.DallanexHelper;
import com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.call.CallActivity;
import com.garlero.riseliving.ui.util.ThemeHelper;
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;
import com.garlero.riseliving.utils.LocaleHelper;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.HiltAndroidApp;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

@HiltAndroidApp
public class App extends Hilt_App implements Application.ActivityLifecycleCallbacks  {

  /**
   * Base context captured in onCreate; it is null until then, so static users must not run
   * earlier.
   */
  public static Context context;

  /**
   * Shared helpers created once in onCreate and read statically elsewhere; each is null before
   * onCreate runs.
   */
  public static DataManager dataManager;
  public static DBHelper dbHelper;
  public static BaseServerDataHelper baseServerDataHelper;
  /**
   * Class of every activity created in this process, appended in onActivityCreated; nothing here
   * removes entries, so one class can appear many times.
   */
  public static ArrayList<Class> activityHistoryList;
  /**
   * Last resumed activity; it is cleared on pause except for CallActivity, so it can be null while
   * no activity is in the foreground.
   */
  public Activity currentActivity;
  /**
   * Looked up in onCreate; appResidentComponent and serverResidentAPI can be replaced later by
   * updateServerAPI.
   */
  public static AppComponent appComponent;
  public static AppResidentComponent appResidentComponent;
  public static ServerResidentAPI serverResidentAPI;


  /**
   * Filled through App_MembersInjector during super.onCreate(), so it is only usable after that
   * call.
   */
  @Inject
  Realm mRealm;
  /**
   * Started minus stopped activities; zero means none is currently started.
   */
  private int activeActivityCount = 0;


  /**
   * Weather icon code to drawable id, filled by addWeatherIcons in onCreate; a code that is not
   * listed gives null from get.
   */
  public static final Map<String, Integer> WEATHER_ICONS = new HashMap<>();
  @Override
  protected void attachBaseContext(Context base) {
    // Runs before onCreate, so the locale comes from the raw base context, and the wrapped context
    // handed to super makes resource lookups through the application use that locale.
    LocaleHelper.INSTANCE.setAppLocale(base);
    super.attachBaseContext(LocaleHelper.INSTANCE.wrapContext(base));

  }


  @Override
  public void onConfigurationChanged(@NonNull Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    Locale locale = newConfig.locale;

      // Records the system language, then setAppLocale recomputes the app locale from the stored
      // preferences, and the config is forced to that locale and its layout direction so
      // right-to-left languages flip layouts.
      dataManager.setDeviceLanguage(locale.getLanguage());

    LocaleHelper.INSTANCE.setAppLocale(dataManager);
    newConfig.setLocale(LocaleHelper.INSTANCE.getAppLocale());
    newConfig.setLayoutDirection(LocaleHelper.INSTANCE.getAppLocale());
    context.createConfigurationContext(newConfig);

  }

    @Override
    public void onCreate() {
        // Hilt injects mRealm inside super.onCreate(), so this call must come before dbHelper is
        // built from mRealm.
        super.onCreate();

        // Must be set before DataManager opens shared preferences through it.
        context = getBaseContext();
        FirebaseApp.initializeApp(this);
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        AndroidThreeTen.init(this);
        dataManager = new DataManager(context.getSharedPreferences("loginData", Context.MODE_PRIVATE));
        dbHelper = new DBHelper(mRealm);
        baseServerDataHelper = new BaseServerDataHelper(getApplicationContext());
        // Hands the same DBHelper and Realm to the static side of BaseServerDataHelper.
        BaseServerDataHelper.Companion.setDBHelper(dbHelper, mRealm);
        activityHistoryList = new ArrayList<>();
        // Resets per-launch state kept in preferences each time the process starts.
        dataManager.resetDataLoadUsers();
        dataManager.clearAppUpgradePreferences();
        ResourceProvider.INSTANCE.setContext(context);
        // Needs dataManager, so it runs after it is built, and it restores tokens before any later
        // network setup in onCreate.
        checkExistingLoggedInUser();

        // Default base URL used when none is stored; initializeDataDogSdk passes this value, so
        // the default must be set before it.
        if(dataManager.getBaseUrl().isEmpty()){
            dataManager.setBaseUrl("https://app.property-portal.example/");
        }
        // Reads from dbHelper, so it has to run after dbHelper exists.
        updateBeaconListEvent();
        // Entry points need the Hilt component built in super.onCreate().
        appComponent = EntryPoints.get(this, AppComponent.class);
        appResidentComponent = EntryPoints.get(this, AppResidentComponent.class);
        serverResidentAPI = appResidentComponent.getServerResidentAPI();
        CaocConfig.Builder.create().showErrorDetails(true).showRestartButton(true).apply();
        addWeatherIcons();
        // Plants the Timber tree, so the Timber calls in the SDK setup below already reach it.
        initializeDataDogSdk();

        // From here on every activity lifecycle event reaches the callbacks below.
        registerActivityLifecycleCallbacks(this);
        initializeDallanexSdk();
        initializeSdk();
        ThemeHelper.INSTANCE.applyTheme(dataManager.getGetSelectedThemeMode());
    }

  /**
   * Sets up Datadog with two first-party hosts, the stored base URL and granted tracking consent,
   * attaches the user's name and email, plants the logger and registers a RUM monitor that keeps
   * 100 percent of sessions; registerIfAbsent leaves a monitor that is already registered in
   * place.
   */
  private void initializeDataDogSdk() {
    ArrayList<String> firstPartyHostsWithHeaderTypes = new ArrayList<>();
    firstPartyHostsWithHeaderTypes.add("https://app.property-portal.example/");
    firstPartyHostsWithHeaderTypes.add("https://preprod.property-portal.example/");
    com.datadog.android.core.configuration.Configuration configuration =
      new com.datadog.android.core.configuration.Configuration.Builder(true, true, true, true)
        .useViewTrackingStrategy(new MixedViewTrackingStrategy(true))
        .setFirstPartyHosts(firstPartyHostsWithHeaderTypes)
        .build();
    Datadog.initialize(this,new Credentials("<DATADOG_CLIENT_TOKEN>",
      dataManager.getBaseUrl(),"main","<DATADOG_RUM_APPLICATION_ID>","com.example.residentapp"),
      configuration, TrackingConsent.GRANTED
    );
    Datadog.setVerbosity(Log.INFO);
    Datadog.setUserInfo(null,dataManager.getUserName(),dataManager.getUserEmail());
    plantDatadogLogger(dataManager.getUserEmail(), dataManager.getPropertyId(), dataManager.getPropertyName());
    GlobalRum.registerIfAbsent(new RumMonitor.Builder().sampleRumSessions(100f).build());
  }

  /**
   * Can be called again to re-tag logs: uprootAll first removes every planted Timber tree, so
   * repeated calls leave one DataDogTimberTree instead of stacking them. Any exception is printed
   * and swallowed.
   */
  public void plantDatadogLogger(String userEmail, String propertyId, String propertyName){
    try {
      Timber.uprootAll();

      Logger logger = new Logger.Builder()
              .setLoggerName("com.example.residentapp")
              .setNetworkInfoEnabled(true)
              .setLogcatLogsEnabled(true)
              .setDatadogLogsEnabled(true)
              .setBundleWithRumEnabled(true)
              .setBundleWithTraceEnabled(true)
              .build();

      // Property id and name are added together only when an id is present; with a null or empty
      // id the logger carries no property attributes.
      if(propertyId != null && !propertyId.isEmpty()) {
        logger.addAttribute("Custom.Property.id", propertyId);
        logger.addAttribute("Custom.Property.name", propertyName);
      }

      Timber.plant(new DataDogTimberTree(logger));
      DataDogLogger.INSTANCE.setLogger(logger);
      Timber.d("plantDatadogLogger called, userEmail: " + userEmail);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void checkExistingLoggedInUser() {
    // isActive() is checked for null first because unboxing a null Boolean would throw. Any
    // failure below is printed and swallowed, leaving no token restored.
    if (dataManager != null && dataManager.isActive() != null && dataManager.isActive()) {
      try {
        if(dataManager.getAuthToken() != null && !dataManager.getAuthToken().isEmpty()) {
          // Copy AuthToken from shared preferences and re-store it encrypted
          NetworkModule.Companion.updateAuthToken(dataManager.getAuthToken());
          // The boolean picks the stored value: true goes with the auth token here and false with
          // the refresh token below.
          TokenHelper.Companion.encryptData(dataManager.getAuthToken(), true);
        } else {
          // Restore AuthToken & refresh token from encrypted storage
          NetworkModule.Companion.updateAuthToken(TokenHelper.Companion.decryptData(true));
          TokenUpdateHelper.Companion.updateRefreshToken(TokenHelper.Companion.decryptData(false));
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Each code has a d and n form, and several codes share one drawable: "02d", "03n" and "04n" all
   * map to weather_cloudy_day.
   */
  private static void addWeatherIcons() {
        WEATHER_ICONS.put("01d", R.drawable.weather_clear_sky_day);
        WEATHER_ICONS.put("01n", R.drawable.weather_clear_sky_night);
        WEATHER_ICONS.put("02d", R.drawable.weather_cloudy_day);
        WEATHER_ICONS.put("02n", R.drawable.weather_cloudy_day);
        WEATHER_ICONS.put("03d", R.drawable.weather_cloudy_day);
        WEATHER_ICONS.put("03n", R.drawable.weather_cloudy_day);
        WEATHER_ICONS.put("04d", R.drawable.weather_cloudy_day);
        WEATHER_ICONS.put("04n", R.drawable.weather_cloudy_day);
        WEATHER_ICONS.put("09d", R.drawable.weather_rain);
        WEATHER_ICONS.put("09n", R.drawable.weather_rain);
        WEATHER_ICONS.put("10d", R.drawable.weather_rain);
        WEATHER_ICONS.put("10n", R.drawable.weather_rain);
        WEATHER_ICONS.put("11d", R.drawable.weather_thunderstorm);
        WEATHER_ICONS.put("11n", R.drawable.weather_thunderstorm);
        WEATHER_ICONS.put("13d", R.drawable.weather_snow);
        WEATHER_ICONS.put("13n", R.drawable.weather_snow);
        WEATHER_ICONS.put("50d", R.drawable.weather_myst);
        WEATHER_ICONS.put("50n", R.drawable.weather_myst);
    }

  /**
   * Replaces the static component and API with ones looked up from ctx; code still holding the old
   * serverResidentAPI keeps using it.
   */
  public static void updateServerAPI(Context ctx) {
    appResidentComponent = EntryPoints.get(ctx, AppResidentComponent.class);
    serverResidentAPI = appResidentComponent.getServerResidentAPI();
  }

  /**
   * Calls initApp, SDK setup and initDataHelper in that order on the getInstance result; dbHelper
   * and dataManager must already exist, so onCreate runs this after building them.
   */
  public void initializeDallanexSdk(){
    Timber.d("Inside the App initializeDallanexSdk");
    DallanexHelper.Companion.getInstance(getApplicationContext()).initApp(this);
    DallanexHelper.Companion.getInstance(this).initializeDallanexSDK();
    DallanexHelper.Companion.getInstance(this).initDataHelper(dbHelper, dataManager);
  }

  public void initializeSdk(){
    Timber.d("Inside the App initializeSdk");
    IntegrationHelper.Companion.getInstance(getApplicationContext()).initializeSollarixSDK(this);
    IntegrationHelper.Companion.getInstance(getApplicationContext()).initializeProxySDK(this);
  }

  @Override
  public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    // Adds on every creation, including recreation after a configuration change, so one class can
    // repeat.
    activityHistoryList.add(activity.getClass());
  }

  @Override
  public void onActivityStarted(@NonNull Activity activity) {
    // Paired with onActivityStopped; when one activity opens another, the new one starts before
    // the old one stops, so the count passes through 2 rather than 0.
    activeActivityCount++;
  }

  @Override
  public void onActivityResumed(@NonNull Activity activity) {
    currentActivity = activity;
    // The prompt needs the force flag, store URL and message all stored; false gives
    // "app_update_available", true gives "app_update_require". It is shown again on every resume
    // while these values remain.
    if((dataManager.isForceUpgrade() != null)&&
            (dataManager.getPlayStoreUrl()!= null)&&(dataManager.getAppUpdateMessage()!=null)) {
      String appType = (!dataManager.isForceUpgrade()) ? "app_update_available" : "app_update_require";
      BaseServerDataHelper.Companion.checkLoginAndValidateSettingsStatus(currentActivity, appType, dataManager.getAppUpdateMessage(),
              dataManager.getPlayStoreUrl(), dataManager.isForceUpgrade());
    }

  }

  @Override
  public void onActivityPaused(@NonNull Activity activity) {
    // Compared by class name; pausing the call screen leaves currentActivity pointing at it.
    if(!activity.getClass().getName().equals(CallActivity.class.getName())){
      currentActivity = null;
    }
  }

  @Override
  public void onActivityStopped(@NonNull Activity activity) {
    activeActivityCount--;
  }

  @Override
  public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {}

  @Override
  public void onActivityDestroyed(@NonNull Activity activity) {
      // Logged only when no activity is started at destroy time, for example one activity started,
      // stopped (count 1 to 0), then destroyed.
      if (activeActivityCount == 0) {
        Timber.d("onActivityDestroyed, App Closed");
      }
  }

  /**
   * Copies the stored ActiveBeacon records into a list and posts them on the event bus; nothing is
   * posted when none are stored.
   */
  private void updateBeaconListEvent() {
    ArrayList<ActiveBeacon> beaconList =
        new ArrayList(dbHelper.getObjectListByClass(new ActiveBeacon()));
    if (beaconList.size() > 0) {
      EventBus.Companion.passEvent(new Event().getActiveBeacons(beaconList));
    }
  }
}
