/*
 * A function object that returns the fragment it was built with on every invocation.
 */
package com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.view

import androidx.fragment.app.Fragment

class HourlyAmenityBookingFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
