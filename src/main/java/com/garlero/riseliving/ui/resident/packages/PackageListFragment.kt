/*
 * Shows a resident's packages for one status in a paged list: a cached Realm copy is shown first,
 * then server pages fetched through PackageViewModel replace or extend it. The "packageStatus"
 * argument (0 or 1) sets the is_signed filter for both the local query and the server request. It
 * also decides whether loading starts at view creation (0) or on first becoming menu-visible (1).
 * Server and cache results both pass through showList and then updatePackagesList, which can mark
 * the first item of each room as a header. Checkbox choices from the adapter are kept as id lists
 * in a PackageSelectViewModel owned by the parent fragment, split into picked (signed) and
 * unpicked.
 */
package com.garlero.riseliving.ui.resident.packages

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentPackageListBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.common.property.PackageRoom
import com.garlero.riseliving.models.staff.packages.AdditionalPackageItem
import com.garlero.riseliving.models.staff.packages.AdditionalPackageResponse
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.resident.packages.viewmodel.PackageSelectViewModel
import com.garlero.riseliving.ui.staff.packageDetails.PackageDetailsActivity
import com.garlero.riseliving.ui.staff.packagesList.PackageListAdapter
import com.garlero.riseliving.ui.staff.packagesList.viewmodel.PackageViewModel
import com.garlero.riseliving.ui.staff.workordersManager.workorderList.RequestHelper
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import io.realm.RealmObject
import io.realm.RealmResults

/**
 * Serves as the adapter's PackageListener for row taps and checkbox changes, and as the DB
 * helper's listener for the cached load.
 */
class PackageListFragment : BaseFragmentWithScrollRecyclerView(), OnDBDataLoadedListener,
    PackageListAdapter.PackageListener {

    companion object {
        /**
         * The value is stored under "packageStatus"; the fragment treats 1 as signed, and 0 starts
         * loading as soon as the view exists.
         */
        fun newInstance(priority: Int): PackageListFragment {
            val fragment = PackageListFragment()

            val bundle = Bundle()
            bundle.putInt("packageStatus", priority)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var fragmentPackageListBinding: FragmentPackageListBinding? = null

    private var packageViewModel: PackageViewModel? = null

    /**
     * The same list instance is handed to the adapter in initAdapter, so it is changed in place
     * with clear and addAll rather than replaced, and the adapter is notified after each change.
     */
    var packagesItems = ArrayList<AdditionalPackageItem>()

    /**
     * Becomes true once a server response without an error arrives. While false, cached DB results
     * may still fill the list, the status-1 list may still trigger a load, and the page counter is
     * not advanced.
     */
    var isServerDataLoaded = false

    private var listener: Listener? = null

    /**
     * Holds the server's listCount, or the filtered cache size for cached data; removeItem lowers
     * it by one.
     */
    var totalItemCount = 0

    private var packageSelectViewModel: PackageSelectViewModel? = null

    private val residentPackageListObserver = Observer<AdditionalPackageResponse?> {
        onResidentPackageListResponse(it!!)
    }

    /**
     * onLoadListFinish is called at the end of showList and after removeItem.
     */
    fun setListener(listener: Listener) {
        this.listener = listener
    }

    interface Listener {
        fun onLoadListFinish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        fragmentPackageListBinding = FragmentPackageListBinding.inflate(inflater, container, false)
        context?:return fragmentPackageListBinding?.root

        return fragmentPackageListBinding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoping to the parent fragment gives every child of that parent the same selection
        // instance; with no parent it stays null and every selection call becomes a no-op through
        // the safe calls.
        parentFragment?.let {
            packageSelectViewModel = ViewModelProvider(it).get(PackageSelectViewModel::class.java)
        }


        initUi()
        // The cached query is started before any network load; onDBDataLoaded ignores its result
        // if server data has already arrived.
        setDataFromLocal()

        if (arguments?.getInt("packageStatus") == 0) {
            onContentLoadStart()
        }
    }

    override fun setMenuVisibility(visible: Boolean) {
        // For the status-1 list this acts as the load trigger: it loads when shown, and only until
        // a server response has succeeded. onRefresh resets that flag.
        if (arguments?.getInt("packageStatus") == 1) {
            if (visible) {
                if (!isServerDataLoaded) {
                    onContentLoadStart()
                }
            }
        }
        super.setMenuVisibility(visible)
    }

    fun initUi() {
        // Scoped to this fragment, unlike the selection ViewModel.
        packageViewModel = ViewModelProvider(this).get(PackageViewModel::class.java)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(activity)
    }

    override fun getDataListSize(): Int {
        return packagesItems.size
    }

    override fun initAdapter() {
        // With no context the adapter is not created here.
        context?.let { context ->
            recyclerViewAdapter = PackageListAdapter(
                context,
                packagesItems,
                packageSelectViewModel,
                dataManager,
                packageListener = this@PackageListFragment
            )
        }
    }

    override fun packageDetail(position: Int) {
        // The bounds check drops stale positions; the result comes back in onActivityResult under
        // request code 1001.
        if (position >= 0 && position < packagesItems.size) {
            val intent = Intent(activity, PackageDetailsActivity::class.java)
            intent.putExtra("service_id", packagesItems[position].id)
            startActivityForResult(intent, 1001)
        }
    }

    override fun getListData(numberOfPages: Int) {
        // The page argument is not read; getPackageList uses the numberOfPages field instead.
        getPackageList()
    }

    fun getPackageList() {
        if (fragmentPackageListBinding?.refreshLayout?.isRefreshing == false) {
            fragmentPackageListBinding?.refreshLayout?.isRefreshing = true
        }
        // Some query keys are given with brackets already percent-encoded (%5B, %5D) and one with
        // raw brackets; the finished url is read from requestHelper.url.
        val requestHelper = RequestHelper("api/packages?")
        requestHelper.setParam("filters%5Bproperty_id%5D%5B%5D", dataManager.propertyId)
        requestHelper.setParam("filters%5Bservices_category_id%5D", "5629c3cc3949c780667d5c5a")
        // The raw status int (0 or 1) is sent as the is_signed filter.
        requestHelper.setParam("filters[is_signed]", arguments?.getInt("packageStatus"))
        requestHelper.setParam("page", numberOfPages)

        // Room sorting is requested only when this setting is on, which is also the only case
        // where updatePackagesList groups by room; header auto-selection there works only for
        // items of one room that sit right after their header.
        if(dataManager.isRiseRecivePropertySetting == true) {
            requestHelper.setParam("sort_field", "package_room_id")
            requestHelper.setParam("sort_direction", "desc")
        }

        requestHelper.setParam("filters%5Bunits_id%5D%5B%5D", dataManager.unitsId)
        // Page size 10 matches the "fewer than 10 means last page" test in
        // onResidentPackageListResponse.
        requestHelper.setParam("per_page", 10)

        packageViewModel?.getPackageList(requestHelper.url)
            ?.observe(viewLifecycleOwner, residentPackageListObserver)
    }


    /**
     * Pages after the first are appended. On the first page the list is replaced, or cleared with
     * the no-results text when itemCount is 0. Example: the first server page arrives while
     * numberOfPages is 1, so it replaces the cache, and updatePackagesList then raises
     * numberOfPages to 2. The next 10 results are appended, making 20, and the counter becomes 3.
     */
    fun showList(packages: ArrayList<AdditionalPackageItem>?, itemCount: Int) {
        totalItemCount = itemCount
        if (numberOfPages > 1) {
            fragmentPackageListBinding?.tvNoResults?.gone()
            if (packages != null) {
                packagesItems.addAll(packages)
            }
            updatePackagesList(packagesItems)
        } else {
            if (itemCount > 0) {
                fragmentPackageListBinding?.tvNoResults?.gone()
                packagesItems.clear()
                if (packages != null) {
                    packagesItems.addAll(packages)
                }
                updatePackagesList(packagesItems)
            } else {
                packagesItems.clear()
                showNoResult()
                // This reset happens before updatePackagesList, which raises the counter again if
                // the data came from the server.
                numberOfPages = 1
                updatePackagesList(packagesItems)
            }
        }
        listener?.onLoadListFinish()
    }

    /**
     * Both callers pass packagesItems itself, so packageList and packagesItems are the same list
     * here. With the setting on, the first item of each room id becomes a header and headerIndex
     * remembers it. Later items of that room are not headers, and if that header's box is checked
     * their ids join the picked or unpicked selection. This lets newly loaded rows join an already
     * checked room. Example: rooms A, A, B gives headers at 0 and 2.
     */
    fun updatePackagesList(packageList: ArrayList<AdditionalPackageItem>) {

        if (dataManager.isRiseRecivePropertySetting == true) {
            val roomIds = ArrayList<String?>()
            // Position of the header item of the room currently being grouped
            var headerIndex = 0

            for (i in packageList.indices) {
                if (packageList[i].pacakgeRoom != null) {
                    // roomIds is rebuilt on every call, so header flags are recomputed over the
                    // whole list after each page.
                    if (roomIds.contains(packageList[i].pacakgeRoom?.id)) {
                        packagesItems[i].isHeader = false
                        if (packagesItems[headerIndex].pacakgeRoom?.id.equals(packageList[i].pacakgeRoom?.id)
                            && packagesItems[headerIndex].isHeaderCbCheck
                        ) {
                            if (packageList[i].isSigned == true) {
                                packageList[i].id?.let { if (packageSelectViewModel?.selectedPickedPackages?.contains(it) == false) packageSelectViewModel?.selectedPickedPackages?.add(it) }

                            } else {
                                packageList[i].id?.let { if (packageSelectViewModel?.selectedUnpickedPackages?.contains(it) == false) packageSelectViewModel?.selectedUnpickedPackages?.add(it) }

                            }
                        }
                    } else {
                        packageList[i].pacakgeRoom?.id?.let { roomIds.add(it) }
                        packagesItems[i].isHeader = true
                        headerIndex = i
                    }
                } else {

                    // Each roomless item gets its own PackageRoom, but all share one id, so they
                    // group as a single room. The name comes from resources and stays null without
                    // a context.
                    val otherRoom = PackageRoom()
                    otherRoom.id = "otherroom1"
                    otherRoom.name = context?.resources?.getString(R.string.package_other)
                    packageList[i].pacakgeRoom = otherRoom

                    if (roomIds.contains(packageList[i].pacakgeRoom?.id)) {
                        packagesItems[i].isHeader = false
                        if (packagesItems[headerIndex].pacakgeRoom?.id.equals(packageList[i].pacakgeRoom?.id) && packagesItems[headerIndex].isHeaderCbCheck) {
                            if (packageList[i].isSigned == true) {
                                packageList[i].id?.let { if (packageSelectViewModel?.selectedPickedPackages?.contains(it) == false) packageSelectViewModel?.selectedPickedPackages?.add(it) }

                            } else {
                                packageList[i].id?.let { if (packageSelectViewModel?.selectedUnpickedPackages?.contains(it) == false) packageSelectViewModel?.selectedUnpickedPackages?.add(it) }

                            }
                        }
                    } else {
                        packageList[i].pacakgeRoom?.id?.let { roomIds.add(it) }
                        packagesItems[i].isHeader = true
                        headerIndex = i
                    }
                }
            }
        }
        // This runs whether or not the setting is on, because showList has already changed the
        // list contents.
        recyclerViewAdapter?.notifyDataSetChanged()

        // The page advances only after server-backed updates, so showing cached data never moves
        // the counter past page 1.
        if (isServerDataLoaded) {
            numberOfPages = (numberOfPages + 1)
        }

    }

    /**
     * Shows cached packages immediately while the server request runs. The status-to-is_signed
     * mapping here is 1 to true and anything else to false.
     */
    private fun setDataFromLocal() {
        // This fragment is the listener, so results arrive in onDBDataLoaded.
        dbHelper.getObjectListsAsync(
            "is_signed",
            arguments?.getInt("packageStatus") == 1,
            AdditionalPackageItem(),
            this
        )
    }

    /**
     * Does nothing once a server response has succeeded, so a late cache load cannot overwrite
     * fresh data. The results are used only if every object is an AdditionalPackageItem. They are
     * copied out of Realm into plain objects and filtered on is_signed again. An empty copy leaves
     * the shimmer showing.
     */
    override fun onDBDataLoaded(realmObject: RealmResults<RealmObject>) {
        if (!isServerDataLoaded) {
            val packages: List<AdditionalPackageItem>? =
                realmObject.filterIsInstance<AdditionalPackageItem>().takeIf { it.size == (realmObject).size }
            packages?.let { realmObjectList ->
                val pkgs = mRealm.copyFromRealm(realmObjectList) as? ArrayList<AdditionalPackageItem>
                if (pkgs != null && pkgs.isNotEmpty()) {
                    shimmerViewContainer?.gone()
                    val pkpList: List<AdditionalPackageItem> =
                        pkgs.filter { it.isSigned == (arguments?.getInt("packageStatus") == 1) }
                    try {
                        showList((pkpList as ArrayList<AdditionalPackageItem>?), pkpList.size)
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful return from the detail screen reloads the list from page 1.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            numberOfPages = 1
            onContentLoadStart()
        }
    }

    private fun showNoResult() {
        fragmentPackageListBinding?.tvNoResults?.visibility =
            if (packagesItems.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Clears both selection lists and resets isServerDataLoaded, so cached data may fill the list
     * again and the status-1 list may load on visibility.
     */
    override fun onRefresh() {
        packageSelectViewModel?.selectedUnpickedPackages?.clear()
        packageSelectViewModel?.selectedPickedPackages?.clear()


        packageSelectViewModel?.mutableButtonMarkedSignOffVisible?.postValue(false)
        packageSelectViewModel?.mutableButtonMarkedSignOffVisible?.postValue(true)
        isServerDataLoaded = false
        onContentLoadStart()
    }

    /**
     * A response counts as successful when errorMessage is null or empty. A page with fewer than
     * 10 results, or none, sets lastPage. Only page 1 is written to the DB cache that
     * setDataFromLocal reads. Example: with listCount 23, pages of 10, 10 and 3 come back, and the
     * third sets lastPage.
     */
    private fun onResidentPackageListResponse(response: AdditionalPackageResponse) {
        onContentLoadEnd()
        if (response.errorMessage.isNullOrEmpty()) {
            isServerDataLoaded = true
            response.let { packageResponse ->
                val packages = packageResponse.results
                packages?.let {
                    if (packages.isEmpty()) {
                        lastPage = true
                    } else if (packages.size < 10) {
                        lastPage = true
                    }

                    if (numberOfPages == 1) {
                        dbHelper.saveArrayToDBAsync(it)
                    }


                    try {
                        showList(packageResponse.results, packageResponse.listCount ?: 0)
                    } catch (e: Exception) {
                    }
                }
            }
        } else {
            if (response.errorMessage.isNullOrEmpty()) {
                handleError()
            } else {
                // Shows the server message, then the no-results text if the list is empty.
                displayError(response.errorMessage)
                showNoResult()
            }
        }
    }

    /**
     * Unsigned items go to the unpicked list and signed ones to the picked list; items whose
     * isSigned is null are ignored.
     */
    override fun selectPackage(position: Int, isChecked: Boolean, isHeaderCheck: Boolean) {
        if (position >= 0 && position < packagesItems.size) {
            val selectedItem = packagesItems[position]
            selectedItem.isSigned?.let { isSigned ->
                if (!isSigned) {
                    packageSelectViewModel?.selectedUnpickedPackages?.let {
                        selectPickedOrUnPickedPackages(
                            it,
                            selectedItem,
                            position,
                            isChecked,
                            isHeaderCheck,
                            isSigned
                        )
                    }
                } else {
                    packageSelectViewModel?.selectedPickedPackages?.let {
                        selectPickedOrUnPickedPackages(
                            it,
                            selectedItem,
                            position,
                            isChecked,
                            isHeaderCheck,
                            isSigned
                        )
                    }
                }
            }
        }
    }

    /**
     * A header check applies to every item in that room. Checking adds ids not yet in the list and
     * marks those items checked; unchecking clears only items whose id is in the list. A single
     * toggle adds or removes one id. With the property setting on, it then recomputes the room
     * header through setHeaderChecked. Finally isSigned is posted to the sign-off button LiveData.
     */
    private fun selectPickedOrUnPickedPackages(
        selectPackages: java.util.ArrayList<String>,
        selectedItem: AdditionalPackageItem,
        position: Int,
        isChecked: Boolean,
        isHeaderCheck: Boolean,
        isSigned: Boolean
    ) {
        if (isHeaderCheck) {
            packagesItems[position].isHeaderCbCheck = isChecked
            val roomId = selectedItem.pacakgeRoom?.id
            if (isChecked) {

                // The none test keeps an already selected id from being added twice.
                packagesItems.filter { it.pacakgeRoom?.id.equals(roomId) && selectPackages.none { it1-> it1==it.id } }
                    .forEach {
                        it.isHeaderCbCheck = isChecked
                        it.isPackageCheck = isChecked
                        it.id?.let { id -> selectPackages.add(id) }
                    }
            } else {
                packagesItems.filter { it.pacakgeRoom?.id.equals(roomId) }.forEach { inside ->
                    selectPackages.filter { it == inside.id }.forEach {
                        inside.isHeaderCbCheck = isChecked
                        inside.isPackageCheck = isChecked
                        selectPackages.remove(it)
                    }
                }
            }
            recyclerViewAdapter?.notifyDataSetChanged()
        } else {
            packagesItems[position].isPackageCheck = isChecked
            if (!isChecked) {
                selectPackages.find { it == selectedItem.id }
                    ?.let { selectPackages.remove(it) }
            } else {
                selectedItem.id?.let { selectPackages.add(it) }
            }
            if (dataManager.isRiseRecivePropertySetting == true) {
                setHeaderChecked(
                    packagesItems[position].pacakgeRoom?.id,
                    packagesItems[position].isSigned
                )
            } else {
                recyclerViewAdapter?.notifyDataSetChanged()
            }
        }
        packageSelectViewModel?.mutableButtonMarkedSignOffVisible?.postValue(isSigned)

    }


    /**
     * The header is checked only if every item of that room with the same isSigned is checked; the
     * loop stops at the first unchecked one. With no matching items the result stays false.
     * Example: room A with checked, checked, unchecked gives false. The result goes to the first
     * header row of that room and status.
     */
    private fun setHeaderChecked(roomId: String?, isSigned: Boolean?) {
        var isAllChecked = false
        for (item in packagesItems) {
            if (item.pacakgeRoom?.id.equals(roomId) && item.isSigned == isSigned) {
                if (!item.isPackageCheck) {
                    isAllChecked = false
                    break
                } else {
                    isAllChecked = true
                }
            }
        }

        packagesItems.firstOrNull { it.pacakgeRoom?.id == roomId && it.isHeader && it.isSigned == isSigned }?.isHeaderCbCheck =
            isAllChecked
        recyclerViewAdapter?.notifyDataSetChanged()
    }

    /**
     * If the removed item is a header, the next item, if any, becomes the header with its box
     * unchecked. An id not in the list gives index -1; the exception that follows is caught and
     * printed, and the list stays unchanged.
     */
    fun removeItem(id: String) {
        try {
            val index = packagesItems.indexOfFirst { it.id == id }


            if (packagesItems[index].isHeader) {
                if ((index + 1) < packagesItems.size) {
                    packagesItems[index + 1].isHeader = true
                    packagesItems[index + 1].isHeaderCbCheck = false
                }
            }

            packagesItems.removeAt(index)
            totalItemCount -= 1


            listener?.onLoadListFinish()
            // The rows from the removed position on are rebound, so a promoted header shows its
            // new flags.
            recyclerViewAdapter?.notifyItemRangeChanged(index, packagesItems.size - 1)
            recyclerViewAdapter?.notifyItemRemoved(index)

            showNoResult()


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Always reports that no load-more is in progress.
     */
    override fun isLoadMoreInProgress(): Boolean {
        return false
    }
}
