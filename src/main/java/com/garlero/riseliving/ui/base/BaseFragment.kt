/*
 * Common base that every screen fragment extends. It gives subclasses injected storage, the server
 * API and a database helper, plus a lazily built loading dialog, snackbar errors and keyboard
 * control. When the host is a BaseActivity, alerts, errors and analytics go to that host so one
 * set of rules applies; otherwise the fragment shows its own snackbar. Loading follows a start/end
 * pair: onContentLoadStart dismisses a retry snackbar, and the retry actions call it again.
 * Lifecycle ties this together: the download view model is made in onCreate, the dialog in
 * onViewCreated and dismissed in onDestroyView, and Rx subscriptions and the download receiver are
 * released in onDestroy.
 */
package com.garlero.riseliving.ui.base

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.garlero.riseliving.AnalyticsApplication
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.constants.AnalyticsNames
import com.garlero.riseliving.ui.common.beacon.BeaconHelper
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.downloadManager.DownloadBroadCastReceiver
import com.garlero.riseliving.utils.downloadManager.viewmodel.DownloadCompleteViewModel
import com.garlero.riseliving.utils.views.SnackbarUtil
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.realm.Realm
import javax.inject.Inject
import timber.log.Timber

/**
 * Base of the app's fragments: injected data access, a loading dialog, snackbar messages,
 * keyboard helpers, analytics screen views, Rx subscription cleanup and the hooks the host
 * activities call (tab switch / reselect, back press, toolbar icons).
 */
@AndroidEntryPoint
open class BaseFragment : Hilt_BaseFragment() {
    // property / accessor forms the callers use
    @get:JvmName("isFragmentInitialized_k") val isFragmentInitialized get() = isFragmentInitialized()

    /**
     * The properties' own getters carry other JVM names (the "Value" and "_k" forms), so the
     * explicit get…/is… functions below can keep the plain Java names without a signature clash.
     */
    @get:JvmName("dataManagerValue")
    @Inject
    lateinit var dataManager: DataManager

    /**
     * Injected like the others, so reading it before onAttach throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mRealm: Realm

    @get:JvmName("dbHelperValue")
    @Inject
    lateinit var dbHelper: DBHelper

    @Inject
    lateinit var serverAPI: ServerAPI

    /**
     * Holds only the latest retry snackbar, which onContentLoadStart dismisses.
     */
    var snackbar: Snackbar? = null
        @JvmName("snackbarValue") get

    var loadingProgressDialog: Dialog? = null
        @JvmName("loadingProgressDialogValue") get

    val analyticsNames = AnalyticsNames()
        @JvmName("analyticsNamesValue") get

    /**
     * Always null, since it is a val that nothing assigns.
     */
    protected val nullParent: ViewGroup? = null
        @JvmName("nullParentValue") get

    /**
     * One container per fragment instance; subscriptions added through rxAddSubscription are
     * released in onDestroy.
     */
    val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /** Set up for every fragment so a subclass can observe download completions before registering. */
    var downloadCompleteViewModel: DownloadCompleteViewModel? = null
    /**
     * Non-null only while registered; the register and unregister methods use it to prevent double
     * registration.
     */
    private var downloadBroadCastReceiver: DownloadBroadCastReceiver? = null

    val baseUrl: String
        /**
         * Gives an empty string when the fragment has no context, for example when it is not
         * attached.
         */
        @JvmName("baseUrlValue") get() = context?.let { BaseUtil.getBaseUrl(it) } ?: ""

    /** Below Q the write permission is used; from Q on, the read permission is used. */
    val storagePermission: String
        @JvmName("storagePermissionValue") get() = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }

    /**
     * Java-style accessors for the properties above; they return the same objects.
     */
    fun getDataManager(): DataManager = dataManager

    fun getDbHelper(): DBHelper = dbHelper

    fun getSnackbar(): Snackbar? = snackbar

    fun getLoadingProgressDialog(): Dialog? = loadingProgressDialog

    fun getAnalyticsNames(): AnalyticsNames = analyticsNames

    fun getNullParent(): ViewGroup? = nullParent

    fun getBaseUrl(): String = baseUrl

    fun getStoragePermission(): String = storagePermission

    /** True once Hilt has injected the fields (after onAttach). */
    fun isFragmentInitialized(): Boolean = this::dbHelper.isInitialized && this::dataManager.isInitialized

    /**
     * Lets callers check before touching dataManager, because reading an unset lateinit throws.
     */
    fun isDataManagerInitialized(): Boolean = this::dataManager.isInitialized

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made here, before any view exists, so a subclass can observe download completions. Being
        // scoped to this fragment, it survives configuration changes.
        downloadCompleteViewModel = ViewModelProvider(this)[DownloadCompleteViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog needs a context, so it is built once the view exists; until then the progress
        // calls do nothing.
        context?.let { createDialog(it) }
    }

    override fun onDestroyView() {
        // The dialog is dismissed before the view goes, so it does not stay on screen after its
        // fragment's view is gone.
        hideProgress()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // clear() disposes all subscriptions but keeps the container usable; dispose() would make
        // later adds be disposed at once.
        compositeDisposable.clear()
        // The receiver is released with the fragment itself, not with its view, matching the scope
        // of the view model it forwards to.
        unRegisterDownloadBraodcastReceiver()
        super.onDestroy()
    }

    private fun createDialog(context: Context) {
        // Built at most once per fragment instance; later calls keep the first dialog and the
        // context it was built with.
        if (loadingProgressDialog != null) return
        loadingProgressDialog = Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Touches outside do not cancel it; only the back key can, and only when showProgress
            // allowed it.
            setCanceledOnTouchOutside(false)
            setContentView(R.layout.custom_horizonal_progress_dialog)
        }
    }

    open fun showProgress(isCancelable: Boolean = true) {
        try {
            // Covers a call made before onViewCreated: the dialog is built now if a context
            // exists, and without one nothing is shown.
            if (loadingProgressDialog == null) context?.let { createDialog(it) }
            loadingProgressDialog?.setCancelable(isCancelable)
            // isFinishing == false is also false when the activity is null, so a detached fragment
            // or a finishing activity never shows the dialog.
            if (activity?.isFinishing == false) loadingProgressDialog?.show()
        } catch (e: Exception) {
            Timber.d("You cant use progress dialog : ${e.message}")
        }
    }

    /** Shows the loading dialog with [message] as its text (when the dialog layout has a text view). */
    fun showProgress(message: String?) {
        // The message variant is always non-cancelable.
        showProgress(false)
        // If the layout has no tvProgressMessage, findViewById gives null and the text is skipped;
        // a null message becomes empty text.
        loadingProgressDialog?.findViewById<TextView>(R.id.tvProgressMessage)?.text = message ?: ""
    }

    open fun hideProgress() {
        try {
            loadingProgressDialog?.dismiss()
        } catch (e: Exception) {
            Timber.d("You cant use progress dialog : ${e.message}")
        }
    }

    open fun displayError(msg: String?) {
        // A null message or a detached fragment shows nothing.
        if (msg != null && isAdded) {
            try {
                // Falls back to the activity's content view when the fragment has no view yet.
                SnackbarUtil.displaySnackbar(view ?: activity?.findViewById(android.R.id.content), msg)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Same behaviour as BaseActivity.showDialogAlert: the text is shown as a snackbar (the title is
     * not shown); a hosting BaseActivity handles it so its error rules apply.
     */
    open fun showDialogAlert(alertText: String?, title: String?) {
        if (alertText == null || !isAdded) return
        val host = activity
        // A null title is passed on as an empty string.
        if (host is BaseActivity) {
            host.showDialogAlert(alertText, title ?: "")
        } else {
            activity?.let { hideKeyboard(it) }
            displayError(alertText)
        }
    }

    /** Titled alert with one OK button; onClick runs after the dialog is dismissed. */
    fun showDialog(title: String, message: String, onClick: () -> Unit) {
        val ctx = context ?: return
        // The dialog cannot be cancelled, so it closes only through OK, and onClick runs every
        // time it closes.
        com.google.android.material.dialog.MaterialAlertDialogBuilder(ctx)
            .setCancelable(false)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(ctx.resources.getString(R.string.common_ok)) { dialog, _ ->
                dialog.dismiss()
                // Runs after dismiss(), so onClick may safely open another dialog.
                onClick()
            }
            .show()
    }

    fun displayMessage(message: String?) {
        displayError(message)
    }

    fun displayErrorFromErrorModel(errorModel: ErrorModel?) {
        // Nothing is shown for a null model or a null msg.
        errorModel?.msg?.let { displayError(it) }
    }

    /** Shows [message] with a retry action that runs [retryAction]. */
    fun displayErrorWithActionListener(message: String?, retryAction: () -> Unit) {
        val act = activity ?: return
        message?.let {
            // The snackbar is kept so onContentLoadStart can dismiss it when loading restarts.
            snackbar = SnackbarUtil.displaySnackbarWithAction(
                act, act.findViewById(android.R.id.content), it,
                BaseFragmentDisplayErrorWithActionListenerClosure1x1x1x1(retryAction)
            )
        }
    }

    /** Shows [message] with a retry action that restarts loading (onContentLoadStart). */
    fun showErrorSnackBarWithAction(message: String?) {
        // Needs the activity for its content view; a detached fragment shows nothing.
        val act = activity ?: return
        message?.let {
            snackbar = SnackbarUtil.displaySnackbarWithAction(
                act, act.findViewById(android.R.id.content), it,
                object : SnackbarUtil.OnSnackbarActionClickListener {
                    override fun onSnackbarActionClick() {
                        // Retry calls onContentLoadStart, which first dismisses this same snackbar
                        // and then runs the subclass's loading.
                        onContentLoadStart()
                    }
                })
        }
    }

    /** Generic server error message, handled like the host activity does (first / repeated). */
    fun handleError() {
        // A BaseActivity host applies its own first/repeated error handling; any other host gets
        // the generic message as a snackbar.
        val host = activity as? BaseActivity
        if (host != null) {
            host.handleError()
        } else {
            displayError(getString(R.string.common_error_message))
        }
    }

    /**
     * Offline shows a retry snackbar (retry = onContentLoadStart) and ends the loading state.
     */
    fun checkConnection(context: Context?): Boolean {
        // When offline, this shows a snackbar whose retry action calls onContentLoadStart.
        val connected = BaseUtil.checkConnection(context)
        if (!connected) {
            showErrorSnackBarWithAction(context?.getString(R.string.common_enable_internet))
            // Ends the loading state so a subclass can hide its spinners; the base
            // onContentLoadEnd does nothing.
            onContentLoadEnd()
        }
        return connected
    }

    /** Connectivity check that only tells the user when offline. */
    fun checkInternetConnection(): Boolean {
        val connected = BaseUtil.checkConnection(context)
        if (!connected) {
            displayError(context?.getString(R.string.common_enable_internet))
        }
        return connected
    }

    /**
     * @param isShowMessage when true, a missing feature is reported to the user.
     * @return whether the user's property has the feature [serviceSlug].
     */
    fun isServiceCategoryAccess(serviceSlug: String, isShowMessage: Boolean = true): Boolean {
        // The feature is present when the local database returns a record for the slug. dbHelper
        // must already be injected, or this throws.
        if (dbHelper.getFeatureBySlugFromDB(serviceSlug) != null) {
            return true
        }
        if (isShowMessage) {
            displayError(getString(R.string.common_no_service_access_permission))
        }
        return false
    }

    fun sendFirebaseAnalyticsScreenView(screenName: String?) {
        // A null screen name or a detached fragment sends nothing.
        if (screenName == null) return
        val act = activity ?: return
        // A BaseActivity host sends the event itself, so the user properties are set in one place.
        val host = act as? BaseActivity
        if (host != null) {
            host.sendFirebaseAnalyticsScreenView(screenName)
            return
        }
        try {
            val firebaseAnalytics = AnalyticsApplication.firebaseAnalytics
            // The property name and user id are set before the screen view, so the event carries
            // them. Any failure is logged and ignored.
            firebaseAnalytics.setUserProperty("property_name", dataManager.propertyName)
            firebaseAnalytics.setUserId(dataManager.userId)
            firebaseAnalytics.setCurrentScreen(act, screenName, this::class.java.simpleName)
        } catch (e: Exception) {
            Timber.d("sendFirebaseAnalyticsScreenView: ${e.message}")
        }
    }

    /**
     * Subscriptions added here live until onDestroy, not onDestroyView, so they can outlast the
     * fragment's view.
     */
    fun rxAddSubscription(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /** A short toast, as the screens show plain messages. */
    fun toast(message: CharSequence) = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()

    fun hideKeyboard(view: View?) {
        val ctx = context ?: return
        val imm = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // A null argument falls back to the fragment's view; if both are null there is no window
        // token and nothing is hidden.
        imm?.hideSoftInputFromWindow((view ?: this.view)?.windowToken, 0)
    }

    fun hideKeyboard(activity: Activity) {
        try {
            val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
            // Prefers the window of the activity's focused view, then the fragment's own view.
            val token = activity.currentFocus?.windowToken ?: view?.windowToken
            imm?.hideSoftInputFromWindow(token, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showKeyboard() {
        try {
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            // toggleSoftInput toggles, so if the keyboard is already showing this hides it. Any
            // failure is ignored.
            imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        } catch (ignore: Exception) {
        }
    }

    fun onBackPressed() {
        // Routes through the activity, so the activity's own back handling runs; a detached
        // fragment does nothing.
        activity?.onBackPressed()
    }

    /**
     * Only a BaseActivity host changes the background; with any other host nothing happens.
     */
    open fun changeBackground(mainLayout: View) {
        (activity as? BaseActivity)?.changeBackground(mainLayout)
    }

    fun setBackgroundMainLayout(view: View, backgroundRes: Int) {
        view.setBackgroundResource(backgroundRes)
    }

    fun startBeaconService() {
        // The helper gets the application context, so it keeps no reference to this fragment's
        // activity.
        context?.let { BeaconHelper.getInstance(it.applicationContext).checkBeaconService(dataManager) }
    }

    /** Updates the notification badge of the resident host. */
    fun updatedNotificationBellCount(countNotification: Int) {
        (activity as? ResidentHostActivity)?.updatedNotificationBellCount(countNotification)
    }

    /** Listens for DownloadManager completions and forwards them to [downloadCompleteViewModel]. */
    fun registerDownloadBraodcastReceiver() {
        val ctx = context ?: return
        // If a receiver is already registered, a second call does nothing, so completions are
        // never delivered twice.
        if (downloadBroadCastReceiver != null) return
        // The view model is normally set in onCreate; this line covers a call made before that.
        val viewModel = downloadCompleteViewModel
            ?: ViewModelProvider(this)[DownloadCompleteViewModel::class.java].also { downloadCompleteViewModel = it }
        val receiver = DownloadBroadCastReceiver(viewModel)
        // Registered on the application context, so it must be unregistered there too, which is
        // what unRegisterDownloadBraodcastReceiver does.
        ContextCompat.registerReceiver(
            ctx.applicationContext, receiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), ContextCompat.RECEIVER_EXPORTED
        )
        downloadBroadCastReceiver = receiver
    }

    fun unRegisterDownloadBraodcastReceiver() {
        val receiver = downloadBroadCastReceiver ?: return
        // The field is cleared before unregistering, so a failed unregister is not attempted
        // again.
        downloadBroadCastReceiver = null
        // Falls back to App.context when the fragment is detached. Unregistering a receiver that
        // is not registered throws IllegalArgumentException, which is only logged.
        try {
            (context?.applicationContext ?: com.garlero.riseliving.App.context)?.unregisterReceiver(receiver)
        } catch (e: IllegalArgumentException) {
            Timber.d("download receiver was not registered")
        }
    }

    /* ---------- hooks called by the hosts and the list base classes ---------- */

    /** Loading started: a previous retry snackbar is dismissed. */
    open fun onContentLoadStart() {
        // Dismisses the retry snackbar left by checkConnection or showErrorSnackBarWithAction; an
        // override must call super to keep this.
        snackbar?.dismiss()
    }

    open fun onContentLoadEnd() {
    }

    /** The tab of this fragment was selected again while showing it. */
    open fun onTabReselected() {
    }

    /** The host switched to the bottom tab whose root is this fragment. */
    open fun onBottomNavigationTabSwitch() {
    }

    /** The app came back to the foreground with this fragment on screen. */
    open fun onForegroundReappear() {
    }

    /**
     * Back was pressed while this fragment is on top of its tab.
     * @return true when the fragment handled it (the host then does not pop).
     */
    open fun onBackPressedAction(fragment: Fragment, activeMenuId: Int): Boolean {
        // By default this closes the keyboard and returns false, so the host pops as usual.
        hideKeyboard(view)
        return false
    }

    open fun toolbarActionButtonClickEvent() {
    }

    open fun toolbarSendIconClickEvent() {
    }

    open fun toolbarAttachmentIconClickEvent() {
    }
}
