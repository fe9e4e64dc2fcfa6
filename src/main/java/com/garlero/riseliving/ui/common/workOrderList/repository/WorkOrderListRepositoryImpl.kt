/*
 * Loads work order lists for one work order type and fills the local cache that later screens read
 * from, while passing feature, property and user reads straight to DBHelper. A server fetch runs
 * on IO, and each returned item is tagged in place with createdMs, itemType, an assigned-to label
 * and a woType before the first page is saved. getListFromLocalCache queries the cache with the
 * same itemType and woType values, so both methods must build them the same way.
 */
package com.garlero.riseliving.ui.common.workOrderList.repository

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.ServiceCategoryData
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.user.UsersData
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData
import com.garlero.riseliving.models.common.workorders.workOrderList.WorkOrderListResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.utils.TimeUtil
import io.realm.RealmObject
import io.realm.RealmResults
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WorkOrderListRepositoryImpl @Inject constructor(
    private val context: Context,
    private val serverAPI: ServerAPI,
    val dbHelper: DBHelper,
    private val dataManager: DataManager,
) :
    IWorkOrderListRepository {

    override fun getFeatureBySlugFromDB(slug: String): ServiceCategoryData? {
        return dbHelper.getFeatureBySlugFromDB(slug)
    }

    override fun getValidateSettingPropertyData(): PropertyData? {
        return dbHelper.validateSettingPropertyData
    }

    override fun getUserData(): UsersData? {
        return dbHelper.userData
    }

    /**
     * Builds the query map from workOrderType and itemWo, then copies the matching rows out of
     * Realm, sorted with the newest first.
     */
    override fun getListFromLocalCache(
        filterList: Array<Int?>,
        workOrderType: Int?,
        itemWo: Int?
    ): ArrayList<WorkOrderItemData> {
        val workOrderItemList: ArrayList<WorkOrderItemData> = ArrayList()
        val conditionValues = HashMap<String, String?>()
        conditionValues["itemType"] = "workorder_type$workOrderType"
        // An itemWo of 2 limits the query to unassigned items, and the user filter below is
        // skipped.
        if (itemWo != null && itemWo == 2) {
            conditionValues["woType"] = "unassigned_wo"
        } else {
            val isSuperUser = dataManager.isSuperStaff

            // Filter by the current user when not super staff and the "wom" feature is missing, or when itemWo is 1
            if ((isSuperUser == false && dbHelper.getFeatureBySlugFromDB("wom") == null) || (itemWo != null && itemWo == 1)) {
                conditionValues["woType"] = dataManager.userId.toString()
            }
        }


        dbHelper.getWOListByClassAndParameterAsync(
            conditionValues,
            filterList,
            WorkOrderItemData(),
            object : OnDBDataLoadedListener {
                override fun onDBDataLoaded(realmObject: RealmResults<RealmObject>) {
                    // The copy only goes ahead when every row is a WorkOrderItemData; if any row
                    // has another type, the list is returned empty.
                    val list = realmObject.filterIsInstance<WorkOrderItemData>()

                    if (list.size == realmObject.size) {
                        val workOrderList = list.let {
                            // copyFromRealm gives detached objects, so later reads don't depend on
                            // this Realm instance. If the copy is not an ArrayList, the safe cast
                            // yields null and nothing is added.
                            dbHelper.mRealm.copyFromRealm(it) as? ArrayList<WorkOrderItemData>
                        }
                        if (workOrderList != null) {
                            // A list with createdMs values 5, 9 and 7 comes out as 9, 7, 5. It is
                            // then filtered again on itemType.
                            workOrderList.sortedByDescending { it.createdMs }
                                .filter { it1 ->
                                    it1.itemType == "workorder_type$workOrderType"

                                }.let {
                                    workOrderItemList.addAll(it)
                                }
                        }
                    }
                }
            })?.load()
        // The list is filled inside the listener, which load() calls once the query has run, so it
        // holds its items when it is returned.
        return workOrderItemList
    }

    override suspend fun getWorkOrderList(
        url: String,
        numberOfPages: Int,
        workOrderType: Int?,
        itemWo: Int?,
    ): Result<WorkOrderListResponse> =
        withContext(Dispatchers.IO) {
            try {
                // A failed call or a failed parse throws, and the catch below turns that into a
                // Failure.
                val response = processNetworkCall(context, serverAPI.getWorkOrderList(url = url))
                // The items are changed in place, and those same objects are the ones saved and
                // returned, so the list that manageWorkOrderListData returns is not needed.
                response.workOrderListResponseData?.workOrderItemDataList?.apply {
                    manageWorkOrderListData(this, workOrderType, itemWo)
                }

                // Only the first page is stored in the db
                if (numberOfPages == 1) {
                    // The save runs on the main dispatcher, while the fetch stays on IO.
                    withContext(Dispatchers.Main) {
                        dbHelper.saveArrayToDBAsync(response.workOrderListResponseData?.workOrderItemDataList)
                    }
                }

                Result.Success(response)
            } catch (e: Exception) {
                // Uses the exception message when there is one, otherwise the generic string
                // resource.
                Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        }

    /**
     * Manage Work Order List Data
     */
    private suspend fun manageWorkOrderListData(
        itemResponseList: ArrayList<WorkOrderItemData>,
        workOrderType: Int?,
        itemWo: Int?
    ): ArrayList<WorkOrderItemData> {
        val workOrderItemList = ArrayList<WorkOrderItemData>()
        itemResponseList.forEach { workOrderItemData ->
            workOrderItemData.created?.let { created ->
                workOrderItemData.createdMs = TimeUtil.getTimeMsFromServerTime(created)
            }
            // This uses the same key format that getListFromLocalCache matches on, so the item is
            // found in cached reads for this type.
            workOrderItemData.itemType = "workorder_type$workOrderType"
            workOrderItemData.assignedToUserName = getAssignedToBasedOnWorkOrder(workOrderItemData)


            // When itemWo is 2 the item is marked unassigned. In every other case the user id may
            // be written to woType.
            if (itemWo == null || itemWo != 2) {

               var superStaffFeature: ServiceCategoryData? = null
               val isNotSuperStaff = dataManager.isSuperStaff == false

                if (isNotSuperStaff) {
                     // The "wom" feature lookup is only needed for non-super staff, and it runs on
                     // the main dispatcher.
                     superStaffFeature = withContext(Dispatchers.Main) { dbHelper.getFeatureBySlugFromDB("wom") }
                }
                 // Not super staff and the "wom" feature is missing
                 if (isNotSuperStaff && superStaffFeature == null) {
                     workOrderItemData.woType = dataManager.userId.toString()
                 } else if (itemWo != null && itemWo == 1) {
                     workOrderItemData.woType = dataManager.userId.toString()
                 }
             } else {
                 workOrderItemData.woType = "unassigned_wo"
             }
            workOrderItemList.add(workOrderItemData)
        }
        return workOrderItemList
    }

    /**
     * An assigned user with a non-empty id wins, giving their display name. If not, an assigned
     * group with a non-empty id gives the group name followed by the group indicator string. If
     * there is neither, it returns an empty string.
     */
    private fun getAssignedToBasedOnWorkOrder(workOrderItemData: WorkOrderItemData): String? {
        var assignedToStr: String?

        if (workOrderItemData.assignedUser != null && !workOrderItemData.assignedUser!!.id.isNullOrEmpty()) {
            assignedToStr = workOrderItemData.assignedUser!!.userDisplayName
            return assignedToStr
        } else if (workOrderItemData.assignedGroup != null && !workOrderItemData.assignedGroup!!.id.isNullOrEmpty()) {
            assignedToStr = workOrderItemData.assignedGroup!!.name +
                    context.resources.getString(R.string.common_group_indicator)
            return assignedToStr
        }

        return ""
    }

}
