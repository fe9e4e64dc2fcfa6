/*
 * Collects photo and PDF attachments from the gallery, the camera or a document picker, and shows
 * them in a horizontal RecyclerView that subclasses set up through initPhotoAdapter. A pick starts
 * in showDialogSourceImage or showOptionBottomSheet. It checks permissions and either opens the
 * EasyImage picker or requests permission, in which case onRequestPermissionsResult opens the
 * picker. onActivityResult compresses each picked file off the main thread and appends an Image to
 * two lists kept in step, then refreshes the adapter. Deleting removes the same index from both
 * lists and records the ids of server-side items. Until initPhotoAdapter runs, adapterPhoto is
 * null, so the adapter refresh calls do nothing.
 */
package com.garlero.riseliving.ui.resident.helper

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.bottomSheet.BottomSheetAttachmentFragment
import com.garlero.riseliving.ui.common.recyclerViewDecorator.SpacingItemDecoration
import com.garlero.riseliving.ui.util.CommonContract
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.utils.imageCompressor.ImageCompressor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import kotlinx.coroutines.launch

import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage

import timber.log.Timber

/**
 * gettingAttachmentType is passed to every PhotoSelectedListAdapter this class builds; the value
 * "OTHER" also adds spacing between the list items.
 */
open class GettingImagesWithSelectActivity(
    private val gettingAttachmentType: String = "IMAGE"
): BaseActivity() {

    /**
     * Assigned only in takePicture, and only when a file Uri could be generated, so reading it
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var mHighQualityImageUri: Uri
    /**
     * Holds the same items in the same order as selectedPhotoProfileItem. Both are appended in the
     * same compression callback and trimmed with the same removeAt index. If the lists fell out of
     * step, a delete would remove the wrong entry or throw.
     */
    var eventImageList = arrayListOf<Image>()
    var adapterPhoto: PhotoSelectedListAdapter? = null
    /**
     * Only non-empty ids are stored here, split by the item's isImage flag: image ids go to this
     * list and all other ids go to deletedDocumentIdsList.
     */
    var deletedImageIdsList: ArrayList<String> = ArrayList()
    var deletedDocumentIdsList: ArrayList<String> = ArrayList()
    /**
     * This is the list instance handed to the adapter, and updatePhotoList is called with it after
     * each change.
     */
    var selectedPhotoProfileItem = arrayListOf<Image>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Gallery multi-pick is enabled, so one result can hold several files, and
        // onActivityResult loops over all of them.
        EasyImage.configuration(this)
            .setImagesFolderName("rise_living")
            .setAllowMultiplePickInGallery(true)
    }

    fun showDialogSourceImage() {
        val builder = AlertDialog.Builder(this)
        val view = layoutInflater.inflate(R.layout.dialog_choose_avatar, nullParent)
        builder.setView(view)
        val alert = builder.create()
        view.findViewById<TextView>(R.id.btnGallery).setOnClickListener {
            alert.dismiss()
            galleryImage()
        }
        view.findViewById<TextView>(R.id.btnCamera).setOnClickListener {
            alert.dismiss()
            // The limit of five is checked only on the camera button here. The gallery button
            // opens the picker without any count check.
            if (selectedPhotoProfileItem.size < 5) {
                takePicture()
            } else {
                val message = getString(R.string.common_max_photo_count)
                val title = getString(R.string.common_alert)
                showDialogAlert(message, title)
            }
        }
        // Swaps the dialog's default window background for a transparent one, so only the inflated
        // layout is drawn.
        alert.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        view.findViewById<TextView>(R.id.btnCancel)
            .setOnClickListener { alert.dismiss() }
        alert.show()
    }

    fun initPhotoAdapter() {
        adapterPhoto = PhotoSelectedListAdapter(selectedPhotoProfileItem, this,false, gettingAttachmentType)
        val layoutManager = WrapContentLinearLayoutManager(
            this, RecyclerView.HORIZONTAL, false
        )
        adapterPhoto?.setListener(object : PhotoSelectedListAdapter.PhotoListListener {
            override fun onCheckboxClick(position: Int) {}

            override fun onImageClick(position: Int) {
                // The bounds check ignores click positions that no longer exist in the list, for
                // example after a delete.
                if (position >= 0 && position < selectedPhotoProfileItem.size) {
                    val filePath = selectedPhotoProfileItem[position].filePath
                    // An item with no local file path is treated as already uploaded. Its full URL
                    // is the base URL joined with the item's relative url.
                    if(filePath.isNullOrEmpty()){
                        val imageUrl = BaseUtil.getBaseUrl(this@GettingImagesWithSelectActivity)+selectedPhotoProfileItem[position].url.toString()
                        ViewUtil.showBigPhotoFromUriFragment(null, imageUrl, supportFragmentManager, applicationContext)
                    }else{
                        val uriStr = File(filePath)
                        ViewUtil.showBigPhotoFromUriFragment(Uri.fromFile(uriStr), "", supportFragmentManager, applicationContext)
                    }

                }
            }

            override fun onBtnDelete(position: Int) {
                if (position >= 0 && position < selectedPhotoProfileItem.size) {
                    // Items picked in this session have no id, so the default empty id means
                    // nothing is recorded for the server.
                    showAlertDialogDeleteImage(position,selectedPhotoProfileItem[position].id )
                }
            }
        })

        findViewById<RecyclerView>(R.id.rvPhoto).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rvPhoto).adapter = adapterPhoto
        // The decoration is added on every call, so calling initPhotoAdapter a second time would
        // stack the spacing.
        if(gettingAttachmentType == "OTHER") {
            findViewById<RecyclerView>(R.id.rvPhoto).addItemDecoration(SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.dimen_5dp), resources.getDimensionPixelSize(R.dimen.dimen_10dp), false,false, true))
        }
    }

    open fun showAlertDialogDeleteImage(position: Int , imageId: String = "") {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(resources.getString(R.string.common_alert))
        // The message depends on whether the item is an image, so PDF items get their own wording.
        builder.setMessage(if (selectedPhotoProfileItem[position].isImage) resources.getString(R.string.common_delete_image) else resources.getString(R.string.event_delete_pdf))
        builder.setNegativeButton(resources.getString(R.string.common_cancel)) { dialog, _ ->
            dialog.dismiss()
        }

        builder.setPositiveButton(resources.getString(R.string.common_ok)) { _, _ ->
            if (imageId.isNotEmpty()) {
                if (selectedPhotoProfileItem[position].isImage) {
                    deletedImageIdsList.add(imageId)
                } else {
                    deletedDocumentIdsList.add(imageId)
                }
            }
            // Both lists lose the same index so they stay aligned. The list is hidden once its
            // last item is gone.
            selectedPhotoProfileItem.removeAt(position)
            eventImageList.removeAt(position)
            adapterPhoto?.updatePhotoList(selectedPhotoProfileItem)
            if (selectedPhotoProfileItem.isEmpty()) {
                findViewById<RecyclerView>(R.id.rvPhoto).gone()
            }
        }

        builder.create()
        builder.show()
    }

    private fun takePicture() {
        val permissions = arrayOf(Manifest.permission.CAMERA, getStoragePermission())
        // The photo Uri is generated before the permission check, so it exists even when
        // permission still has to be requested.
        val uri = Utils.generateTimeStampPhotoFileUri(applicationContext)
        if (uri != null) {
            mHighQualityImageUri = uri
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, getStoragePermission()) == PackageManager.PERMISSION_GRANTED
        ) {
            EasyImage.openCameraForImage(this, 0)
        } else {
            // Request code 1 asks for both permissions; onRequestPermissionsResult reads the
            // result for each one by its index.
            ActivityCompat.requestPermissions(this,permissions,1)
        }
    }


    private fun galleryImage() {
        val permissions = arrayOf(getStoragePermission())
        if (ContextCompat.checkSelfPermission(this, getStoragePermission()) != PackageManager.PERMISSION_GRANTED) {
            // Request code 3 asks only for storage permission, and is matched in
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this,permissions,3)
        } else {
            EasyImage.openGallery(this, 0)
        }
    }

    @SuppressLint("CheckResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        EasyImage.handleActivityResult(requestCode, resultCode, data, this, object : DefaultCallback() {
            override fun onImagesPicked(images: List<File>, source: EasyImage.ImageSource?, type: Int) {
                for (imageFile in images) {
                    // The division is whole-number Long division before the comparison. A 50.9 MB
                    // file gives 50, which is not above 50.0, so it is accepted; a 51 MB file
                    // gives 51 and is skipped with an alert.
                    if (imageFile.length() / (1024 * 1024) > 50.0) {
                        showDialogAlert(getString(R.string.common_loading_large_image) + " 50.0 Mb", getString(R.string.common_alert))
                        continue
                    } else {
                        try {
                            // Each file is compressed on the io scheduler and delivered on the
                            // main thread by its own subscription, so results can arrive in any
                            // order across files.
                            ImageCompressor.getInstance(applicationContext)
                                .compressToFileAsObservable(imageFile, imageFile.name)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    {
                                        if (it != null) {
                                            val data = Image()
                                            data.filePath = it.absolutePath

                                            // Only the first image added while no item is marked
                                            // as profile becomes the profile. For example, with an
                                            // empty list and two files picked, whichever
                                            // compresses first gets isProfile true and the other
                                            // gets false.
                                            val haveProfileImage = eventImageList.any {
                                                it.isProfile
                                            }
                                            data.isProfile = !haveProfileImage
                                            selectedPhotoProfileItem.add(data)
                                            eventImageList.add(data)
                                            adapterPhoto?.updatePhotoList(selectedPhotoProfileItem)
                                            if (selectedPhotoProfileItem.isNotEmpty()) findViewById<RecyclerView>(R.id.rvPhoto).visible()
                                        }
                                    }, {
                                        // Compression errors are only logged; the file is silently
                                        // left out.
                                        Timber.d("ImageCompressionError : $it")
                                    }
                                )
                        }catch (e: Exception){
                            // These catches cover only exceptions raised while building and
                            // subscribing to the stream. Failures during compression reach the
                            // error lambda above.
                            showDialogAlert(getString(R.string.common_image_too_large_message), getString(R.string.common_alert))
                        }catch (e: OutOfMemoryError){
                            showDialogAlert(getString(R.string.common_image_too_large_message), getString(R.string.common_alert))
                        }
                    }
                }

                // This runs right after the subscriptions are made, before any compression
                // finishes. It only reveals the list when it already held items; newly compressed
                // images reveal it in their own callback.
                if (selectedPhotoProfileItem.isNotEmpty()) {
                    findViewById<RecyclerView>(R.id.rvPhoto).visible()
                }
            }
        })
    }


    // Request code 1 asks for camera and storage, 3 only for storage (gallery).
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            1 -> {
                // Index 1 holds the storage permission result, matching the order of the array
                // built in takePicture.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
                ) {
                    EasyImage.openCameraForImage(this@GettingImagesWithSelectActivity, 0)
                } else {
                    Toast.makeText(this, resources.getString(R.string.common_permission_denied_message), Toast.LENGTH_SHORT).show()
                }
            }
            3 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    EasyImage.openGallery(this@GettingImagesWithSelectActivity, 0)
                } else {
                    Toast.makeText(this, resources.getString(R.string.common_permission_denied_message), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    fun showOptionBottomSheet() {
        val bottomSheetSelectOption = BottomSheetAttachmentFragment()
        // The fragment tag is the name of GettingImagesActivity, not of this class.
        bottomSheetSelectOption.show(supportFragmentManager, GettingImagesActivity::class.java.name)
        bottomSheetSelectOption.setListener(object : BottomSheetAttachmentFragment.AttachmentActionListener {
            override fun onSetValue(value: Int) {
                when (value) {
                    // Picking from the library has no count check here, while the camera and PDF
                    // options below refuse once eventImageList holds five items.
                    R.id.tvSelectFromLibrary -> galleryImage()
                    R.id.tvTakePhoto -> {
                        if (eventImageList.size < 5) {
                            takePicture()
                        } else {
                            showDialogAlert(resources.getString(R.string.common_max_photo_count), resources.getString(R.string.common_alert))
                        }
                    }
                    R.id.tvUploadPDF -> {
                        if (eventImageList.size < 5) {
                            // The document picker is limited to the PDF MIME type.
                            actionOpenDocument.launch(arrayOf("application/pdf"))
                        } else {
                            showDialogAlert(resources.getString(R.string.common_max_photo_count), resources.getString(R.string.common_alert))
                        }
                    }
                }
            }
        })
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is being
     * constructed, before it starts, which the Activity Result API requires. A null result, such
     * as a cancelled pick, does nothing. A non-null result starts a coroutine in lifecycleScope,
     * which is tied to this activity's lifecycle.
     */
    private val actionOpenDocument = registerForActivityResult(CommonContract()) {
        it?.let {
            lifecycleScope.launch(block = GettingImagesWithSelectActivityActionOpenDocumentClosure1x1(it, this@GettingImagesWithSelectActivity))
        }
    }
}
