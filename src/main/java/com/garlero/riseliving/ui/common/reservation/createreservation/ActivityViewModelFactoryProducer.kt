package com.garlero.riseliving.ui.common.reservation.createreservation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the default view model factory of the fragment's hosting activity.
 */
class ActivityViewModelFactoryProducer(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * requireActivity throws while detached. Pair with ActivityViewModelStoreProducer so
     * activity-scoped models use the activity's factory.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
