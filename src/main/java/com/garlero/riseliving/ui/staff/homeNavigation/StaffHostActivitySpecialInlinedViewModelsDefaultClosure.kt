/*
 * Wraps a ComponentActivity as a no-argument function, so code expecting a factory-producing
 * lambda reads the activity's defaultViewModelProviderFactory only when it calls invoke.
 */
package com.garlero.riseliving.ui.staff.homeNavigation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default view model factory.
 */
class StaffHostActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
