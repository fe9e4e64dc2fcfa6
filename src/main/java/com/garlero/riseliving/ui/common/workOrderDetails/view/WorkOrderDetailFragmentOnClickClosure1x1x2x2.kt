/*
 * No-op dialog callback, kept as a single object because it captures no state.
 */
package com.garlero.riseliving.ui.common.workOrderDetails.view

import android.content.DialogInterface

internal object WorkOrderDetailFragmentOnClickClosure1x1x2x2 : (DialogInterface) -> Unit {
   override fun invoke(it: DialogInterface) = Unit
}
