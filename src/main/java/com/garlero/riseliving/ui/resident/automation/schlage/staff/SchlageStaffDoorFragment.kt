/*
 * Lists staff-accessible Schlage doors of one door type, common or unit, by merging four sources:
 * a paged server list, a paged list of reader devices, doors the Schlage SDK finds nearby, and a
 * Realm cache used offline. deviceItemListOnline backs the adapter, and its layout matters: the
 * first two rows are header markers, server rows follow, and a loader row may sit at the end.
 * subList(2, ...) and getDataListSize depend on that layout. Server results, SDK scans and filter
 * text all feed updateNearbyDeviceList, which recomputes the nearby set and hands it to the
 * embedded SchlageStaffNearbyDoorFragment. tempList keeps an unfiltered snapshot and its
 * pagination, so clearing a filter restores it without refetching.
 */
package com.garlero.riseliving.ui.resident.automation.schlage.staff

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentSchlageStaffDoorBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnCacheLoadListener
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.ui.resident.automation.schlage.SchlageDoorAdapter
import com.garlero.riseliving.ui.resident.automation.schlage.SchlageHelper
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDeviceResponse
import com.garlero.riseliving.ui.resident.automation.schlage.model.UnlockDeviceResponse
import com.garlero.riseliving.ui.resident.automation.schlage.viewmodels.SchlageViewModel
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import timber.log.Timber

/**
 * Door type values stored under DOOR_TYPE in the arguments; fetch calls pass true for the unit
 * flag only when the type is UNITS_DOOR_TYPE.
 */
const val COMMON_DOOR_TYPE = 1
const val UNITS_DOOR_TYPE = 2

const val DOOR_TYPE = "DOOR_TYPE"
/**
 * Realm boolean fields that mark a cached device as a common door or as mapped to a unit;
 * getFieldName and storeLockReaderCacheList use the same strings as literals.
 */
const val FIELD_IS_COMMON_DOOR = "isCommonDoor"
const val FIELD_IS_UNIT_MAPPED = "isUnitMapped"

class SchlageStaffDoorFragment : BaseFragmentWithScrollRecyclerView() {

    private var schlageStaffNearbyDoorFragment: SchlageStaffNearbyDoorFragment? = null
    var schlageViewModel: SchlageViewModel? = null

    /**
     * currentLoadedPage counts pages of the unfiltered list loaded so far, so clearing a filter
     * can restore numberOfPages; readerDeviceCurrentLoadedPage counts reader device pages
     * separately.
     */
    private var currentLoadedPage = 1
    private var readerDeviceCurrentLoadedPage = 1

    /**
     * isAllDataLoaded is set only when an unfiltered fetch returns a short page, which lets
     * filtering run locally on tempList; isServerDataLoaded stays false while a filtered fetch is
     * pending, which makes isLoadMoreInProgress report true.
     */
    private var isAllDataLoaded = false
    private var isServerDataLoaded = false
    /**
     * Marker rows: loadingItem flags showLoading, and the other two flag the nearby and online
     * section headers; the flags are set in initAdapter.
     */
    private val loadingItem = SchlageDevice()
    private val headerNearbyDoorItem = SchlageDevice()
    private val onlineSectionHeaderDoorItem = SchlageDevice()
    private var filterText: String? = null

    /**
     * Acts as permission to request reader devices: it is set false while a request is in flight
     * and true again after a failure or when another page is needed, so a second request is not
     * started while one is pending.
     */
    private var isReaderApiFailed = true
    private var isReaderAllDataLoaded = false
    private val schlageReaderDevices = ArrayList<SchlageDevice>()
    private var fragmentSchlageStaffDoorBinding: FragmentSchlageStaffDoorBinding? = null

    /**
     * tempList is the unfiltered snapshot of deviceItemListOnline, headers included, and is
     * restored when the filter is cleared; schlageCacheList holds cached doors used to match
     * nearby devices while offline.
     */
    private val tempList = ArrayList<SchlageDevice>()
    private val schlageCacheList = ArrayList<SchlageDevice>()
    var deviceItemListOnline = ArrayList<SchlageDevice>()
    var schlageNearbyDeviceList = ArrayList<SchlageDevice>()

    companion object {
        // The argument key literal equals the DOOR_TYPE constant, which the nearby fragment reads.
        fun newInstance(doorType: Int): SchlageStaffDoorFragment {
            val fragment = SchlageStaffDoorFragment()
            val args = Bundle()
            args.putInt("DOOR_TYPE", doorType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is scoped to the activity, so this fragment and
        // SchlageStaffNearbyDoorFragment get the same instance.
        activity?.let {
            schlageViewModel = ViewModelProvider(it).get(
                SchlageViewModel::class.java)
        }
        fragmentSchlageStaffDoorBinding = FragmentSchlageStaffDoorBinding.inflate(inflater, container, false)
        context ?: return fragmentSchlageStaffDoorBinding?.root
        return fragmentSchlageStaffDoorBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dbHelper = dbHelper
        val fieldName = getFieldName()
        // Create a listener for cache loading
        val listener = object : OnCacheLoadListener<SchlageDevice> {
            override fun onResponse(response: List<SchlageDevice>) {
                if (schlageCacheList.isEmpty()){
                    schlageCacheList.clear()
                    schlageCacheList.addAll(response)
                }
            }
        }

        try {
            // Fetch data asynchronously
            val query =  dbHelper.mRealm?.where(SchlageDevice::class.java)
            query?.equalTo(fieldName, true)
            val results = query?.findAllAsync()
            results?.addChangeListener(SchlageStaffDoorFragmentOnViewCreatedInlinedGetDataListByParameterClosure(dbHelper, listener))
        } catch (e: Exception) {
            Timber.d("getDataListByParameter Exception " + e.message)
        }
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager = WrapContentLinearLayoutManager(context)

    override fun initAdapter() {
        val context = context ?: return
        // With no arguments, the nearby fragment defaults to unit doors.
        schlageStaffNearbyDoorFragment = SchlageStaffNearbyDoorFragment.newInstance(arguments?.getInt("DOOR_TYPE") ?: UNITS_DOOR_TYPE)
        recyclerViewAdapter =
            SchlageDoorAdapter(context,
                false, arguments?.getInt("DOOR_TYPE"),
                dataManager,deviceItemListOnline, childFragmentManager,
                schlageStaffNearbyDoorFragment, object : OnItemClickListener {
                    // Positions index deviceItemListOnline directly, header rows included, and a
                    // position outside the list is ignored; the unlock result is observed for the
                    // view's lifetime.
                    override fun onClick(position: Int) {
                        // Call the unlock API
                        if (position in 0..deviceItemListOnline.size - 1) {
                            val deviceId = deviceItemListOnline[position].id
                            schlageViewModel?.unlockSchlageDevice(deviceId, position)?.observe(viewLifecycleOwner,unlockDeviceObserver)
                        }
                    }
                })
        // The marker flags are set before initNearbyDoorHeaderFragment appends the header rows
        // that the subList(2, ...) calls skip.
        loadingItem.showLoading = true
        headerNearbyDoorItem.nearbyDoorHeader = true
        onlineSectionHeaderDoorItem.onlineSectionHeader = true
        initNearbyDoorHeaderFragment()
        observeNearbyDeviceListItems()
        observeDeviceFilter()
    }

    override fun getListData(page: Int) {
        // Swipe refresh is shown only for the first page of a filtered search.
        if (numberOfPages == 1 && !filterText.isNullOrEmpty()) {
            startSwipeRefresh()
        }
        schlageViewModel?.fetchStaffSchlageDeviceList(arguments?.getInt("DOOR_TYPE") == UNITS_DOOR_TYPE, page, filterText)?.observe(viewLifecycleOwner,fetchDeviceListObserver)
    }

    /**
     * Appends at most one loader row, since isLoadMoreInProgress turns true once one exists.
     */
    override fun addLoaderInList() {
        if (!isLoadMoreInProgress()) {
            deviceItemListOnline.add(loadingItem)
        }
    }

    /**
     * True while a loader row exists or while a filtered fetch has not yet answered.
     */
    override fun isLoadMoreInProgress(): Boolean =
        deviceItemListOnline.find { it.showLoading }?.showLoading == true || !isServerDataLoaded

    /**
     * Excludes the two header rows: headers plus three doors gives 3, and a loader row at the end
     * still counts.
     */
    override fun getDataListSize(): Int = deviceItemListOnline.size - 2

    override fun onContentLoadStart() {
        fragmentSchlageStaffDoorBinding?.tvNoResults?.gone()
        fragmentSchlageStaffDoorBinding?.tvHeading?.setVisible(getDataListSize() > 0)
        super.onContentLoadStart()
        context?.applicationContext?.let {
            // Scans for nearby doors only when SchlageHelper allows it and location and Bluetooth
            // permission is granted; otherwise true is posted to the staff SDK operation LiveData
            // instead.
            if (SchlageHelper.getInstance(it).canSchlageDeviceSearchPerformed() && IntegrationHelper.getInstance(it).hasLocationBluetoothPermission()){
                SchlageHelper.getInstance(it).searchDevices()
            } else {
                schlageViewModel?.observeOnStaffSchlageSdkOperation()?.postValue(true)
            }
        }
        // An unfiltered load starts over, so the saved pagination is reset to page 1.
        if (filterText.isNullOrEmpty()) {
            isAllDataLoaded = false
            currentLoadedPage = 1
        }

        getSchlageReaderDevices()
    }

    override fun onContentLoadEnd() {
        super.onContentLoadEnd()
        // The no-results text shows only when there are no online rows and no nearby doors, and
        // the heading uses the opposite condition; with a filter, the message includes the search
        // text.
        fragmentSchlageStaffDoorBinding?.tvNoResults?.setVisible(getDataListSize() <= 0 && !isNearbyDoorExist())
        context?.let { context ->
            fragmentSchlageStaffDoorBinding?.tvNoResults?.text = if (filterText.isNullOrEmpty()) context.resources.getString(R.string.common_no_results) else String.format(context.resources.getString(R.string.search_result_not_found), filterText)
        }
        fragmentSchlageStaffDoorBinding?.tvHeading?.setVisible(!(getDataListSize() <= 0 && !isNearbyDoorExist()))
    }

    private fun isNearbyDoorExist(): Boolean = !schlageStaffNearbyDoorFragment?.nearbySchlageDoorList.isNullOrEmpty()

    private fun getFieldName(): String {
        val isCommonDoor = arguments?.getInt("DOOR_TYPE") == COMMON_DOOR_TYPE
        return if (isCommonDoor) {
            "isCommonDoor"
        } else {
            "isUnitMapped"
        }
    }

    /**
     * Handles one page of the server list. On success, the first page replaces every row after the
     * two headers. A page of 10 or more rows advances numberOfPages, so 10 rows on page 1 make it
     * 2; a shorter page marks the last page and, when unfiltered, all data loaded. Only unfiltered
     * results refresh the tempList snapshot and the cache. Either way, onContentLoadEnd updates
     * the empty state.
     */
    private val fetchDeviceListObserver = Observer<SchlageDeviceResponse> {
        removeLoadMoreLoader()
        if (it?.errorMessage.isNullOrEmpty()) {
            //Loading the server data in the list
            isServerDataLoaded = true
            if (numberOfPages == 1) {
                resetPagination()
                deviceItemListOnline.subList(2, deviceItemListOnline.size).clear()
            }
            it?.schlageDeviceList?.let { deviceItemListOnline.addAll(it) }
            updateNearbyDeviceList()
            recyclerViewAdapter?.notifyDataSetChanged()
            val dataSize = it?.schlageDeviceList?.size ?: 0

            if (dataSize >= 10)
                numberOfPages = numberOfPages + 1
            else {
                isLastPage = true
                if (filterText.isNullOrEmpty())
                    isAllDataLoaded = true
            }

            if (filterText.isNullOrEmpty()) {
                tempList.clear()
                tempList.addAll(deviceItemListOnline)
                currentLoadedPage = numberOfPages
                storeLockReaderCacheList()
            }
        } else {
            displayError(it?.errorMessage)
        }
        onContentLoadEnd()
    }

    /**
     * Reader devices arrive in pages. A page of 100 or more requests the next page at once, so all
     * pages load in sequence, while a shorter page stops paging for good. Page 1 replaces the
     * earlier list, and each non-null page rewrites the cache.
     */
    private val fetchReaderDeviceListObserver = Observer<SchlageDeviceResponse> {
        if (it?.errorMessage.isNullOrEmpty()) {
            if (readerDeviceCurrentLoadedPage == 1) {
                schlageReaderDevices.clear()
            }
            it?.schlageDeviceList?.let {
                schlageReaderDevices.addAll(it)
                storeLockReaderCacheList()
            }
            updateNearbyDeviceList()
            recyclerViewAdapter?.notifyDataSetChanged()
            val dataSize = it?.schlageDeviceList?.size ?: 0
            if (dataSize >= 100) {
                readerDeviceCurrentLoadedPage++
                isReaderApiFailed = true
                getSchlageReaderDevices()
            } else {
                isReaderAllDataLoaded = true
            }
        } else {
            isReaderApiFailed = true
        }
    }

    private fun getSchlageReaderDevices() {
        if (isReaderApiFailed && !isReaderAllDataLoaded) {
            isReaderApiFailed = false
            schlageViewModel?.fetchStaffSchlageReaderDeviceList(arguments?.getInt("DOOR_TYPE") == UNITS_DOOR_TYPE, readerDeviceCurrentLoadedPage)?.observe(viewLifecycleOwner,fetchReaderDeviceListObserver)
        }
    }

    /**
     * Each SDK scan result replaces the nearby list and recomputes what the nearby fragment shows.
     */
    private fun observeNearbyDeviceListItems() {
        schlageViewModel?.observeOnSchlageDoorListNearby()?.observe(viewLifecycleOwner) { list ->
            schlageNearbyDeviceList.clear()
            schlageNearbyDeviceList.addAll(list)
            updateNearbyDeviceList()
            recyclerViewAdapter?.notifyDataSetChanged()
            onContentLoadEnd()
        }
    }

    /**
     * Builds the nearby set from scanned devices. When offline with no online rows, a scanned
     * device is kept only if it equals a cached door. Otherwise it is kept if it equals a listed
     * server row, and scanned devices that are also reader devices and match the filter are
     * appended. When filter text exists and there are no online rows, the set is further narrowed
     * by name, case-insensitively.
     */
    private fun updateNearbyDeviceList() {
        val filteredNearbyList = ArrayList<SchlageDevice>()
        filteredNearbyList.addAll(schlageNearbyDeviceList)
        if (!BaseUtil.checkConnection(context) && getDataListSize() <= 0) {
            filteredNearbyList.retainAll(schlageCacheList)
        } else {
            filteredNearbyList.retainAll(deviceItemListOnline.subList(2, deviceItemListOnline.size))
            filteredNearbyList.addAll(schlageNearbyDeviceList.filter {
                schlageReaderDevices.contains(it) && (filterText.isNullOrEmpty() || it.name?.contains(filterText ?: "", true) == true)
            })
        }

        val currentFilter = filterText
        if (currentFilter != null && (getDataListSize() <= 0 || (currentFilter.isNotEmpty() && !BaseUtil.checkConnection(context) && getDataListSize() <= 0))) {
            val filteredList = filteredNearbyList.filter { it.name?.contains(currentFilter, true) == true }
            filteredNearbyList.retainAll(filteredList)
        }

        val schlageDeviceResponse = SchlageDeviceResponse()
        schlageDeviceResponse.doorType = arguments?.getInt("DOOR_TYPE") ?: COMMON_DOOR_TYPE
        schlageDeviceResponse.schlageDeviceList = ArrayList()
        schlageDeviceResponse.schlageDeviceList?.addAll(filteredNearbyList)
        schlageStaffNearbyDoorFragment?.setDoorListNearby(filteredNearbyList)
    }

    /**
     * Hides progress and, if the unlocked row is on screen, clears its view holder; it then shows
     * errorMessage, or msg when errorMessage is empty.
     */
    private val unlockDeviceObserver = Observer<UnlockDeviceResponse> {
        hideProgress()
        if (it.itemPosition >= 0) {
            fragmentSchlageStaffDoorBinding?.veilRecyclerView?.recyclerView?.findViewHolderForAdapterPosition(it.itemPosition)?.let { holder ->
                (holder as? SchlageDoorAdapter.ViewHolder)?.let { viewHolder ->
                    (recyclerViewAdapter as? SchlageDoorAdapter)?.clearData(viewHolder) }
            }
        }
        displayError(if(it.errorMessage.isNullOrEmpty()) it.msg else it.errorMessage)
    }

    /**
     * Drops every loader row, and notifies the adapter only when rows remain.
     */
    private fun removeLoadMoreLoader() {
        deviceItemListOnline.removeAll(SchlageStaffDoorFragmentRemoveLoadMoreLoaderClosure)
        // Check for notifying after removal of filtered items
        if (deviceItemListOnline.isNotEmpty())
            recyclerViewAdapter?.notifyDataSetChanged()
    }

    /**
     * Clearing the filter cancels the pending request for this door type and restores tempList
     * with its saved page count and last-page state. With a filter, when every page is loaded the
     * search runs locally on tempList. Otherwise the visible rows are filtered at once,
     * isServerDataLoaded is cleared, and onContentLoadStart is called again with the filter in
     * place.
     */
    private fun observeDeviceFilter() {
        schlageViewModel?.observeOnDeviceFilter()?.observe(viewLifecycleOwner) { filterText ->
            this.filterText = filterText
            if (filterText.isNullOrEmpty()) {
                schlageViewModel?.cancelRequest((arguments?.getInt("DOOR_TYPE") ?: COMMON_DOOR_TYPE).toString())
                this.filterText = null
                isServerDataLoaded = true
                this.numberOfPages = currentLoadedPage
                this.isLastPage = isAllDataLoaded
                deviceItemListOnline.clear()
                deviceItemListOnline.addAll(tempList)
                updateNearbyDeviceList()
                recyclerViewAdapter?.notifyDataSetChanged()
                onContentLoadEnd()
            } else {
                if (isAllDataLoaded) {
                    filterDoorList(filterText, tempList)
                    updateNearbyDeviceList()
                    onContentLoadEnd()
                } else {
                    isServerDataLoaded = false
                    filterDoorList(filterText, deviceItemListOnline)
                    updateNearbyDeviceList()
                    fragmentSchlageStaffDoorBinding?.tvHeading?.setVisible(getDataListSize() > 0)
                    schlageViewModel?.cancelRequest((arguments?.getInt("DOOR_TYPE") ?: COMMON_DOOR_TYPE).toString())
                    onContentLoadStart()
                }
            }
        }
    }

    /**
     * Skips the source's first two rows and replaces the rows after the two headers with
     * case-insensitive name matches; for example, the filter lob keeps a door named Lobby. Both
     * lists must already start with the two header rows.
     */
    private fun filterDoorList(filterText: String, filterList: ArrayList<SchlageDevice>) {
        val filteredList = filterList.subList(2, filterList.size).filter { it.name?.contains(filterText, true) == true }
        deviceItemListOnline.subList(2, deviceItemListOnline.size).clear()
        deviceItemListOnline.addAll(filteredList)
        recyclerViewAdapter?.notifyDataSetChanged()
    }

    /**
     * Removes any existing header rows first so repeated calls do not duplicate them, then appends
     * both headers and copies the list into tempList.
     */
    private fun initNearbyDoorHeaderFragment() {
        deviceItemListOnline.removeAll(SchlageStaffDoorFragmentInitNearbyDoorHeaderFragmentClosure)
        deviceItemListOnline.add(headerNearbyDoorItem)
        deviceItemListOnline.add(onlineSectionHeaderDoorItem)
        tempList.clear()
        tempList.addAll(deviceItemListOnline)
        recyclerViewAdapter?.notifyDataSetChanged()
    }

    /**
     * The cache is the unfiltered snapshot without header-flagged rows, plus all reader devices;
     * it is written through dbHelper with this door type's flag field first and the other flag
     * second.
     */
    private fun storeLockReaderCacheList() {
        schlageCacheList.clear()
        val nonNearbyList = tempList.filter { !it.isNearbyDoorHeader && !it.isOnlineSectionHeader }
        schlageCacheList.addAll(nonNearbyList)
        schlageCacheList.addAll(schlageReaderDevices)
        if ((arguments?.getInt("DOOR_TYPE") ?: UNITS_DOOR_TYPE) == COMMON_DOOR_TYPE) {
            dbHelper.updateSchlageDoors("isCommonDoor", "isUnitMapped", schlageCacheList)
        } else {
            dbHelper.updateSchlageDoors("isUnitMapped","isCommonDoor", schlageCacheList)
        }
    }
}
