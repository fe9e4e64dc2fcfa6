/*
 * Fills the life-start information tab from the stored property settings. onViewCreated loads any
 * non-empty HTML information into the main web view and then handles the heat-map URL. With no
 * HTML, the URL goes into that same web view. Otherwise a heat-map label opens an overlay that
 * holds a second web view, and a close label hides it. loadWebView does the shared page setup and
 * shows the progress bar, which is hidden again when the page finishes or fails.
 */
package com.garlero.riseliving.ui.resident.concierge.lifeStart

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.visible

class InformationFragment: BaseFragment() {
    companion object {
        fun newInstance(): InformationFragment {
            return InformationFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_information, container, false)
    }


    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val validateSettingPropertyData =
            dbHelper.validateSettingPropertyData
        // Null when either the settings or their information field is missing; this value also
        // decides later where the heat map is shown.
        val htmlData: String? = validateSettingPropertyData?.lifeStartInformation
        if (htmlData != null && htmlData.isNotEmpty()) {
            view.findViewById<View>(R.id.webViewContent).visible()
            view.findViewById<WebView>(R.id.webViewContent).settings.layoutAlgorithm =
                WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
            // Relative links and assets in the HTML resolve against the app's asset folder; the
            // HTML is first passed through BaseUtil.getHtmlData with justification off.
            view.findViewById<WebView>(R.id.webViewContent).loadDataWithBaseURL(
                "file:///android_asset/",
                BaseUtil.getHtmlData(htmlData, isJustify = false),
                "text/html",
                "utf-8",
                null)
        }
        val validateSettingPropertyData1 =
            dbHelper.validateSettingPropertyData
        if (validateSettingPropertyData1 != null) {
            val heatMapUrl = validateSettingPropertyData1.lifeStartHeatMap
            if (heatMapUrl != null && heatMapUrl.isNotEmpty()) {
                var url = heatMapUrl
                // Prefix a scheme only when the URL has none
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    url = "https://$url"
                }
                // With no information HTML, the main web view is free, so the heat map takes its
                // place directly.
                if (htmlData == null || htmlData.isEmpty()) {
                    loadWebView(url, view.findViewById(R.id.webViewContent))
                } else {
                    view.findViewById<TextView>(R.id.tvHeatMap)?.visible()
                    // Each tap loads the URL again into the overlay web view before making the
                    // overlay visible.
                    view.findViewById<TextView>(R.id.tvHeatMap).setOnClickListener {
                        loadWebView(url, view.findViewById(R.id.webViewHeatMapContent))
                        this.view?.findViewById<ConstraintLayout>(R.id.layoutHeatMap)?.visible()
                    }
                    view.findViewById<TextView>(R.id.tvClose).setOnClickListener {
                        this.view?.findViewById<ConstraintLayout>(R.id.layoutHeatMap)?.gone()
                        // Closing also hides the progress bar, so it is not left showing if a load
                        // is still running when the overlay is dismissed.
                        this.view?.findViewById<ProgressBar>(R.id.progressBar)?.gone()
                    }
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebView(heatMapUrl: String, webView: WebView) {
        // Requires the fragment's view to be non-null, so this must run while the view exists; the
        // progress bar stays visible until onPageFinished or onReceivedError hides it.
        view!!.findViewById<View>(R.id.progressBar).visible()
        webView.settings.javaScriptEnabled = true
        webView.isVerticalScrollBarEnabled = true
        webView.isHorizontalScrollBarEnabled = true
        context?.let { ContextCompat.getColor(it, R.color.themeBackgroundColor) }?.let {
            webView.setBackgroundColor(
                it
            )
        }
        webView.webViewClient = object : WebViewClient() {
            // Links are loaded by this same web view, and returning true tells it the request has
            // already been handled.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                // Reaches the progress bar through the fragment's view, which may be gone by the
                // time the page ends, hence the null checks.
                this@InformationFragment.view?.findViewById<ProgressBar>(R.id.progressBar)?.gone()
            }

            override fun onReceivedError(
                view: WebView, errorCode: Int, description: String, failingUrl: String
            ) {
                this@InformationFragment.view?.findViewById<ProgressBar>(R.id.progressBar)?.gone()
            }
        }
        webView.loadUrl(heatMapUrl)
    }
}
