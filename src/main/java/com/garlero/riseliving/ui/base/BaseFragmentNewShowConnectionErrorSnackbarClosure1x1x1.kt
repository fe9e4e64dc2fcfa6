/*
 * Forwards a snackbar action click to the optional callback given at construction, and does
 * nothing when that callback is null.
 */
package com.garlero.riseliving.ui.base

import com.garlero.riseliving.utils.views.SnackbarUtil

class BaseFragmentNewShowConnectionErrorSnackbarClosure1x1x1 internal constructor(
    private val onClickSnack: (() -> Unit)?
) : SnackbarUtil.OnSnackbarActionClickListener {
    override fun onSnackbarActionClick() {
        onClickSnack?.invoke()
    }
}
