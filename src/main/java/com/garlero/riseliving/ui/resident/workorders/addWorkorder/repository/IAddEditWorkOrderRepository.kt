/*
 * Contract for the data used when adding or editing work orders. Lookups and submissions are
 * suspend functions that return a Result wrapper, so callers branch on success or failure rather
 * than catching exceptions. Emergency and normal orders are sent as multipart parts, with an id
 * and an edit flag. The staff list comes back through a listener rather than a Result. Stored
 * user, property, feature, assignment-group and unit data, plus several flags, are read
 * synchronously.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.repository

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.ServiceCategoryData
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.user.UsersData
import com.garlero.riseliving.models.common.workorders.AssignmentGroups
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.AddEditWorkOrderResponse
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.EquipmentCategoryResponse
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.LocationListResponse
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategoryResponse
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderIssueResponse
import com.garlero.riseliving.models.resident.workorder.GetRiseLocationsRespose
import com.garlero.riseliving.models.staff.UnitModel
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.WorkOrderAssigneeResponse
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.suites.SuitesListResponse
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.ui.util.data.DataManager

import okhttp3.MultipartBody

interface IAddEditWorkOrderRepository {

    suspend fun getIssueList(queryMap: HashMap<String, Any>): Result<WorkOrderIssueResponse>

    suspend fun getCategoryList(queryMap: HashMap<String, Any>): Result<WorkOrderCategoryResponse>

    suspend fun getEquipmentCategoryList(queryMap: HashMap<String, Any>): Result<EquipmentCategoryResponse>

    suspend fun getWorkOrderAssignee(queryMap: HashMap<String, Any>): Result<WorkOrderAssigneeResponse>

    /**
     * Emergency and normal submissions take the same arguments and return the same response type.
     */
    suspend fun addEditEmergencyWorkOrder(
        requestData: ArrayList<MultipartBody.Part>,
        workOrderId: String?,
        isEdit: Boolean
    ): Result<AddEditWorkOrderResponse>

    suspend fun addEditNormalWorkOrder(
        requestData: ArrayList<MultipartBody.Part>,
        workOrderId: String?,
        isEdit: Boolean
    ): Result<AddEditWorkOrderResponse>

    /**
     * Not suspend; the result arrives through the listener, so callers must not expect it on
     * return.
     */
    fun getStaffList(staffUserDataListener: BaseServerDataHelper.StaffUsersDataListener)

    suspend fun getLocationList(queryMap: HashMap<String, Any>): Result<LocationListResponse>

    /**
     * The return type is nullable, so callers must handle a feature that is not found.
     */
    fun getFeatureBySlugFromDB(slug: String): ServiceCategoryData?

    val userData: UsersData?

    val propertySettingData: PropertyData?

    val dataManager: DataManager

    /**
     * Null when nothing is stored or the copied list is not an ArrayList.
     */
    val assignmentGroupsList: ArrayList<AssignmentGroups>?

    val unitList: ArrayList<UnitModel>?

    val isEntrataEnabled: Boolean

    suspend fun getEntrataLocation(problemId: String?): Result<GetRiseLocationsRespose>

    val isBuildingEngineEnabled: Boolean

    val isWorkOrderManager: Boolean

    fun tearData()

    /**
     * Both ids are nullable and are passed on as given.
     */
    suspend fun getSuites(propertyId: String?, unitsId: String?): Result<SuitesListResponse>
}
