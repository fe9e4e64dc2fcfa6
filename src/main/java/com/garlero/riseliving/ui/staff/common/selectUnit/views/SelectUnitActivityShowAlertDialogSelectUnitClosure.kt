/*
 * Builder step for the select-unit alert. It adds a single OK button that only dismisses the
 * dialog, as a stateless object passed to Anko's alert.
 */
package com.garlero.riseliving.ui.staff.common.selectUnit.views

import android.content.DialogInterface

import com.garlero.riseliving.R

import org.jetbrains.anko.AlertBuilder

internal object SelectUnitActivityShowAlertDialogSelectUnitClosure : (AlertBuilder<out DialogInterface>) -> Unit {
    override fun invoke(alert: AlertBuilder<out DialogInterface>) {
        alert.apply {
            positiveButton(
                R.string.common_ok,
                DismissDialogClick
            )
        }
    }
}
