/*
 * On each call, supplies the activity's default ViewModelProvider.Factory as a no-argument
 * function.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class GuestDetailsScheduleActivitySpecialInlinedViewModelsDefaultClosure3(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
