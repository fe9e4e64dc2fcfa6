/*
 * Supplies the activity's ViewModelStore as a no-argument function, so the store is looked up only
 * when the function is invoked.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SelectResidentActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity
) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
