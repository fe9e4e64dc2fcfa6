package com.garlero.riseliving.ui.staff.reservations.selectUnitResidentReservations

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the hosting activity's default [ViewModelProvider.Factory] for an
 * activity-scoped view model.
 */
class SelectResidentReservationsFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    /**
     * Uses the activity's factory, so creating the view model follows the same rules as the
     * activity's own view models.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
