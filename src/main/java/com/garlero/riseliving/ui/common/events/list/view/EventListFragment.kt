/*
 * Shows a paged list of events of one type, taken from the "type" argument, with filter chips and
 * a search term. onViewCreated starts observing the activity-scoped filter and event-cache view
 * models, shows cached events from the local database until the first server page arrives, and
 * sets up the chip adapter. applyFilter turns filterList into request flags and date bounds,
 * restarts pagination and requests page 1. eventListObserver then replaces the list on the first
 * page and appends later ones. An unfiltered first page is also kept in tempList and written to
 * the database. Taps open the details screen, and edits or deletions reported through
 * EventCacheViewModel are patched into the list in place.
 */
package com.garlero.riseliving.ui.common.events.list.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentEventsBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilter
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.community.filter.EventFilterFragment
import com.garlero.riseliving.ui.common.community.filter.adapter.NewsFeedFilterChipAdapter
import com.garlero.riseliving.ui.common.community.filter.viewmodel.EventFilterViewModel
import com.garlero.riseliving.ui.common.events.detail.view.EventDetailsFragment
import com.garlero.riseliving.ui.common.events.list.model.EventItem
import com.garlero.riseliving.ui.common.events.list.model.EventsListResponse
import com.garlero.riseliving.ui.common.events.list.model.GetEventsListRequest
import com.garlero.riseliving.ui.common.events.list.view.adapter.EventListAdapter
import com.garlero.riseliving.ui.common.events.list.viewModel.EventCacheViewModel
import com.garlero.riseliving.ui.common.events.list.viewModel.EventListViewModel
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.TimeUtilsPropertyTimeZone
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import timber.log.Timber

/**
 * Same key text as the literal "type" used by newInstance and the arguments reads.
 */
const val EVENT_TYPE = "type"

class EventListFragment : BaseFragmentWithScrollRecyclerView() {
    /**
     * Placeholder row appended while a page loads; it is recognized by its showLoading flag, which
     * onViewCreated sets.
     */
    private val loadingItem: EventItem = EventItem()
    private var fragmentListEventsBinding: FragmentEventsBinding? = null
    private var eventListViewModel: EventListViewModel? = null
    /**
     * Set once a server page arrives; from then on, cache emissions no longer add rows.
     */
    var isServerDataLoaded = false
    /**
     * Activity-scoped, so other fragments of the same activity get the same instance.
     */
    private var eventCacheUpdateViewModel: EventCacheViewModel?=null

    private val eventFilterViewModel: EventFilterViewModel by activityViewModels()
    /**
     * Latest unfiltered first page, restored immediately when all date filters are cleared, before
     * the new request returns.
     */
    private val tempList = arrayListOf<EventItem>()
    /**
     * Request date bounds. dateReset sets them from now to five years ahead; applyFilter copies
     * them from a date chip or clears them for past events.
     */
    private var startDate: String? = ""
    private var endDate: String? = ""
    private var isPastEvents: Boolean = false
    private var isMyEvent: Boolean = false
    private var isSelfAttendingEvent: Boolean = false
    /**
     * True whenever filterList holds any chip, including the search chip.
     */
    private var isFilterApplied = false
    private var searchString = ""
    /**
     * Id of the last event opened, cleared after each cache update is handled.
     */
    private var clickedEventId = ""

    /**
     * Backing list of the adapter, including the loading placeholder while a page loads.
     * initAdapter swaps in a new instance before building the adapter over it.
     */
    var eventItemList: ArrayList<EventItem> = arrayListOf()
    private val filterList = ArrayList<NewsFeedFilter>()
    private var filterAdapter: NewsFeedFilterChipAdapter? = null

    /**
     * Set by the result for request code 4; the next unfiltered first page reports it to the cache
     * view model once and clears it.
     */
    private var isEventDBUpdate: Boolean = false

    companion object {
        /**
         * The type selects cached rows, database writes and which pending request applyFilter
         * cancels.
         */
        fun newInstance(type: Int): EventListFragment {
            val fragment = EventListFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        eventListViewModel = ViewModelProvider(this)[EventListViewModel::class.java]
        activity?.let { activity ->
            eventCacheUpdateViewModel = ViewModelProvider(activity)[EventCacheViewModel::class.java]
            // Resets the shared click value to empty, which observeEventCacheUpdate ignores, so no
            // leftover event id triggers a cache lookup.
            eventCacheUpdateViewModel?.mutableEventClick?.postValue("")

        }
        fragmentListEventsBinding = FragmentEventsBinding.inflate(inflater, container, false)
        context?.let {
            return fragmentListEventsBinding?.root
        }
        return fragmentListEventsBinding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadingItem.showLoading = true
        setSpaceItemDecoration()
        // If mutableEventFilter already holds a value, LiveData delivers it on observe, so
        // applyFilter can run before filterAdapter exists. The adapter is created later over the
        // same filterList.
        observeOnEventFilter()
        observeEventCacheUpdate()
        loadCacheData()
        initEventListFilterAdapter()
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(activity)
    }

    override fun getDataListSize(): Int {
        // Includes the loading placeholder when one is present.
        return eventItemList.size
    }

    override fun initAdapter() {
        // Each call starts a fresh list with default date bounds, and the adapter is bound to that
        // new instance.
        eventItemList = arrayListOf()
        dateReset()
        recyclerViewAdapter = EventListAdapter(context, eventItemList, object : OnRecyclerItemClickListener {
            override fun onItemClick(itemPosition: Int) {
                // Positions outside the list are ignored.
                if (itemPosition >= 0 && itemPosition < eventItemList.size) {
                    redirectOnEventsDetailsScreen(eventItemList[itemPosition].id, eventItemList[itemPosition])
                }

            }
        })
    }

    private fun redirectOnEventsDetailsScreen(id: String?, event: EventItem? = null) {
        val bundle = Bundle()
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean("isVisibleBottomTabs", false)
        bundle.putString("CONTENT_ID", id)
        // Only when filters are active and past events are shown is the row's recurring start time
        // passed as SELECTED_DATE, and only if it is non-empty.
        if (isFilterApplied && isPastEvents) {
            if (!event?.recurringEventStartTime.isNullOrEmpty())
                bundle.putString("SELECTED_DATE", event?.recurringEventStartTime)

        }
        id?.let { clickedEventId = it }

        HandleBackStack.addFragmentAndBackStack(
            HandleBackStack.activeMenu,
            EventDetailsFragment.newInstance(bundle)
        )
    }

    override fun getListData(page: Int) {
        Timber.d("getListData, page: $page")
        // Without access to the "events" category no request is sent, and the loader is removed so
        // the list stops waiting.
        if (isServiceCategoryAccess("events")){
            // Each call observes the LiveData returned for that page with the shared
            // eventListObserver.
            eventListViewModel?.getEventList(getEventListRequest(page))?.observe(viewLifecycleOwner, eventListObserver)
        } else {
            removeLoadMoreLoader()
        }

    }

    override fun addLoaderInList() {
        // Skips adding when the last row is already a placeholder, so at most one is appended.
        if (!isLoadMoreInProgress()) {
            eventItemList.add(loadingItem)
        }
    }

    private val eventListObserver = Observer<EventsListResponse?> { responseObj ->
        removeLoadMoreLoader()
        responseObj?.let {
            val data = it.eventData?.eventList
            if (it.errorMessage.isNullOrEmpty() && data != null) {
                isServerDataLoaded = true
                // A page with fewer than 10 items ends paging; for example, 7 items stops further
                // loads, while exactly 10 leaves paging open.
                if (data.isEmpty() || data.size < 10) {
                    isLastPage = true
                }
                // The first page replaces everything, including rows shown from the cache.
                if (numberOfPages == 1) {
                    eventItemList.clear()

                    // Only an unfiltered first page is kept in tempList and written to the
                    // database under this type.
                    if (!isFilterApplied) {
                        tempList.clear()
                        tempList.addAll(data)
                        dbHelper.updateArrayListDBAsync("eventType", arguments?.getInt("type")
                                ?: 0, EventItem(), data)
                        isEventDBUpdate.let {
                        if (it){
                            eventCacheUpdateViewModel?.setEventDBUpdate(true)
                            isEventDBUpdate = false
                        }
                     }
                    }
                }
                // Advanced after each successful page, so it always names the next page to
                // request; after page 1 arrives it is 2.
                numberOfPages++
                eventItemList.addAll(data)
                recyclerViewAdapter?.notifyDataSetChanged()
                checkDataExistOrNot()
            } else showSnackBarWithAction(it.errorMessage)
        }
    }

    override fun isLoadMoreInProgress(): Boolean {
        // A load is in progress when the last row is the placeholder.
        return eventItemList[eventItemList.size - 1].showLoading
    }

    private fun loadCacheData() {
        eventListViewModel?.getEventListCache(arguments?.getInt("type") ?: 0)?.observe(
            viewLifecycleOwner
        ) {
            // Cached rows are shown only until server data arrives.
            if (!isServerDataLoaded) {
                eventItemList.addAll(it as Collection<EventItem>)
                recyclerViewAdapter?.notifyDataSetChanged()
            }
        }
    }

    private fun observeOnEventFilter() {
        eventFilterViewModel.mutableEventFilter.observe(viewLifecycleOwner) { filter ->
            filterList.clear()
            eventFilterViewModel.eventFilterList.clear()
            if (searchString.isNotEmpty())
                filterList.add(getSearchItem())
            filterList.addAll(filter)
            eventFilterViewModel.eventFilterList.addAll(filter)
            applyFilter()
        }
    }

    /**
     * Hides the chip row and extra padding when there are no chips.
     */
    private fun applyFilter() {
        fragmentListEventsBinding?.rvFilterChipView?.setVisible(filterList.isNotEmpty())
        fragmentListEventsBinding?.viewDivider?.setVisible(filterList.isNotEmpty())
        filterAdapter?.notifyDataSetChanged()
        if (filterList.isNotEmpty()) fragmentListEventsBinding?.veilRecyclerView?.setPadding(
            0, 0, 0,
            resources.getDimensionPixelSize(R.dimen.dimen_20dp)
        )
        else fragmentListEventsBinding?.veilRecyclerView?.setPadding(0, 0, 0, 0)
        // All flags and bounds are reset, then each chip sets its own, so later chips win. For
        // example, a date chip followed by a past-events chip leaves empty bounds with
        // isPastEvents true.
        isFilterApplied = filterList.isNotEmpty()
        isPastEvents = false
        isMyEvent = false
        isSelfAttendingEvent = false
        startDate = ""
        endDate = ""
        if (filterList.isNotEmpty()) {
            filterList.forEach {
                when (it.filterType) {
                    "DATE_TYPE_FILTER" -> {
                        this.startDate = it.startDate
                        this.endDate = it.endDate
                    }
                    "PAST_EVENT_TYPE_FILTER" -> {
                        this.startDate = ""
                        this.endDate = ""
                        isPastEvents = true
                    }
                    "MY_EVENT_TYPE_FILTER" -> isMyEvent = true
                    "I_AM_ATTENDING_EVENT_TYPE_FILTER" -> isSelfAttendingEvent = true
                }
            }
        }
        // With no date bound and no past events, the default window is restored and the cached
        // unfiltered page is shown while the new request runs.
        if (this.startDate.isNullOrEmpty() && !isPastEvents) {
            dateReset()
            if (tempList.isNotEmpty()) {
                eventItemList.clear()
                eventItemList.addAll(tempList)
                checkDataExistOrNot()
                recyclerViewAdapter?.notifyDataSetChanged()
            }
        }
        // Paging restarts, the pending request for this type is cancelled, and the first page is
        // requested with the new parameters.
        resetPagination()
        fragmentListEventsBinding?.refreshLayout?.isRefreshing = true
        eventListViewModel?.cancelRequest(arguments?.getInt("type")?.toString() ?: "0")
        getListData(numberOfPages)
        Timber.d("observeOnEventFilter, startDate: $startDate, endDate: $endDate, isFilterApplied : $isFilterApplied, EVENT_TYPE : ${arguments?.getInt("type")}")
    }

    private fun observeEventCacheUpdate() {
        // Each non-empty event id starts a new observation of that event's cached changes.
        eventCacheUpdateViewModel?.mutableEventClick?.observe(viewLifecycleOwner) { eventId ->
            if (!eventId.isNullOrEmpty()) {
                eventCacheUpdateViewModel?.getCacheChangeUpdate(eventId)?.observe(viewLifecycleOwner) { updatedEvent ->
                    checkCacheUpdatedEvent(updatedEvent)
                }
            }
        }
        // Deletions reported through eventDeleted go through the same patching path.
        eventCacheUpdateViewModel?.eventDeleted?.observe(viewLifecycleOwner) { updatedEvent ->
            checkCacheUpdatedEvent(updatedEvent)
        }
    }

    private fun dateReset() {
        // Default window runs from now in the property zone to the end of the same calendar day
        // five years from today.
        this.startDate = TimeUtilsPropertyTimeZone.getCurrentTimeWithDate(dataManager.getPropertyTimezone())
        this.endDate = TimeUtilsPropertyTimeZone.getEndTimeOfDate(
            DateUtils.getDateToFormat(
                "yyyy-MM-dd",
                DateUtils.addYear(DateUtils.getTodayDate(), 5)
            ), dataManager.getPropertyTimezone()
        )
    }

    private fun getEventListRequest(page: Int): GetEventsListRequest {
        val serviceRequest = GetEventsListRequest()
        serviceRequest.pageNumber = page
        serviceRequest.startDate = this.startDate
        serviceRequest.endDate = this.endDate
        serviceRequest.pastEvents = this.isPastEvents
        serviceRequest.myEvents = this.isMyEvent
        serviceRequest.selfAttendingEvents = this.isSelfAttendingEvent
        if (searchString.isNotEmpty())
            // The search title is sent only when a search term exists.
            serviceRequest.searchTitle = searchString
        return serviceRequest
    }

    private fun removeLoadMoreLoader() {
        // Removes every placeholder row; the adapter is notified only if rows remain.
        eventItemList.removeAll { it.showLoading }
        if (eventItemList.isNotEmpty()) {
            recyclerViewAdapter?.notifyDataSetChanged()
        }
        onContentLoadEnd()
    }

    private fun checkDataExistOrNot() {
        fragmentListEventsBinding?.clSearchError?.gone()
        fragmentListEventsBinding?.tvNoResults?.gone()
        // Both empty states are hidden first. An empty filtered list shows the search error view,
        // and an empty unfiltered list shows the plain no-results text.
        if (isFilterApplied && eventItemList.size == 0) {
            fragmentListEventsBinding?.clSearchError?.visible()
        }else if(!isFilterApplied &&  eventItemList.size == 0){
            fragmentListEventsBinding?.tvNoResults?.visible()
        }
    }

    /**
     * Matches the event by id: a deleted event is removed, and any other is replaced and only its
     * row refreshed. Exceptions are printed, and the click state is cleared in every case.
     */
    private fun checkCacheUpdatedEvent(updatedEvent: EventItem){
        try {
            updatedEvent.id?.let {
                val position = eventItemList.indexOfFirst { it.id == updatedEvent.id }
                if (position >= 0) {
                    if (updatedEvent.isDeleted == true) {
                        eventItemList.removeAt(position)
                        recyclerViewAdapter?.notifyDataSetChanged()
                        checkDataExistOrNot()
                    } else {
                        // Keep the occurrence list of a filtered recurring event after replacing it
                        val previousEvent = if (isFilterApplied && eventItemList[position].isRecurringEvent) {
                            eventItemList[position]
                        } else null
                        eventItemList[position] = updatedEvent
                        previousEvent?.let {
                            eventItemList[position].eventOccurrenceList = it.eventOccurrenceList
                        }
                        recyclerViewAdapter?.notifyItemChanged(position)

                    }
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        // Clearing the click value keeps observeEventCacheUpdate idle until a new id is posted.
        eventCacheUpdateViewModel?.mutableEventClick?.postValue("")
        clickedEventId = ""
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For an OK result with request code 4, marks a database update as pending and opens the
        // details of the returned service_id.
        if (resultCode == Activity.RESULT_OK){
            when (requestCode) {
                4 -> {
                    isEventDBUpdate=true
                    val eventId=data?.getStringExtra("service_id")
                    redirectOnEventsDetailsScreen(eventId)

                }
                else -> {}
            }
        }
    }

    fun showEventFilter() {
        if (!isAdded) return
        val bundle = Bundle()
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        // Pushes the current chips to the shared view model before the filter screen opens.
        eventFilterViewModel.updateList(filterList)
        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean("isVisibleBottomTabs", false)
        HandleBackStack.addFragmentAndBackStack(
            HandleBackStack.activeMenu,
            EventFilterFragment.newInstance(bundle)
        )
    }

    fun searchEvent(searchString: String) {
        this.searchString = searchString
        // Keeps at most one search chip: any existing one is removed, and a new one is put first
        // only for a non-empty term, so an empty term just removes it.
        val searchIndex = filterList.indexOfFirst { it.filterType == "SEARCH_FILTER" }
        if (searchIndex>=0 && searchIndex<filterList.size) {
            filterList.removeAt(searchIndex)
        }
        if (searchString.isNotEmpty()) {
            filterList.add(0, getSearchItem())
        }
        applyFilter()
    }

    private fun initEventListFilterAdapter() {
        val mLayoutManager = WrapContentLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        fragmentListEventsBinding?.rvFilterChipView?.isNestedScrollingEnabled = false
        fragmentListEventsBinding?.rvFilterChipView?.layoutManager = mLayoutManager
        filterAdapter = context?.let {
            NewsFeedFilterChipAdapter(it, filterList,
                object : NewsFeedFilterChipAdapter.NewsFeedFilterAdapterListener {
                    // Removing the search chip also clears searchString, so the request drops it.
                    // The shared list is emptied before applyFilter and refilled with the
                    // remaining chips afterwards.
                    override fun deleteFilter(position: Int) {
                        if (position >= 0 && position < filterList.size) {
                            if (filterList[position].filterType == "SEARCH_FILTER")
                                searchString = ""
                            filterList.removeAt(position)
                            eventFilterViewModel.eventFilterList.clear()
                            applyFilter()
                            eventFilterViewModel.eventFilterList.addAll(filterList)
                        }
                    }
                })
        }
        fragmentListEventsBinding?.rvFilterChipView?.adapter = filterAdapter
    }

    private fun getSearchItem(): NewsFeedFilter {
        // Only the filter type and the search text vary; the other fields are fixed.
        return NewsFeedFilter("SEARCH_FILTER", searchString, "", "", null, "", "", true)
    }

    override fun onDestroy() {
        // The shared filter list lives in an activity-scoped view model, so it is cleared here
        // along with this fragment's chips.
        filterList.clear()
        eventFilterViewModel.eventFilterList.clear()
        super.onDestroy()
    }
}
