package com.garlero.riseliving.ui.common.reservation.confirmation

import androidx.fragment.app.Fragment

// Uses the fragment itself as the ViewModel store owner.
class ReservationConfirmationFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : Function0<Fragment> {
    /**
     * Scopes view models to this fragment's own lifecycle instead of the activity.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
