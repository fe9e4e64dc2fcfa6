/*
 * Declares the MVP contract for the staff package list, where the view shows progress, removes
 * items and reports errors or messages, and the presenter's one action marks packages as picked
 * up.
 */
package com.garlero.riseliving.ui.staff.packagesList

import com.garlero.riseliving.ui.base.baseLists.staff.BaseStaffListContract
import com.garlero.riseliving.ui.base.mvp.MvpModel
import com.garlero.riseliving.ui.base.mvp.MvpPresenter
import com.garlero.riseliving.ui.base.mvp.MvpView

import io.reactivex.disposables.CompositeDisposable

interface PackageContract : BaseStaffListContract {
    interface Model : MvpModel
    interface View : MvpView {
        fun showProgress()
        fun hideProgress()
        fun removeItem(pickedItem: String)
        fun handleError()
        fun showMessage(msg: String)
    }

    interface Presenter : MvpPresenter<View> {
        /**
         * The selected ids arrive as a single String, and the caller supplies the
         * CompositeDisposable that holds the subscriptions this call creates.
         */
        fun markPickUpPackage(selectedPackagesIdList: String, mCompositeDisposable: CompositeDisposable)
    }
}
