/*
 * Dismissing handler for the Bluetooth prompt: it only records that the user was asked and closes
 * the dialog, leaving Bluetooth untouched.
 */
package com.garlero.riseliving.ui.resident.automation

import android.content.DialogInterface

internal class IntegrationHelperCheckBluetoothClosure1x2(private val helper: IntegrationHelper) :
    Function1<DialogInterface, Unit> {
    override fun invoke(dialogInterface: DialogInterface) {
        helper.dataManager?.setAskedAboutBluetooth(true)
        dialogInterface.dismiss()
    }
}
