/*
 * Adds an OK positive button to an alert and passes its click to DialogAlertPositiveClickHandler,
 * which receives the same code and activity.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts

import android.content.DialogInterface
import com.garlero.riseliving.R
import org.jetbrains.anko.AlertBuilder

internal class AddBankAccountsActivityShowDialogAlertClosure(private val code: Int, private val activity: AddBankAccountsActivity) : ((AlertBuilder<out DialogInterface>)) -> Unit {
    override fun invoke(builder: AlertBuilder<out DialogInterface>) {
        builder.positiveButton(
            R.string.common_ok,
            DialogAlertPositiveClickHandler(code, activity)

        )
    }
}
