/*
 * Applies the destination floor chosen in the zoom dialog to the elevator screen. It stores the
 * position, moves the mvpGoingTo picker to it, and shows tvCallElevator only when the position is
 * not 0.
 */
package com.garlero.riseliving.ui.resident.schindler

import com.garlero.riseliving.setVisible

class ElevatorFragmentOnGoingFloorListObserverClosure1x3x1(private val elevatorFragment: ElevatorFragment) : CurrentFloorZoomFragment.SelectedFloorListener {
    override fun onSetValue(value: String, position: Int) {
        elevatorFragment.onGoingFloorPosition = position
        elevatorFragment.fragmentCallElevatorBinding?.mvpGoingTo?.setValue(elevatorFragment.onGoingFloorPosition)
        elevatorFragment.fragmentCallElevatorBinding?.tvCallElevator?.setVisible(position != 0)
    }

}
