/*
 * Amenity filter screen for staff reservations: it lists amenities with a checked state, lets the
 * user toggle amenity ids, and on Apply posts the chosen ids to an activity-scoped shared view
 * model before navigating back. Preselected ids arrive in the arguments during onCreate.
 * onViewCreated runs initUi, which loads the cached list. The server list is requested through
 * getListData, and its observer is registered in initAdapter. Both sources refill the same
 * amenityList and mark rows from selectedList, and isServerDataLoaded stops cached results from
 * replacing server results once those have arrived.
 */
package com.garlero.riseliving.ui.staff.reservations.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.gone
import com.garlero.riseliving.databinding.FragmentAmenityFilterBinding
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.reservations.ListAmenityResponse
import com.garlero.riseliving.models.staff.reservations.staffbookinglist.FilterAmenityItem
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

/**
 * Bundle key under which callers pass the preselected amenity ids as a serializable
 * ArrayList<String>.
 */
const val SELECTED_ITEMS = "selected_items"
class AmenityFilterFragment : BaseFragmentWithScrollRecyclerView() {
    private var fragmentAmenityFilterBinding: FragmentAmenityFilterBinding? = null

    private val amenityFilterViewModel by viewModels<AmenityFilterViewModel>()
    private val reservationSharedViewModel by activityViewModels<ReservationSharedViewModel>()

    /**
     * Ids currently ticked, kept in click order; this exact list is posted on Apply.
     */
    private var selectedList: ArrayList<String> = ArrayList()
    /**
     * Backing list passed to the adapter in initAdapter; both observers clear and refill this
     * instance in place.
     */
    var amenityList: ArrayList<FilterAmenityItem>  = ArrayList()
    /**
     * Set by the server observer; from then on, later cached emissions leave the list untouched.
     */
    private var isServerDataLoaded: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the key is absent, selectedList stays empty and no row starts checked.
        arguments?.let { bundle ->
            bundle.getSerializable(SELECTED_ITEMS)?.let {
                selectedList = it as ArrayList<String>
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentAmenityFilterBinding = FragmentAmenityFilterBinding.inflate(inflater, container, false)
        context ?: return fragmentAmenityFilterBinding?.root
        return fragmentAmenityFilterBinding?.root
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(context)
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.amenityFilterFragment)
    }

    companion object {
        fun newInstance(bundle: Bundle): AmenityFilterFragment {
            return AmenityFilterFragment().apply { arguments = bundle }
        }
    }

    /**
     * setObservers observes with viewLifecycleOwner, so this must run only once the fragment's
     * view exists.
     */
    override fun initAdapter() {
        amenityList = ArrayList()
        setObservers()
        recyclerViewAdapter = AmenityFilterAdapter(amenityList, object : OnFilterListItemClickListener {
            override fun onItemClick(position: Int, id: String) {
                handleClick(position,id)
            }
        })
    }

    /**
     * The page number is ignored and the whole list is requested at once; the success handler then
     * sets isLastPage.
     */
    override fun getListData(page: Int) {
        amenityFilterViewModel.getAmenityList(dataManager.propertyId, "")
    }

    override fun getDataListSize(): Int {
       return amenityList.size
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    /**
     * Toggles membership of id and redraws that row; e.g. with selectedList [a], clicking a leaves
     * [] and unchecks the row.
     */
    private fun handleClick(position: Int, id: String) {
        if (selectedList.contains(id)){
            selectedList.remove(id)
                (recyclerViewAdapter as AmenityFilterAdapter).updateItem(position,false)

        } else {
                selectedList.add(id)
                (recyclerViewAdapter as AmenityFilterAdapter).updateItem(position,true)
        }
    }

    /**
     * Shows cached amenities first, so the list is filled while the server request is pending.
     */
    private fun loadCacheData() {
        amenityList.clear()
        amenityFilterViewModel.amenityLocalListLiveData.observe(
            viewLifecycleOwner
        ) { results ->
            if (results is Result.Success) {
                removeLoadMoreLoader()
                // Cached items are only shown until the server list has arrived
                if(!isServerDataLoaded) {
                    for (item in results.data as ArrayList<FilterAmenityItem>) {
                        // Reset and then recomputed from selectedList; e.g. with selectedList [x],
                        // only the item with id x ends up selected.
                        item.selected = false
                        item.selected = selectedList.contains(item.id)
                        amenityList.add(item)
                    }
                    recyclerViewAdapter?.notifyDataSetChanged()
                }
            }
        }
        amenityFilterViewModel.getAmenityLocalList()

    }

    private fun initUi() {
        fragmentAmenityFilterBinding?.ivBack?.setOnClickListener {
            activity?.onBackPressed()
        }
        fragmentAmenityFilterBinding?.btnApply?.setOnClickListener {
            // postValue hands the ids over asynchronously; the back navigation that follows does
            // not wait for observers.
            reservationSharedViewModel.applyAmenityFilterLiveData.postValue(selectedList)
            activity?.onBackPressed()
        }
        loadCacheData()
    }

    private fun setObservers() {
        amenityFilterViewModel.amenityFilterListLiveData.observe(
            viewLifecycleOwner
        ) { results ->
            when (results) {
                is Result.Loading -> {
                    showVeilShimmer()
                }
                is Result.Failure -> {
                    removeLoadMoreLoader()
                    displayError(results.exception.message)
                }
                is Result.Success -> {
                   // Clearing lets server rows replace any cached rows instead of being appended
                   // after them.
                   amenityList.clear()
                    removeLoadMoreLoader()
                    isServerDataLoaded = true
                    val responseData = results.data as ListAmenityResponse
                    // When the response holds no list, nothing below runs: isLastPage, the adapter
                    // and the empty-state text keep their previous values.
                    responseData.amenityListData?.amenityList?.let {
                        isLastPage = true
                        for(item in it) {
                            val filterAmenityItem = FilterAmenityItem()
                            filterAmenityItem.name = item.name
                            filterAmenityItem.id = item.id
                            filterAmenityItem.selected = selectedList.contains(item.id)
                            amenityList.add(filterAmenityItem)
                    }

                        // Hands the rebuilt list, selection flags included, to dbHelper for an
                        // asynchronous update.
                        dbHelper.updateArrayListDBAsync("showLoading", false,FilterAmenityItem(),  amenityList)
                        recyclerViewAdapter?.notifyDataSetChanged()
                        checkDataExistOrNot()
                    }
                }
            }
        }
    }
    /**
     * The label is hidden first, then shown only when the list has no rows.
     */
    private fun checkDataExistOrNot() {
        fragmentAmenityFilterBinding?.tvNoResults?.gone()
        fragmentAmenityFilterBinding?.tvNoResults?.setVisible(amenityList.size == 0)
    }
    private fun removeLoadMoreLoader() {
       onContentLoadEnd()
    }

    /**
     * Loading is a single request, so no load-more is ever reported as in progress.
     */
    override fun isLoadMoreInProgress(): Boolean {
        return false
    }

}
