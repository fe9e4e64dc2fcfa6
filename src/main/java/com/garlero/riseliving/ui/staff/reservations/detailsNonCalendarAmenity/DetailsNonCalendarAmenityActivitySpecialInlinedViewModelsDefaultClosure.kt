/*
 * Returns the given activity's default ViewModel factory, read from the activity at each invoke
 * rather than captured at construction.
 */
package com.garlero.riseliving.ui.staff.reservations.detailsNonCalendarAmenity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DetailsNonCalendarAmenityActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
