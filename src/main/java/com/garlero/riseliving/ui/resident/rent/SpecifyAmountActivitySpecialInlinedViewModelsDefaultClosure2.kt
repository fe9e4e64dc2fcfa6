/*
 * Returns the activity's ViewModelStore, so view models obtained through it are kept in and scoped
 * to that activity.
 */
package com.garlero.riseliving.ui.resident.rent

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SpecifyAmountActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
