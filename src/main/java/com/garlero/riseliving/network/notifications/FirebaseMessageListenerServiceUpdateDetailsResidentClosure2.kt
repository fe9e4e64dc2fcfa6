/*
 * Reloads the package details activity when invoked. It passes true only when the captured message
 * is neither null nor empty, and the activity must be a PackageDetailsActivity.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import android.content.Context

import com.garlero.riseliving.ui.staff.packageDetails.PackageDetailsActivity

internal class FirebaseMessageListenerServiceUpdateDetailsResidentClosure2(private val activity : Activity, private val message:String?) :
    Function1<Context, Unit> {

    override fun invoke(contextObject: Context) {
        (activity as PackageDetailsActivity).getPackageDetail(message.isNullOrEmpty().not())
    }

}
