/*
 * Produces the wrapped fragment itself, which as a ViewModelStoreOwner scopes view models to it.
 */
package com.garlero.riseliving.ui.common.workOrderList.view.fragment

import androidx.fragment.app.Fragment

class WorkOrderListFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke() = fragment
}
