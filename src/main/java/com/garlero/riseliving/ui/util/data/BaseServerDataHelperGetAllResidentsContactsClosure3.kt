/*
 * Handles one page of the all-residents contacts request and drives the paging loop. The shared
 * AtomicReference holds the page being fetched, and each full page bumps it and asks
 * helper.getAllResidentsContacts for the next one, so one chain of callbacks walks the whole list.
 * Every page is saved to the database and handed to the listener. App.dataManager keeps the
 * loading, loaded, current-page and timestamp state.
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

class BaseServerDataHelperGetAllResidentsContactsClosure3(
    private val pageNumber: AtomicReference<Int?>,
    private val unitId: String?,
    private val propertyId: String?,
    private val helper: BaseServerDataHelper,
    private val listener: UsersDataListener?
) : OnCallbackListener<AllUserContactsResponse> {

    override fun onResponse(response: AllUserContactsResponse?) {
        if (response?.result != null) {
            // Only a first page with no timestamp, fetched without a unit or property filter,
            // wipes the stored users before the new ones are saved.
            if (pageNumber.get() == 1 && response.timestamp == null) {
                if (unitId.isNullOrEmpty() && propertyId.isNullOrEmpty()) {
                    BaseServerDataHelper.dbHelper?.removeUsersDataFromDB(4)
                }
            }

            App.dataManager.setCurrentLoadedPage(pageNumber.get()!!, "CURRENT_PAGE_RESIDENT")

            if (App.dataManager?.isActive() == true) {
                // The database write is started on the UI thread and finishes asynchronously;
                // residentContactLoaded is posted only after it completes, not when this callback
                // returns.
                helper.context.runOnUiThread {
                    BaseServerDataHelper.dbHelper?.saveUsersArrayToDBAsync(
                        response.result,
                        object : OnDBDataLoadedListener {
                            override fun onDBDataSaved() {
                                super.onDBDataSaved()
                                EventBus.passEvent(Event().residentContactLoaded)
                            }
                        }
                    )
                }

                // A full page means more residents may be waiting on the server
                val pageSize = response.result?.size ?: 0
                // With count 2500, page 1 returns 1000 and 2500 > 1000, so page 2 is requested.
                // Page 2 returns 1000 and 2500 > 2000, so page 3 is requested. Page 3 returns 500
                // and the loop ends.
                if (pageSize == 1000 && response.count > pageNumber.get()!! * 1000) {
                    pageNumber.set(pageNumber.get()!! + 1)
                    helper.getAllResidentsContacts(propertyId, pageNumber.get()!!, null, listener)
                } else {
                    // The loaded flag here and the API timestamp below are kept only for the
                    // unfiltered list, so a unit or property query never marks all residents as
                    // loaded.
                    if (unitId.isNullOrEmpty()) {
                        if (propertyId.isNullOrEmpty()) App.dataManager.setResidentUsersLoaded(true)
                    }
                    App.dataManager.setResidentUsersLoading(false)
                }

                response.timestamp?.let {
                    if (unitId.isNullOrEmpty()) {
                        if (propertyId.isNullOrEmpty()) App.dataManager.setResidentAPITimestamp(it)
                    }
                }
            }
            // The listener is called once per page with that page's results, whether or not the
            // data manager is active.
            listener?.onUsersLoaded(response.result)

            Timber.d("getAllResidentsContacts Success: ${response.result?.size} -- ${response.timestamp}")
        } else {
            listener?.onUserDataFailed()
            App.dataManager.setResidentUsersLoading(false)
        }
    }

    override fun onFailure(call: Call<AllUserContactsResponse>, errorModel: ErrorModel, isRetryOption: Boolean) {
        listener?.onUserDataFailed()
        App.dataManager.setResidentUsersLoading(false)
    }
}
