/*
 * Adapts a Kotlin lambda to SnackbarUtil's action listener, running it on each snackbar action
 * click.
 */
package com.garlero.riseliving.ui.base

import com.garlero.riseliving.utils.views.SnackbarUtil

class BaseFragmentDisplayErrorWithActionListenerClosure1x1x1x1 internal constructor(private val onActionClick: () -> Unit) : SnackbarUtil.OnSnackbarActionClickListener {
    override fun onSnackbarActionClick() {
        onActionClick()
    }
}
