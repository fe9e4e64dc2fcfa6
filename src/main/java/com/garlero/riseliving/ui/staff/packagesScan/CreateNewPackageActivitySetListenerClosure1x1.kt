/*
 * Copies the resident picked in the resident list onto the package-creation screen, refreshes its
 * unit and resident view, and applies the default package room when the fragment asks for it.
 */
package com.garlero.riseliving.ui.staff.packagesScan

import com.garlero.riseliving.ui.staff.packagesList.ResidentByFragment

class CreateNewPackageActivitySetListenerClosure1x1(private val activity: CreateNewPackageActivity) : ResidentByFragment.Listener {

    override fun onResidentSelect() {
        // Each selected entry is applied in turn, so with several selected the last one's values
        // remain; with none selected the screen is left unchanged.
        activity.residentByFragment.residentList.forEach { residentModel ->
            if(residentModel.isSelected) {
                // A null id, unit id or unit number leaves the screen's earlier value in place
                // rather than clearing it.
                residentModel.id?.let { residentId ->
                    activity.residentId = residentId
                }
                residentModel.unit?.id?.let { unitId ->
                    activity.unitId = unitId
                }
                residentModel.unit?.unitNumber?.let { unitNumber ->
                    activity.unitNumber = unitNumber
                }
                activity.residentName = residentModel.userDisplayName
                activity.resetUnitAndResidentView()
                checkIfIsSetInUnitPackageLocation()
            }
        }
    }

    private fun checkIfIsSetInUnitPackageLocation() {
        if(activity.residentByFragment.isSetInUnitPackageLocation()) {
            activity.setDefaultPackageRoomLocation()
        }
    }
}
