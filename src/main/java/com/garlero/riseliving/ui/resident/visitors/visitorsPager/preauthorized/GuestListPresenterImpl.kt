/*
 * Holds the guest list state (the collected guests, the next page, the loading and more-pages
 * flags and the current search) and drives the view through GuestListView. Every load goes through
 * loadPage, which stamps it with requestSequence, so only the latest reply changes the list.
 * onRefresh resets paging and starts page 0, while onListScroll appends pages. Phone taps go
 * through the CALL_PHONE permission, and pendingPhoneNumber keeps the number until the result
 * arrives.
 */
package com.garlero.riseliving.ui.resident.visitors.visitorsPager.preauthorized

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.content.ContextCompat
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.common.NotificationsRequest
import com.garlero.riseliving.models.resident.common.VisitorsListResponse
import com.garlero.riseliving.models.resident.visitors.Guest
import com.garlero.riseliving.models.resident.visitors.VisitorsListForPropertyRequest
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.mvp.PresenterBaseNew
import com.garlero.riseliving.ui.resident.visitors.visitorsPager.VisitorsOwner
import com.garlero.riseliving.ui.resident.visitors.visitorsPager.VisitorsPagerContract
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import retrofit2.Call
import javax.inject.Inject

/**
 * Preauthorized guests of the signed-in resident (VisitorsListForProperty, paged, searchable by
 * name). The list object handed to the view in [viewIsReady] is the one this presenter fills, so
 * the view only needs to be told to refresh.
 *
 * [serverAPIResident] and [notificationsRequest] are injected by GuestListPresenterImpl_MembersInjector
 * when a component injects this presenter; [viewIsReady] falls back to the resident entry point
 * otherwise, like VisitorsHistoryPresenterImpl.
 */
class GuestListPresenterImpl(
    private val dataManager: DataManager
) : PresenterBaseNew<VisitorsPagerContract.GuestListView>(), VisitorsPagerContract.GuestListPresenter {
    // property / accessor forms the callers use
    @JvmName("getNotificationsRequest_k") fun getNotificationsRequest() = notificationsRequest

    @Inject
    lateinit var serverAPIResident: ServerResidentAPI

    @Inject
    lateinit var notificationsRequest: NotificationsRequest

    private val guests = ArrayList<Guest>()
    private var nextPage = 0
    private var isLoading = false
    private var hasMorePages = true
    private var searchQuery: String = ""
    private var loadedOnce = false
    private var pendingPhoneNumber: String? = null
    /**
     * Each request is stamped with this counter; a reply whose stamp is no longer the latest is
     * ignored.
     */
    private var requestSequence = 0

    override fun viewIsReady() {
        if (!this::serverAPIResident.isInitialized) {
            serverAPIResident = App.appResidentComponent.serverResidentAPI
        }
        if (!this::notificationsRequest.isInitialized) {
            notificationsRequest = App.appResidentComponent.notificationsRequest
        }
        view?.initAdapter(guests)
        // The total line stays hidden until the first page has arrived.
        view?.hideReachableText()
        onRefresh()
    }

    override fun onRefresh() {
        // Without an attached view or a host activity nothing is loaded, and the list stays as it
        // is.
        val activity = view?.activity ?: return
        if (!BaseUtil.checkConnection(activity)) {
            view?.setRefreshLayout(false)
            // Offline, the spinner stops and the snackbar offers a retry that runs onRefresh
            // again; the current list is kept.
            view?.showConnectionErrorSnackbar { onRefresh() }
            return
        }
        view?.hideSnack()
        // The rows are cleared and the view is told before paging resets, so old rows vanish while
        // page 0 loads.
        guests.clear()
        view?.refreshAdapter()
        nextPage = 0
        hasMorePages = true
        // Cleared so that loadPage can start even while an older request is pending; that
        // request's reply is then dropped by the sequence check.
        isLoading = false
        loadPage(first = true)
    }

    override fun onResumeView() {
        // A guest may have been added or edited on another screen: reload what is shown.
        if (loadedOnce && !isLoading) onRefresh()
    }

    override fun onSearch(value: String, first: Boolean) {
        val query = value.trim()
        // Example: with "Ann" loaded, typing "Ann " trims to the same query and is ignored, but
        // the same query with first set to false reloads.
        if (query == searchQuery && loadedOnce && first) return
        searchQuery = query
        onRefresh()
    }

    override fun onListScroll(visibleItemCount: Int, totalItemCount: Int, pastVisiblesItems: Int) {
        if (isLoading || !hasMorePages) return
        // Example: 8 visible items from position 30 out of 40 give 38, which is at least 40 - 3 =
        // 37, so the next page loads; isLoading blocks repeats until it returns.
        if (visibleItemCount + pastVisiblesItems >= totalItemCount - LOAD_MORE_THRESHOLD) {
            loadPage(first = false)
        }
    }

    private fun loadPage(first: Boolean) {
        isLoading = true
        val sequence = ++requestSequence
        // A page-0 load shows the progress bar and hides the swipe spinner; later pages show the
        // spinner instead.
        view?.setRefreshLayout(!first)
        if (first) view?.showShimmer()
        view?.onContentLoadStart()

        val request = VisitorsListForPropertyRequest()
        request.pageNumber = nextPage.toString()
        request.propertyId = dataManager.propertyId
        request.residentId = dataManager.userId
        // An empty search sends no name filter, and only an unfiltered page 0 asks the server to
        // clear notifications.
        request.guestName = searchQuery.takeIf { it.isNotEmpty() }
        request.clearNotification = first && searchQuery.isEmpty()

        val call = serverAPIResident.getVisitorsList("Bearer " + dataManager.authToken, request)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<VisitorsListResponse> {
            override fun onResponse(response: VisitorsListResponse?) {
                // A newer search or refresh started meanwhile: this page belongs to the old list.
                if (sequence != requestSequence) return
                finishLoading()
                // A code other than 200 counts as an error; a null reply or a null code is handled
                // as a success with no results.
                if (response?.code != null && response.code != 200) {
                    view?.handleError()
                } else {
                    val results = response?.results.orEmpty()
                    val start = guests.size
                    guests.addAll(results)
                    nextPage++
                    val listCount = response?.listCount
                    // Example: a listCount of 45 with 40 guests held keeps paging; an empty page,
                    // or reaching the count, stops it.
                    hasMorePages = results.isNotEmpty() && (listCount == null || guests.size < listCount)
                    // A single appended row is announced as one insertion at its index, for
                    // example position 20 after 20 rows; anything else redraws the whole list.
                    if (results.size == 1 && start > 0) view?.updateInsertedItemInPosition(start)
                    else view?.refreshAdapter()
                    loadedOnce = true
                    // The total shows the server's count when it is sent, and otherwise the number
                    // loaded so far.
                    val total = listCount ?: guests.size
                    view?.activity?.let { context ->
                        view?.setReachableText(context.getString(R.string.guest_list_total, total))
                    }
                    if (guests.isEmpty()) view?.hideReachableText() else view?.showReachableText()
                }
                updateEmptyState()
            }

            override fun onFailure(call: Call<VisitorsListResponse>, errorModel: ErrorModel, isRetryOption: Boolean) {
                // A stale failure is ignored as well, so it cannot stop the spinner of the newer
                // load.
                if (sequence != requestSequence) return
                finishLoading()
                view?.handleError()
                updateEmptyState()
            }
        })
    }

    private fun finishLoading() {
        isLoading = false
        view?.hideShimmer()
        view?.setRefreshLayout(false)
        view?.onContentLoadEnd()
    }

    private fun updateEmptyState() {
        if (guests.isEmpty()) {
            view?.hideList()
            view?.showNoResults()
        } else {
            view?.showList()
            view?.hideNoResults()
        }
    }

    override fun onGuestClick(adapterPosition: Int) {
        // Positions outside the list, such as -1, are ignored.
        if (adapterPosition !in guests.indices) return
        // Details open only when the host implements VisitorsOwner; otherwise the tap does
        // nothing.
        val owner = view?.activity as? VisitorsOwner ?: return
        owner.startGuestDetail(guests[adapterPosition].getGuestId())
    }

    override fun onClickAddGuest() {
        (view?.activity as? VisitorsOwner)?.onClickAddNewGuest()
    }

    override fun onClickPhone(phoneNumber: String) {
        val activity = view?.activity ?: return
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            callNumber(phoneNumber)
        } else {
            // Kept until the permission result arrives, because that callback does not carry the
            // number.
            pendingPhoneNumber = phoneNumber
            view?.requestPermission(arrayOf(Manifest.permission.CALL_PHONE), REQUEST_CALL_PHONE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != REQUEST_CALL_PHONE) return
        val phone = pendingPhoneNumber
        // Cleared before use, so a repeated result cannot dial twice, and a result without a
        // stored number does nothing.
        pendingPhoneNumber = null
        if (phone == null) return
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callNumber(phone)
        } else {
            // Without the permission the dialer still lets the user place the call.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
            view?.startActivity(intent)
        }
    }

    private fun callNumber(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNumber"))
        view?.startActivity(intent)
    }

    companion object {
        /**
         * Matched in onRequestPermissionsResult; the call goes ahead only if the host forwards
         * results that carry this code.
         */
        const val REQUEST_CALL_PHONE = 4101
        private const val LOAD_MORE_THRESHOLD = 3
    }
}
