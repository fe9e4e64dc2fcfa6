/*
 * Dialog callback that closes the dialog, then triggers back navigation on the fragment's activity
 * if it has one.
 */
package com.garlero.riseliving.ui.common.signupStepOne.view

import android.content.DialogInterface

internal class SignUpStepOneFragmentShowIntegratePropertyDialogAlertDialogClosure1x1(private val fragment: SignUpStepOneFragment) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
        fragment.activity?.onBackPressed()
    }
}
