/*
 * Groups the presenter and view contracts used with PresenterBaseNew. A presenter is bound to one
 * view type. Views expose Android context plus either activity-level or fragment-level navigation
 * and feedback calls.
 */
package com.garlero.riseliving.ui.base.mvp

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

interface BaseContract {

    /**
     * The in variance lets a presenter written for a general view type be used where a presenter
     * for a more specific view is expected.
     */
    interface MvpPresenter<in V : MvpView> {
        fun attachView(mvpView: V)
        fun detachView()
        fun viewIsReady()
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    }

    interface MvpView {
        fun getApplicationContext(): Context
        val context: Context
    }

    interface ActivityView : MvpView {
        fun getActivity(): Activity
        fun replaceFragment(f: Fragment)
        fun addFragment(f: Fragment)
        fun showProgress()
        fun hideProgress()
        fun replaceFragment(f: Fragment, tag: String)
        fun getIntent(): Intent
    }

    interface FragmentView : MvpView {
        val activity: Activity?
        val application: Application
        val arguments: Bundle?
        fun addFragment(f: Fragment)
        fun handleError()
        fun hideKeyboard()
        fun hideSnack()
        val isViewAttached: Boolean
        fun onContentLoadEnd()
        fun onContentLoadStart()
        fun replaceFragment(f: Fragment)
        fun replaceFragment(f: Fragment, tag: String)
        /**
         * The click handler defaults to null, so callers may show the snackbar without passing an
         * action.
         */
        fun showConnectionErrorSnackbar(onClickSnack: (() -> Unit)? = null)
        fun showDialogAlert(alertText: String, title: String)
        fun startActivity(intent: Intent)
        fun startActivityForResult(intent: Intent, requestCode: Int)
    }

}
