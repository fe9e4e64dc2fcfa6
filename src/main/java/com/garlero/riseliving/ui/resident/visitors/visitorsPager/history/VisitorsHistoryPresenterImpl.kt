/*
 * Presenter for the resident visitors history list: it fetches paged notification records from the
 * resident server API, shows cached rows from the local database until a server page arrives, and
 * opens a details screen on tap. viewIsReady must run first, because it sets the API and request
 * objects and binds visitorsItems to the adapter. Each successful page appends to visitorsItems
 * and increments numberOfPages, and page zero is also saved to the database. Once any page
 * succeeds, the alreadyLoaded flag stops later database reads and shimmer from replacing server
 * data.
 */
package com.garlero.riseliving.ui.resident.visitors.visitorsPager.history

import android.content.Context
import android.content.Intent
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.common.NotificationsResidentItem
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.common.HomeCheckResponse
import com.garlero.riseliving.models.resident.common.NotificationsRequest
import com.garlero.riseliving.models.resident.common.NotificationsResponse
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.mvp.PresenterBaseNew
import com.garlero.riseliving.ui.resident.visitors.visitorsDetails.VisitorsDetailsActivity
import com.garlero.riseliving.ui.resident.visitors.visitorsPager.VisitorsPagerContract
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import io.realm.RealmObject
import io.realm.RealmResults
import javax.inject.Inject
import retrofit2.Call

/**
 * The presenter passes itself to dbHelper as the listener, so cached rows come back through
 * onDBDataLoaded.
 */
class VisitorsHistoryPresenterImpl(
    val dbHelper: DBHelper
) : PresenterBaseNew<VisitorsPagerContract.HistoryView>(),
    VisitorsPagerContract.HistoryPresenter, OnDBDataLoadedListener {
    // property / accessor forms the callers use
    @JvmName("getNotificationsRequest_k") fun getNotificationsRequest() = notificationsRequest

    /**
     * Counts pages loaded successfully; it is sent as the next page number, and a value of zero
     * marks the first page, which clears the list and is cached.
     */
    private var numberOfPages = 0
    /**
     * The adapter gets this same list instance, so changes here show after updateAdapter.
     */
    private val visitorsItems = ArrayList<NotificationsResidentItem>()
    @Inject
    lateinit var notificationsRequest: NotificationsRequest
    private var selectedPos = 100500
    @Inject
    lateinit var serverAPIResident: ServerResidentAPI
    /**
     * Set after the first page with non-null results and never reset here, so a refresh does not
     * bring back shimmer or cached rows.
     */
    private var alreadyLoaded: Boolean = false

    override fun viewIsReady() {
        // These lookups replace any injected values and must run before onRefresh, because getList
        // reads both lateinit fields.
        serverAPIResident = App.appResidentComponent.serverResidentAPI
        notificationsRequest = App.appResidentComponent.notificationsRequest
        view?.initAdapter(visitorsItems)
        onRefresh()
    }

    /**
     * Requests the page after those already loaded, using numberOfPages rather than the page
     * argument. Example: after two pages, onLoadMore(2) requests page 2 and onLoadMore(3) does
     * nothing.
     */
    override fun onLoadMore(page: Int) {
        if (page <= numberOfPages) {
            getList(numberOfPages)
        }
    }

    override fun onVisitorClick(adapterPosition: Int) {
        // Negative or out-of-range positions are ignored, so a stale tap cannot index past the
        // list.
        if (adapterPosition >= 0 && adapterPosition < visitorsItems.size) {
            selectedPos = adapterPosition
            view?.activity?.let {
                val intent = Intent(it, VisitorsDetailsActivity::class.java)
                intent.putExtra("service_id", visitorsItems[adapterPosition].id)
                view?.startActivity(intent)
            }
        }
    }

    /**
     * Without a connection the list is kept, a snackbar offers a retry that calls onRefresh again,
     * and loading indicators stop. Both branches request cached rows, but these apply only while
     * alreadyLoaded is false.
     */
    override fun onRefresh() {
        val activity = view?.activity
        activity?.let {
            if (BaseUtil.checkConnection(it)) {
                view?.hideSnack()
                // Clearing the items and the counter makes the next response count as page zero,
                // so it replaces the list and is cached.
                visitorsItems.clear()
                numberOfPages = 0
                view?.clearPage()
                getList(numberOfPages) // Start with the first page after refresh
            } else {
                view?.showConnectionErrorSnackbar {
                    onRefresh()
                }
                onContentLoadEnd()
            }
            setDataFromLocal()
        }
    }

    /**
     * The parameter shadows the field. It only sets the requested page, while the callback reads
     * and increments the field.
     */
    private fun getList(numberOfPages: Int) {
        view?.setRefreshLayout(true)
        // Nothing is fetched if the view or its application context is missing.
        val context = view?.getApplicationContext()?.let { context ->
            LocaleHelper.onAttach(context)
        } ?: return

        showShimmer()

        notificationsRequest.setServicesCategoryId("5629c38a3949c780667d5c59")
        notificationsRequest.setPageNumber(numberOfPages.toString())
        setDataFromLocal()

        val servicesResponseCall =
            serverAPIResident.getServices("Bearer " + App.dataManager?.getAuthToken(), notificationsRequest)

        ApiHelper.enqueueWithRetry(servicesResponseCall, object :
            OnCallbackListener<NotificationsResponse> {
            override fun onResponse(responseCall: NotificationsResponse?) {
                onContentLoadEnd()
                responseCall?.let {
                    // A null code or any code other than 200 is treated as an error. A null
                    // response only ends loading.
                    if (it.code == null || it.code != 200) {
                        view?.handleError()
                    } else {
                        // Page zero replaces any cached rows already shown.
                        if (this@VisitorsHistoryPresenterImpl.numberOfPages == 0) visitorsItems.clear()
                        it.results?.let { results ->
                            for (itemResponse in results) {
                                // Localises the message, then takes the unread count from the
                                // first countData entry with the same id. Items without a match
                                // keep their own count.
                                updateMessageToBeDisplayed(context, itemResponse)
                                // count Unread Notifications
                                it.countData
                                    ?.firstOrNull { countData -> countData?.id == itemResponse.id }
                                    ?.let { countData ->
                                        itemResponse.countUnreadNotifications = countData.count
                                    }
                                itemResponse.created?.let {
                                    itemResponse.createdMs = TimeUtil.getTimeMsFromServerTime(it)
                                }
                                visitorsItems.add(itemResponse)
                            }
                            // Only the first page is cached.
                            if (this@VisitorsHistoryPresenterImpl.numberOfPages == 0) dbHelper.saveArrayToDBAsync(results)
                            // The counter moves whenever results is non-null, even when it is
                            // empty.
                            this@VisitorsHistoryPresenterImpl.numberOfPages++
                            view?.updateAdapter()
                            alreadyLoaded = true
                        }
                    }
                    // This also runs after an error code, so an error on an empty list shows the
                    // no-results state.
                    if (visitorsItems.isEmpty()) view?.showNoResults()
                    else view?.hideNoResults()
                }
            }

            // A failure keeps the current items and page count.
            override fun onFailure(call: Call<NotificationsResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                onContentLoadEnd()
                view?.handleError()
            }
        })
    }

    private fun updateMessageToBeDisplayed(
        context: Context?,
        itemResponse: NotificationsResidentItem
    ) {
        // Only two keys are rewritten, and only when messageKey and messageDynamicKeys are both
        // non-empty. The first dynamic key fills the string's placeholder, and any other key keeps
        // the server's message.
        if (!itemResponse.messageKey.isNullOrEmpty()) {
            if (!itemResponse.messageDynamicKeys.isNullOrEmpty()) {
                // The key is matched without regard to case, lowercased with the app locale.
                when (itemResponse.messageKey?.lowercase(LocaleHelper.appLocale)) {
                    "visitors_allow_entry_full_name_message" -> {
                        itemResponse.messageDynamicKeys?.get(0)?.let {
                            itemResponse.message = context?.resources?.getString(R.string.visitors_allow_entry_full_name_message, it)
                        }
                    }
                    "visitors_checked_in_full_name_message" -> {
                        itemResponse.messageDynamicKeys?.get(0)?.let {
                            itemResponse.message = context?.resources?.getString(R.string.visitors_checked_in_full_name_message, it)
                        }
                    }
                }
            }
        }
    }

    override fun onDBDataSaved() {
        super.onDBDataSaved()
    }

    override fun onUserDBDataSaved(response: HomeCheckResponse) {
        super.onUserDBDataSaved(response)
    }

    override fun onPropertyDBDataSaved(response: HomeCheckResponse) {
        super.onPropertyDBDataSaved(response)
    }

    private fun setDataFromLocal() {
        // Loads matching cached items asynchronously and delivers them through onDBDataLoaded.
        dbHelper.getObjectListByClassAndFieldAsync(
            "catSlug",
            "bgfd",
            NotificationsResidentItem(), this
        )
    }

    override fun onDBDataLoaded(realmObject: RealmResults<RealmObject>) {
        // The list is replaced only if every row is a NotificationsResidentItem. Otherwise it is
        // kept, but shimmer is still hidden and the adapter is refreshed.
        if (!alreadyLoaded) {
            realmObject.filterIsInstance<NotificationsResidentItem>().takeIf { it.size == realmObject.size }?.let {
                visitorsItems.clear()
                visitorsItems.addAll(it)
            }
            view?.hideShimmer()
            view?.updateAdapter()
        }
    }

    private fun showShimmer() {
        // Shimmer is shown on the UI thread, and only before the first successful load.
        if (!alreadyLoaded) {
            view?.activity?.runOnUiThread {
                view?.showShimmer()
            }
        }
    }

    /**
     * Called on every response, every failure and an offline refresh. It hides shimmer on the UI
     * thread and then stops the view's loading and refresh indicators.
     */
    private fun onContentLoadEnd() {
        view?.activity?.runOnUiThread {
            view?.hideShimmer()
        }
        view?.onContentLoadEnd()
        view?.setRefreshLayout(false)
    }
}
