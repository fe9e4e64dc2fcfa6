/*
 * Binds a mixed list of concierge Product, VendorService and Vendor items into horizontal cards,
 * each showing a name and a cover image loaded from a path relative to the base URL.
 * getItemViewType picks a type from each item's runtime class, and onBindViewHolder uses it both
 * to cast the item and to choose its media list. Items of any other class get an empty name and
 * the default image. An item with showLoading shows placeholder content instead of its title.
 * Clicks report the current adapter position to onItemClickListener.
 */
package com.garlero.riseliving.ui.common.horizontalRecyclerView

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.models.resident.concierge.ConciergeMedia
import com.garlero.riseliving.models.resident.concierge.Product
import com.garlero.riseliving.models.resident.concierge.ProfileCarouselImage
import com.garlero.riseliving.models.resident.concierge.Vendor
import com.garlero.riseliving.models.resident.concierge.VendorService
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.visible

class HorizontalRecyclerAdapter(
    val context: Context,
    val columnWidthHeight: Int,
    var data: List<Any>,
    var onItemClickListener: OnItemClickListener? = null
) :
    RecyclerView.Adapter<HorizontalRecyclerAdapter.ViewHolder>() {
    private val PRODUCT_LIST_TYPE = 1
    private val SERVICE_LIST_TYPE = 2
    private val VENDOR_LIST_TYPE = 3

    /**
     * Any other class falls back to the default view type, which matches none of the constants, so
     * its card is bound with an empty name.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            data[position] is Product -> PRODUCT_LIST_TYPE
            data[position] is VendorService -> SERVICE_LIST_TYPE
            data[position] is Vendor -> VENDOR_LIST_TYPE
            else -> super.getItemViewType(position)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var name: String?
        var url = ""
        var isShowLoading = false
        val item = data[position]

        if (getItemViewType(position) == PRODUCT_LIST_TYPE) {
            name = (item as Product).name ?: ""
            // Prefers the media flagged default, and otherwise uses the first entry. For [A(path
            // p1), B(default, path null)], B gives an empty url and the fallback picks p1. A null
            // or empty list, or a null path, throws inside the try and leaves url empty.
            val media: ConciergeMedia? = item.media?.find { it.default }
            if (media?.media?.path == null) url = ""
            else url = media.media?.path!!
            if (url == "") {
                try {
                    url = item.media!![0]!!.media!!.path!!
                } catch (e: Exception) {
                    url = ""
                }
            }
            isShowLoading = item.showLoading
        } else if (getItemViewType(position) == SERVICE_LIST_TYPE) {
            name = (item as VendorService).name ?: ""
            val media: ConciergeMedia? = item.media?.find { it.default }
            if (media?.media?.path == null) url = ""
            else url = media.media?.path!!
            if (url == "") {
                try {
                    url = item.media!![0]!!.media!!.path!!
                } catch (e: Exception) {
                    url = ""
                }
            }
            isShowLoading = item.showLoading
        } else if (getItemViewType(position) == VENDOR_LIST_TYPE) {
            name = (item as Vendor).name ?: ""
            // Vendors take their cover from profileCarouselImages instead of media, with the same
            // default-then-first fallback.
            val media: ProfileCarouselImage? = item.profileCarouselImages?.find { it.default == true }
            if (media?.media?.path == null) url = ""
            else url = media.media?.path!!
            if (url == "") {
                try {
                    url = item.profileCarouselImages?.get(0)?.media?.path!!
                } catch (e: Exception) {
                    url = ""
                }
            }
            isShowLoading = item.showLoading
        } else {
            name = ""
        }

        holder.tvTitle?.text = name

        holder.progressBarImage?.visible()

        if (url.isNotEmpty()) {
            // The stored path is appended to BaseUtil.getBaseUrl(context) and the image is
            // requested resized to 190×140dp.
            ImageLoader.loadConciergeImage(
                imageView = holder.ivCover,
                imageUrl = BaseUtil.getBaseUrl(context) + url,
                progressBarImage = holder.progressBarImage,
                width = context.resources?.getDimensionPixelSize(R.dimen.dimen_190dp)!!,
                height = context.resources?.getDimensionPixelSize(R.dimen.dimen_140dp)!!,
                resize = true
            )
        } else if (isShowLoading) {
            // A loading item with no image keeps the spinner, clears tvSeeAll and shows the cart
            // background.
            holder.tvSeeAll?.text = ""

            holder.progressBarImage?.visible()
            holder.ivCover?.setImageResource(R.drawable.background_cart)
        } else {
            // With no image and no loading, the spinner is hidden and the default concierge image
            // is shown.
            holder.progressBarImage?.gone()
            holder.ivCover?.setImageResource(R.drawable.concierge_default_image)
        }

        // Loading cards show tvSeeAll in place of the title.
        if (isShowLoading) {
            holder.tvSeeAll?.visible()
            holder.tvTitle?.gone()
        } else {
            holder.tvSeeAll?.gone()
            holder.tvTitle?.visible()
        }

        holder.tvDate?.gone()

        holder.itemView.setOnClickListener {
            // The position is read when the click happens, so it reflects moves since binding, and
            // it can be RecyclerView.NO_POSITION.
            onItemClickListener?.onClick(holder.adapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.list_horizontal_item, false))
    }

    /**
     * Views are found with safe casts, so a layout without one of them leaves that field null and
     * the bind calls on it do nothing.
     */
    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView?
        val tvSeeAll: TextView?
        val tvDate: TextView?
        val ivCover: ImageView?
        val progressBarImage: ProgressBar?

        init {
            val backgroundGradientDrawable =
                ((itemView.findViewById<View?>(R.id.tvDate) as? TextView)?.background as GradientDrawable?)
            // mutate() gives this view its own drawable state, so the corner radius change does
            // not spread to other views that share the background.
            backgroundGradientDrawable?.mutate()
            backgroundGradientDrawable?.cornerRadius = itemView.context.resources.getDimensionPixelSize(
                    R.dimen.dimen_3dp).toFloat()

            // Fixes the image at 144×108dp and the card width at 144dp, whatever the inflated
            // layout declares.
            val ivImageLayoutParams = (itemView.findViewById<View?>(R.id.ivImage) as? ImageView?)?.layoutParams
            ivImageLayoutParams?.height = itemView.context.resources
                    .getDimensionPixelSize(R.dimen.dimen_108dp)
            ivImageLayoutParams?.width = itemView.context.resources
                    .getDimensionPixelSize(R.dimen.dimen_144dp)
            itemView.layoutParams.width = itemView.context.resources
                    .getDimensionPixelSize(R.dimen.dimen_144dp)

            tvTitle = itemView.findViewById<View?>(R.id.tvName) as? TextView?
            tvSeeAll = itemView.findViewById<View?>(R.id.tvSeeAll) as? TextView?
            tvDate = itemView.findViewById<View?>(R.id.tvDate) as? TextView?
            ivCover = itemView.findViewById<View>(R.id.ivImage) as? ImageView?
            progressBarImage = itemView.findViewById<View?>(R.id.progressBarImage) as? ProgressBar?
        }
    }
}
