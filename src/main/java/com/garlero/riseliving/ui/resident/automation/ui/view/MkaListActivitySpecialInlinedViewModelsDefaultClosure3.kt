/*
 * Returns the given activity's default ViewModel factory each time it is invoked, for lazy view
 * model creation.
 */
package com.garlero.riseliving.ui.resident.automation.ui.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MkaListActivitySpecialInlinedViewModelsDefaultClosure3(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
