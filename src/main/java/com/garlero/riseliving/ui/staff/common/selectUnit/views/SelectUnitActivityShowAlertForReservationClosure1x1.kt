/*
 * Yes action of the reservation prompt: it closes the dialog and opens SelectResidentActivity with
 * the unit bundle through selectResidentLauncher, whose successful result opens the reservation
 * detail.
 */
package com.garlero.riseliving.ui.staff.common.selectUnit.views

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle

import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view.SelectResidentActivity

internal class SelectUnitActivityShowAlertForReservationClosure1x1(private val activity: SelectUnitActivity, private val bundle: Bundle) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
        val intent = Intent(activity, SelectResidentActivity::class.java)
        intent.putExtras(bundle)
        activity.selectResidentLauncher.launch(intent)
    }

}
