/*
 * Applies the unit picked in the unit list to the package-creation screen, then refreshes its unit
 * and resident view.
 */
package com.garlero.riseliving.ui.staff.packagesScan

import com.garlero.riseliving.ui.staff.packagesList.PropertyUnitByFragment

class CreateNewPackageActivitySetListenerClosure2x1(private val activity: CreateNewPackageActivity) : PropertyUnitByFragment.Listener   {

    override fun onUnitSelect() {
        // Runs before the scan, so when no unit is selected only the cleared state remains.
        activity.clearSelectedUnit()
        activity.propertyUnitByFragment.unitList.forEach { selectedUnitModel ->
            if(selectedUnitModel.isSelected) {
                activity.unitNumber = selectedUnitModel.unitNumber.toString()
                selectedUnitModel.id?.let { unitId ->
                    activity.unitId = unitId
                }
            }
        }
        activity.resetUnitAndResidentView()
    }
}
