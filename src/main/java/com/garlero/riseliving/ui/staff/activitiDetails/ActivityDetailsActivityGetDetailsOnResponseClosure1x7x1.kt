/*
 * Receives a loaded bitmap, turns it into an image Uri through ViewUtil and appends that Uri to
 * the activity's urisImages list.
 */
package com.garlero.riseliving.ui.staff.activitiDetails

import android.graphics.Bitmap
import com.garlero.riseliving.interfaces.OnBitmapLoadListener
import com.garlero.riseliving.utils.ViewUtil

class ActivityDetailsActivityGetDetailsOnResponseClosure1x7x1(private val activity: ActivityDetailsActivity) : OnBitmapLoadListener {
    override fun onBitmapSuccess(resource: Bitmap) {
        activity.urisImages.add(ViewUtil.getImageUri(activity.applicationContext, resource))
    }
}
