/*
 * Returns the activity's ViewModelStore, read at each invocation rather than captured when this
 * function object is built.
 */
package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class AddCardAdyenActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
