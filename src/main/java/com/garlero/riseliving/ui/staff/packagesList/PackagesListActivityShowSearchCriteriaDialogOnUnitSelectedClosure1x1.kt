/*
 * Copies the unit picked in the unit picker into the search form, after clearing the form's unit,
 * then has the activity redraw the unit and resident views.
 */
package com.garlero.riseliving.ui.staff.packagesList

class PackagesListActivityShowSearchCriteriaDialogOnUnitSelectedClosure1x1(private val activity: PackagesListActivity) : PropertyUnitByFragment.Listener {
    override fun onUnitSelect() {
        activity.searchFragment.clearSelectedUnit()
        for (model in activity.propertyUnitByFragment.unitList.filter { it.isSelected }) {
            activity.searchFragment.unitNumber = model.unitNumber.toString()
            // A null id leaves unitId and tempUnitId as cleared, while the unit number is still
            // set.
            model.id?.let {
                activity.searchFragment.unitId = it
                activity.searchFragment.tempUnitId = it
            }
        }
        activity.resetUnitAndResidentView()
    }

}
