/*
 * Lists every reservation status from BaseUtil.getStatusFilterList, with the ids passed under
 * selected_items checked, and lets the user toggle rows. On Apply it posts the id list to
 * ReservationSharedViewModel.applyStatusFilterLiveData and goes back. selectedList is the one
 * state that onCreate fills, handleClick edits and Apply sends. Each row stands for several ids,
 * so a toggle adds or removes them together.
 */
package com.garlero.riseliving.ui.staff.reservations.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.garlero.riseliving.databinding.FragmentStatusFilterBinding
import com.garlero.riseliving.models.common.reservations.ReservationStatusModel
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

class StatusFilterFragment : BaseFragment() {

    private var fragmentStatusFilterBinding: FragmentStatusFilterBinding? = null
    var statusList = ArrayList<ReservationStatusModel>()
    var statusFilterAdapter: StatusFilterAdapter? = null
    private val reservationSharedViewModel: ReservationSharedViewModel by activityViewModels()
    private var selectedList = ArrayList<String>()

    companion object {
        fun newInstance(bundle: Bundle): StatusFilterFragment {
            return StatusFilterFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // statusList is filled only when a context exists; otherwise it stays empty and no rows
        // are shown.
        context?.let { ctx ->
            statusList = BaseUtil.getStatusFilterList(ctx)
        }
        // The bundle list is used as it is, without copying. The parent screen passes a copy made
        // just for this screen.
        arguments?.let { bundle ->
            bundle.getSerializable("selected_items")?.let { list ->
                selectedList = list as ArrayList<String>
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(getAnalyticsNames().staffStatusFilter)
    }

    private fun initUi() {
        fragmentStatusFilterBinding?.ivBack?.setOnClickListener {
            activity?.onBackPressed()
        }
        // The parent filter screen installs and observes applyStatusFilterLiveData, so the posted
        // ids become its selectedStatusList.
        fragmentStatusFilterBinding?.btnApply?.setOnClickListener {
            reservationSharedViewModel.applyStatusFilterLiveData.postValue(selectedList)
            activity?.onBackPressed()
        }
        initAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentStatusFilterBinding = FragmentStatusFilterBinding.inflate(inflater, container, false)
        context?.let {
        }
        return fragmentStatusFilterBinding?.root
    }

    /**
     * Marks an entry selected when any of its ids is in selectedList, and only ever sets the flag
     * to true. With ids a and b on one entry and only b selected, that row starts checked.
     */
    fun initAdapter() {
        val newList = ArrayList<ReservationStatusModel>()
        statusList.forEach {
            it.idList?.forEach { id ->
                if (selectedList.contains(id)) {
                    it.isSelected = true
                }
            }
            newList.add(it)
        }
        statusFilterAdapter = StatusFilterAdapter(newList, object : OnStatusFilterListItemClickListener {
            override fun onItemClick(position: Int, id: ArrayList<String>) {
                handleClick(position, id)
            }
        })
        // The layout manager and adapter are attached only when the binding exists, which is after
        // onCreateView.
        if (fragmentStatusFilterBinding?.rvData != null) {
            fragmentStatusFilterBinding?.rvData?.layoutManager = WrapContentLinearLayoutManager(
                fragmentStatusFilterBinding?.rvData!!.context
            )
            fragmentStatusFilterBinding?.rvData?.adapter = statusFilterAdapter
        }
    }

    /**
     * A row counts as selected if any of its ids is selected, as in initAdapter, so a click
     * clears all of its ids or adds all of them.
     */
    fun handleClick(position: Int, idList: ArrayList<String>) {
        // For idList a and b with only a selected, wasSelected is true, so both are removed, and
        // removing the absent b does nothing. The row update runs once per id, each time with the
        // same value.
        val wasSelected = idList.any { selectedList.contains(it) }
        for (element in idList) {
            if (wasSelected) {
                selectedList.remove(element)
                statusFilterAdapter?.updateItem(position, false)
            } else {
                selectedList.add(element)
                statusFilterAdapter?.updateItem(position, true)
            }
        }
    }
}
