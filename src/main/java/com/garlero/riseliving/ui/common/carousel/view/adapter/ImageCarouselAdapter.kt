/*
 * Feeds a RecyclerView strip of carousel images, each loaded at full screen width and the caller's
 * fixed pageHeight, with a fallback drawable and a click callback. Width is read from the screen
 * once at construction. Binding builds the URL from the base URL and imageUrl and reports taps
 * through clickListener.
 */
package com.garlero.riseliving.ui.common.carousel.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.getScreenWidth
import com.garlero.riseliving.inflate
import com.garlero.riseliving.ui.common.carousel.model.CarouselImage
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil

class ImageCarouselAdapter(
    var context: Context?,
    private val pageHeight: Int,
    var dataList: ArrayList<CarouselImage>,
    var placeHolder: Int? = null,
    var clickListener: OnRecyclerItemClickListener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays 0 when context is null at construction.
     */
    private var imageWidth: Int = 0

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivCarousel: AppCompatImageView? = null
        var pbLoader: ProgressBar? = null

        init {
            ivCarousel = itemView.findViewById<View>(R.id.ivCarousel) as? AppCompatImageView
            pbLoader = itemView.findViewById<View>(R.id.progressBar) as? ProgressBar
        }
    }

    init {
        context?.let { con ->
            imageWidth = getScreenWidth(con)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(parent.inflate(R.layout.list_carousel_image_item, false))

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val carouselItem = dataList[position]
        (holder as ViewHolder).apply {

            context?.let {
                ImageLoader.loadResizedImage(
                    ivCarousel, BaseUtil.getBaseUrl(it) + carouselItem.imageUrl,
                    imageWidth, pageHeight ,
                    if (placeHolder == null) R.drawable.no_image else if (placeHolder == 0) R.drawable.no_image else placeHolder,
                    pbLoader
                )
            }
        }
        // A new listener is set on every bind, replacing the one left from the view's previous
        // item. adapterPosition is read at tap time, so it reflects moves made since binding, and
        // it is RecyclerView.NO_POSITION if the item was removed.
        holder.itemView.setOnClickListener {
            clickListener?.onItemClick(holder.adapterPosition)
        }
    }
}
