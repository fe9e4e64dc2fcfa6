/*
 * Groups the MVP contracts for the two pager tabs: a history view and presenter, and a guest-list
 * view and presenter. Each view extends BaseContract.FragmentView and each presenter is typed to
 * its view through BaseContract.MvpPresenter, so a presenter drives its list, shimmer, no-results
 * and refresh states by calling the view's methods.
 */
package com.garlero.riseliving.ui.resident.visitors.visitorsPager

import com.garlero.riseliving.models.common.NotificationsResidentItem
import com.garlero.riseliving.models.resident.visitors.Guest
import com.garlero.riseliving.ui.base.mvp.BaseContract

interface VisitorsPagerContract {

    interface HistoryView : BaseContract.FragmentView {
        fun initAdapter(items : List<NotificationsResidentItem>)
        fun updateAdapter()
        fun clearPage()
        fun getAdapterItemsSize():Int
        fun showShimmer()
        fun hideShimmer()
        fun showNoResults()
        fun hideNoResults()
        fun setRefreshLayout(isRefreshing : Boolean)
    }

    interface HistoryPresenter: BaseContract.MvpPresenter<HistoryView> {
        fun onVisitorClick(adapterPosition: Int)
        /**
         * onLoadMore takes the page number to fetch, while onRefresh takes none.
         */
        fun onLoadMore(page: Int)
        fun onRefresh()
    }

    interface GuestListView: BaseContract.FragmentView {
        fun initAdapter(items: List<Guest>)
        fun refreshAdapter()
        fun updateInsertedItemInPosition(pos: Int)
        fun setRefreshLayout(isRefreshing : Boolean)
        fun getAdapterItemsSize():Int
        /**
         * Lets the presenter have the view request permissions under its own code; the answer
         * returns through the presenter's onRequestPermissionsResult.
         */
        fun requestPermission(permissions: Array<out String>, code : Int)
        fun setReachableText(text: String)
        fun showList()
        fun hideList()
        fun showNoResults()
        fun hideNoResults()
        fun showReachableText()
        fun hideReachableText()
        fun showShimmer()
        fun hideShimmer()
    }

    interface GuestListPresenter: BaseContract.MvpPresenter<GuestListView> {
        fun onGuestClick(adapterPosition: Int)
        fun onListScroll(visibleItemCount: Int, totalItemCount: Int, pastVisiblesItems: Int)
        fun onRequestPermissionsResult(requestCode : Int,permissions: Array<out String>,grantResults:IntArray)
        fun onClickPhone(phoneNumber: String)
        fun onClickAddGuest()
        fun onResumeView()
        fun onRefresh()
        /**
         * first defaults to true, so a caller passing only the value gets the first-search form.
         */
        fun onSearch(value: String, first: Boolean =true)
    }

}
