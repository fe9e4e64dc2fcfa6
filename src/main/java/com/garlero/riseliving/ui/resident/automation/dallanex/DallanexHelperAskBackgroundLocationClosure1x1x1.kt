/*
 * Handles the confirming choice of the background location prompt. It dismisses the dialog first.
 * On Android Q (API 29) and later it then either requests ACCESS_BACKGROUND_LOCATION or calls
 * BaseUtil.startSettingForPermission. Below Q, or when the permission is already granted,
 * dismissal is all that happens.
 */
package com.garlero.riseliving.ui.resident.automation.dallanex

import android.Manifest
import android.content.DialogInterface
import android.os.Build
import androidx.core.app.ActivityCompat
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.utils.BaseUtil

/**
 * Positive-button handler for the background location prompt; the request result comes back under
 * the helper's Dallanex request code.
 */
internal class DallanexHelperAskBackgroundLocationClosure1x1x1(private val baseActivity: BaseActivity, private val helper: DallanexHelper) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
        // ACCESS_BACKGROUND_LOCATION is a separate runtime permission only from Q onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!baseActivity.isPermissionGranted(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                // When canAskPermission is false, the settings route replaces a direct request.
                if (baseActivity.canAskPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    ActivityCompat.requestPermissions(
                        baseActivity,
                        arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                        helper.dallanexPermissionRequestCode
                    )
                } else {
                    BaseUtil.startSettingForPermission(helper.context)
                }
            }
        }
    }
}
