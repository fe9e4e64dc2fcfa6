/*
 * Shows a list of Image entries in one of two modes fixed at construction. In "IMAGE" mode each
 * row is a photo with an optional radio button that picks the single profile image. Otherwise each
 * row is an attachment showing either the picture or a PDF icon. onCreateViewHolder and
 * onBindViewHolder branch on the same gettingAttachmentType string, so the holder cast during
 * binding matches the created type. Items load from the local filePath when url is empty, else
 * from the base URL plus url at 200dp square. Photo and delete clicks are forwarded by position to
 * the listener set through setListener.
 */
package com.garlero.riseliving.ui.resident.helper

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.visible

class PhotoSelectedListAdapter(
    var data: List<Image>,
    val context: Activity,
    var showProfileSelectedCB: Boolean = true,
    private val gettingAttachmentType: String = "IMAGE"
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until setListener is called; clicks before then are dropped by the safe calls.
     */
    private var photoListListener: PhotoListListener? = null

    /**
     * Replaces the list reference and redraws every row; later profile toggles mutate the items of
     * whichever list is current.
     */
    fun updatePhotoList(data: List<Image>) {
        this.data = data
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each view is looked up with a safe cast, so a missing id or a different view type yields
         * null, and the bindings below then skip it.
         */
        val photo = itemView.findViewById<View>(R.id.photo) as? ImageView
        val delete = itemView.findViewById<View>(R.id.delete) as? ImageView
        val rbSelect = itemView.findViewById<View>(R.id.cbSelect) as? RadioButton
    }

    class AttachmentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val photo = itemView.findViewById<View>(R.id.photo) as? ImageView
        val delete = itemView.findViewById<View>(R.id.delete) as? ImageView
        val viewShadow: View? = itemView.findViewById(R.id.viewShadow)
        /**
         * Holds the photo's own LayoutParams object, so the width and height writes below change
         * the view's params in place.
         */
        var layoutParamsPhoto = photo?.layoutParams

        /**
         * Full area spans the row width at 180dp tall; otherwise the photo wraps its content, as
         * for the PDF icon.
         */
        internal fun updatePhotoLayoutParam(isFullArea: Boolean) {
            layoutParamsPhoto?.width = if (isFullArea) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParamsPhoto?.height = if (isFullArea) {
                itemView.context.resources.getDimensionPixelSize(R.dimen.dimen_180dp)
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val image = data[position]

        when {
            // This string test must match the one in onCreateViewHolder, or the cast below fails
            // with a ClassCastException.
            gettingAttachmentType == "IMAGE" -> {
                val holder = viewHolder as ViewHolder
                if (showProfileSelectedCB) {
                    holder.rbSelect?.visible()
                    holder.rbSelect?.isChecked = image.isProfile
                    holder.rbSelect?.setOnClickListener {
                        context.currentFocus?.clearFocus()
                        // Reads and writes the live adapter position, which is unset while a
                        // refresh is pending layout.
                        val currentPosition = holder.adapterPosition
                        if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                        // Keeps exactly one profile item: selecting an unselected row clears every
                        // flag and then sets this one, while tapping the already chosen row only
                        // redraws. For example, flags [false, true, false] become [true, false,
                        // false] after a tap on row 0.
                        if (!data[currentPosition].isProfile) {
                            data.forEach {
                                it.isProfile = false
                            }
                            data[currentPosition].isProfile = true
                        }
                        notifyDataSetChanged()
                    }
                } else {
                    holder.rbSelect?.gone()
                }

                // An empty url means the file exists only on the device; otherwise url is relative
                // and gets the base URL prepended.
                if (image.url.isEmpty()) {
                    ImageLoader.loadLocalImage(
                        filePath = image.filePath,
                        width = context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                        height = context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                        imageView = holder.photo
                    )
                } else {
                    ImageLoader.loadResizedImage(
                        holder.photo,
                        BaseUtil.getBaseUrl(context) + image.url,
                        context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                        context.resources.getDimensionPixelSize(R.dimen.dimen_200dp)
                    )
                }
                holder.photo?.setOnClickListener {
                    photoListListener?.onImageClick(position)
                }
                holder.delete?.setOnClickListener {
                    photoListListener?.onBtnDelete(position)
                }
            }
            else -> {
                val holder = viewHolder as AttachmentViewHolder
                // Pictures fill the row and crop to it under a shadow; other attachments get a
                // centered PDF icon at natural size.
                if (image.isImage) {
                    holder.updatePhotoLayoutParam(true)
                    holder.viewShadow?.visible()
                    holder.photo?.scaleType = ImageView.ScaleType.CENTER_CROP
                    if (image.url.isEmpty()) {
                        ImageLoader.loadLocalImage(
                            filePath = image.filePath,
                            width = context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                            height = context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                            imageView = holder.photo
                        )
                    } else {
                        ImageLoader.loadResizedImage(
                            holder.photo,
                            BaseUtil.getBaseUrl(context) + image.url,
                            context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                            context.resources.getDimensionPixelSize(R.dimen.dimen_200dp)
                        )
                    }
                } else {
                    holder.viewShadow?.gone()
                    holder.updatePhotoLayoutParam(false)
                    holder.photo?.scaleType = ImageView.ScaleType.CENTER
                    holder.photo?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pdf))
                }

                holder.delete?.setOnClickListener {
                    photoListListener?.onBtnDelete(position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            // The layout depends only on the mode, so viewType is ignored and all rows in one
            // adapter share a layout.
            gettingAttachmentType == "IMAGE" -> ViewHolder(
                parent.inflate(R.layout.item_photo_selected, false)
            )

            else -> AttachmentViewHolder(parent.inflate(R.layout.layout_attachment_item, false))
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun setListener(listener: PhotoListListener) {
        this.photoListListener = listener
    }

    /**
     * Positions passed here are the ones captured when the row was bound in onBindViewHolder.
     */
    interface PhotoListListener {
        fun onImageClick(position: Int)
        fun onBtnDelete(position: Int)
        fun onCheckboxClick(position: Int)
    }
}
