/*
 * Base for full-screen dialog fragments, with a Hilt-injected DBHelper, DataManager and Realm, a
 * loading dialog, snackbar messages and Firebase screen tracking. onCreateDialog removes the
 * title, onViewCreated colours the status bar and builds the loading dialog, and onStart stretches
 * the window to match its parent with the theme background. Progress calls made before
 * onViewCreated do nothing because the loading dialog is still null. showProgress and showDialog
 * do the same thing, as do hideProgress and hideDialog.
 */
package com.garlero.riseliving.ui.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.garlero.riseliving.AnalyticsApplication
import com.garlero.riseliving.R
import com.garlero.riseliving.network.constants.AnalyticsNames
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.views.SnackbarUtil
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
open class BaseDialogFragment : Hilt_BaseDialogFragment() {
    // property / accessor forms the callers use
    @JvmName("getDataManager_k") fun getDataManager() = dataManager
    @JvmName("getDbHelper_k") fun getDbHelper() = dbHelper
    /**
     * Built in onViewCreated from custom_horizonal_progress_dialog; transparent, with no title,
     * and not closed by touches outside it.
     */
    private var loadingProgressDialog: Dialog? = null

    @Inject
    lateinit var dbHelper: DBHelper

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var mRealm: Realm

    var fbAnalyticsName = AnalyticsNames()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        context?.let {
            dialog?.window?.statusBarColor = ContextCompat.getColor(it, R.color.themeBackgroundColor)
        }
        // Any exception while building or dismissing is caught, so view creation goes on; later
        // progress calls use whatever dialog exists.
        try {
            context?.let { createDialog(it) }
            hideProgress()
        } catch (e: Exception) {
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Android requires window features to be requested before content is set, so this runs at
        // dialog creation.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the full-screen size and background are applied again after each
        // restart.
        if (dialog != null) {
            dialog?.window?.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
            )
            context?.let {
                dialog?.window?.setBackgroundDrawable(
                        ColorDrawable(
                                ContextCompat.getColor(it, R.color.themeBackgroundColor)
                        )
                )
            }
        }
    }

    open fun showProgress() {
        loadingProgressDialog?.show()
    }

    open fun hideProgress() {
        loadingProgressDialog?.dismiss()
    }

    open fun showDialog() {
        loadingProgressDialog?.show()
    }

    open fun hideDialog() {
        loadingProgressDialog?.dismiss()
    }

    fun hideKeyboard(context: Context, view: View) {
        // Uses flags 0, which hides the keyboard unconditionally for the window that holds the
        // given view.
        val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun createDialog(context: Context) {
        loadingProgressDialog = Dialog(context)
        loadingProgressDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        loadingProgressDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        loadingProgressDialog?.setCanceledOnTouchOutside(false)
        loadingProgressDialog?.setContentView(R.layout.custom_horizonal_progress_dialog)
    }

    open fun showDialogAlert(alertText: String?) {
        // Shows nothing when the fragment is detached or the text is null, and snackbar errors are
        // ignored.
        if (isAdded) {
            if (alertText != null) {
                try {
                    SnackbarUtil.displaySnackbar(view, alertText)
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Unlike showDialogAlert, there is no isAdded check; snackbar errors are printed instead.
     */
    fun displayError(msg: String?) {
        if (msg != null) {
            try {
                SnackbarUtil.displaySnackbar(view, msg)
            } catch (ise: IllegalStateException) {
                ise.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun sendFirebaseAnalyticsScreenNameView(screenName: String) {

        // On every call, sets the property name and user ID on the analytics instance before
        // setting the screen.
        val propertyName = dataManager.propertyName
        val userId = dataManager.userId
        val firebaseAnalytics = AnalyticsApplication.Companion.firebaseAnalytics
        firebaseAnalytics.setUserProperty("property_name", propertyName)
        firebaseAnalytics.setUserId(userId)
        Timber.d("BaseDialogFragment: sendFirebaseAnalyticsScreenView:: $propertyName -- $screenName")
        // The screen is logged under this class's simple name, and only while an activity is
        // attached.
        activity?.let {
            firebaseAnalytics.setCurrentScreen(it, screenName, this.javaClass.simpleName)
        }
    }
}
