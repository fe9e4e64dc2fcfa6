/*
 * Shows a resident's reservations in one RecyclerView list: an Upcoming header, the upcoming rows,
 * a Past header and, once requested, the past rows, with loader and empty-message rows mixed in.
 * Cached reservations from the local stream appear first and are replaced by the server's upcoming
 * list, which is fetched unpaged as page 1. Past rows are fetched in pages of 20 through
 * getListData, starting when the Past header is first expanded. The adapter reads
 * residentReservationList directly, so every change to it is followed by a notify call. Header
 * clicks flip isHidden on the rows between headers, and results from detail screens update the
 * clicked row by its remembered position.
 */
package com.garlero.riseliving.ui.resident.reservations.booked

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentResidentsReservationListBinding
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.reservations.BookedReservationData
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.reservation.amenity.AmenityDetailsFragment
import com.garlero.riseliving.ui.common.reservation.amenity.TYPE_FULL_DAY
import com.garlero.riseliving.ui.common.reservation.amenity.TYPE_SLOT_HOURLY
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.staff.reservations.availableSubcategory.AvailableSubcategoryActivity
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtilsPropertyTimeZone
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import timber.log.Timber

/**
 * These are the headerType values for the two header rows; initDataList and handleClick compare
 * against the same literals written out directly.
 */
const val PAST_HEADER = "past"
const val UPCOMING_HEADER = "upcoming"

class ResidentsReservationListFragment : BaseFragmentWithScrollRecyclerView() {

    private var fragmentResidentReservationBinding: FragmentResidentsReservationListBinding? = null

    /**
     * Becomes true once a past page arrives; initDataList resets it, so after a rebuild a click on
     * the Past header fetches again instead of just toggling.
     */
    private var isPastDateLoaded = false
    /**
     * Set by either server observer; once it is true, a cached list arriving later is ignored and
     * cannot overwrite the server rows.
     */
    private var isServerDataLoaded = false

    /**
     * Keeps isLastPage while the Past section is collapsed, because collapsing forces isLastPage
     * to true and expanding restores this saved value.
     */
    private var tempIsLastPage = false
    /**
     * The list view model is scoped to this fragment, while the shared one is scoped to the
     * activity and so is shared with that activity's other fragments.
     */
    private val residentReservationListViewModel by viewModels<ResidentReservationListViewModel>()
    private val reservationSharedViewModel: ReservationSharedViewModel by activityViewModels()

    /**
     * Position of the row whose details flow was opened, where -1 means none; result handlers
     * update that row and then reset it, so a result is applied only once.
     */
    private var lastClickedItemPosition = -1

    /**
     * Index of the Past header, set by initDataList; rows 1 up to it are upcoming rows and rows
     * after it are past rows.
     */
    private var pastHeaderIndex = -1

    /**
     * This single placeholder instance is the only row added by addLoaderInList, and
     * removeLoadMoreLoader removes it again by its showLoading flag.
     */
    private val loadingItem = BookedReservationData()

    /**
     * Status codes sent as the reservationStatus filter on both the upcoming and the past
     * requests.
     */
    private var reservationStatus: ArrayList<String> = arrayListOf("1", "2", "4", "10", "5", "3", "11", "0")

    var residentReservationList: ArrayList<BookedReservationData> = arrayListOf()

    /**
     * Handles the result of AvailableSubcategoryActivity started from gotoDetailsScreen; a row is
     * updated only on RESULT_OK with a usable extra and a remembered position.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                // -1 is the fallback when the extra is missing, so -1 also means there is no
                // result to apply.
                val closeData = data.getIntExtra("reservation_result", -1)
                if (lastClickedItemPosition >= 0 &&  closeData != -1) {
                    (recyclerViewAdapter as ResidentReservationAdapter).updateItem(lastClickedItemPosition, closeData!!)
                    lastClickedItemPosition = -1
                }
            }
        }
    }

    companion object{
        /**
         * Creates the fragment with the given bundle as its arguments.
         */
        fun newInstance(bundle: Bundle): ResidentsReservationListFragment {
            val residentsReservationListFragment = ResidentsReservationListFragment()
            residentsReservationListFragment.arguments = bundle
            return residentsReservationListFragment
        }
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(context)
    }

    /**
     * Observers are registered before the adapter is built. The adapter receives the list object
     * itself, so later edits to residentReservationList show up after notify calls.
     */
    override fun initAdapter() {
        setObservers()
        recyclerViewAdapter = ResidentReservationAdapter(residentReservationList, object : OnResidentBookingItemClick {
            override fun onItemClick(position: Int) {
                handleClick(position)
            }

            override fun onStatusItemClick(position: Int) {
                // Positions outside the list are ignored, for example a stale position left over
                // after the list was rebuilt.
                if (position in (0..(residentReservationList.size - 1))) {
                    val item = residentReservationList[position]
                    gotoDetailsScreen(item)
                }
            }
        })
    }

    /**
     * Page 1 fetches every upcoming reservation from the current property time onward. Any other
     * page fetches past reservations from six months ago up to now, and page is reduced by 1
     * because page 1 was spent on the upcoming request, so the fragment's page 2 is sent as server
     * page 1.
     */
    override fun getListData(page: Int) {
        Timber.d("getListData, page: $page")
        if (page == 1) {
            val currentTime = TimeUtilsPropertyTimeZone.getCurrentTimeWithDate(dataManager.getPropertyTimezone())
            val propertyId: String? = dataManager.getPropertyId()
            val unitId = dataManager.getUnitsId()

            // currentTime is passed positionally as startDate with no endDate, and skipPagination
            // asks for all rows at once, sorted desc.
            residentReservationListViewModel.getReservationUpcomingReservationList(
                reservationStatus,
                arrayListOf("notify_id", "timefrom", "timeto", "is_booked", "item_estimated_time", "item_start_time"),
                currentTime, propertyId = propertyId, units = unitId, skipPagination = true, sortOrder = "desc")


        } else {
            // The loader row goes in before the request, and isLastPage is cleared so paging stays
            // allowed; the past observer sets it back once a page comes back short.
            addLoaderInList()
            isLastPage = false
            val unitId = dataManager.getUnitsId()
            val currentTime = TimeUtilsPropertyTimeZone.getCurrentTimeWithDate(dataManager.getPropertyTimezone())
            // Start of the day six months before today, formatted as yyyy-MM-dd, which marks the
            // lower bound of the past range.
            val msStartTime = TimeUtilsPropertyTimeZone.getStartTimeOfDate(
                DateUtils.getDateToFormat(
                    "yyyy-MM-dd",
                    DateUtils.addMonth(DateUtils.getTodayDate(), -6)
                )
            )
            val propertyId: String? = dataManager.getPropertyId()

            // These arguments are positional: msStartTime is startDate, unitId is units and
            // currentTime is endDate, with 20 rows per page in ascending order.
            residentReservationListViewModel.getReservationPastReservationList(reservationStatus,arrayListOf("notify_id", "timefrom", "timeto", "is_booked", "item_estimated_time", "item_start_time"),
                msStartTime ,unitId,
                currentTime, propertyId, perPage = 20, page = (page-1), sortOrder = "asc")

        }
    }

    /**
     * True when the last row is a loading row. It reads the final element, so it expects the list
     * to be non-empty.
     */
    override fun isLoadMoreInProgress(): Boolean =
        residentReservationList[residentReservationList.size - 1].showLoading

    override fun getDataListSize(): Int = residentReservationList.size

    /**
     * Inflates the binding and returns its root; the binding is kept in a field so initUi can wire
     * the close button.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentResidentReservationBinding =
            FragmentResidentsReservationListBinding.inflate(inflater, container, false)
       if(context==null){
            return fragmentResidentReservationBinding?.root
        }
        return fragmentResidentReservationBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    /**
     * Appends the placeholder only when a loader is not already last, so repeated calls don't
     * stack loaders; notifyItemInserted is sent in both cases.
     */
    override fun addLoaderInList() {
        if (!isLoadMoreInProgress()) {
            residentReservationList.add(loadingItem)
        }
        recyclerViewAdapter?.notifyItemInserted(residentReservationList.size - 1)
    }

    /**
     * Acts on flags kept in dataManager. The close flag takes priority and skips the refresh, and
     * each flag is cleared after it is acted on.
     */
    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentBookingList)
        if (dataManager.isReservationListCloseNeeded()) {
            activity?.onBackPressed()
            dataManager.setReservationListCloseNeeded(false)
        } else if (dataManager.isReservationListUpdateNeeded()) {
            onRefresh()
            dataManager.setReservationListUpdateNeeded(false)
        }
    }

    /**
     * showLoading must be set on the placeholder before any loader is added, because both
     * isLoadMoreInProgress and the removal filter depend on it.
     */
    private fun initUi() {
        loadingItem.showLoading = true
        fragmentResidentReservationBinding?.ivClose?.setOnClickListener {
            activity?.onBackPressed()
        }
        loadCacheData()
    }

    /**
     * Removes every row with showLoading set, refreshes the adapter only if rows remain, then
     * tells the base class that loading has ended.
     */
    private fun removeLoadMoreLoader() {
        residentReservationList.removeAll(ResidentsReservationListFragmentRemoveLoadMoreLoaderClosure)
        if (residentReservationList.isNotEmpty()) {
            recyclerViewAdapter?.notifyDataSetChanged()
        }
        onContentLoadEnd()
    }

    /**
     * Clears the list, observes the local stream, then triggers the load. Loading and Failure are
     * ignored. A stored list is shown through initDataList with isLocal, so it is not saved back
     * to the database, and only if no server response has arrived yet.
     */
    private fun loadCacheData() {
        residentReservationList.clear()
        residentReservationListViewModel.reservationLocalListLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> {
                }

                is Result.Failure -> {
                }

                is Result.Success -> {
                    removeLoadMoreLoader()
                    val reservationList = result.data
                    if (!isServerDataLoaded)
                        initDataList(reservationList,true)
                }
            }
        }
        residentReservationListViewModel.getReservationListFromLocal()
    }

    private fun setObservers(){
        residentReservationListViewModel.residentUpcomingReservationListLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> {
                    // Only the upcoming request shows the shimmer; past pages use the loader row
                    // instead.
                    showVeilShimmer()
                }

                is Result.Failure -> {
                    removeLoadMoreLoader()
                    displayError(result.exception.message)
                }

                is Result.Success -> {
                    removeLoadMoreLoader()
                    isServerDataLoaded = true
                    val reservationList = result.data.staffReservationData
                    if (reservationList?.staffReservationList != null){
                        // The upcoming list is unpaged, so paging is marked finished here.
                        // numberOfPages then advances, so the next getListData call takes the past
                        // branch.
                        isLastPage = true
                        // Rebuilds the whole list, replacing any cached rows, and saves these
                        // reservations to the database.
                        initDataList(reservationList.staffReservationList!!)
                        numberOfPages++
                    }
                }
            }
        }

        residentReservationListViewModel.residentPastReservationListLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> {
                }

                is Result.Failure -> {
                    removeLoadMoreLoader()
                    displayError(result.exception.message)
                }

                is Result.Success -> {
                    removeLoadMoreLoader()
                    isServerDataLoaded = true
                    val residentreservationList = result.data.staffReservationData
                    if (residentreservationList?.staffReservationList != null) {
                        if (residentreservationList.staffReservationList!!
                                .isEmpty() || residentreservationList.staffReservationList!!.size < 20
                        ) {
                            // A page shorter than 20 rows ends paging, for example 13 rows at
                            // perPage 20; exactly 20 rows keeps paging open.
                            isLastPage = true
                        }

                        if (residentreservationList.staffReservationList!!.isNotEmpty()) {
                            residentReservationList.addAll(residentreservationList.staffReservationList!!)
                        } else {
                            // An empty page appends an empty-message row for the past section
                            // instead of reservations.
                            checkDataExistOrNot(context?.resources?.getString(R.string.event_past))
                        }
                        // Later clicks on the Past header now toggle visibility instead of
                        // fetching, and the page counter moves on for the next request.
                        isPastDateLoaded = true
                        numberOfPages++
                        for (reservation in residentreservationList.staffReservationList!!) {
                            // checkContains scans the whole list, so a reservation whose id is
                            // already present is not added again; new ones are flagged as past
                            // rows.
                            if (!checkContains(reservation.id)) {
                                reservation.isUpcoming = false
                                residentReservationList.add(reservation)
                            }
                        }

                        recyclerViewAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }

        // Values posted to the activity-scoped closeResidentReservationList update the remembered
        // row under the same rule as the activity result launcher.
        reservationSharedViewModel.closeResidentReservationList.observe(viewLifecycleOwner) { closeData ->
            if (lastClickedItemPosition >= 0 && closeData!= -1) {
                (recyclerViewAdapter as ResidentReservationAdapter).updateItem(lastClickedItemPosition, closeData!!)
                lastClickedItemPosition = -1
            }
        }

        // A fresh MutableLiveData replaces updateBookingList before observing, so a value set on
        // the earlier instance is not redelivered here.
        reservationSharedViewModel.updateBookingList = MutableLiveData()
        reservationSharedViewModel.updateBookingList.observe(viewLifecycleOwner) { closeData ->
            if (lastClickedItemPosition >= 0 && closeData!= -1) {
                (recyclerViewAdapter as ResidentReservationAdapter).updateItem(lastClickedItemPosition, closeData!!)
                lastClickedItemPosition = -1
            }
        }
    }

    /**
     * Rebuilds the list as an expanded Upcoming header, the given items flagged as upcoming or an
     * empty-message row, then a collapsed Past header. Server lists are saved to the database, and
     * cached ones are not. Example: with 3 items, row 0 is the header, rows 1-3 are the items and
     * row 4 is the Past header, so pastHeaderIndex is 4; with no items it is 2.
     */
    private fun initDataList(listReservation: ArrayList<BookedReservationData>,isLocal:Boolean =false) {
        residentReservationList.clear()
        val upcomingMsgHeader = BookedReservationData()
        upcomingMsgHeader.isHeader = true
        upcomingMsgHeader.setHeaderName(resources.getString(R.string.reservation_upcoming))
        upcomingMsgHeader.isExpanded = true
        upcomingMsgHeader.headerType = "upcoming"
        residentReservationList.add(upcomingMsgHeader)
        if (!isLocal){
            dbHelper.saveReservationBookingListToDb(listReservation)
        }
        if (listReservation.isNotEmpty()) {
            for (item in listReservation) {
                item.isUpcoming = true
                residentReservationList.add(item)
            }
        } else {
            checkDataExistOrNot(context?.resources?.getString(R.string.reservation_upcoming))
        }

        val pastMsgHeader = BookedReservationData()
        pastMsgHeader.isHeader = true
        pastMsgHeader.setHeaderName(resources.getString(R.string.reservation_past_reservations))
        pastMsgHeader.isExpanded = false
        pastMsgHeader.headerType = "past"
        residentReservationList.add(pastMsgHeader)
        isPastDateLoaded = false
        pastHeaderIndex = residentReservationList.size - 1
        recyclerViewAdapter?.notifyDataSetChanged()
    }

    /**
     * Appends an empty-message row built from the format string and the section name, lowercased
     * in the app locale; handleClick ignores rows with isNoReservation.
     */
    private fun checkDataExistOrNot(emptyType : String?){
        val reservation = BookedReservationData()
        reservation.isNoReservation= true
        reservation.emptyMessage= String.format(resources.getString(R.string.reservation_empty_reservation), emptyType?.lowercase(LocaleHelper.getAppLocale()))
        residentReservationList.add(reservation)
        recyclerViewAdapter?.notifyItemInserted(residentReservationList.size - 1)
    }

    /**
     * Flips isHidden on rows 1 to pastHeaderIndex-1 and flips the header's isExpanded. With
     * pastHeaderIndex 4 this flips rows 1-3. The second notify argument is a count, so rows 0 to 3
     * are refreshed.
     */
    private fun toggleVisibilityUpcomingItems() {
        if (residentReservationList.isNotEmpty()) {
            if (1 < pastHeaderIndex) {
                for (i in 1..pastHeaderIndex - 1) {
                    if (i < residentReservationList.size) {
                        residentReservationList[i].isHidden =!residentReservationList[i].isHidden
                    }
                }
            }
            residentReservationList[0].isExpanded = !residentReservationList[0].isExpanded
            recyclerViewAdapter?.notifyItemRangeChanged(0, pastHeaderIndex)
        }
    }

    /**
     * Collapsing (the header is currently expanded) saves isLastPage and forces it to true, so no
     * past page loads while the section is hidden; expanding restores the saved value. Then
     * isHidden is flipped on every row after the header, and the header's isExpanded is flipped.
     */
    private fun toggleVisibilityPastItems() {
        if (residentReservationList[pastHeaderIndex].isExpanded) {
            tempIsLastPage = isLastPage
            isLastPage = true
        } else {
            isLastPage = tempIsLastPage
        }
        if (residentReservationList.isNotEmpty()) {
            if (pastHeaderIndex+ 1 < residentReservationList.size) {
                for (i in pastHeaderIndex + 1..residentReservationList.size - 1) {
                    if (i < residentReservationList.size) {
                        residentReservationList[i].isHidden = !residentReservationList[i].isHidden
                    }
                }
            }
            residentReservationList[pastHeaderIndex].isExpanded = !residentReservationList[pastHeaderIndex].isExpanded
            recyclerViewAdapter?.notifyItemRangeChanged(pastHeaderIndex, residentReservationList.size - 1)
        }

    }

    /**
     * Dispatches by row kind. Empty-message rows do nothing, and the Upcoming header toggles its
     * rows. The Past header toggles when it is expanded or already loaded, and otherwise fetches
     * the next page. Any other row opens booking details by its id.
     */
    private fun handleClick(position: Int) {
        if (position in (0..(residentReservationList.size - 1))) {
            val item = residentReservationList[position]
            if (item.isNoReservation){
                return
            }else
            if (item.isHeader && item.headerType.equals("upcoming")) {
                toggleVisibilityUpcomingItems()
            } else
                if (item.isHeader && item.headerType.equals("past") && item.isExpanded) {
                    toggleVisibilityPastItems()
                } else
                    if (item.isHeader && item.headerType.equals("past") && !item.isExpanded && isPastDateLoaded) {
                        toggleVisibilityPastItems()
                    } else
                    if (item.isHeader && item.headerType.equals("past") && !item.isExpanded && !isPastDateLoaded) {
                        // First expansion of Past: numberOfPages is past the upcoming page, so
                        // getListData takes the past branch. The header is marked expanded right
                        // away, so a second click goes to toggleVisibilityPastItems.
                        getListData(numberOfPages)
                        residentReservationList[pastHeaderIndex].isExpanded = !residentReservationList[pastHeaderIndex].isExpanded
                        recyclerViewAdapter?.notifyItemChanged(pastHeaderIndex)
                    } else {
                        // Remembered so that a result coming back from the details flow can update
                        // this row.
                        lastClickedItemPosition = position
                        val bundle = Bundle()
                        bundle.putString("service_id", residentReservationList[position].id)
                        bundle.putString("toolbarType", "toolbarWithBackIcon")
                        bundle.putBoolean("isDefaultToolbarVisible",false)
                        bundle.putBoolean("isVisibleBottomTabs",false)
                        HandleBackStack.addFragmentAndBackStack(
                            HandleBackStack.activeMenu,
                            ReservationsBookingDetailsFragment.newInstance(bundle)
                        )
                    }
        }
    }

    /**
     * Linear scan comparing ids with ==, so a null id matches any other row whose id is null.
     */
    private fun checkContains(id: String?): Boolean {
        for (reservation in residentReservationList)
            if (reservation.id == id) return true
        return false
    }

    /**
     * Chooses the screen from the item's amenity. A calendar amenity whose bookingType is not
     * daywise and whose amenityType is not 3 opens hourly slots. Other calendar amenities open
     * full-day, for example isCalendar true with bookingType daywise. Everything else, including a
     * null amenity, starts AvailableSubcategoryActivity for a result.
     */
    private fun gotoDetailsScreen(item: BookedReservationData) {
        val bundle = Bundle()
        bundle.putString("service_id", item.amenity?.id)
        if (item.amenity?.isCalendar == true && item.amenity?.bookingType != "daywise" && item.amenityType != 3) {
            bundle.putInt("type", TYPE_SLOT_HOURLY)
            redirectToAmenityDetails(bundle)
        } else if (item.amenity?.isCalendar == true) {
            bundle.putInt("type", TYPE_FULL_DAY)
            redirectToAmenityDetails(bundle)
        } else {
            val bundleDay = Bundle()
            // The activity receives the reservation's own id under amenity_id, while the fragment
            // routes above use the amenity's id as service_id.
            bundleDay.putString("amenity_id", item.id)
            val intent = Intent(context, AvailableSubcategoryActivity::class.java)
            intent.putExtras(bundleDay)
            resultLauncher.launch(intent)
        }
    }

    /**
     * Adds the toolbar flags and sets the shared available-reservations item to null before
     * pushing AmenityDetailsFragment onto the active menu's back stack.
     */
    private fun redirectToAmenityDetails(bundle: Bundle) {
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putBoolean("isDefaultToolbarVisible",false)
        bundle.putBoolean("isVisibleBottomTabs",false)
        reservationSharedViewModel.setAvailableReservationsItem(null)
        HandleBackStack.addFragmentAndBackStack(
            HandleBackStack.activeMenu,
            AmenityDetailsFragment.newInstance(bundle)
        )
    }
}
