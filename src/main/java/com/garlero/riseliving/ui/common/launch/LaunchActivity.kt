/*
 * Decides where the app goes after the splash screen. It first sets up IntegrationHelper. A
 * push-notification tap can go straight to its target screen; an active user first runs a home
 * check through BaseServerDataHelper; an inactive user goes directly to startApp. Navigation from
 * the home-check path needs both isScreenVisible and canProceedInApp, so onResume,
 * onUserDBDataSaved and the app-update EventBus events each try startAppOnHomeCheckResponse, and
 * the first call that sees both conditions moves on. Both redirect routes end by finishing this
 * activity.
 */
package com.garlero.riseliving.ui.common.launch

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityLaunchBinding
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.resident.common.HomeCheckResponse
import com.garlero.riseliving.network.notifications.GettingIntentHelper
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.bottomSheet.AppUpgradeBottomSheet
import com.garlero.riseliving.ui.common.hello.HelloActivity
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.call.CallActivity
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.BaseUtil
import io.reactivex.disposables.Disposable
import org.jetbrains.anko.startActivity
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

class LaunchActivity : BaseActivity(), BaseServerDataHelper.Listener, OnDBDataLoadedListener {
    private lateinit var launchActivityBinding: ActivityLaunchBinding
    /**
     * Set true in onResume and false in onPause, so no next screen is started while this activity
     * is in the background.
     */
    private var isScreenVisible = false
    /**
     * Becomes true once the home check succeeds without an update prompt, or after either
     * update-sheet choice; onResume passes it to startAppOnHomeCheckResponse so a result that
     * arrived while paused is acted on after returning.
     */
    private var canProceedInApp = false
    /**
     * Holds the EventBus subscription so onDestroy can dispose it.
     */
    private var disposable: Disposable? = null
    companion object {
        // property / accessor forms the callers use
        @JvmName("isAppActive_k") fun isAppActive() = isAppActive
        /**
         * A Boolean property named isAppActive already takes the JVM names isAppActive and
         * setAppActive, so these functions need other JVM names to avoid a clash; both read and
         * write IS_APP_LAUNCHED.
         */
        @JvmName("setAppActive_k") fun setAppActive(value: Boolean) { isAppActive = value }
        var IS_APP_LAUNCHED = false
        var isAppActive: Boolean
            get() = IS_APP_LAUNCHED
            set(value) {
                IS_APP_LAUNCHED = value
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launchActivityBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.activity_launch, null, false)
        setContentView(launchActivityBinding.root)
        launchActivityBinding.ivSplash.bringToFront()
        launchActivityBinding.bgEclipse.bringToFront()
        launchActivityBinding.ivLogo.bringToFront()
        checkOpenPath()
        // The direct push route is taken only for an active user, when more than one activity is
        // in App.activityHistoryList and no forced upgrade dialog is showing; otherwise the app is
        // marked active and the normal start runs.
        if (intent.getBooleanExtra("is_open_from_push", false) && dataManager.isActive == true &&
            App.activityHistoryList.size > 1 && !AppUpgradeBottomSheet.isForceDialogShowing()) {
            redirectAsPerPushNotification()
        } else {
            isAppActive = true
            if (dataManager.isActive == true) {
                // For an active user, navigation waits until onUserDBDataSaved has the home-check
                // result.
                onContentLoadStart()
            } else {
                startApp()
            }
        }
        addObservableEventBus()
        dataManager.assignmentApiCalled = false
    }

    override fun onContentLoadStart() {
        BaseServerDataHelper.getHomeCheckAndSave(this, true, this, dataManager, this)
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.launchActivity)
        isScreenVisible = true
        startAppOnHomeCheckResponse(canProceedInApp)
    }

    override fun onPause() {
        super.onPause()
        isScreenVisible = false
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    override fun onUserDataLoad(homeCheckResponse: HomeCheckResponse?) {}

    /**
     * Only shows the message; no navigation is tried, so the launch screen stays until another
     * trigger.
     */
    override fun onUserDataFailed(errorMessage: String) {
        if(errorMessage.isNotEmpty()) {
            showSnackBarWithAction(errorMessage)
        }
    }

    override fun onUserDBDataSaved(homeCheckResponse: HomeCheckResponse) {
        // With an update available, the prompt is handed to checkLoginAndValidateSettingsStatus
        // and canProceedInApp stays false until one of the EventBus update events arrives.
        if (homeCheckResponse.appUpdateAvailable) {
            BaseServerDataHelper.checkLoginAndValidateSettingsStatus(this, "app_update_available",
                homeCheckResponse.appUpdateMessage,
                homeCheckResponse.playStoreUrl ?: BaseUtil.getPlayMarketPath(), false)
        } else {
            // Base info is fetched only when usersData is present, but proceeding does not depend
            // on it.
            if(homeCheckResponse.usersData != null) {
                App.baseServerDataHelper.loadBaseInfoFromServerAndSaveToDB(this, dataManager, dbHelper)
            }
            this.canProceedInApp = true
            startAppOnHomeCheckResponse(true)
        }
    }

    private fun checkOpenPath() {
        // initApp and the helper setup run before initializeOpenPath.
        applicationContext?.let { context ->
            IntegrationHelper.getInstance(context).initApp(application as App)
            IntegrationHelper.getInstance(context).updateActivityLink(this)
            IntegrationHelper.getInstance(context).initDataHelper(dbHelper, dataManager)
            IntegrationHelper.getInstance(context).initializeOpenPath()
        }
    }

    private fun addObservableEventBus() {
        disposable = EventBus.getEvents().subscribe({
                event ->
            when(event.event) {
                "EVENT_APP_UPDATE_NEXT_TIME_CLICKED" -> {
                    // Passing true navigates at once if the screen is visible. Passing false for
                    // the upgrade choice does not navigate now, but setting the flag lets the next
                    // onResume proceed.
                    startAppOnHomeCheckResponse(true)
                    this.canProceedInApp = true

                }
                "EVENT_APP_UPDATE_UPGRADE_CLICKED" -> {
                    startAppOnHomeCheckResponse(false)
                    this.canProceedInApp = true
                }
            }
        }, { throwable -> Timber.d("LaunchActivity, throwable : $throwable") })
    }


    private fun startApp() {
        if (intent.getBooleanExtra("is_open_from_push", false)) {
            redirectAsPerPushNotification()
        } else {
            redirectInApp()
        }
    }

    /**
     * The parameter shadows the field; onResume passes the field, while other callers pass
     * explicit values.
     */
    private fun startAppOnHomeCheckResponse(canProceedInApp: Boolean) {
        if (isScreenVisible && canProceedInApp) {
            startApp()
        }
    }

    private fun redirectInApp() {
        // Without a startDelay extra, the delay is 800 ms.
        val time = intent.getLongExtra("startDelay", 800)
        // run executes on the timer's own thread, not the main thread, after the delay.
        val timer = Timer("SettingUp", false)
        timer.schedule(object : TimerTask() {
            override fun run() {
                if (dataManager.isActive == true) {
                    startActivity<HelloActivity>()
                } else {
                    Timber.d("WelcomeActivity")
                    startActivity<WelcomeActivity>()
                }
                finish()
            }
        }, time)
    }

    private fun redirectAsPerPushNotification() {
        val callActivityIntent: Intent
        // The kiosk-call intent is built first, but if no call room name is stored the normal
        // redirect runs instead and the built intent is not used.
        if (intent.getBooleanExtra("IS_KIOSK_CALL", false)) {
            callActivityIntent = getCallActivityIntent(intent)
            val roomName = dataManager.callNotificationRoom
            if (roomName == null || roomName.isEmpty()) {
                redirectInApp()
                return
            }
        } else if (intent.getBooleanExtra("is_summary_notification", false)) {
            callActivityIntent = GettingIntentHelper.getSummaryNotificationIntent(this)
        } else {
            // Every top-level field of the remote_message JSON is copied as a string. On malformed
            // JSON the exception is printed and the map keeps whatever was copied before the
            // failure, possibly nothing.
            val remoteMessageBundle = HashMap<String, String>()
            try {
                if (intent.hasExtra("remote_message")) {
                    val jsonObject = JSONObject(intent.getStringExtra("remote_message"))
                    val iterator = jsonObject.names()
                    if (iterator != null) {
                        for (i in (0 until iterator.length())) {
                            val key = iterator.getString(i)
                            val value = jsonObject.getString(key)
                            remoteMessageBundle[key] = value
                        }
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // message_size defaults to 1. For example, a value of 3 picks the
            // multiple-notification intent; otherwise the user's role selects the staff or
            // resident intent.
            callActivityIntent = if (getIntent().getIntExtra("message_size", 1) > 1) {
                GettingIntentHelper.getMultipleNotificationIntent(
                    remoteMessageBundle,
                    this
                )
            } else if (!dataManager.isResident) {
                GettingIntentHelper.getIntentForStaff(remoteMessageBundle, this)
            } else {
                GettingIntentHelper.getIntentForResident(remoteMessageBundle, this)
            }
        }
        startActivity(callActivityIntent)
        finish()
    }

    /**
     * Copies the call extras by name from the incoming intent; any extra that is missing is put as
     * null.
     */
    private fun getCallActivityIntent(bundleIntent: Intent): Intent {
        val intent = Intent(this, CallActivity::class.java)
        intent.putExtra("IS_KIOSK_CALL", true)
        intent.putExtra("twilio_access_token", bundleIntent.getStringExtra("twilio_access_token"))
        intent.putExtra("room_name", bundleIntent.getStringExtra("room_name"))
        intent.putExtra("guest_id", bundleIntent.getStringExtra("guest_id"))
        intent.putExtra("kiosk_id", bundleIntent.getStringExtra("kiosk_id"))
        intent.putExtra("service_id", bundleIntent.getStringExtra("service_id"))
        intent.putExtra("guest_name", bundleIntent.getStringExtra("guest_name"))

        return intent
    }
}
