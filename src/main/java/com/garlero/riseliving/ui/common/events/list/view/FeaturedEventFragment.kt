/*
 * Shows featured events in a horizontal paged list, filled first from a cached list and then
 * replaced by server pages. initAdapter sets the date window and the list, getListData asks for a
 * page, and featuredEventListObserver appends it. isServerDataLoaded decides whether cache
 * emissions may still overwrite the list and whether load-more may run. Activity-scoped view
 * models bring refresh signals and per-event edits or deletions in, and carry the first-page item
 * count out. onViewCreated registers every observer before the cache load starts.
 */
package com.garlero.riseliving.ui.common.events.list.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.events.detail.view.EventDetailsFragment
import com.garlero.riseliving.ui.common.events.list.model.EventItem
import com.garlero.riseliving.ui.common.events.list.model.EventsListResponse
import com.garlero.riseliving.ui.common.events.list.model.GetEventsListRequest
import com.garlero.riseliving.ui.common.events.list.view.adapter.FeaturedEventAdapter
import com.garlero.riseliving.ui.common.events.list.viewModel.EventCacheViewModel
import com.garlero.riseliving.ui.common.events.list.viewModel.EventListViewModel
import com.garlero.riseliving.ui.common.events.list.viewModel.FeaturedEventViewModel
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.ui.common.recyclerViewDecorator.SpacingItemDecoration
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.TimeUtilsPropertyTimeZone
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.utils.views.InnerHorizontalRecyclerView
import timber.log.Timber

class FeaturedEventFragment : BaseFragmentWithScrollRecyclerView() {
    /**
     * Stays false until a server response arrives. While false, cache emissions replace the list
     * and isLoadMoreInProgress reports true. A refresh sets it back to false.
     */
    var isServerDataLoaded = false
    private var startDate: String = ""
    private var endDate: String = ""
    /**
     * This one placeholder instance is what addLoaderInList appends. removeLoadMoreLoader drops
     * every item whose showLoading is set, so duplicates are also cleared.
     */
    private val loadingItem = EventItem()
    /**
     * Holds the id of the last tapped event and keeps its previous value when the tapped item has
     * a null id.
     */
    private var clickedEventId = ""
    private var eventListViewModel: EventListViewModel? = null
    private var eventCacheUpdateViewModel: EventCacheViewModel? = null
    private var featuredEventViewModel: FeaturedEventViewModel? = null
    var featureEventList: ArrayList<EventItem> = arrayListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // These view models are scoped to the activity, so they are shared beyond this fragment.
        // Posting an empty string clears any earlier click id, because observeEventDataUpdate
        // ignores empty values.
        activity?.let {
            featuredEventViewModel = ViewModelProvider(it)[FeaturedEventViewModel::class.java]
            eventCacheUpdateViewModel = ViewModelProvider(it)[EventCacheViewModel::class.java]
            eventCacheUpdateViewModel?.mutableEventClick?.postValue("")
        }
        // This one is scoped to the fragment, so its requests and cache belong to this screen
        // only.
        eventListViewModel = ViewModelProvider(this)[EventListViewModel::class.java]
        return inflater.inflate(R.layout.fragment_featured_events, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingItem.showLoading = true
        context?.run {
            view.findViewById<InnerHorizontalRecyclerView>(R.id.rvData)?.addItemDecoration(
                SpacingItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.dimen_15dp), 0,
                    addExtraSpaceOnLastItem = true,
                    addStartSpacing = false, addEndSpacing = false
                )
            )
        }
        // The observers are registered before loadCacheData so that the cache and refresh paths
        // see consistent state.
        observeOnEventRefresh()
        observeEventDataUpdate()
        loadCacheData()
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
    }

    override fun getDataListSize(): Int {
        return featureEventList.size
    }

    override fun initAdapter() {
        context?.let {
            dateReset()
            // This fresh list is what the adapter receives. Later code changes it in place with
            // clear, addAll and removeAt rather than reassigning it.
            featureEventList = ArrayList()
            recyclerViewAdapter = FeaturedEventAdapter(it, featureEventList, object : OnRecyclerItemClickListener {
                override fun onItemClick(position: Int) {
                    // The bounds check stops a tap on a position that is no longer valid, for
                    // example after a deletion shrank the list.
                    if (position in featureEventList.indices) {
                        val eventListItem = featureEventList[position]
                        val bundle = Bundle()
                        bundle.putString("toolbarType", "toolbarWithBackIcon")
                        bundle.putBoolean("isDefaultToolbarVisible", false)
                        bundle.putBoolean("isVisibleBottomTabs", false)
                        bundle.putString("CONTENT_ID", eventListItem.id)
                        eventListItem.id?.let { id ->
                            clickedEventId = id
                        }
                        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, EventDetailsFragment.newInstance(bundle))
                    }
                }
            })
        }
    }

    override fun getListData(page: Int) {
        Timber.d("getListData, page: $page")
        // Items already present, such as cached ones, make the shimmer placeholder unnecessary.
        if (featureEventList.isNotEmpty()) {
            shimmerViewContainer?.gone()
        }
        // Without access to the "events" category no request is made. Only the loader is removed
        // and the load is ended.
        if (isServiceCategoryAccess("events")) {
            eventListViewModel?.getEventList(getEventListRequest(page))?.observe(viewLifecycleOwner, featuredEventListObserver)
        } else {
            removeLoadMoreLoader()
        }
    }

    override fun addLoaderInList() {
        if (isLoadMoreInProgress().not()) {
            featureEventList.add(loadingItem)
        }
    }

    override fun isLoadMoreInProgress(): Boolean {
        // Elvis binds tighter than ||, so this is "a placeholder exists" or "no server data yet".
        // Before the first response it is always true, so addLoaderInList adds nothing.
        return featureEventList.firstOrNull { it.showLoading }?.showLoading ?: false || isServerDataLoaded.not()
    }

    private fun loadCacheData() {
        eventListViewModel?.featuredEventListCache?.observe(viewLifecycleOwner) {
            // Cache emissions that arrive after the first server response are ignored, so the
            // cache cannot overwrite live data.
            if (isServerDataLoaded.not()) {
                featureEventList.clear()
                featureEventList.addAll(it)
                recyclerViewAdapter?.notifyDataSetChanged()
                notifyFeaturedEventObserver()
            }
        }
    }

    private fun observeOnEventRefresh() {
        featuredEventViewModel?.mutableFeaturedEventRefresh?.observe(viewLifecycleOwner) {
            if (it) {
                isServerDataLoaded = false
                // Cancels the in-flight list request before onContentLoadStart restarts loading,
                // so a late response from the old request is not appended.
                eventListViewModel?.cancelRequest("2")
                onContentLoadStart()
            }
        }
    }

    private val featuredEventListObserver: Observer<EventsListResponse> = Observer { response ->
        isServerDataLoaded = true
        removeLoadMoreLoader()
        response?.run {
            val eventsData: ArrayList<EventItem>? = eventData?.eventList
            if (errorMessage.isNullOrEmpty() && eventsData != null) {
                // A page with fewer than 10 items is the last one. For example, 7 items sets
                // lastPage, while exactly 10 leaves it false, so one more request may come back
                // empty.
                if (eventsData.isEmpty() || eventsData.size < 10) {
                    lastPage = true
                }
                // numberOfPages equal to 1 means the first page. It drops the cache-seeded items
                // and hands this page to dbHelper under the isFeatured field name.
                if (numberOfPages == 1) {
                    featureEventList.clear()
                    dbHelper.updateArrayListDBAsync(
                        EventItem::isFeatured.name, true, EventItem(),
                        eventsData
                    )
                }
                featureEventList.addAll(eventsData)
                recyclerViewAdapter?.notifyDataSetChanged()
                // This runs before numberOfPages is incremented, so only the first page posts its
                // count.
                notifyFeaturedEventObserver(listSize = featureEventList.size)
                numberOfPages++
            }
        }
    }

    private fun dateReset() {
        // The window runs from the current time in the property timezone to the end of the day
        // five years after today.
        startDate = TimeUtilsPropertyTimeZone.getCurrentTimeWithDate(dataManager.propertyTimezone)
        val maxDate = DateUtils.getTodayDate()
        endDate = TimeUtilsPropertyTimeZone.getEndTimeOfDate(DateUtils.getDateToFormat("yyyy-MM-dd", DateUtils.addYear(maxDate, 5)), dataManager.propertyTimezone)
    }

    private fun getEventListRequest(page: Int): GetEventsListRequest {
        val request = GetEventsListRequest()
        request.pageNumber = page
        request.startDate = startDate
        request.endDate = endDate
        request.featured = true
        return request
    }

    private fun removeLoadMoreLoader() {
        // onContentLoadEnd runs even when the list ends up empty. The adapter is refreshed only if
        // items remain.
        featureEventList.removeAll { it.showLoading }
        if (featureEventList.isNotEmpty()) {
            recyclerViewAdapter?.notifyDataSetChanged()
        }
        onContentLoadEnd()
    }

    private fun checkCacheUpdatedEvent(updatedEvent: EventItem) {
        try {
            updatedEvent.id?.run {
                // Events are matched by id, and an update whose id is null or absent from the list
                // is ignored. A deletion refreshes the whole adapter, while an edit refreshes only
                // that position.
                val position = featureEventList.indexOfFirst { it.id == this }
                if (position >= 0) {
                    if (updatedEvent.isDeleted == true) {
                        featureEventList.removeAt(position)
                        recyclerViewAdapter?.notifyDataSetChanged()
                    } else {
                        featureEventList[position] = updatedEvent
                        recyclerViewAdapter?.notifyItemChanged(position)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun observeEventDataUpdate() {
        // Each non-empty click id subscribes a new observer to that event's cache changes, scoped
        // to the view lifecycle.
        eventCacheUpdateViewModel?.mutableEventClick?.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty().not()) {
                eventCacheUpdateViewModel?.getCacheChangeUpdate(it)?.observe(viewLifecycleOwner) { eventItem ->
                    checkCacheUpdatedEvent(eventItem)
                }
            }
        }
        eventCacheUpdateViewModel?.eventDeleted?.observe(viewLifecycleOwner) {
            checkCacheUpdatedEvent(it)
        }
    }

    /**
     * A count is posted only while numberOfPages is 1. The cache load therefore posts the cached
     * size, and the first server page posts its own size.
     */
    private fun notifyFeaturedEventObserver(needToNotifyObserver: Boolean = true, listSize: Int = featureEventList.size) {
        if (needToNotifyObserver) {
            if (numberOfPages == 1) {
                featuredEventViewModel?.mutableFeaturedEvent?.postValue(listSize)
            }
        }
    }

    companion object {
        fun newInstance(): FeaturedEventFragment {
            return FeaturedEventFragment()
        }
    }
}
