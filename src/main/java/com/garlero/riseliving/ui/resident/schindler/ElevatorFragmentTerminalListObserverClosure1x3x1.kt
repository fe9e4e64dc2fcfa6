/*
 * Applies the current floor chosen in the zoom dialog to the elevator screen and stores it as
 * terminalPosition. A position from 1 until terminalIdList.size shows progress, resets the
 * destination to 0 and loads that terminal's destination floors. Any other position hides the
 * destination picker, its label and the empty-floor text.
 */
package com.garlero.riseliving.ui.resident.schindler

import com.garlero.riseliving.gone

class ElevatorFragmentTerminalListObserverClosure1x3x1(private val elevatorFragment: ElevatorFragment): CurrentFloorZoomFragment.SelectedFloorListener {
    override fun onSetValue(value: String, position: Int) {
        elevatorFragment.fragmentCallElevatorBinding?.mvpCurrentFloor?.setValue(position)
        elevatorFragment.terminalPosition = position
        val listSize = elevatorFragment.terminalIdList.size
        // Position 0 falls outside this range. With four ids, positions 1 to 3 fetch floors, while
        // 0 or 4 take the hiding branch.
        if (elevatorFragment.terminalPosition in 1 until listSize) {
            elevatorFragment.showProgress()
            elevatorFragment.onGoingFloorPosition = 0
            val terminalId = elevatorFragment.terminalIdList[elevatorFragment.terminalPosition]
            elevatorFragment.getOnGoingFloorList(terminalId)
        } else {
            elevatorFragment.fragmentCallElevatorBinding?.mvpGoingTo?.gone()
            elevatorFragment.fragmentCallElevatorBinding?.tvGoingTo?.gone()
            elevatorFragment.fragmentCallElevatorBinding?.tvEmptyOngoingFloor?.gone()
        }
    }

}
