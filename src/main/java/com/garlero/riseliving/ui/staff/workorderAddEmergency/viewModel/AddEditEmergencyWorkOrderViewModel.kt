/*
 * Keeps the form state for creating or editing an emergency work order. The screen fills
 * addEditEmergencyWORequest and the flags, then calls the loaders. Each loader runs in
 * viewModelScope and posts Loading, then the repository result, or Failure if an exception is
 * thrown. The suite and unit lookups read propertyId and unitsId from that same request, so both
 * must be set first. On submit, residentId decides residentFacing and notifyId, and the whole
 * request is sent as one JSON "data" form part.
 */
package com.garlero.riseliving.ui.staff.workorderAddEmergency.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.UnitListResponse
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.AddEditEmergencyWorkOrderRequest
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.AddEditWorkOrderResponse
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.suites.SuitInfo
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.suites.SuitesListResponse
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.repository.IAddEditWorkOrderRepository
import com.garlero.riseliving.ui.staff.common.selectUnit.repository.IUnitListRepositoryImpl
import com.garlero.riseliving.utils.BaseUtil

import javax.inject.Inject

import kotlinx.coroutines.launch

import okhttp3.MultipartBody

class AddEditEmergencyWorkOrderViewModel @Inject constructor(
    context: Application,
    private val repo: IAddEditWorkOrderRepository,
    private val unitListRepo: IUnitListRepositoryImpl,
) : AndroidViewModel(context) {
    // property / accessor forms the callers use
    @JvmName("setOfficeType_k") fun setOfficeType(value: Boolean) { isOfficeType = value }

    private var context = context
    @JvmField var isBuildingEngineEnabled: Boolean? = null
    var isOfficeType: Boolean = false
    var isEdit: Boolean = false

    val suiteNameList = ArrayList<String>()
    val suiteIdList = ArrayList<String>()
    val unitNameList = ArrayList<String>()
    val unitIdList = ArrayList<String>()

    val suitesList = ArrayList<SuitInfo>()
    val addEditEmergencyWORequest = AddEditEmergencyWorkOrderRequest()

    var selectedSuiteName: String = ""
    var residentId: String? = null
    private var mutableSuitesListLiveData: MutableLiveData<Result<SuitesListResponse>> = MutableLiveData()
    val suitesListLiveData: LiveData<Result<SuitesListResponse>> get() = mutableSuitesListLiveData
    private var mutableWorkOrderDataLiveData: MutableLiveData<Result<AddEditWorkOrderResponse?>> = MutableLiveData()
    val workOrderDataLiveData: LiveData<Result<AddEditWorkOrderResponse?>> get() = mutableWorkOrderDataLiveData
    private var mutableUnitList: MutableLiveData<Result<UnitListResponse?>> = MutableLiveData()
    val unitListEvent: LiveData<Result<UnitListResponse?>> get() = mutableUnitList

    // Looked up from the repository once, then cached
    fun isBuildingEngineEnabled(): Boolean? {
        // If the repository returns null, the lookup is repeated on the next call.
        if (isBuildingEngineEnabled == null) {
            isBuildingEngineEnabled = repo.isBuildingEngineEnabled
        }
        return isBuildingEngineEnabled
    }

    fun getSuites() {
        viewModelScope.launch {
            try {
                // Loading is posted before the suspend call, so observers see it until the
                // repository returns.
                mutableSuitesListLiveData.value = Result.Loading
                mutableSuitesListLiveData.value = repo.getSuites(addEditEmergencyWORequest.propertyId, addEditEmergencyWORequest.unitsId)
            } catch (e: Exception) {
                mutableSuitesListLiveData.value = Result.Failure(e)
            }
        }
    }

    fun getUnitList() {
        val propertyId = addEditEmergencyWORequest.propertyId
        // When propertyId is null, nothing is requested and nothing is posted, so observers keep
        // their previous value.
        if (propertyId !== null) {
            viewModelScope.launch {
                try {
                    mutableUnitList.value = Result.Loading
                    mutableUnitList.value = unitListRepo.getUnitList(propertyId)
                } catch (e: Exception) {
                    mutableUnitList.value = Result.Failure(e)
                }
            }
        }
    }

    /**
     * No result is posted on success; an exception is posted as Failure on the unit list.
     */
    fun verifyAndUpdateUnitList() {
        viewModelScope.launch {
            try {
                unitListRepo.verifyAndUpdateDBList(addEditEmergencyWORequest.propertyId)
            } catch (e: Exception) {
                mutableUnitList.value = Result.Failure(e)
            }
        }
    }

    fun addEditEmergencyWorkOrder(workOrderId: String?) {

        // The request is completed and turned into JSON before the coroutine starts, so later
        // edits to it do not change this submission.
        val formData = ArrayList<MultipartBody.Part>()
        setAddEditEmergencyWORequest()
        formData.add(
            MultipartBody.Part.createFormData(
                "data", BaseUtil.toJson(
                    addEditEmergencyWORequest
                )
            )
        )

        viewModelScope.launch {
            try {
                mutableWorkOrderDataLiveData.value = Result.Loading
                // isEdit and workOrderId go to the repository, which picks between create and
                // update.
                mutableWorkOrderDataLiveData.value = repo.addEditEmergencyWorkOrder(formData, workOrderId, isEdit)

            } catch (e: Exception) {
                mutableWorkOrderDataLiveData.value = Result.Failure(e)
            }
        }
    }

    private fun setAddEditEmergencyWORequest(): AddEditEmergencyWorkOrderRequest {
        // residentFacing is true only when a residentId is set, and then notifyId becomes a new
        // list holding only that id; when residentId is null, notifyId keeps its earlier value.
        addEditEmergencyWORequest.residentFacing = residentId != null
        residentId?.let {
            addEditEmergencyWORequest.notifyId = ArrayList()
            addEditEmergencyWORequest.notifyId?.add(it)
        }
        return addEditEmergencyWORequest
    }

}
