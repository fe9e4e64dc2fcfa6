/*
 * Returns the activity's default ViewModel factory, read at each invocation rather than when this
 * function object is built.
 */
package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class AddCardAdyenActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
