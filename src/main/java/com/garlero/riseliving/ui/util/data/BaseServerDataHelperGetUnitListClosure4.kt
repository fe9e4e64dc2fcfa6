/*
 * Handles one page of the unit list download: it may clear stored units, saves the page on the UI
 * thread, and requests the next page or marks the list loaded. The callback keeps the page number
 * it was made for. To continue, it stores currentPage + 1 in dataManager.currentUnitListPage and
 * calls owner.getUnitList with the same context, dataManager and dbHelper.
 */
package com.garlero.riseliving.ui.util.data

import android.content.Context
import com.garlero.riseliving.models.common.UnitListResponse
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.staff.UnitModel
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import org.jetbrains.anko.runOnUiThread
import retrofit2.Call
import timber.log.Timber

class BaseServerDataHelperGetUnitListClosure4(
    private val currentPage: Int,
    private val dbHelper: DBHelper,
    private val dataManager: DataManager,
    private val appContext: Context,
    private val owner: BaseServerDataHelper
) : OnCallbackListener<UnitListResponse> {
    override fun onResponse(response: UnitListResponse?) {
        // A null response, data or result only clears the loading flag.
        response?.unitListData?.result?.let { unitModels ->
            Timber.d("getUnitList, Total Unit: ${response.unitListData?.count}, Received Unit: ${unitModels.size}, timeStamp: ${response.unitListData?.timeStamp}")

            // Only page one of a reply without a timestamp clears the stored units, so later pages
            // are added to it.
            if (currentPage == 1 && response.unitListData?.timeStamp == null) {
                dbHelper.removeAllObjectsByClass(UnitModel())
            }

            // While inactive, nothing is saved, no page follows and the loading flags are left
            // unchanged.
            if (dataManager.isActive == true) {
                appContext.runOnUiThread(UnitListSaveAction(dbHelper, unitModels))

                // A full page of 1000 units means more may follow, so request the next page
                if (response.unitListData?.result.orEmpty().size == 1000 && (response.unitListData?.count ?: 0) > currentPage.times(
                        1000
                    )
                ) {
                    // Example: page 2 gets 1000 units with count 2300, and 2300 > 2000, so page 3
                    // follows. If the count were 2000, paging would stop.
                    dataManager.currentUnitListPage = currentPage + 1
                    owner.getUnitList(appContext, dataManager, dbHelper)
                } else {
                    dataManager.setUnitListLoaded(true)
                    dataManager.isUnitListLoading = false
                }
                // The timestamp is stored only while the data manager is active.
                response.unitListData?.timeStamp?.let { dataManager.unitListApiTimeStamp = it }
            }
        } ?: run { dataManager.isUnitListLoading = false }
    }

    /**
     * A failed request leaves the stored page number and units as they are.
     */
    override fun onFailure(call: Call<UnitListResponse>, errorModel: ErrorModel, isRetryOption: Boolean) {
        dataManager.isUnitListLoading = false
    }

}
