/*
 * Returns the activity's default ViewModelProvider.Factory on demand, so view models obtained
 * through it are built by that activity's own factory.
 */
package com.garlero.riseliving.ui.resident.rent.autoPayment

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class AutoPaymentActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
