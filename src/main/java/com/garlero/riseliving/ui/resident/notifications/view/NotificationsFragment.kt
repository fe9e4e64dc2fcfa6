/*
 * Shows the resident's notifications as a paged, pull-to-refresh list and opens a matching detail
 * screen when a row is tapped. The base scroll-list fragment drives loading through the overridden
 * hooks: initAdapter creates the ViewModel and an adapter over notificationsList, getListData
 * requests a page and observes it, and handleNotificationsResponse removes the loader row,
 * localizes messages and replaces or extends the list. notificationsList is the one list shared
 * with the adapter, so every change happens in place and is followed by notifyDataSetChanged.
 * getListItemMessage builds localized text from a message key and its values, and
 * redirectionOnItemClick picks a destination from the item's category id.
 */
package com.garlero.riseliving.ui.resident.notifications.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlero.riseliving.BuildConfig
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentNotificationsBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.DynamicTranslation
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceChatSellerFragment
import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceDetailFragment
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedDetailFragment
import com.garlero.riseliving.ui.common.community.polls.PollDetailFragment
import com.garlero.riseliving.ui.common.events.detail.view.EventDetailsFragment
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.ui.common.messages.chatConversation.views.ChatActivity
import com.garlero.riseliving.ui.common.qrScan.QRCodeActivity
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.common.workOrderDetails.view.WorkOrderDetailFragment
import com.garlero.riseliving.ui.resident.assignments.assignmentsDetails.AssignmentsDetailsFragment
import com.garlero.riseliving.ui.resident.concierge.orderHistoryList.details.OrderHistoryDetailsActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails.VendorServiceDetails
import com.garlero.riseliving.ui.resident.forms.formsDetails.FormDetailsActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.notifications.models.NotificationsItem
import com.garlero.riseliving.ui.resident.notifications.models.NotificationsRecentResponse
import com.garlero.riseliving.ui.resident.notifications.viewmodel.NotificationsViewModel
import com.garlero.riseliving.ui.resident.valet.view.ValetDetailsFragment
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo.GuestDetailsActivity
import com.garlero.riseliving.ui.resident.visitors.visitorsDetails.VisitorsDetailsActivity
import com.garlero.riseliving.ui.staff.packageDetails.PackageDetailsActivity
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import io.realm.RealmList
import org.jetbrains.anko.backgroundResource

/**
 * Implements SwipeRefreshLayout.OnRefreshListener, so once it is set on the layout a pull gesture
 * calls onRefresh. numberOfPages, lastPage, recyclerViewAdapter, shimmerViewContainer and the load
 * hooks used below come from BaseFragmentWithScrollRecyclerView.
 */
class NotificationsFragment : BaseFragmentWithScrollRecyclerView(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Stays null until onCreateView inflates it. checkDataExistOrNot reaches the no-results text
     * through this binding, while onContentLoadEnd finds the same view by id.
     */
    var fragmentNotificationsBinding: FragmentNotificationsBinding? = null

    /**
     * Becomes true only after a response without an error has been handled, and nothing here sets
     * it back to false. onBottomNavigationTabSwitch uses it so the first load happens only once.
     */
    var isServerDataFetched = false
    /**
     * Stays null until initAdapter runs, so a getListData call made before that sends no request,
     * because of the safe call.
     */
    var notificationsViewModel: NotificationsViewModel? = null
    /**
     * The adapter holds this exact list object, so after initAdapter it is changed only in place,
     * through add, addAll, clear and removeAll. Assigning a new list here would leave the adapter
     * drawing the old one.
     */
    var notificationsList = arrayListOf<NotificationsItem>()
    /**
     * One shared sentinel row, appended at the end while a further page loads.
     * removeLoadMoreLoader removes it again by its showLoading flag, and the same instance is
     * reused for every page.
     */
    private var loadingItem: NotificationsItem = NotificationsItem()

    /**
     * Starts loading on the first switch to this tab, but only while nothing has been fetched yet
     * and the base class reports the fragment as initialized. Later switches do not reload, so
     * fresh data then comes from a pull-to-refresh.
     */
    override fun onBottomNavigationTabSwitch() {
        super.onBottomNavigationTabSwitch()
        if (!isServerDataFetched && isFragmentInitialized())
            onContentLoadStart()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to container, because the fragment framework adds the
        // returned root view itself.
        fragmentNotificationsBinding = FragmentNotificationsBinding.inflate(inflater, container, false)
        return fragmentNotificationsBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Marks the sentinel so that the adapter's getItemViewType renders it as the progress row.
        // This has to be set before addLoaderInList first appends the sentinel.
        loadingItem.showLoading = true
        // Only one build flavor gets the dark background. Every other flavor matches no branch and
        // keeps the layout's own background.
        when (BuildConfig.FLAVOR) {
            "nema" -> view.backgroundResource = R.color.blackBackground
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume, including a return from a screen opened by tapping a
        // row.
        sendFirebaseAnalyticsScreenView(analyticsNames.residentNotification)
    }

    // this method use when pull to refresh
    override fun onRefresh() {
        // Restarts loading through the base class. The spinner stops later, when
        // handleNotificationsResponse reaches onContentLoadEnd.
        onContentLoadStart()
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(activity)
    }

    override fun initAdapter() {
        // The ViewModel is scoped to this fragment, so the same instance survives configuration
        // changes for as long as the fragment does.
        notificationsViewModel =
            ViewModelProvider(this)[(NotificationsViewModel::class.java)]
        // Starts from an empty list that the new adapter then shares, so rows shown by an earlier
        // adapter are not carried over.
        notificationsList = arrayListOf()
        // With no context, no adapter is created and recyclerViewAdapter keeps whatever value it
        // already had.
        context?.let {
            // to implement click listener
            recyclerViewAdapter = NotificationsAdapter(it, notificationsList,
                object : OnRecyclerItemClickListener {
                    override fun onItemClick(position: Int) {
                        // Rejects NO_POSITION (-1), which a row being removed can report, and any
                        // index left over from before the list shrank. Only an index that exists
                        // right now is turned into an item.
                        if (position >= 0 && position < notificationsList.size) {
                            redirectionOnItemClick(notificationsList[position])
                        }
                    }
                })
        }
    }

    // fetch the notification list for the given page
    override fun getListData(page: Int) {
        // Each call gets a new LiveData from the ViewModel for the requested page and the optional
        // service_id argument. The same observer is attached with this fragment as the lifecycle
        // owner, so results are delivered only while the fragment is at least started.
        notificationsViewModel?.getNotificationsList(page, arguments?.getString("service_id"))
            ?.observe(this, notificationsListObserver)
    }

    // to show loader on recycler view bottom
    override fun addLoaderInList() {
        // Appends the sentinel only when the last row is not already a loader, so repeated scroll
        // triggers cannot stack several progress rows.
        if (!isLoadMoreInProgress()) {
            notificationsList.add(loadingItem)
        }
    }

    // check if load more loader added in list or not
    override fun isLoadMoreInProgress(): Boolean {
        // Checks only the final row, because addLoaderInList appends the sentinel only at the end.
        return notificationsList[notificationsList.size - 1].showLoading
    }

    // get data list size to display loader
    override fun getDataListSize(): Int {
        // Counts every row, including the sentinel loader when it is present.
        return notificationsList.size
    }

    // hide loader after data set to the adapter
    override fun onContentLoadEnd() {
        // Reached through removeLoadMoreLoader on every response, whether it succeeded or failed.
        // It hides the shimmer placeholder and stops the pull-to-refresh spinner.
        super.onContentLoadEnd()
        shimmerViewContainer?.gone()
        view?.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)?.isRefreshing = false
        // This runs before a successful page is added. On a first load the no-results text can
        // therefore turn visible here and then be updated again by checkDataExistOrNot after the
        // rows arrive. After an error response it stays as set here.
        if(notificationsList.size == 0){
            view?.findViewById<TextView>(R.id.tvNoResults)?.visible()
        }
    }

    //observer for list data
    private val notificationsListObserver = Observer<NotificationsRecentResponse> {
        // The LiveData of every page request is observed by this one lambda, so all responses go
        // through handleNotificationsResponse.
        handleNotificationsResponse(it)
    }


    /**
     * Handles one page response. Example, with 20 as the page size: at numberOfPages 1, a response
     * of 20 results clears the list, adds 20 rows and moves numberOfPages to 2. A following
     * response of 7 results sets lastPage, appends rows to reach 27 and moves numberOfPages to 3.
     */
    private fun handleNotificationsResponse(response: NotificationsRecentResponse?) {
        // The loader row is removed first, for both success and failure, so it never stays on
        // screen after an error and never ends up between appended results.
        removeLoadMoreLoader()
        // A null response only removes the loader and changes nothing else.
        response?.let {
            val notificationsListResponse = it.results
            // A non-empty errorMessage or a missing results list counts as failure. The snackbar
            // shows the message, while the list, numberOfPages, lastPage and isServerDataFetched
            // are left unchanged.
            if (!it.errorMessage.isNullOrEmpty() || notificationsListResponse == null)
                showSnackBarWithAction(it.errorMessage)
            else {
                // Rewrites message on the response objects before they join the list, and only for
                // items that carry a messageKey. Items without a key keep the server's text.
                notificationsListResponse.forEach { notification ->
                    if (notification.messageKey.isNullOrEmpty().not()) {
                        notification.message = getListItemMessage(
                            notification.messageKey,
                            notification.message,
                            notification.messageDynamicChars,
                            notification.messageDynamicTranslationList
                        )
                    }
                }
                (activity as? ResidentHostActivity)?.apply {
                    // A successful load resets the host's bell count to zero. When the host is
                    // some other activity type, the safe cast gives null and this step is skipped.
                    updatedNotificationBellCount(0)
                }
                // Set only on this success path, which stops onBottomNavigationTabSwitch from
                // triggering another load.
                isServerDataFetched = true
                // Fewer than 20 results marks the final page. Exactly 20 leaves lastPage as it
                // was, so a final page of exactly 20 is detected only when the next response comes
                // back with fewer.
                if (notificationsListResponse.size < 20)
                    lastPage = true
                // A page-1 response replaces the whole list, which is how a refresh drops the old
                // rows. Later pages are appended.
                if (numberOfPages == 1)
                    notificationsList.clear()
                notificationsList.addAll(notificationsListResponse)
                // A full refresh instead of range inserts, which also covers the clear done for
                // page 1.
                recyclerViewAdapter?.notifyDataSetChanged()
                // Advanced only on success, so after a failed response numberOfPages still names
                // the same page.
                numberOfPages += 1
                // Runs last, so the no-results state reflects the merged list and not the state
                // set earlier by onContentLoadEnd.
                checkDataExistOrNot()
            }
        }
    }

    // To update the list view to show no result text view
    private fun checkDataExistOrNot() {
        // Goes through the binding instead of findViewById, and does nothing when the view has not
        // been created.
        fragmentNotificationsBinding?.apply {
            tvNoResults?.setVisible(notificationsList.isEmpty())
        }
    }

    // delete the loader attached on load more list to hide the loader
    private fun removeLoadMoreLoader() {
        // Removes every row flagged showLoading, not only the last one, so the list holds no
        // loader before results are merged into it.
        notificationsList.removeAll { it.showLoading }
        // If the removal leaves the list empty, the adapter is not notified here. On the success
        // path, notifyDataSetChanged runs later, after the new rows are added.
        if (notificationsList.isNotEmpty())
            recyclerViewAdapter?.notifyDataSetChanged()
        // Ends the loading state on every response, before the content of the response is looked
        // at.
        onContentLoadEnd()
    }

    // start screen according to service category
    private fun redirectionOnItemClick(item: NotificationsItem) {
        // service_id starts as the item's serviceId. Several branches below overwrite it with a
        // more specific id before the destination is created.
        val bundle = Bundle()
        bundle.putString("service_id", item.serviceId)
        // The item's category id is compared against fixed id strings. The when has no else
        // branch, so a tap on an item whose category matches none of them does nothing.
        when (item.serviceCategoryId) {
            "5787386661f925afa18240c4", "5787389761f925afa18240c5" -> {
                // Hides the default toolbar and the bottom tabs for the detail screen. All extras
                // go into the bundle before newInstance receives it, because the bundle is handed
                // over at that call.
                bundle.putBoolean("isDefaultToolbarVisible", false)
                bundle.putBoolean("isVisibleBottomTabs", false)
                // The news id replaces serviceId under service_id, because this detail screen
                // reads that key.
                bundle.putString("service_id", item.newsId)
                // Marks the opening source with a localized string, which is null if the fragment
                // has no context.
                bundle.putString("POST_DETAIL_OPEN_FROM", context?.resources?.getString(R.string.notification))
                // Adds the fragment through HandleBackStack under its activeMenu, instead of
                // starting an activity.
                HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, NewsFeedDetailFragment.newInstance(bundle))
            }

            "56ab40b8d42aba0fd731b1e4" -> {
                // Uses the same flags and source tag as the news branch, with the poll id passed
                // as service_id.
                bundle.putBoolean("isDefaultToolbarVisible", false)
                bundle.putBoolean("isVisibleBottomTabs", false)
                bundle.putString("service_id", item.pollsId)
                bundle.putString("POST_DETAIL_OPEN_FROM", context?.resources?.getString(R.string.notification))
                HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, PollDetailFragment.newInstance(bundle))
            }

            "59b8b9d1ba0297a60a76564b" -> {
                // Starts ChatActivity with only service_id set, holding the item's serviceId.
                BaseUtil.startActivity(context, ChatActivity::class.java, bundle)
            }

            "5629c38a3949c780667d5c59" -> {
                // An item that has a serviceId opens visitor details with it. An item without one
                // opens guest details, with scheduleId put under service_id in its place.
                if (item.serviceId.isNullOrEmpty().not()) {
                    BaseUtil.startActivity(context, VisitorsDetailsActivity::class.java, bundle)
                } else {
                    bundle.putString("service_id", item.scheduleId)
                    BaseUtil.startActivity(context, GuestDetailsActivity::class.java, bundle)
                }
            }

            "5629c4763949c780667d5c5c", "5629c4a03949c780667d5c5d" -> {
                // Two categories share the work-order detail screen, which receives serviceId
                // under service_id as set above.
                bundle.putBoolean("isDefaultToolbarVisible", false)
                bundle.putBoolean("isVisibleBottomTabs", false)
                HandleBackStack.addFragmentAndBackStack(
                    HandleBackStack.activeMenu, WorkOrderDetailFragment.newInstance(bundle)
                )
            }

            "5629c4de3949c780667d5c5e" -> {
                // Unlike the other fragment branches, the valet screen keeps the default toolbar,
                // with a localized title and the back-icon toolbar type. It receives serviceId
                // under CONTENT_ID as well as under service_id.
                bundle.putString(
                    "title", context?.resources?.getString(R.string.valet_request)
                )
                bundle.putBoolean("isDefaultToolbarVisible", true)
                bundle.putString(
                    "toolbarType", "toolbarWithBackIcon"
                )
                bundle.putBoolean("isVisibleBottomTabs", false)
                bundle.putString("CONTENT_ID", item.serviceId)
                HandleBackStack.addFragmentAndBackStack(
                    HandleBackStack.activeMenu, ValetDetailsFragment.newInstance(bundle)
                )
            }

            "5a1bd5b322af8403cf6e9250" -> {
                // Assignment details receive the same serviceId under both CONTENT_ID and
                // service_id, with the toolbar and bottom tabs hidden.
                bundle.putBoolean("isDefaultToolbarVisible", false)
                bundle.putBoolean("isVisibleBottomTabs", false)
                bundle.putString("CONTENT_ID", item.serviceId)
                HandleBackStack.addFragmentAndBackStack(
                    HandleBackStack.activeMenu, AssignmentsDetailsFragment.newInstance(bundle)
                )
            }

            "5629c5583949c780667d5c5f" -> {
                // Reservation booking details get a toolbarType even though
                // isDefaultToolbarVisible is false, and the id travels under service_id.
                bundle.putString(
                    "toolbarType", "toolbarWithBackIcon"
                )
                bundle.putBoolean("isDefaultToolbarVisible", false)
                bundle.putBoolean("isVisibleBottomTabs", false)
                HandleBackStack.addFragmentAndBackStack(
                    HandleBackStack.activeMenu, ReservationsBookingDetailsFragment.newInstance(bundle)
                )
            }

            "578738bc61f925afa18240c6" -> {
                // Marketplace items open one of two screens, and both receive the news id under
                // service_id.
                bundle.putBoolean("isDefaultToolbarVisible", false)
                bundle.putBoolean("isVisibleBottomTabs", false)
                bundle.putString("service_id", item.newsId)
                bundle.putString("POST_DETAIL_OPEN_FROM", context?.resources?.getString(R.string.notification))
                // A non-null newsCommentId selects the seller chat screen and flags the open as
                // coming from a push. Otherwise the listing detail screen opens.
                if (item.newsCommentId != null) {
                    bundle.putBoolean("is_details_from_push", true)
                    HandleBackStack.addFragmentAndBackStack(
                        HandleBackStack.activeMenu, MarketPlaceChatSellerFragment.newInstance(bundle)
                    )
                } else
                    HandleBackStack.addFragmentAndBackStack(
                        HandleBackStack.activeMenu, MarketPlaceDetailFragment.newInstance(bundle)
                    )

            }

            "5b4dbdb17db7d2467366a86f" -> {
                // Event details take serviceId under CONTENT_ID, with service_id also holding
                // serviceId from above.
                bundle.putBoolean("isDefaultToolbarVisible", false)
                bundle.putBoolean("isVisibleBottomTabs", false)
                bundle.putString("CONTENT_ID", item.serviceId)
                HandleBackStack.addFragmentAndBackStack(
                    HandleBackStack.activeMenu, EventDetailsFragment.newInstance(bundle)
                )
            }

            "56a9e78bd42aba0fd731b1df" -> {
                // A further category routed to the news feed detail, with the same extras as the
                // first branch.
                bundle.putBoolean("isDefaultToolbarVisible", false)
                bundle.putBoolean("isVisibleBottomTabs", false)
                bundle.putString("service_id", item.newsId)
                bundle.putString("POST_DETAIL_OPEN_FROM", context?.resources?.getString(R.string.notification))
                HandleBackStack.addFragmentAndBackStack(
                    HandleBackStack.activeMenu, NewsFeedDetailFragment.newInstance(bundle)
                )
            }

            "5629c3cc3949c780667d5c5a" -> {
                // A package item whose message contains this phrase opens the QR code screen with
                // no extras. Every other package item opens package details with service_id.
                if (item.message?.contains("pin code has been updated") == true) {
                    BaseUtil.startActivity(context, QRCodeActivity::class.java, null)
                } else {
                    BaseUtil.startActivity(context, PackageDetailsActivity::class.java, bundle)
                }
            }

            "5be093dfd463f3130bb0f942" -> {
                // Forms use formId in place of serviceId under service_id.
                bundle.putString("service_id", item.formId)
                BaseUtil.startActivity(context, FormDetailsActivity::class.java, bundle)
            }

            "5ad61a137433aaf7af21e693" -> {
                // Concierge items whose message contains refund open order history with the vendor
                // service id and vendor id. All other concierge items open vendor service details,
                // which also receive the reservation id and the push flag.
                if (item.message?.contains("refund") == true) {
                    bundle.putString("vendor_service_id", item.conciergeServiceId)
                    bundle.putString("vendor_id", item.conciergeVendorId)
                    BaseUtil.startActivity(context, OrderHistoryDetailsActivity::class.java, bundle)
                } else {
                    bundle.putString("vendor_service_id", item.conciergeServiceId)
                    bundle.putString("vendor_id", item.conciergeVendorId)
                    bundle.putString("vendor_service_reservation_id", item.conciergeReservationId)
                    bundle.putBoolean("is_details_from_push", true)
                    BaseUtil.startActivity(context, VendorServiceDetails::class.java, bundle)
                }
            }

        }
    }

    /**
     * Returns localized text built from messageKey and its dynamic values, or the server's message
     * when the key is unknown or too few values are present. Example: key package_picked_up with
     * values A, B, C, D returns getString(R.string.package_picked_up, A, B, C, D). With only A, B,
     * C the four-value check fails, the when ends without a return, and message comes back
     * unchanged. When the fragment has no context, a matched branch returns null, and the caller
     * stores that null as the message.
     */
    private fun getListItemMessage(
        messageKey: String?, message: String?, messageDynamicChars: RealmList<String>?,
        translationList: RealmList<DynamicTranslation>?
    ): String? {
        // Called before any value is read, and its return value is not used.
        Utils.fetchUpdatedDynamicChars(messageDynamicChars, translationList)
        // The key is lower-cased with the app locale before matching, so letter case in the key
        // does not matter against the lower-case labels. A null key matches no branch.
        when (messageKey?.lowercase(LocaleHelper.appLocale)) {
            "poll_publish_message" -> {
                // Each guarded branch asks isMessageDynamicCharExist for exactly as many values as
                // it then reads by index. When the check fails, the branch returns nothing and the
                // method falls through to the original message.
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 1)) {
                    return context?.resources?.getString(R.string.poll_publish_message, messageDynamicChars?.get(0))
                }
            }

            "news_published_post_marketplace" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 1)) {
                    return context?.resources?.getString(R.string.news_published_post_marketplace, messageDynamicChars?.get(0))
                }
            }

            "workorder_completed_message" -> {
                // Keys without placeholders return the resource text unconditionally, whatever
                // dynamic values came with them.
                return context?.resources?.getString(R.string.workorder_completed_message)
            }

            "workorder_accepted_message" -> {
                return context?.resources?.getString(R.string.workorder_accepted_message)
            }

            "news_published_post_emergency" -> {
                // Published posts of each kind (poll, marketplace, emergency, news feed) read a
                // single value at index 0.
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 1)) {
                    return context?.resources?.getString(R.string.news_published_post_emergency, messageDynamicChars?.get(0))
                }
            }

            "package_picked_up" -> {
                // Values are passed in list order, so index 0 fills the resource's first format
                // argument, index 1 the second, and so on. The order the server uses for the list
                // has to match the order in the string resource.
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 4)) {
                    return context?.resources?.getString(
                        R.string.package_picked_up,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2),
                        messageDynamicChars?.get(3)
                    )
                }
            }

            "news_published_post_newsfeed" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 1)) {
                    return context?.resources?.getString(R.string.news_published_post_newsfeed, messageDynamicChars?.get(0))
                }
            }

            "package_location_update_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 4)) {
                    return context?.resources?.getString(
                        R.string.package_location_update_message,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2),
                        messageDynamicChars?.get(3)
                    )
                }
            }

            "workorder_reopened_message" -> {
                return context?.resources?.getString(R.string.workorder_reopened_message)
            }

            "workorder_closed_message" -> {
                return context?.resources?.getString(R.string.workorder_closed_message)
            }

            "package_picked_by_staff" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 4)) {
                    return context?.resources?.getString(
                        R.string.package_picked_by_staff,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2),
                        messageDynamicChars?.get(3)
                    )
                }
            }

            "package_picked_by_resident" -> {
                // getString follows String.format rules: arguments the resource does not use are
                // ignored, but a resource that needs more arguments than are passed throws at
                // format time. The checked count therefore has to stay in step with the string
                // resource.
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 3)) {
                    return context?.resources?.getString(
                        R.string.package_picked_by_resident,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2)
                    )
                }
            }

            "package_not_picked_up" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 3)) {
                    return context?.resources?.getString(
                        R.string.package_not_picked_up,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2)
                    )
                }
            }

            "news_approve_message_emergency" -> {
                // The approval messages for the three post kinds each read two values.
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 2)) {
                    return context?.resources?.getString(R.string.news_approve_message_emergency, messageDynamicChars?.get(0), messageDynamicChars?.get(1))
                }
            }

            "news_approve_message_newsfeed" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 2)) {
                    return context?.resources?.getString(R.string.news_approve_message_newsfeed, messageDynamicChars?.get(0), messageDynamicChars?.get(1))
                }
            }

            "news_approve_message_marketplace" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 2)) {
                    return context?.resources?.getString(R.string.news_approve_message_marketplace, messageDynamicChars?.get(0), messageDynamicChars?.get(1))
                }
            }

            "event_published_message" -> {
                // Event keys read between two and four values, and each count check matches the
                // number of get calls in its branch.
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 3)) {
                    return context?.resources?.getString(
                        R.string.event_published_message,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2)
                    )
                }
            }

            "event_update_notification" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 2)) {
                    return context?.resources?.getString(
                        R.string.event_update_notification,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1)
                    )
                }
            }

            "event_occurrence_update_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 4)) {
                    return context?.resources?.getString(
                        R.string.event_occurrence_update_message,
                        messageDynamicChars?.get(0), messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2), messageDynamicChars?.get(3)
                    )
                }
            }

            "event_create_notification" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 2)) {
                    return context?.resources?.getString(
                        R.string.event_create_notification,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1)
                    )
                }
            }

            "event_edit_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 3)) {
                    return context?.resources?.getString(
                        R.string.event_edit_message,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2)
                    )
                }
            }

            "valet_staff_request_completed_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 1)) {
                    return context?.resources?.getString(
                        R.string.valet_staff_request_completed_message,
                        messageDynamicChars?.get(0)
                    )
                }
            }

            "valet_staff_request_canceled_vehicle_name_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 1)) {
                    return context?.resources?.getString(
                        R.string.valet_staff_request_canceled_vehicle_name_message,
                        messageDynamicChars?.get(0)
                    )
                }
            }

            "valet_resident_request_completed_vehicle_name_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 2)) {
                    return context?.resources?.getString(
                        R.string.valet_resident_request_completed_vehicle_name_message,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1)
                    )
                }
            }

            "valet_staff_notification_vehicle_asap" -> {
                // In the valet notifications, the vehicle_name variants read one value more than
                // the matching variants without it: four against three for asap, and five against
                // four for in_minutes.
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 3)) {
                    return context?.resources?.getString(
                        R.string.valet_staff_notification_vehicle_asap,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2)
                    )
                }
            }

            "valet_staff_notification_vehicle_name_asap" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 4)) {
                    return context?.resources?.getString(
                        R.string.valet_staff_notification_vehicle_name_asap,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2),
                        messageDynamicChars?.get(3)
                    )
                }
            }

            "valet_staff_notification_vehicle_in_minutes" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 4)) {
                    return context?.resources?.getString(
                        R.string.valet_staff_notification_vehicle_in_minutes,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2),
                        messageDynamicChars?.get(3)
                    )
                }
            }

            "valet_staff_notification_vehicle_name_in_minutes" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 5)) {
                    return context?.resources?.getString(
                        R.string.valet_staff_notification_vehicle_name_in_minutes,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2),
                        messageDynamicChars?.get(3),
                        messageDynamicChars?.get(4)
                    )
                }
            }

            "valet_staff_bring_out_vehicle_request" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 1)) {
                    return context?.resources?.getString(
                        R.string.valet_staff_bring_out_vehicle_request,
                        messageDynamicChars?.get(0)
                    )
                }
            }

            "valet_staff_vehicle_to_be_delivered_asap_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 1)) {
                    return context?.resources?.getString(
                        R.string.valet_staff_vehicle_to_be_delivered_asap_message,
                        messageDynamicChars?.get(0)
                    )
                }
            }

            "valet_staff_vehicle_to_be_delivered_minutes_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 2)) {
                    return context?.resources?.getString(
                        R.string.valet_staff_vehicle_to_be_delivered_minutes_message,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1)
                    )
                }
            }

            "valet_vehicle_ready_minutes_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 1)) {
                    return context?.resources?.getString(
                        R.string.valet_vehicle_ready_minutes_message,
                        messageDynamicChars?.get(0)
                    )
                }
            }

            "messages_made_you_admin_of_a_group" -> {
                // In the group chat keys, the _name variants read one value more than the plain
                // ones. For example, messages_made_you_admin_of_a_group reads one value and
                // messages_made_you_admin_of_a_group_name reads two.
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 1)) {
                    return context?.resources?.getString(
                        R.string.messages_made_you_admin_of_a_group,
                        messageDynamicChars?.get(0)
                    )
                }
            }

            "messages_made_you_admin_of_a_group_name" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 2)) {
                    return context?.resources?.getString(
                        R.string.messages_made_you_admin_of_a_group_name,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1)
                    )
                }
            }

            "messages_group_admin_updated" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 1)) {
                    return context?.resources?.getString(
                        R.string.messages_group_admin_updated,
                        messageDynamicChars?.get(0)
                    )
                }
            }

            "messages_removed_participant" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 2)) {
                    return context?.resources?.getString(
                        R.string.messages_removed_participant,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1)
                    )
                }
            }

            "messages_group_member_updated" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 1)) {
                    return context?.resources?.getString(
                        R.string.messages_group_member_updated,
                        messageDynamicChars?.get(0)
                    )
                }
            }

            "messages_participant_removed_from_admin" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 2)) {
                    return context?.resources?.getString(
                        R.string.messages_participant_removed_from_admin,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1)
                    )
                }
            }

            "messages_sent_image_text" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 1)) {
                    return context?.resources?.getString(
                        R.string.messages_sent_image_text,
                        messageDynamicChars?.get(0)
                    )
                }
            }

            "messages_you_are_added_to_a_group" -> {
                // Needs no values, unlike the _name variant below, which reads one.
                return context?.resources?.getString(R.string.messages_you_are_added_to_a_group)
            }

            "messages_you_are_added_to_a_group_name" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 1)) {
                    return context?.resources?.getString(
                        R.string.messages_you_are_added_to_a_group_name,
                        messageDynamicChars?.get(0)
                    )
                }
            }

            "messages_you_are_added_to_group" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 2)) {
                    return context?.resources?.getString(
                        R.string.messages_you_are_added_to_group,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1)
                    )
                }
            }

            "messages_group_delete" -> {
                // The group deletion text has no placeholders, so it returns even when no values
                // arrived.
                return context?.resources?.getString(R.string.messages_group_delete)
            }

            "messages_participant_left" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 1)) {
                    return context?.resources?.getString(
                        R.string.messages_participant_left,
                        messageDynamicChars?.get(0)
                    )
                }
            }

            "messages_group_created" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 1)) {
                    return context?.resources?.getString(
                        R.string.messages_group_created,
                        messageDynamicChars?.get(0)
                    )
                }
            }

            "messages_removed_you" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 1)) {
                    return context?.resources?.getString(
                        R.string.messages_removed_you,
                        messageDynamicChars?.get(0)
                    )
                }
            }

            "messages_remove_member_from_group" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 2)) {
                    return context?.resources?.getString(
                        R.string.messages_remove_member_from_group,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1)
                    )
                }
            }

            "messages_created" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 1)) {
                    return context?.resources?.getString(
                        R.string.messages_created,
                        messageDynamicChars?.get(0)
                    )
                }
            }

            "messages_made_you_admin_of_group" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 2)) {
                    return context?.resources?.getString(
                        R.string.messages_made_you_admin_of_group,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1)
                    )
                }
            }

            "common_comment_add" -> {
                // Comment and reply keys read one or two values, with the two-value forms using
                // both index 0 and index 1.
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 2)) {
                    return context?.resources?.getString(
                        R.string.common_comment_add,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1)
                    )
                }
            }

            "common_replied_full_name_notification" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 1)) {
                    return context?.resources?.getString(
                        R.string.common_replied_full_name_notification,
                        messageDynamicChars?.get(0)
                    )
                }
            }

            "common_replied_to_user_full_name_notification" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 2)) {
                    return context?.resources?.getString(
                        R.string.common_replied_to_user_full_name_notification,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1)
                    )
                }
            }

            "reservation_time_single_day_confirmed" -> {
                // Time-based reservation keys split by span: the single-day variants read six
                // values and the multi-day variants read seven. For example,
                // reservation_time_single_day_confirmed uses indices 0 to 5 and
                // reservation_time_multi_day_confirmed uses 0 to 6.
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 6)) {
                    return context?.resources?.getString(
                        R.string.reservation_time_single_day_confirmed,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2),
                        messageDynamicChars?.get(3),
                        messageDynamicChars?.get(4),
                        messageDynamicChars?.get(5)
                    )
                }
            }

            "reservation_time_single_day_cancel" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 6)) {
                    return context?.resources?.getString(
                        R.string.reservation_time_single_day_cancel,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2),
                        messageDynamicChars?.get(3),
                        messageDynamicChars?.get(4),
                        messageDynamicChars?.get(5)
                    )
                }
            }

            "reservation_resident_time_multi_day_cancel" -> {
                // Resident-initiated multi-day cancellation follows the multi-day count of seven
                // values.
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 7)) {
                    return context?.resources?.getString(
                        R.string.reservation_resident_time_multi_day_cancel,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2),
                        messageDynamicChars?.get(3),
                        messageDynamicChars?.get(4),
                        messageDynamicChars?.get(5),
                        messageDynamicChars?.get(6)
                    )
                }
            }

            "reservation_time_single_day_denied" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 6)) {
                    return context?.resources?.getString(
                        R.string.reservation_time_single_day_denied,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2),
                        messageDynamicChars?.get(3),
                        messageDynamicChars?.get(4),
                        messageDynamicChars?.get(5)
                    )
                }
            }

            "reservation_resident_time_single_day_cancel" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 6)) {
                    return context?.resources?.getString(
                        R.string.reservation_resident_time_single_day_cancel,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2),
                        messageDynamicChars?.get(3),
                        messageDynamicChars?.get(4),
                        messageDynamicChars?.get(5)
                    )
                }
            }

            "reservation_time_multi_day_cancellation" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 7)) {
                    return context?.resources?.getString(
                        R.string.reservation_time_multi_day_cancellation,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2),
                        messageDynamicChars?.get(3),
                        messageDynamicChars?.get(4),
                        messageDynamicChars?.get(5),
                        messageDynamicChars?.get(6)
                    )
                }
            }

            "reservation_time_single_day_cancellation" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 6)) {
                    return context?.resources?.getString(
                        R.string.reservation_time_single_day_cancellation,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2),
                        messageDynamicChars?.get(3),
                        messageDynamicChars?.get(4),
                        messageDynamicChars?.get(5)
                    )
                }
            }

            "reservation_time_multi_day_confirmed" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 7)) {
                    return context?.resources?.getString(
                        R.string.reservation_time_multi_day_confirmed,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2),
                        messageDynamicChars?.get(3),
                        messageDynamicChars?.get(4),
                        messageDynamicChars?.get(5),
                        messageDynamicChars?.get(6)
                    )
                }
            }

            "reservation_time_multi_day_denied" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 7)) {
                    return context?.resources?.getString(
                        R.string.reservation_time_multi_day_denied,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2),
                        messageDynamicChars?.get(3),
                        messageDynamicChars?.get(4),
                        messageDynamicChars?.get(5),
                        messageDynamicChars?.get(6)
                    )
                }
            }

            "reservation_daywise_multi_day_confirmed_message" -> {
                // Day-wise reservation keys carry fewer values than the time-based ones: the
                // multi-day variants read five and the single-day variants four. For example,
                // reservation_daywise_single_day_confirmed with A, B, C, D formats all four
                // values.
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 5)) {
                    return context?.resources?.getString(
                        R.string.reservation_daywise_multi_day_confirmed_message,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2),
                        messageDynamicChars?.get(3),
                        messageDynamicChars?.get(4)
                    )
                }
            }

            "reservation_daywise_multi_day_confirmed" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 5)) {
                    return context?.resources?.getString(
                        R.string.reservation_daywise_multi_day_confirmed,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2),
                        messageDynamicChars?.get(3),
                        messageDynamicChars?.get(4)
                    )
                }
            }

            "reservation_daywise_single_day_confirmed_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 4)) {
                    return context?.resources?.getString(
                        R.string.reservation_daywise_single_day_confirmed_message,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2),
                        messageDynamicChars?.get(3)
                    )
                }
            }

            "reservation_daywise_single_day_confirmed" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 4)) {
                    return context?.resources?.getString(
                        R.string.reservation_daywise_single_day_confirmed,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2),
                        messageDynamicChars?.get(3)
                    )
                }
            }

            "reservation_daywise_multi_day_pending_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 5)) {
                    return context?.resources?.getString(
                        R.string.reservation_daywise_multi_day_pending_message,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2),
                        messageDynamicChars?.get(3),
                        messageDynamicChars?.get(4)
                    )
                }
            }

            "reservation_daywise_single_day_pending_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 4)) {
                    return context?.resources?.getString(
                        R.string.reservation_daywise_single_day_pending_message,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2),
                        messageDynamicChars?.get(3)
                    )
                }
            }

            "reservation_daywise_multi_day_cancellation" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 5)) {
                    return context?.resources?.getString(
                        R.string.reservation_daywise_multi_day_cancellation,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2),
                        messageDynamicChars?.get(3),
                        messageDynamicChars?.get(4)
                    )
                }
            }

            "reservation_daywise_single_day_cancellation" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 4)) {
                    return context?.resources?.getString(
                        R.string.reservation_daywise_single_day_cancellation,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2),
                        messageDynamicChars?.get(3)
                    )
                }
            }

            "reservation_daywise_multi_day_cancel" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 5)) {
                    return context?.resources?.getString(
                        R.string.reservation_daywise_multi_day_cancel,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2),
                        messageDynamicChars?.get(3),
                        messageDynamicChars?.get(4)
                    )
                }
            }

            "reservation_daywise_single_day_cancel" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 4)) {
                    return context?.resources?.getString(
                        R.string.reservation_daywise_single_day_cancel,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2),
                        messageDynamicChars?.get(3)
                    )
                }
            }

            "reservation_daywise_multi_day_denied" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 5)) {
                    return context?.resources?.getString(
                        R.string.reservation_daywise_multi_day_denied,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2),
                        messageDynamicChars?.get(3),
                        messageDynamicChars?.get(4)
                    )
                }
            }

            "reservation_daywise_single_day_denied" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 4)) {
                    return context?.resources?.getString(
                        R.string.reservation_daywise_single_day_denied,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2),
                        messageDynamicChars?.get(3)
                    )
                }
            }

            "reservation_resident_daywise_multi_day_cancel" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 5)) {
                    return context?.resources?.getString(
                        R.string.reservation_resident_daywise_multi_day_cancel,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2),
                        messageDynamicChars?.get(3),
                        messageDynamicChars?.get(4)
                    )
                }
            }

            "reservation_resident_daywise_single_day_cancel" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 4)) {
                    return context?.resources?.getString(
                        R.string.reservation_resident_daywise_single_day_cancel,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2),
                        messageDynamicChars?.get(3)
                    )
                }
            }

            "reservation_hourly_single_day_pending_message" -> {
                // Hourly keys follow the time-based split, with six values for a single day and
                // seven for several days.
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 6)) {
                    return context?.resources?.getString(
                        R.string.reservation_hourly_single_day_pending_message,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2),
                        messageDynamicChars?.get(3),
                        messageDynamicChars?.get(4),
                        messageDynamicChars?.get(5)
                    )
                }
            }

            "reservation_hourly_single_day_confirmed_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 6)) {
                    return context?.resources?.getString(
                        R.string.reservation_hourly_single_day_confirmed_message,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2),
                        messageDynamicChars?.get(3),
                        messageDynamicChars?.get(4),
                        messageDynamicChars?.get(5)
                    )
                }
            }

            "reservation_hourly_multi_day_confirmed_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 7)) {
                    return context?.resources?.getString(
                        R.string.reservation_hourly_multi_day_confirmed_message,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2),
                        messageDynamicChars?.get(3),
                        messageDynamicChars?.get(4),
                        messageDynamicChars?.get(5),
                        messageDynamicChars?.get(6)
                    )
                }
            }

            "reservation_hourly_multi_day_pending_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 7)) {
                    return context?.resources?.getString(
                        R.string.reservation_hourly_multi_day_pending_message,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2),
                        messageDynamicChars?.get(3),
                        messageDynamicChars?.get(4),
                        messageDynamicChars?.get(5),
                        messageDynamicChars?.get(6)
                    )
                }
            }

            "reservations_single_timewise_confirm" -> {
                // The reservations-prefixed keys use the same counts: six for single timewise,
                // seven for multi timewise, four for single daywise and five for multi daywise.
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 6)) {
                    return context?.resources?.getString(
                        R.string.reservations_single_timewise_confirm,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2),
                        messageDynamicChars?.get(3),
                        messageDynamicChars?.get(4),
                        messageDynamicChars?.get(5)
                    )
                }
            }

            "reservations_multi_timewise_confirm" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 7)) {
                    return context?.resources?.getString(
                        R.string.reservations_multi_timewise_confirm,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2),
                        messageDynamicChars?.get(3),
                        messageDynamicChars?.get(4),
                        messageDynamicChars?.get(5),
                        messageDynamicChars?.get(6)
                    )
                }
            }

            "reservations_multi_timewise_canceled_reason" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 7)) {
                    return context?.resources?.getString(
                        R.string.reservations_multi_timewise_canceled_reason,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2),
                        messageDynamicChars?.get(3),
                        messageDynamicChars?.get(4),
                        messageDynamicChars?.get(5),
                        messageDynamicChars?.get(6)
                    )
                }
            }

            "reservations_single_daywise_confirm" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 4)) {
                    return context?.resources?.getString(
                        R.string.reservations_single_daywise_confirm,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2),
                        messageDynamicChars?.get(3)
                    )
                }
            }

            "reservations_multi_daywise_confirm" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 5)) {
                    return context?.resources?.getString(
                        R.string.reservations_multi_daywise_confirm,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2),
                        messageDynamicChars?.get(3),
                        messageDynamicChars?.get(4)
                    )
                }
            }

            "reservation_update_hourly_single_day_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 7)) {
                    return context?.resources?.getString(
                        R.string.reservation_update_hourly_single_day_message,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2),
                        messageDynamicChars?.get(3),
                        messageDynamicChars?.get(4),
                        messageDynamicChars?.get(5),
                        messageDynamicChars?.get(6)
                    )
                }
            }

            "reservation_update_hourly_multi_day_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 6)) {
                    return context?.resources?.getString(
                        R.string.reservation_update_hourly_multi_day_message,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2),
                        messageDynamicChars?.get(3),
                        messageDynamicChars?.get(4),
                        messageDynamicChars?.get(5)
                    )
                }
            }

            "reservation_update_daywise_multi_day_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 5)) {
                    return context?.resources?.getString(
                        R.string.reservation_update_daywise_multi_day_message,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2),
                        messageDynamicChars?.get(3),
                        messageDynamicChars?.get(4)
                    )
                }
            }

            "reservation_update_daywise_single_day_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 4)) {
                    return context?.resources?.getString(
                        R.string.reservation_update_daywise_single_day_message,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2),
                        messageDynamicChars?.get(3)
                    )
                }
            }

            "reservations_multi_timewise_canceled_unit_reason" -> {
                // The largest cases read eight values, indices 0 to 7, and a list of seven makes
                // the check fail and return the server text.
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 8)) {
                    return context?.resources?.getString(
                        R.string.reservations_multi_timewise_canceled_unit_reason,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2),
                        messageDynamicChars?.get(3),
                        messageDynamicChars?.get(4),
                        messageDynamicChars?.get(5),
                        messageDynamicChars?.get(6),
                        messageDynamicChars?.get(7)
                    )
                }
            }

            "reservation_update_amount_with_closure_message" -> {
                // Amount update with closure reads five values, indices 0 to 4.
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 5)) {
                    return context?.resources?.getString(
                        R.string.reservation_update_amount_with_closure_message,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2),
                        messageDynamicChars?.get(3),
                        messageDynamicChars?.get(4)
                    )
                }
            }

            "reservation_single_daywise_reject_reason" -> {
                // Among reject keys, each _reason variant reads one value more than the plain key
                // of the same shape. For example, reservation_single_daywise_reject takes four
                // values and reservation_single_daywise_reject_reason takes five.
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 5)) {
                    return context?.resources?.getString(
                        R.string.reservation_single_daywise_reject_reason,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2),
                        messageDynamicChars?.get(3),
                        messageDynamicChars?.get(4)
                    )
                }
            }

            "reservations_single_timewise_canceled_unit" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 6)) {
                    return context?.resources?.getString(
                        R.string.reservations_single_timewise_canceled_unit,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2),
                        messageDynamicChars?.get(3),
                        messageDynamicChars?.get(4),
                        messageDynamicChars?.get(5)
                    )
                }
            }

            "reservations_single_timewise_canceled_reason" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 6)) {
                    return context?.resources?.getString(
                        R.string.reservations_single_timewise_canceled_reason,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2),
                        messageDynamicChars?.get(3),
                        messageDynamicChars?.get(4),
                        messageDynamicChars?.get(5)
                    )
                }
            }

            "reservation_multi_daywise_reject_reason" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 6)) {
                    return context?.resources?.getString(
                        R.string.reservation_multi_daywise_reject_reason,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2),
                        messageDynamicChars?.get(3),
                        messageDynamicChars?.get(4),
                        messageDynamicChars?.get(5)
                    )
                }
            }

            "reservation_multi_timewise_reject_reason" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 8)) {
                    return context?.resources?.getString(
                        R.string.reservation_multi_timewise_reject_reason,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2),
                        messageDynamicChars?.get(3),
                        messageDynamicChars?.get(4),
                        messageDynamicChars?.get(5),
                        messageDynamicChars?.get(6),
                        messageDynamicChars?.get(7)
                    )
                }
            }

            "reservation_single_timewise_reject_reason" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 7)) {
                    return context?.resources?.getString(
                        R.string.reservation_single_timewise_reject_reason,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2),
                        messageDynamicChars?.get(3),
                        messageDynamicChars?.get(4),
                        messageDynamicChars?.get(5),
                        messageDynamicChars?.get(6)
                    )
                }
            }

            "reservation_multi_timewise_reject" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 7)) {
                    return context?.resources?.getString(
                        R.string.reservation_multi_timewise_reject,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2),
                        messageDynamicChars?.get(3),
                        messageDynamicChars?.get(4),
                        messageDynamicChars?.get(5),
                        messageDynamicChars?.get(6)
                    )
                }
            }

            "reservation_multi_daywise_reject" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 5)) {
                    return context?.resources?.getString(
                        R.string.reservation_multi_daywise_reject,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2),
                        messageDynamicChars?.get(3),
                        messageDynamicChars?.get(4)
                    )
                }
            }

            "reservation_single_daywise_reject" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 4)) {
                    return context?.resources?.getString(
                        R.string.reservation_single_daywise_reject,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2),
                        messageDynamicChars?.get(3)
                    )
                }
            }

            "reservation_single_timewise_reject" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 6)) {
                    return context?.resources?.getString(
                        R.string.reservation_single_timewise_reject,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2),
                        messageDynamicChars?.get(3),
                        messageDynamicChars?.get(4),
                        messageDynamicChars?.get(5)
                    )
                }
            }

            "visitor_allow_response_full_name_declined" -> {
                // Among visitor keys, the full_name variants read one value and the others read
                // two.
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 1)) {
                    return context?.resources?.getString(
                        R.string.visitor_allow_response_full_name_declined,
                        messageDynamicChars?.get(0)
                    )
                }
            }

            "visitor_allow_response_full_name_confirmed" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 1)) {
                    return context?.resources?.getString(
                        R.string.visitor_allow_response_full_name_confirmed,
                        messageDynamicChars?.get(0)
                    )
                }
            }

            "visitor_added_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 2)) {
                    return context?.resources?.getString(
                        R.string.visitor_added_message,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1)
                    )
                }
            }

            "visitors_checked_in_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 2)) {
                    return context?.resources?.getString(
                        R.string.visitors_checked_in_message,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1)
                    )
                }
            }

            "visitors_checked_in_full_name_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 1)) {
                    return context?.resources?.getString(
                        R.string.visitors_checked_in_full_name_message,
                        messageDynamicChars?.get(0)
                    )
                }
            }

            "visitors_deleted_pass_entry_full_name_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 1)) {
                    return context?.resources?.getString(
                        R.string.visitors_deleted_pass_entry_full_name_message,
                        messageDynamicChars?.get(0)
                    )
                }
            }

            "visitors_allow_entry_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 2)) {
                    return context?.resources?.getString(
                        R.string.visitors_allow_entry_message,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1)
                    )
                }
            }

            "visitors_allow_entry_full_name_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 1)) {
                    return context?.resources?.getString(
                        R.string.visitors_allow_entry_full_name_message,
                        messageDynamicChars?.get(0)
                    )
                }
            }

            "visitors_deleted_pass_entry_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 2)) {
                    return context?.resources?.getString(
                        R.string.visitors_deleted_pass_entry_message,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1)
                    )
                }
            }

            "workorder_emergency_created_for_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 2)) {
                    return context?.resources?.getString(
                        R.string.workorder_normal_created_for_message,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1)
                    )
                }
            }

            "workorder_normal_created_for_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 2)) {
                    return context?.resources?.getString(
                        R.string.workorder_normal_created_for_message,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1)
                    )
                }
            }

            "workorder_payment_updated_message" -> {
                // Work-order payment and help texts have no placeholders, so they return directly.
                return context?.resources?.getString(R.string.workorder_payment_updated_message)
            }

            "workorder_closed_service_help_message" -> {
                return context?.resources?.getString(R.string.workorder_closed_service_help_message)
            }

            "package_create_log_message" -> {
                // Package creation log reads three values, indices 0 to 2.
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 3)) {
                    return context?.resources?.getString(
                        R.string.package_create_log_message,
                        messageDynamicChars?.get(0),
                        messageDynamicChars?.get(1),
                        messageDynamicChars?.get(2)
                    )
                }
            }

            "package_room_update_comment" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 1)) {
                    return context?.resources?.getString(
                        R.string.package_room_update_comment,
                        messageDynamicChars?.get(0)
                    )
                }
            }

            "package_waiting_message" -> {
                if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 1)) {
                    return context?.resources?.getString(
                        R.string.package_room_update_comment,
                        messageDynamicChars?.get(0)
                    )
                }
            }
        }
        // Reached for a null or unknown key and for any branch whose count check failed. The
        // caller stores this value back into the item.
        return message
    }

    companion object {
        /**
         * Sets args as the fragment's arguments, so they are restored when the fragment is
         * recreated. getListData reads service_id from them.
         */
        fun newInstance(args: Bundle?): NotificationsFragment {
            val fragment = NotificationsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
