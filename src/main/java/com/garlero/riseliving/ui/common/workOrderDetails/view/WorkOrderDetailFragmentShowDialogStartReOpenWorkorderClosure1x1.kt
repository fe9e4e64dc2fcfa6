/*
 * Dialog callback that hides the reopen and payment report buttons, then asks the view model to
 * start the fragment's work order.
 */
package com.garlero.riseliving.ui.common.workOrderDetails.view

import android.content.DialogInterface
import com.garlero.riseliving.gone

internal class WorkOrderDetailFragmentShowDialogStartReOpenWorkorderClosure1x1(
   private val fragment: WorkOrderDetailFragment,
   private val isReopenCall: Boolean
) : (DialogInterface) -> Unit {
   override fun invoke(it: DialogInterface) {
      // The binding is reached null-safely, so hiding is skipped when no view is bound, while
      // startWorkOrder still runs with isReopenCall passed through unchanged.
      fragment.binding?.btnReopenWorkorder?.gone()
      fragment.binding?.btnPaymentReport?.gone()
      fragment.workOrderDetailViewModel.startWorkOrder(fragment.workOrderItemData, isReopenCall)
   }
}
