/*
 * Positive-button handler for the Bluetooth prompt: marks the question as asked, closes the dialog
 * and the helper's stored alert, then gets MkaListActivity to enable Bluetooth.
 */
package com.garlero.riseliving.ui.resident.automation

import android.content.DialogInterface
import android.content.Intent
import com.garlero.riseliving.dismissDialog
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity

internal class IntegrationHelperCheckBluetoothClosure1x1(private val helper: IntegrationHelper) :
    Function1<DialogInterface, Unit> {
    override fun invoke(dialogInterface: DialogInterface) {
        helper.dataManager?.setAskedAboutBluetooth(true)
        dialogInterface.dismiss()
        helper.bluetoothAlertDialog?.let { dialog ->
            dismissDialog(dialog)
        }

        if (helper.isMKAScreen()) {
            // If the host is not an MkaListActivity the cast yields null and Bluetooth is not
            // enabled.
            val activity = helper.activityInstance as? MkaListActivity?
            activity?.enableBluetooth()

        } else {
            val intent =
                Intent(helper.context, MkaListActivity::class.java)
            intent.putExtra("ENABLE_BLUETOOTH", true)
            helper.activityInstance?.startActivity(intent)
        }
    }
}
