/*
 * Returns the host activity's ViewModelStore so view models are shared at activity scope;
 * requireActivity throws if detached.
 */
package com.garlero.riseliving.ui.common.reservation.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ReservationsBookingDetailsFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val thisActivityViewModels: Fragment
) : () -> ViewModelStore {
    override fun invoke() = thisActivityViewModels.requireActivity().viewModelStore
}
