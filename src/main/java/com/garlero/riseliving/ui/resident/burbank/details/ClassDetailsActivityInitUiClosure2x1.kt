/*
 * Adds two buttons to an Anko alert for ClassDetailsActivity. The positive button, labelled with
 * the unbook string, calls the activity's registerClass. The cancel button has an empty handler.
 */
package com.garlero.riseliving.ui.resident.burbank.details

import android.content.DialogInterface

import com.garlero.riseliving.R

import org.jetbrains.anko.AlertBuilder

class ClassDetailsActivityInitUiClosure2x1(private val activity: ClassDetailsActivity) :
    Function1<AlertBuilder<out DialogInterface>, Unit> {
    override fun invoke(alert: AlertBuilder<out DialogInterface>) {
        alert.apply {
            positiveButton(activity.getString(R.string.common_unbook)) { activity.registerClass() }
            negativeButton(activity.getString(R.string.common_cancel)) { }
        }
    }

}
