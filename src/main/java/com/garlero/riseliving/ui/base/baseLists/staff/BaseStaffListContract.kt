/*
 * Presenter and Model take the same list-request parameters, and the Model reports results through
 * BaseStaffListModel.OnLoadListListener rather than a return value. The View receives lists,
 * progress, errors and messages, and can remove one item by id. Each request uses a
 * CompositeDisposable supplied by the caller, so the caller decides when subscriptions end.
 */
package com.garlero.riseliving.ui.base.baseLists.staff

import com.garlero.riseliving.ui.base.mvp.MvpModel
import com.garlero.riseliving.ui.base.mvp.MvpPresenter
import com.garlero.riseliving.ui.base.mvp.MvpView
import io.reactivex.disposables.CompositeDisposable

interface BaseStaffListContract {

    interface Presenter : MvpPresenter<View> {
        fun getList(
            isRequestWithSearch: Boolean,
            serviceCategoryId: String,
            numberOfPages: Int,
            searchData: SearchData,
            compositeDisposable: CompositeDisposable
        )

        fun markPickUpPackage(id: String, isSigned: Boolean, compositeDisposable: CompositeDisposable)
    }

    interface Model: MvpModel {
        fun getList(
            isRequestWithSearch: Boolean,
            serviceCategoryId: String,
            numberOfPages: Int,
            searchData: SearchData,
            compositeDisposable: CompositeDisposable,
            listener: BaseStaffListModel.OnLoadListListener
        )
    }

    interface View: MvpView {
        fun showList(list: List<Any>, count: Int?)
        /**
         * Callers that leave out the flag get a progress indicator that can be cancelled.
         */
        fun showProgress(isCancelable: Boolean = true)
        fun hideProgress()
        fun handleError()
        fun showMessage(message: String)
        fun removeItem(id: String)
    }
}
