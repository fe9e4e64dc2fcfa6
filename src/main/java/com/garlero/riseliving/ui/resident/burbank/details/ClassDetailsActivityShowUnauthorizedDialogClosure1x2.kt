/*
 * Click callback that ignores its dialog and opens a web page from ClassDetailsActivity through
 * WebViewHelper.
 */
package com.garlero.riseliving.ui.resident.burbank.details

import android.content.DialogInterface

import com.garlero.riseliving.ui.common.webview.WebViewHelper

class ClassDetailsActivityShowUnauthorizedDialogClosure1x2(private val activity: ClassDetailsActivity) :
    Function1<DialogInterface, Unit> {
    override fun invoke(dialog: DialogInterface) {
        // Opens the property's club page, keyed by its club code
        WebViewHelper.openWebUrl(
            activity,
            "http://lifestart.net/${activity.dbHelper.validateSettingPropertyData?.getLifestartClubcode()}/mindbody"
        )
    }
}
