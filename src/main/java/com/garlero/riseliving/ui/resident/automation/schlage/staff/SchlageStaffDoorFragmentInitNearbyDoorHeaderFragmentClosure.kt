/*
 * Predicate that is true for nearby door header and online section header rows, so both headers
 * can be removed in one call.
 */
package com.garlero.riseliving.ui.resident.automation.schlage.staff

import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice

internal object SchlageStaffDoorFragmentInitNearbyDoorHeaderFragmentClosure : (SchlageDevice) -> Boolean {
    override fun invoke(it: SchlageDevice): Boolean {
       return it.isNearbyDoorHeader || it.isOnlineSectionHeader
    }
}
