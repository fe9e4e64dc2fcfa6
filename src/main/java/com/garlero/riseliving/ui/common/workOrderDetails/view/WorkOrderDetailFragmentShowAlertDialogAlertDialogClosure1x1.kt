/*
 * Dialog callback that closes the dialog first, then asks the view model to reload the work order
 * details for the fragment's serviceId.
 */
package com.garlero.riseliving.ui.common.workOrderDetails.view

import android.content.DialogInterface

internal class WorkOrderDetailFragmentShowAlertDialogAlertDialogClosure1x1(
   private val fragment: WorkOrderDetailFragment
) : (DialogInterface) -> Unit {
   override fun invoke(it: DialogInterface) {
      it.dismiss()
      fragment.workOrderDetailViewModel.getWorkOrderDetails(fragment.serviceId)
   }
}
