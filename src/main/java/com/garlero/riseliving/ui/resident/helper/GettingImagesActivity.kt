/*
 * Collects photos from the gallery or camera, keeps them in parallel lists, and shows them in a
 * horizontal RecyclerView that the user can tap to enlarge or delete. The gettingImageType mode
 * string decides the path. In "PACKAGE" mode, picked files are compressed in the background, and
 * an "add" icon is kept as the last thumbnail to reopen the source dialog. In other modes, each
 * file is decoded, rotated and saved as a 480-high thumbnail and a full-size copy. The lists are
 * matched by index, so adding and deleting must touch each list at the same position.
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

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.gone
import com.garlero.riseliving.resizeByHeight
import com.garlero.riseliving.visible
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.staff.packagesScan.viewmodel.PackageImageViewModel
import com.garlero.riseliving.ui.staff.visitorsManualEnrty.PhotoListAdapter
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.utils.imageCompressor.ImageCompressor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.RealmList

import java.io.File

import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage

import timber.log.Timber

/**
 * Subclasses choose the mode through the constructor argument; "PACKAGE", "ASSIGNMENT" and any
 * other value ("OTHER" by default) branch differently throughout.
 */
open class GettingImagesActivity(private val gettingImageType: String = "OTHER") : BaseActivity() {

    /**
     * Receives photoListSmallUri itself, so later updatePhotoList calls pass the same list object
     * again.
     */
    var adapterPhoto: PhotoListAdapter? = null
    private var mHighQualityImageUri: Uri? = null
    /**
     * Counts photos actually added (not the add icon); the camera is refused once it reaches 5,
     * and isLoopComplete compares it with the thumbnail list size.
     */
    var countPhotos = 0
    /**
     * Ids of server images removed in the delete dialog, collected for the caller to act on.
     */
    val deletedImages: ArrayList<String> = arrayListOf()
    /**
     * Created only in "PACKAGE" mode, so every use goes through a safe call and does nothing in
     * other modes.
     */
    var packageImageViewModel: PackageImageViewModel? = null
    /**
     * Full-size image uris, filled only on the non-package path.
     */
    var photoListUri: ArrayList<Uri> = arrayListOf()
    var photoListFiles: ArrayList<File?> = arrayListOf()
    /**
     * Thumbnail uris shown by the adapter; in "PACKAGE" mode the add icon uri may sit at its end.
     */
    var photoListSmallUri: ArrayList<Uri> = arrayListOf()
    /**
     * Absolute paths of the stored files; its size is what gets posted to the package view model.
     */
    var filePath: ArrayList<String> = arrayListOf()
    /**
     * Images already on the server, removed by the same index as the local lists.
     */
    var imagesOnService: RealmList<Image> = RealmList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Other modes leave the view model null.
        if (gettingImageType == "PACKAGE") {
            packageImageViewModel = ViewModelProvider(this).get(PackageImageViewModel::class.java)
        }

        // Multiple selection is allowed in the gallery, so one result may bring several files.
        EasyImage.configuration(this)
            .setImagesFolderName("rise_living")
            .setAllowMultiplePickInGallery(true)
    }

    /**
     * Shows the gallery/camera chooser; the gallery button has no count check, only the camera
     * button does.
     */
    fun showDialogSourceImage() {
        val builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_choose_avatar, nullParent)
        builder.setView(dialogView)
        val dialog = builder.create()
        val tvGallery: TextView = dialogView.findViewById(R.id.btnGallery)
        val tvCamera: TextView = dialogView.findViewById(R.id.btnCamera)
        tvGallery.setOnClickListener {
            dialog.dismiss()
            galleryImage()
        }

        tvCamera.setOnClickListener {
            dialog.dismiss()

            // Example: with countPhotos at 5, the camera is refused and an alert is shown instead.
            if (countPhotos < 5) {
                takePicture()
            } else {
                showDialogAlert("Max count photos is 5", "Alert")
            }
        }
        // Transparent window background so only the inflated layout's own shape is visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val tvCancel: TextView = dialogView.findViewById(R.id.btnCancel)
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Needs the activity layout with rvPhoto already set, since it looks the view up directly.
     */
    fun initPhotoAdapter() {
        adapterPhoto = PhotoListAdapter(
            photoListSmallUri,
            null,
            applicationContext,
            gettingImageType = gettingImageType
        )
        val layoutManager = WrapContentLinearLayoutManager(
            this,
            RecyclerView.HORIZONTAL,
            false
        )

        adapterPhoto?.setListener(object : PhotoListAdapter.PhotoListListener {
            override fun onImageClick(position: Int) {
                // In "PACKAGE" mode the last thumbnail is the add icon, so tapping it (or an empty
                // list) opens the source chooser instead of a preview.
                if (gettingImageType == "PACKAGE") {
                    if (photoListSmallUri.isEmpty()) {
                        showDialogSourceImage()
                    } else {
                        if (position in 0..photoListSmallUri.size.minus(1)) {
                            // Example: two photos plus the icon give size 3; position 2 is the
                            // icon and opens the chooser.
                            if (position == photoListSmallUri.size - 1) {
                                showDialogSourceImage()
                            } else {
                                val uri = photoListSmallUri[position]
                                ViewUtil.showBigPhotoFromUriFragment(
                                    uri,
                                    "",
                                    supportFragmentManager,
                                    applicationContext
                                )
                            }
                        }
                    }
                } else if (gettingImageType == "ASSIGNMENT") {
                    // Assignment previews use the thumbnail uri.
                    if (position in 0..photoListSmallUri.size.minus(1)) {
                        val uri = photoListSmallUri[position]
                        ViewUtil.showBigPhotoFromUriFragment(
                            uri,
                            "",
                            supportFragmentManager,
                            applicationContext
                        )
                    }
                } else {
                    // Other modes preview the full-size uri, which is indexed like the thumbnails.
                    if (position in 0..photoListUri.size.minus(1)) {
                        val uri = photoListUri[position]
                        ViewUtil.showBigPhotoFromUriFragment(
                            uri,
                            "",
                            supportFragmentManager,
                            applicationContext
                        )
                    }
                }
            }

            // Out-of-range positions are ignored.
            override fun onBtnDelete(position: Int) {
                if (position in 0..photoListSmallUri.size.minus(1)) {
                    if ((gettingImageType == "PACKAGE")) {
                        if (position < photoListSmallUri.size) {
                            // The last "PACKAGE" item is the add icon, so it can never be deleted.
                            if (position < photoListSmallUri.size - 1) {
                                showAllertDialogDeleteImage(position)
                            }
                        }
                    } else {
                        showAllertDialogDeleteImage(position)
                    }
                }
            }
        })

        findViewById<RecyclerView>(R.id.rvPhoto).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rvPhoto).adapter = adapterPhoto

        // Restores the add icon and visibility when package photos were already present before the
        // adapter existed.
        if (photoListUri.isNotEmpty() && gettingImageType == "PACKAGE") {
            updateAdaptorPhotos()
        }
    }

    /**
     * Open so subclasses can replace the confirmation; the removal happens only when OK is
     * pressed.
     */
    open fun showAllertDialogDeleteImage(position: Int) {

        Timber.d("Before deletion confirmation, photoListUri: $photoListUri")


        val builder = AlertDialog.Builder(this)
        builder.setTitle(resources.getString(R.string.common_alert))
        builder.setMessage(resources.getString(R.string.common_delete_image))
        builder.setNegativeButton(resources.getString(R.string.common_cancel)) { dialog, _ ->
            dialog.dismiss()
        }
        builder.setPositiveButton(resources.getString(R.string.common_ok)) { _, _ ->

            if (imagesOnService.isNotEmpty()) {

                // Server-side images are matched by the same position as local entries and removed
                // along with them, so the lists stay aligned across deletions.
                if (position in 0 until imagesOnService.size) {
                    // Only server images with a non-null id are recorded in deletedImages.
                    imagesOnService.removeAt(position)?.id?.let { deletedImages.add(it) }
                }
            }

            // Each list is trimmed at the same index; the range checks and empty catches keep a
            // shorter list from stopping the rest.
            if (position in 0 until photoListUri.size) {
                try {
                    photoListUri.removeAt(position)
                } catch (e: Exception) {
                }
            }

            // No range check here, only the catch, since this list is the one the adapter shows.
            try {
                photoListSmallUri.removeAt(position)
            } catch (e: Exception) {
            }
            if (position in 0 until photoListFiles.size) {
                try {
                    photoListFiles.removeAt(position)
                } catch (e: Exception) {
                }
            }
            if (position in 0 until filePath.size) {
                try {
                    filePath.removeAt(position)
                } catch (e: Exception) {
                }
            }
            // Decremented even if some lists had nothing at that index.
            this.countPhotos -= 1
            adapterPhoto?.updatePhotoList(photoListSmallUri)
            Timber.d("After image deletion, photoListUri: $photoListUri")


            // After deletion in "PACKAGE" mode, a size of 1 means only the add icon is left, so
            // the list is cleared and hidden and the standalone add view shows again.
            if ((gettingImageType == "PACKAGE")) {
                if (photoListSmallUri.size == 1) {
                    findViewById<RecyclerView>(R.id.rvPhoto).gone()
                    findViewById<ConstraintLayout>(R.id.clAddImage)?.visible()
                    photoListSmallUri.clear()
                }
                // Tells observers how many files remain after the deletion.
                packageImageViewModel?.mutablePackageImage?.postValue(filePath.size)
            } else {
                if (photoListSmallUri.isEmpty())
                    findViewById<RecyclerView>(R.id.rvPhoto).gone()
            }
        }

        builder.create()
        builder.show()
    }

    /**
     * Request code 3 here must match the gallery branch of onRequestPermissionsResult.
     */
    fun galleryImage() {
        val permissions = arrayOf(storagePermission)
        if (ContextCompat.checkSelfPermission(
                this,
                storagePermission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this, permissions, 3)
        } else {
            EasyImage.openGallery(this, 0)
        }
    }

    fun takePicture() {
        // Both permissions are requested together under code 1, whose result handler checks both
        // grant slots.
        val permissions = arrayOf(Manifest.permission.CAMERA, storagePermission)
        // The generated uri is stored only when non-null.
        val uri: Uri? = Utils.generateTimeStampPhotoFileUri(applicationContext)
        if (uri != null)
            mHighQualityImageUri = uri
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,
                storagePermission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            EasyImage.openCameraForImage(this, 0)
        } else {
            ActivityCompat.requestPermissions(this, permissions, 1)
        }
    }

    /**
     * Every activity result is handed to EasyImage, which calls back with the picked or captured
     * files.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        EasyImage.handleActivityResult(
            requestCode,
            resultCode,
            data,
            this,
            object : DefaultCallback() {
                override fun onImagesPicked(
                    imageFileList: List<File>,
                    source: EasyImage.ImageSource,
                    type: Int
                ) {
                    // Package files go through async compression; the add icon is removed first so
                    // new thumbnails land before it.
                    if ((gettingImageType == "PACKAGE")) {
                        resetUriList()
                        compressImage(imageFileList as ArrayList<File>)
                    } else {
                        imageFileList.forEach { imageFile ->
                            if (imageFile.length() / (1024 * 1024) > 50.0) {
                                val large = StringBuilder()
                                large.append(getString(R.string.common_loading_large_image))
                                large.append(" ").append("50.0")
                                    .append(" Mb")

                                val title = getString(R.string.common_alert)
                                showDialogAlert(large.toString(), title)
                            } else {
                                try {
                                    resetUriList()
                                    val rotationAngle =
                                        ViewUtil.getImageOrientation(imageFile)
                                    val bitmapSmall =
                                        BitmapFactory.decodeFile(imageFile.absolutePath)
                                    // A file BitmapFactory cannot decode yields null, so no
                                    // thumbnail uri is added for it.
                                    val bitmapResizeSmall = if (bitmapSmall == null) {
                                        null
                                    } else bitmapSmall.resizeByHeight(480)

                                    var rotateBitmapSmall: Bitmap? = null
                                    var rotateBitmapBig: Bitmap? = null
                                    // A zero angle means no rotation is needed, so the resized
                                    // bitmap is used as is.
                                    if (rotationAngle != 0f) {
                                        val matrix = Matrix()
                                        matrix.postRotate(ViewUtil.getImageOrientation(imageFile))
                                        if (bitmapResizeSmall != null) {
                                            rotateBitmapSmall = Bitmap.createBitmap(
                                                bitmapResizeSmall, 0, 0,
                                                bitmapResizeSmall.width, bitmapResizeSmall.height,
                                                matrix, true
                                            )
                                        }
                                    } else {
                                        rotateBitmapSmall = bitmapResizeSmall
                                    }
                                    if (rotateBitmapSmall != null) {
                                        // ViewUtil.getImageUri turns the bitmap into a uri the
                                        // adapter can load.
                                        photoListSmallUri.add(
                                            ViewUtil.getImageUri(
                                                applicationContext,
                                                rotateBitmapSmall
                                            )
                                        )
                                    }
                                    // The file is decoded a second time at full size for the
                                    // preview copy.
                                    val bitmapBig =
                                        BitmapFactory.decodeFile(imageFile.absolutePath)
                                    if (rotationAngle != 0f) {
                                        val matrix = Matrix()
                                        matrix.postRotate(ViewUtil.getImageOrientation(imageFile))
                                        if (bitmapBig != null) {
                                            rotateBitmapBig = Bitmap.createBitmap(
                                                bitmapBig, 0, 0, bitmapBig.width,
                                                bitmapBig.height, matrix, true
                                            )
                                        }
                                    } else {
                                        rotateBitmapBig = bitmapBig
                                    }
                                    if (rotateBitmapBig != null) {
                                        photoListUri.add(
                                            ViewUtil.getImageUri(
                                                applicationContext,
                                                rotateBitmapBig
                                            )
                                        )
                                    }

                                    // The file, path and count are added even when a bitmap decode
                                    // returned null, as long as nothing threw.
                                    photoListFiles.add(imageFile)
                                    filePath.add(imageFile.absolutePath)
                                    countPhotos += 1
                                    Timber.d("countPhotos")
                                } catch (e: Exception) {
                                    showDialogAlert(
                                        getString(R.string.common_image_too_large_message),
                                        getString(R.string.common_alert)
                                    )
                                } catch (e: OutOfMemoryError) {
                                    // OutOfMemoryError is an Error, not an Exception, so it needs
                                    // its own catch to reach the same alert.
                                    showDialogAlert(
                                        getString(R.string.common_image_too_large_message),
                                        getString(R.string.common_alert)
                                    )
                                }
                            }
                        }
                        // Runs once after the whole batch; outside "PACKAGE" mode it only
                        // refreshes the adapter and visibility.
                        updateAdaptorPhotos()
                    }

                }
            })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // Request codes match those passed in takePicture (1) and galleryImage (3).
        when (requestCode) {
            1 -> {
                // Code 1 asked for camera and storage, so both the first and second results must
                // be granted.
                if (grantResults.isNotEmpty() && grantResults[0]
                    == PackageManager.PERMISSION_GRANTED && grantResults[1] ==
                    PackageManager.PERMISSION_GRANTED) {
                    EasyImage.openCameraForImage(this, 0)
                } else {
                    Toast.makeText(
                        this,
                        resources.getString(R.string.common_permission_denied_message), Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }

            // The gallery asked for storage only, so only the first result is checked.
            3 -> {
                if (grantResults.isNotEmpty() && grantResults[0]
                    == PackageManager.PERMISSION_GRANTED) {
                    EasyImage.openGallery(this, 0)
                } else {
                    Toast.makeText(
                        this,
                        resources.getString(R.string.common_permission_denied_message), Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
            else -> {}
        }
    }

    // Uri of the "add" icon shown as the last item of the package photo list
    private val uri: Uri
        get() {
            return Uri.parse(
                "android.resource://" + packageName + "/drawable/ic_add"
            )
        }

    /**
     * Only "PACKAGE" lists carry the add icon, so other modes are left unchanged.
     */
    private fun resetUriList() {
        if ((gettingImageType == "PACKAGE")) {
            if (photoListSmallUri.contains(uri)) {
                photoListSmallUri.remove(uri)
            }
        }
    }

    /**
     * The icon is appended before refreshing, so the adapter sees it as the last item.
     */
    private fun updateAdaptorPhotos() {
        addImageSelectorIcon()
        updatePhotos()
    }

    /**
     * Shows the list when it has entries; in "PACKAGE" mode it also hides the standalone add view,
     * since the list then takes over that role.
     */
    private fun updatePhotos() {
        adapterPhoto?.updatePhotoList(photoListSmallUri)
        if (photoListSmallUri.isNotEmpty()) {
            findViewById<RecyclerView>(R.id.rvPhoto).visible()
            if ((gettingImageType == "PACKAGE")) {
                findViewById<ConstraintLayout>(R.id.clAddImage)?.gone()
            }
        }
    }

    /**
     * The contains check keeps a second icon from being added; it then scrolls to the icon and
     * posts the current file count.
     */
    private fun addImageSelectorIcon() {
        if ((gettingImageType == "PACKAGE")) {
            if (!photoListSmallUri.contains(uri)) {
                photoListSmallUri.add(uri)
            }
            adapterPhoto?.updatePhotoList(photoListSmallUri)
            // itemCount includes the icon, so it - 1 is the icon's position.
            findViewById<RecyclerView>(R.id.rvPhoto).adapter?.itemCount?.let {
                findViewById<RecyclerView>(R.id.rvPhoto).smoothScrollToPosition(
                    it - 1
                )
            }
            packageImageViewModel?.mutablePackageImage?.postValue(filePath.size)
        }
    }

    /**
     * Compresses each file off the main thread and appends the results; when every file has
     * reported back, isLoopComplete may re-add the add icon.
     */
    fun compressImage(imageFileList: ArrayList<File>) {
        // An empty list never reaches onImageDone, so isLoopComplete is not called for it.
        var totalImageCount = imageFileList.size
        // Subscriptions observe on the main thread, so this counter is only changed there.
        fun onImageDone() {
            totalImageCount -= 1
            if (totalImageCount <= 0) {
                isLoopComplete()
            }
        }
        imageFileList.forEach { imageFile ->
            if (imageFile.length() / (1024 * 1024) > 50.0) {
                val large = StringBuilder()
                large.append(getString(R.string.common_loading_large_image))
                large.append(" ").append("50.0").append(" Mb")

                val title = getString(R.string.common_alert)
                showDialogAlert(large.toString(), title)
                onImageDone()
            } else {
                try {
                    // Example: for three files where one is too large, the counter drops to 2 at
                    // once, then to 1 and 0 as the two compressions finish, and the second finish
                    // calls isLoopComplete.
                    ImageCompressor
                        .getInstance(applicationContext)
                        .compressToFileAsObservable(imageFile, imageFile.name)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { compressedImageFile ->
                                if (compressedImageFile != null) {
                                    // Thumbnail and compressed file are the same file here;
                                    // photoListUri is not filled on this path.
                                    val fileUri = Uri.fromFile(compressedImageFile)
                                    if (fileUri != null) {
                                        photoListSmallUri.add(fileUri)
                                        this.countPhotos += 1
                                        updatePhotos()

                                        // The path is added before isLoopComplete runs, so the
                                        // size posted from addImageSelectorIcon matches filePath.
                                        filePath.add(compressedImageFile.absolutePath)
                                    }
                                }
                                // The remaining count is decremented for every file in the batch,
                                // whether it was compressed, skipped or failed.
                                onImageDone()
                            },
                            { throwable ->
                                Timber.d("ImageCompressionError : $throwable")
                                onImageDone()
                            })

                } catch (e: Exception) {
                    showDialogAlert(
                        getString(R.string.common_image_too_large_message),
                        getString(R.string.common_alert)
                    )
                    onImageDone()
                } catch (e: OutOfMemoryError) {
                    showDialogAlert(
                        getString(R.string.common_image_too_large_message),
                        getString(R.string.common_alert)
                    )
                    onImageDone()
                }
            }
        }
    }

    /**
     * Adds the icon only when the thumbnail list holds exactly the counted photos, which is the
     * case after resetUriList removed the old icon.
     */
    private fun isLoopComplete() {
        if (this.countPhotos == photoListSmallUri.size) {
            addImageSelectorIcon()
        }
    }
}
