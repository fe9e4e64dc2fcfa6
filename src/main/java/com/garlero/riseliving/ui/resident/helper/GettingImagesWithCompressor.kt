/*
 * Lets a subclass collect photos from the gallery, the document picker or the camera through
 * EasyImage, then hands them over by calling its sendImages. showDialogSourceImage stores two
 * flags. galleryImage and takePicture open a picker, or first ask for permissions with request
 * codes 3 and 1, and onRequestPermissionsResult reopens the picker once they are granted.
 * onActivityResult then either fixes EXIF rotation and fills photoListUri and photoListSmallUri
 * directly, or passes the files to compressImages, which fills compressedImages. The lists are
 * shared state that grows across picks, since nothing here clears them.
 */
package com.garlero.riseliving.ui.resident.helper

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.ColorDrawable
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.imageCompressor.ImageCompressor
import com.garlero.riseliving.visible

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar

import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage

import timber.log.Timber

abstract class GettingImagesWithCompressor : BaseActivity() {
    /**
     * Set by takePicture from Utils.generateTimeStampPhotoFileUri; as a lateinit property, reading
     * it before any assignment throws UninitializedPropertyAccessException.
     */
    lateinit var mHighQualityImageUri: Uri
    private var countPhotos: Int = 0
    /**
     * Called when the direct path has handled every picked file, or when compressImages has
     * accounted for every file; subclasses read the shared lists and singlePhotoFilePath from
     * here.
     */
    abstract fun sendImages()
    var service_type = 0

    var photoListUri = arrayListOf<Uri>()
    // small versions of the picked photos
    var photoListSmallUri = arrayListOf<Uri>()
    /**
     * Set only when isMultipleImagePicker is false; if several files still arrive, the last one
     * wins.
     */
    var singlePhotoFilePath: String? = null
    var isMultipleImagePicker = true
    /**
     * Absolute paths of compressed outputs, filled only by the compression path.
     */
    val compressedImages: ArrayList<String> = ArrayList()
    /**
     * Read in onActivityResult to choose between direct handling and compressImages.
     */
    var imageCompressionNeeded: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any picker can open, so every EasyImage call below uses this folder name and
        // allows multiple picks in the gallery.
        EasyImage.configuration(this).setImagesFolderName("rise_living")
            .setAllowMultiplePickInGallery(true)

    }

    /**
     * Both flags are stored before the dialog opens because the picker result arrives later in
     * onActivityResult, which reads them from these fields.
     */
    fun showDialogSourceImage(imageCompressionNeeded: Boolean = false, isMultipleImagePicker: Boolean = true) {
        this.imageCompressionNeeded = imageCompressionNeeded
        this.isMultipleImagePicker = isMultipleImagePicker
        val builder = AlertDialog.Builder(this)
        val dialogView = layoutInflater.inflate(R.layout.dialog_choose_avatar, nullParent)
        builder.setView(dialogView)
        val dialog = builder.create()
        dialogView.findViewById<TextView>(R.id.btnGallery).setOnClickListener {
            dialog.dismiss()
            galleryImage()
        }
        dialogView.findViewById<TextView>(R.id.btnCamera).setOnClickListener {
            dialog.dismiss()
            // Only the camera button checks the limit of 5; the gallery button opens without it.
            if (countPhotos < 5) {
                takePicture()
            } else {
                showDialogAlert("Max count photos is 5", "Alert")
            }
        }
        // A transparent window background leaves the inflated layout to define the dialog's
        // visible shape.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogView.findViewById<TextView>(R.id.btnCancel).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }


    fun galleryImage(){
        // Request code 3 is matched in onRequestPermissionsResult, which calls this method again
        // once storage access is granted.
        val permissions = arrayOf(storagePermission)
        //if permission not granted
        if (ContextCompat.checkSelfPermission(
                this,
                storagePermission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            //request the storage permission
            ActivityCompat.requestPermissions(
                this as Activity,
                permissions, 3
            )

        } else {
            // The gallery allows multiple picks (see onCreate); the document picker is used for
            // single selection. The 0 is the type value passed back to onImagesPicked.
            if (isMultipleImagePicker)
                 EasyImage.openGallery(this as Activity, 0)
             else
                 EasyImage.openDocuments(this as Activity, 0)
        }
    }


    fun takePicture() {
        val permissions = arrayOf(
            android.Manifest.permission.CAMERA,
            storagePermission
        )
        // If no URI is generated, the property keeps its earlier value, or stays uninitialized on
        // the first call.
        Utils.generateTimeStampPhotoFileUri(applicationContext)?.let { mHighQualityImageUri = it }

        // The camera needs both camera and storage permission; otherwise both are requested
        // together under code 1.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,
                storagePermission
            )
            == PackageManager.PERMISSION_GRANTED
        ) {
            EasyImage.openCameraForImage(this as Activity, 0)
        } else {
            ActivityCompat.requestPermissions(
                this as Activity, permissions,
                1
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // EasyImage decodes the result of the pickers it opened and reports the files through this
        // callback.
        EasyImage.handleActivityResult(requestCode, resultCode, data, this as Activity, object : DefaultCallback() {
            override fun onImagesPicked(imageFiles: List<File>, source: EasyImage.ImageSource, type: Int) {
                if (!imageCompressionNeeded) {
                    imageFiles.forEach {
                        var imageFile = it
                        val imageUri = Uri.fromFile(it)
                        // A preview decoded at up to 200x200, used only for photoListSmallUri.
                        var smallBitmap =
                            ViewUtil.getBitmapFromReturnedImage(imageUri, 200, 200, applicationContext)


                        val orientation = getImageOrientation(it)
                        // Both the small preview and the full image are rotated; the rotated full
                        // image is written to a cache copy that photoListUri then points at.
                        if (orientation != 0f) {
                            val matrix = Matrix()
                            matrix.postRotate(orientation)
                            // Rotating with a matrix swaps width and height for 90 and 270
                            // degrees; the true argument turns on filtering.
                            smallBitmap = smallBitmap?.let { it1 -> Bitmap.createBitmap(it1, 0, 0, it1.width, it1.height, matrix, true) }
                            val fullBitmap = BitmapFactory.decodeFile(it.absolutePath)?.let { it1 -> Bitmap.createBitmap(it1, 0, 0, it1.width, it1.height, matrix, true) }

                            // The rotated copy is named after the current time in milliseconds,
                            // has no extension and holds PNG bytes; unrotated images keep their
                            // original file.
                            imageFile = File(applicationContext.cacheDir, Calendar.getInstance().timeInMillis.toString())
                            imageFile.createNewFile()
                            val bos = ByteArrayOutputStream()
                            fullBitmap?.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, bos)
                            val bitmapdata = bos.toByteArray()

                            val fos = FileOutputStream(imageFile)
                            fos.write(bitmapdata)
                            fos.flush()
                            fos.close()
                        }

                        // photoListUri gets an entry for every file, while photoListSmallUri gets
                        // one only when a preview decoded, so the two lists can differ in length.
                        photoListUri.add(Uri.fromFile(imageFile))

                        if (!isMultipleImagePicker) {
                            singlePhotoFilePath = imageFile.absolutePath
                        }

                        if (smallBitmap != null){
                            val smallUri = ViewUtil.getImageUri(applicationContext, smallBitmap)
                            photoListSmallUri.add(smallUri)
                        }
                    }

                    // Called once per pick, after all files are added.
                    sendImages()

                    if (photoListSmallUri.isNotEmpty()) {
                        // The safe call means layouts without rvPhoto just skip showing it.
                        findViewById<RecyclerView>(R.id.rvPhoto)?.visible()
                    }
                } else {
                    // Files that no longer exist on disk are dropped before compression, so they
                    // do not count toward completion.
                    compressImages(ArrayList<File>(imageFiles.filter { it.exists() }))
                }
            }
        })
    }

    /**
     * Maps EXIF orientation to clockwise degrees. Mirrored or transposed values, normal
     * orientation and read failures all return 0.
     */
    private fun getImageOrientation(imageFile: File): Float {
        val ei: ExifInterface
        var rotation = 0f
        try {
            ei = ExifInterface(imageFile.absolutePath)
            val orientation = ei.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )

            when (orientation) {
                ExifInterface.ORIENTATION_NORMAL -> {
                }
                ExifInterface.ORIENTATION_ROTATE_90 -> rotation = 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> rotation = 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> rotation = 270f
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return rotation
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            1 -> {
                // Indexes 0 and 1 follow the order of the permissions array in takePicture:
                // camera, then storage.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
                ) {
                    EasyImage.openCameraForImage(this as Activity, 0)
                } else {
                    Toast.makeText(
                        this,
                        resources.getString(R.string.common_permission_denied_message),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            3 -> {
                // galleryImage checks permission again and then opens the picker that matches
                // isMultipleImagePicker.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    galleryImage()
                } else {
                    Toast.makeText(
                        this,
                        resources.getString(R.string.common_permission_denied_message),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Each file bumps imageCompressorCounter exactly once on every branch, and completion is
     * signalled when the counter equals the list size. With an empty list the loop never runs, so
     * the progress dialog stays up and sendImages is not called.
     */
    fun  compressImages(imageFileList: ArrayList<File>) {
        getLoadingProgressDialog()?.setCanceledOnTouchOutside(false)
        showProgAlertDialog()
        var imageCompressorCounter = 0
        val imageCompressorCount = imageFileList.size

        imageFileList.forEach {
            // size in whole megabytes
            val fileSize = it.length().div(1024 * 1024)
            if (fileSize > 50.0) {
                val fileSizeString = this.getString(R.string.common_loading_large_image) + " " + "50.0 Mb"
                val attentionString = this.getString(R.string.common_alert)
                showDialogAlert(fileSizeString, attentionString)
                // a skipped file still counts towards completion
                imageCompressorCounter++
                checkImageCompressionCompleted(imageCompressorCount == imageCompressorCounter)

            } else {
                try {
                    // The work runs on the io scheduler, but results come back on the main thread,
                    // so the counter is only changed on one thread.
                    ImageCompressor
                            .getInstance(applicationContext)
                            .compressToFileAsObservable(it, it.name)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ compressedFile ->
                                imageCompressorCounter++
                                if (compressedFile != null) {
                                    // A null result still counts as handled, but adds no path.
                                    this.compressedImages.add(compressedFile.absolutePath)
                                }
                                checkImageCompressionCompleted(imageCompressorCount == imageCompressorCounter)

                            }, {error ->
                                imageCompressorCounter++
                                checkImageCompressionCompleted(imageCompressorCount == imageCompressorCounter)
                                Timber.d("ImageCompressionError : ${error}")
                            })
                } catch (e: Exception) {
                    val message = this.getString(R.string.common_image_too_large_message)
                    val attention = this.getString(R.string.common_alert)
                    showDialogAlert(message, attention)
                    imageCompressorCounter++
                    checkImageCompressionCompleted(imageCompressorCount == imageCompressorCounter)
                } catch (e: OutOfMemoryError) {
                    val message = this.getString(R.string.common_image_too_large_message)
                    val attention = this.getString(R.string.common_alert)
                    showDialogAlert(message, attention)
                    imageCompressorCounter++
                    checkImageCompressionCompleted(imageCompressorCount == imageCompressorCounter)
                }
            }
        }
    }

    /**
     * Hides the progress dialog and hands results to the subclass only when the caller reports
     * that every file has been counted.
     */
    private fun checkImageCompressionCompleted(isCompressionCompleted: Boolean) {
        if (isCompressionCompleted) {
            hideProgAlertDialog()
            sendImages()
        }
    }
}
