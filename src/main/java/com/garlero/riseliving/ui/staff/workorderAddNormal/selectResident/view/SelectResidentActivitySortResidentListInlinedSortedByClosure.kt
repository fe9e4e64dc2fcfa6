/*
 * Orders contacts by userDisplayName with compareValues, so a null name sorts before any non-null
 * name and other names use natural String order.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view

import com.garlero.riseliving.models.common.UserContact

class SelectResidentActivitySortResidentListInlinedSortedByClosure : Comparator<UserContact> {

    override fun compare(contact1: UserContact, contact2: UserContact): Int {
        return compareValues(contact1.userDisplayName, contact2.userDisplayName)
    }
}
