package com.garlero.riseliving.ui.common.reservation.newBookingDaily.view

import androidx.fragment.app.Fragment

/**
 * Owner producer used by the viewModels() delegate: returns the fragment itself.
 */
class FullDayAmenityBookingFragmentSpecialInlinedViewModelsDefaultClosure(
      val thisViewModels: Fragment
    ): Function0<Fragment> {

    /**
     * Returns the same fragment on every call, so the view models live in this fragment's own
     * store.
     */
    override fun invoke(): Fragment {
        return thisViewModels
    }

}
