/*
 * Returns the host activity's default ViewModelProvider.Factory, which creates view models held in
 * the activity's store; requireActivity throws if the fragment has no attached activity.
 */
package com.garlero.riseliving.ui.common.events.list.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

class EventListFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val thisActivityViewModels: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val activity: FragmentActivity = thisActivityViewModels.requireActivity()
        return activity.defaultViewModelProviderFactory
    }

}
