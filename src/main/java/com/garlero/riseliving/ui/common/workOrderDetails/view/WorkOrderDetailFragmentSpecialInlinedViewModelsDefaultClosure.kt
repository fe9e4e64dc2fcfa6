/*
 * Owner producer that returns the captured fragment itself, so view models resolved through it are
 * scoped to that fragment.
 */
package com.garlero.riseliving.ui.common.workOrderDetails.view

import androidx.fragment.app.Fragment

class WorkOrderDetailFragmentSpecialInlinedViewModelsDefaultClosure(
   private val fragment: Fragment
) : () -> Fragment {
   override fun invoke(): Fragment = fragment
}
