/*
 * Saves a work-order staff contacts response to the local database and posts a
 * woStaffContactLoaded event once the asynchronous write is done.
 */
package com.garlero.riseliving.ui.util.data

import android.content.Context
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.resident.common.AllWOStaffUserContactsResponse
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus

internal class BaseServerDataHelperGetAllWorkOrderStaffContactsOnResponseClosure3x1(
    private val response: AllWOStaffUserContactsResponse
) : (Context) -> Unit {

    override fun invoke(context: Context) {
        // The context parameter is ignored; when dbHelper is null neither the save nor the event
        // happens.
        BaseServerDataHelper.dbHelper?.saveWoStaffUsersToDBAsync(
            response.result,
            object : OnDBDataLoadedListener {
                override fun onDBDataSaved() {
                    super.onDBDataSaved()
                    EventBus.passEvent(Event().woStaffContactLoaded)
                }
            }
        )
    }
}
