/*
 * Handles one page of the all-staff contacts request and keeps requesting pages until the server
 * has none left. The shared AtomicReference holds the current page and is bumped before each
 * follow-up call to helper.getAllStaffsContacts. Every page goes to the database and to the
 * listener, and App.dataManager tracks the loading, loaded and timestamp state.
 */
package com.garlero.riseliving.ui.util.data

import com.garlero.riseliving.App
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.common.AllUserContactsResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper.UsersDataListener
import java.util.concurrent.atomic.AtomicReference
import org.jetbrains.anko.runOnUiThread
import retrofit2.Call
import timber.log.Timber

class BaseServerDataHelperGetAllStaffsContactsClosure3(
    private val pageNumber: AtomicReference<Int?>,
    private val helper: BaseServerDataHelper,
    private val listener: UsersDataListener?
) : OnCallbackListener<AllUserContactsResponse> {

    override fun onResponse(response: AllUserContactsResponse?) {
        if (response?.result != null) {
            // A first page without a timestamp clears the users that removeUsersDataFromDB drops
            // for 3, so the fresh list replaces them rather than adding to them.
            if (pageNumber.get() == 1 && response.timestamp == null) {
                BaseServerDataHelper.dbHelper?.removeUsersDataFromDB(3)
            }
            if (App.dataManager?.isActive() == true) {
                helper.context.runOnUiThread {
                    BaseServerDataHelper.dbHelper?.saveUsersArrayToDBAsync(
                        response.result,
                        object : OnDBDataLoadedListener {
                            override fun onDBDataSaved() {
                                super.onDBDataSaved()
                                EventBus.passEvent(Event().staffContactLoaded)
                            }
                        }
                    )
                }

                // A full page means more staff users may be waiting on the server
                val pageSize = response.result?.size ?: 0
                // Paging stops on a short page or once the pages fetched so far cover count. With
                // count 1000, the first page is full but 1000 > 1000 is false, so no second
                // request is made.
                if (pageSize == 1000 && response.count > pageNumber.get()!! * 1000) {
                    pageNumber.set(pageNumber.get()!! + 1)
                    helper.getAllStaffsContacts(pageNumber.get()!!, listener)
                } else {
                    App.dataManager.setStaffUsersLoaded(true)
                    App.dataManager.setStaffUsersLoading(false)
                }

                response.timestamp?.let {
                    App.dataManager.setStaffAPITimestamp(it)
                }
            }
            listener?.onUsersLoaded(response.result)
            Timber.d("getAllStaffContacts Total Staff users: ${response.result?.size} -- ${response.timestamp}")
        } else {
            // A null body or null result, like a transport failure, clears the loading flag and
            // leaves the loaded flag and timestamp untouched.
            listener?.onUserDataFailed()
            App.dataManager.setStaffUsersLoading(false)
        }
    }

    override fun onFailure(call: Call<AllUserContactsResponse>, errorModel: ErrorModel, isRetryOption: Boolean) {
        listener?.onUserDataFailed()
        App.dataManager.setStaffUsersLoading(false)
    }
}
