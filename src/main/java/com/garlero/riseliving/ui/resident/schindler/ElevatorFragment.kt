/*
 * Lets a resident call an elevator by picking a current-floor terminal and then a destination
 * floor, and can also repeat a recent call. onViewCreated gets the view model, initUi loads recent
 * calls and the terminal list, and each LiveData result arrives in its own observer. The terminal
 * observer fills parallel id and name lists headed by a "-1" prompt entry and configures the
 * current-floor picker. If the arguments carry "terminal_id", that terminal is fixed and its
 * destination floors load at once. The call button and the recent-call dialog both end in
 * callElevator, whose observer opens ElevatorSuccessFragment on success.
 */
package com.garlero.riseliving.ui.resident.schindler

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentCallElevatorBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.resident.schindler.CallElevatorRequest
import com.garlero.riseliving.models.resident.schindler.CallElevatorResponse
import com.garlero.riseliving.models.resident.schindler.FloorResponse
import com.garlero.riseliving.models.resident.schindler.RecentElevatorItem
import com.garlero.riseliving.models.resident.schindler.RecentElevatorResponse
import com.garlero.riseliving.models.resident.schindler.TerminalResponse
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.GenericAdapter
import com.garlero.riseliving.ui.resident.schindler.viewmodel.SchindlerViewModel
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible

/**
 * Keeps the selected terminal and destination as indexes into parallel id and name lists, so a
 * picker index maps straight to the id sent in a request.
 */
class ElevatorFragment : BaseFragment() {

    /**
     * Null until onCreateView runs, so every access goes through a safe call.
     */
    var fragmentCallElevatorBinding: FragmentCallElevatorBinding? = null
    private var schindlerViewModel: SchindlerViewModel? = null
    /**
     * Each picker has its own dialog instance, so the isAdded check for one dialog does not block
     * the other.
     */
    private val currentFloorZoomFragment = CurrentFloorZoomFragment()
    private val gotoFloorZoomFragment = CurrentFloorZoomFragment()
    /**
     * Once loaded, index i of this list and of terminalNameList describe the same terminal, and
     * index 0 holds the "-1" prompt entry.
     */
    val terminalIdList = ArrayList<String>()
    private val terminalNameList  = ArrayList<String>()
    /**
     * Parallel to onGoingFloorNameList, with the same "-1" prompt at index 0.
     */
    private val onGoingFloorIdList = ArrayList<String>()
    private val onGoingFloorNameList = ArrayList<String>()
    /**
     * A value of 0 means the prompt is selected, so no terminal has been chosen yet.
     */
    var terminalPosition = 0
    var onGoingFloorPosition = 0
    /**
     * The recent-call click handler indexes this list, so it must match what the adapter shows.
     */
    var recentElevatorList = ArrayList<RecentElevatorItem>()

    companion object {
        // A bundle containing "terminal_id" locks the current-floor picker to that terminal.
        fun newInstance(bundle: Bundle?): ElevatorFragment {
            val fragment = ElevatorFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        fragmentCallElevatorBinding = FragmentCallElevatorBinding.inflate(inflater, container, false)
        return fragmentCallElevatorBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the view model lives only as long as this screen does.
        schindlerViewModel = ViewModelProvider(this)[SchindlerViewModel::class.java]
        initUi()
        onClick()
    }

    private fun initUi() {
        // The terminal observer hides this progress indicator whatever the outcome.
        showProgress()
       // Recent calls are loaded only when isSchindlerPhyicalPresence returns false.
       if (!dbHelper.isSchindlerPhyicalPresence()) {
            initRecentElevatorAdapter()
            getRecentElevator()
        }
        getCurrentTerminal()
    }

    fun onClick() {
        fragmentCallElevatorBinding?.tvCallElevator?.setOnClickListener {
            val terminalSize = terminalIdList.size
            // The range 1..<size skips the prompt at index 0 and any index past the end. With a
            // prompt and three terminals, size is 4, so positions 1 to 3 pass while 0 and 4 do
            // nothing.
            if (terminalPosition in 1..<terminalSize) {
                val onGoingFloorSize = onGoingFloorIdList.size
                if (onGoingFloorPosition in 1..<onGoingFloorSize)
                    callElevator(terminalIdList[terminalPosition], onGoingFloorIdList[onGoingFloorPosition])
            }
        }
    }

    fun getRecentElevator() {
        // Observed with viewLifecycleOwner, so results stop arriving once the view is destroyed.
        schindlerViewModel?.getRecentElevatorRequestList()?.observe(
            viewLifecycleOwner,
            recentElevatorListObserver,
        )
    }

    private val recentElevatorListObserver =
        Observer<RecentElevatorResponse?> { response ->
            if (response != null && response.errorMessage.isNullOrEmpty()) {
                // An empty or missing list leaves the earlier items and the hidden views as they
                // were.
                if (!response.data.isNullOrEmpty()) {
                    recentElevatorList.clear()
                    if(response.data != null)
                    recentElevatorList.addAll(response.data!!)
                    // The adapter gets the same list that the click handler indexes, which keeps
                    // positions aligned.
                    recentElevatorAdapter.addItems(recentElevatorList)
                    fragmentCallElevatorBinding?.rvRecentElevatorView?.visible()
                    fragmentCallElevatorBinding?.tvRecent?.visible()
                }
            } else {
                // A null response shows no error.
                response?.errorMessage?.let { displayError(it) }
            }
        }

    private fun getCurrentTerminal() {
        schindlerViewModel?.getTerminalList()?.observe(
            viewLifecycleOwner,
            terminalListObserver
        )
    }

    private val terminalListObserver =
        Observer<TerminalResponse?> { response ->
            hideProgress()
            if (response != null && response.errorMessage.isNullOrEmpty()) {
                // The lists are cleared only after a successful response, so a failed reload keeps
                // the earlier terminals.
                terminalIdList.clear()
                terminalNameList.clear()
                val terminalList = response.data?.terminalList
                //show terminal list
                if (!terminalList.isNullOrEmpty()) {
                    // The prompt entry takes index 0, so real terminals start at position 1.
                    terminalIdList.add("-1")
                    terminalNameList.add(context?.resources?.getString(R.string.elevator_access_select_current_floor) ?: "")
                    terminalList.forEach { terminalData ->  // Loop using forEach
                        val terminalId = terminalData.id
                        val terminalName = terminalData.name
                        // Entries without an id or a name are dropped from both lists, which keeps
                        // the two lists the same length.
                        if (terminalId != null && terminalName != null) {
                            terminalIdList.add(terminalId)
                            terminalNameList.add(terminalName)
                        }
                    }
                    // A minimum of 0 lets the picker show the prompt entry.
                    fragmentCallElevatorBinding?.mvpCurrentFloor?.minValue = 0
                    if (arguments?.containsKey("terminal_id") == true) {
                        // indexOf returns -1 for an unknown id, which fails the range check below
                        // and hides the destination views. The picker is disabled so the fixed
                        // terminal cannot be changed.
                        terminalPosition = terminalIdList.indexOf(arguments?.getString("terminal_id"))
                        fragmentCallElevatorBinding?.mvpCurrentFloor?.isEnabled = false
                        val terminalSize = terminalIdList.size
                        if (terminalPosition in 1..<terminalSize) {
                            showProgress()
                            // Resets the destination to its prompt before the new floor list
                            // arrives.
                            onGoingFloorPosition = 0
                            getOnGoingFloorList(terminalIdList[terminalPosition])
                        } else {
                            fragmentCallElevatorBinding?.mvpGoingTo?.gone()
                            fragmentCallElevatorBinding?.tvGoingTo?.gone()
                            fragmentCallElevatorBinding?.tvEmptyOngoingFloor?.gone()
                        }
                    } else {
                        // Scrolling the picker opens the zoom dialog. The isAdded and isVisible
                        // checks stop a second show while one is already up.
                        fragmentCallElevatorBinding?.mvpCurrentFloor?.setOnScrollListener { _, _ ->
                            if (!currentFloorZoomFragment.isAdded && !currentFloorZoomFragment.isVisible) {
                                currentFloorZoomFragment.setListener(
                                    context?.resources?.getString(R.string.elevator_access_current_floor),
                                    terminalNameList,
                                    ElevatorFragmentTerminalListObserverClosure1x3x1(this),
                                )
                                currentFloorZoomFragment.show(childFragmentManager, "CurrentFloorZoomFragment")
                            }
                        }
                    }

                    // The maximum is the last index: three terminals plus the prompt give four
                    // names, so the maximum is 3.
                    fragmentCallElevatorBinding?.mvpCurrentFloor?.maxValue = terminalNameList.size - 1
                    //set value of position
                    fragmentCallElevatorBinding?.mvpCurrentFloor?.value = terminalPosition
                    // Turns the picker index back into the terminal name at that index.
                    fragmentCallElevatorBinding?.mvpCurrentFloor?.setFormatter { value -> terminalNameList[value] }

                    fragmentCallElevatorBinding?.tvEmptyCurrentFloor?.gone()
                    fragmentCallElevatorBinding?.mvpCurrentFloor?.visible()
                    fragmentCallElevatorBinding?.tvCurrentFloor?.visible()
                } else {
                    // A successful response with no terminals shows the server's msg, or the
                    // default text when msg is empty.
                    currentFloorNotFound(response.msg)
                }
            } else {
                currentFloorNotFound(response?.errorMessage)
            }
        }

    fun getOnGoingFloorList(terminalId: String) {
        schindlerViewModel?.getOnGoingFloorList(terminalId)?.observe(
            viewLifecycleOwner,
            onGoingFloorListObserver
        )
    }

    private val onGoingFloorListObserver =
        Observer<FloorResponse?> { response ->
            hideProgress()
            // Unlike the terminal observer, these lists are cleared before the response is
            // checked, so a failed fetch leaves no destination floors.
            onGoingFloorIdList.clear()
            onGoingFloorNameList.clear()
            if (response != null && response.errorMessage.isNullOrEmpty()) {
                val floorList = response.floorList
                //show floor list
                if (!floorList.isNullOrEmpty()) {
                    // The prompt at index 0 means a destination must be picked before the call
                    // button does anything.
                    onGoingFloorIdList.add("-1")
                    onGoingFloorNameList.add(context?.resources?.getString(R.string.elevator_select_going_to_floor) ?: "")
                    floorList.forEach { floorData ->  // Loop using forEach
                        val floorId = floorData.id
                        val floorName = floorData.name
                        if (floorId != null && floorName != null) {
                            onGoingFloorIdList.add(floorId)
                            onGoingFloorNameList.add(floorName)
                        }
                    }
                    // Works like the current-floor zoom dialog, but over the destination names.
                    fragmentCallElevatorBinding?.mvpGoingTo?.setOnScrollListener { _, _ ->
                        if (!gotoFloorZoomFragment.isAdded && !gotoFloorZoomFragment.isVisible) {
                            gotoFloorZoomFragment.setListener(
                                context?.resources?.getString(R.string.elevator_access_going_to),
                                onGoingFloorNameList,
                                ElevatorFragmentOnGoingFloorListObserverClosure1x3x1(this),
                            )
                            // Uses the same tag as the current-floor dialog. Both dialogs live in
                            // childFragmentManager.
                            gotoFloorZoomFragment.show(childFragmentManager, "CurrentFloorZoomFragment")
                        }
                    }
                    // An exception while setting up the picker is printed, and the visibility
                    // changes below still run.
                    try {
                        //set value of position
                        fragmentCallElevatorBinding?.mvpGoingTo?.value = onGoingFloorPosition
                        fragmentCallElevatorBinding?.mvpGoingTo?.maxValue = onGoingFloorNameList.size - 1
                        // Any index outside 1..<size shows the prompt text at index 0.
                        fragmentCallElevatorBinding?.mvpGoingTo?.setFormatter { value -> if (value in 1..<onGoingFloorNameList.size) onGoingFloorNameList[value] else onGoingFloorNameList[0] }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    fragmentCallElevatorBinding?.tvEmptyOngoingFloor?.gone()
                    fragmentCallElevatorBinding?.mvpGoingTo?.visible()
                    fragmentCallElevatorBinding?.tvGoingTo?.visible()

                } else {
                    onGoingFloorNotFound(response.msg)
                }
            } else {
                onGoingFloorNotFound(response?.errorMessage)
            }
        }

    /**
     * isRecentRequest is true only for calls repeated from the recent list.
     */
    private fun callElevator(terminalId: String?, onGoingFloorId: String?, isRecentRequest: Boolean = false) {
        showProgress()
        val request = CallElevatorRequest()
        request.terminalId = terminalId
        request.floorId = onGoingFloorId
        if (!isRecentRequest)
            // isNFC is true only when the terminal came from the "terminal_id" argument.
            // Recent-call requests skip this line, so this method leaves their isNFC unset.
            request.isNFC = arguments?.containsKey("terminal_id") == true
        schindlerViewModel?.callElevatorRequest(request)?.observe(
            viewLifecycleOwner,
            callElevatorObserver
        )
    }

    private val callElevatorObserver =
        Observer<CallElevatorResponse?> { response ->
            hideProgress()
            if (response != null && response.errorMessage.isNullOrEmpty()) {
                // If msg, currentFloor or destinationFloor is null, the observer returns before
                // showing anything. The progress indicator is already hidden at that point.
                ElevatorSuccessFragment(
                    response.msg ?: return@Observer,
                    response.callElevator?.currentFloor ?: return@Observer,
                    response.callElevator?.destinationFloor ?: return@Observer,
                    ElevatorFragmentCallElevatorObserverFragmentClosure1x1x1x1x1(this)
                ).show(childFragmentManager, "ElevatorSuccessFragment")
            } else {
                response?.errorMessage?.let { displayError(it) }
            }
        }

    /**
     * Created with the fragment so the observer can add items to it, but it is attached to the
     * RecyclerView only by initRecentElevatorAdapter.
     */
    val recentElevatorAdapter =
        GenericAdapter<RecentElevatorItem>(R.layout.item_recent_elevator)

    private fun initRecentElevatorAdapter() {
        // Shows recent calls as a single horizontal row.
        val recentScoutLayoutManager =
            WrapContentLinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false,
            )
        fragmentCallElevatorBinding?.rvRecentElevatorView?.adapter = recentElevatorAdapter
        fragmentCallElevatorBinding?.rvRecentElevatorView?.isNestedScrollingEnabled =
            false // Disable nested scrolling
        fragmentCallElevatorBinding?.rvRecentElevatorView?.layoutManager =
            recentScoutLayoutManager
        recentElevatorAdapter.setOnListItemViewClickListener(object :
            GenericAdapter.OnListItemViewClickListener {
            override fun onClick(view: View, position: Int) {
                // Ignores click positions that fall outside the list backing the adapter.
                if (position in 0..<recentElevatorList.size)
                    recentElevatorConfirmation(recentElevatorList[position])
            }
        })
    }

    private fun recentElevatorConfirmation(recentElevatorData: RecentElevatorItem) {
        val builder = AlertDialog.Builder(context)
        with(builder) {
            // The message names the recent call's current floor and the display name of its
            // destination floor.
            setMessage(this@ElevatorFragment.context?.resources?.getString(R.string.elevator_access_recent_elevator_call_message) + " " +
                    "${recentElevatorData.currentFloor?.name} → ${recentElevatorData.destinationFloor?.displayName}")
            setTitle(this@ElevatorFragment.context?.resources?.getString(R.string.elevator_access_confirm_request))
            setPositiveButton(this@ElevatorFragment.context?.resources?.getString(R.string.common_yes)) { dialog, _ ->
                dialog.dismiss()
                // Sends the saved floor ids directly and passes true, so the current picker
                // selections and isNFC are not used.
                callElevator(recentElevatorData.currentFloor?.id, recentElevatorData.destinationFloor?.id, true)
            }
            setNegativeButton(this@ElevatorFragment.context?.resources?.getString(R.string.common_no)) { dialog, _ ->
                dialog.dismiss()
            }
            val alertDialog = create()
            alertDialog.show()
        }
    }

    /**
     * Hides the picker but keeps its label, and shows the message, or the no-floor text when the
     * message is null or empty.
     */
    private fun currentFloorNotFound(errorMessage: String?) {
        fragmentCallElevatorBinding?.mvpCurrentFloor?.gone()
        fragmentCallElevatorBinding?.tvCurrentFloor?.visible()
        fragmentCallElevatorBinding?.tvEmptyCurrentFloor?.text = if (errorMessage.isNullOrEmpty()) context?.resources?.getString(R.string.elevator_access_no_floor_found) else errorMessage
        fragmentCallElevatorBinding?.tvEmptyCurrentFloor?.visible()
    }

    /**
     * Does the same as currentFloorNotFound for the destination picker and its views.
     */
    private fun onGoingFloorNotFound(errorMessage: String?) {
        fragmentCallElevatorBinding?.mvpGoingTo?.gone()
        fragmentCallElevatorBinding?.tvGoingTo?.visible()
        fragmentCallElevatorBinding?.tvEmptyOngoingFloor?.text = if (errorMessage.isNullOrEmpty()) context?.resources?.getString(R.string.elevator_access_no_floor_found) else errorMessage
        fragmentCallElevatorBinding?.tvEmptyOngoingFloor?.visible()
    }
}
