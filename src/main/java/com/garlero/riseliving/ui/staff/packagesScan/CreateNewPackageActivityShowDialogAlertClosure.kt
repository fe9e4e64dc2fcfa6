/*
 * Sets up the OK button for an alert on the package-creation screen. Pressing it always dismisses
 * the dialog. For any message other than the known validation prompts, it also opens the package
 * list and finishes the screen.
 */
package com.garlero.riseliving.ui.staff.packagesScan

import android.content.DialogInterface
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.staff.packagesList.PackagesListActivity
import com.garlero.riseliving.utils.BaseUtil
import org.jetbrains.anko.AlertBuilder

/**
 * Implements the function type so an instance can be passed wherever an AlertBuilder setup lambda
 * is expected.
 */
class CreateNewPackageActivityShowDialogAlertClosure (private val alertText: String, private val activity: CreateNewPackageActivity) : (AlertBuilder<out DialogInterface>) -> Unit {
    override fun invoke(alert: AlertBuilder<out DialogInterface>) {
        alert.positiveButton(R.string.common_ok) {
            it.dismiss()
            // Only leave the screen for alerts that are not validation hints
            if (alertText != String.format(activity.getString(R.string.common_no_residents), BaseUtil.getResidentsString(activity))
                && alertText != activity.resources.getString(R.string.package_choose_location)
                && !alertText.contains(activity.resources.getString(R.string.common_please_choose))
                && !alertText.contains(activity.resources.getString(R.string.please_select_package_image))
                && !alertText.contains(activity.resources.getString(R.string.package_location_not_found)))
            {
                BaseUtil.startActivityWhithoutHistory(activity.applicationContext, PackagesListActivity::class.java, null)
                // Reached only for other texts: the first two checks need an exact match, while
                // the last three match any message containing those phrases, so longer messages
                // that embed them also keep the user on the form.
                activity.finish()
            }
        }
    }
}
