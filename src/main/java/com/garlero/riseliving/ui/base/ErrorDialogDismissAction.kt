package com.garlero.riseliving.ui.base

import android.content.DialogInterface

/**
 * Dismisses the dialog when the positive button is pressed
 */
internal object ErrorDialogDismissAction : Function1<DialogInterface, Unit> {
    /**
     * Stateless singleton, so every error alert shares one instance instead of allocating a lambda
     * per dialog.
     */
    override fun invoke(it: DialogInterface) {
        it.dismiss()
    }
}
