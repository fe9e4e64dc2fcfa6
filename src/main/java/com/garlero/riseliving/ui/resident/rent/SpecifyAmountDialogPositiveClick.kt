/*
 * Runs when the amount alert's positive button is pressed. The dialog is always dismissed first.
 * Then either the screen ends with a result, or, in the weekly-limit case, the payments gateway
 * management page opens through WebViewHelper.
 */
package com.garlero.riseliving.ui.resident.rent

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import com.garlero.riseliving.ui.common.webview.WebViewHelper

internal class SpecifyAmountDialogPositiveClick(
    private val isFinish: Boolean,
    private val activity: SpecifyAmountActivity,
    private val reservationId: String,
    private val isWeeklyLimitReach: Boolean
) : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        it.dismiss()
        // A finishing alert reports RESULT_OK to the caller and closes; isFinish is checked before
        // isWeeklyLimitReach, so it wins when both are set.
        if (isFinish) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
            // Only a screen started with PAY_FROM equal to reservation opens the details screen,
            // passing the reservation as service_id and marking it as newly created.
            if (activity.intent.getStringExtra("PAY_FROM") == "reservation") {
                val bundle = Bundle()
                bundle.putString("service_id", reservationId)
                bundle.putBoolean("is_create", true)
                activity.redirectToDetailsScreen(bundle)
            }
        } else {
            // With neither flag set, the click only dismisses the dialog.
            if (isWeeklyLimitReach)
                WebViewHelper.openWebUrl(
                    activity, "${activity.dataManager.baseUrl}#/app/resident/payments/gateway_management"
                )
        }
    }
}
