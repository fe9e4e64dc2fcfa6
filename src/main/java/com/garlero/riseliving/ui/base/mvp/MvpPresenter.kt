/*
 * Presenter lifecycle contract for MvpView types, implemented by PresenterBase.
 */
package com.garlero.riseliving.ui.base.mvp

interface MvpPresenter<in V : MvpView> {
    fun attachView(mvpView: V)
    fun detachView()
    fun viewIsReady()
    fun destroy()
}
