/*
 * A RecyclerView adapter that shows a row of photo thumbnails in one of three modes, fixed at
 * construction by the gettingImageType string. "MARKET_PLACE" and "NEWS_FEED" read Image models
 * from imageList. "PACKAGE" and every other value read Uris from data. The update methods swap in
 * a whole list and redraw every row. Taps on a photo or its delete icon go to the listener set
 * through setListener, with the holder's current adapter position. In PACKAGE mode, a Uri equal to
 * the ic_add resource Uri is drawn as a dotted camera tile instead of a photo.
 */
package com.garlero.riseliving.ui.staff.visitorsManualEnrty

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.setBackgroundDrawable
import com.garlero.riseliving.setMargins
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import org.jetbrains.anko.backgroundResource

class PhotoListAdapter : RecyclerView.Adapter<PhotoListAdapter.ViewHolder> {

    val context: Context
    /**
     * Only the mode that getItemCount picks reads this list; a null list counts as zero rows.
     */
    var data: List<Uri>? = null
    var imageList: List<Image>? = null
    val gettingImageType: String

    private var photoListListener: PhotoListListener? = null

    /**
     * There is no diffing, so every visible row is rebound after this call.
     */
    fun updatePhotoList(data: List<Uri>) {
        this.data = data
        notifyDataSetChanged()
    }

    fun updateImageFileList(imageList: List<Image>) {
        this.imageList = imageList
        notifyDataSetChanged()
    }

    /**
     * The position must be below the size of the list that getItemCount used for the current mode.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (gettingImageType == "MARKET_PLACE" || gettingImageType == "NEWS_FEED") {
            val image = imageList?.get(position)
            // Drawable entries show a generic photo icon and hide the delete button.
            if (image?.isDrawableImage == true) {
                holder.delete?.gone()
                holder.photo?.setImageResource(R.drawable.ic_photo)
            } else {
                // If the url is empty, the image is read from filePath on the device; otherwise
                // url is appended to the base URL. Both are sized at 200dp square.
                if (image?.url?.isEmpty() == true) {
                    ImageLoader.loadLocalImage(image.filePath, context.resources.getDimensionPixelSize(R.dimen.dimen_200dp), context.resources.getDimensionPixelSize(R.dimen.dimen_200dp), holder.photo)
                } else {
                    ImageLoader.loadResizedImage(holder.photo, BaseUtil.getBaseUrl(context) + image?.url, context.resources.getDimensionPixelSize(R.dimen.dimen_200dp), context.resources.getDimensionPixelSize(R.dimen.dimen_200dp))
                }
                holder.delete?.visible()
            }
        } else if (gettingImageType == "PACKAGE") {
            // The placeholder entry is shown as a camera tile
            if (data?.get(position).toString() == uri.toString()) {
                // Uris are compared by their string form against the uri property below.
                holder.delete?.gone()
                holder.viewShadow?.gone()
                holder.clContainer?.setBackgroundDrawable(R.drawable.dotted_rectange_shape)

                // The camera icon is shrunk to 40dp so it sits inside the dotted frame.
                holder.photo?.layoutParams?.height = context.resources.getDimensionPixelOffset(R.dimen.dimen_40dp)
                holder.photo?.layoutParams?.width = context.resources.getDimensionPixelOffset(R.dimen.dimen_40dp)

                holder.photo?.setImageResource(R.drawable.ic_camera)
                holder.photo?.scaleType = ImageView.ScaleType.FIT_CENTER
            } else {
                // Holders are recycled, so this branch must undo everything the placeholder branch
                // set: background, size, margins and visibility. Otherwise a reused camera tile
                // would keep its 40dp size.
                holder.clContainer?.setBackgroundResource(0)
                holder.photo?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
                holder.photo?.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                // Package photos are decoded with 350dp and 450dp bounds, larger than the 200dp
                // used in the other modes.
                holder.photo?.setImageBitmap(data?.get(position)?.let { ViewUtil.getBitmapFromReturnedImage(it, context.resources.getDimensionPixelSize(R.dimen.dimen_350dp), context.resources.getDimensionPixelSize(R.dimen.dimen_450dp), context) })
                holder.photo?.setMargins(0, 0, 0, 0)
                holder.photo?.scaleType = ImageView.ScaleType.CENTER_CROP
                holder.delete?.visible()
                holder.viewShadow?.visible()
            }
        } else {
            // In this mode only the bitmap is set; the delete and shadow views keep their inflated
            // state.
            holder.photo?.setImageBitmap(data?.get(position)?.let { ViewUtil.getBitmapFromReturnedImage(it, context.resources.getDimensionPixelSize(R.dimen.dimen_200dp), context.resources.getDimensionPixelSize(R.dimen.dimen_200dp), context) })
        }

        // adapterPosition is read at tap time rather than captured here, so it follows later moves
        // of the item.
        holder.photo?.setOnClickListener {
            photoListListener?.onImageClick(holder.adapterPosition)
        }
        holder.delete?.setOnClickListener {
            photoListListener?.onBtnDelete(holder.adapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType is ignored, and the layout depends only on the mode.
        return if (gettingImageType == "PACKAGE") {
            ViewHolder(parent.inflate(R.layout.item_package_image, false), gettingImageType)
        } else {
            ViewHolder(parent.inflate(R.layout.item_photo_guest, false), gettingImageType)
        }
    }

    override fun getItemCount(): Int {
        return if (gettingImageType == "MARKET_PLACE" || gettingImageType == "NEWS_FEED") {
            imageList?.size ?: 0
        } else {
            data?.size ?: 0
        }
    }

    fun setListener(listener: PhotoListListener) {
        this.photoListListener = listener
    }

    /**
     * If no mode is given, "OTHER" is used, which falls into the plain Uri branch when binding.
     */
    constructor(data: List<Uri>? = null, imageList: List<Image>? = null, context: Context, gettingImageType: String = "OTHER") {
        this.data = data
        this.imageList = imageList
        this.context = context
        this.gettingImageType = gettingImageType
    }

    /**
     * The Uri is rebuilt from the package name on each access; any data entry with the same string
     * marks the placeholder slot.
     */
    private val uri: Uri
        get() {
            return Uri.parse("android.resource://" + context.packageName + "/drawable/ic_add")
        }

    class ViewHolder(itemView: View, val gettingImageType: String = "OTHER") : RecyclerView.ViewHolder(itemView) {
        val photo: ImageView? = itemView.findViewById<View>(R.id.photo) as? ImageView
        val viewShadow: View? = itemView.findViewById<View>(R.id.viewShadow)
        val delete: ImageView? = itemView.findViewById<View>(R.id.delete) as? ImageView
        val clContainer: ConstraintLayout? = itemView.findViewById<View>(R.id.clContainer) as? ConstraintLayout

        /**
         * In the two Image modes, the delete icon's background is cleared once, when the holder is
         * created.
         */
        init {
            if ((gettingImageType == "MARKET_PLACE" || gettingImageType == "NEWS_FEED") && delete != null) {
                delete.backgroundResource = 0
            }
        }
    }

    /**
     * Both callbacks get adapter positions, which index whichever list the current mode uses.
     */
    interface PhotoListListener {
        fun onBtnDelete(position: Int)
        fun onImageClick(position: Int)
    }
}
