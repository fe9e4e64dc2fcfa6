/*
 * Shows proxy door readers from a view model shared with the host activity, and sends a tapped
 * door back to that view model to be opened. When the base class asks for list data, getListData
 * subscribes to the view model's reader LiveData. Each successful result goes through setDoorList.
 * That method refills the fragment's single backing list in place only when its readers changed,
 * then notifies the adapter built over that same list.
 */
package com.garlero.riseliving.ui.resident.automation.proxy.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentOpenpathdoorListBinding
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.resident.automation.proxy.model.ProxyReaderPresenceInfo
import com.garlero.riseliving.ui.resident.automation.proxy.viewmodel.ProxyViewModel
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import timber.log.Timber

class ProxyDoorFragment : BaseFragmentWithScrollRecyclerView() {

    private var fragmentOpenpathdoorListBinding: FragmentOpenpathdoorListBinding? = null
    /**
     * This one instance is handed to the adapter in initAdapter and is only cleared and refilled,
     * never reassigned.
     */
    private val proxyReaderList = ArrayList<ProxyReaderPresenceInfo>()
    /**
     * Scoped to the activity, so it outlives this fragment and is shared with other fragments in
     * that activity.
     */
    private val proxySharedViewModel: ProxyViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentOpenpathdoorListBinding =
            FragmentOpenpathdoorListBinding.inflate(inflater, container, false)
        context ?: return fragmentOpenpathdoorListBinding?.root
        return fragmentOpenpathdoorListBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentOpenpathdoorListBinding?.tvHeading?.text =
            context?.resources?.getString(R.string.select_door_staff)
        // With zero durations, the full refresh from notifyDataSetChanged redraws the list without
        // add, remove or move animations.
        fragmentOpenpathdoorListBinding?.rvData?.itemAnimator?.removeDuration = 0
        fragmentOpenpathdoorListBinding?.rvData?.itemAnimator?.addDuration = 0
        fragmentOpenpathdoorListBinding?.rvData?.itemAnimator?.moveDuration = 0
        onContentLoadStart()
    }

    override fun initAdapter() {
        context?.let {
            // No adapter is built when the fragment has no context. A row tap passes its reader
            // straight to the view model's openDoor.
            recyclerViewAdapter = ProxyDoorAdapter(
                it, dataManager, proxyReaderList
            ) { openDoor ->
                proxySharedViewModel.openDoor(openDoor)
            }
        }
    }

    override fun getListData(page: Int) {
        observeProxyReaderListItems()
    }

    override fun isLoadMoreInProgress(): Boolean {
        return true
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(context)
    }

    override fun getDataListSize(): Int {
        return proxyReaderList.size
    }

    fun setDoorList(doorList: ArrayList<ProxyReaderPresenceInfo>?) {
        Timber.d(
            "ProxyDoorFragment - setDoorList - doorList: " + doorList + ", proxyReaderList: " + proxyReaderList +
                    ", isProxyDoorListUpdateNeeded : " + (doorList?.let { isProxyDoorListUpdateNeeded(it) })
        )
        // Example: the current list holds readers A and B. A new list of B and A has the same size
        // and ids, so it is ignored and its new order is not shown. A new list of A and C is
        // missing B, so it replaces the list. A null or empty list keeps the old readers.
        if (!doorList.isNullOrEmpty() && isProxyDoorListUpdateNeeded(doorList)) {
            Timber.d("ProxyDoorFragment - setDoorList - If Condition, DoorListSize: ${doorList.size}")
            proxyReaderList.clear()
            proxyReaderList.addAll(doorList)
            recyclerViewAdapter?.notifyDataSetChanged()
        }
        // Visibility follows the incoming list rather than the kept one, so an empty result hides
        // the old readers.
        fragmentOpenpathdoorListBinding?.clBackground?.let {
            setVisible(it, !doorList.isNullOrEmpty())
        }
    }

    private fun observeProxyReaderListItems() {
        // The observer is tied to the view's lifecycle. Loading and error results are ignored, so
        // the last successful list stays on screen.
        proxySharedViewModel.proxyReaderListLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    setDoorList(result.data as ArrayList<ProxyReaderPresenceInfo>?)
                }

                else -> Unit
            }
        }
    }

    // True when the sizes differ or a current reader's device id is missing from the new list
    private fun isProxyDoorListUpdateNeeded(newReaderList: ArrayList<ProxyReaderPresenceInfo>): Boolean {
        if (proxyReaderList.size != newReaderList.size) return true
        val readerListIds = newReaderList.map { it.deviceId }
        proxyReaderList.forEach {
            if (!readerListIds.contains(it.deviceId)) return true
        }
        return false
    }

    companion object {
        fun newInstance() = ProxyDoorFragment()
    }
}
