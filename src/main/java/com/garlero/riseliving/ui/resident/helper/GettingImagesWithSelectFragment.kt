/*
 * Collects image and PDF attachments into one shared list, selectedPhotoItem, and shows them in
 * the horizontal rvPhoto list through PhotoSelectedListAdapter. The user picks a source from
 * showDialogSourceImage or showOptionBottomSheet. Camera and gallery go through runtime permission
 * checks and EasyImage, whose result comes back in onActivityResult, where each file is
 * size-checked, compressed on an IO thread and appended as a local Image. PDFs go through
 * actionOpenDocument and a coroutine closure. Deleting an item removes it from the list and
 * records its id so the caller can delete it later.
 */
package com.garlero.riseliving.ui.resident.helper

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.bottomSheet.BottomSheetAttachmentFragment
import com.garlero.riseliving.ui.util.CommonContract
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.utils.imageCompressor.ImageCompressor
import com.garlero.riseliving.visible

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.RealmList

import java.io.File

import kotlinx.coroutines.launch

import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage

import timber.log.Timber

/**
 * gettingAttachmentType is passed unchanged to the adapter, which receives "IMAGE" unless a
 * subclass supplies another value.
 */
open class GettingImagesWithSelectFragment(private val gettingAttachmentType : String = "IMAGE") : BaseFragment() {
    private var mHighQualityImageUri: Uri? = null

    var adapterPhoto: PhotoSelectedListAdapter? = null
    /**
     * The same list instance is handed to the adapter and then passed again after every change.
     * Items with a filePath are local files; items without one are server items, shown by their
     * url.
     */
    var selectedPhotoItem : RealmList<Image> = RealmList()

    /**
     * These lists hold the ids of deleted items that had a non-empty id, split by the item's
     * isImage flag when the delete is confirmed.
     */
    var deletedImageIdsList = ArrayList<String>()
    var deletedDocumentIdsList = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let {
            // The picker is configured only when a context is attached; camera shots go to the
            // named folder, and the gallery allows multiple picks.
            EasyImage.configuration(it)
                .setImagesFolderName("rise_living")
                .setAllowMultiplePickInGallery(true)
        }
    }

    /**
     * Only the camera button checks the count limit here; the gallery button opens the picker
     * regardless of how many items are held.
     */
    fun showDialogSourceImage() {
        val view: View = layoutInflater.inflate(R.layout.dialog_choose_avatar, getNullParent())

        val builder = AlertDialog.Builder(context)
            .setView(view)
        val alertDialog = builder.create()

        val buttonGallery = view.findViewById<TextView>(R.id.btnGallery)
        buttonGallery.setOnClickListener {
            alertDialog.dismiss()
            galleryImage()
        }

        val buttonCamera = view.findViewById<TextView>(R.id.btnCamera)
        buttonCamera.setOnClickListener {
            alertDialog.dismiss()
            // With five items held, 5 < 5 is false, so the max-count alert is shown instead of the
            // camera.
            if(selectedPhotoItem.size < 5) {
                takePicture()
            } else {
                showDialogAlert(resources.getString(R.string.common_max_photo_count), resources.getString(R.string.common_alert))
            }
        }
        // Clearing the window background leaves only the inflated layout drawn.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val buttonCancel = view.findViewById<TextView>(R.id.btnCancel)
        buttonCancel.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    /**
     * Must run after the fragment's view exists, because rvPhoto is looked up with a non-null
     * assertion. If no activity is attached, adapterPhoto stays null and later updatePhotoList
     * calls are skipped through the safe call.
     */
    fun initPhotoAdapter(showProfileSelectedCB: Boolean) {
        context?.let { context ->
            adapterPhoto =
                activity?.let {
                    PhotoSelectedListAdapter(
                        selectedPhotoItem,
                        it,
                        showProfileSelectedCB,
                        gettingAttachmentType
                    )
                }

            val layoutManager =
                WrapContentLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapterPhoto?.setListener(
                object : PhotoSelectedListAdapter.PhotoListListener {
                    override fun onImageClick(position: Int) {
                        // The bounds check drops clicks whose position no longer matches the list,
                        // for example after a removal.
                        if (position >= 0 && position < selectedPhotoItem.size) {
                            // A server item has no filePath, so its full address is built from the
                            // base URL plus its relative url. A local item opens from a file Uri,
                            // with an empty url string.
                            if (selectedPhotoItem[position]?.filePath.isNullOrEmpty()) {
                                ViewUtil.showBigPhotoFromUriFragment(
                                    null,
                                    BaseUtil.getBaseUrl(context) + selectedPhotoItem[position]?.url,
                                    childFragmentManager,
                                    context
                                )
                            } else {
                                selectedPhotoItem[position]?.filePath?.let {
                                    val uri = Uri.fromFile(File(it))
                                    ViewUtil.showBigPhotoFromUriFragment(
                                        uri,
                                        "",
                                        childFragmentManager,
                                        context
                                    )
                                }
                            }
                        }
                    }

                    override fun onBtnDelete(position: Int) {
                        if (position >= 0 && position < selectedPhotoItem.size) {
                            // No delete dialog is shown for items whose id is null.
                            selectedPhotoItem[position]?.id?.let {
                                showAlertDialogDeleteImage(position, it)
                            }
                        }
                    }

                    override fun onCheckboxClick(position: Int) {
                        // ignore
                    }
                })

            view?.findViewById<RecyclerView>(R.id.rvPhoto)!!.layoutManager = layoutManager
            view?.findViewById<RecyclerView>(R.id.rvPhoto)!!.adapter = adapterPhoto
        }

    }

    /**
     * The position is read again when OK is tapped, so it must still point at the same item then.
     * On confirm, the id is recorded only if it is non-empty, the item is removed, the adapter is
     * refreshed, and rvPhoto is hidden once the list is empty.
     */
    open fun showAlertDialogDeleteImage(position: Int, imageId: String = "") {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(resources.getString(R.string.common_alert))
        if(selectedPhotoItem[position]?.isImage == true) {
            builder.setMessage(resources.getString(R.string.common_delete_image))
        } else {
            builder.setMessage(resources.getString(R.string.event_delete_pdf))
        }
        builder.setNegativeButton(
            resources.getString(R.string.common_cancel)
        ) { dialog, _ -> dialog.dismiss() }
        builder.setPositiveButton(
            resources.getString(R.string.common_ok)
        ) { _, _ ->
            if(imageId.isNotEmpty()) {
                if(selectedPhotoItem[position]?.isImage == true) {
                    deletedImageIdsList.add(imageId)
                } else {
                    deletedDocumentIdsList.add(imageId)
                }
            }
            selectedPhotoItem.removeAt(position)
            adapterPhoto?.updatePhotoList(selectedPhotoItem)
            if (selectedPhotoItem.isEmpty())
                gone(view?.findViewById<View>(R.id.rvPhoto)!!)
        }
        builder.create()
        builder.show()
    }


    /**
     * The camera opens only when both CAMERA and storage permission are granted. Otherwise both
     * are requested under code 1, in that order, and onRequestPermissionsResult reads the grant
     * results in the same order.
     */
    private fun takePicture() {
        context?.let { context ->
            val perms = arrayOf(Manifest.permission.CAMERA, getStoragePermission())
            val imgUri = Utils.generateTimeStampPhotoFileUri(context)
            // A null Uri leaves any earlier value in place.
            imgUri?.let { mHighQualityImageUri = it }

            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    context,
                    getStoragePermission()
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                EasyImage.openCameraForImage(this@GettingImagesWithSelectFragment, 0)
            } else {
                requestPermissions(perms, 1)
            }
        }
    }



    /**
     * If no context is attached, the let yields null, which is not PERMISSION_GRANTED, so a
     * permission request under code 3 is made instead of opening the gallery.
     */
    private fun galleryImage() {
        val pers = arrayOf(getStoragePermission())
        if (context?.let {
                ContextCompat.checkSelfPermission(it, getStoragePermission())
            } != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(pers, 3)
        } else {
            EasyImage.openGallery(this@GettingImagesWithSelectFragment, 0)
        }
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // EasyImage sorts out whether this result belongs to its camera or gallery request and
        // calls onImagesPicked only for picked files.
        super.onActivityResult(requestCode, resultCode, data)
        // Needed to handle the result of the selected Photo/vídeo for upload
        EasyImage.handleActivityResult(requestCode, resultCode, data, activity, object : DefaultCallback() {
            override fun onImagesPicked(
                imageFiles: List<File>,
                source: EasyImage.ImageSource,
                type: Int) {
                for (imageFile in imageFiles) {
                    // Integer division in whole MiB comes before the comparison. A file of
                    // 53,477,375 bytes gives 50, which is not above 50.0, so it is accepted. At
                    // 53,477,376 bytes it gives 51 and is rejected with an alert, and the loop
                    // moves to the next file.
                    if ((imageFile.length() / 1048576).toDouble() > 50.0) {
                        val mess: String = resources.getString(R.string.common_loading_large_image) + " 50.0 Mb"
                        showDialogAlert(mess, resources.getString(R.string.common_alert))
                        continue
                    }

                    // The try only covers building and subscribing to the Observable. A
                    // compression failure inside it reaches the error consumer and is only logged,
                    // with no alert.
                    try {
                        context?.let {
                            ImageCompressor.getInstance(it).compressToFileAsObservable(
                                imageFile,
                                imageFile.name
                            )
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ image ->
                                    image?.let {
                                        // Setting only filePath marks the item as local, so
                                        // onImageClick opens it from the file.
                                        val imageObj = Image()
                                        imageObj.filePath = image.absolutePath
                                        selectedPhotoItem.add(imageObj)
                                        adapterPhoto?.updatePhotoList(selectedPhotoItem)
                                        // Compression finishes after the loop, so the list is also
                                        // revealed here for each image that arrives.
                                        view?.findViewById<View>(R.id.rvPhoto)?.let { rv -> visible(rv) }
                                    }
                                }, { error ->
                                    Timber.d("ImageCompressionError : $error")
                                })
                        }
                    } catch (e: Exception) {
                        showDialogAlert(resources.getString(R.string.common_image_too_large_message), resources.getString(R.string.common_alert))
                    } catch (e: OutOfMemoryError) {
                        showDialogAlert(resources.getString(R.string.common_image_too_large_message), resources.getString(R.string.common_alert))
                    }

                }


                // This runs synchronously before any compression result arrives. It shows rvPhoto
                // only if the list already held items, and the assertion requires the view to
                // exist.
                if (selectedPhotoItem.isNotEmpty())
                    visible(view?.findViewById<View>(R.id.rvPhoto)!!)
            }
        })
    }

    /**
     * Registered as a property initializer, so it happens while the fragment is created, before it
     * starts, as registerForActivityResult requires. A null Uri, as when the picker is cancelled,
     * does nothing. Otherwise the work runs in lifecycleScope and is cancelled with the fragment's
     * lifecycle.
     */
    private val actionOpenDocument =
        registerForActivityResult(CommonContract()){ documentUri: Uri? ->
            documentUri ?: return@registerForActivityResult
            lifecycleScope.launch(
                block = GettingImagesWithSelectFragmentActionOpenDocumentClosure1x1(documentUri, this@GettingImagesWithSelectFragment)
            )
        }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        when (requestCode) {
            // Codes 1 and 3 match the requests made by takePicture and galleryImage. For code 1,
            // both results, camera first and then storage, must be granted.
            1 -> if (grantResults.isNotEmpty() && grantResults.get(0) == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                EasyImage.openCameraForImage(this@GettingImagesWithSelectFragment, 0)
            } else {
                val  mess = resources.getString(R.string.common_permission_denied_message)
                toast(mess);
            }
            // Only the single storage result is checked before the gallery opens.
            3 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                EasyImage.openGallery(this@GettingImagesWithSelectFragment, 0)
            } else {
                val mess = resources.getString(R.string.common_permission_denied_message)
                toast(mess);
            }
            else -> {
            }
        }
    }


    /**
     * The tag uses GettingImagesFragment's class name. The listener is attached after show(), and
     * onSetValue maps the tapped view id to an action. Ids that match no branch are ignored.
     */
    fun showOptionBottomSheet(){ // Call to Show Custom Bottom Sheet: - File Library
        val dialogFragment = BottomSheetAttachmentFragment()
        dialogFragment.show(childFragmentManager, GettingImagesFragment::class.java.getName())
        dialogFragment
            .setListener(object : BottomSheetAttachmentFragment.AttachmentActionListener {

                override fun onSetValue(id: Int) {
                    when(id){

                        // As in showDialogSourceImage, the gallery path has no count check.
                        R.id.tvSelectFromLibrary -> {
                            galleryImage()
                        }

                        R.id.tvTakePhoto -> {
                            if(selectedPhotoItem.size < 5) {
                                takePicture()
                            } else {
                                showDialogAlert(
                                    resources.getString(R.string.common_max_photo_count),
                                    resources.getString(R.string.common_alert)
                                )
                            }
                        }

                        R.id.tvUploadPDF -> {
                            if (selectedPhotoItem.size < 5) {
                                // The MIME type array goes to CommonContract, and the chosen
                                // document Uri arrives in actionOpenDocument's callback.
                                actionOpenDocument.launch(arrayOf("application/pdf"))
                            } else {
                                showDialogAlert(resources.getString(R.string.common_max_photo_count), resources.getString(R.string.common_alert))
                            }
                        }

                    }
                }
            })
    }

}
