/*
 * Shows the staff reservation list for the current property: local cache first, then server
 * results page by page, 20 rows per request. initUi loads the cache. initAdapter registers the
 * observers that later replace or extend the same list the adapter draws. Filter choices from the
 * shared activity view model rebuild the request fields, reset paging and fetch page one again.
 * Unfiltered server pages are saved back to the local database. lastClickedItemPosition remembers
 * which row opened a details screen, so a status sent back from there updates only that row.
 */
package com.garlero.riseliving.ui.staff.reservations.reservationList

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentStaffReservationlistBinding
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.reservations.BookedReservationData
import com.garlero.riseliving.models.staff.reservations.staffbookinglist.StaffReservationListResponse
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.ui.common.reservation.amenity.AmenityListFragment
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.ui.common.reservation.amenity.StaffReservationFilterModel
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.staff.reservations.filters.StaffReservationFilterFragment
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.getScreenWidthPixel
import com.garlero.riseliving.gone
import com.garlero.riseliving.setVisible
import java.io.Serializable
import timber.log.Timber

const val STAFF_ID = "staff_id"
const val MESSAGE = "message"
const val DETAILS_ACTION = 1

class StaffReservationListFragment : BaseFragmentWithScrollRecyclerView() {

    /**
     * Set in onCreateView and read null-safely everywhere, so calls with no view do nothing.
     */
    private var fragmentStaffReservationBinding: FragmentStaffReservationlistBinding? = null

    private val staffReservationListViewModel: StaffReservationListViewModel by viewModels()
    private val reservationSharedViewModel: ReservationSharedViewModel by activityViewModels()

    /**
     * One shared placeholder row; initUi sets its showLoading flag, addLoaderInList appends it and
     * removeLoadMoreLoader strips it again.
     */
    private val loadingItem = BookedReservationData()
    /**
     * True when any amenity, status or date filter is active; filtered server pages are then not
     * written to the local database.
     */
    private var isFilterApplied = false
    /**
     * Becomes true on the first server success, after which late cache results are no longer added
     * to the list.
     */
    private var isServerDataLoaded = false
    /**
     * True only when the user chose statuses, so redirectToFilterScreen does not present the
     * default status list as a user choice.
     */
    private var isStatusFilterApplied = false
    private var startDate: String? = null
    private var endDate: String? = null
    private var isMultipleDate: Boolean? = null
    private var amenityId: ArrayList<String>? = null
    var staffReservationList = ArrayList<BookedReservationData>()
    /**
     * Status codes sent with every request; handleFilters swaps in the user's list or the
     * resetStatus default.
     */
    private var reservationStatus: ArrayList<String>? = arrayListOf(
        "1", "2", "4",
        "10", "5", "3", "11"
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Cleared on every view creation so a flag left from earlier use does not apply to this
        // screen.
        dataManager.isReservationListCloseNeeded = false
        fragmentStaffReservationBinding = FragmentStaffReservationlistBinding.inflate(
            inflater,
            container,
            false,
        )
        // Both branches return the binding root, so the result does not depend on whether a
        // context is attached.
        return context?.let {
            fragmentStaffReservationBinding?.root
        } ?: fragmentStaffReservationBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffReservationFilter)
        // The flag is cleared after the refresh, so each request for an update triggers one
        // reload.
        if (dataManager.isReservationListUpdateNeeded) {
            onRefresh()
            dataManager.isReservationListUpdateNeeded = false
        }
    }

    companion object {
        /**
         * Arguments are set only for a non-null bundle, so a null call leaves them unset.
         */
        fun newInstance(bundle: Bundle? = null): StaffReservationListFragment {
            return StaffReservationListFragment().apply {
                bundle?.let { this.arguments = bundle }
            }
        }
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(context)
    }

    /**
     * Must run once the view exists, because setObservers binds to viewLifecycleOwner. The adapter
     * keeps this list instance and sees later in-place changes. Its width is half the screen, e.g.
     * 540 on a 1080-pixel-wide display. With no activity attached, no adapter is created.
     */
    override fun initAdapter() {
        staffReservationList = arrayListOf()
        setObservers()
        activity?.let {
            val width = it.getScreenWidthPixel() / 2
            recyclerViewAdapter = StaffReservationAdapter(staffReservationList, width,object :
                OnRecyclerItemClickListener {
                override fun onItemClick(position: Int) {
                    handleClick(position)
                }
            })
        }
    }

    /**
     * Sends the current status, date and amenity filters with a fixed page size of 20; the success
     * observer uses the same 20 to detect the last page.
     */
    public override fun getListData(page: Int) {
        Timber.d("getListData, page: $page")
        staffReservationListViewModel.getStaffReservationList(
            reservationStatus, startDate, endDate, amenityId, page, 20,dataManager.propertyId)
    }

    /**
     * Expects at least one row: with zero rows the index is -1 and the get call throws.
     */
    override fun isLoadMoreInProgress(): Boolean {
        return staffReservationList[staffReservationList.size - 1].showLoading
    }

    override fun addLoaderInList() {
        //Append the loading item unless one is already shown
        if (!isLoadMoreInProgress()) {
            // The same loadingItem instance is appended each time, and the check above keeps it
            // from being added twice in a row.
            staffReservationList.add(loadingItem)
        }
    }

    override fun getDataListSize(): Int {
        return staffReservationList.size
    }

    /**
     * Registered in the property initializer, so it exists before the fragment is created. A
     * missing "reservation_result" extra reads as -1 and leaves the list unchanged.
     */
    private var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                val updatedStatus = data.getIntExtra("reservation_result", -1)
                if (lastClickedItemPosition >= 0 && updatedStatus != -1) {
                    (recyclerViewAdapter as StaffReservationAdapter).updateItem(
                        lastClickedItemPosition,
                        updatedStatus
                    )
                    // Resetting to -1 stops a second result from updating the same row.
                    lastClickedItemPosition = -1
                }
            }
        }
    }

    /**
     * -1 means no row is waiting for a status update; handleClick sets it and whichever update
     * path uses it resets it.
     */
    private var lastClickedItemPosition: Int = -1

    private fun handleClick(position: Int) {
        // Ignores stale positions beyond the list, for example a click that arrives after a
        // refresh shortened it.
        if (position < staffReservationList.size) {
            lastClickedItemPosition = position
            val bundle = Bundle()
            // The details screen receives the reservation id under "service_id".
            bundle.putString("service_id", staffReservationList[position].id)
            bundle.putBoolean("is_create", true)
            bundle.putString("toolbarType", "toolbarWithBackIcon")
            bundle.putBoolean("isDefaultToolbarVisible", false)
            bundle.putBoolean("isVisibleBottomTabs", false)
            HandleBackStack.addFragmentAndBackStack(
                HandleBackStack.activeMenu,
                ReservationsBookingDetailsFragment.newInstance(bundle)
            )
        }
    }

    fun initUi() {
        // Must be set before any load-more append, because isLoadMoreInProgress and
        // removeLoadMoreLoader both rely on this flag.
        loadingItem.showLoading = true
        fragmentStaffReservationBinding?.ivFilter?.setOnClickListener {
            redirectToFilterScreen()
        }
        fragmentStaffReservationBinding?.btnFilter?.setOnClickListener {
            redirectToFilterScreen()
        }
        fragmentStaffReservationBinding?.ivAddReservation?.setOnClickListener {
            redirectToAmenityList()
        }
        fragmentStaffReservationBinding?.ivBack?.setOnClickListener {
            activity?.onBackPressed()
        }
        // Runs last so the click handlers are wired before cached rows appear.
        loadCacheData()
    }

    private fun setObservers() {
        staffReservationListViewModel.staffReservationListLiveData.observe(
            viewLifecycleOwner,
        ) { result ->
            when (result) {
                is Result.Loading -> {
                    showVeilShimmer()
                }

                is Result.Failure -> {
                    // Strips any pending loader row before the error is shown, so the list does
                    // not keep a spinner.
                    removeLoadMoreLoader()
                    displayError(result.exception.message)
                }

                is Result.Success -> {
                    removeLoadMoreLoader()
                    // Set before the list is rebuilt, so a cache result that arrives later is not
                    // appended to server data.
                    isServerDataLoaded = true
                    (result.data as StaffReservationListResponse)?.let {
                        it.staffReservationData?.staffReservationList?.let {reservationList->
                            // check if it is last page or not
                            if (reservationList.isEmpty() || (reservationList.size < 20)) {
                                // A short page ends paging: 13 rows marks the last page, while
                                // exactly 20 rows lets another page be requested.
                                lastPage = true
                            }
                            // Page one replaces everything, including rows that came from the
                            // cache.
                            if (numberOfPages == 1) {
                                staffReservationList.clear()
                            }
                            //store data to local db if data is not in filter mode
                            if (!isFilterApplied) {
                                // Only unfiltered pages are cached, so the next cache load never
                                // shows a filtered subset as the full list.
                                dbHelper.saveReservationBookingListToDb(reservationList)
                            }
                            // increase page number by 1 before add data to list
                            numberOfPages++
                            // add data to list and notify adapter
                            staffReservationList.addAll(reservationList)
                            (recyclerViewAdapter)?.notifyDataSetChanged()
                            // handle UI visibility of some views and data exist or not
                            checkDataExistOrNot()
                        }
                    }
                }
            }
        }
        /* Observer for applied filters */
        reservationSharedViewModel.applyAllFilterLiveData = MutableLiveData()
        // A fresh MutableLiveData has no value, so observing it does not replay a filter posted to
        // the activity-scoped model before this view existed.
        reservationSharedViewModel.applyAllFilterLiveData.observe(viewLifecycleOwner) {
            handleFilters(it)
        }

        reservationSharedViewModel.updateBookingList = MutableLiveData()
        // Replaced the same way, so an old status is not applied to a newly created list.
        reservationSharedViewModel.updateBookingList.observe(viewLifecycleOwner) { status ->
            if (lastClickedItemPosition >= 0) {
                // A null status is also passed on to the adapter; only -1 is skipped.
                if (status == null || status != -1) {
                    (recyclerViewAdapter as StaffReservationAdapter).updateItem(
                        lastClickedItemPosition,
                        status
                    )
                    lastClickedItemPosition = -1
                }
            }
        }
    }

    /**
     * Clears the list, observes the cache, then starts the read, so the observer is registered
     * before any result arrives.
     */
    private fun loadCacheData() {
        // remove all data from list first then update with Cache data
        staffReservationList.clear()
        staffReservationListViewModel.reservationLocalListLiveData.observe(
            viewLifecycleOwner,
        ) {
            when (it) {
                is Result.Loading -> {}
                is Result.Failure -> {}
                is Result.Success -> {
                    // Failure and Loading are ignored, so a missing or empty cache leaves the list
                    // as it is.
                    removeLoadMoreLoader()
                    resetLayoutManager()
                    // Cached rows are added only while no server page has arrived, so the two
                    // sources are never mixed.
                    if (!isServerDataLoaded) {
                        staffReservationList.addAll(it.data as ArrayList<BookedReservationData>)
                        (recyclerViewAdapter)?.notifyDataSetChanged()
                    }
                }
            }
        }

        // The fetch starts only after the observer above is in place.
        staffReservationListViewModel.getReservationListFromLocal()
    }

    /**
     * Rebuilds every filter field from the model, counts each active filter once, then restarts
     * paging. Example: one amenity, no statuses and only a start date gives filterCount 1 with
     * dates cleared. The button reads "1 " plus the singular filter text.
     */
    private fun handleFilters(staffReservationFilterModel: StaffReservationFilterModel?) {
        // Both flags start false, so only filters present in this model can set them again.
        isFilterApplied = false
        isStatusFilterApplied = false

        var filterCount: Int = 0

        //If amenity list is null or empty then it will not apply filter
        if (staffReservationFilterModel?.listAmenity.isNullOrEmpty()) {
            // A null or empty amenity list sends no amenity filter.
            amenityId = null
        } else {
            // Apply filter flag set to true
            isFilterApplied = true
            filterCount++
            amenityId = staffReservationFilterModel?.listAmenity
        }

        //If status list is null or empty then reset it to default
        if (staffReservationFilterModel?.listStatus.isNullOrEmpty()) {
            // resetStatus then assigns the default list, so the request never goes out with a null
            // status.
            reservationStatus = null
            resetStatus()
        } else {
            isStatusFilterApplied = true
            // Apply filter flag set to true
            isFilterApplied = true
            filterCount++
            reservationStatus = staffReservationFilterModel?.listStatus
        }

        // If start or end date is empty the date filter is not applied
        if (staffReservationFilterModel?.startDate.isNullOrEmpty() || staffReservationFilterModel?.endDate.isNullOrEmpty()) {
            // The date filter needs both ends; if either is missing, both dates and isMultipleDate
            // are cleared.
            startDate = null
            endDate = null
            isMultipleDate = null
        } else {
            // Apply filter flag set to true
            isFilterApplied = true
            filterCount++
            startDate = staffReservationFilterModel?.startDate
            endDate = staffReservationFilterModel?.endDate
            isMultipleDate = staffReservationFilterModel?.isMultipleDate
        }

        // Paging must be reset before the fetch below, which requests the current numberOfPages.
        resetPagination()
        // Set filter button text
        fragmentStaffReservationBinding?.btnFilter?.text =
            filterCount.toString() + " " + resources.getQuantityText(
                R.plurals.common_filter_plural,
                filterCount
            )
        // The button is hidden when no filter is active.
        fragmentStaffReservationBinding?.btnFilter?.setVisible(filterCount != 0)

        // Runs on every filter change, even when the filters are unchanged.
        getListData(numberOfPages)
    }

    private fun removeLoadMoreLoader() {
        //Remove loader items from the list
        staffReservationList.removeAll { it.showLoading }
        // The adapter is refreshed only when rows remain, but onContentLoadEnd is always called.
        if (staffReservationList.isNotEmpty()) {
            (recyclerViewAdapter)?.notifyDataSetChanged()
        }
        onContentLoadEnd()

    }

    private fun checkDataExistOrNot() {
        //Handle case when there is no data
        fragmentStaffReservationBinding?.tvNoResults?.gone()
        // Visible only when the list has zero rows after a server page has been added.
        fragmentStaffReservationBinding?.tvNoResults?.setVisible(staffReservationList.size == 0)
    }

    private fun resetStatus() {
        // A new list is made instead of clearing the old one. The old reference may be the filter
        // model's own listStatus, which must not be changed.
        reservationStatus = ArrayList()
        reservationStatus?.clear()
        reservationStatus?.add("0")
        reservationStatus?.add("1")
        reservationStatus?.add("2")
        reservationStatus?.add("4")
        reservationStatus?.add("10")
        reservationStatus?.add("5")
        reservationStatus?.add("3")
        reservationStatus?.add("11")
    }

    /**
     * Opens the amenity list in the active tab's back stack to start a new reservation.
     */
    private fun redirectToAmenityList() {
        val bundle = Bundle()
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean("isVisibleBottomTabs", false)
        bundle.putBoolean("hide_nav_bar", false)
        HandleBackStack.addFragmentAndBackStack(
            HandleBackStack.activeMenu,
            AmenityListFragment.newInstance(bundle),
        )
    }

    /**
     * Passes the current filters so the filter screen can show them preselected; empty dates and
     * amenities are left out.
     */
    private fun redirectToFilterScreen() {
        val bundle = Bundle()
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean("isVisibleBottomTabs", false)
        bundle.putBoolean("hide_nav_bar", false)
        if (!startDate.isNullOrEmpty()) {
            bundle.putString("start_date", startDate)
        }
        if (!endDate.isNullOrEmpty()) {
            bundle.putString("end_date", endDate)
        }
        isMultipleDate?.let { bundle.putBoolean("is_multiple_date", it) }
        // Without a user status choice, "selected_status" is put as null so the default status
        // list is not shown as selected.
        if (isStatusFilterApplied) {
            bundle.putSerializable("selected_status", reservationStatus as Serializable?)
        } else {
            bundle.putSerializable("selected_status", null)
        }
        if (!amenityId.isNullOrEmpty()) {
            bundle.putSerializable("selected_amenity", amenityId as Serializable)
        }
        HandleBackStack.addFragmentAndBackStack(
            HandleBackStack.activeMenu,
            StaffReservationFilterFragment.newInstance(bundle),
        )
    }
}
