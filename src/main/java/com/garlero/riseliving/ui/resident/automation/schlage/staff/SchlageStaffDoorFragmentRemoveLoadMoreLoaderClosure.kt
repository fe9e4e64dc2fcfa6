/*
 * Predicate that is true for loader rows, used to remove every loading indicator from the door
 * list.
 */
package com.garlero.riseliving.ui.resident.automation.schlage.staff

import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice

internal object SchlageStaffDoorFragmentRemoveLoadMoreLoaderClosure : (SchlageDevice) -> Boolean {
    override fun invoke(it: SchlageDevice): Boolean {
       return it.showLoading
    }
}
