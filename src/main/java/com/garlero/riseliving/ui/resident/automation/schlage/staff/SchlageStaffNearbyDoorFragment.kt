/*
 * Shows the doors found nearby as a second list inside the staff door screen. It loads nothing
 * itself: getListData does nothing and isLoadMoreInProgress always returns true. Its content
 * therefore comes only from setDoorListNearby, which the parent calls with the filtered nearby
 * set. Each new row count is posted through mutableSchlage on the activity-scoped
 * SchlageViewModel, which the parent fragment shares.
 */
package com.garlero.riseliving.ui.resident.automation.schlage.staff

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider

import com.garlero.riseliving.databinding.FragmentSchlageStaffNearByDoorBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.resident.automation.schlage.SchlageDoorAdapter
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice
import com.garlero.riseliving.ui.resident.automation.schlage.viewmodels.SchlageViewModel
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible

import timber.log.Timber

class SchlageStaffNearbyDoorFragment : BaseFragmentWithScrollRecyclerView() {
    // property / accessor forms the callers use
    @get:JvmName("dataListSize_k") val dataListSize get() = getDataListSize()

    private var fragmentSchlageStaffNearByDoorBinding: FragmentSchlageStaffNearByDoorBinding? = null
    var schlageViewModel: SchlageViewModel? = null
    /**
     * Passed by reference to the adapter in initAdapter, so its contents are changed in place and
     * the field is never reassigned.
     */
    var nearbySchlageDoorList = ArrayList<SchlageDevice>()

    companion object {

        fun newInstance(type: Int): SchlageStaffNearbyDoorFragment {
            val fragment = SchlageStaffNearbyDoorFragment()
            val bundle = Bundle()
            bundle.putInt(DOOR_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        activity?.let {
            schlageViewModel = ViewModelProvider(it).get(SchlageViewModel::class.java)
        }
        fragmentSchlageStaffNearByDoorBinding =
            FragmentSchlageStaffNearByDoorBinding.inflate(inflater, container, false)
        if (context == null) return fragmentSchlageStaffNearByDoorBinding?.root
        return fragmentSchlageStaffNearByDoorBinding?.root

    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(context)
    }

    override fun initAdapter() {
        context?.let { context ->
            fragmentSchlageStaffNearByDoorBinding?.rvData?.isNestedScrollingEnabled = false
            setRecyclerViewAdapter(
                SchlageDoorAdapter(
                    context, true, null, dataManager, nearbySchlageDoorList, childFragmentManager
                )
            )
        }
    }

    override fun getListData(page: Int) {
     }

    override fun isLoadMoreInProgress(): Boolean {
        return true
    }

    override fun getDataListSize(): Int {
        return nearbySchlageDoorList.size
    }

    /**
     * Replaces the list contents in place; the heading and list are shown only when doors are
     * given, and a null or empty list hides both.
     */
    fun setDoorListNearby(schlageDoorList: ArrayList<SchlageDevice>?) {
        val doorType = arguments?.getInt(DOOR_TYPE)
        Timber.d("setDoorListNearby, Door type: $doorType, Doors Count: " + schlageDoorList?.size)
        nearbySchlageDoorList.clear()
        if(!schlageDoorList.isNullOrEmpty()) {
            fragmentSchlageStaffNearByDoorBinding?.tvHeadingNearBy?.visible()
            fragmentSchlageStaffNearByDoorBinding?.rvData?.visible()
            nearbySchlageDoorList.addAll(schlageDoorList)
            // Posts the new row count, e.g. 3 for three doors. On a null or empty list the count
            // posted is 0.
            schlageViewModel?.mutableSchlage?.postValue(dataListSize)
            recyclerViewAdapter?.notifyDataSetChanged()
        } else {
            fragmentSchlageStaffNearByDoorBinding?.tvHeadingNearBy?.gone()
            fragmentSchlageStaffNearByDoorBinding?.rvData?.gone()
            schlageViewModel?.mutableSchlage?.postValue(dataListSize)
        }
    }
}
