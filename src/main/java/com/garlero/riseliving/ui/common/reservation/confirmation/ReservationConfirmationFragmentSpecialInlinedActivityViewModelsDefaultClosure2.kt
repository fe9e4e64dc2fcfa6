/*
 * Reads the factory from the current host activity each time it is invoked; calling it before the
 * fragment is attached makes requireActivity throw.
 */
package com.garlero.riseliving.ui.common.reservation.confirmation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

// Supplies the hosting activity's default ViewModel factory.
class ReservationConfirmationFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val activity = fragment.requireActivity()
        return activity.defaultViewModelProviderFactory
    }
}
