/*
 * Shows the Open Path doors in a list fed by the door-list LiveData of an activity-scoped
 * OpenPathViewModel. The adapter and the fragment share one ArrayList, and setDoorList refills it
 * in place before telling the adapter to redraw. An empty or null update only hides the background
 * layout.
 */
package com.garlero.riseliving.ui.resident.automation.openpath

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.norvevik.mobileaccesscore.OpenpathItem
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.resident.automation.openpath.viewmodels.OpenPathViewModel
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible

class OpenPathDoorFragment : BaseFragmentWithScrollRecyclerView() {

    var openPathViewModel: OpenPathViewModel? = null
    var openPathItemList = ArrayList<OpenpathItem>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to the activity, so every fragment of the same activity gets the same
        // OpenPathViewModel instance.
        activity?.let {
            openPathViewModel = ViewModelProvider(it)[OpenPathViewModel::class.java]
        }
        val rootView: View = inflater.inflate(R.layout.fragment_openpathdoor_list, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Zero durations make removals, additions and moves redraw without animation when the list
        // is refilled.
        view.findViewById<RecyclerView>(R.id.rvData)?.itemAnimator?.removeDuration = 0
        view.findViewById<RecyclerView>(R.id.rvData)?.itemAnimator?.addDuration = 0
        view.findViewById<RecyclerView>(R.id.rvData)?.itemAnimator?.moveDuration = 0
        onContentLoadStart()
    }

    /**
     * The adapter keeps a reference to this new list; setDoorList changes that same object in
     * place, so the adapter sees each refill.
     */
    override fun initAdapter() {
        context?.let {
            openPathItemList = ArrayList()
            val doorAdapter = OpenPathDoorAdapter(it, openPathItemList)
            setRecyclerViewAdapter(doorAdapter)
        }
    }

    override fun getListData(page: Int) {
        observeOpenPathItems()
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(activity, RecyclerView.VERTICAL, false)
    }

    override fun isLoadMoreInProgress(): Boolean {
        return true
    }

    override fun getDataListSize(): Int {
        return openPathItemList.size
    }

    /**
     * Redraws all rows from the current list without changing it.
     */
    fun updateDoorList() {
        getRecyclerViewAdapter()?.notifyDataSetChanged()
    }

    /**
     * A null or empty list hides the background layout and leaves the old rows in place. Otherwise
     * the rows are replaced, the new count is posted to the view model's mutableOpenPath and the
     * adapter redraws.
     */
    fun setDoorList(openPathDoorList: ArrayList<OpenpathItem>?) {
        if (openPathDoorList != null && openPathDoorList.isNotEmpty()) {
            view?.findViewById<ConstraintLayout>(R.id.clBackground)?.visible()
            openPathItemList.clear()
            openPathItemList.addAll(openPathDoorList)
            openPathViewModel?.mutableOpenPath?.postValue(openPathItemList.size)
            getRecyclerViewAdapter()?.notifyDataSetChanged()
        } else view?.findViewById<ConstraintLayout>(R.id.clBackground)?.gone()
    }

    /**
     * Observes with the fragment as lifecycle owner, so updates stop once the fragment is
     * destroyed.
     */
    private fun observeOpenPathItems() {
        openPathViewModel?.observeOnOpenPathDoorList()
            ?.observe(this) { openPathDoorList ->
                setDoorList(openPathDoorList)
            }
    }

    companion object {
        fun newInstance(): OpenPathDoorFragment {
            return OpenPathDoorFragment()
        }
    }
}
