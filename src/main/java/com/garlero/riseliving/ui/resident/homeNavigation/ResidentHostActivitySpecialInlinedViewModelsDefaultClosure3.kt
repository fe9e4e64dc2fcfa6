/*
 * Same behaviour as the unnumbered closure: each invocation reads and returns the activity's
 * default ViewModelProvider.Factory at that moment.
 */
package com.garlero.riseliving.ui.resident.homeNavigation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ResidentHostActivitySpecialInlinedViewModelsDefaultClosure3(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
