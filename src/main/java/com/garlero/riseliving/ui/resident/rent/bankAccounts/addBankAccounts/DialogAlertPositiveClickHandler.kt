/*
 * Handles the OK click: it always dismisses the dialog, and for code 200 it also sets RESULT_OK on
 * the activity and leaves through onBackPressed.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts

import android.app.Activity
import android.content.DialogInterface

internal class DialogAlertPositiveClickHandler(
    private val code: Int,
    private val activity: AddBankAccountsActivity
) : ((DialogInterface) -> Unit) {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
        if (code == 200) {
            activity.setResult(Activity.RESULT_OK)
            activity.onBackPressed()
        }
    }
}
