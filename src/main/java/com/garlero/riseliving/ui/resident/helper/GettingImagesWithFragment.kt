/*
 * Lets a fragment collect images from the gallery or camera, or a PDF, and hand them to a subclass
 * through sendImages and sendDocument. showDialogSourceImage or showOptionBottomSheet first stores
 * imageCompressionNeeded and isMultipleImagePicker, then galleryImage or takePicture checks
 * runtime permissions, asking with request codes 3 and 1 and continuing from
 * onRequestPermissionsResult. EasyImage returns picked files to onActivityResult, which either
 * runs them through compressImages, collecting paths in compressedImages, or rotates them by EXIF
 * orientation into the cache directory. A picked PDF URI is added to documentList before
 * sendDocument runs.
 */
package com.garlero.riseliving.ui.resident.helper

import android.Manifest.permission.CAMERA
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.ColorDrawable
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.bottomSheet.BottomSheetAttachmentFragment
import com.garlero.riseliving.ui.util.CommonContract
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.imageCompressor.ImageCompressor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar

import kotlinx.coroutines.launch

import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage

import timber.log.Timber

/**
 * Subclasses supply sendImages and sendDocument. Nothing in this class clears compressedImages or
 * documentList, so entries from earlier picks stay in them.
 */
abstract class GettingImagesWithFragment : BaseFragment() {

    /**
     * Assigned by takePicture only when Utils returns a URI; being lateinit, reading it before
     * that throws.
     */
    lateinit var mHighQualityImageUri: Uri
    /**
     * Read in onActivityResult to choose between compressImages and the rotate-in-place path; both
     * show methods overwrite it.
     */
    var imageCompressionNeeded = false
    /**
     * Filled only in single-picker mode, with the rotated cache copy if one was written, else the
     * picked file.
     */
    var singlePhotoFilePath: String? = null
    var isMultipleImagePicker = true
    /**
     * Both show methods show the max-photo alert instead of the camera or PDF picker when this is
     * 5 or more.
     */
    private var countPhotos = 0
    /**
     * Absolute paths of compressed outputs, appended in compressImages callbacks; a null result
     * adds nothing.
     */
    val compressedImages = ArrayList<String>()
    val documentList = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Configuration is skipped when no context is attached; it sets EasyImage's images folder
        // name and allows several gallery picks at once.
        context?.let {
            EasyImage.configuration(it)
                .setImagesFolderName("rise_living")
                .setAllowMultiplePickInGallery(true)
        }
    }

    abstract fun sendImages()

    /**
     * Registered as a property initializer, meeting the Activity Result API rule that registration
     * happens before the fragment starts. A null URI, as when the picker is cancelled, returns
     * without touching documentList.
     */
    private val actionOpenDocument =
        registerForActivityResult(CommonContract()) { documentUri ->
            documentUri ?: return@registerForActivityResult

            // lifecycleScope runs this on the main thread and cancels it if the fragment is
            // destroyed first.
            lifecycleScope.launch {
                documentList.add(documentUri.toString())
                sendDocument()
            }
        }

    fun showDialogSourceImage(
        imageCompressionNeeded: Boolean = false,
        isMultipleImagePicker: Boolean = true,
    ) {
        // Stored before the dialog shows because onActivityResult reads them only after the picker
        // returns.
        this.imageCompressionNeeded = imageCompressionNeeded
        this.isMultipleImagePicker = isMultipleImagePicker
        val materialAlertDialogBuilder =
            AlertDialog.Builder(context)
        val inflater = layoutInflater
        // Inflated with a null parent; the dialog's setView supplies the container.
        val dialogView = inflater.inflate(R.layout.dialog_choose_avatar, getNullParent())
        materialAlertDialogBuilder.setView(dialogView)

        val alertDialog: AlertDialog = materialAlertDialogBuilder.create()
        val galleryBtn = dialogView.findViewById<TextView>(R.id.btnGallery)
        galleryBtn.setOnClickListener {
            alertDialog.dismiss()
            galleryImage()
        }
        val cameraBtn = dialogView.findViewById<TextView>(R.id.btnCamera)
        cameraBtn.setOnClickListener {
            alertDialog.dismiss()
            // Each button dismisses the dialog before acting, so a permission prompt or picker
            // does not open behind it.
            if (countPhotos < 5) {
                takePicture()
            } else {
                showDialogAlert(
                    context?.resources?.getString(R.string.common_max_photo_count),
                    context?.resources?.getString(R.string.common_alert),
                )
            }
        }
        val window: Window? = alertDialog.window
        // A transparent window background leaves only the layout's own drawing visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val cancelBtn = dialogView.findViewById<TextView>(R.id.btnCancel)
        cancelBtn.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    fun galleryImage() {
        val permissions = arrayOf(getStoragePermission())
        context?.apply {
            if (ContextCompat.checkSelfPermission(this, getStoragePermission()) != PackageManager.PERMISSION_GRANTED) {
                activity?.let {
                    // Request code 3 is matched in onRequestPermissionsResult, which calls
                    // galleryImage again once granted; that second call passes the check and opens
                    // the picker.
                    requestPermissions(permissions, 3)
                }
            } else {
                // Multiple mode uses EasyImage's gallery picker; single mode uses its document
                // picker. Both pass 0 as the last argument.
                if (isMultipleImagePicker) {
                    EasyImage.openGallery(this@GettingImagesWithFragment, 0)
                } else {
                    EasyImage.openDocuments(this@GettingImagesWithFragment, 0)
                }
            }
        }
    }

    fun takePicture() {
        val permissions = arrayOf(
            CAMERA,
            getStoragePermission(),
        )
        // The URI is assigned before the permission check, so it is set even when the camera opens
        // later from onRequestPermissionsResult.
        context?.let { context ->
            Utils.generateTimeStampPhotoFileUri(context)?.let { uri ->
                mHighQualityImageUri = uri
            }
            // Both permissions must already be granted; otherwise both are requested together
            // under code 1, camera first.
            if (ContextCompat.checkSelfPermission(
                    context,
                    CAMERA,
                ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    context,
                    getStoragePermission(),
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                EasyImage.openCameraForImage(this@GettingImagesWithFragment, 0)
            } else {
                activity?.let {
                    requestPermissions(permissions, 1)
                }
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // EasyImage decides whether this result is one of its own; only onImagesPicked is
        // overridden here.
        EasyImage.handleActivityResult(
            requestCode,
            resultCode,
            data,
            activity,
            object : DefaultCallback() {
                override fun onImagesPicked(
                    imageFileList: MutableList<File>,
                    source: EasyImage.ImageSource?,
                    type: Int,
                ) {
                    if (imageCompressionNeeded) {
                        // Missing files are dropped first so imageCount counts only existing ones:
                        // three returned with one missing gives imageCount 2.
                        compressImages(ArrayList(imageFileList.filter { it.exists() }))
                    } else {
                        for (imageFile in imageFileList) {
                            context?.let {
                                var resultFile = imageFile
                                val uri = Uri.fromFile(imageFile)
                                // Decoded through ViewUtil with 200 and 200 as the size arguments.
                                var resultBitmap = ViewUtil.getBitmapFromReturnedImage(uri, 200, 200, it)
                                // Rotate according to the EXIF orientation and store the result in the cache directory
                                if (getImageOrientation(imageFile) != 0f) {
                                    // getImageOrientation is called twice here, reading the EXIF
                                    // data each time.
                                    val matrix = Matrix()
                                    matrix.postRotate(getImageOrientation(imageFile))
                                    // With filter true the rotated copy is smoothed; a 90-degree
                                    // turn makes a 200x150 bitmap 150x200.
                                    resultBitmap = resultBitmap?.let { bitmap ->
                                        Bitmap.createBitmap(
                                            bitmap,
                                            0,
                                            0,
                                            bitmap.width,
                                            bitmap.height,
                                            matrix,
                                            true,
                                        )
                                    }
                                    // Named by the current time in milliseconds, with no
                                    // extension.
                                    val newImage = File(it.applicationContext?.cacheDir, "${Calendar.getInstance().timeInMillis}")
                                    newImage.createNewFile()
                                    val bos = ByteArrayOutputStream()
                                    // PNG is lossless, so the quality argument 0 has no effect.
                                    resultBitmap?.compress(Bitmap.CompressFormat.PNG, 0, bos)
                                    val bitmapData = bos.toByteArray()
                                    val fos = FileOutputStream(newImage)
                                    fos.write(bitmapData)
                                    fos.flush()
                                    fos.close()
                                    resultFile = newImage
                                }
                                // Only single-picker mode records a path.
                                if (!isMultipleImagePicker) {
                                    singlePhotoFilePath = resultFile.absolutePath
                                }
                            }
                        }
                        // Runs once after the loop, synchronously, unlike the compressed path,
                        // which waits for its callbacks.
                        sendImages()
                    }
                }
            },
        )
    }

    /**
     * Only the 90, 180 and 270 tags map to a rotation; normal, flipped, undefined and a missing
     * tag, which defaults to normal, all give 0. An IOException is printed and also gives 0.
     */
    private fun getImageOrientation(imageFile: File): Float {
        var orientation = 0f
        try {
            val exif = ExifInterface(imageFile.absolutePath)
            when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> orientation = 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> orientation = 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> orientation = 270f
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return orientation
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        when (requestCode) {
            // grantResults follows takePicture's array order: index 0 is the camera, index 1
            // storage.
            1 ->
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    run {
                        // Opens the camera directly without re-checking, since both grants were
                        // just confirmed.
                        EasyImage.openCameraForImage(this@GettingImagesWithFragment, 0)
                    }
                } else {
                    Toast.makeText(context, resources.getString(R.string.common_permission_denied_message), Toast.LENGTH_SHORT).show()
                }
            3 ->
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    run {
                        galleryImage()
                    }
                } else {
                    Toast.makeText(context, resources.getString(R.string.common_permission_denied_message), Toast.LENGTH_SHORT).show()
                }
        }
    }

    fun compressImages(imageFileList: ArrayList<File>) {
        // Touches outside cannot dismiss the progress dialog; only checkImageCompressionCompleted
        // hides it.
        getLoadingProgressDialog()?.setCanceledOnTouchOutside(false)
        showProgress()
        val imageCount = imageFileList.size
        // This count is shared by every subscription from this loop, and the success and error
        // callbacks both add one. Completion fires only when it equals imageCount. A file skipped
        // by the size check or the catch blocks also adds one, and the count is checked once more
        // after the loop.
        var imageCompressorCounter = 0
        for (imageFile in imageFileList) {
            // length() divided by 1048576 is integer division, so 50.9 MiB becomes 50 and is
            // compressed, while 51 MiB becomes 51 and is skipped with an alert.
            if ((imageFile.length() / 1048576) > 50.0) {
                showDialogAlert(
                    getString(R.string.common_loading_large_image) + " 50.0 Mb",
                    getString(R.string.common_alert),
                )
                imageCompressorCounter++
            } else {
                try {
                    context?.let { contxt ->
                        ImageCompressor.getInstance(contxt.applicationContext)
                            .compressToFileAsObservable(imageFile, imageFile.name)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ compressedFile ->
                                imageCompressorCounter++
                                if (compressedFile != null) {
                                    compressedImages.add(compressedFile.absolutePath)
                                }
                                checkImageCompressionCompleted(
                                    imageCount == imageCompressorCounter,
                                )
                            }) { throwable ->
                                imageCompressorCounter++
                                checkImageCompressionCompleted(
                                    imageCount == imageCompressorCounter,
                                )
                                // Logged after the completion check, so the last failing image
                                // still hides progress and triggers sendImages.
                                Timber.d("ImageCompressionError : $throwable")
                            }
                    }
                } catch (e: Exception) {
                    imageCompressorCounter++
                    showDialogAlert(
                        getString(R.string.common_image_too_large_message),
                        getString(R.string.common_alert),
                    )
                } catch (e: OutOfMemoryError) {
                    imageCompressorCounter++
                    showDialogAlert(
                        getString(R.string.common_image_too_large_message),
                        getString(R.string.common_alert),
                    )
                }
            }
        }
        // When called on the main thread, as from onActivityResult, callbacks run only after this
        // method returns, so this check passes only when nothing was subscribed: an empty list (0
        // equals 0) or every file skipped.
        checkImageCompressionCompleted(imageCount == imageCompressorCounter)
    }

    /**
     * This is called after every callback and once after the loop. It hides the progress and sends the images only on the
     * last one.
     */
    private fun checkImageCompressionCompleted(isCompressionCompleted: Boolean) {
        if (isCompressionCompleted) {
            hideProgress()
            sendImages()
        }
    }

    abstract fun sendDocument()

    fun showOptionBottomSheet(
        imageCompressionNeeded: Boolean = false,
        isMultipleImagePicker: Boolean = true,
    ) {
        // Stored before the sheet shows, for onActivityResult to read after the picker returns.
        this.imageCompressionNeeded = imageCompressionNeeded
        this.isMultipleImagePicker = isMultipleImagePicker
        BottomSheetAttachmentFragment().apply {
            // The sheet's tag is the class name of GettingImagesActivity.
            show(this@GettingImagesWithFragment.childFragmentManager, GettingImagesActivity::class.java.name)
            // show() only commits a fragment transaction, so this listener is in place before the
            // sheet's views can be tapped.
            setListener(object : BottomSheetAttachmentFragment.AttachmentActionListener {
                override fun onSetValue(setValueTo: Int) {
                    // Dispatches on the tapped view id; any other id does nothing.
                    when (setValueTo) {
                        R.id.tvSelectFromLibrary -> galleryImage()
                        R.id.tvTakePhoto -> {
                            if (countPhotos < 5) {
                                takePicture()
                            } else {
                                showDialogAlert(
                                    this@GettingImagesWithFragment.resources.getString(R.string.common_max_photo_count),
                                    this@GettingImagesWithFragment.resources.getString(R.string.common_alert),
                                )
                            }
                        }
                        R.id.tvUploadPDF -> {
                            if (countPhotos < 5) {
                                // The document picker is limited to the PDF MIME type; its result
                                // arrives in actionOpenDocument.
                                actionOpenDocument.launch(arrayOf("application/pdf"))
                            } else {
                                showDialogAlert(this@GettingImagesWithFragment.resources.getString(R.string.common_max_photo_count), this@GettingImagesWithFragment.resources.getString(R.string.common_alert))
                            }
                        }
                    }
                }
            },)
        }
    }
}
