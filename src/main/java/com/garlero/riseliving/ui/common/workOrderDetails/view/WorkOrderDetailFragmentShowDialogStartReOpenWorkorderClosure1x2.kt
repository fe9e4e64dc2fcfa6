/*
 * No-op dialog callback, held as one object because it captures no state.
 */
package com.garlero.riseliving.ui.common.workOrderDetails.view

import android.content.DialogInterface

internal object WorkOrderDetailFragmentShowDialogStartReOpenWorkorderClosure1x2 : (DialogInterface) -> Unit {
   override fun invoke(it: DialogInterface) = Unit
}
