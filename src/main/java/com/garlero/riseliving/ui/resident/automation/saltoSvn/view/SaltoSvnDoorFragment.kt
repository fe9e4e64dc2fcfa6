/*
 * Shows the doors from the shared view model in a recycler view and, when a door is slid, asks the
 * view model to open it. onCreateView gets the activity-scoped view model, and onViewCreated sets
 * the heading, turns off item animations and starts loading. getListData subscribes to the view
 * model's door list. Each emission replaces the contents of saltoSvnDoorList, the list the adapter
 * reads by reference. An open-door response shows its message. A registration-required action
 * clears the stored user flag, stops the Salto helper process and posts REGISTER_REQUIRED to the
 * view model's state.
 */
package com.garlero.riseliving.ui.resident.automation.saltoSvn.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.resident.automation.saltoSvn.SaltoSvnHelper
import com.garlero.riseliving.ui.resident.automation.saltoSvn.interfaces.DoorSlideListener
import com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnDoor
import com.garlero.riseliving.ui.resident.automation.saltoSvn.viewModel.SaltoSvnViewModel
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible

class SaltoSvnDoorFragment : BaseFragmentWithScrollRecyclerView() {

    /**
     * Stays null if there is no activity, and then every view-model call below is skipped through
     * the safe calls.
     */
    var saltoSvnViewModel: SaltoSvnViewModel? = null
    /**
     * The adapter holds this exact instance, so it must be changed in place and then notified,
     * never reassigned.
     */
    val saltoSvnDoorList = ArrayList<SaltoSvnDoor>()

    companion object {
        fun newInstance(): SaltoSvnDoorFragment = SaltoSvnDoorFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.let {
            saltoSvnViewModel = ViewModelProvider(it).get(SaltoSvnViewModel::class.java)
        }
        return inflater.inflate(R.layout.fragment_openpathdoor_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getView()?.findViewById<TextView>(R.id.tvHeading)?.text = context?.resources?.getString(R.string.select_door_staff)

        // With zero durations, inserts, removals and moves show instantly when the list is
        // refreshed.
        getView()?.findViewById<RecyclerView>(R.id.rvData)?.itemAnimator?.removeDuration = 0
        getView()?.findViewById<RecyclerView>(R.id.rvData)?.itemAnimator?.addDuration = 0
        getView()?.findViewById<RecyclerView>(R.id.rvData)?.itemAnimator?.moveDuration = 0

        onContentLoadStart()
    }

    override fun initAdapter() {
        context?.let {
            recyclerViewAdapter = SaltoSvnDoorAdapter(it, dataManager, saltoSvnDoorList, object :DoorSlideListener{
                override fun onDoorSlide(saltoSvnDoor: SaltoSvnDoor) {
                    // Each slide requests the open-door LiveData for that door's guid and adds an
                    // observer tied to the view's lifecycle.
                    saltoSvnViewModel?.observeOnSaltoSvnOpenDoor(saltoSvnDoor.guid)?.observe(viewLifecycleOwner, Observer { openDoor ->
                            displayError(openDoor?.msg)
                            // Only "salto_svn_user_register" changes any state. A null response or
                            // any other action only goes to displayError.
                            when (openDoor?.action) {
                                "salto_svn_user_register" -> {
                                    dataManager.setSaltoSvnUser(false)
                                    SaltoSvnHelper.getInstance(it).stopSaltoProcess()
                                    // postValue hands the value to the main thread, so this state
                                    // change is delivered to observers of
                                    // mutableSaltoStateLiveData there.
                                    saltoSvnViewModel?.mutableSaltoStateLiveData?.postValue("REGISTER_REQUIRED")
                                }

                            }
                        })
                    }
            })
        }
    }

    /**
     * The page number is ignored. Each call subscribes to the whole door list again.
     */
    override fun getListData(page: Int) {
        observeSaltoSvnDoorsItems()
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager = WrapContentLinearLayoutManager(context)

    override fun getDataListSize(): Int = saltoSvnDoorList.size

    override fun isLoadMoreInProgress(): Boolean {
        return true
    }

    fun updateDoorList() {
        recyclerViewAdapter?.notifyDataSetChanged()
    }

    fun setDoorList(doorList: ArrayList<SaltoSvnDoor>?) {
        // A null or empty list hides the background and leaves the old items in place. Otherwise
        // the contents are replaced. For example, 3 doors arriving after 5 leave exactly 3.
        if (!doorList.isNullOrEmpty()) {
            getView()?.findViewById<ConstraintLayout>(R.id.clBackground)?.visible()
            saltoSvnDoorList.clear()
            saltoSvnDoorList.addAll(doorList)
            recyclerViewAdapter?.notifyDataSetChanged()
        } else {
            getView()?.findViewById<ConstraintLayout>(R.id.clBackground)?.gone()
        }
    }

    private fun observeSaltoSvnDoorsItems() {
        // The observer stops with the fragment's view, so emissions never reach a destroyed view.
        saltoSvnViewModel?.observeOnSaltoSvnDoorList()?.observe(viewLifecycleOwner, Observer { saltoDoorsList ->
            setDoorList(saltoDoorsList)
        })
    }
}
