/*
 * Dialog callback for the physical activity prompt. After dismissing, it acts only on Android Q
 * (API 29) and later, and only while ACTIVITY_RECOGNITION is not yet granted. It then routes the
 * permission through the activity's checkPermission. A denial is logged, and a never-ask-again
 * denial leads to BaseUtil.startSettingForPermission with the helper's context.
 */
package com.garlero.riseliving.ui.resident.automation.dallanex

import android.Manifest
import android.content.DialogInterface
import android.os.Build
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.base.interfaces.PermissionCallBack
import com.garlero.riseliving.utils.BaseUtil
import timber.log.Timber

internal class DallanexHelperAskPhysicalActivityAccessClosure1x1x1(private val baseActivity: BaseActivity, private val helper: DallanexHelper) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
        // ACTIVITY_RECOGNITION is requested at runtime only from Q, so earlier versions stop after
        // dismissal.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!baseActivity.isPermissionGranted(Manifest.permission.ACTIVITY_RECOGNITION)) {
                baseActivity.checkPermission(Manifest.permission.ACTIVITY_RECOGNITION, object : PermissionCallBack {
                    override fun onPermissionDenied(isNeverAskAgain: Boolean) {
                        Timber.d("DallanexHelper ---> ACTIVITY_RECOGNITION onPermissionDenied")
                        if (isNeverAskAgain) {
                            BaseUtil.startSettingForPermission(helper.context)
                        }
                    }
                })
            }
        }
    }
}
