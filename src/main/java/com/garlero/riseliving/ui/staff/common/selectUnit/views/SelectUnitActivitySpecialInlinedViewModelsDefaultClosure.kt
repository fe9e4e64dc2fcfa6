/*
 * Factory supplier for ViewModel lookups; it returns the activity's default ViewModelProvider
 * factory, read again on each call.
 */
package com.garlero.riseliving.ui.staff.common.selectUnit.views

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SelectUnitActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
