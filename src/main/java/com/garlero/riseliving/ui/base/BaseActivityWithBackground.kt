/*
 * Reads the background_image string from the private loginData preferences, using an empty string
 * when it is absent. Passes it to ImageLoader for the CoordinatorLayout with id mainLayout, so
 * call it only after that view is in the content.
 */
package com.garlero.riseliving.ui.base

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.util.ImageLoader

import timber.log.Timber

open class BaseActivityWithBackground : BaseActivity() {
    open fun setBackGround() {
        val sharedPref = applicationContext.getSharedPreferences("loginData", MODE_PRIVATE)
        Timber.d("background_image " + sharedPref.getString("background_image", ""))
        val overAllLayout = findViewById<CoordinatorLayout>(R.id.mainLayout)
        ImageLoader.loadBackgroundInView(overAllLayout, sharedPref.getString("background_image", "") ?: "")
    }
}
