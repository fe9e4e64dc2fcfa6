/*
 * Binds a list of carousel images to full-screen, zoomable pages in a RecyclerView. The adapter
 * measures the screen once at construction. Each bind joins the base URL and the item's imageUrl,
 * then asks ImageLoader to fetch that image resized to the stored dimensions, passing the holder's
 * progress bar along. Each holder reuses the shared carousel item layout but hides its plain image
 * view, shows the TouchImageView and paints a black background.
 */
package com.garlero.riseliving.ui.common.carousel.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.getScreenHeight
import com.garlero.riseliving.getScreenWidth
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.common.carousel.model.CarouselImage
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.listeners.SetOnSlideListener
import com.garlero.riseliving.utils.views.TouchImageView

class FullCarouselImageAdapter(
    var context: Context?,
    var dataList: ArrayList<CarouselImage>,
    private val slideListener: SetOnSlideListener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Screen dimensions captured in init; they stay 0 if context was null at construction.
     */
    private var imageWidth: Int = 0
    private var imageHeight: Int = 0

    class ViewHolder(itemView: View, private val slideListener: SetOnSlideListener? = null) :
        RecyclerView.ViewHolder(itemView) {
        var ivCarousel: TouchImageView? = null
        var pbLoader: ProgressBar? = null

        init {
            // Safe casts leave a field null if the id is missing or the view is of another type.
            ivCarousel = itemView.findViewById<View>(R.id.ivFullCarousel) as? TouchImageView
            pbLoader = itemView.findViewById<View>(R.id.progressBar) as? ProgressBar
            (itemView.findViewById<View>(R.id.ivCarousel) as? AppCompatImageView)?.gone()
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.black))
            ivCarousel?.visible()
        }
    }

    init {
        context?.let { con ->
            imageWidth = getScreenWidth(con)
            imageHeight = getScreenHeight(con)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(parent.inflate(R.layout.list_carousel_image_item, false), slideListener)

    override fun getItemCount() = dataList.size

    /**
     * The cast cannot fail because onCreateViewHolder only builds this ViewHolder. The URL is a
     * plain concatenation, so the base URL and imageUrl must supply any separating slash
     * themselves. When context is null nothing is loaded, and a recycled holder keeps its previous
     * image.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val carouselItem = dataList[position]
        (holder as ViewHolder).apply {

            context?.let {

                ImageLoader.loadResizedImage(
                    ivCarousel,
                    BaseUtil.getBaseUrl(it) + carouselItem.imageUrl,
                    imageWidth, imageHeight,
                    pbLoader
                )
            }
        }
    }

}
