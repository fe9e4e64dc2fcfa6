/*
 * onCreate reads the extras and shows the error view at once when the url is empty. Otherwise it
 * configures the WebView and calls loadDocument, which URL-encodes the document address and
 * appends it to VIEWER_URL. The WebViewClient drives the progress bar, reloads once when the first
 * page finishes without a title, and switches to the error view when the main frame fails.
 * retriedOnce is the only guard, so the automatic reload happens at most once per activity
 * instance.
 */
package com.garlero.riseliving.ui.resident.helper

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.visible
import java.net.URLEncoder

/**
 * Shows an office document (docx, doc, xlsx, pptx ...) from a URL inside the app, through an
 * online document viewer page loaded in a WebView. Extras: "url" (document address) and "name"
 * (toolbar title). The menu offers opening the file in another app.
 */
class DocViewActivity : BaseActivity() {

    private var webView: WebView? = null
    private var progressBar: ProgressBar? = null
    private var tvError: TextView? = null
    /**
     * Empty when the "url" extra is missing. It decides both whether anything loads and whether
     * the open-with entry is offered.
     */
    private var documentUrl: String = ""
    /**
     * Set once the automatic reload has been used.
     */
    private var retriedOnce = false

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_doc_view)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = intent.getStringExtra("name").orEmpty()

        documentUrl = intent.getStringExtra("url").orEmpty()
        webView = findViewById(R.id.wvDocView)
        progressBar = findViewById(R.id.pbDocView)
        tvError = findViewById(R.id.tvDocViewError)

        // With no address, the WebView is never configured and only the error text is shown.
        if (documentUrl.isEmpty()) {
            showError()
            return
        }
        webView?.settings?.javaScriptEnabled = true
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        webView?.settings?.builtInZoomControls = true
        webView?.settings?.displayZoomControls = false
        webView?.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                progressBar?.visible()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                progressBar?.gone()
                // The viewer sometimes answers with an empty page on the first request.
                if (view?.title.isNullOrEmpty() && !retriedOnce) {
                    // The flag is set before reloading, so a second empty page does not start a
                    // third load.
                    retriedOnce = true
                    loadDocument()
                }
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // Only failures of the page itself switch to the error view; a failing image or
                // script inside the page is ignored.
                if (request?.isForMainFrame == true) showError()
            }
        }
        loadDocument()
    }

    private fun loadDocument() {
        // Each load hides any earlier error and shows the WebView again.
        tvError?.gone()
        webView?.visible()
        // The document address becomes one query parameter, so its own "?", "&" and "/" are
        // escaped. For example, "a&b" becomes "a%26b" and cannot split the viewer's query.
        val encoded = URLEncoder.encode(documentUrl, "UTF-8")
        webView?.loadUrl("$VIEWER_URL$encoded")
    }

    private fun showError() {
        progressBar?.gone()
        webView?.gone()
        tvError?.visible()
    }

    override fun onResume() {
        super.onResume()
        // The screen is reported under the resident or the staff name, depending on the signed-in
        // role.
        if (dataManager.isResident) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentDocViewActivity)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffDocViewActivity)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The open-with entry is added only when there is an address to hand over.
        if (documentUrl.isNotEmpty()) {
            menu.add(Menu.NONE, MENU_OPEN_WITH, Menu.NONE, R.string.doc_view_open_with)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == MENU_OPEN_WITH) {
            try {
                // Hands the raw document address, not the viewer page, to any app that can view
                // it. When no app handles it, the exception becomes a snackbar.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(documentUrl)))
            } catch (e: Exception) {
                displayErrorSnackBar(getString(R.string.doc_view_load_error))
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onDestroy() {
        // The WebView is destroyed here and the reference dropped, so nothing uses it after the
        // activity ends.
        webView?.destroy()
        webView = null
        super.onDestroy()
    }

    companion object {
        private const val VIEWER_URL = "https://docs.google.com/gview?embedded=true&url="
        /**
         * Item id of the open-with entry, matched in onOptionsItemSelected.
         */
        private const val MENU_OPEN_WITH = 4301
    }
}
