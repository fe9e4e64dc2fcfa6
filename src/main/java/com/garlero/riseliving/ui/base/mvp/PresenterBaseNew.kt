/*
 * Stores the attached BaseContract view, which detachView clears. Unlike in PresenterBase, the
 * view setter is public, and onActivityResult ignores results unless overridden.
 */
package com.garlero.riseliving.ui.base.mvp

import android.content.Intent

abstract class PresenterBaseNew<T : BaseContract.MvpView> : BaseContract.MvpPresenter<T> {

    var view: T? = null

    override fun detachView() {
        view = null
    }

    override fun attachView(mvpView: T) {
        view = mvpView
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

}
