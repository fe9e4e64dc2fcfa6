package com.garlero.riseliving.ui.common.login.view

/**
 * Action that does nothing.
 */
internal object LoginFragmentObserveLoginResponseClosure1x2x1x1 : () -> Unit {
    /**
     * Used where a callback is required but nothing should happen.
     */
    override fun invoke() = Unit
}
