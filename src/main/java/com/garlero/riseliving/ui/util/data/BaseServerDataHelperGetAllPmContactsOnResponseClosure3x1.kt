/*
 * Stores a page of PM contacts in the local database and, once the write finishes, moves on to
 * loading staff users, so the two loads run one after the other.
 */
package com.garlero.riseliving.ui.util.data

import android.content.Context
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.resident.common.AllUserContactsResponse
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper.UsersDataListener

internal class BaseServerDataHelperGetAllPmContactsOnResponseClosure3x1(
    private val response: AllUserContactsResponse,
    private val helper: BaseServerDataHelper,
    private val listener: UsersDataListener
) : (Context) -> Unit {

    override fun invoke(context: Context) {
        // The context argument is not used; if dbHelper is null nothing is saved and getStaffUsers
        // is never called, so the chain stops here.
        BaseServerDataHelper.dbHelper?.saveUsersArrayToDBAsync(
            response.result,
            object : OnDBDataLoadedListener {
                override fun onDBDataSaved() {
                    super.onDBDataSaved()
                    // Once the PM contacts are stored, continue with the staff users
                    helper.getStaffUsers(listener)
                }
            }
        )
    }
}
