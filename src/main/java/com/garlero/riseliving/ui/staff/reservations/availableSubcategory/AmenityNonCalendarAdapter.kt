/*
 * Binds non-calendar amenity items into cards that show the name, a booked or available badge and
 * an image. Each holder looks up its views once. Binding picks the badge from isAvailable. It
 * loads the image when a path exists, and otherwise shows a placeholder and hides the spinner.
 */
package com.garlero.riseliving.ui.staff.reservations.availableSubcategory

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.resident.reservations.AmenityNonCalendarItem
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.ScaleImageView
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import timber.log.Timber

class AmenityNonCalendarAdapter(var data: List<AmenityNonCalendarItem>, val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each view is looked up with a safe cast and may be null, so binding skips any view the
         * layout lacks; the ids come from two different R classes.
         */
        val tvTitle: TextView? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.tvTitle) as? TextView
        val ivImage: ScaleImageView? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.ivImage) as? ScaleImageView
        val tvPrice: TextView? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.tvPrice) as? TextView
        val cvLayout: CardView? = itemView.findViewById<View>(R.id.cvLayout) as? CardView
        val progressBarImage: ProgressBar? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.progressBarImage) as? ProgressBar
    }

    private var mRecyclerView: RecyclerView? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflatedView: View = parent.inflate(R.layout.item_available_booking, false)
        return ViewHolder(inflatedView)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        // This cast holds because onCreateViewHolder only creates this ViewHolder type.
        val holder = mHolder as ViewHolder
        holder.tvTitle?.text = item.name

        // Only an explicit false shows the booked badge; both true and null fall through to
        // available.
        if (item.isAvailable == false) {
            holder.tvPrice?.visible()
            holder.tvPrice?.text = context.resources.getString(R.string.common_booked)
            holder.tvPrice?.setBackgroundResource(R.drawable.price_background_red)

        } else {
            holder.tvPrice?.visible()
            holder.tvPrice?.text = context.resources.getString(R.string.common_available)
            holder.tvPrice?.setBackgroundResource(R.drawable.price_background)
        }
        // A null or empty path takes the placeholder branch; otherwise the raw path goes to
        // ViewUtil.loadImage together with the progress bar.
        if (!item.image.isNullOrEmpty()) {
            Timber.d("item.image.title " + item.name)
            // The log joins the base URL with the path, but the loader itself receives only
            // item.image.
            Timber.d("item.image.isNotEmpty() " + BaseUtil.getBaseUrl(context) + item.image)
            holder.ivImage?.let { ivImage ->
                ViewUtil.loadImage(item.image, ivImage, context, true, holder.progressBarImage)
            }
        }
        else
        {
            // Set explicitly because recycled holders may still show a previous row's image.
            holder.ivImage?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.no_image))
            holder.progressBarImage?.gone()
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }
}
