/*
 * Acts as an abstract base activity that wraps each subclass layout in a common frame with a
 * shimmer placeholder, applies the stored app locale, and offers shared snackbar, dialog,
 * progress, keyboard, permission, analytics and push-notice helpers. attachBaseContext sets the
 * locale first. onCreate then prepares the progress dialog, setContentView builds the wrapped view
 * tree, onResume and onPause drive the scanning helpers, and onDestroy releases Realm, Rx
 * subscriptions and pending Retrofit calls. The state shared across calls is
 * loadingProgressDialog, snackbar and permissionCallBack. The check methods store
 * permissionCallBack and onRequestPermissionsResult answers it, so only the most recent request's
 * callback hears the result.
 */
package com.garlero.riseliving.ui.base

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.garlero.riseliving.AnalyticsApplication
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.network.constants.AnalyticsNames
import com.garlero.riseliving.network.notifications.NotificationHelper
import com.garlero.riseliving.ui.base.constants.PermissionRequest
import com.garlero.riseliving.ui.base.interfaces.PermissionCallBack
import com.garlero.riseliving.ui.common.beacon.BeaconHelper
import com.garlero.riseliving.ui.common.bottomSheet.AppUpgradeBottomSheet
import com.garlero.riseliving.ui.common.launch.LaunchActivity
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.ui.resident.automation.vingcard.VingCardHelper
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.notifications.TotalCountUnreadNotificationsHelper
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.ScaleImageView
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.views.ExpandCollapseTextView
import com.garlero.riseliving.utils.views.SnackbarUtil

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.realm.Realm

import java.util.ArrayList
import java.util.Vector

import javax.inject.Inject

import org.jetbrains.anko.alert
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.startActivity

import retrofit2.Call

import timber.log.Timber

/**
 * Hilt injects mRealm, dataManager and dbHelper as lateinit fields, so any member that touches
 * them works only once onCreate has started. attachBaseContext runs earlier than that and
 * therefore goes through the raw Context instead.
 */
@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity() {
    // property / accessor forms the callers use
    @JvmName("getAnalyticsNames_k") fun getAnalyticsNames() = analyticsNames
    @JvmName("getDataManager_k") fun getDataManager() = dataManager
    @JvmName("getDbHelper_k") fun getDbHelper() = dbHelper
    @JvmName("getLoadingProgressDialog_k") fun getLoadingProgressDialog() = loadingProgressDialog
    @JvmName("getMRealm_k") fun getMRealm() = mRealm
    @JvmName("getSnackbar_k") fun getSnackbar() = snackbar
    @JvmName("getStoragePermission_k") fun getStoragePermission() = storagePermission
    @JvmName("isResident_k") fun isResident() = isResident
    @JvmName("setLoadingProgressDialog_k") fun setLoadingProgressDialog(value: Dialog?) { loadingProgressDialog = value }
    // property / accessor forms the callers use
    @JvmName("getLocationPermission_k") fun getLocationPermission() = locationPermission
    @JvmName("getNullParent_k") fun getNullParent() = nullParent
    /**
     * These two properties forward to the functions of the same name further down. The renamed
     * getters keep them from clashing with those functions on the JVM, and each read asks the
     * system again rather than caching.
     */
    @get:JvmName("isAnyLocationPermissionGranted_k") val isAnyLocationPermissionGranted get() = isAnyLocationPermissionGranted()
    @get:JvmName("isLocationPermissionGranted_k") val isLocationPermissionGranted get() = isLocationPermissionGranted()
    /**
     * SHIMMER_* values are compared with the tag on the root of a subclass layout in
     * setContentView. APP_BAR_BACKGROUND_DARK is compared with the tag on the appBarLayout view.
     */
    companion object {
        const val LOG_TAG = "BaseActivityTag"
        const val APP_BAR_BACKGROUND_DARK = "APP_BAR_BACKGROUND_DARK"
        const val BACKGROUND_IMAGE_VIEW = "BACKGROUND_IMAGE_VIEW"
        const val SHIMMER_EFFECT_TYPE_LOADING = "SHIMMER_EFFECT_TYPE_LOADING"
        const val SHIMMER_EFFECT_TYPE_LOADING_WITH_BACKGROUND_IMAGE =
            "SHIMMER_EFFECT_TYPE_LOADING_WITH_BACKGROUND_IMAGE"
    }

    /**
     * Holds the top-of-screen push notice dialogs created by showDialog, so that each new notice
     * can first dismiss any that are still showing.
     */
    private val dialogs = Vector<AlertDialog>()
    /**
     * Holds the message progress dialogs created by showProgress(message), so that hideProgress
     * can dismiss every one of them and not only the latest.
     */
    private val progressDialogs = Vector<Dialog>()
    /**
     * Replaced on each createDialog call, so it always points at the most recently built progress
     * dialog. showProgress, hideProgress and the ProgAlert methods act on it.
     */
    var loadingProgressDialog: Dialog? = null

    /**
     * Closed in onDestroy, so subclasses must not use this instance after the activity is
     * destroyed.
     */
    @Inject
    lateinit var mRealm: Realm
    @Inject
    lateinit var dataManager: DataManager
    @Inject
    lateinit var dbHelper: DBHelper
    /**
     * Becomes true only in setContentView, when the layout's root tag asks for a shimmer.
     * onContentLoadStart reads it to decide whether to show the shimmer again.
     */
    private var needShimmerFrame: Boolean = false
    /**
     * Passed as the parent to inflate so that a layout is inflated without being attached to any
     * parent.
     */
    protected val nullParent: ViewGroup? = null
    /**
     * Taken from base_activity in setContentView. It stays null if a subclass never calls
     * setContentView with a layout id, and the load start and end hooks then do nothing to it.
     */
    var shimmeringLayout: FrameLayout? = null

    // Snackbar
    var snackbar: Snackbar? = null
    /**
     * A single slot: each checkPermission or checkLocationPermission call overwrites it, and
     * onRequestPermissionsResult invokes whichever callback is stored at that moment.
     */
    var permissionCallBack: PermissionCallBack? = null
    /**
     * Its screen name strings are what cancelPushNotifications matches against to pick the
     * notification category to clear.
     */
    var analyticsNames = AnalyticsNames()

    /**
     * Empty hook for subclasses. Nothing in this class calls it.
     */
    open fun initUi() {

    }

    /**
     * The device language is recorded before the locale is changed, so the stored value is the
     * system language and not the app's override. The wrapped context then becomes the base for
     * all resource lookups.
     */
    override fun attachBaseContext(newBase: Context) {
        setDeviceLanguageInDataManager(newBase)
        LocaleHelper.setAppLocale(newBase)
        super.attachBaseContext(LocaleHelper.wrapContext(newBase))
    }

    /**
     * Writes to the "loginData" preferences directly because dataManager is not injected yet at
     * this point. apply() saves asynchronously, so a read that follows immediately may still see
     * the old value.
     */
    private fun setDeviceLanguageInDataManager(newBase: Context) {
        val lPref = newBase.getSharedPreferences("loginData", Context.MODE_PRIVATE)
        lPref.edit()
            .putString("Locale.Helper.Device.Locale", newBase.resources.configuration.locale.language)
            .apply()
    }

    /**
     * Runs after super.onCreate so that the injected dataManager is available to setLocale.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleHelper.setLocale(baseContext, LocaleHelper.getAppLocale(), dataManager)
        // Called on every creation, so every activity derived from this class opens with the
        // right-slide animation unless it overrides showTransition.
        showTransition()
        try {
            // The dialog is built before the hide calls so that they act on a fresh, unshown
            // dialog. Any exception during this setup is swallowed so the activity still starts.
            createDialog()
            hideProgAlertDialog()
            hideProgress()
        } catch (e: Exception) {
            /*no-op*/
        }
    }

    /**
     * Stops VingCard scanning only when the app has no current activity half a second after this
     * pause. A quick switch to another activity, which can become current within that delay,
     * therefore leaves scanning running.
     */
    override fun onPause() {
        super.onPause()
        Timber.d("BaseActivity.onPause")
        // Handler() binds to the calling thread's looper, which is the main thread here, so the
        // check runs on the UI thread after 500 ms.
        Handler().postDelayed({
            val application = applicationContext as App
            if (application.currentActivity == null) {
                VingCardHelper.getInstance(this).stopScanning()
            }
        }, 500)
    }

    /**
     * Integration scanning restarts on every resume, whatever the user type. The beacon status
     * update and service check apply only to residents.
     */
    override fun onResume() {
        super.onResume()
        Timber.d("BaseActivity.onResume")
        IntegrationHelper.getInstance(this).startScanning()
        if (isResident) {
            BeaconHelper.getInstance(applicationContext).updateAppCloseStatus(false)
            BeaconHelper.getInstance(applicationContext).checkBeaconService(dataManager)
        }
    }

    /**
     * Loads the property image as the background only when the account is active. isActive == true
     * treats null as inactive. After that, a dark-tagged app bar is painted with header_bg.
     */
    open fun setBackgroundWithPropertyImage() {
        if (dataManager.isActive == true) {
            dataManager.propertyImg?.let { image ->
                val background = findViewById<View>(R.id.ivBackground) as? ScaleImageView
                setBackgroundMainLayout(background, image)
            }
        }
        if ("node" != "nema") {
            // The app bar is looked up by id, so layouts without one are skipped by the null
            // check. Any tag other than APP_BAR_BACKGROUND_DARK leaves the bar's colour unchanged.
            val appBarLayout = findViewById<AppBarLayout>(com.garlero.nodeliving.R.id.appBarLayout)
            if (appBarLayout != null) {
                appBarLayout.tag?.let {
                    if (it == APP_BAR_BACKGROUND_DARK)
                        appBarLayout.backgroundColor = ContextCompat.getColor(this, R.color.header_bg)
                }
            }
        }
    }

    /**
     * Reads the default display's size in pixels on each access. setContentView uses it to size
     * the shimmer frame.
     */
    private val screenHeight: Int
        get() {
            val windowManager = windowManager
            val display = windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            return size.y
        }

    /**
     * Looks up the platform's status_bar_height dimension by name and returns 0 when no such
     * resource exists.
     */
    val statusBarHeight: Int
        get() {
            var result = 0
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) result = resources.getDimensionPixelSize(resourceId)
            return result

        }

    /**
     * The image URL is baseUrl followed by the property image path. With no base_url saved,
     * baseUrl is empty and the path is used as it stands.
     */
    open fun setBackgroundMainLayout(ivBackground: ScaleImageView?, propertyImage: String) {
        ivBackground?.let {
            ImageLoader.loadBackgroundImageView(
                this,
                it,
                baseUrl + propertyImage
            )
        }
    }

    /**
     * Check If Activity Launched With Push Notification
     */
    fun checkIsFromPush() {
        // Acts only when the launch extras carry is_open_from_push set to true. An account that is
        // not active is then restarted at WelcomeActivity, with no history, carrying the original
        // extras.
        Timber.d("checkIsFromPush")
        intent?.let {
            it.extras?.let { bundle ->
                if (bundle.getBoolean("is_open_from_push", false)) {
                    Timber.d("IS_OPEN_FROM_PUSH")
                    // Only an explicit false triggers the restart; a null isActive leaves the
                    // current screen in place.
                    if (dataManager.isActive == false) {
                        Timber.d("is not active")
                        val newBundle = intent.extras
                        newBundle?.putBoolean("is_open_from_push", true)
                        // type_user is copied across with 0 when the intent has none, so
                        // WelcomeActivity always receives that key.
                        newBundle?.putInt("type_user", intent.getIntExtra("type_user", 0))
                        //open welcome activity
                        BaseUtil.startActivityWhithoutHistory(
                            applicationContext,
                            WelcomeActivity::class.java,
                            newBundle
                        )
                    }
                }
            }
        }
    }

    /**
     * Subclasses can override this transition and onBackPressTransition to change the slide
     * animations.
     */
    open fun showTransition() {
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    open fun onBackPressTransition() {
        overridePendingTransition(R.anim.enter_anim_b, R.anim.exit_anim_b)
    }

    /**
     * When this activity was opened from a push and is the last one in its task, back opens the
     * home host activity instead of closing the app. Every other case falls through to the default
     * back behaviour.
     */
    override fun onBackPressed() {
        try {
            hideKeyboard()
            // A missing extra and an extra set to false both take the default path.
            if (intent.hasExtra("is_open_from_push")) {
                if (intent.getBooleanExtra("is_open_from_push", false)) {
                    Timber.d("IS_OPEN_FROM_PUSH")
                    if (isTaskRoot) {
                        //open host activity
                        Timber.d("LAST ACTIVITY IN STACK")
                        openLandingPage()
                    } else {
                        super.onBackPressed()
                    }
                } else {
                    super.onBackPressed()
                }
            } else {
                super.onBackPressed()
            }
            // The reverse animation is applied after both the default and the landing page paths.
            // Exceptions are printed and not rethrown.
            onBackPressTransition()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Picks the host activity by user type: StaffHostActivity when dataManager says the user is
     * not a resident, ResidentHostActivity otherwise.
     */
    fun openLandingPage() {
        if (!dataManager.isResident) {
            startActivity<StaffHostActivity>()
        } else {
            startActivity<ResidentHostActivity>()
        }
    }

    /**
     * Display Message
     */
    @Suppress("DEPRECATION")
    open fun showDialogAlert(alertText: String?, title: String) {
        // Shows the text as a snackbar over the content view. A null text shows nothing.
        try {
            hideKeyboard()
            if (alertText != null) {
                SnackbarUtil.displaySnackbar(findViewById<View>(android.R.id.content), alertText)
                // When the text is one of the two generic error strings and the app's current
                // activity is LaunchActivity, this activity is finished.
                if (alertText == getString(R.string.common_server_error_try_again) || alertText == getString(R.string.common_error_message)) {
                    val application = applicationContext as App
                    if (application.currentActivity is LaunchActivity) {
                        finish()
                    }
                }
            }
        } catch (ignore: Exception) {
            Timber.d("error show dialog ${ignore.message}")
        }
    }

    /**
     * Forwards only non-null server messages, paired with the common alert title.
     */
    fun tryShowMessageFromServer(message: String?) {
        message?.let {
            showDialogAlert(message, getString(R.string.common_alert))
        }
    }

    /**
     * Displays the message for a longer time than a regular snackbar
     */
    open fun displayErrorSnackBar(errorMessage: String?) {
        // Works the same way as showDialogAlert, using a long-duration snackbar, including the
        // finish on generic errors during launch. A null message does nothing.
        errorMessage?.let {
            try {
                val appContentView = findViewById<View>(android.R.id.content)
                SnackbarUtil.displaySnackbarLongTime(appContentView, it)
                if (it == getString(R.string.common_server_error_try_again) || it == getString(R.string.common_error_message)) {
                    val application = applicationContext as App
                    if (application.currentActivity is LaunchActivity) {
                        finish()
                    }
                }
            } catch (ignore: Exception) {
                Timber.d("error show dialog ${ignore.message}")
            }
        }
    }

    /**
     * Shows only the model's msg. A null model or a null msg shows nothing.
     */
    fun displayErrorFromErrorModel(errorModel: ErrorModel?) {
        errorModel?.msg?.let {
            showSnackBarMessage(it)
        }
    }

    /**
     * Shows a snackbar that stays until it is acted on. How that snackbar behaves is left to
     * SnackbarUtil.
     */
    open fun displaySnackBarAction(message: String) {
        try {
            SnackbarUtil.displaySnackbarActionInfinite(this, findViewById<View>(android.R.id.content), message)
        } catch (ignore: Exception) {
            Timber.d("error show SnackBar ${ignore.message}")
        }
    }

    /**
     * Returns the snackbar so the caller can dismiss it later. The result is null when the message
     * is null or showing fails.
     */
    fun displayProgressSnackbar(message: String?, duration: Int = Snackbar.LENGTH_INDEFINITE): Snackbar? {
        message?.let { msg ->
            try {
                return SnackbarUtil.displayProgressSnackbar(findViewById<View>(android.R.id.content), msg, duration)
            } catch (ignore: Exception) {
                Timber.d("displaySnackBarWithProgress, error show SnackBar ${ignore.message}")
            }
        }
        return null
    }

    /**
     * Read from the "loginData" preferences on every access. It falls back to an empty string when
     * the context, the preferences or the key is missing.
     */
    val baseUrl: String
        get() {
            val sPref = applicationContext?.getSharedPreferences("loginData", Context.MODE_PRIVATE)
            return sPref?.getString("base_url", "") ?: ""
        }

    /**
     * Shows an Anko alert with the given text and title and passes positiveButtonText to
     * BaseActivityShowErrorAlertDialogClosure. Exceptions from building or showing it are printed.
     */
    fun showErrorAlertDialog(alertText: String, title: String, positiveButtonText: String) {
        try {
            alert(alertText, title, BaseActivityShowErrorAlertDialogClosure(positiveButtonText)).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Escalates generic errors through the counter in dataManager. Null: nothing is shown. 0: the
     * counter becomes 1 and common_error_message is shown. At 1 or more:
     * common_server_error_try_again is shown, and the counter stays where it is.
     */
    fun handleError() {
        val countError500 = dataManager.countError500
        if (countError500 != null) {
            if (countError500 >= 1) {
                SnackbarUtil.displaySnackbar(findViewById<View>(android.R.id.content), getString(R.string.common_server_error_try_again))
            } else {
                dataManager.countError500 = countError500 + 1
                SnackbarUtil.displaySnackbar(findViewById<View>(android.R.id.content), getString(R.string.common_error_message))
            }
        }
    }

    /**
     * A plain snackbar with no error handling around it, unlike the display* variants.
     */
    fun showSnackBarMessage(errorMessage: String?) {
        errorMessage?.let {
            SnackbarUtil.displaySnackbar(findViewById<View>(android.R.id.content), it)
        }
    }

    /**
     * Closes the screen through onBackPressed once the short snackbar is dismissed. That back
     * press can open the landing page when this is a push-launched root activity.
     */
    open fun displayErrorSnackBarWithDismiss(errorMessage: String?) {
        errorMessage?.let {
            try {
                val appContentView = findViewById<View>(android.R.id.content)
                SnackbarUtil.displaySnackbarShortWithListener(
                    this, appContentView, it,
                    object : SnackbarUtil.OnSnackbarDismissListener {
                        override fun onSnackbarDismissed() {
                            onBackPressed()
                        }
                    })
            } catch (ignore: Exception) {
                Timber.d("error show dialog ${ignore.message}")
            }
        }
    }

    /**
     * The snackbar is kept in the field so that its action can dismiss it: the action calls
     * onContentLoadStart, which shows the shimmer if needed and dismisses the stored snackbar.
     */
    fun showSnackBarWithAction(message: String?) {
        message?.let {
            val appContentView = findViewById<View>(android.R.id.content)
            snackbar = SnackbarUtil.displaySnackbarWithAction(
                this, appContentView, it,
                object : SnackbarUtil.OnSnackbarActionClickListener {
                    override fun onSnackbarActionClick() {
                        onContentLoadStart()
                    }
                })
        }
    }

    /**
     * Uses the application context, not this activity, and quietly returns when App.context is
     * null. Nothing is shown unless both the text and the view are present.
     */
    fun showSuccessMessageWithAction(view: View?, alertText: String?, callback: SnackbarUtil.OnSnackbarDismissListener) {
        val context = App.context ?: return
        if (alertText != null && view != null) {
            try {
                SnackbarUtil.displaySnackbarShortWithListener(context, view, alertText, callback)
            } catch (ignore: Exception) {}
        }
    }

    /**
     * Shows an in-app push notice as a full-width dialog near the top of the screen. Tapping it
     * opens the given intent. Nothing happens when the activity is null or already finishing.
     */
    @Suppress("deprecation")
    fun showDialog(title: String?, message: String?, activity: Activity?, intent: Intent) {
        if (activity != null && !activity.isFinishing) {
            // Posting to the UI thread lets callers invoke this from a background thread.
            activity.runOnUiThread(Runnable {
                // Any earlier notice still on screen is dismissed, so at most one shows at a time.
                dialogs.forEach { dialog ->
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                }
                val builder = activity.let { AlertDialog.Builder(it) }
                val inflater = activity.layoutInflater
                // Inflated without a parent; the dialog builder takes the view as its content.
                val iview = inflater.inflate(R.layout.custom_toast_push_noty, nullParent)
                builder.setView(iview)
                val dialog = builder.create()
                if (iview != null) {
                    val layout: ConstraintLayout? = iview.findViewById(R.id.layout)
                    // A tap closes the notice and starts the intent only when no forced upgrade
                    // sheet is showing and some activity can handle the intent.
                    layout?.setOnClickListener {
                        dialog.dismiss()
                        if (!AppUpgradeBottomSheet.isForceDialogShowing &&
                            intent.resolveActivityInfo(packageManager, 0) != null) {
                            startActivity(intent)
                        }
                    }
                }

                val tvName: TextView? = iview?.findViewById(R.id.tvName)
                tvName?.let {
                    tvName.text = title
                }

                val tvMessage: TextView? = iview?.findViewById(R.id.tvMessage)
                tvMessage?.let {
                    tvMessage.text = message
                }

                val tvTime: TextView? = iview?.findViewById(R.id.tvTime)
                // The notice is stamped with the current time formatted as hour, minute and AM/PM.
                tvTime?.text = TimeUtil.getTodayByFormat("hh:mm a")

                // The dialog is tracked before the finishing check, so the next notice dismisses
                // it even if it was never shown.
                dialogs.add(dialog)
                if (!activity.isFinishing) {
                    dialog.show()
                }
                // The window attributes are copied, then changed to top gravity with a 5 dp offset
                // and full width, after show() has created the window.
                val layoutParams = WindowManager.LayoutParams()
                val window = dialog.window
                if (window != null) {
                    layoutParams.copyFrom(dialog.window?.attributes)
                    layoutParams.gravity = Gravity.TOP
                    layoutParams.y = Utils.dpToPx(5, this)
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                    dialog.window?.attributes = layoutParams
                }
            })
        }
    }

    /**
     * Reuses the current progress dialog. isCancelable decides whether back can dismiss it;
     * touches outside it are already ignored by createDialog.
     */
    open fun showProgress(isCancelable: Boolean = true) {
        try {
            loadingProgressDialog?.show()
            loadingProgressDialog?.setCancelable(isCancelable)
        } catch (e: Exception) {
            Timber.d("You cant use progress dialog : ${e.message}")
        }
    }

    /**
     * Dismisses every tracked message dialog, builds a new one showing the message, tracks it and
     * shows it.
     */
    fun showProgress(message: String) {
        try {
            progressDialogs.forEach { dialog ->
                dialog.dismiss()
            }
            createDialog(message)
            // createDialog has just assigned loadingProgressDialog, so the non-null assertion
            // holds here.
            progressDialogs.add(loadingProgressDialog!!)
            loadingProgressDialog?.show()
        } catch (e: Exception) {
            Timber.d("You cant use progress dialog : ${e.message}")
        }
    }

    /**
     * Dismisses all tracked message dialogs and the current one. Dismissed dialogs remain in
     * progressDialogs.
     */
    open fun hideProgress() {
        try {
            progressDialogs.forEach { dialog ->
                dialog.dismiss()
            }
            loadingProgressDialog?.dismiss()
        } catch (e: Exception) {
            Timber.d("You cant use progress dialog : ${e.message}")
        }
    }

    /**
     * Unlike showProgress, this leaves the cancelable flag unchanged and lets exceptions
     * propagate.
     */
    open fun showProgAlertDialog() {
        loadingProgressDialog?.show()
    }

    /**
     * Dismisses only when the dialog is showing. A null dialog does nothing.
     */
    open fun hideProgAlertDialog() {
        if (loadingProgressDialog?.isShowing == true) {
            loadingProgressDialog?.dismiss()
        }
    }

    /**
     * Starts a fresh helper each time. Once it reports the count as loaded, the resident unread
     * total is read from dataManager and written to the badge.
     */
    fun getNotificationCountUpdate(countView: TextView?) {
        val updateCountNotificationsHelper = TotalCountUnreadNotificationsHelper(applicationContext)
        updateCountNotificationsHelper.setListener(object : TotalCountUnreadNotificationsHelper.Listener {
            override fun countNotifyLoaded() {
                val countNotification = dataManager.totalUnreadNotificationsCountResident
                setNotificationBellCount(countView, countNotification)
            }
        })
        updateCountNotificationsHelper.getNotificationCount()
    }

    /**
     * Only an exact 0 hides the badge; any other value, null included, makes it visible with the
     * value's text.
     */
    fun setNotificationBellCount(countView: TextView?, countNotification: Int?) {
        if (countNotification != null && countNotification == 0) {
            countView?.gone()
        } else {
            countView?.visible()
            countView?.text = countNotification.toString()
        }
    }

    /**
     * Requires a tvTermsConditions view in the current layout. The HTML string is parsed and
     * LinkMovementMethod is set so the links in it respond to taps.
     */
    @Suppress("DEPRECATION")
    fun initTermsConditionsInfo() {
        findViewById<ExpandCollapseTextView>(R.id.tvTermsConditions).setLinksClickable(true)
        findViewById<ExpandCollapseTextView>(R.id.tvTermsConditions).movementMethod = LinkMovementMethod.getInstance()
        val termsConditionsText: String = resources.getString(R.string.payment_terms_and_conditions)
        findViewById<ExpandCollapseTextView>(R.id.tvTermsConditions).text = Html.fromHtml(termsConditionsText)
    }

    /**
     * Sets the property name and user id on Firebase Analytics before logging the screen, so the
     * screen view carries them. It then clears the push notifications that belong to this screen.
     */
    fun sendFirebaseAnalyticsScreenView(screenName: String) {
        val propertyName: String? = dataManager.propertyName
        val userId: String? = dataManager.userId
        val firebaseAnalytics = AnalyticsApplication.firebaseAnalytics
        firebaseAnalytics.setUserProperty("property_name", propertyName)
        firebaseAnalytics.setUserId(userId)
        Timber.d("BaseActivity: sendFirebaseAnalyticsScreenView:: $propertyName -- $screenName")
        // The runtime class's simple name is reported as the screen class, so each subclass is
        // logged under its own name.
        firebaseAnalytics.setCurrentScreen(this, screenName, this::class.java.simpleName)
        cancelPushNotifications(screenName)
    }

    /**
     * Subscriptions added through rxAddSubscription are cleared in onDestroy.
     */
    val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Callers add Retrofit calls here so that onDestroy can cancel them. Null entries are allowed
     * and skipped on cancel.
     */
    val onGoingApiCallList = ArrayList<Call<*>?>()

    /**
     * When offline, shows a retry snackbar whose action runs onContentLoadStart, then ends the
     * loading state. The return value comes from a second, fresh connectivity check.
     */
    fun checkConnection(): Boolean {
        if (!BaseUtil.checkConnection(this)) {
            val appContentView = findViewById<View>(android.R.id.content)
            snackbar = SnackbarUtil.displaySnackbarWithAction(
                this, appContentView, getString(R.string.common_enable_internet),
                object : SnackbarUtil.OnSnackbarActionClickListener {
                    override fun onSnackbarActionClick() {
                        onContentLoadStart()
                    }
                })
            onContentLoadEnd()
        }
        return BaseUtil.checkConnection(this)
    }

    /**
     * The message is shown only when showErrorMsg is true and the device is offline. The returned
     * value comes from a separate, fresh check.
     */
    fun isOnline(showErrorMsg: Boolean = false): Boolean {
        if (showErrorMsg && !BaseUtil.checkConnection(this)) {
            showSnackBarMessage(resources.getString(R.string.common_enable_internet))
        }
        return BaseUtil.checkConnection(this)
    }

    /**
     * Hides the keyboard for whichever view has focus. With no focused view the token is null and
     * no window is matched.
     */
    fun hideKeyboard() {
        try {
            val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager?
            inputMethodManager?.hideSoftInputFromWindow(this.currentFocus?.windowToken, 0)
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
    }

    /**
     * Unlike the overload above, this one has no try/catch and targets the given view's window.
     */
    fun hideKeyboard(view: View?) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * SHOW_FORCED toggling opens the keyboard even without a focused text field. Failures are
     * ignored.
     */
    fun showKeyboard() {
        try {
            val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        } catch (ignore: Exception) {
        }
    }

    /**
     * Shows the shimmer only for layouts tagged for it, and dismisses any stored snackbar such as
     * the retry prompt.
     */
    open fun onContentLoadStart() {
        if (needShimmerFrame) {
            shimmeringLayout?.visible()
        }
        snackbar?.dismiss()
    }

    fun hideSnackBar() {
        snackbar?.dismiss()
    }

    /**
     * Hides the shimmer regardless of needShimmerFrame.
     */
    open fun onContentLoadEnd() {
        shimmeringLayout?.gone()
    }

    /**
     * clear() in onDestroy disposes every subscription added here.
     */
    fun rxAddSubscription(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    private fun rxUnsubscribe() {
        compositeDisposable.clear()
    }

    /**
     * Realm, Rx subscriptions and pending calls are released before super.onDestroy. clear()
     * disposes the subscriptions but leaves the container usable.
     */
    override fun onDestroy() {
        mRealm.close()
        rxUnsubscribe()
        cancelOngoingRequest()
        super.onDestroy()
    }

    /**
     * Wraps the subclass layout inside base_activity's contentFrame, next to the shimmer frame,
     * and sets the wrapper as the real content view.
     */
    override fun setContentView(layoutResID: Int) {
        @SuppressLint("InflateParams") val mainLayout = layoutInflater.inflate(R.layout.base_activity, null)
        // This first, detached inflation is used only to read the root tag. The layout is inflated
        // a second time into the container below.
        val view = layoutInflater.inflate(layoutResID, null)
        val container = mainLayout.findViewById<View>(R.id.contentFrame) as FrameLayout
        shimmeringLayout = mainLayout.findViewById(R.id.shimmerFrame)
        val tag = view.tag
        if (tag != null) {
            if (tag == SHIMMER_EFFECT_TYPE_LOADING || tag == SHIMMER_EFFECT_TYPE_LOADING_WITH_BACKGROUND_IMAGE) {
                needShimmerFrame = true
                val tv = TypedValue()
                // 350 px is used when the theme has no actionBarSize attribute.
                var actionBarHeight = 350
                if (theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                    actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
                }
                var params = shimmeringLayout?.layoutParams
                // The shimmer frame takes the screen height minus three action bar heights
                var screenHeight = this.screenHeight
                // Screen height minus three action bar heights. For example, 2340 px with a 168 px
                // bar gives 2340 - 504 = 1836 px; with the 350 px fallback it gives 2340 - 1050 =
                // 1290 px.
                val realScreenHeight = screenHeight - actionBarHeight * 3
                screenHeight = realScreenHeight
                params?.height = screenHeight

                shimmeringLayout?.visible()
            }
        }
        // Inflating with attachToRoot true adds the layout as a child of contentFrame.
        layoutInflater.inflate(layoutResID, container, true)
        super.setContentView(mainLayout)
        // Runs after super.setContentView so that findViewById can reach the ivBackground and
        // appBarLayout views.
        setBackgroundWithPropertyImage()
    }

    /**
     * Every non-null call is cancelled and the list is emptied, so calls added later are
     * unaffected.
     */
    fun cancelOngoingRequest() {
        onGoingApiCallList.forEach { call ->
            call?.cancel()
        }
        onGoingApiCallList.clear()
    }

    /**
     * The OK action dismisses the snackbar that this call stores in the field.
     */
    private fun showPaymentErrorInReserveration(message: String) {
        val appContentView = findViewById<View>(android.R.id.content)
        snackbar = SnackbarUtil.displaySnackbarWithAction(
            this, appContentView, message, getString(R.string.common_ok),
            object : SnackbarUtil.OnSnackbarActionClickListener {
                override fun onSnackbarActionClick() {
                    snackbar?.dismiss()
                }
            })
    }

    /**
     * Decides whether the booking button shows. Payment off: it shows. Payment on with ledger
     * tracking and a charge code: it shows, unless a resident lacks the "pay" feature. With no
     * ledger link it hides and an error is shown. With no property data the button is left as it
     * was.
     */
    fun checkPaymentInReservation(btnBookNow: View, availableReservationsItem: AvailableReservationsItem?) {
        availableReservationsItem?.let { reservationItem ->
            if (reservationItem.isReservationPaymentOn) {
                val propertyData = dbHelper.getValidateSettingPropertyData()
                if (propertyData != null) {
                    if (propertyData.trackReservationsOnLedger && propertyData.reservationChargeCodeId != null) {
                        btnBookNow.visible()
                        if (isResident && dbHelper.getFeatureBySlugFromDB("pay") == null) {
                            showPaymentErrorInReserveration(getString(R.string.reservation_no_payment_enabled_error))
                            btnBookNow.gone()
                        }
                    } else {
                        showPaymentErrorInReserveration(getString(R.string.common_ledger_not_associated_msg))
                        btnBookNow.gone()
                    }
                }
            } else {
                btnBookNow.visible()
            }
        }
    }

    open fun changeBackground(mainLayout: View) {
        if ("node" == "nema") {
            mainLayout.setBackgroundResource(R.color.black)
        }
    }

    /**
     * @param input name of the screen, shortened so that the whole name stays within 100 characters
     * @param prefix text put before the name
     * @param suffix text put after the name
     * @return name of screen for analytics
     */
    fun getTruncatedAnalyticsName(input: String?, prefix: String, suffix: String): String {
        // The 100-character cap reserves 5 characters plus the prefix and suffix. For example, a
        // 4-character prefix and 8-character suffix leave 83 characters, so a 120-character input
        // is cut to 83 and the result is 95 long. A null input yields prefix and suffix only.
        var name = input
        var permissibleVariableDataLength =
            100                                                             // len(100) - (len(prefix) + len(suffix) + 5)
        val fixedDataLength = 5 + suffix.length + prefix.length
        permissibleVariableDataLength = permissibleVariableDataLength - fixedDataLength
        if (input != null && input.length > permissibleVariableDataLength) {
            name = input.substring(0, permissibleVariableDataLength)
        }
        return "$prefix${name ?: ""}$suffix"
    }

    /**
     * Read from dataManager on each access, so it depends on the injected field.
     */
    val isResident: Boolean
        get() = dataManager.isResident

    /**
     * Runs the beacon service check on demand, without the resident test that onResume applies.
     */
    fun startBeaconService() {
        BeaconHelper.getInstance(applicationContext).checkBeaconService(dataManager)
    }

    /**
     * From Android Q on, either the fine or the background location grant is enough. Before Q,
     * only fine location is checked.
     */
    fun isForegroundLocationPermissionGranted(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            isPermissionGranted(locationPermission) || isPermissionGranted(backgroundPermission)
        } else {
            isPermissionGranted(locationPermission)
        }

    /**
     * True when location permission is missing or the GPS provider is off. A null LocationManager
     * counts as GPS enabled because null == false is false.
     */
    fun isLocationRequired(locationService: LocationManager?): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            (!isPermissionGranted(locationPermission) && !isPermissionGranted(backgroundPermission)) ||
                locationService?.isProviderEnabled(LocationManager.GPS_PROVIDER) == false
        } else {
            !isPermissionGranted(locationPermission) ||
                locationService?.isProviderEnabled(LocationManager.GPS_PROVIDER) == false
        }

    /**
     * True when the system would show a rationale for either location permission, meaning it has
     * been denied before but not permanently.
     */
    fun canAskLocationPermission(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ActivityCompat.shouldShowRequestPermissionRationale(this, locationPermission) ||
                ActivityCompat.shouldShowRequestPermissionRationale(this, backgroundPermission)
        } else {
            ActivityCompat.shouldShowRequestPermissionRationale(this, locationPermission)
        }

    /**
     * Replaces whatever is in R.id.frame_layout and adds the change to the back stack, so back
     * returns to the previous fragment.
     */
    open fun addFragment(fragment: Fragment, containerId: Int) {
        supportFragmentManager.beginTransaction().replace(R.id.frame_layout, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Asks only for fine location unless background location integration is enabled or this is a
     * beacon check. In those cases it asks for the Q-aware array of permissions still needed.
     */
    fun checkIntegrationLocationPermission(isBeaconPermissionCheck: Boolean = false, permissionCallBack: PermissionCallBack?) {
        val permissions = if (!dbHelper.isBgLocationIntegration && !isBeaconPermissionCheck) {
            arrayOf(locationPermission)
        } else {
            locationPermissionArray
        }
        checkLocationPermission(permissions, permissionCallBack)
    }

    /**
     * The array must hold at least one entry, since index 0 is always read. With two or more, both
     * of the first two must be granted; otherwise every listed permission is requested.
     */
    fun checkLocationPermission(permission: Array<String> = locationPermissionArray, permissionCallBack: PermissionCallBack?) {
        this.permissionCallBack = permissionCallBack
        if (permission.size > 1) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    permission[0]
                )
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
                    this, permission[1]
                )
                == PackageManager.PERMISSION_GRANTED
            ) {
                permissionCallBack?.onPermissionGranted()
            } else {
                ActivityCompat.requestPermissions(this, permission, PermissionRequest.LOCATION_PERMISSION_REQUEST)
            }
        } else {
            if (ContextCompat.checkSelfPermission(
                    this,
                    permission[0]
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(this, permission, PermissionRequest.LOCATION_PERMISSION_REQUEST)
            } else {
                permissionCallBack?.onPermissionGranted()
            }
        }
    }

    /**
     * Uses APP_PERMISSION_REQUEST, so its result goes through the non-location branch of
     * onRequestPermissionsResult.
     */
    fun checkPermission(permission: String, permissionCallBack: PermissionCallBack?) {
        this.permissionCallBack = permissionCallBack
        if (ContextCompat.checkSelfPermission(
                this,
                permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this, arrayOf(permission), PermissionRequest.APP_PERMISSION_REQUEST)
        } else {
            permissionCallBack?.onPermissionGranted()
        }
    }

    /**
     * For location requests, a granted first result counts as success even when background was
     * refused. On denial, the fine-location rationale decides whether the callback is told
     * denied-once (false) or never-ask-again (true).
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PermissionRequest.LOCATION_PERMISSION_REQUEST) {
            if (grantResults.size > 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                permissionCallBack?.onPermissionGranted()
            } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                permissionCallBack?.onPermissionGranted()
            } else {
                // Check if we can ask for permission again
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    // Users has denied from the dialog box
                    permissionCallBack?.onPermissionDenied(false)
                } else {
                    // Users has denied permission with "never ask again"
                    permissionCallBack?.onPermissionDenied(true)
                }
            }
        } else {
            // Other requests judge only the first permission. An empty permissions array is
            // reported as never-ask-again.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                permissionCallBack?.onPermissionGranted()
            } else {
                if (permissions.isNotEmpty() && ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        permissions[0]
                    )
                ) {
                    // Users has denied from the dialog box
                    permissionCallBack?.onPermissionDenied(false)
                } else {
                    // Users has denied permission with "never ask again"
                    permissionCallBack?.onPermissionDenied(true)
                }
            }
        }
    }

    /**
     * function to show alert dialog with dynamic title and message
     * @param dialogTitle title of dialog
     * @param message message that needs to be displayed in dialog
     */
    fun showAlertDialog(dialogTitle:String, message:String){
        // A plain informational dialog whose OK button only dismisses it.
        val alertDialog = MaterialAlertDialogBuilder(this)
        alertDialog.setTitle(dialogTitle)
        alertDialog.setMessage(message)
        alertDialog.setPositiveButton(
            resources.getString(R.string.common_ok)
        ) { dialog, _ ->
            dialog.dismiss()
        }
        alertDialog.show()
    }

    /**
     * function to show delete dialog.
     * this function shows dialog which call passed function when positive button clicked
     * @param dialogTitle dialog title
     * @param message  dialog message
     * @param onClick function to be called on positive clicked
     */
    fun showDeleteDialog(dialogTitle:String, message:String, onClick: () -> Unit){
        // The callback runs only on Yes, after the dialog has been dismissed. No just closes the
        // dialog.
        val alertDialog = MaterialAlertDialogBuilder(this)
        alertDialog.setTitle(dialogTitle)
        alertDialog.setMessage(message)
        alertDialog.setPositiveButton(
            resources.getString(R.string.common_yes)
        ) { dialog, _ ->
            dialog.dismiss()
            onClick()
        }
        alertDialog.setNegativeButton(
            resources.getString(R.string.common_no)
        ) { dialog, _ ->
            dialog.dismiss()
        }
        alertDialog.show()
    }

    /**
     * function to show an alert dialog with specified message and execute passed function on clicking positive button.
     * @param message which needs to be shown in dialog
     * @param onClick function that must be called when positive button clicked
     */
    fun showDialog(message:String, onClick: () -> Unit) {
        // Not cancelable, so the only way out is OK, which always runs onClick after dismissing.
        val alertDialog = MaterialAlertDialogBuilder(this)
        alertDialog.setCancelable(false)
        alertDialog.setMessage(message)
        alertDialog.setPositiveButton(
            resources.getString(R.string.common_ok)
        ) { dialog, _ ->
            dialog.dismiss()
            onClick()
        }
        alertDialog.show()
    }

    /**
     * Each call builds a new dialog with no title, a transparent background and no dismissal on
     * outside touch. A message, when given, goes into tvProgressMessage.
     */
    private fun createDialog(message: String? = null) {
        loadingProgressDialog = Dialog(this)
        loadingProgressDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        loadingProgressDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        loadingProgressDialog?.setCanceledOnTouchOutside(false)
        loadingProgressDialog?.setContentView(R.layout.custom_horizonal_progress_dialog)
        message?.let { name ->
            loadingProgressDialog?.findViewById<TextView>(R.id.tvProgressMessage)?.text = name
        }
    }

    /**
     * Requests through request code 1, with no callback stored here. askedAboutLocation is set
     * whenever a request is made, unless the caller opts out. When fine location is already
     * granted, nothing is requested.
     */
    fun checkLocationPermission(isSetAskedLocationStatus: Boolean = true) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !isPermissionGranted(locationPermission) && !isPermissionGranted(backgroundPermission)) {
            if (isSetAskedLocationStatus) {
                dataManager.askedAboutLocation = true
            }
            ActivityCompat.requestPermissions(
                this, arrayOf(locationPermission, backgroundPermission), 1
            )
        } else if (!isPermissionGranted(locationPermission)) {
            if (isSetAskedLocationStatus) {
                dataManager.askedAboutLocation = true
            }
            ActivityCompat.requestPermissions(
                this, arrayOf(locationPermission), 1
            )
        }
    }

    /**
     * Stricter than the "any" variant: from Android Q on, both fine and background location must
     * be granted.
     */
    fun isLocationPermissionGranted(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            isPermissionGranted(locationPermission) && isPermissionGranted(backgroundPermission)
        } else {
            isPermissionGranted(locationPermission)
        }

    /**
     * Returns true when at least one of fine or background location is granted, or, before Q, when
     * fine location is granted.
     */
    fun isAnyLocationPermissionGranted(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            isPermissionGranted(locationPermission) || isPermissionGranted(backgroundPermission)
        } else {
            isPermissionGranted(locationPermission)
        }

    /**
     * @return the location permissions that still need to be requested
     */
    val locationPermissionArray: Array<String>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Example on Q or later: with fine location granted the array is just background, so
            // checkLocationPermission then checks and requests that one permission.
            if (isPermissionGranted(locationPermission)) {
                arrayOf(backgroundPermission)
            } else {
                arrayOf(locationPermission, backgroundPermission)
            }
        } else {
            arrayOf(locationPermission)
        }

    /**
     * True only after an earlier denial that was not permanent, when the system advises showing a
     * rationale.
     */
    fun canAskPermission(permission: String): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(
            this, permission
        )

    /**
     * Asks the system each time; nothing is cached.
     */
    fun isPermissionGranted(permission: String): Boolean {
        val permissionCheck = ContextCompat.checkSelfPermission(this, permission)
        return permissionCheck == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Fine location serves as the foreground location permission throughout this class.
     */
    val locationPermission: String
        get() = Manifest.permission.ACCESS_FINE_LOCATION

    val backgroundPermission: String
        get() = Manifest.permission.ACCESS_BACKGROUND_LOCATION

    /**
     * Below Android Q the write permission is used; from Q on, the read permission.
     */
    val storagePermission: String
        get() = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }

    /**
     * @param isShowMessage if true then and only then message will be displayed but by default function will return boolean value
     */
    fun isServiceCategoryAccess(serviceSlug: String, isShowMessage: Boolean = true): Boolean {
        // Access depends only on whether a feature row with this slug exists in the local
        // database. A missing row shows a long error snackbar unless isShowMessage is false.
        val feature = dbHelper.getFeatureBySlugFromDB(serviceSlug)
        if (feature != null) {
            return true
        }
        if (isShowMessage) {
            displayErrorSnackBar(getString(R.string.common_no_service_access_permission))
        }
        return false
    }

    /**
     * Helper function to handled push notifications
     * */
    fun processPushNotifications(
        isDeleted: String?,
        chatId: String?,
        chatType: Int?
    ) {
        // Only the exact string "true" counts as a deletion; null or any other value sends both
        // the update and the refresh events for the chat.
        if (isDeleted == "true") {
            EventBus.passEvent(Event().deleteSingleChatEvent(chatId, 2))
        } else {
            EventBus.passEvent(Event().updateSingleChatEvent(chatId, chatType))
            EventBus.passEvent(Event().updateSingleChatRefreshEvent(chatId, chatType))
        }
    }

    /**
     * Called for both Staff and Resident
     */
    private fun cancelPushNotifications(screenName: String) {
        // The helper receives the current dbHelper before any clear call. The when takes the first
        // branch whose name equals screenName, so one screen clears at most one listed group.
        NotificationHelper.setDBHelper(dbHelper)
        when (screenName) {
            //Same cases are used for Staff and Resident module
            analyticsNames.residentNotification -> NotificationHelper.clearAllPushNotifications()
            analyticsNames.residentChatDetails,
            analyticsNames.staffChatDetails -> NotificationHelper.clearCategoryNotification(App.context, "Chat")
            analyticsNames.residentVisitorDetails,
            analyticsNames.staffVisitorDetails -> NotificationHelper.clearCategoryNotification(App.context, "Visitors")
            analyticsNames.residentPackageDetails,
            analyticsNames.staffPackageDetails -> NotificationHelper.clearCategoryNotification(App.context, "Packages")
            analyticsNames.residentValetDetails,
            analyticsNames.staffValetDetails -> NotificationHelper.clearCategoryNotification(App.context, "Valet")
            analyticsNames.staffReservationDetails -> NotificationHelper.clearCategoryNotification(App.context, "Reservations")
            analyticsNames.residentWorkOrderDetailsScreen,
            analyticsNames.staffWorkOrdersDetailsScreen -> {
                NotificationHelper.clearCategoryNotification(App.context, "Normal Work Order")
                NotificationHelper.clearCategoryNotification(App.context, "Emergency Work Order")
            }
            analyticsNames.residentTaskDetails,
            analyticsNames.staffTaskDetails -> NotificationHelper.clearCategoryNotification(App.context, "Tasks")
            analyticsNames.residentNewsDetails,
            analyticsNames.staffNewsDetails -> NotificationHelper.clearCategoryNotification(App.context, "News")
            analyticsNames.residentMarketplaceDetails,
            analyticsNames.staffMarketplaceDetails -> NotificationHelper.clearCategoryNotification(App.context, "Marketplace")
            analyticsNames.staffPollsDetails,
            analyticsNames.staffHomeActivity -> {
                NotificationHelper.clearCategoryNotification(App.context, "Polls")
            }
            analyticsNames.residentEventDetails,
            analyticsNames.staffEventDetails -> NotificationHelper.clearCategoryNotification(App.context, "Events")
            analyticsNames.residentAssignmentDetails,
            analyticsNames.staffAssignmentDetails -> NotificationHelper.clearCategoryNotification(App.context, "Assignments")
            analyticsNames.residentFormsDetails,
            analyticsNames.staffFormsDetails -> NotificationHelper.clearCategoryNotification(App.context, "Forms")

            // Cases only for Resident modules
            analyticsNames.residentOrderHistoryDetails,
            analyticsNames.residentVendorServiceDetails -> {
                NotificationHelper.clearCategoryNotification(App.context, "Concierge")
            }
            // Case only for staff modules
            analyticsNames.staffActivityDetails -> NotificationHelper.clearCategoryNotification(App.context, "Activity")
            else -> {
                // Screen names that contain, rather than equal, one of the concierge names, such
                // as names built with an added prefix or suffix, still clear the Concierge
                // category.
                if (screenName.contains(analyticsNames.residentOrderHistoryDetails) || screenName.contains(analyticsNames.residentVendorServiceDetails)) {
                    NotificationHelper.clearCategoryNotification(App.context, "Concierge")
                }
            }
        }
    }
}
