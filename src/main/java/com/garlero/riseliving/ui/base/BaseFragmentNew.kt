/*
 * Lighter base for presenter-driven fragments: a presenter calls these methods on its view to swap
 * fragments, show errors and manage the keyboard. Fragment swaps target the host's container and
 * are added to the back stack. Error and offline messages appear as snackbars, and the offline one
 * is kept so the next load start dismisses it.
 */
package com.garlero.riseliving.ui.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.views.SnackbarUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Base of the MVP fragments (views of BaseContract.FragmentView): what a presenter asks of its
 * view — contexts, fragment transactions in the host's content frame, error / connection
 * snackbars and keyboard handling.
 */
@AndroidEntryPoint
open class BaseFragmentNew : Hilt_BaseFragmentNew() {

    @Inject
    lateinit var dbHelper: DBHelper

    @Inject
    lateinit var dataManager: DataManager

    private var snackbar: Snackbar? = null

    /**
     * requireContext and requireActivity throw when the fragment is detached, so a presenter
     * should check isViewAttached first.
     */
    val applicationContext: Context
        get() = requireContext().applicationContext

    val application: Application
        get() = requireActivity().application

    /** Lets a presenter check the view is still alive before calling into it. */
    val isViewAttached: Boolean
        get() = isAdded && view != null

    private fun containerId(): Int {
        val host = activity
        // A BaseActivityNew host supplies its own container id; any other host is expected to have
        // R.id.contentFrame, or the transaction throws when it runs.
        return if (host is BaseActivityNew) host.getContainerId() else R.id.contentFrame
    }

    open fun addFragment(f: Fragment) {
        // Uses the parent fragment manager, so the new fragment becomes a sibling of this one.
        // commit() runs later and throws if the state has already been saved.
        parentFragmentManager.beginTransaction().add(containerId(), f).addToBackStack(null).commit()
    }

    open fun replaceFragment(f: Fragment) {
        parentFragmentManager.beginTransaction().replace(containerId(), f).addToBackStack(null).commit()
    }

    open fun replaceFragment(f: Fragment, tag: String) {
        // The tag names both the fragment and its back-stack entry, so popping back to that tag
        // returns to it.
        parentFragmentManager.beginTransaction().replace(containerId(), f, tag).addToBackStack(tag).commit()
    }

    open fun handleError() {
        val host = activity
        // A BaseActivity host handles the error with its own rules; otherwise the generic message
        // appears on this fragment's view.
        if (host is BaseActivity) {
            host.handleError()
        } else {
            SnackbarUtil.displaySnackbar(view, getString(R.string.common_error_message))
        }
    }

    open fun hideKeyboard() {
        val host: Activity = activity ?: return
        val imm = host.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // Uses the window of the focused view first, otherwise this fragment's view.
        imm?.hideSoftInputFromWindow((host.currentFocus ?: view)?.windowToken, 0)
    }

    open fun hideSnack() {
        snackbar?.dismiss()
        // Set to null so that calling hideSnack again, or onContentLoadStart after a dismissal,
        // does nothing.
        snackbar = null
    }

    open fun onContentLoadStart() {
        hideSnack()
    }

    open fun onContentLoadEnd() {
    }

    /** Offline message with an optional retry action; null means no retry callback. */
    open fun showConnectionErrorSnackbar(onClickSnack: (() -> Unit)? = null) {
        val host = activity ?: return
        // Stored so that hideSnack, and therefore onContentLoadStart, can dismiss it; a null
        // callback goes to the closure unchanged.
        snackbar = SnackbarUtil.displaySnackbarWithAction(
            host, host.findViewById(android.R.id.content), getString(R.string.common_enable_internet),
            BaseFragmentNewShowConnectionErrorSnackbarClosure1x1x1(onClickSnack)
        )
    }

    /** The title is not shown; the text appears as a snackbar. */
    open fun showDialogAlert(alertText: String, title: String) {
        hideKeyboard()
        // Falls back to the activity's content view when this fragment has no view.
        SnackbarUtil.displaySnackbar(view ?: activity?.findViewById(android.R.id.content), alertText)
    }
}
