/*
 * Supplies the activity's default ViewModelProvider.Factory as a no-argument function, so the
 * factory is read only when the function is invoked.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SelectResidentActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity
) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
