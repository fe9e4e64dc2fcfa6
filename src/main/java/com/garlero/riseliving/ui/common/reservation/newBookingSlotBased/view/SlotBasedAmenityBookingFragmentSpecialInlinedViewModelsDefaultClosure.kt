package com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.view

import androidx.fragment.app.Fragment

/**
 * Owner producer used by the viewModels() delegate: returns the fragment itself.
 */
class SlotBasedAmenityBookingFragmentSpecialInlinedViewModelsDefaultClosure(
      val thisViewModels: Fragment
    ): Function0<Fragment> {

    /**
     * Always returns this fragment, so view models are scoped to it and not to its activity.
     */
    override fun invoke(): Fragment {
        return thisViewModels
    }

}
