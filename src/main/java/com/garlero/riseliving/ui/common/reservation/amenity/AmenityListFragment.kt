/*
 * Shows the property's amenities, or one category's, in a paged two-column grid, and offers a name
 * search shown as a single-column list. Local cached rows fill the list first, and server pages
 * replace them once they arrive. The overridden paging hooks feed the base scroll-list fragment,
 * three LiveData observers merge server results into amenityList, and every change to that list is
 * followed by notifyDataSetChanged. Entering search copies the grid rows into tempAmenityList so
 * they can be restored when the query is cleared. A click opens a nested category list, the
 * details screen or a subcategory activity; that activity's result can ask the shared ViewModel to
 * refresh booked reservations.
 */
package com.garlero.riseliving.ui.common.reservation.amenity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.addAllListItem
import com.garlero.riseliving.afterTextChanged
import com.garlero.riseliving.databinding.FragmentAmenitiesBinding
import com.garlero.riseliving.getScreenWidthPixel
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.models.resident.reservations.ListAmenityResponse
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.reservations.available.AmenityAdapter
import com.garlero.riseliving.ui.resident.reservations.booked.ResidentsReservationListFragment
import com.garlero.riseliving.ui.staff.reservations.availableSubcategory.AvailableSubcategoryActivity
import com.garlero.riseliving.utils.WrapContentGridLayoutManager
import com.garlero.riseliving.utils.views.SnackbarUtil
import com.garlero.riseliving.visible
import timber.log.Timber

/**
 * Argument key that initUi reads as the same literal; when it is true, search and my-reservation
 * icons are shown even on a titled screen.
 */
const val ADDED_FROM_FEATURES: String = "added_from_features"

class AmenityListFragment : BaseFragmentWithScrollRecyclerView() {

    /**
     * When non-null, initUi hides the search, filter and reservation icons and shows this text as
     * the toolbar title.
     */
    private var title: String? = null
    private var isCategoryAmenity: Boolean? = null
    /**
     * Null or empty means the whole property list; otherwise only this category's amenities are
     * loaded, and close requests pop the screen instead of just leaving search.
     */
    private var amenityCategoryId: String? = null
    private var fragmentAmenitiesBinding: FragmentAmenitiesBinding? = null
    /**
     * Holds the query only while it is longer than one character; getListData sends no search
     * request while it is empty.
     */
    private var searchText: String = ""
    private var isSearchViewActive = false
    /**
     * Once a server page has landed, cached rows delivered later no longer overwrite amenityList;
     * closeSearchView clears it so the cache can refill the grid.
     */
    private var isServerDataLoaded = false
    /**
     * Grid rows saved on entering search and restored when the query is cleared; full-list pages
     * that arrive during search are appended here instead of being shown.
     */
    private val tempAmenityList = ArrayList<AvailableReservationsItem>()
    private val amenitiesListViewModel: AmenitiesListViewModel by viewModels()
    private val reservationSharedViewModel: ReservationSharedViewModel by activityViewModels()
    private var isResetLayoutManager = false
    private var hideNavBar: Boolean = true
    /**
     * One shared placeholder row; initUi sets its showLoading flag, addLoaderInList adds it at
     * most once in a row, and removeLoadMoreLoader removes every row flagged showLoading.
     */
    private val loadingItem: AvailableReservationsItem =
        AvailableReservationsItem()

    var amenityList: ArrayList<AvailableReservationsItem> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cleared at creation so that onResume only reacts to a close request raised after this
        // fragment exists.
        dataManager.isReservationListCloseNeeded = false
        // Drops any amenity selected on an earlier screen; handleClick sets it again.
        reservationSharedViewModel.availableReservationsItem = null
        arguments?.apply {
            // A missing key reads as false.
            isCategoryAmenity = getBoolean("IS_CATEGORY_AMENITIES")
            amenityCategoryId = getString("CATEGORY_ID")
            title = getString("title")
            // Only an explicit argument overrides the default of true, which keeps the toolbar
            // container hidden.
            if (containsKey("hide_nav_bar")) {
                hideNavBar = getBoolean("hide_nav_bar")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates against the container when there is one, so the root gets proper layout params;
        // otherwise it inflates without a parent.
        fragmentAmenitiesBinding = container?.let { FragmentAmenitiesBinding.inflate(inflater, it, false) } ?: FragmentAmenitiesBinding.inflate(inflater)
        return fragmentAmenitiesBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    override fun onResume() {
        super.onResume()
        // For a resident on the full list, a pending close only leaves search mode; on a category
        // list, or for staff, the screen pops back.
        if (dataManager.isReservationListCloseNeeded) {
            if(dataManager.isResident) {
                if(amenityCategoryId.isNullOrEmpty()){
                    if(isSearchViewActive){
                        closeSearchView()
                    }
                }else{
                    activity?.onBackPressed()
                }
            }else{
                activity?.onBackPressed()
            }
        }
        // The analytics screen name is chosen by role on each resume.
        if(dataManager.isResident)
            sendFirebaseAnalyticsScreenView(analyticsNames.amenitiesResidentFragment)
         else
            sendFirebaseAnalyticsScreenView(analyticsNames.amenitiesStaffFragment)
    }

    companion object {
        fun newInstance(bundle: Bundle? = null): AmenityListFragment {
            val amenitiesFragment = AmenityListFragment()
            // With no bundle, the arguments stay unset, so title stays null and hideNavBar stays
            // true.
            if(bundle != null) {
                amenitiesFragment.arguments = bundle
            }
            return amenitiesFragment
        }
    }

    override fun getListData(currentPage: Int) {
        Timber.d("getListData, page: $currentPage")
        // The "size < 20" checks in the observers depend on this page size: a short page is taken
        // as the last one.
        val limit = 20
        if (isSearchViewActive) {
            // In search mode with an empty query, no request is made at all.
            if (searchText.isNotEmpty()) {
                fragmentAmenitiesBinding?.progressSearch?.visible()
                amenitiesListViewModel.searchAmenityList(currentPage, limit, dataManager.propertyId, searchText)
            }
        } else {
            if (amenityCategoryId.isNullOrEmpty()) {
                amenitiesListViewModel.getAmenityList(dataManager.propertyId, currentPage, limit)
            } else {
                amenitiesListViewModel.getCategoryAmenityList(currentPage, limit, dataManager.propertyId, amenityCategoryId)
            }
        }
    }

    override fun initAdapter() {
        // A new list is made on each adapter init, and the observers are registered here against
        // viewLifecycleOwner.
        amenityList = ArrayList()
        setObservers()
        activity?.let {
            val width = activity?.getScreenWidthPixel() ?: 0
            // Half the screen width per cell for the two-column grid, e.g. 1080 px gives 540 px.
            val amenitySingleRowWidth = width / 2
            setRecyclerViewAdapter(
                AmenityAdapter(
                    amenityList,
                    amenitySingleRowWidth,object : OnRecyclerItemClickListener {
                        override fun onItemClick(position: Int) {
                            handleClick(position)
                        }
                    })
            )
        }
    }

    override fun addLoaderInList() {
        // Keeps the shared placeholder from being appended twice when a load is already showing.
        if (isLoadMoreInProgress().not()) {
            amenityList.add(loadingItem)
        }
    }

    override fun isLoadMoreInProgress(): Boolean {
        // True when the last row is the loading placeholder.
        return amenityList[amenityList.size - 1].showLoading
    }

    override fun getDataListSize(): Int {
        return amenityList.size
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        // Search results use a plain vertical list; the grid lets the loader row span both columns
        // while amenity cells take one each.
        if (isSearchViewActive) {
            return LinearLayoutManager(context)
        } else {
            val layoutManager = WrapContentGridLayoutManager(activity, 2)
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (recyclerViewAdapter?.getItemViewType(position))
                    {
                        AmenityAdapter.viewTypeLoader -> 2
                        AmenityAdapter.viewTypeAmenityList -> 1
                        else -> -1
                    }
                }
            }
            return layoutManager
        }
    }

    private fun initUi() {
        searchText = ""
        fragmentAmenitiesBinding?.ivBack?.setOnClickListener { activity?.onBackPressed() }
        // Toolbar icons depend on the user role
        if(dataManager.isResident){
            fragmentAmenitiesBinding?.ivSearch?.visible()
            fragmentAmenitiesBinding?.ivFilter?.gone()
            fragmentAmenitiesBinding?.ivMyReservation?.visible()
        }else{
            fragmentAmenitiesBinding?.ivSearch?.visible()
            fragmentAmenitiesBinding?.ivFilter?.gone()
            fragmentAmenitiesBinding?.ivMyReservation?.gone()
        }

        // A title marks a nested category screen, so it hides every icon shown for either role
        // above.
        if (title != null) {
            fragmentAmenitiesBinding?.ivSearch?.gone()
            fragmentAmenitiesBinding?.ivFilter?.gone()
            fragmentAmenitiesBinding?.ivMyReservation?.gone()
            fragmentAmenitiesBinding?.tvTitle?.text = title
        }

        arguments?.let {
            // Coming from features turns search and my-reservations back on, even after a title
            // has hidden them.
            if (it.getBoolean("added_from_features",false)){
                fragmentAmenitiesBinding?.ivSearch?.visible()
                fragmentAmenitiesBinding?.ivMyReservation?.visible()
            }
        }

        // The toolbar container is shown only when hide_nav_bar was passed as false.
        fragmentAmenitiesBinding?.clContainerToolbar?.setVisible(!hideNavBar)
        fragmentAmenitiesBinding?.ivSearch?.setOnClickListener {
            // Each grid row is flagged as a search item and saved for restoring later; lastPage
            // stops the grid from paging further while in search.
            amenityList.forEach {
                it.searchItem = true
                tempAmenityList.add(it)
            }
            searchText = ""
            isSearchViewActive = true
            lastPage = true
            isResetLayoutManager = true
            fragmentAmenitiesBinding?.etSearch?.requestFocus()
            resetLayoutManager()
            recyclerViewAdapter?.notifyDataSetChanged()
            showKeyboard()
            fragmentAmenitiesBinding?.clSearchToolbar?.visible()
            fragmentAmenitiesBinding?.clToolBar?.gone()
            context?.let {
                fragmentAmenitiesBinding?.rootView?.setBackgroundColor(ContextCompat.getColor(it, R.color.searchBackground)) }
        }
        fragmentAmenitiesBinding?.ivClose?.setOnClickListener {
            searchText = ""
            // With an empty field, the close icon leaves search; with text, it only clears the
            // query and puts back the saved grid rows.
            if (fragmentAmenitiesBinding?.etSearch?.text.toString().isEmpty()) {
                closeSearchView()
            } else {
                fragmentAmenitiesBinding?.tvNoResults?.gone()
                fragmentAmenitiesBinding?.etSearch?.setText("")
                amenityList.clear()
                amenityList.addAllListItem(tempAmenityList)
                recyclerViewAdapter?.notifyDataSetChanged()
            }
        }

        fragmentAmenitiesBinding?.etSearch?.afterTextChanged {
            amenitiesListViewModel.cancelSearchRequests()
            // For 2 or more characters, pending searches are cancelled, paging restarts and the
            // first page of results is requested, and the visible list is emptied to await them.
            // For 0 or 1 character, the saved grid rows come back. E.g. "gy" searches, while
            // deleting back to "g" restores the saved rows.
            if (it.length > 1) {
                resetPagination()
                searchText = it
                getListData(numberOfPages)
                amenityList.clear()
                recyclerViewAdapter?.notifyDataSetChanged()
            } else {
                searchText = ""
                amenityList.clear()
                fragmentAmenitiesBinding?.progressSearch?.gone()
                fragmentAmenitiesBinding?.tvNoResults?.gone()
                amenityList.addAllListItem(tempAmenityList)
                recyclerViewAdapter?.notifyDataSetChanged()
            }
        }
        fragmentAmenitiesBinding?.ivMyReservation?.setOnClickListener {
            redirectToResidentBooking()
        }
        // Set before any load-more is added, so the placeholder is always recognised as a loader.
        loadingItem.showLoading = true
        if (isSearchViewActive.not()) {
            // The grid starts from cached rows, which server pages later replace.
            loadCacheData()
        }
    }

    private fun closeSearchView() {
        searchText = ""
        fragmentAmenitiesBinding?.etSearch?.setText("")
        hideKeyboard(fragmentAmenitiesBinding?.rootView)
        fragmentAmenitiesBinding?.tvNoResults?.gone()
        isSearchViewActive = false
        // Resetting isServerDataLoaded lets the cached rows that loadCacheData delivers refill the
        // grid.
        isServerDataLoaded = false
        isResetLayoutManager = true
        fragmentAmenitiesBinding?.clSearchToolbar?.gone()
        fragmentAmenitiesBinding?.clToolBar?.visible()
        context?.let { fragmentAmenitiesBinding?.rootView?.setBackgroundColor(ContextCompat.getColor(it, R.color.defaultThemeColor)) }
        // Clears the snapshot so the next search starts from a fresh copy instead of appending to
        // old rows.
        tempAmenityList.clear()
        resetLayoutManager()
        loadCacheData()
    }

    private fun setObservers() {
        amenitiesListViewModel.amenitySearchListLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> {
                    fragmentAmenitiesBinding?.progressSearch?.visible()
                }
                is Result.Failure -> {
                    fragmentAmenitiesBinding?.progressSearch?.gone()
                    displayError(result.exception.message)
                }
                is Result.Success -> {
                    fragmentAmenitiesBinding?.progressSearch?.gone()
                    removeLoadMoreLoader()
                    isServerDataLoaded = true
                    val resource = result.data as ListAmenityResponse
                    resource.amenityListData?.amenityList?.let {
                        // A page shorter than 20 ends paging; with the count filter below, a full
                        // page of 20 can add fewer rows without ending paging.
                        if (it.isEmpty() || it.size < 20) {
                            lastPage = true
                        }
                        // Page 1 replaces the list; later pages append.
                        if (numberOfPages == 1) {
                            amenityList.clear()
                        }
                        dbHelper.saveAmenityListToDBAsync(it)
                        numberOfPages++
                        it.forEach { listItem ->
                            val amenityCount = listItem.amentiyCount ?: 0
                            listItem.searchItem = true
                            if (amenityCount == 0 && checkContains(listItem.id).not()) amenityList.add(listItem)
                        }
                        recyclerViewAdapter?.notifyDataSetChanged()
                        checkDataExistOrNot()
                    }
                }
            }
        }
        amenitiesListViewModel.amenityListLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> {
                    showVeilShimmer()
                }
                is Result.Failure -> {
                    removeLoadMoreLoader()
                    SnackbarUtil.displaySnackbar(fragmentAmenitiesBinding?.root, result.exception.message)
                }
                is Result.Success -> {
                    removeLoadMoreLoader()
                    isServerDataLoaded = true
                    val resource = result.data as ListAmenityResponse
                    resource.amenityListData?.amenityList?.let {
                        if (it.isEmpty() || it.size < 20) {
                            lastPage = true
                        }
                        // During search, full-list pages go only to tempAmenityList and do not
                        // advance numberOfPages, which the search is using.
                        if (isSearchViewActive.not()) {
                            if (numberOfPages == 1) {
                                amenityList.clear()
                            }
                            numberOfPages++
                        }
                        dbHelper.saveAmenityListToDBAsync(it)
                        // Full-list pages are appended as-is, with no id check.
                        if (isSearchViewActive.not()) amenityList.addAll(it)
                        if (isSearchViewActive.not()) {
                            recyclerViewAdapter?.notifyDataSetChanged()
                            checkDataExistOrNot()
                        } else {
                            it.forEach { listItem ->
                                listItem.searchItem = true
                                tempAmenityList.add(listItem)
                            }
                        }
                    }
                }
            }
        }

        amenitiesListViewModel.amenityCategoryListLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> {
                    showVeilShimmer()
                }
                is Result.Failure -> {
                    removeLoadMoreLoader()
                    SnackbarUtil.displaySnackbar(fragmentAmenitiesBinding?.root, result.exception.message)
                }
                is Result.Success -> {
                    removeLoadMoreLoader()
                    isServerDataLoaded = true
                    val resource = result.data as ListAmenityResponse
                    resource.amenityListData?.amenityList?.let {
                        if (it.isEmpty() || it.size < 20) {
                            lastPage = true
                        }
                        // As with the full list, page 1 replaces the rows and later pages append.
                        if (numberOfPages == 1) {
                            amenityList.clear()
                        }
                        numberOfPages++
                        dbHelper.saveAmenityListToDBAsync(it)
                        amenityList.addAll(it)
                        recyclerViewAdapter?.notifyDataSetChanged()
                        checkDataExistOrNot()
                    }
                }
            }
        }

        // A fresh LiveData has no value, so a close flag left from an earlier screen is not
        // delivered to this new observer; false asks for the booked list to be refreshed.
        reservationSharedViewModel.amenityDetailsScreenClosed = MutableLiveData()
        reservationSharedViewModel.amenityDetailsScreenClosed.observe(viewLifecycleOwner) {closeScreen ->
            if(!closeScreen) {
                reservationSharedViewModel.updateBookedReservationListLiveData.postValue(true)
            }
        }

        // Only the full-list instance creates a new LiveData; category instances observe the one
        // already held by the activity-scoped ViewModel, so one value reaches every open amenity
        // list.
        if (amenityCategoryId.isNullOrEmpty()) {
            reservationSharedViewModel.closeAmenityListScreen = MutableLiveData()
        }
        reservationSharedViewModel.closeAmenityListScreen.observe(viewLifecycleOwner) {
            if(dataManager.isResident) {
                if(amenityCategoryId.isNullOrEmpty()){
                    if(isSearchViewActive){
                        closeSearchView()
                    }
                }else{
                    activity?.onBackPressed()
                }
                // After handling, the LiveData is swapped for an empty one so later observers do
                // not receive the same close again.
                reservationSharedViewModel.closeAmenityListScreen = MutableLiveData()
            }else{
                activity?.onBackPressed()
                if(amenityCategoryId.isNullOrEmpty()){
                    reservationSharedViewModel.closeAmenityListScreen = MutableLiveData()
                }
            }
        }
    }

    private fun checkDataExistOrNot() {
        // Shows the "no results" text only when the list is empty after a load.
        fragmentAmenitiesBinding?.tvNoResults?.setVisible(amenityList.size == 0)
    }

    private fun removeLoadMoreLoader() {
        // Removes every placeholder row, then tells the base class the load has ended even when
        // nothing was removed.
        amenityList.removeAll { item -> item.showLoading }
        if (amenityList.isNotEmpty()) {
            recyclerViewAdapter?.notifyDataSetChanged()
        }
        onContentLoadEnd()
    }

    /**
     * Matches by id, so two rows with null ids count as the same.
     */
    private fun checkContains(id: String?): Boolean {
        amenityList.forEach { item ->
            if (item.id == id) {
                return true
            }
        }
        return false
    }

    private fun loadCacheData() {
        amenityList.clear()
        // Earlier observers on the local LiveData are removed first, so repeated loads do not
        // stack up several observers.
        amenitiesListViewModel.amenityLocalListLiveData.removeObservers(viewLifecycleOwner)
        amenitiesListViewModel.amenityLocalListLiveData.observe(viewLifecycleOwner) { result ->
            if (result is Result.Success) {
                removeLoadMoreLoader()
                val amenityListResponse =
                    result.data as ArrayList<AvailableReservationsItem>
                if (isServerDataLoaded.not()) {
                    // The cached rows replace the list, as the last result is delivered again to
                    // the observer added on each load.
                    amenityList.clear()
                    amenityListResponse.forEach { listItem ->
                        listItem.searchItem = false
                        amenityList.add(listItem)
                    }
                    recyclerViewAdapter?.notifyDataSetChanged()
                }
            }
        }
        // A null category id asks for the whole local list.
        amenitiesListViewModel.getAmenityLocalList(amenityCategoryId)
    }

    private fun handleClick(position: Int) {
        hideKeyboard(fragmentAmenitiesBinding?.root)
        // Out-of-range positions are ignored, e.g. position 5 in a 5-row list.
        if (position < 0 || position > amenityList.size - 1) {
            return
        }
        // The selected row is shared through the activity-scoped ViewModel for the next screen.
        reservationSharedViewModel.availableReservationsItem = amenityList[position]
        val bundle = Bundle()
        bundle.let {
            it.putString("service_id", amenityList[position].id)
            // Category rows open another instance of this list, filtered by that category, with
            // its toolbar shown and the row name as its title.
            if (!amenityList[position].type.isNullOrEmpty() && amenityList[position].type == "category") {
                it.putBoolean("IS_CATEGORY_AMENITIES", true)
                it.putString("CATEGORY_ID", amenityList[position].id)
                it.putString("title", amenityList[position].name)
                it.putBoolean("hide_nav_bar", false)
                redirectAmenitiesScreen(it)
            } else {
                // Calendar rows, and any row with amenityType 3, open details: full day for
                // "daywise" bookings or for type 3, hourly otherwise. E.g. isCalendar true,
                // bookingType "hourly", amenityType 1 gives TYPE_SLOT_HOURLY; isCalendar false
                // with amenityType 3 gives TYPE_FULL_DAY.
                if (amenityList[position].isCalendar == true || amenityList[position].amenityType != null && amenityList[position].amenityType == 3) {
                    if (amenityList[position].bookingType == "daywise" || amenityList[position].amenityType != null && amenityList[position].amenityType == 3)
                    {
                        bundle.putInt("type", TYPE_FULL_DAY)
                        redirectToAmenityDetails(it)
                    } else {
                        bundle.putInt("type", TYPE_SLOT_HOURLY)
                        redirectToAmenityDetails(it)
                    }
                }else{
                    // Other rows open the subcategory activity with only the amenity id.
                    val bundle1 = Bundle()
                    bundle1.putString("amenity_id", amenityList[position].id)
                    val intent = Intent(
                        context,
                        AvailableSubcategoryActivity::class.java
                    )
                    intent.putExtras(bundle1)
                    resultLauncher.launch(intent)
                }
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens before the fragment is
     * created, as the Activity Result API needs. An OK result without the closed flag asks for the
     * booked list to be refreshed; any other result is ignored.
     */
    var resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val resultCode = result.resultCode
        val data = result.data
        if (resultCode == Activity.RESULT_OK) {
            var close = false
            data?.let { close = it.getBooleanExtra("RESERVATION_BOOKING_SCREEN_CLOSED", false) }
            if(!close) {
                reservationSharedViewModel.updateBookedReservationListLiveData.postValue(true)
            }
        }
    }

    private fun redirectToAmenityDetails(bundle: Bundle?) {
        // Adds toolbar settings to the same bundle that already carries service_id and type.
        bundle?.putString("toolbarType", "toolbarWithBackIcon")
        bundle?.putBoolean("isDefaultToolbarVisible", false)
        bundle?.putBoolean("isVisibleBottomTabs", false)
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, AmenityDetailsFragment.newInstance(bundle))
    }

    private fun redirectAmenitiesScreen(bundle: Bundle?) {
        bundle?.putString("toolbarType", "toolbarWithBackIcon")
        bundle?.putBoolean("isDefaultToolbarVisible", false)
        bundle?.putBoolean("isVisibleBottomTabs", false)
        // Pushes a new instance of this fragment onto the active menu's back stack.
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, newInstance(bundle))
    }

    private fun redirectToResidentBooking() {
        val bundle = Bundle()
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean("isVisibleBottomTabs", false)
        // The reservation list is opened with its toolbar shown.
        bundle.putBoolean("hide_nav_bar", false)
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu,
            ResidentsReservationListFragment.newInstance(bundle)
        )
    }
}
