/*
 * Drives the event filter screen: it rebuilds its checkboxes and date label from the filters saved
 * in an activity-scoped view model, and shows the chosen event types as they change through
 * LiveData. On confirm it builds a fresh list of NewsFeedFilter entries and posts it to the view
 * model's mutableEventFilter. That list holds an optional date entry followed by one entry per
 * selected event type. Event types are picked in EventTypeFragment, and dates in
 * DateChooseFragment, which reports back through onClickConfirm. Reset posts an empty list
 * instead, which removes every filter.
 */
package com.garlero.riseliving.ui.common.community.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.BottomsheetEventFilterBinding
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilter
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.community.filter.viewmodel.EventFilterViewModel
import com.garlero.riseliving.ui.common.events.list.view.DateChooseFragment
import com.garlero.riseliving.ui.common.events.listener.DateSelectListener
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.utils.TimeUtil

class EventFilterFragment : BaseFragment(), DateSelectListener {
    private var isAttending = false
    private var isPastEvent = false
    private var isMySubmission = false
    private lateinit var binding: BottomsheetEventFilterBinding
    /**
     * Scoped to the activity, so the saved filters and selected type names outlive this fragment
     * being popped off the back stack.
     */
    private val eventFilterViewModel: EventFilterViewModel by activityViewModels()
    /**
     * Pending date range and its display label; an empty dateName means no date is chosen, and
     * then applyDateTypeFilter adds nothing.
     */
    private var startDate = ""
    private var endDate = ""
    private var dateName = ""
    /**
     * Rebuilt from scratch on each confirm; the same instance is what gets posted to the view
     * model.
     */
    private var eventFilterList = ArrayList<NewsFeedFilter>()
    private val eventTypeFilterNameList: ArrayList<String> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BottomsheetEventFilterBinding.inflate(inflater, container, false)
        context ?: return binding.root
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the saved state first, so the restored checkboxes and date label are in place
        // before the user can click anything.
        updateFilter()
        onClick()
        observeLiveData()
    }

    private fun observeLiveData() {
        eventFilterViewModel.eventTypeFilterNameList.observe(viewLifecycleOwner) {
            // Example: an empty list shows the default text, three names show the "all" text, and
            // the list [A, B] shows "A, B" after the brackets are stripped from List.toString.
            binding.tvEventTypeValue.text = when {
                it.isEmpty() -> context?.resources?.getString(R.string.common_default)
                it.size > 2 -> context?.resources?.getString(R.string.common_all)
                else -> it.toString().replace("[", "").replace("]", "")
            }
            binding.executePendingBindings()
        }
    }

    private fun onClick() {
        binding.setClickListener { view ->
            when (view.id) {

                binding.tvReset.id -> {
                    startDate = ""
                    endDate = ""
                    eventTypeFilterNameList.clear()
                    eventFilterList.clear()
                    binding.cbAttending.isChecked = false
                    binding.cbMySubmission.isChecked = false
                    binding.cbPastEvent.isChecked = false
                    eventFilterViewModel.clearAllEventTypes()
                    // Posting the emptied list tells observers to drop every filter.
                    eventFilterViewModel.mutableEventFilter.postValue(eventFilterList)
                    activity?.onBackPressed()
                }

                binding.tvConfirm.id -> {
                    activity?.onBackPressed()
                    eventFilterList.clear()
                    // The date entry must be added before the event-type entries, because choosing
                    // past events removes an already-added date entry in clearDateFilterIfAny.
                    applyDateTypeFilter()
                    applyEventTypeFilter()
                    // postValue hands the list over asynchronously, after both apply steps have
                    // finished filling it.
                    eventFilterViewModel.mutableEventFilter.postValue(eventFilterList)
                }

                binding.clEventType.id -> {
                    val bundle = Bundle()
                    bundle.putString("toolbarType", "toolbarWithBackIcon")
                    bundle.putBoolean("isDefaultToolbarVisible", false)
                    bundle.putBoolean("isVisibleBottomTabs", false)
                    HandleBackStack.addFragmentAndBackStack(
                        HandleBackStack.activeMenu, EventTypeFragment.newInstance(bundle)
                    )
                }

                binding.clChooseDate.id -> {
                    binding.ivEventTypeArrow.rotation = 0F
                    val bundle = Bundle()
                    bundle.putString("toolbarType", "toolbarWithBackIcon")
                    bundle.putBoolean("isDefaultToolbarVisible", false)
                    bundle.putBoolean("isVisibleBottomTabs", false)
                    val dateFragment = DateChooseFragment.newInstance(bundle)
                    // Registers this fragment so the picked range comes back through
                    // onClickConfirm.
                    dateFragment.setDateSelectListener(this)
                    HandleBackStack.addFragmentAndBackStack(
                        HandleBackStack.activeMenu, dateFragment
                    )
                }

                binding.tvClose.id -> {
                    activity?.onBackPressed()
                }
            }
        }
    }


    /**
     * Appends a visible filter only when filterName is non-empty, so an unnamed date range or a
     * missing string adds no entry. Sorting defaults to descending on _id.
     */
    private fun getEventFilterItem(
        filterType: String,
        filterName: String,
        sortType: String = "desc",
        sortBy: String = "_id",
        categoryFilter: String = "",
        startDate: String = "",
        endDate: String = "",
    ) {
        if (filterName.isNotEmpty()) {
            val dateFilter = NewsFeedFilter(
                filterType = filterType,
                filterName = filterName,
                sortOrder = sortType,
                sortField = sortBy,
                postFilter = categoryFilter,
                startDate = startDate,
                endDate = endDate,
                isFilterVisible = true
            )
            eventFilterList.add(dateFilter)
        }
    }

    private fun applyEventTypeFilter() {
        // Selections are matched by their localized display strings, so the view model's name list
        // must hold exactly these resource strings. The attending filter sorts ascending rather
        // than using the default.
        if (eventFilterViewModel.eventTypeFilterNameList.value?.contains(getString(R.string.common_im_attending)) == true) {
            context?.resources?.getString(R.string.common_im_attending)?.let { eventTypeFilterName ->
                getEventFilterItem(
                    "I_AM_ATTENDING_EVENT_TYPE_FILTER", eventTypeFilterName, "asc", "_id"
                )
            }
        }
        if (eventFilterViewModel.eventTypeFilterNameList.value?.contains(getString(R.string.common_past_events)) == true) {
            context?.resources?.getString(R.string.common_past_events)?.let { eventTypeFilterName ->
                getEventFilterItem("PAST_EVENT_TYPE_FILTER", eventTypeFilterName)
                // Past events drop any chosen date range
                startDate = ""
                endDate = ""
                // Removes the date entry that applyDateTypeFilter already added and resets the
                // date label to none selected.
                clearDateFilterIfAny()
            }
        }
        if (eventFilterViewModel.eventTypeFilterNameList.value?.contains(getString(R.string.common_my_submissions)) == true) {
            context?.resources?.getString(R.string.common_my_submissions)?.let { eventTypeFilterName ->
                getEventFilterItem("MY_EVENT_TYPE_FILTER", eventTypeFilterName)
            }
        }
    }

    private fun clearDateFilterIfAny() {
        // The matches are collected first and removed afterwards, so the list is not changed while
        // it is being filtered.
        val dateFilters = eventFilterList.filter { it.filterType == "DATE_TYPE_FILTER" }
        if (dateFilters.isNotEmpty()) {
            binding.tvChooseDateValue.text = context?.resources?.getString(R.string.common_none_selected)
        }
        dateFilters.forEach { filter ->
            eventFilterList.remove(filter)
        }
    }

    private fun applyDateTypeFilter() {
        getEventFilterItem(
            "DATE_TYPE_FILTER",
            dateName,
            startDate = startDate,
            endDate = endDate,
        )
    }

    /**
     * Only cbMySubmission is forced off here; the attending and past checkboxes are only ever
     * turned on by a matching saved entry. Any entry that is not one of the three event types is
     * treated as the date entry. A saved date entry with a start date restores the range and
     * label; without one, the label reads none selected.
     */
    private fun updateFilter() {
        startDate = ""
        endDate = ""
        dateName = ""
        isAttending = false
        isPastEvent = false
        isMySubmission = false
        binding.cbMySubmission.isChecked = false
        eventFilterViewModel.eventFilterList.forEach { filter ->
            when (filter.filterType) {
                "I_AM_ATTENDING_EVENT_TYPE_FILTER" -> {
                    binding.cbAttending.isChecked = true
                }
                "MY_EVENT_TYPE_FILTER" -> {
                    binding.cbMySubmission.isChecked = true
                }
                "PAST_EVENT_TYPE_FILTER" -> {
                    binding.cbPastEvent.isChecked = true
                }
                else -> {
                    if (filter.startDate.isNotEmpty()) {
                        startDate = filter.startDate
                        endDate = filter.endDate
                        dateName = filter.filterName
                        binding.tvChooseDateValue.text = filter.filterName
                    } else binding.tvChooseDateValue.text =
                        context?.resources?.getString(R.string.common_none_selected)
                }
            }
        }
    }

    /**
     * When both dates are empty, nothing changes. Otherwise both dates are formatted as "MMM d".
     * If the end formats to the same day as the start, the label shows that single day and endDate
     * stays empty. Otherwise the label becomes "start - end" and endDate is kept.
     */
    override fun onClickConfirm(startDate: String, endDate: String) {
        if (startDate.isNotEmpty() || endDate.isNotEmpty()) {
            dateName = ""
            this.startDate = ""
            this.endDate = ""
            this.startDate = startDate
            dateName = TimeUtil.getDateByFormat("MMM d", startDate, context)
            val convertedEndDate = TimeUtil.getDateByFormat("MMM d", endDate, context)
            if (convertedEndDate.isNotEmpty() && convertedEndDate != dateName) {
                dateName = "$dateName - $convertedEndDate"
                this.endDate = endDate
            }
            if (dateName.isNotEmpty()) binding.tvChooseDateValue.text =
                dateName else binding.tvChooseDateValue.text =
                context?.resources?.getString(R.string.common_none_selected)
        }
    }

    companion object {

        const val TAG = "EventFilterBottomSheet"

        /**
         * Stores the navigation bundle as the fragment arguments.
         */
        fun newInstance(args: Bundle): EventFilterFragment {
            val fragment = EventFilterFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onResume() {
        super.onResume()
        // The analytics screen name depends on whether the current user is a resident or staff.
        if (dataManager.isResident())
            sendFirebaseAnalyticsScreenView(analyticsNames.residentCommunityEventFilterScreen)
        else sendFirebaseAnalyticsScreenView(analyticsNames.staffCommunityEventFilterScreen)
    }
}
