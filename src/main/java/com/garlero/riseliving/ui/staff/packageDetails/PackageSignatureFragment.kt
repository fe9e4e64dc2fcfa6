/*
 * Shows a dialog where the user draws a signature, then compresses the drawn bitmap and writes it
 * to a file with a random UUID name, hands the file's absolute path to the listener and dismisses.
 * When the view is created, any existing image is preloaded: paths containing "http" go to the URL
 * loader, and other paths are decoded from a local file on an IO thread. The pad's start-signing
 * and clear callbacks hide and show the placeholder text. Set the listener with
 * setSignature(listener) before Done is tapped; otherwise the file is still written and the dialog
 * closes without reporting the path.
 */
package com.garlero.riseliving.ui.staff.packageDetails

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnBitmapLoadListener
import com.garlero.riseliving.setMargins
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.imageCompressor.ImageCompressor
import com.garlero.riseliving.utils.signature.views.SignaturePad
import com.garlero.riseliving.visible
import com.garlero.riseliving.utils.writeBytesToFile
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.UUID
import kotlinx.android.synthetic.main.fragment_package_signature.*
import timber.log.Timber

/**
 * Dialog for capturing a signature; when imagePath is given, that image is preloaded onto the pad
 * so it can be reviewed or replaced. The form type and path are kept in the arguments; the host
 * sets the listener again on a re-created dialog.
 */
class PackageSignatureFragment() : BaseDialogFragment() {
    /**
     * The framework re-creates the dialog through the no-arg primary constructor, so this
     * constructor only fills the arguments bundle; a null imagePath is stored as a null entry and
     * reads back as null.
     */
    constructor(signatureFormType: String, imagePath: String? = null) : this() {
        arguments = Bundle().apply {
            putString(SIGNATURE_FORM_TYPE, signatureFormType)
            putString(IMAGE_PATH, imagePath)
        }
    }

    /**
     * These are read from the arguments on every access, and requireArguments throws if the dialog
     * was built without them; a missing form type reads as "".
     */
    private val signatureFormType: String get() = requireArguments().getString(SIGNATURE_FORM_TYPE, "")
    private val imagePath: String? get() = requireArguments().getString(IMAGE_PATH)
    /**
     * This is held only in memory and may be null, in which case Done still saves the file and
     * dismisses.
     */
    private var signatureListener: SignatureListener? = null

    fun setSignature(signatureListener: SignatureListener) {
        this.signatureListener = signatureListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_package_signature, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The back icon gets the 35dp top margin only when the form type equals this literal key
        // string; if there is no context, setMargins receives null.
        if (signatureFormType == "SIGNATURE_FORM_TYPE") {
            ivBack.setMargins(top = context?.resources?.getDimensionPixelSize(R.dimen.dimen_35dp))
        }

        // The preload starts before the click handlers are attached, but for local files it
        // finishes later on the main thread.
        setSignature()
        ivBack.setOnClickListener {
            dismiss()
        }

        tvClear.setOnClickListener {
            signaturePad.clear()
        }

        tvDone.setOnClickListener {
           // With an empty pad, Done only shows a prompt; nothing is written and the dialog stays
           // open.
           if (signaturePad.isEmpty) {
               val message = context?.resources?.getString(R.string.packages_enter_signature)
               showDialogAlert(message)
           }
            else {
               try {
                   val bitmap = signaturePad.signatureBitmap
                   if (bitmap != null) {
                       val byteArrayOutputStream = ByteArrayOutputStream()
                       // PNG is lossless, so the quality value 50 does not change the output
                       // bytes.
                       bitmap.compress(Bitmap.CompressFormat.PNG, 50, byteArrayOutputStream)
                       val byteArray = byteArrayOutputStream.toByteArray()
                       // A fresh UUID per tap means each submission creates a new file in the
                       // "from_picker" location rather than overwriting an earlier one.
                       val fileName = "${UUID.randomUUID()}.jpg"
                       // If the fragment has no context, no write happens and the null file leads
                       // to the error alert below.
                       val file = context?.let { writeBytesToFile(it, byteArray, "from_picker", fileName) }
                       file?.let {
                           signatureListener?.onSubmitSignature(it.absolutePath)
                           dismiss()
                       } ?: run {
                           val errorText = context?.resources?.getString(R.string.common_unexpected_error)
                           showDialogAlert(errorText)
                       }
                   }
               } catch (e: Exception) {
               }
           }
        }

        // The placeholder hides when a stroke starts and returns only when the pad is cleared;
        // onSigned does nothing.
        signaturePad.setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onStartSigning() {
                tvPlaceHolder.gone()
            }

            override fun onSigned() {}

            override fun onClear() {
                tvPlaceHolder.visible()
            }
        })
    }

    private fun setSignature() {
        // Nothing is preloaded when there is no image path or the fragment has no context.
        imagePath?.let { path ->
            context?.let { ctx ->
                if (path.contains("http") || path.contains("https")) {
                    // Any path containing "http" (which includes "https") is treated as a remote
                    // URL.
                    setSignatureFromUrl(path)
                } else {
                    // Compression runs on an IO thread and the result is delivered on the main
                    // thread. A null result falls back to decoding the file directly, and errors
                    // are only logged, which leaves the pad blank. The views are reached with safe
                    // calls because the result arrives after onViewCreated has returned.
                    ImageCompressor.getInstance(ctx.applicationContext)
                        .compressToBitmapAsObservable(File(path))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            if (response != null) {
                                signaturePad?.setSignatureBitmap(response)
                                tvPlaceHolder?.gone()
                            } else {
                                val bitmap = ViewUtil.getFileBitmap(File(path), true)
                                if (bitmap != null) {
                                    signaturePad?.setSignatureBitmap(bitmap)
                                    tvPlaceHolder?.gone()
                                }
                            }

                        }, { throwable ->
                            Timber.d("ImageCompressionError : $throwable")
                        })
                }
            }
        }
    }

    /**
     * Only the success callback is overridden, so a failed load leaves the pad empty with the
     * placeholder still showing.
     */
    private fun setSignatureFromUrl(imagePath: String) {
        ImageLoader.loadBitmapWithListener(
            imageUrl = imagePath,
            width = 0,
            height = 0,
            isResize = false,
            onBitmapLoadListener = object : OnBitmapLoadListener {
                override fun onBitmapSuccess(resource: Bitmap) {
                    signaturePad?.setSignatureBitmap(resource)
                    tvPlaceHolder?.gone()
                }
            }
        )
    }

    /**
     * The listener receives the absolute path of the file just written, before the dialog
     * dismisses.
     */
    interface SignatureListener {
        fun onSubmitSignature(filePath: String)
    }

    companion object {
        const val TAG = "PackageSignatureFragment"
        private const val SIGNATURE_FORM_TYPE = "SIGNATURE_FORM_TYPE"
        private const val IMAGE_PATH = "IMAGE_PATH"
    }
}
