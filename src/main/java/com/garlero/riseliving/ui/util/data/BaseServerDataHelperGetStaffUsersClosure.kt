/*
 * Wraps a UsersDataListener so that staff users are joined with users of type id "2" from the
 * database before the caller hears of them.
 */
package com.garlero.riseliving.ui.util.data

import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper.UsersDataListener

class BaseServerDataHelperGetStaffUsersClosure(private val callback: UsersDataListener) : UsersDataListener {
    override fun onUsersLoaded(userContactsStaffs: java.util.ArrayList<UserContact>?) {
        // For a null list, the wrapped callback is never called.
        if (userContactsStaffs != null) {
            BaseServerDataHelper.dbHelper?.getUsersByTypeId("2", StaffUsersNestedListener(callback, userContactsStaffs))
        }
    }

    override fun onUserDataFailed() {
        callback.onUserDataFailed()
    }
}
