/*
 * Keeps the attached view; its private setter lets only attachView and detachView change it.
 */
package com.garlero.riseliving.ui.base.mvp

abstract class PresenterBase<T : MvpView> : MvpPresenter<T> {

    var view: T? = null
        private set

    override fun detachView() {
        view = null
    }

    override fun attachView(mvpView: T) {
        view = mvpView
    }

    override fun destroy() {

    }

    protected val isViewAttached: Boolean get() = view != null

}
