/*
 * Holds the state of the add / edit work order form in one request object. The pick-list queries
 * read that object, and submitting turns it into JSON. Each server list goes through load, which
 * sets Loading and then the result (or a Failure) on its own LiveData. The staff list instead
 * arrives through a listener callback and is posted. setSelectedStaffAndGroup and
 * validateEmailCheck write into the request, so they must run before addEditNormalWorkOrder, which
 * serializes the request at the moment it is called. Location, issue, assignee and suite queries
 * read the current property, problem and unit from the request, so changing one of those needs a
 * fresh load.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.viewModel

import android.app.Application
import android.util.Patterns
import android.webkit.MimeTypeMap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.WOStaffUserContact
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.workorders.AssignmentGroups
import com.garlero.riseliving.models.common.workorders.Questions
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.AddEditNormalWorkOrderRequest
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.AddEditWorkOrderResponse
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.EquipmentCategoryResponse
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.EquipmentsCategory
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.LocationListResponse
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategory
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategoryResponse
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderIssueResponse
import com.garlero.riseliving.models.resident.workorder.GetRiseLocationsRespose
import com.garlero.riseliving.ui.resident.workorders.ValidationFieldItem
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.WorkOrderAssigneeResponse
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.suites.SuitInfo
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.suites.SuitesListResponse
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.repository.IAddEditWorkOrderRepository
import com.garlero.riseliving.ui.staff.searchFilter.Staff
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.BaseUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import io.realm.RealmList
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * State of the add / edit normal work order form (resident and staff): the request being built,
 * the pick lists (categories → problems, equipment, locations, issues, suites, units, staff and
 * assignment groups) with their names / ids, and the requests that load them and send the order
 * (multipart: "data" JSON plus new images and documents).
 */
@HiltViewModel
class AddEditNormalWorkOrderViewModel @Inject constructor(
    context: Application,
    private val repo: IAddEditWorkOrderRepository
) : AndroidViewModel(context) {

    /**
     * This single instance is what every query builder reads and what addEditNormalWorkOrder
     * serializes. Screens change its fields in place; it is never replaced.
     */
    val addEditNormalWorkOrderRequest = AddEditNormalWorkOrderRequest()

    /**
     * Passed to the repository on submit, alongside the work order id.
     */
    var isEdit: Boolean = false
    var officeType: Boolean = false
    /**
     * When set, submission marks the order resident-facing and makes this id the only notifyId.
     * When null, residentFacing becomes false and notifyId keeps whatever it held.
     */
    var residentId: String? = null
    var loadPreviousLocation: Boolean = true
    var permissionToEnterText: String? = null

    var selectedCategoryName: String = ""
    var selectedProblemName: String = ""
    var selectedLocationName: String = ""
    var selectedSuiteName: String = ""
    var selectedIssueProblemId: String? = null

    /**
     * Raw address entries, which may include blanks or padding. validateEmailCheck trims and
     * checks them; only the survivors reach the request.
     */
    val additionalNotifyList = ArrayList<String>()
    val categoryList = ArrayList<WorkOrderCategory>()
    val categoryNameList = ArrayList<String>()
    val problemIdList = ArrayList<String>()
    val problemNameList = ArrayList<String>()
    val equipmentCategoryList = ArrayList<EquipmentsCategory>()
    val equipmentCategoryNameList = ArrayList<String>()
    val equipmentNameList = ArrayList<String>()
    val issueNameList = ArrayList<String>()
    val locationIdList = ArrayList<String>()
    val locationNameList = ArrayList<String>()
    val suitesList = ArrayList<SuitInfo>()
    val suiteIdList = ArrayList<String>()
    val suiteNameList = ArrayList<String>()
    val unitIdList = ArrayList<String>()
    val unitNameList = ArrayList<String>()
    val staffAndAssignmentGroupsList = ArrayList<Staff>()
    val questionItems = ArrayList<Questions>()
    val validationFields = ArrayList<ValidationFieldItem>()

    /** Unit numbers offered in the unit field (same order as [unitIdList]). */
    val unitList: ArrayList<String>
        get() = unitNameList

    /**
     * Every flag below is read live from the repository on each access, so it reflects the current
     * property settings rather than a snapshot.
     */
    val propertySettingData: PropertyData?
        get() = repo.propertySettingData

    val isResident: Boolean
        get() = repo.dataManager.isResident

    val isWorkOrderManager: Boolean
        get() = repo.isWorkOrderManager

    val isEntrataEnabled: Boolean?
        get() = repo.isEntrataEnabled

    val isBuildingEngineEnabled: Boolean?
        get() = repo.isBuildingEngineEnabled

    /**
     * Missing property settings count as false here and in isLocationEnabled.
     */
    val isRealPageProperty: Boolean
        get() = repo.propertySettingData?.isRealpageProperty == true

    /** The property asks for a location on work orders. */
    val isLocationEnabled: Boolean
        get() = repo.propertySettingData?.isWoLocationRequired == true

    fun isOfficeType(): Boolean = officeType

    /**
     * Each screen event is a private mutable LiveData exposed as read-only, so only this ViewModel
     * can publish to it.
     */
    private val mutableCategoryListEvent = MutableLiveData<Result<WorkOrderCategoryResponse>>()
    val categoryListEvent: LiveData<Result<WorkOrderCategoryResponse>> get() = mutableCategoryListEvent

    private val mutableEquipmentCategoryListEvent = MutableLiveData<Result<EquipmentCategoryResponse>>()
    val equipmentCategoryListEvent: LiveData<Result<EquipmentCategoryResponse>> get() = mutableEquipmentCategoryListEvent

    private val mutableLocationListEvent = MutableLiveData<Result<LocationListResponse>>()
    val locationListEvent: LiveData<Result<LocationListResponse>> get() = mutableLocationListEvent

    private val mutableAssigneeResponseEvent = MutableLiveData<Result<WorkOrderAssigneeResponse>>()
    val assigneeResponseEvent: LiveData<Result<WorkOrderAssigneeResponse>> get() = mutableAssigneeResponseEvent

    /**
     * Holds null when loading the staff users failed; otherwise it holds the loaded list.
     */
    private val mutableStaffListResponseEvent = MutableLiveData<List<WOStaffUserContact>?>()
    val staffListResponseEvent: LiveData<List<WOStaffUserContact>?> get() = mutableStaffListResponseEvent

    private val mutableAssignmentListResponseEvent = MutableLiveData<ArrayList<AssignmentGroups>?>()
    val assignmentListResponseEvent: LiveData<ArrayList<AssignmentGroups>?> get() = mutableAssignmentListResponseEvent

    private val mutableEntrataLocationListLiveData = MutableLiveData<Result<GetRiseLocationsRespose>>()
    val entrataLocationListLiveData: LiveData<Result<GetRiseLocationsRespose>> get() = mutableEntrataLocationListLiveData

    private val mutableIssueListLiveData = MutableLiveData<Result<WorkOrderIssueResponse>>()
    val issueListLiveData: LiveData<Result<WorkOrderIssueResponse>> get() = mutableIssueListLiveData

    private val mutableSuitesListLiveData = MutableLiveData<Result<SuitesListResponse>>()
    val suitesListLiveData: LiveData<Result<SuitesListResponse>> get() = mutableSuitesListLiveData

    private val mutableWorkOrderDataLiveData = MutableLiveData<Result<AddEditWorkOrderResponse>>()
    val workOrderDataLiveData: LiveData<Result<AddEditWorkOrderResponse>> get() = mutableWorkOrderDataLiveData

    /** Fills the unit lists from the cached units of the property (staff) or the resident's own unit. */
    fun initializePropertyData() {
        // Clearing first keeps repeated calls from duplicating entries.
        unitIdList.clear()
        unitNameList.clear()
        if (isResident) {
            // Residents cache no units and always file for their stored unit (checkIntentData).
            repo.dataManager.unitsId?.let { id -> repo.dataManager.unitNumber?.let { unitIdList.add(id); unitNameList.add(it) } }
            return
        }
        // A unit without an id or a number is skipped entirely, so unitIdList and unitNameList
        // stay the same length and index i describes one unit.
        repo.unitList?.forEach { unit ->
            val id = unit.id ?: return@forEach
            val number = unit.unitNumber ?: return@forEach
            unitIdList.add(id)
            unitNameList.add(number)
        }
    }

    /**
     * The request's property id takes precedence over the stored one. If both are null, the query
     * carries only skip_pagination.
     */
    private fun propertyQuery(): HashMap<String, Any> {
        val query = HashMap<String, Any>()
        (addEditNormalWorkOrderRequest.propertyId ?: repo.dataManager.propertyId)?.let {
            // The filter key is sent exactly as written here.
            query["filters%5Bproperty_id%5D%5B%5D"] = it
        }
        query["skip_pagination"] = true
        return query
    }

    /**
     * Runs in viewModelScope, so the work is cancelled when the ViewModel is cleared. Any
     * Exception thrown by the block is delivered as Result.Failure instead of propagating.
     */
    private fun <T : Any> load(target: MutableLiveData<Result<T>>, block: suspend () -> Result<T>) {
        viewModelScope.launch {
            // Observers always see Loading before the outcome, including on a second load of the
            // same list.
            target.value = Result.Loading
            target.value = try {
                block()
            } catch (e: Exception) {
                Result.Failure(e)
            }
        }
    }

    fun getCategoryList_2() = load(mutableCategoryListEvent) { repo.getCategoryList(propertyQuery()) }

    fun getEquipmentCategoryList_2() = load(mutableEquipmentCategoryListEvent) { repo.getEquipmentCategoryList(propertyQuery()) }

    fun getLocationList() = load(mutableLocationListEvent) {
        val query = propertyQuery()
        // Locations are narrowed to the chosen problem only once a problem is set, so call this
        // after the problem is picked.
        addEditNormalWorkOrderRequest.problemId?.let { query["filters%5Bproblem_id%5D%5B%5D"] = it }
        repo.getLocationList(query)
    }

    /** Default assignee of the chosen category / problem / unit. */
    fun getWorkOrderAssignee() = load(mutableAssigneeResponseEvent) {
        // Unlike propertyQuery, this uses plain keys, and each key is added only when its request
        // field is set.
        val query = HashMap<String, Any>()
        (addEditNormalWorkOrderRequest.propertyId ?: repo.dataManager.propertyId)?.let { query["property_id"] = it }
        addEditNormalWorkOrderRequest.categoryId?.let { query["category_id"] = it }
        addEditNormalWorkOrderRequest.problemId?.let { query["problem_id"] = it }
        addEditNormalWorkOrderRequest.unitsId?.let { query["units_id"] = it }
        repo.getWorkOrderAssignee(query)
    }

    fun getEntrataLocation() = load(mutableEntrataLocationListLiveData) {
        repo.getEntrataLocation(addEditNormalWorkOrderRequest.problemId ?: "")
    }

    fun getIssueList() = load(mutableIssueListLiveData) {
        val query = propertyQuery()
        // Issues are filtered by the same problem key as locations.
        addEditNormalWorkOrderRequest.problemId?.let { query["filters%5Bproblem_id%5D%5B%5D"] = it }
        repo.getIssueList(query)
    }

    fun getSuites() = load(mutableSuitesListLiveData) {
        repo.getSuites(
            addEditNormalWorkOrderRequest.propertyId ?: repo.dataManager.propertyId ?: "",
            addEditNormalWorkOrderRequest.unitsId ?: ""
        )
    }

    /** Staff of the work order team (loaded once) and the property's assignment groups. */
    fun getStaffList() {
        // The repository reports through a listener rather than a suspend call, so values are
        // posted with postValue, which can be called from any thread.
        repo.getStaffList(object : BaseServerDataHelper.StaffUsersDataListener {
            override fun onUsersLoaded(result: ArrayList<WOStaffUserContact>) {
                mutableStaffListResponseEvent.postValue(result)
                mutableAssignmentListResponseEvent.postValue(repo.assignmentGroupsList)
            }

            override fun onUserDataFailed() {
                mutableStaffListResponseEvent.postValue(null)
                // Assignment groups are posted on failure too, so a group can still be chosen when
                // the staff users fail to load.
                mutableAssignmentListResponseEvent.postValue(repo.assignmentGroupsList)
            }
        })
    }

    /** Equipment is asked for when the property has the equipment feature. */
    fun showEquipment(): Boolean = repo.getFeatureBySlugFromDB("equipment") != null

    /** Assigns the order to a staff member or to an assignment group (null clears both). */
    fun setSelectedStaffAndGroup(staff: Staff?) {
        // Clearing both fields leaves the order unassigned.
        if (staff == null) {
            addEditNormalWorkOrderRequest.assignedTo = null
            addEditNormalWorkOrderRequest.assignedToGroup = null
            return
        }
        // The two fields are kept mutually exclusive: choosing a group clears the staff member,
        // and choosing a staff member clears the group.
        if (staff.isAssignmentGroups) {
            addEditNormalWorkOrderRequest.assignedToGroup = staff.id
            addEditNormalWorkOrderRequest.assignedTo = null
        } else {
            addEditNormalWorkOrderRequest.assignedTo = staff.id
            addEditNormalWorkOrderRequest.assignedToGroup = null
        }
    }

    /**
     * With extra notification on, every non-empty address must be a valid e-mail (at least one);
     * they become the request's toEmails. Off, no addresses are sent.
     */
    fun validateEmailCheck(isAdditionalNotifyOn: Boolean): Boolean {
        // The flag is stored before validation, so a false return still leaves additionNotify true
        // with the previous toEmails.
        addEditNormalWorkOrderRequest.additionNotify = isAdditionalNotifyOn
        if (!isAdditionalNotifyOn) {
            addEditNormalWorkOrderRequest.toEmails = null
            return true
        }
        val emails = additionalNotifyList.map { it.trim() }.filter { it.isNotEmpty() }
        if (emails.isEmpty() || emails.any { !Patterns.EMAIL_ADDRESS.matcher(it).matches() }) return false
        addEditNormalWorkOrderRequest.toEmails = ArrayList(emails)
        return true
    }

    /**
     * Sends the order: the request as "data" JSON, new images / documents (local files) as file
     * parts; removed images / documents are listed by id.
     */
    fun addEditNormalWorkOrder(
        images: RealmList<Image>,
        deletedImageIds: ArrayList<String>,
        deletedDocumentIds: ArrayList<String>,
        workOrderId: String?
    ) {
        // These fields are set here because the request is serialized a few lines below; anything
        // changed after this call is not sent.
        addEditNormalWorkOrderRequest.residentFacing = residentId != null
        residentId?.let { addEditNormalWorkOrderRequest.notifyId = arrayListOf(it) }
        addEditNormalWorkOrderRequest.removeImageIds = ArrayList(deletedImageIds)
        addEditNormalWorkOrderRequest.removeDocIds = ArrayList(deletedDocumentIds)

        val parts = ArrayList<MultipartBody.Part>()
        // The whole request goes into a single form field named data.
        parts.add(MultipartBody.Part.createFormData("data", BaseUtil.toJson(addEditNormalWorkOrderRequest)))
        // Only images added in this session, not removed and with a path are uploaded. Existing
        // ones stay on the server, and removals travel as ids.
        images.filter { it.isNew && !it.isDeleted && it.url.isNotEmpty() }.forEach { image ->
            val file = File(image.url)
            // A path whose file no longer exists is skipped without any error.
            if (!file.exists()) return@forEach
            // The extension is lowercased, so "scan.PDF" becomes "pdf" and goes to the documents
            // field.
            val extension = file.extension.lowercase()
            // When MimeTypeMap knows no type for the extension, the fallback is application/pdf
            // for pdf and image/jpeg for anything else.
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                ?: if (extension == "pdf") "application/pdf" else "image/jpeg"
            val field = if (extension == "pdf") "documents" else "images"
            parts.add(MultipartBody.Part.createFormData(field, file.name, file.asRequestBody(mimeType.toMediaTypeOrNull())))
        }
        load(mutableWorkOrderDataLiveData) {
            // A null id is sent as an empty string; isEdit is passed so the repository can tell
            // editing from creating.
            repo.addEditNormalWorkOrder(parts, workOrderId ?: "", isEdit)
        }
    }
}
