/*
 * Styles one TextView from a nullable flag, always changing background and text colour together so
 * the two states never mix.
 */
package com.garlero.riseliving

import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * Shows one password rule chip (ChangePasswordFragment) as met or not met: a green background
 * with white text when [isValid] is true, a light grey background with the secondary text colour
 * otherwise (null counts as not met).
 */
fun TextView.setBackgroundResourceForPasswordCriteria(isValid: Boolean?) {
    if (isValid == true) {
        setBackgroundResource(R.drawable.bg_password_criteria_valid)
        setTextColor(Color.WHITE)
    } else {
        setBackgroundResource(R.drawable.bg_password_criteria_invalid)
        // The colour is resolved from the view's own context, so it follows that context's
        // resources and theme.
        setTextColor(ContextCompat.getColor(context, R.color.textColorSecondary))
    }
}
