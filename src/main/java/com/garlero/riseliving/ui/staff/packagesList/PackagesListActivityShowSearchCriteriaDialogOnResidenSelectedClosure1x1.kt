/*
 * Copies the resident picked in the resident picker into the search form, after clearing the
 * form's resident, then has the activity redraw the unit and resident views.
 */
package com.garlero.riseliving.ui.staff.packagesList

class PackagesListActivityShowSearchCriteriaDialogOnResidenSelectedClosure1x1(private val activity: PackagesListActivity) : ResidentByFragment.Listener {
    override fun onResidentSelect() {
        activity.searchFragment.clearSelectedResident()
        // Each selected resident overwrites the same fields, so the last one in list order wins.
        for (model in activity.residentByFragment.residentList.filter { it.isSelected }) {
            activity.searchFragment.residentName = model.userDisplayName
            model.id?.let { activity.searchFragment.residentId = it }
            activity.searchFragment.unitNumber = model.unit?.unitNumber.toString()
            // A resident with no unit id leaves the unit ids as the clear call left them.
            model.unit?.id?.let { it ->
                activity.searchFragment.unitId = it
                activity.searchFragment.tempUnitId = it
            }
        }
        activity.resetUnitAndResidentView()
    }

}
