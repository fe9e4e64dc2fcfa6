/*
 * Supplies the add/edit work order screen with cached settings, user data and feature flags read
 * through DBHelper, with work order lookups and submissions sent through ServerAPI, and with staff
 * contacts. Each suspend call moves to the IO dispatcher and turns any exception into
 * Result.Failure, so callers branch on Result instead of catching. Staff contacts take a callback
 * path instead: getStaffList may start a paged fetch and, if loading is not finished, waits for an
 * event on the shared EventBus. It then refreshes assignment groups and reads contacts from the
 * database into the listener. That bus subscription stays active until tearData disposes it.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.repository

import android.content.Context

import com.garlero.riseliving.App
import com.garlero.riseliving.R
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
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.WorkOrderAssigneeResponse
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.suites.SuitesListResponse
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager

import io.reactivex.disposables.Disposable
import io.realm.RealmObject
import io.realm.RealmResults

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MultipartBody

/**
 * Stateless apart from the bus subscription below; the properties re-read DBHelper or DataManager
 * on every access, so they reflect the current database rather than a snapshot taken at
 * construction.
 */
class AddEditWorkOrderRepositoryImpl @Inject constructor(
    private val context: Context, private val serverAPI: ServerAPI, private val serverResidentAPI: ServerResidentAPI,
    val dbHelper: DBHelper, override val dataManager: DataManager,
) : IAddEditWorkOrderRepository {

    /**
     * Holds only the most recent subscription: a second getStaffList call before contacts finish
     * loading replaces this reference, and tearData then disposes only that latest one.
     */
    private var disposable: Disposable? = null

    override val propertySettingData: PropertyData?
        get() = dbHelper.getValidateSettingPropertyData()

    override val userData: UsersData?
        get() = dbHelper.getUserData()

    override val isBuildingEngineEnabled: Boolean
        get() = dbHelper.isBuildingEngineEnabled()

    override val isEntrataEnabled: Boolean
        get() = dbHelper.isEntrataEnabled()

    /**
     * True only for non-resident users who also have the "wom" feature stored locally; a resident
     * is never a manager, even if that feature row exists.
     */
    override val isWorkOrderManager: Boolean
        get() = !dataManager.isResident() &&
                dbHelper.getFeatureBySlugFromDB("wom") != null

    override fun getFeatureBySlugFromDB(slug: String): ServiceCategoryData? {
        return dbHelper.getFeatureBySlugFromDB(slug)
    }

    override fun getStaffList(staffUserDataListener: BaseServerDataHelper.StaffUsersDataListener) {
        // The two flags keep repeated calls from starting a second fetch while one is running or
        // after the list is complete; the page number comes from DataManager, so paging state is
        // shared with other users of it.
        if (!dataManager.isWOStaffUsersLoading && !dataManager.isWOStaffUsersLoaded)
            App.baseServerDataHelper.getAllWorkOrderStaffContacts(dataManager.wOSStaffLoadingCurrentPage)

        // If the contacts are already loaded, the listener is served right away; otherwise it is
        // only served once the "wo_staff_contact_loaded" event arrives on the bus.
        if (dataManager.isWOStaffUsersLoaded) loadContacts(staffUserDataListener)
        else addObservableEventBus(staffUserDataListener)
    }

    override val assignmentGroupsList: ArrayList<AssignmentGroups>? get() {
        val result: RealmResults<out RealmObject>? = dbHelper.
            getObjectListByClass(AssignmentGroups())
        // copyFromRealm returns objects detached from Realm, so callers can use them off the Realm
        // thread; the as? cast makes the result null when the copied list is not an ArrayList, and
        // the result is also null when the query result is null.
        return result?.let { dbHelper.getMRealm().copyFromRealm(it) as? ArrayList<AssignmentGroups> }
    }

    override val unitList: ArrayList<UnitModel>? get() {
        val result: RealmResults<out RealmObject>? = dbHelper.
        getObjectListByClass(UnitModel())
        return result?.let { dbHelper.getMRealm().copyFromRealm(it) as? ArrayList<UnitModel> }
    }

    override fun tearData() {
        disposable?.dispose()
    }

    /**
     * Every network method here follows the same shape: switch to IO, call processNetworkCall on
     * the API call, cast to the expected response type, and wrap it in Result.Success, with any
     * exception, including a failed cast, caught below.
     */
    override suspend fun getCategoryList(queryMap: HashMap<String, Any>): Result<WorkOrderCategoryResponse> = withContext(Dispatchers.IO) {
        try {
            var response = processNetworkCall(context, serverAPI.getCategoryList(queryMap)) as WorkOrderCategoryResponse
            // This step runs on the main dispatcher with the response and this repository, and it
            // finishes before Success is returned, so the caller only gets the result after it
            // completes.
            withContext(Dispatchers.Main, AddEditWorkOrderRepositoryImplGetCategoryListClosure2x1(response, this@AddEditWorkOrderRepositoryImpl))
            return@withContext Result.Success(response)
        } catch (e: Exception) {
            // The original exception type is dropped and only its message kept; when the message
            // is null, the user sees the localized common_something_went_wrong text instead.
            Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    }

    override suspend fun getEquipmentCategoryList(queryMap: HashMap<String, Any>): Result<EquipmentCategoryResponse> = withContext(Dispatchers.IO) {
        try {
            val response = processNetworkCall(context, serverAPI.getEquipmentCategoryList(queryMap)) as EquipmentCategoryResponse
            // Same main-thread step as in getCategoryList, run with the equipment response before
            // it is returned.
            withContext(Dispatchers.Main, AddEditWorkOrderRepositoryImplGetEquipmentCategoryListClosure2x1(response, this@AddEditWorkOrderRepositoryImpl))
            return@withContext Result.Success(response)
        } catch (e: Exception) {
            Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    }

    override suspend fun getLocationList(queryMap: HashMap<String, Any>): Result<LocationListResponse> = withContext(Dispatchers.IO) {
        try {
            val response = processNetworkCall(context, serverAPI.getLocationList(queryMap))  as LocationListResponse
            return@withContext Result.Success(response)
        } catch (e: Exception) {
            Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    }

    override suspend fun getWorkOrderAssignee(queryMap: HashMap<String, Any>): Result<WorkOrderAssigneeResponse> = withContext(Dispatchers.IO) {
        try {
            // Unlike the category and issue calls, there is no explicit cast here, so the result
            // type rests on what the ServerAPI call is declared to return.
            val response = processNetworkCall(context, serverAPI.getWorkOrderAssignee(queryMap))
            return@withContext Result.Success(response)
        } catch (e: Exception) {
            Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    }

    /**
     * A null problemId is passed to the API unchanged; nothing here checks it first.
     */
    override suspend fun getEntrataLocation(problemId: String?): Result<GetRiseLocationsRespose> = withContext(Dispatchers.IO) {
        try {
            val response = processNetworkCall(context, serverAPI.getEntrataLocation(problemId))
            return@withContext Result.Success(response)
        } catch (e: Exception) {
            Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    }

    override suspend fun getIssueList(queryMap: HashMap<String, Any>): Result<WorkOrderIssueResponse> = withContext(Dispatchers.IO) {
        try {
            val response = processNetworkCall(context, serverAPI.getIssueList(queryMap)) as WorkOrderIssueResponse
            return@withContext Result.Success(response)
        } catch (e: Exception) {
            Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    }

    override suspend fun addEditNormalWorkOrder(requestData: ArrayList<MultipartBody.Part>, workOrderId: String?, isEdit: Boolean): Result<AddEditWorkOrderResponse> = withContext(Dispatchers.IO) {
        try {
            // Create versus edit: with isEdit false, takeIf keeps the create call; with isEdit
            // true, takeIf gives null and the elvis falls through to the edit call using
            // workOrderId. Both branches send the same multipart parts.
            val normalWorkOrder = serverAPI.createNormalWorkOrder(requestData).takeIf { !isEdit }
                ?: serverAPI.editNormalWorkOrder(workOrderId, requestData)
            val response = processNetworkCall(context, normalWorkOrder) as AddEditWorkOrderResponse
            return@withContext Result.Success(response)
        } catch (e: Exception) {
            Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    }

    override suspend fun addEditEmergencyWorkOrder(requestData: ArrayList<MultipartBody.Part>, workOrderId: String?, isEdit: Boolean): Result<AddEditWorkOrderResponse> = withContext(Dispatchers.IO) {
        try {
            // Same create-or-edit choice as the normal work order, but aimed at the emergency
            // endpoints.
            val emergencyWorkOrder = serverAPI.createEmergencyWorkOrder(requestData).takeIf { !isEdit }
                ?: serverAPI.editEmergencyWorkOrder(workOrderId, requestData)
            val response = processNetworkCall(context, emergencyWorkOrder)
            return@withContext Result.Success(response)
        } catch (e: Exception) {
            Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    }

    override suspend fun getSuites(propertyId: String?, unitsId: String?) : Result<SuitesListResponse> = withContext(Dispatchers.IO) {
        try {
            // propertyId and unitsId may be null and are forwarded to getSuits as given.
            val response = processNetworkCall(context, serverAPI.getSuits(propertyId, unitsId)) as SuitesListResponse
            return@withContext Result.Success(response)
        } catch (e: Exception) {
            Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    }

    private fun addObservableEventBus(staffUserDataListener: BaseServerDataHelper.StaffUsersDataListener) {
        // Every event on the bus reaches this subscriber; only the "wo_staff_contact_loaded" event
        // triggers the load, and the subscription is kept after that, so a repeat of the event
        // loads contacts again.
        disposable = EventBus.getEvents().subscribe { rxBusResult ->
            if (rxBusResult.event == "wo_staff_contact_loaded") loadContacts(staffUserDataListener)
        }
    }

    private fun loadContacts(staffUserDataListener: BaseServerDataHelper.StaffUsersDataListener) {
        // Assignment groups are refreshed before contacts are read from the database, so the
        // listener sees them in that order.
        BaseServerDataHelper(context).getAssignmentGroups(null
            , object : BaseServerDataHelper.AssignmentGroupsListener {
                override fun onAssignmentGroupsLoaded() {
                    loadWOStaffContactsFromDB(staffUserDataListener)
                }
                // A failed group refresh still continues to the database read, so the listener
                // gets whatever contacts are stored instead of being left waiting.
                override fun onAssignmentGroupsFailed() {
                    loadWOStaffContactsFromDB(staffUserDataListener)
                }
            }, dataManager)
    }

    /**
     * The database helper calls the listener with the stored contact list; this repository does
     * not change or filter it.
     */
    private fun loadWOStaffContactsFromDB(staffUserDataListener: BaseServerDataHelper.StaffUsersDataListener) {
        dbHelper.getWOStaffContactList(staffUserDataListener)
    }
}
