/*
 * Store supplier for ViewModel lookups; it returns the activity's own ViewModelStore, so the
 * ViewModels live as long as it does.
 */
package com.garlero.riseliving.ui.staff.common.selectUnit.views

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SelectUnitActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
