/*
 * Holds work-order state shared between screens. The selected work order, material and labor sit
 * in plain fields that don't notify anyone when they change. Four LiveData channels carry a list
 * refresh flag, an updated labor item, a comment reset event and the amount due. The JvmName
 * accessors give callers a property form and a getter/setter form over the same fields.
 * resetPreviousInstances swaps every channel for a new instance, so observers must attach again
 * after calling it.
 */
package com.garlero.riseliving.ui.common.sharedWorkOrder

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garlero.riseliving.models.common.workorders.Labor
import com.garlero.riseliving.models.common.workorders.Material
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData

class SharedWorkOrderViewModel : ViewModel() {
    // property / accessor forms the callers use
    @JvmName("getResetCommentFragmentEvent_k") fun getResetCommentFragmentEvent() = resetCommentFragmentEvent
    /**
     * Routes through the explicit getLaborData/setLaborData; the JvmNames stop the property
     * accessors from clashing with those functions on the JVM.
     */
    @get:JvmName("laborData_k") @set:JvmName("laborData_ks") var laborData get() = getLaborData(); set(value) = setLaborData(value)
    @get:JvmName("materialData_k") @set:JvmName("materialData_ks") var materialData get() = getMaterialData(); set(value) = setMaterialData(value)

    /**
     * Declared var so resetPreviousInstances can replace it; code holding the old instance keeps
     * observing that one.
     */
    var workOrderListUpdate = MutableLiveData<Boolean>()

    var workOrderLaborUpdated = MutableLiveData<WorkOrderItemData>()

    var resetCommentFragmentEvent = MutableLiveData<Boolean>()

    var updatedAmountDue = MutableLiveData<Float>()

    /** Replaces every LiveData with a fresh instance */
    fun resetPreviousInstances() {
        workOrderListUpdate = MutableLiveData()
        workOrderLaborUpdated = MutableLiveData()
        resetCommentFragmentEvent = MutableLiveData()
        updatedAmountDue = MutableLiveData()
    }

    /**
     * Integer codes for start, close and reopen, plus a string key for the action type.
     */
    companion object {

        const val START_WORKORDER = 1
        const val CLOSE_WORKORDER = 2
        const val REOPEN_WORKORDER = 3

        const val TYPE_ACTION_WORKORDER = "type_action_workorder"
    }

    @JvmField var workOrderItemData: WorkOrderItemData? = null
    private var material: Material? = null
    private var labor: Labor? = null


    /** Get Set Selected Work Order Item Data */
    fun setWorkOrderItemData(item: WorkOrderItemData?) {
        workOrderItemData = item
    }

    fun getWorkOrderItemData(): WorkOrderItemData? {
        return workOrderItemData
    }

    /** Get Set Selected Material Data */
    fun setMaterialData(material: Material?) {
        this.material = material
    }

    fun getMaterialData(): Material? {
        return material
    }

    /** Get Set Selected Labor Data */
    fun setLaborData(labor: Labor?) {
        this.labor = labor
    }

    fun getLaborData(): Labor? {
        return labor
    }

}
