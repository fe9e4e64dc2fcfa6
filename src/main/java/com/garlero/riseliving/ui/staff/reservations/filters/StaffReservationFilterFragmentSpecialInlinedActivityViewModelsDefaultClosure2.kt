package com.garlero.riseliving.ui.staff.reservations.filters

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** Supplies the hosting activity's default view model factory for activity-scoped view models. */
class StaffReservationFilterFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * Called lazily, so the fragment must be attached to an activity by then or requireActivity
     * throws.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
