/*
 * Handles one page of the work-order staff contact download: it may clear stored contacts, saves
 * the page on the UI thread, requests the next page when needed, and reports the page to the
 * listener. pageNumber is an AtomicReference that every page callback shares, so each callback
 * reads the page it answers and advances it before calling helper.getAllWorkOrderStaffContacts
 * again with the same listener. The loading flag on App.dataManager is cleared when paging stops
 * or when a request fails.
 */
package com.garlero.riseliving.ui.util.data

import com.garlero.riseliving.App
import com.garlero.riseliving.models.common.WOStaffUserContact
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.common.AllWOStaffUserContactsResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import java.util.concurrent.atomic.AtomicReference
import org.jetbrains.anko.runOnUiThread
import retrofit2.Call
import timber.log.Timber

class BaseServerDataHelperGetAllWorkOrderStaffContactsClosure3(
    private val pageNumber: AtomicReference<Int?>,
    private val helper: BaseServerDataHelper,
    private val listener: BaseServerDataHelper.StaffUsersDataListener?
) : OnCallbackListener<AllWOStaffUserContactsResponse> {
    override fun onResponse(response: AllWOStaffUserContactsResponse?) {
        if (response?.result != null) {
            // Only page one of a response without a timestamp wipes the stored contacts, so later
            // pages add to it rather than replace it.
            if (pageNumber.get() == 1 && response.timestamp == null) {
                BaseServerDataHelper.dbHelper?.removeAllObjectsByClass(WOStaffUserContact())
            }

            // While the data manager is inactive, the page is neither saved nor continued, but the
            // listener below still receives it.
            if (App.dataManager?.isActive == true) {
                helper.context.runOnUiThread(BaseServerDataHelperGetAllWorkOrderStaffContactsOnResponseClosure3x1(response))
                // A full page of 1000 entries means more may follow, so request the next page
                if ((response.result?.size ?: 0) == 1000 && response.count > (pageNumber.get() ?: 0).times(1000)) {
                    // Example: page 1 returns 1000 rows with count 2500, and 2500 > 1000, so page
                    // 2 is requested. Page 3 returns 500 rows, which ends paging.
                    pageNumber.set((pageNumber.get() ?: 0) + 1)
                    helper.getAllWorkOrderStaffContacts(pageNumber.get() ?: 0, listener)
                } else {
                    App.dataManager.wOStaffUsersLoaded = true
                    App.dataManager.wOStaffUsersLoading = false
                }
                App.dataManager.wOStaffUsersLoaded = true
            }

            response.timestamp?.let {
                App.dataManager.setWOStaffAPITimestamp(it)
            }
            // The listener is called once per page with that page only, not with a merged list.
            listener?.onUsersLoaded(response.result!!)
            Timber.d("getAllWorkOrderStaffContacts Total Staff users: ${response.result?.size}  -- ${response.timestamp}")
        } else {
            // A null response or null result counts as a failure.
            listener?.onUserDataFailed()
            App.dataManager.wOStaffUsersLoading = false
        }
    }

    override fun onFailure(call: Call<AllWOStaffUserContactsResponse>, errorModel: ErrorModel, isRetryOption: Boolean) {
        listener?.onUserDataFailed()
        App.dataManager.wOStaffUsersLoading = false
    }
}
