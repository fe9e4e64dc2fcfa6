/*
 * Builds the Anko alert setup for the hourly booking screen. It adds an OK button whose handler
 * gets the alert text, activity, cost and reservation id held here.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.hourlyType

import android.content.DialogInterface
import com.garlero.riseliving.R
import org.jetbrains.anko.AlertBuilder

internal class BookingVendorServiceHourlyActivityShowDialogAlertAlertDialogClosure(private val alertText: String,
                                 private val activity: BookingVendorServiceHourlyActivity,
                                 private val cost: Double?,
                                 private val id: String) : (AlertBuilder<out DialogInterface>) -> Unit
{


    override fun invoke(alert: AlertBuilder<out DialogInterface>)
    {
        // The four constructor values are only passed through to the listener, and no other
        // buttons are added here.
        alert.positiveButton(R.string.common_ok, PositiveButtonListener(alertText, activity, cost, id))
    }
}
