/*
 * Lets a subclass collect photos from the camera or gallery, compress them, show them in a
 * horizontal RecyclerView and pass them on through sendImages. showDialogSourceImage is the entry
 * point: its buttons lead to galleryImage or takePicture, which either ask for permissions
 * (request codes 3 and 1, handled again in onRequestPermissionsResult) or launch EasyImage. Picked
 * files come back through onActivityResult into compressImage, which appends each compressed file
 * to imageList and refreshes the adapter. imageList and countPhotos are shared with the adapter
 * and subclasses, and in "MARKET_PLACE" mode the list ends with one drawable placeholder entry
 * that acts as an add button. initPhotoAdapter needs the fragment's view to exist, since it calls
 * requireView.
 */
package com.garlero.riseliving.ui.resident.helper

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.staff.visitorsManualEnrty.PhotoListAdapter
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.utils.imageCompressor.ImageCompressor
import com.garlero.riseliving.visible

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage

import timber.log.Timber

/**
 * Only the value "MARKET_PLACE" is tested anywhere below; the default "OTHER" and any other string
 * get the plain list behaviour without a placeholder.
 */
abstract class GettingFileImageWithFragment(private val gettingImageType: String = "OTHER") : BaseFragment() {

    var adapterPhoto: PhotoListAdapter? = null
    /**
     * The same list instance is handed to PhotoListAdapter and changed in place, so the adapter
     * and subclasses see every add and remove.
     */
    var imageList = ArrayList<Image>()
    private var mHighQualityImageUri: Uri? = null
    private var imageCompressionNeeded: Boolean = false
    /**
     * Read by galleryImage to choose between the multi-pick gallery and the documents picker.
     */
    private var isMultipleImagePicker: Boolean = true
    /**
     * Goes up once per compressed image and down once per confirmed delete; only the camera button
     * compares it to the limit of 5.
     */
    var countPhotos = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let {
            // Runs only when a context is attached; it sets the EasyImage folder name and allows
            // multiple picks in the gallery.
            EasyImage.configuration(it)
                .setImagesFolderName("rise_living")
                .setAllowMultiplePickInGallery(true)
        }
    }

    fun showDialogSourceImage(imageCompressionNeeded: Boolean = false, isMultipleImagePicker: Boolean = true) {
        // Both flags are kept in fields because the pickers are opened later from the button
        // listeners, and again after a permission grant.
        this.imageCompressionNeeded = imageCompressionNeeded
        this.isMultipleImagePicker = isMultipleImagePicker
        val builder = AlertDialog.Builder(context)
        val dialogView = layoutInflater.inflate(R.layout.dialog_choose_avatar, getNullParent())
        builder.setView(dialogView)
        val dialog = builder.create()
        dialogView.findViewById<TextView>(R.id.btnGallery).setOnClickListener {
            dialog.dismiss()
            galleryImage()
        }
        dialogView.findViewById<TextView>(R.id.btnCamera).setOnClickListener {
            dialog.dismiss()
            // With countPhotos at 5 or more, the camera is not opened and an alert is shown
            // instead; the gallery button has no such check.
            if (countPhotos < 5) {
                takePicture()
            } else {
                val message = context?.resources?.getString(R.string.common_max_photo_count)
                val title = context?.resources?.getString(R.string.common_alert)
                showDialogAlert(message, title)
            }
        }
        // A transparent window background leaves only the inflated layout visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogView.findViewById<TextView>(R.id.btnCancel).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun galleryImage() {
        val permissionList = arrayOf(getStoragePermission())
        context?.let { myContext ->
            if (ContextCompat.checkSelfPermission(myContext, getStoragePermission()) != PackageManager.PERMISSION_GRANTED) {
                activity?.let {
                    // Request code 3 matches the branch in onRequestPermissionsResult that calls
                    // galleryImage again once storage access is granted.
                    requestPermissions(permissionList, 3)
                }
            } else {
                // The single-pick path uses the documents picker; both calls pass 0 as the
                // EasyImage type.
                if (isMultipleImagePicker) EasyImage.openGallery(this@GettingFileImageWithFragment, 0) else
                    EasyImage.openDocuments(this@GettingFileImageWithFragment, 0)
            }
        }
    }

    private fun takePicture() {
        val permissionList = arrayOf(android.Manifest.permission.CAMERA, getStoragePermission())
        context?.let { myContext ->
            Utils.generateTimeStampPhotoFileUri(myContext)?.let { uri ->
                mHighQualityImageUri = uri
            }
            // Both camera and storage permission must already be granted; otherwise both are
            // requested together, in the order of permissionList.
            if (ContextCompat.checkSelfPermission(
                    myContext, android.Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    myContext, getStoragePermission()
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                activity?.let {
                    requestPermissions(permissionList, 1)
                }
            } else {
                EasyImage.openCameraForImage(this@GettingFileImageWithFragment, 0)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // EasyImage checks whether the result belongs to one of its own requests and reports the
        // picked files through the callback.
        EasyImage.handleActivityResult(requestCode, resultCode, data, activity, object : DefaultCallback() {
            override fun onImagesPicked(images: MutableList<File>, source: EasyImage.ImageSource?, type: Int) {
                // The placeholder is taken out before new photos arrive; compressImage adds it
                // back after each file.
                if (gettingImageType == "MARKET_PLACE") {
                    resetUriList()
                }
                // Files that no longer exist are dropped before compression.
                compressImage(ArrayList(images.filter { it.exists() }))
            }
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            1 -> {
                // Indexes 0 and 1 follow the order of permissionList in takePicture, camera first
                // and storage second.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED
                ) {
                    EasyImage.openCameraForImage(this@GettingFileImageWithFragment, 0)
                } else {
                    Toast.makeText(
                        context,
                        resources.getString(R.string.common_permission_denied_message),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            3 -> {
                // On grant, galleryImage runs again, now passes its permission check and opens the
                // picker.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    galleryImage()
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

    fun initPhotoAdapter() {
        context?.let { myContext ->
            adapterPhoto = PhotoListAdapter(imageList = imageList, context = myContext, gettingImageType = gettingImageType)
            val layoutManager = WrapContentLinearLayoutManager(myContext, RecyclerView.HORIZONTAL, false)
            adapterPhoto?.setListener(object : PhotoListAdapter.PhotoListListener {
                // In MARKET_PLACE mode the last entry is the placeholder: with [photo, photo,
                // placeholder], tapping 2 opens the source dialog and tapping 0 or 1 shows that
                // photo; an empty list also opens the dialog.
                override fun onImageClick(position: Int) {
                    if (gettingImageType == "MARKET_PLACE") {
                        if (imageList.isEmpty()) {
                            showDialogSourceImage()
                        } else {
                            if (position in 0..<imageList.size) {
                                if (position == imageList.size - 1) {
                                    showDialogSourceImage()
                                } else {
                                    showImage(position)
                                }
                            }
                        }
                    } else {
                        // Positions outside the list are ignored.
                        if ((position in 0..<imageList.size)) {
                            showImage(position)
                        }
                    }
                }

                override fun onBtnDelete(position: Int) {
                    if ((position in 0..<imageList.size)) {
                        if (gettingImageType == "MARKET_PLACE"){
                            // The last entry is the placeholder, so it cannot be deleted in
                            // MARKET_PLACE mode.
                            if (position < imageList.size - 1) {
                                showAlertDialogDeleteImage(position)
                            }
                        }else{
                            showAlertDialogDeleteImage(position)
                        }

                    }
                }
            })
            requireView().findViewById<RecyclerView>(R.id.rvPhoto).layoutManager = layoutManager
            requireView().findViewById<RecyclerView>(R.id.rvPhoto).adapter = adapterPhoto
            // When the list was filled before the adapter existed, this adds the placeholder and
            // shows the RecyclerView.
            if (imageList.isNotEmpty() && gettingImageType == "MARKET_PLACE") {
                updateAdaptorPhotos()
            }
        }
    }


    /**
     * Open so subclasses can replace the confirmation step.
     */
    open fun showAlertDialogDeleteImage(position: Int) {
        context?.let { myContext ->
            val builder = AlertDialog.Builder(myContext)
            builder.setTitle(myContext.resources.getString(R.string.common_alert))
            builder.setMessage(myContext.resources.getString(R.string.common_delete_image))
            builder.setNegativeButton(myContext.resources.getString(R.string.common_cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            builder.setPositiveButton(resources.getString(R.string.common_ok)) { _, _ ->
                try {
                    imageList.removeAt(position)
                } catch (e: Exception) {

                }
                // After the removal, the count, the adapter and the subclass (via sendImages) are
                // all updated before the visibility checks.
                countPhotos--
                adapterPhoto?.updateImageFileList(imageList)
                sendImages()
                // A size of 1 here means only the placeholder is left: [photo, placeholder] after
                // deleting 0 becomes [placeholder], so the list is hidden, the add layout is shown
                // and the placeholder is cleared too.
                if (gettingImageType == "MARKET_PLACE" && imageList.size == 1){
                    requireView().findViewById<View>(R.id.rvPhoto).gone()
                    view?.findViewById<ConstraintLayout>(R.id.clAddImage)?.visible()
                    imageList.clear()
                } else if(imageList.isEmpty()){
                    requireView().findViewById<View>(R.id.rvPhoto).gone()
                }
            }
            builder.create()
            builder.show()
        }

    }

    /**
     * Called after every change to imageList so the subclass can read the current photos.
     */
    abstract fun sendImages()

    /**
     * Adds the placeholder before refreshing, so the refreshed list already ends with it.
     */
    private fun updateAdaptorPhotos() {
        addImageSelectorIcon()
        updatePhotos()
    }

    /**
     * Only shows the RecyclerView when there are entries; hiding it on an empty list is left to
     * the delete handler.
     */
    private fun updatePhotos() {
        // refresh photos list
        adapterPhoto?.updateImageFileList(imageList)
        // show container
        if (imageList.isNotEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.rvPhoto).visible()
            if (gettingImageType == "MARKET_PLACE"){
                view?.findViewById<ConstraintLayout>(R.id.clAddImage)?.gone()
            }
        }
    }


    /**
     * The new placeholder goes at the end and the list scrolls to it so the add button stays in
     * view; sendImages is called in every mode.
     */
    fun addImageSelectorIcon() {
        if (gettingImageType == "MARKET_PLACE") {
            val image = Image()
            image.isDrawableImage = true
            imageList.add(image)
            adapterPhoto?.updateImageFileList(imageList)
            view?.findViewById<RecyclerView>(R.id.rvPhoto)?.scrollToPosition(imageList.size-1)
        }
        sendImages()
    }
    /**
     * Removes only the first entry marked isDrawableImage.
     */
    private fun resetUriList(){
        val indexToRemove = imageList.firstOrNull { it.isDrawableImage }
        if (indexToRemove != null) {
            imageList.remove(indexToRemove)
        }
    }

    /**
     * Each file is checked for size and then compressed in its own asynchronous chain.
     */
    fun compressImage(imageFileList: ArrayList<File>) {
        imageFileList.forEach { imageFile ->
            val fileSizeInMb: Double = (imageFile.length() / 1048576).toDouble()
            if (fileSizeInMb > 50) {
                showDialogAlert(getString(R.string.common_loading_large_image) + " 50.0 Mb", getString(R.string.common_alert))
            } else {
                try {
                    // If the fragment is detached, this file is skipped and the loop goes on with
                    // the next.
                    val myContext = context ?: return@forEach
                    // Compression runs on the IO scheduler and the result is handled on the main
                    // thread, where the list and views may be touched.
                    ImageCompressor.getInstance(myContext.applicationContext).compressToFileAsObservable(imageFile, imageFile.name).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe({ compressedImageFile ->
                            if (compressedImageFile != null && view != null) {
                                countPhotos++
                                val image = Image()
                                // The list keeps the compressed file's path.
                                image.filePath = compressedImageFile.absolutePath
                                resetUriList()
                                imageList.add(image)
                                updatePhotos()
                                // This runs once per compressed file; the previous placeholder is
                                // removed above, so in MARKET_PLACE mode one placeholder stays at
                                // the end, and sendImages is called once per file.
                                addImageSelectorIcon()
                            }
                        }, {
                            // Compression failures are only logged; the user gets no alert on this
                            // path.
                            Timber.d("ImageCompressionError : $it")
                        })
                } catch (e: Exception) {
                    // These catches only cover errors thrown while setting up the chain, not
                    // errors raised later during compression.
                    showDialogAlert(getString(R.string.common_image_too_large_message), getString(R.string.common_alert))
                } catch (e: OutOfMemoryError) {
                    showDialogAlert(getString(R.string.common_image_too_large_message), getString(R.string.common_alert))
                }
            }
        }
    }


    private fun showImage(position: Int) {
        context?.let {
            // An entry without a local filePath is treated as a server image whose url is appended
            // to the base URL; otherwise the local file is shown through a file Uri.
            if (imageList[position].filePath.isNullOrEmpty()) {
                val url = BaseUtil.getBaseUrl(it) + imageList[position].url
                ViewUtil.showBigPhotoFromUriFragment(null, url, childFragmentManager, it)
            } else {
                imageList[position].filePath?.let { it1 ->
                    val uri = Uri.fromFile(File(it1))
                    ViewUtil.showBigPhotoFromUriFragment(uri, "", childFragmentManager, it)
                }
            }
        }
    }
}
