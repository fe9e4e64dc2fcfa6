/*
 * Fetches a unit's residents, from the local Realm database when resident users are already loaded
 * or otherwise from the users API filtered by property and unit. getResidentList runs on the IO
 * dispatcher and wraps both paths in a Result, while getResidentListFromDB switches to the main
 * dispatcher for its Realm read and returns detached copies.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.repository

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.resident.common.AllUserContactsResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.ui.staff.workordersManager.workorderList.RequestHelper
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class SelectResidentRepositoryImpl @Inject constructor(
    private val context: Context,
    private val serverAPI: ServerAPI,
    private val serverResidentAPI: ServerResidentAPI,
    private val dbHelper: DBHelper,
    private val dataManager: DataManager
): ISelectResidentRepository {

    override suspend fun getResidentList(propertyId: String?, unitId: String?): Result<AllUserContactsResponse> = withContext(Dispatchers.IO) {
        try {
            // The dataManager flag alone picks the cached path, which ignores propertyId and
            // filters by unitId only.
            val userContactResponse = if (dataManager.isResidentUsersLoaded) {
                val userContactList = getResidentListFromDB(unitId)
                val response = AllUserContactsResponse()
                // A null list from the database gives count 0 and a null result rather than a
                // failure.
                response.count = userContactList?.size?:0
                response.result = userContactList
                response
            }
            else {
                val requestHelper = RequestHelper("/api/users?")
                requestHelper.setSelectFieldForUserContactList()
                requestHelper.setResidentContactListParams()
                // Only super staff may filter by another property; everyone else uses their own
                requestHelper.setParam(
                    "filters%5Bproperty_id%5D%5B%5D",
                    (if (dataManager.isSuperStaff == true) propertyId else null) ?: dataManager.getPropertyId()
                )
                // The keys are percent-encoded brackets, so this one is filters[units_id][]; the
                // property filter and select fields use the same array style.
                requestHelper.setParam(
                    "filters%5Bunits_id%5D%5B%5D", unitId
                )
                requestHelper.setParam("select_fields%5B%5D", "firstname")
                requestHelper.setParam("select_fields%5B%5D", "lastname")

                processNetworkCall(context, serverAPI.getAllUserContacts(requestHelper.url))
            }
            Result.Success(userContactResponse)
        } catch (e: Exception) {
            // Only the message survives, so the original exception type and cause are dropped; a
            // null message becomes the localized generic error.
            Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    }

    override suspend fun getResidentListFromDB(unitId: String?) = withContext(Dispatchers.Main) {
        val listFromDB = dbHelper.getUserContactByUnit(unitId)
        if (listFromDB != null) {
            // copyFromRealm returns unmanaged copies usable outside the Realm; the as? cast yields
            // null if the list is not an ArrayList.
            dbHelper.mRealm.copyFromRealm(listFromDB) as? java.util.ArrayList<UserContact>
        }
        else null
    }
}
