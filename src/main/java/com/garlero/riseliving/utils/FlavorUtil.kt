/*
 * Chooses strings, colors and a theme check from the build flavor compiled into BuildConfig, so
 * one code path serves every flavor. Each helper compares FLAVOR against fixed names and otherwise
 * falls back to a default resource. The string helpers return an empty string when no Context is
 * given.
 */
package com.garlero.riseliving.utils

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import com.garlero.riseliving.BuildConfig
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.util.data.DataManager

object FlavorUtil {
    /*
    return true only for light theme mode && node flavor
    * */
    fun isLightThemeFlavorForConciergeCustomBg(dataManager: DataManager): Boolean {
        // Both conditions must hold: any theme mode other than MODE_NIGHT_NO returns false, even
        // on that flavor.
        return dataManager.getSelectedThemeMode == AppCompatDelegate.MODE_NIGHT_NO && BuildConfig.FLAVOR == "node"
    }


    /**
     * The flavor match here ignores case, unlike the exact equality checks used for the
     * notification icon color.
     */
    fun getPropertyContacts(context: Context?) = context?.resources?.getString(
            if(BuildConfig.FLAVOR.equals("cwservices", true))
                R.string.common_cws_contacts
            else
                R.string.common_property_contacts) ?: ""

    fun getAgreeTermAndPolicy(context: Context?) = context?.resources?.getString(
        if(BuildConfig.FLAVOR.equals("worxwell", true)) R.string.user_worxwell_privacypolicy else R.string.user_privacy_policy_message ) ?: ""
    fun getNotificationIconColor(context: Context) = ContextCompat.getColor(context, if (BuildConfig.FLAVOR == "living" || BuildConfig.FLAVOR == "office") R.color.red else R.color.push_notification_icon_color)
    /**
     * Same choice as getNotificationIconColor, but returns the resource id instead of the resolved
     * color value.
     */
    fun getNotificationIconColorRes() = if (BuildConfig.FLAVOR == "living" || BuildConfig.FLAVOR == "office") R.color.red else R.color.push_notification_icon_color

}
