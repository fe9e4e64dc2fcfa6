/*
 * Returns the captured fragment unchanged, acting as the owner producer for a fragment-scoped view
 * model store.
 */
package com.garlero.riseliving.ui.common.reservation.details

import androidx.fragment.app.Fragment

class ReservationsBookingDetailsFragmentSpecialInlinedViewModelsDefaultClosure(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
