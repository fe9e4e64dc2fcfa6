/*
 * Merges a second user list into a given staff list and forwards the result. The staff list passed
 * in is changed in place, and that same instance reaches the callback.
 */
package com.garlero.riseliving.ui.util.data

import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper.UsersDataListener

class StaffUsersNestedListener(
    private val callback: UsersDataListener,
    private val staffList: ArrayList<UserContact>
) : UsersDataListener {
    override fun onUsersLoaded(userContactsPMs: ArrayList<UserContact>?) {
        // For a null second list, the callback is never called, so the staff list is dropped.
        if (userContactsPMs != null) {
            userContactsPMs.forEach {
                staffList.add(it)
            }
            callback.onUsersLoaded(staffList)
        }
    }

    override fun onUserDataFailed() {
        callback.onUserDataFailed()
    }
}
