/*
 * Shows comment attachments in a horizontal RecyclerView. Documents get a fixed PDF icon on a
 * transparent background, and other entries get an image on a dark grey background. Remote images
 * have the server base URL prefixed and pass a progress bar to the loader, while local images load
 * straight from their path. Each cell reuses a shared list layout and hides its text labels and
 * card shadow. Taps go to the optional listener with the holder's current position.
 */
package com.garlero.riseliving.ui.common.comments.view.adapter

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.ui.common.comments.model.CommentImage
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil

/**
 * data is a public var that is read on every bind; reassigning it does not refresh rows, so a
 * notify call must follow.
 */
class CommentImageAdapter(
    val context: Context,
    var data: List<CommentImage>,
    var onItemClickListener: OnItemClickListener? = null,
) : RecyclerView.Adapter<CommentImageAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val commentImage = data[position]
        // Documents skip image loading entirely: the progress bar is hidden and the PDF drawable
        // is centred without scaling.
        if (commentImage.isDocument) {
            holder.progressBarImage?.gone()
            holder.ivCover?.scaleType = ImageView.ScaleType.CENTER
            holder.ivCover?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pdf))
            holder.clEvent?.background = ColorDrawable(
                ContextCompat.getColor(
                    context,
                    R.color.transparent
                )
            )
        } else {
            // The background is set in both branches because recycled holders may still carry the
            // colour from the other branch.
            holder.clEvent?.background = ColorDrawable(
                ContextCompat.getColor(
                    context,
                    R.color.darkGreyBackground
                )
            )
            // Remote entries hold a path relative to the server, so the base URL is prepended, and
            // the target size is the 190dp by 140dp resources in pixels.
            if (commentImage.isRemoteUrl) {
                ImageLoader.loadConciergeImage(
                    holder.ivCover,
                    BaseUtil.getBaseUrl(context) + commentImage.imageUrl,
                    holder.progressBarImage,
                    context.resources.getDimensionPixelSize(R.dimen.dimen_190dp),
                    context.resources.getDimensionPixelSize(R.dimen.dimen_140dp),
                    true
                )
            } else {
                // Local files need no loading indicator, so the progress bar is hidden before
                // loading at the same size.
                holder.progressBarImage?.gone()
                ImageLoader.loadLocalImage(
                    commentImage.imageUrl,
                    context.resources.getDimensionPixelSize(R.dimen.dimen_190dp),
                    context.resources.getDimensionPixelSize(R.dimen.dimen_140dp),
                    holder.ivCover
                )
            }
        }
        holder.itemView.setOnClickListener {
            // adapterPosition is read at click time instead of capturing position, so the index
            // stays current after items move; it is -1 if the holder was removed.
            onItemClickListener?.onClick(holder.adapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.list_horizontal_item, false))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Safe casts make any missing or differently typed view null instead of throwing; some ids
         * come from a different package's R class.
         */
        val ivCover = itemView.findViewById<View>(com.garlero.nodeliving.R.id.ivImage) as? ImageView
        val clEvent = itemView.findViewById<View>(R.id.clEvent) as? ConstraintLayout
        val progressBarImage = itemView.findViewById<View>(com.garlero.nodeliving.R.id.progressBarImage) as? ProgressBar

        init {
            (itemView.findViewById<View>(com.garlero.nodeliving.R.id.tvName) as? TextView)?.gone()
            (itemView.findViewById<View>(R.id.tvSeeAll) as? TextView)?.gone()
            (itemView.findViewById<View>(com.garlero.nodeliving.R.id.tvDate) as? TextView)?.gone()
            (itemView.findViewById<View>(R.id.cvLayout) as? CardView)?.elevation = 0f
            // These fix each cell's image at 140dp tall and the item at 190dp wide, matching the
            // sizes requested from the image loader.
            ivCover?.layoutParams?.height = itemView.context.resources.getDimensionPixelSize(R.dimen.dimen_140dp)
            ivCover?.layoutParams?.width = itemView.context.resources.getDimensionPixelSize(R.dimen.dimen_190dp)
            itemView.layoutParams.width = itemView.context.resources.getDimensionPixelSize(R.dimen.dimen_190dp)
        }
    }
}
