/*
 * A zero-argument producer that returns the same fragment it was constructed with on every call.
 */
package com.garlero.riseliving.ui.resident.reservations.booked

import androidx.fragment.app.Fragment

class ResidentsReservationListFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
