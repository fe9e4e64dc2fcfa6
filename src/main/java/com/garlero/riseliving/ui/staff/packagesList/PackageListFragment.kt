/*
 * Shows a paged list of staff packages for one signed status, read from the "packageStatus"
 * argument (1 versus any other value), first from the local Realm cache and then from the server.
 * Filter values arrive through the PackageFilterViewModel observer and become query parameters in
 * initInfoForRequestWithSearch, on top of the base ones from initBaseInfoForRequest. getList adds
 * paging and observes the PackageViewModel result, and staffPackageListObserver passes good
 * responses to consumeResponse and showList, where numberOfPages decides between appending and
 * replacing. Selection lives in the activity-scoped PackageSelectViewModel, split into picked and
 * unpicked id collections by status.
 */
package com.garlero.riseliving.ui.staff.packagesList

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentPackageListBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.common.CreatedBy
import com.garlero.riseliving.models.staff.packages.AdditionalPackageItem
import com.garlero.riseliving.models.staff.packages.AdditionalPackageResponse
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.base.baseLists.staff.SearchData
import com.garlero.riseliving.ui.resident.packages.viewmodel.PackageSelectViewModel
import com.garlero.riseliving.ui.staff.packageDetails.PackageDetailsActivity
import com.garlero.riseliving.ui.staff.packagesList.viewmodel.PackageFilterViewModel
import com.garlero.riseliving.ui.staff.packagesList.viewmodel.PackageViewModel
import com.garlero.riseliving.ui.staff.workordersManager.workorderList.RequestHelper
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import io.realm.RealmObject
import io.realm.RealmResults

class PackageListFragment : BaseFragmentWithScrollRecyclerView(), OnDBDataLoadedListener {
    // property / accessor forms the callers use
    @JvmName("isSearchApply_k") fun isSearchApply() = isSearchApply

    /**
     * Becomes true after the first accepted server response. While it is false, cached rows from
     * onDBDataLoaded are shown and showList does not advance numberOfPages; onRefresh sets it back
     * to false.
     */
    var isServerDataLoaded = false
    /**
     * Holds the count passed to the last showList call (server listCount or cached list size) and
     * drops by one on each successful removeItem.
     */
    var totalItemCount = 0
    private var listener: Listener? = null

    /**
     * Adapter position of the last clicked row, stored just before the details screen opens.
     */
    private var selectedPos = -1
    private var isFilterApplied = false
    private var isSearchApply = false
    /**
     * Mirrors mutableIsSelectAllCheck. When it is true and a unit filter is set, rows appended
     * from later pages are selected as they arrive.
     */
    private var isCheckBoxAllChecked = false

    /**
     * Filter values copied from mutablePackageFilter. An empty string means the filter is unset,
     * so its query parameter is left out of the request.
     */
    private lateinit var startDate: String
    private lateinit var endDate: String
    private lateinit var unitId: String
    private lateinit var residentId: String
    private lateinit var serviceId: String
    private lateinit var carrier: String
    private lateinit var packageLocationId: String
    var createdBy: ArrayList<CreatedBy>

    private var fragmentPackageListBinding: FragmentPackageListBinding? = null
    private var packageViewModel: PackageViewModel? = null
    private var packageFilterViewModel: PackageFilterViewModel? = null
    private var packageSelectViewModel: PackageSelectViewModel? = null

    /**
     * Backing list handed to PackageListAdapter by reference, so it is changed in place and the
     * adapter is notified rather than rebuilt.
     */
    private var packagesItems: ArrayList<AdditionalPackageItem>

    init {
        packagesItems = ArrayList()
        startDate = ""
        endDate = ""
        unitId = ""
        residentId = ""
        serviceId = ""
        carrier = ""
        packageLocationId = ""
        createdBy = ArrayList<CreatedBy>()
    }

    companion object {
        /**
         * Every later read of the status comes from this argument. Bundle.getInt gives 0 for a
         * missing key, so only an explicit 1 selects the signed branch.
         */
        fun newInstance(priority: Int): PackageListFragment {
            val fragmentFirst = PackageListFragment()
            val args = Bundle()
            args.putInt("packageStatus", priority)
            fragmentFirst.arguments = args
            return fragmentFirst
        }
    }

    interface Listener {
        fun onLoadListFinish()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (activity != null) {
            // These ViewModels are scoped to the activity, so all fragments of that activity share
            // the same filter, selection and select-all state.
            packageViewModel = ViewModelProvider(activity as ViewModelStoreOwner)[PackageViewModel::class.java]
            packageFilterViewModel = ViewModelProvider(activity as ViewModelStoreOwner)[PackageFilterViewModel::class.java]
            packageSelectViewModel = ViewModelProvider(activity as ViewModelStoreOwner)[PackageSelectViewModel::class.java]
        }
        fragmentPackageListBinding = FragmentPackageListBinding.inflate(inflater, container, false)
        context ?: return fragmentPackageListBinding?.root
        return fragmentPackageListBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getDataFromLocalCache()
        getPackageFilterObserver()
        getPackageViewModelObserver()
    }

    override fun setMenuVisibility(visible: Boolean) {
        // Only the fragment for status 1 starts loading here, and only when it becomes visible
        // before any server data has arrived.
        if (arguments != null && arguments!!.getInt("packageStatus") == 1 && visible && !isServerDataLoaded) {
            onContentLoadStart()
        }
        super.setMenuVisibility(visible)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(activity)
    }

    override fun getDataListSize(): Int {
        return packagesItems.size
    }

    override fun initAdapter() {
        context?.let {
            // The click handler ignores positions outside packagesItems. It opens the details
            // screen with request code 1001 so that onActivityResult can reload the list.
            recyclerViewAdapter = PackageListAdapter(it, packagesItems, packageSelectViewModel, dataManager)
            RvItemClickSupport.addTo(view?.findViewById(R.id.rvData))
                .setOnItemClickListener { _, position, _ ->
                    try {
                        if (position in 0 until packagesItems.size) {
                            selectedPos = position
                            val intent = Intent(activity, PackageDetailsActivity::class.java)
                            intent.putExtra("service_id", packagesItems[position].id)
                            startActivityForResult(intent, 1001)
                        }
                    } catch (ex: Exception) {
                    }
                }
        }
    }

    private fun getDataFromLocalCache() {
        try {
            if (isFragmentInitialized()) {
                // Asks for AdditionalPackageItem rows whose is_signed field equals whether the
                // status is 1. The results come back asynchronously through onDBDataLoaded.
                dbHelper.getObjectListsAsync(
                    "is_signed",
                    arguments?.getInt("packageStatus") == 1,
                    AdditionalPackageItem(),
                    this
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDBDataLoaded(realmObject: RealmResults<RealmObject>) {
        // Cached rows are dropped once server data is loaded, so a late cache result cannot
        // replace server data.
        if (!isServerDataLoaded) {
            val list = ArrayList<AdditionalPackageItem>()
            for (o in realmObject) {
                if (o is AdditionalPackageItem) {
                    list.add(o)
                }
            }
            // The cache is used only when every row is an AdditionalPackageItem. copyFromRealm
            // yields detached copies for packagesItems, and an empty cache leaves the view
            // untouched.
            if (list.size == realmObject.size) {
                val finalObjectList = ArrayList<AdditionalPackageItem>(mRealm.copyFromRealm(list))
                if (finalObjectList.size > 0) {
                    showList(finalObjectList, finalObjectList.size)
                    recyclerViewAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Packs the current filter fields and the status into a SearchData for
     * initInfoForRequestWithSearch.
     */
    private fun getSearchDate(): SearchData {
        val search = SearchData()
        search.startDate = startDate
        search.endDate = endDate
        search.unitId = unitId
        search.residentId = residentId
        search.carrier = carrier
        search.serviceId = serviceId
        search.packageLocationId = packageLocationId
        arguments?.let {
            search.packageStatus = it.getInt("packageStatus")
        }
        search.createdBy = createdBy

        return search
    }

    fun searchPackagesData() {
        // A new search always restarts from page 1 and clears isLastPage before the request goes
        // out.
        numberOfPages = 1
        isLastPage = false
        try {
            fragmentPackageListBinding?.refreshLayout?.isRefreshing = true
        } catch (ex: Exception) {
        }

        // residentId and serviceId are not part of this check. With only those set, select all is
        // still hidden, matching the condition in consumeResponse.
        if (
            unitId.isEmpty() &&
            packageLocationId.isEmpty() &&
            startDate.isEmpty() &&
            endDate.isEmpty() &&
            carrier.isEmpty()
        ) {
            packageViewModel?.mutableShowHideSelectAll?.postValue(false)
        }

        getList(initInfoForRequestWithSearch(getSearchDate()), numberOfPages)
    }

    private fun getList(requestHelper: RequestHelper?, numberOfPages: Int) {
        if (fragmentPackageListBinding?.refreshLayout?.isRefreshing == false) {
            fragmentPackageListBinding?.refreshLayout?.isRefreshing = true
        }

        // Without a helper, only the base property, category and status parameters are sent. The
        // page size of 10 matches the last-page check in staffPackageListObserver.
        val requestBody = requestHelper ?: initBaseInfoForRequest()
        requestBody.setParam("page", numberOfPages)
        requestBody.setParam("per_page", 10)

        // Observes the result of getPackageList for this URL, tied to the view lifecycle.
        packageViewModel?.getPackageList(requestBody.url)?.observe(viewLifecycleOwner, staffPackageListObserver)
    }


    private fun getPackageFilterObserver() {
        // Copies every filter field on each emission. An apply-update posts a search request and
        // takes precedence over a plain update, which posts a reset instead.
        packageFilterViewModel?.mutablePackageFilter?.observe(viewLifecycleOwner) { packageFilter ->

            startDate = packageFilter.startDate
            endDate = packageFilter.endDate
            unitId = packageFilter.unitId
            residentId = packageFilter.residentId
            serviceId = packageFilter.serviceId
            packageLocationId = packageFilter.packageLocationId
            createdBy = packageFilter.createdBy
            isFilterApplied = packageFilter.isFilterApplied
            carrier = packageFilter.carrier

            when {
                packageFilter.isPackageFilterUpdateOnApply -> {
                    packageFilterViewModel?.mutableIsPackageSearchOnApply?.postValue(true)
                }

                packageFilter.isPackageFilterUpdate -> {
                    packageFilterViewModel?.mutableIsPackageFilterReset?.postValue(true)
                }
            }


        }
        // The !! requires a non-null posted value.
        packageFilterViewModel?.mutableIsSearchApply?.observe(viewLifecycleOwner) { isSearchApply = it!! }
    }


    /**
     * A response is accepted only when it is non-null and errorMessage is null or empty.
     */
    private val staffPackageListObserver = Observer { response: AdditionalPackageResponse? ->
        onContentLoadEnd()
        if (response != null && response.errorMessage.isNullOrEmpty()) {
            isServerDataLoaded = true
            // For example, 7 results on a page marks the last page, while exactly 10 does not, so
            // one more page is requested.
            response.results?.let {
                // If list size lower than 1 page
                if (it.isEmpty() || it.size < 10) {
                    isLastPage = true
                }
            }
            consumeResponse(response)
            return@Observer
        }
        // On failure, the message field is shown, not errorMessage, and only when it is present.
        response?.message?.let {
            displayError(it)
        }
        onContentLoadEnd()
    }


    private fun consumeResponse(mResponse: AdditionalPackageResponse) {
        // Cache only the first page of a list that is not searched
        if (numberOfPages == 1 && !isSearchApply) {
            dbHelper.saveArrayToDBAsync(mResponse.results)
        }
        // A missing listCount counts as 0. On page 1, showList then clears the list and shows no
        // results, even if results were returned.
        val packageCount = mResponse.listCount ?: 0
        showList(mResponse.results, packageCount)

        // Sign off button is shown only for picked packages
        if (arguments?.getInt("packageStatus") == 1) {
            packageSelectViewModel?.mutableButtonMarkedSignOffVisible?.postValue(true)
        } else {
            packageSelectViewModel?.mutableButtonMarkedSignOffVisible?.postValue(false)
        }

        // Show select all only if a filtered list has more than 1 package
        if (
            packageCount > 1 &&
            (
                    unitId.isNotEmpty() ||
                            packageLocationId.isNotEmpty() ||
                            startDate.isNotEmpty() ||
                            endDate.isNotEmpty() ||
                            carrier.isNotEmpty()
                    )
        ) {
            // For example, listCount 5 with only a carrier set shows select all, while listCount 5
            // with only residentId set hides it.
            packageViewModel?.mutableShowHideSelectAll?.postValue(true)
        } else {
            packageViewModel?.mutableShowHideSelectAll?.postValue(false)
        }
    }


    /**
     * numberOfPages is the page the next request will ask for. Page 1 replaces the list and higher
     * pages append, and the counter advances only after server data. For example, a first load
     * with count 25 replaces the list and moves it to 2, and the next response appends and moves
     * it to 3. A count of 0 on page 1 empties the list and resets the counter to 1.
     */
    fun showList(list: List<AdditionalPackageItem>?, count: Int) {
        totalItemCount = count


        if (numberOfPages > 1) {
            fragmentPackageListBinding?.tvNoResults?.gone()
            list?.let {
                packagesItems.addAll(it)
            }

            // Set Select All package
            if (unitId.isNotEmpty() && isCheckBoxAllChecked) {
                // Only a unit filter combined with a checked select all extends the selection to
                // newly appended rows. Otherwise the adapter is simply refreshed.
                setPackageSelectAll(true)
            } else {
                recyclerViewAdapter?.notifyDataSetChanged()
            }


            if (isServerDataLoaded) {
                numberOfPages++
            }
        } else if (count > 0) {
            fragmentPackageListBinding?.tvNoResults?.gone()
            packagesItems.clear()
            list?.let {
                packagesItems.addAll(it)
            }
            recyclerViewAdapter?.notifyDataSetChanged()

            if (isServerDataLoaded) {
                numberOfPages++
            }
        } else {
            packagesItems.clear()
            recyclerViewAdapter?.notifyDataSetChanged()
            showNoResult()
            numberOfPages = 1
        }
        listener?.onLoadListFinish()
        onContentLoadEnd()
    }


    /**
     * Resets paging and this status's selection, then redraws from the cache and starts a new
     * load. The cached rows appear only while isServerDataLoaded is false.
     */
    fun loadDataAfterResetFilter() {
        numberOfPages = 1
        clearPackageSelectedList()
        getDataFromLocalCache()
        onContentLoadStart()
    }

    /**
     * Adds one query parameter for each non-empty filter field on top of the base parameters. %5B
     * and %5D in the keys are the percent-encoded forms of [ and ].
     */
    private fun initInfoForRequestWithSearch(searchData: SearchData): RequestHelper {
        val requestBody: RequestHelper = initBaseInfoForRequest()
        if (searchData.unitId.isNotEmpty()) {
            requestBody.setParam("filters%5Bunits_id%5D%5B%5D", searchData.unitId)
        }
        if (searchData.startDate.isNotEmpty()) {
            requestBody.setParam("filters%5Bstartdate%5D", searchData.startDate)
        }
        if (searchData.endDate.isNotEmpty()) {
            requestBody.setParam("filters%5Benddate%5D", searchData.endDate)
        }
        if (searchData.serviceId.isNotEmpty()) {
            requestBody.setParam("filters%5Bservice_number%5D", searchData.serviceId)
        }
        if (searchData.packageLocationId.isNotEmpty()) {
            requestBody.setParam("filters%5Bpackage_room_id%5D%5B%5D", searchData.packageLocationId)
        }
        if (searchData.residentId.isNotEmpty()) {
            requestBody.setParam("filters[notify_id][]", searchData.residentId)
        }
        if (searchData.carrier.isNotEmpty()) {
            requestBody.setParam("filters[carrier]", searchData.carrier)
        }
        return requestBody
    }

    /**
     * The property id comes from the activity's dataManager until the fragment is initialized and
     * from the fragment's own afterwards. The status is sent as filters[is_signed], and it is null
     * when there are no arguments.
     */
    private fun initBaseInfoForRequest(): RequestHelper {
        var propertyId: String? = null
        if (!isFragmentInitialized) {
            if (activity is BaseActivity) {
                propertyId = (activity as BaseActivity).dataManager?.propertyId
            }
        } else {
            propertyId = dataManager.propertyId
        }

        val rh = RequestHelper("api/packages?")
        rh.setParam("filters%5Bproperty_id%5D%5B%5D", propertyId)
        rh.setParam("filters%5Bservices_category_id%5D", "5629c3cc3949c780667d5c5a")
        rh.setParam("filters[is_signed]", arguments?.getInt("packageStatus"))

        return rh
    }

    /**
     * Finds the first item with the given id, removes it, lowers totalItemCount and updates the
     * no-results view. If no item matches, removeAt(-1) throws, and the catch leaves the list and
     * the count unchanged.
     */
    fun removeItem(id: String) {
        try {
            // Find the index
            var positionIndex = -1
            for ((position, item) in packagesItems.withIndex()) {
                if (item.id == id) {
                    positionIndex = position
                    break
                }
            }

            packagesItems.removeAt(positionIndex)

            totalItemCount--
            listener?.onLoadListFinish()
            showNoResult()

            recyclerViewAdapter?.notifyItemRangeChanged(positionIndex, packagesItems.size - 1)
            recyclerViewAdapter?.notifyItemRemoved(positionIndex)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 1001, from the details screen, reloads the list.
        if (resultCode == android.app.Activity.RESULT_OK) {
            when (requestCode) {
                1001 -> {
                    onContentLoadStart()
                }
            }
        }
    }

    /**
     * Besides toggling the no-results text, an empty list also clears this status's selection and
     * hides select all.
     */
    private fun showNoResult() {
        fragmentPackageListBinding?.tvNoResults?.visibility =
            if (packagesItems.isEmpty()) View.VISIBLE else View.GONE

        // Clear All selected
        if (packagesItems.isEmpty()) {
            clearPackageSelectedList()
            packageViewModel?.mutableShowHideSelectAll?.postValue(false)
        }
    }

    /**
     * Clears both selection collections, not only the one for this status, and posts select all as
     * unchecked. Resetting isServerDataLoaded lets cached rows show again before the reload.
     */
    override fun onRefresh() {
        packageSelectViewModel?.selectedPickedPackages?.clear()
        packageSelectViewModel?.selectedUnpickedPackages?.clear()
        packageViewModel?.mutableChangeSelectAllState?.postValue(false)

        isServerDataLoaded = false
        onContentLoadStart()
    }

    /**
     * The page argument is not used. numberOfPages, kept current by showList, decides the page,
     * and filters are sent only while isFilterApplied is set.
     */
    override fun getListData(page: Int) {
        // If filter apply search data
        if (isFilterApplied) {
            getList(initInfoForRequestWithSearch(getSearchDate()), numberOfPages)
        } else {
            getList(null, numberOfPages)
        }
    }

    override fun isLoadMoreInProgress(): Boolean {
        return false
    }

    /**
     * Returns the backing list itself, so any change made by a caller shows in the adapter.
     */
    fun getPickedUnPickedPackageList() = packagesItems

    /**
     * Does nothing when there are no arguments. Otherwise it clears only the selection for this
     * status and hides select all.
     */
    fun clearPackageSelectedList() {
        arguments?.let {
            it.getInt("packageStatus")
            if (it.getInt("packageStatus") == 1) {
                packageSelectViewModel?.selectedPickedPackages?.clear()
            } else {
                packageSelectViewModel?.selectedUnpickedPackages?.clear()
            }
            packageViewModel?.mutableShowHideSelectAll?.postValue(false)
        }
    }

    /**
     * With true, each item is checked and its id is added to this status's selection if it is not
     * already there. With false, each item is unchecked and the selection is cleared. Sign-off
     * visibility is posted once per item: true for status 1, false otherwise.
     */
    fun setPackageSelectAll(isSelectAllPackage: Boolean) {
        for (singlePackageItem in packagesItems) {
            singlePackageItem.packageCheck = isSelectAllPackage
            val pkgId = singlePackageItem.id

            if (arguments?.getInt("packageStatus") == 1) {
                if (isSelectAllPackage && packageSelectViewModel?.selectedPickedPackages?.contains(pkgId) == false) {
                    pkgId?.let { it1 -> packageSelectViewModel?.selectedPickedPackages?.add(it1) }
                } else if (!isSelectAllPackage) {
                    packageSelectViewModel?.selectedPickedPackages?.clear()
                }
                packageSelectViewModel?.mutableButtonMarkedSignOffVisible?.postValue(true)
            } else {
                if (isSelectAllPackage && packageSelectViewModel?.selectedUnpickedPackages?.contains(pkgId) == false) {
                    pkgId?.let { it1 -> packageSelectViewModel?.selectedUnpickedPackages?.add(it1) }
                } else if (!isSelectAllPackage) {
                    packageSelectViewModel?.selectedUnpickedPackages?.clear()
                }
                packageSelectViewModel?.mutableButtonMarkedSignOffVisible?.postValue(false)
            }
        }
        recyclerViewAdapter?.notifyDataSetChanged()
    }

    private fun getPackageViewModelObserver() {
        // Keeps isCheckBoxAllChecked in step with the shared select-all state. The !! requires a
        // non-null posted value.
        packageViewModel?.mutableIsSelectAllCheck?.observe(viewLifecycleOwner) {
            isCheckBoxAllChecked = it!!
        }
    }
}
