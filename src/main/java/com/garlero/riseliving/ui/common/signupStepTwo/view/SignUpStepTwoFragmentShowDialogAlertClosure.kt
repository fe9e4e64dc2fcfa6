/*
 * Configures an alert with one OK button that dismisses the dialog and, on success, clears the
 * WelcomeActivity's fragments.
 */
package com.garlero.riseliving.ui.common.signupStepTwo.view

import android.content.DialogInterface

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity

import org.jetbrains.anko.AlertBuilder

internal class SignUpStepTwoFragmentShowDialogAlertClosure(
    private val isSuccessful: Boolean,
    private val fragment: SignUpStepTwoFragment
) : Function1<AlertBuilder<out DialogInterface>, Unit> {
    override fun invoke(alert: AlertBuilder<out DialogInterface>) {
        alert.positiveButton(R.string.common_ok) { dialog ->
            dialog.dismiss()
            // A null or non-WelcomeActivity host makes the cast null, so nothing is cleared.
            if (isSuccessful) {
                (fragment.activity as? WelcomeActivity)?.clearAllFragment()
            }
        }
    }
}
