/*
 * Loads a URL from the "url" extra in an in-app WebView, adding the stored session token first
 * when the URL points at the app's own backend. An optional toolbar shows the "page_title" extra
 * or the app name. A progress dialog stays up until the first page finishes. A custom
 * WebViewClient records the first page and hands the OAuth redirect back to the system. Back and
 * close handling use firstPage and isTaskRoot to choose between WebView history, a normal back, or
 * routing to the landing or welcome screen.
 */
package com.garlero.riseliving.ui.common.webview

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.content.Intent
import android.widget.ImageView
import androidx.annotation.RequiresApi
import com.google.android.material.appbar.AppBarLayout
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity
import com.garlero.riseliving.visible
import kotlinx.android.synthetic.main.activity_web.*
import org.jetbrains.anko.indeterminateProgressDialog
import timber.log.Timber

class WebActivity : BaseActivity() {
    /**
     * Start of this WebView session; back presses stop using WebView history once the current page
     * equals it.
     */
    private var firstPage: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        var url = intent.getStringExtra("url")
        // A blank URL only shows an alert; the rest of setup still runs.
        if (url != null && url.isEmpty()) {
            showDialogAlert("URL address is empty.",getString(R.string.common_alert))
        }

        findViewById<ImageView>(R.id.ivClose)?.setOnClickListener {
            closeWebView()
            overridePendingTransition(R.anim.no_animation, R.anim.top_to_bottom)
        }

        if (url != null && url.contains("/spaces/dashboard/") && isBaseUrlHost(url) && url.contains("token=${getDataManager().getToken()}") != true) {
            url += "/${getDataManager().getToken()}"
        } else if (url != null && isBaseUrl(url) && url.contains("token=${getDataManager().getToken()}") != true) {
            url += if(url.contains("?")) "&token=${getDataManager().getToken()}" else "?token=${getDataManager().getToken()}"
        }

        val page_title = intent?.getStringExtra(PAGE_TITLE)
        // The toolbar appears when the flag extra is true or any page title is given.
        if ((intent != null && intent.hasExtra("SHOW_TOOL_BAR_TITLE")
                 && intent?.getBooleanExtra("SHOW_TOOL_BAR_TITLE",false) == true) || page_title != null
        ) {
            val appBarLayout = findViewById<AppBarLayout>(R.id.appBarLayout)
            appBarLayout.visible()
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            toolbar.title = page_title ?: resources.getString(R.string.app_name)
        }

        // Dismissed in onPageFinished, and only while the activity is not finishing.
        val dialog = indeterminateProgressDialog("Please wait a bit…")
        dialog.show()
        val webSettings: WebSettings

        CookieManager.getInstance().setAcceptCookie(true)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        } else {

            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }

        webView.webViewClient = object : WebViewClient() {

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

                if (firstPage == null)
                    firstPage = url
                return super.shouldOverrideUrlLoading(view, url)

            }

            @RequiresApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(view: WebView,
                                                  request: WebResourceRequest): Boolean {
                if (firstPage == null)
                    firstPage = request.url.toString()

                // An OAuth redirect that carries a code is handed to whatever activity handles
                // that scheme; returning true keeps the WebView from loading it, and this screen
                // closes.
                if (request.url.toString().startsWith("com.garlero.nodeliving://iotasoauth2redirect?",true)) {
                    if (request.url.toString().contains("code")) {

                        val intentnextscreen = Intent(Intent.ACTION_VIEW)
                        intentnextscreen.data = Uri.parse(request.url.toString())
                        startActivity(intentnextscreen)
                        finish()
                        return true
                    }
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onPageFinished(view: WebView, url: String) {
                if (!isFinishing) {
                    dialog.dismiss()
                }
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {

            }
        }

        webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        Timber.d("url $url")
        url?.let {
            // Set before loading, so the first page is the URL after token handling.
            firstPage = it
            webView.loadUrl(it)
        }
        overridePendingTransition(R.anim.bottom_to_up, R.anim.no_animation)
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen view under the resident or the staff name depending on the stored role.
        if (dataManager.isResident()){
            sendFirebaseAnalyticsScreenView(analyticsNames.residentWebviewActivity)
        }else{
            sendFirebaseAnalyticsScreenView(analyticsNames.staffWebviewActivity)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Compares only hosts, case-insensitively; false when no base URL is stored or it has no host.
     */
    private fun isBaseUrlHost(url: String): Boolean {
        val baseHost = Uri.parse(getDataManager().getBaseUrl() ?: "").host
        return !baseHost.isNullOrEmpty() && baseHost.equals(Uri.parse(url).host, ignoreCase = true)
    }

    /**
     * Requires both a case-insensitive prefix match on the stored base URL and the same host.
     */
    private fun isBaseUrl(url: String): Boolean {
        val baseUrl = getDataManager().getBaseUrl()
        return !baseUrl.isNullOrEmpty() && url.startsWith(baseUrl, ignoreCase = true) && isBaseUrlHost(url)
    }

    override fun onBackPressed() {
        Timber.d("WebActivity, onBackPressed, isTaskRoot: ${isTaskRoot}")
        // When this is the only activity in the task, going back would leave the app, so
        // closeWebView routes to a home screen instead.
        if (isTaskRoot) { // if it is LAST ACTIVITY IN STACK, NEED TO HANDLE TO GO HOME AND CLOSE
            closeWebView()
        } else if (webView.canGoBack() && webView.url != firstPage) {
            webView.goBack()
        } else {
            super.onBackPressed()
            overridePendingTransition(R.anim.no_animation, R.anim.top_to_bottom)
        }
    }

    private fun closeWebView() {
        // Starts the landing page for an active account or the welcome screen otherwise; in every
        // case this activity then finishes.
        if (isTaskRoot) { // if it is LAST ACTIVITY IN STACK, NEED TO HANDLE TO GO HOME
            Timber.d("WebActivity, LAST ACTIVITY IN STACK")
            if (dataManager.isActive() == true) {
                openLandingPage()
            } else {
                startActivity(Intent(this, WelcomeActivity::class.java))
            }
        }
        finish()
    }
}
