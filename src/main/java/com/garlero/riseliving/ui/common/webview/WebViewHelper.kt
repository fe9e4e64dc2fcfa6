/*
 * Opens a URL in a Custom Tab themed from the user's saved theme mode, adding the session token to
 * backend URLs first. A DataManager built from the "loginData" preferences supplies the base URL,
 * token and theme. If building or launching the tab throws, the helper falls back to WebActivity,
 * which handles the token itself.
 */
package com.garlero.riseliving.ui.common.webview

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.appcompat.content.res.AppCompatResources
import androidx.browser.customtabs.CustomTabsIntent
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.util.data.DataManager
import timber.log.Timber

object WebViewHelper {
    /**
     * Matches only when the URL starts with the base URL and both hosts are equal, ignoring case.
     */
    private fun isBaseUrl(url: String, baseUrl: String?): Boolean {
        if (baseUrl.isNullOrEmpty() || !url.startsWith(baseUrl, ignoreCase = true)) return false
        val baseHost = Uri.parse(baseUrl).host
        return !baseHost.isNullOrEmpty() && baseHost.equals(Uri.parse(url).host, ignoreCase = true)
    }

    /**
     * With a null context, no tab is built, nothing launches and no exception is raised, so this
     * call does nothing.
     */
    fun openWebUrl(
        context: Context?,
        url: String?,
        title: String? = null,
        isOpenDeepLinkInWebView: Boolean = false
    ) {
        var customTabsIntent: CustomTabsIntent? = null

        val dataManager = DataManager(context?.getSharedPreferences("loginData", Context.MODE_PRIVATE))

        // Append token only if missing
        val tokenUrl = if (url != null && isBaseUrl(url, dataManager.getBaseUrl()) && url.contains("token=${dataManager.getToken()}") != true) {
            // Same rule as WebActivity: "?token=T" when there is no query, "&token=T" when there
            // is.
            url + (if (url.contains("?")) "&token=${dataManager.getToken()}" else "?token=${dataManager.getToken()}")
        } else {
            url
        }

        Timber.d("WebViewHelper, Final WebView URL: $tokenUrl")

        try {
            val selectedTheme = dataManager.getGetSelectedThemeMode()
            // Theme mode 1 gives light, 2 gives dark, and any other value follows the system.
            val colorScheme = when (selectedTheme) {
                1 -> androidx.browser.customtabs.CustomTabsIntent.COLOR_SCHEME_LIGHT
                2 -> androidx.browser.customtabs.CustomTabsIntent.COLOR_SCHEME_DARK
                else -> androidx.browser.customtabs.CustomTabsIntent.COLOR_SCHEME_SYSTEM
            }

            val builder = CustomTabsIntent.Builder()
            if (context != null) {
                val closeButton: Drawable? =
                    AppCompatResources.getDrawable(context, R.drawable.ic_close_black_24dp)

                customTabsIntent = builder
                    .setColorScheme(colorScheme)
                    .setStartAnimations(context,R.anim.bottom_to_up,R.anim.no_animation)
                    .setExitAnimations(context,R.anim.no_animation,R.anim.top_to_bottom)
                    .build()
            }

            // Force custom tabs to open in Chrome
            if (isOpenDeepLinkInWebView) {
                // Limits the intent to that browser package; if it is not installed, launching
                // throws and the catch opens WebActivity.
                customTabsIntent?.intent?.setPackage("com.android.chrome")
            }
            if (context != null && customTabsIntent != null) {
                customTabsIntent.launchUrl(context, Uri.parse(tokenUrl))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.d("WebViewHelper, Chrome Not supported Opening WebActivity")
            // Receives the untouched URL; WebActivity appends the token on its own. NEW_TASK lets
            // a non-activity context start it.
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("url", url)
            if (title != null) {
                intent.putExtra("page_title", title)
            }
            intent.putExtra("SHOW_TOOL_BAR_TITLE", true)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context?.startActivity(intent)
        }
    }
}
