/*
 * Backs the add/edit labor screen. It holds the hour and minute the user picks from two prebuilt
 * string lists, checks that selection, converts it to decimal hours, and runs the labor-list and
 * add/edit calls through the repository. Each call posts Loading, then the repository's Result, to
 * a LiveData the screen observes. If the call throws, it posts a Failure instead.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.AddEditLaborResponse
import com.garlero.riseliving.models.common.workorders.AddLaborRequest
import com.garlero.riseliving.models.common.workorders.LaborListResponse
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.repository.IAddEditLaborRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class AddEditLaborViewModel @Inject constructor(
    context: Application,
    private val repo: IAddEditLaborRepository
) :
    AndroidViewModel(context) {

    private var context: Application = context

    /**
     * Private mutable holders; the screen reads them only through the read-only LiveData getters
     * below.
     */
    private var mutableLaborList: MutableLiveData<Result<LaborListResponse>> = MutableLiveData()
    private var mutableAddEditLabor: MutableLiveData<Result<AddEditLaborResponse>> = MutableLiveData()

    val laborListEvent: LiveData<Result<LaborListResponse>>
        get() = mutableLaborList
    val addEditLaborEvent: LiveData<Result<AddEditLaborResponse>>
        get() = mutableAddEditLabor

    /**
     * Empty until the user picks a value; validation and the float conversions treat empty as
     * unset.
     */
    var laborSelectedHour: String = ""
    var laborSelectedMinute: String = ""
    val laborHoursList = ArrayList<String>()
    val laborMinsList = ArrayList<String>()

    init {
        // Index 0 of each list is a prompt string, so numeric values start at index 1.
        laborHoursList.add(this.context.resources.getString(R.string.common_select_hour))
        laborMinsList.add(this.context.resources.getString(R.string.common_select_minute))
        // 0..200 is inclusive, giving 201 hour values (202 entries with the prompt); the minute
        // loop gives 60 values (61 entries).
        for(i in 0..200){
            laborHoursList.add(i.toString())
        }
        for(i in 0..59){
            laborMinsList.add(i.toString())
        }
    }

    // Returns true when the selection is incomplete, zero, or no labor rate is chosen.
    fun validate(laborRateId: String): Boolean {
        // For example, hour "0" with minute "15" passes and returns false, while "0" with "0"
        // fails and returns true.
        return laborSelectedHour.isEmpty() || laborSelectedMinute.isEmpty() ||
                (laborSelectedHour == "0" && laborSelectedMinute == "0") || laborRateId.isEmpty()
    }

    fun getLaborList() {
        viewModelScope.launch {
            try {
                // Loading is posted first so observers can show progress; viewModelScope runs both
                // assignments on the main thread.
                mutableLaborList.value = Result.Loading
                mutableLaborList.value = repo.getLaborList()
            } catch (e: Exception) {
                mutableLaborList.value = Result.Failure(e)
            }
        }
    }

    private val hoursInFloat : Float
        get() = if(laborSelectedHour.isNotEmpty()) laborSelectedHour.toFloat() else 0f

    private val minutesInFloat : Float
        get() = if(laborSelectedMinute.isNotEmpty()) laborSelectedMinute.toFloat() else 0f

    /**
     * Hour "2" and minute "45" give 2 + 45/60 = 2.75; an unset part counts as 0.
     */
    val timeInHours: Float
        get() = hoursInFloat + minutesInFloat/60

    fun addEditWorkOrder(addEditLaborRequest: AddLaborRequest,
                         workOrderId: String?,
                         workOrderLaborId: String?,
                         isEdit: Boolean?) {
        viewModelScope.launch {
            try {
                mutableAddEditLabor.value = Result.Loading
                // The ids and isEdit go to the repository unchanged, and the repository chooses
                // between adding and editing.
                mutableAddEditLabor.value = repo.addEditLabor(addEditLaborRequest, workOrderId, workOrderLaborId, isEdit)
            } catch (e: Exception) {
                mutableAddEditLabor.value = Result.Failure(e)
            }
        }
    }
}
