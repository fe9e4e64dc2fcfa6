/*
 * Lets a user attach photos from the camera or gallery, keeps them in several parallel lists,
 * shows thumbnails in a horizontal RecyclerView and lets any photo be deleted by position.
 * showDialogSourceImage leads to galleryImage or takePicture, which either ask for permissions
 * (finished in onRequestPermissionsResult) or open EasyImage directly. onActivityResult hands the
 * result to EasyImage, whose onImagesPicked callback decodes, rotates and stores each file and
 * then refreshes the adapter. initPhotoAdapter must run once the view exists, because it and the
 * refresh and delete paths call requireView. compressImage is a separate RxJava path that
 * compresses files off the main thread, and its subscriptions are cleared in onDestroyView.
 */
package com.garlero.riseliving.ui.resident.helper

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.resizeByHeight
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.staff.visitorsManualEnrty.PhotoListAdapter
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.utils.imageCompressor.ImageCompressor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.realm.RealmList

import java.io.File

import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage

import timber.log.Timber

/**
 * gettingImageType defaults to "ASSIGNMENT"; it is passed to PhotoListAdapter and decides which
 * URI list a thumbnail tap opens. The class is open so subclasses can override the delete dialog.
 */
open class GettingImagesFragment(private val gettingImageType: String = "ASSIGNMENT") : BaseFragment() {
    /**
     * Written in takePicture whenever Utils.generateTimeStampPhotoFileUri returns a URI; when it
     * returns null the previous value is kept.
     */
    private var mHighQualityImageUri: Uri? = null
    /**
     * Goes up by one for each stored photo and down by one for each confirmed delete; the dialog
     * buttons compare it against 5.
     */
    var countPhotos = 0
    /**
     * Collects the ids of removed workingImageList entries that had one.
     */
    val deletedImages = ArrayList<String>()
    /**
     * photoListUri, photoListFiles, photoListSmallUri and filePath are addressed by the same
     * adapter position when a photo is deleted. photoListSmallUri is the list the adapter
     * displays.
     */
    var photoListUri = ArrayList<Uri>()
    var photoListFiles = ArrayList<File>()
    var photoListSmallUri = ArrayList<Uri>()
    var filePath = ArrayList<String>()
    var imagesOnService = RealmList<Image>()
    /**
     * Holds one Image per picked file, with only filePath set, so it grows in step with
     * photoListFiles.
     */
    var workingImageList = RealmList<Image>()

    var adapterPhoto: PhotoListAdapter? = null

    /**
     * Owns the compression subscriptions created in compressImage.
     */
    private val compressDisposables = CompositeDisposable()




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EasyImage is configured only when a context is attached, with its own images folder and
        // multiple selection allowed in the gallery.
        context?.let { context ->
            EasyImage.configuration(context)
                .setImagesFolderName("rise_living")
                .setAllowMultiplePickInGallery(true)

        }
    }

    fun showDialogSourceImage() {
        // Builds a chooser dialog from R.layout.dialog_choose_avatar with Gallery, Camera and
        // Cancel buttons, and each button dismisses the dialog first.
        val builder = AlertDialog.Builder(context)
        val inflater = this.layoutInflater
        val contentView = inflater.inflate(R.layout.dialog_choose_avatar, getNullParent())
        builder.setView(contentView)
        val alertDialog = builder.create()

        contentView.findViewById<TextView>(R.id.btnGallery).setOnClickListener {
            alertDialog.dismiss()
            // With countPhotos at 4 the gallery still opens, and a multi-selection of three files
            // would then bring the count to 7.
            if (countPhotos < 5) {
                galleryImage()
            } else {
                showDialogAlert("Max count photos is 5", "Alert")
            }
        }

        contentView.findViewById<TextView>(R.id.btnCamera).setOnClickListener {
            alertDialog.dismiss()
            // The limit of 5 is checked before opening the camera or the gallery. Gallery picks
            // allow multiple selection, so the count is only checked before the pick.
            if (countPhotos < 5) {
                takePicture()
            } else {
                showDialogAlert("Max count photos is 5", "Alert")
            }
        }

        // The window can be null, hence the safe call; the transparent background replaces the
        // default dialog frame behind the inflated layout.
        val window = alertDialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        contentView.findViewById<TextView>(R.id.btnCancel).setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.show()

    }

    /**
     * Nothing happens without a context. The adapter is given the photoListSmallUri list itself,
     * so later changes to that list are seen when updatePhotoList is called.
     */
    fun initPhotoAdapter() {
        context?.let {

            adapterPhoto = PhotoListAdapter(
                photoListSmallUri,
                null,
                it,
                gettingImageType
            )

            adapterPhoto?.setListener(object : PhotoListAdapter.PhotoListListener {
                override fun onImageClick(position: Int) {
                    // The "ASSIGNMENT" type opens the thumbnail URI; other types open the
                    // full-size URI at the same position, falling back to the thumbnail URI when
                    // there is no full-size URI at that position.
                    if (gettingImageType == "ASSIGNMENT") {
                        it.let { context ->
                            ViewUtil.showBigPhotoFromUriFragment(
                                photoListSmallUri[position],
                                "",
                                childFragmentManager,
                                context
                            )
                        }
                    } else {
                        it.let { context ->
                            ViewUtil.showBigPhotoFromUriFragment(
                                photoListUri.getOrNull(position) ?: photoListSmallUri[position],
                                "",
                                childFragmentManager,
                                context
                            )
                        }
                    }
                }

                override fun onBtnDelete(position: Int) {
                    showAllertDialogDeleteImage(position)
                }
            })

            // Thumbnails scroll horizontally in R.id.rvPhoto.
            val linearLayoutManager = WrapContentLinearLayoutManager(it, LinearLayoutManager.HORIZONTAL, false)

            requireView().findViewById<RecyclerView>(R.id.rvPhoto).layoutManager = linearLayoutManager
            requireView().findViewById<RecyclerView>(R.id.rvPhoto).adapter = adapterPhoto

        }
    }

    /**
     * On OK, the same position is removed from every list. Each removal sits in its own try block,
     * so an index error on a list shorter than position is swallowed and the other lists are still
     * updated.
     */
    open fun showAllertDialogDeleteImage(position: Int) {
        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder.setTitle(resources.getString(R.string.common_alert))
        alertDialogBuilder.setMessage(resources.getString(R.string.common_delete_image))
        alertDialogBuilder.setNegativeButton(resources.getString(R.string.common_cancel)) { dialog, _ ->
            dialog.dismiss()
        }
        alertDialogBuilder.setPositiveButton(resources.getString(R.string.common_ok)) { _, _ ->
            try {
                // An entry in workingImageList is only recorded in deletedImages when it has an
                // id. Images added in onImagesPicked carry only a filePath, and they are removed
                // from this list as well.
                if (workingImageList.isNotEmpty()) {
                    workingImageList[position]?.id?.let {
                        deletedImages.add(it)
                    }
                    workingImageList.removeAt(position)
                }
            } catch (e: Exception) {

            }

            try {
                photoListUri.removeAt(position)
            } catch (e: Exception) {

            }

            try {
                photoListSmallUri.removeAt(position)
            } catch (e: Exception) {

            }
            try {

                photoListFiles.removeAt(position)
            } catch (e: Exception) {

            }

            try {
                filePath.removeAt(position)
            } catch (e: Exception) {

            }
            // The count drops once per confirmed delete, whether or not any removal above
            // succeeded.
            countPhotos--
            adapterPhoto?.updatePhotoList(photoListSmallUri)

            // Hiding the RecyclerView when it is empty mirrors updatePhotos, which shows it again
            // once a thumbnail exists.
            if (photoListSmallUri.isEmpty()) {
                gone(requireView().findViewById(R.id.rvPhoto))

            }

        }
        alertDialogBuilder.create()
        alertDialogBuilder.show()
    }

    /**
     * Asks for whatever permission getStoragePermission returns, using request code 3, which
     * onRequestPermissionsResult answers by opening the gallery. If the permission is already
     * granted, the gallery opens straight away.
     */
    fun galleryImage() {
        val permissions = arrayOf(
            getStoragePermission()
        )
        context?.let {
            when {
                ContextCompat.checkSelfPermission(
                    it,
                    getStoragePermission()
                ) != PackageManager.PERMISSION_GRANTED
                -> activity?.let {
                    requestPermissions(
                        permissions,
                        3
                    )
                }
                else -> {
                    EasyImage.openGallery(this, 0)
                }
            }
        }

    }

    /**
     * Requests the camera permission and the storage permission under request code 1. Their order
     * here matches the grantResults[0] and grantResults[1] checks in onRequestPermissionsResult.
     */
    fun takePicture() {

        context?.let {
            val permissions = arrayOf(
                Manifest.permission.CAMERA,
                getStoragePermission()
            )

            // A new timestamped URI is generated on every call, before any permission check.
            Utils.generateTimeStampPhotoFileUri(it)?.let { uri ->
                mHighQualityImageUri = uri
            }
            when {
                ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(
                    it,
                    getStoragePermission()
                ) != PackageManager.PERMISSION_GRANTED
                -> activity?.let { requestPermissions(permissions, 1) }
                else -> EasyImage.openCameraForImage(
                    this,
                    0
                )
            }
        }
    }

    /**
     * EasyImage turns the activity result into a list of files and calls onImagesPicked. Nothing
     * is handled when the fragment has no activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        activity?.let {
            EasyImage.handleActivityResult(
                requestCode,
                resultCode,
                data,
                it,
                object : DefaultCallback() {
                    override fun onImagesPicked(
                        imagesFiles: MutableList<File>,
                        source: EasyImage.ImageSource?,
                        type: Int
                    ) {

                        // Each file is handled on its own, so one rejected or failing file does
                        // not stop the rest.
                        for (file in imagesFiles) {
                            val fileSize = file.length()
                            // This is integer division, so 52,428,800 bytes gives 50 and is
                            // accepted, while 53,477,376 bytes gives 51 and is rejected.
                            val fileSizeInMB = fileSize / (1024 * 1024)

                            if (fileSizeInMB > 50.0) {
                                showDialogAlert(
                                    getString(R.string.common_loading_large_image) + " 50.0 Mb",
                                    getString(R.string.common_alert)
                                )
                            } else {
                                try {

                                    // Rotation is only applied when this angle is non-zero.
                                    val rotatedAngle = ViewUtil.getImageOrientation(file)

                                    // A file that BitmapFactory cannot decode is skipped with
                                    // continue, leaving the lists and countPhotos unchanged.
                                    val imageF1: Bitmap? =
                                        BitmapFactory.decodeFile(file.absolutePath)
                                    if (imageF1 == null) {
                                        continue
                                    }
                                    // The thumbnail is the decoded bitmap passed through
                                    // resizeByHeight with 480, rotated afterwards if needed.
                                    var rotatedBitmapF1 = imageF1?.let { resizeByHeight(it, 480) }
                                    if (rotatedAngle != 0f) {
                                        val rotateMatrix = Matrix()
                                        rotateMatrix.postRotate(ViewUtil.getImageOrientation(file))
                                        rotatedBitmapF1 = rotatedBitmapF1?.let { it1 ->
                                            Bitmap.createBitmap(
                                                it1, 0, 0, it1.width,
                                                it1.height, rotateMatrix, true
                                            )
                                        }



                                    }
                                    // A file that cannot be decoded is skipped above, so nothing
                                    // is added to the two URI lists or to the file and path lists
                                    // below for it.
                                    rotatedBitmapF1?.let {
                                        // The thumbnail URI is added only while a context is
                                        // attached.
                                        context?.let { ctx ->
                                            photoListSmallUri.add(
                                                ViewUtil.getImageUri(
                                                    ctx,
                                                    it
                                                )
                                            )
                                        }
                                    }



                                    // The file is decoded a second time for the full-size copy,
                                    // which is never resized and is rotated the same way as the
                                    // thumbnail.
                                    val image: Bitmap? = BitmapFactory.decodeFile(file.absolutePath)

                                    var rotatedBitmap = image
                                    if (rotatedAngle != 0f) {
                                        val rotateMatrix = Matrix()
                                        rotateMatrix.postRotate(ViewUtil.getImageOrientation(file))
                                        rotatedBitmap = rotatedBitmap?.let { it1 ->
                                            Bitmap.createBitmap(
                                                it1, 0, 0, it1.width,
                                                it1.height, rotateMatrix, true
                                            )
                                        }
                                    }
                                    // Without a context no full-size URI is added, while the
                                    // appends below still run.
                                    rotatedBitmap?.let {
                                        context?.let { ctx ->
                                            photoListUri.add(
                                                ViewUtil.getImageUri(
                                                    ctx,
                                                    it
                                                )
                                            )
                                        }
                                    }

                                    // These appends run once per file decoded above, whatever
                                    // happened to the full-size bitmap, which keeps
                                    // photoListFiles, filePath and workingImageList at the same
                                    // length as each other.
                                    photoListFiles.add(file)
                                    filePath.add(file.absolutePath)

                                    // prepare working image list
                                    val imageObj = Image()
                                    imageObj.filePath = file.absolutePath
                                    workingImageList.add(imageObj)

                                    // The count rises once per stored file, so a multi-selection
                                    // can raise it by more than one.
                                    countPhotos =
                                        countPhotos + 1
                                    Timber.d("countPhotos")
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()

                                    showDialogAlert(
                                        getString(R.string.common_image_too_large_message),
                                        getString(R.string.common_alert)
                                    )
                                } catch (e: OutOfMemoryError) {
                                    showDialogAlert(
                                        getString(R.string.common_image_too_large_message),
                                        getString(R.string.common_alert)
                                    )
                                }

                            }

                        }

                        // The adapter is refreshed once, after every file has been processed.
                        updateAdaptorPhotos()
                    }
                })


        }
    }

    /**
     * Request code 1 reopens the camera and 3 reopens the gallery once granted; any other result
     * shows the permission-denied toast.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            1 -> {
                // The camera opens only when both the camera and the storage results are granted.
                if (grantResults.isNotEmpty()
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
                ) {
                    EasyImage.openCameraForImage(this, 0)
                } else {
                    Toast.makeText(
                        context,
                        resources.getString(R.string.common_permission_denied_message),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            3 -> {
                if (grantResults.isNotEmpty()
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    EasyImage.openGallery(this, 0)
                } else {
                    Toast.makeText(
                        context,
                        resources.getString(R.string.common_permission_denied_message),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    private fun getUri(): Uri {
        return Uri.parse("android.resource://" + activity?.packageName + "/drawable/ic_add")
    }


    /**
     * clear disposes pending compressions so their main-thread callbacks do not reach requireView
     * after the view is gone, while the container stays usable.
     */
    override fun onDestroyView() {
        compressDisposables.clear()
        super.onDestroyView()
    }

    /**
     * Delegates to updatePhotos.
     */
    private fun updateAdaptorPhotos() {


        updatePhotos()

    }


    /**
     * Pushes the current thumbnail list to the adapter and shows the RecyclerView if it is
     * non-empty; it needs the view to exist.
     */
    private fun updatePhotos() {

        adapterPhoto?.updatePhotoList(photoListSmallUri)

        if (photoListSmallUri.isNotEmpty()) {
            visible(requireView().findViewById(R.id.rvPhoto))

        }

    }

    /**
     * Files over the 50 MB check get the alert; every other file gets its own compression
     * subscription that runs on the io scheduler and delivers on the main thread. Each result adds
     * a URI to photoListSmallUri and a path to filePath, raises countPhotos and refreshes the
     * list. Because each file has its own subscription, results may arrive in a different order
     * from imageFileList.
     */
    fun compressImage(imageFileList: ArrayList<File>) {

        var totalImageCount = imageFileList.size

        imageFileList.forEach {

            val fileSize = it.length()
            val fileSizeInMB = fileSize / (1024 * 1024)

            if (fileSizeInMB > 50.0) {
                showDialogAlert(
                    getString(R.string.common_loading_large_image) + " 50.0 Mb",
                    getString(R.string.common_alert)
                )
            }
            else {
                // This try only covers setting up the subscription; errors raised during
                // compression go to the error callback instead.
                try {
                    context?.let { ctx ->
                        compressDisposables.add(ImageCompressor.getInstance(ctx).compressToFileAsObservable(it,it.name)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ file->
                                file?.let { compressFile->
                                    Uri.fromFile(compressFile)?.let { uri->
                                        photoListSmallUri.add(uri)
                                        countPhotos =
                                            countPhotos + 1
                                        updatePhotos()
                                        totalImageCount--
                                        filePath.add(compressFile.absolutePath)
                                    }

                                }


                            },{
                                    // Compression errors are only logged with Timber, and nothing
                                    // is added to any list.
                                    error->
                                Timber.d("ImageCompressionError : $error")
                            }))

                    }

                } catch (exception : Exception) {
                    showDialogAlert(
                        getString(R.string.common_image_too_large_message),
                        getString(R.string.common_alert)
                    )
                } catch (error : OutOfMemoryError) {
                    showDialogAlert(
                        getString(R.string.common_image_too_large_message),
                        getString(R.string.common_alert)
                    )
                }

            }

        }

    }

}
