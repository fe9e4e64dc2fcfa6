/*
 * Returns the host activity's default ViewModelProvider.Factory for a second activity-scoped view
 * model; requireActivity throws when the fragment is detached.
 */
package com.garlero.riseliving.ui.common.reservation.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ReservationsBookingDetailsFragmentSpecialInlinedActivityViewModelsDefaultClosure4(
    private val thisActivityViewModels: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke() = thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
}
