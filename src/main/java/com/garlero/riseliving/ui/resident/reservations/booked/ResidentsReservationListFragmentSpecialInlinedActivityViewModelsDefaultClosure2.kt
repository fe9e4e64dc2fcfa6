/*
 * Returns the default ViewModelProvider.Factory of the given fragment's hosting activity, which
 * requires the fragment to be attached when invoked.
 */
package com.garlero.riseliving.ui.resident.reservations.booked

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ResidentsReservationListFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
