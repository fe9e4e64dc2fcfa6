/*
 * Wraps a ComponentActivity as a no-argument function that returns its viewModelStore, read on
 * each invoke rather than captured at construction.
 */
package com.garlero.riseliving.ui.staff.homeNavigation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class StaffHostActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
