/*
 * Returns the given activity's ViewModelStore when invoked, so ViewModels found through it belong
 * to that activity.
 */
package com.garlero.riseliving.ui.staff.reservations.detailsNonCalendarAmenity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DetailsNonCalendarAmenityActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
