/*
 * Passes ElevatorSuccessFragment's confirm callback on to the given ElevatorFragment's
 * getRecentElevator.
 */
package com.garlero.riseliving.ui.resident.schindler

class ElevatorFragmentCallElevatorObserverFragmentClosure1x1x1x1x1(private val elevatorFragment: ElevatorFragment): ElevatorSuccessFragment.FragmentListener {
    override fun onConfirm() {
        elevatorFragment.getRecentElevator()
    }

}
