/*
 * Dialog callback that checks connectivity with the fragment's context first: when online it calls
 * approveDeclineWO with true and an empty string, otherwise it shows the offline message.
 */
package com.garlero.riseliving.ui.common.workOrderDetails.view

import android.content.DialogInterface
import com.garlero.riseliving.R

internal class WorkOrderDetailFragmentOnClickClosure1x1x2x1(
   private val fragment: WorkOrderDetailFragment
) : (DialogInterface) -> Unit {
   override fun invoke(it: DialogInterface) {
      if (fragment.checkConnection(fragment.context)) {
         fragment.approveDeclineWO(true, "")
      } else {
         fragment.displayError(fragment.resources.getString(R.string.common_offline))
      }
   }
}
