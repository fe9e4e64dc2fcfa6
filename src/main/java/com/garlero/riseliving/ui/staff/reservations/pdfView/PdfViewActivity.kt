/*
 * Shows a PDF either from a local source or after downloading it from a URL. onCreate picks the
 * route. With a PDF_URL extra, it gets the DownloadManager, ties a DownloadCompleteViewModel to a
 * DownloadBroadCastReceiver, and then checks storage permission. Otherwise it loads from PDF_PATH
 * or PDF_CONTENT_URI. On the web route, an existing file at getPDFPath is shown at once; if there
 * is none, a download starts, and its completion, observed through the view model, calls viewPDF
 * on that same path. The receiver is registered in onResume and unregistered in onPause, so it
 * only listens while the activity is resumed.
 */
package com.garlero.riseliving.ui.staff.reservations.pdfView

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.garlero.riseliving.R
import com.garlero.riseliving.createPdfFile
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.utils.downloadManager.DocumentDownload
import com.garlero.riseliving.utils.downloadManager.DownloadBroadCastReceiver
import com.garlero.riseliving.utils.downloadManager.viewmodel.DownloadCompleteViewModel
import kotlinx.android.synthetic.main.activity_pdf_view.*
import java.io.File

const val PDF_PATH = "pdf_path"
const val PDF_URL = "pdf_url"
const val PDF_NAME = "name"
const val PDF_CONTENT_URI = "PDF_CONTENT_URI"
const val IS_BASE_URL_NEEDED = "IS_BASE_URL_NEEDED"

class PdfViewActivity : BaseActivity(), OnErrorListener{

    private var downloadManager: DownloadManager? = null
    private var downloadBroadCastReceiver: DownloadBroadCastReceiver? = null
    private var downloadCompleteViewModel: DownloadCompleteViewModel?= null
    /**
     * When true, getFileUrl puts baseUrl in front of the PDF_URL extra; it stays true unless the
     * intent carries IS_BASE_URL_NEEDED.
     */
    private var isBaseUrlNeeded = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdf_view)
        if (intent.getStringExtra(PDF_NAME) != null) {
            toolbar.title = intent.getStringExtra(PDF_NAME)
        } else {
            toolbar.title = resources.getString(R.string.common_pdf_file)
        }

        if (intent.hasExtra(IS_BASE_URL_NEEDED)) {
            isBaseUrlNeeded = intent.getBooleanExtra(IS_BASE_URL_NEEDED, true)
        }
        setSupportActionBar(toolbar)
        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        this.supportActionBar?.setDisplayShowHomeEnabled(true)

        // A PDF_URL extra alone selects the download route, and the local-file extras are then
        // ignored.
        if (intent.getStringExtra(PDF_URL) != null) {
            downloadManager = (getSystemService(Context.DOWNLOAD_SERVICE)) as DownloadManager
            initializeDownloadViewModelAndReceiver()
            checkStoragePermission()
        } else {
            showProgress(false)
            showPdfFromFile()
        }
    }

    /**
     * The observer is attached before the receiver is built around the same activity-scoped view
     * model, so a completion reported through it reaches viewPDF.
     */
    private fun initializeDownloadViewModelAndReceiver() {
        downloadCompleteViewModel = ViewModelProvider(this).get(DownloadCompleteViewModel::class.java)
        observeOnDownload()
        downloadCompleteViewModel?.let {
            downloadBroadCastReceiver = DownloadBroadCastReceiver(it)
        }
    }

    override fun onResume() {
        super.onResume()
        if (dataManager.isResident())
            sendFirebaseAnalyticsScreenView(analyticsNames.residentPdfViewActivity)
        else
            sendFirebaseAnalyticsScreenView(analyticsNames.staffPdfViewActivity)
        downloadBroadCastReceiver?.let {
            registerReceiver(it, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        }
    }

    override fun onPause() {
        super.onPause()
        downloadBroadCastReceiver?.let {
            unregisterReceiver(it)
        }
    }

    /**
     * Each local extra that is present is loaded into pdfView; if neither is present nothing
     * loads, but the progress indicator is still hidden.
     */
    private fun showPdfFromFile() {
        val pdfPath = intent.getStringExtra(PDF_PATH)
        if (pdfPath != null) {
            pdfView.fromFile(
                File(pdfPath)
            )
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(0)
                .load()
        }

        val contentUri = intent.getStringExtra(PDF_CONTENT_URI)
        if (contentUri != null) {
            val fileUri = Uri.parse(contentUri)
            val file = createPdfFile(fileUri, baseContext)
            pdfView.fromFile(file)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(0)
                .load()
        }
        hideProgress()
    }

    /**
     * The file name comes from the URL, so opening the same URL again reuses the earlier download
     * instead of fetching it again.
     */
    private fun showPdfFromWeb() {
        if (!(File(getPDFPath())).exists()) {
            downloadPDF()
        } else {
            viewPDF()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * onError(this) sends load failures to onError below, which shows them in a snackbar; this
     * runs both for a cached file and after a download completes.
     */
    private fun viewPDF() {
        pdfView.fromFile(
            File(getPDFPath())
        )
            .enableSwipe(true)
            .swipeHorizontal(false)
            .enableDoubletap(true)
            .defaultPage(0)
            .onError(this)
            .load()
        hideProgress()
    }

    /**
     * Example: on Android Q or later, a URL ending in "/docs/a.pdf" gives "<external files
     * dir>/Download/a.pdf", and before Q the Download segment is left out. If the external files
     * dir is unavailable the result is "", File("").exists() is false, and showPdfFromWeb
     * downloads.
     */
    private fun getPDFPath(): String {
        return applicationContext.getExternalFilesDir("")?.let { dir ->
            return@let dir.path.let {
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    "$it/Download"
                else it
            } + "/" + getFileNameFromUrl(getFileUrl())
        } ?: ""
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 1 matches checkStoragePermission; if permission is denied or the result is
        // empty, nothing loads.
        when (requestCode) {
            1 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadPDF()
            }
        }
    }

    /**
     * If permission is already granted, the flow goes straight to showPdfFromWeb and may use the
     * cached file; a grant that arrives later calls downloadPDF directly.
     */
    private fun checkStoragePermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                getStoragePermission()
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this, arrayOf(getStoragePermission()), 1)
        } else {
            showPdfFromWeb()
        }
    }

    /**
     * DocumentDownload is given the same file name that getPDFPath adds at the end.
     */
    private fun downloadPDF() {
        showProgress(false)
        downloadManager?.let {
            DocumentDownload().downloadFile(
                this, it,
                getFileUrl(),
                getFileNameFromUrl(getFileUrl())
            )
        }
    }

    private fun getFileNameFromUrl(url: String): String {
        return url.substring(url.lastIndexOf('/') + 1, url.length)
    }

    private fun getFileUrl(): String {
        return if (isBaseUrlNeeded) {
            baseUrl + intent.getStringExtra(PDF_URL)
        } else {
            // A null or empty extra becomes "".
            intent.getStringExtra(PDF_URL).let {
                if (it.isNullOrEmpty()) "" else it
            }
        }
    }

    private fun observeOnDownload() {
        // Every emission, whatever its value, calls viewPDF.
        downloadCompleteViewModel?.mutableDownLoadComplete?.observe(this, {
            viewPDF()
        })
    }

    override fun onError(t: Throwable?) {
        displayErrorSnackBarWithDismiss(t?.localizedMessage)
    }

}
