/*
 * Returns the given activity's ViewModelStore each time it is invoked, so view models are scoped
 * to that activity.
 */
package com.garlero.riseliving.ui.resident.automation.ui.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MkaListActivitySpecialInlinedViewModelsDefaultClosure4(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
