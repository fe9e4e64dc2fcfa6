/*
 * Activity base that installs the layout's toolbar as the action bar and makes the Up arrow act as
 * the back button.
 */
package com.garlero.riseliving.ui.base

import androidx.appcompat.widget.Toolbar
import com.garlero.riseliving.R

/**
 * Activity with the property background and a toolbar (id toolbar) acting as action bar with an
 * Up arrow that goes back.
 */
open class BaseActivityToolbarWithBackground : BaseActivityWithBackground() {

    fun setToolbar() {
        // Call this after the layout is set; otherwise findViewById finds no toolbar and the
        // method returns silently.
        val toolbar = findViewById<Toolbar>(R.id.toolbar) ?: return
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
