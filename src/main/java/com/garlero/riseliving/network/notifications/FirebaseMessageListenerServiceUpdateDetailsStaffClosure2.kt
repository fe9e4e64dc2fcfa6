/*
 * Reloads an open PackageDetailsActivity on the main thread, passing true to getPackageDetail when
 * the push carried a non-empty message and false otherwise.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import android.content.Context

import com.garlero.riseliving.ui.staff.packageDetails.PackageDetailsActivity

class FirebaseMessageListenerServiceUpdateDetailsStaffClosure2(private val activity: Activity, private val message: String?) :
    (Context) -> Unit {
    override fun invoke(context: Context) {
        (activity as PackageDetailsActivity).getPackageDetail(message.isNullOrEmpty().not())
    }
}
