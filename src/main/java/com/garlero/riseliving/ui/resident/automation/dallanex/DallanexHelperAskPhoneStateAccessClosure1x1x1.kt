/*
 * Dialog callback for the phone state prompt. After dismissing, it hands READ_PHONE_STATE to the
 * activity's checkPermission together with a callback. Only the denial path is overridden here. A
 * denial is logged, and a denial with the never-ask-again flag sends the helper's context to
 * BaseUtil.startSettingForPermission.
 */
package com.garlero.riseliving.ui.resident.automation.dallanex

import android.Manifest
import android.content.DialogInterface
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.base.interfaces.PermissionCallBack
import com.garlero.riseliving.utils.BaseUtil
import timber.log.Timber

internal class DallanexHelperAskPhoneStateAccessClosure1x1x1(private val baseActivity: BaseActivity, private val helper: DallanexHelper) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
        baseActivity.checkPermission(Manifest.permission.READ_PHONE_STATE, object : PermissionCallBack {
            override fun onPermissionDenied(isNeverAskAgain: Boolean) {
                Timber.d("DallanexHelper ---> READ_PHONE_STATE onPermissionDenied")
                // A plain denial ends with the log line alone.
                if (isNeverAskAgain) {
                    BaseUtil.startSettingForPermission(helper.context)
                }
            }
        })
    }
}
