package com.garlero.riseliving.ui.common.reservation.createreservation

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the view model store owner.
 */
class FragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Returns the same instance on every call and can serve as ownerProducer for
     * OwnerViewModelStoreProducer.
     */
    override fun invoke(): Fragment = fragment
}
