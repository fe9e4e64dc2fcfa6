/*
 * Dialog callback for the fine location prompt. After dismissing, it requests ACCESS_FINE_LOCATION
 * under the helper's dallanexPermissionRequestCode, or passes the helper's context to
 * BaseUtil.startSettingForPermission when canAskPermission is false. Unlike the background
 * variant, it neither checks the API level nor checks whether the permission is already granted.
 */
package com.garlero.riseliving.ui.resident.automation.dallanex

import android.Manifest
import android.content.DialogInterface
import androidx.core.app.ActivityCompat
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.utils.BaseUtil

internal class DallanexHelperAskLocationClosure1x1x1(private val baseActivity: BaseActivity, private val helper: DallanexHelper) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
        if (baseActivity.canAskPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            ActivityCompat.requestPermissions(
                baseActivity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                helper.dallanexPermissionRequestCode
            )
        } else {
            BaseUtil.startSettingForPermission(helper.context)
        }
    }
}
