/*
 * Shows a reservation disclaimer and lets the user accept it. The disclaimer is either plain text
 * from the "body" argument or a PDF built from "pdf_path". In PDF mode, initUi hides the text,
 * sets up the download observer and receiver, then checks storage permission. Once permission is
 * granted, a cached local file is shown at once; otherwise it is downloaded, and the completion
 * LiveData triggers viewPDF. Ticking the checkbox enables the book button, which posts acceptance
 * to the activity-scoped shared view model and then navigates back.
 */
package com.garlero.riseliving.ui.common.reservation.disclaimer

import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentReservationDisclaimerBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.downloadManager.DocumentDownload
import com.garlero.riseliving.visible
import java.io.File

class ReservationDisclaimerFragment : BaseFragment(), OnErrorListener {

    private var fragmentReservationDisclaimerBinding: FragmentReservationDisclaimerBinding? = null
    private var downloadManager: DownloadManager? = null

    /**
     * Scoped to the activity, so the screen that opened this fragment reads the same
     * disclaimerOkButtonPressed value.
     */
    private val reservationSharedViewModel: ReservationSharedViewModel by activityViewModels()

    companion object {
        // The arguments bundle is read under the keys "title", "body" and "pdf_path".
        fun newInstance(args: Bundle): ReservationDisclaimerFragment {
            return ReservationDisclaimerFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment starts. The download runs only if every requested permission came back granted;
     * on denial nothing is loaded.
     */
    private val permReqLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted ->
            val granted = isGranted.entries.all { it.value == true }
            if (granted) downloadPDF()
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentReservationDisclaimerBinding = FragmentReservationDisclaimerBinding.inflate(inflater, container, false)
        context ?: return fragmentReservationDisclaimerBinding?.root
        return fragmentReservationDisclaimerBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    override fun onResume() {
        super.onResume()
        // Residents and staff log different screen-view events for the same screen.
        if (dataManager.isResident()) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentReservationDisclaimer)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffReservationDisclaimer)
        }
    }

    fun initUi() {
        fragmentReservationDisclaimerBinding?.ivBack?.setOnClickListener {
            unRegisterDownloadBraodcastReceiver()
            activity?.onBackPressed()
        }

        fragmentReservationDisclaimerBinding?.tvBook?.setOnClickListener {
            // The value is posted before popping back, so an observer on the previous screen sees
            // the acceptance.
            reservationSharedViewModel.disclaimerOkButtonPressed.postValue(true)
            unRegisterDownloadBraodcastReceiver()
            activity?.onBackPressed()
        }

        arguments?.getString("body")?.let { body ->
            fragmentReservationDisclaimerBinding?.disclaimerText?.text = body
            fragmentReservationDisclaimerBinding?.disclaimerText?.visible()
        }

        // The checkbox controls whether tvBook can be clicked and switches its text colour to
        // match.
        fragmentReservationDisclaimerBinding?.cbTerms?.setOnCheckedChangeListener { _, isChecked ->
            ViewUtil.setClickableButton(fragmentReservationDisclaimerBinding?.tvBook, isChecked, false)
            context?.let { ctx ->
                fragmentReservationDisclaimerBinding?.tvBook?.setTextColor(
                    ContextCompat.getColor(
                        ctx,
                        if (isChecked) R.color.white else R.color.slotButtonDisableText
                    )
                )
            }
        }

        fragmentReservationDisclaimerBinding?.tvTitle?.text = arguments?.getString("title")

        // The presence of a PDF path alone selects PDF mode, even when a body text was also
        // passed.
        if (arguments?.getString("pdf_path") != null) {
            fragmentReservationDisclaimerBinding?.disclaimerText?.gone()
            downloadManager = activity?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // The completion observer is attached before any download starts, so a finished
            // download is not missed.
            initializeDownloadViewModelAndReceiver()
            checkStoragePermission()
        }
    }

    private fun initializeDownloadViewModelAndReceiver() {
        observeOnDownload()
        registerDownloadBraodcastReceiver()
    }

    /**
     * Load failures reported by the PDF view are passed to displayError as their localized
     * message.
     */
    override fun onError(t: Throwable?) {
        displayError(t?.localizedMessage)
    }

    private fun showPdfFromWeb() {
        // An existing file at the expected path acts as a cache and skips the network.
        val localFile = File(getPDFPath())
        if (!localFile.exists()) downloadPDF() else viewPDF()
    }

    private fun viewPDF() {
        val filePath = getPDFPath()

        // Releases any document already loaded, because viewPDF can run again on each completion
        // event.
        fragmentReservationDisclaimerBinding?.pdfView?.recycle()

        fragmentReservationDisclaimerBinding?.pdfView?.fromFile(File(filePath))
            ?.enableSwipe(true)
            ?.swipeHorizontal(false)
            ?.enableDoubletap(true)
            ?.defaultPage(0)
            ?.onError(this)
            ?.load()

        fragmentReservationDisclaimerBinding?.pdfView?.visible()
        fragmentReservationDisclaimerBinding?.progressMain?.gone()
    }

    /**
     * For example, with files dir "/x/files" on API 29 or newer and a URL ending
     * "/docs/terms.pdf", this gives "/x/files/Download/terms.pdf". Without a context it returns an
     * empty string.
     */
    private fun getPDFPath(): String {
        val fullPath = context?.getExternalFilesDir("")?.path?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) "$it/Download" else it
        } ?: return ""
        return fullPath + "/" + getFileNameFromUrl(getFileUrl())
    }

    private fun checkStoragePermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            showPdfFromWeb()
        }
        activity?.let { activity ->
            if (hasPermissions(
                    activity, arrayOf(
                        getStoragePermission()
                    )
                )
            ) {
                showPdfFromWeb()
            } else {
                permReqLauncher.launch(arrayOf(getStoragePermission()))
            }
        }
    }

    /**
     * Returns true for an empty array, because all() holds vacuously.
     */
    private fun hasPermissions(
        context: Context,
        permissions: Array<String>
    ) =
        permissions.all {
            ActivityCompat.checkSelfPermission(
                context,
                it
            ) == PackageManager.PERMISSION_GRANTED
        }

    private fun downloadPDF() {
        // The spinner stays visible until viewPDF hides it.
        fragmentReservationDisclaimerBinding?.progressMain?.visible()
        downloadManager?.also {
            context?.let { con ->
                DocumentDownload().downloadFile(
                    con,
                    it,
                    getFileUrl(),
                    getFileNameFromUrl(getFileUrl())
                )
            }
        }
    }

    /**
     * If the URL has no '/', lastIndexOf gives -1, so the whole string is returned. For example,
     * "h/a/b.pdf" gives "b.pdf".
     */
    private fun getFileNameFromUrl(url: String): String {
        return url.substring(url.lastIndexOf('/') + 1, url.length)
    }

    /**
     * The relative path from the arguments is appended directly to baseUrl.
     */
    private fun getFileUrl(): String {
        return "$baseUrl${arguments?.getString("pdf_path")}"
    }

    private fun observeOnDownload() {
        // A fresh LiveData replaces any earlier one. Tied to viewLifecycleOwner, the observer is
        // removed when the view is destroyed, and each emission reloads the PDF.
        downloadCompleteViewModel?.mutableDownLoadComplete = MutableLiveData()
        downloadCompleteViewModel?.mutableDownLoadComplete?.observe(viewLifecycleOwner, {
            viewPDF()
        })
    }
}
