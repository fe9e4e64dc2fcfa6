/*
 * Configures an alert builder with a positive button labelled with the stored text. Pressing that
 * button dismisses the dialog through ErrorDialogDismissAction.
 */
package com.garlero.riseliving.ui.base

import android.content.DialogInterface

import org.jetbrains.anko.AlertBuilder

/**
 * Adds the positive button to the error alert
 */
internal class BaseActivityShowErrorAlertDialogClosure(
    private val positiveButtonText: String
) : Function1<AlertBuilder<out DialogInterface>, Unit> {
    override fun invoke(alert: AlertBuilder<out DialogInterface>) {
        alert.positiveButton(positiveButtonText, ErrorDialogDismissAction)
    }
}
