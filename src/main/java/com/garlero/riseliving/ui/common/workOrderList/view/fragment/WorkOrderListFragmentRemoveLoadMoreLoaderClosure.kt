/*
 * Predicate matching list items whose showLoading flag is set.
 */
package com.garlero.riseliving.ui.common.workOrderList.view.fragment

import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData

internal object WorkOrderListFragmentRemoveLoadMoreLoaderClosure : (WorkOrderItemData) -> Boolean? {
    /**
     * A null flag is passed through as null, not as false.
     */
    override fun invoke(it: WorkOrderItemData) = it.showLoading
}
