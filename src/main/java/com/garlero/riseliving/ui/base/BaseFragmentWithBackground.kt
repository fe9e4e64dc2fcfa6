/*
 * Loads the image value saved under "background_image" in the "loginData" preferences into the
 * view with id mainLayout.
 */
package com.garlero.riseliving.ui.base

import android.content.Context
import android.view.View
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.util.ImageLoader
import timber.log.Timber

open class BaseFragmentWithBackground : BaseFragment() {

    fun setBackGround() {
        val sharePref = context?.getSharedPreferences("loginData", Context.MODE_PRIVATE)
        Timber.d("background_image " + sharePref?.getString("background_image", ""))
        // If there is no context or no stored value, an empty string is passed, and a missing
        // mainLayout view is passed as null.
        ImageLoader.loadBackgroundInView(view?.findViewById<View>(R.id.mainLayout), sharePref?.getString("background_image", "") ?: "")
    }
}
