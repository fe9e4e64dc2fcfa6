/*
 * A base dialog fragment that Hilt injects with a DataManager and that builds, in onCreate, a
 * title-less alert dialog on a transparent window holding only a progress spinner tinted with the
 * blue theme color. Subclasses toggle that spinner with showDialog and hideDialog, which do
 * nothing if onCreate had no context. Helpers hide the soft keyboard and show snackbars through
 * SnackbarUtil, logging any exception instead of throwing it.
 */
package com.garlero.riseliving.ui.base

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.views.SnackbarUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
open class BaseTransparentDialogFragment : Hilt_BaseTransparentDialogFragment() {

    private var progAlertDialog: AlertDialog? = null

    @Inject
    lateinit var dataManager: DataManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here because the fragment's own dialog is built after onCreate, so the style is in
        // place by then.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)

        context?.let { ctx ->
            val builder = AlertDialog.Builder(ctx)

            val progressBar = ProgressBar(ctx)
            // BlendModeColorFilter exists only from API 29, so older devices use the PorterDuff
            // overload with the same color and mode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                progressBar.indeterminateDrawable?.colorFilter =
                    BlendModeColorFilter(ContextCompat.getColor(ctx, R.color.blueTheme), BlendMode.SRC_ATOP)
            } else {
                progressBar.indeterminateDrawable.setColorFilter(
                    ContextCompat.getColor(ctx, R.color.blueTheme),
                    PorterDuff.Mode.SRC_ATOP
                )
            }

            builder.setView(progressBar)
            progAlertDialog = builder.create()

            progAlertDialog?.run {
                // Requested before the dialog is first shown, since window features must be set
                // before its content is installed.
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    open fun showDialog() {
        progAlertDialog?.show()
    }

    open fun hideDialog() {
        progAlertDialog?.dismiss()
    }

    fun hideKeyboard(context: Context, view: View?) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        val token = view?.windowToken

        imm.hideSoftInputFromWindow(token, 0)
    }

    /**
     * Runs only while the fragment has a context; if it is detached, no snackbar appears and
     * nothing is logged.
     */
    open fun displaySnackBarAction(view: View, message: String) {
        try {
            context?.let { ctx ->
                SnackbarUtil.displaySnackbarActionInfinite(ctx, view, message)
            }
        } catch (e: Exception) {
            Timber.d("error show SnackBar ${e.message}")
        }

    }


    open fun displaySnackBar(view: View, message: String) {
        try {
            SnackbarUtil.displaySnackbarLongTime(view, message)
        } catch (e: Exception) {
            Timber.d("error show SnackBar ${e.message}")
        }
    }
}
