/*
 * Supplies the host activity's default ViewModelProvider.Factory for activity-scoped view models;
 * requireActivity throws when the fragment has no activity.
 */
package com.garlero.riseliving.ui.common.reservation.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ReservationsBookingDetailsFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val thisActivityViewModels: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke() = thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
}
