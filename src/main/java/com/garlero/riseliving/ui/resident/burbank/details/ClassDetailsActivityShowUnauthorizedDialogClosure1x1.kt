/*
 * Click callback that ignores the dialog it receives and asks ClassDetailsActivity to show its
 * edit-text dialog.
 */
package com.garlero.riseliving.ui.resident.burbank.details

import android.content.DialogInterface

class ClassDetailsActivityShowUnauthorizedDialogClosure1x1(private val activity: ClassDetailsActivity) :
    Function1<DialogInterface, Unit> {
    override fun invoke(dialog: DialogInterface) {
        activity.showEditTextDialog()
    }
}
