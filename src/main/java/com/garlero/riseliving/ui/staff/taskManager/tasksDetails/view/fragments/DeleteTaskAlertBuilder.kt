/*
 * Configures an Anko alert so that its only button, labelled with the common OK string, hands
 * control to DeleteTaskOkListener for the same fragment.
 */
package com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.fragments

import android.content.DialogInterface

import com.garlero.riseliving.R

import org.jetbrains.anko.AlertBuilder

class DeleteTaskAlertBuilder(
    private val taskFragment: TaskDetailFragment
) : Function1<AlertBuilder<out DialogInterface>, Unit> {
    override fun invoke(alert: AlertBuilder<out DialogInterface>) {
        alert.apply {
            positiveButton(R.string.common_ok, DeleteTaskOkListener(taskFragment))
        }
    }
}
