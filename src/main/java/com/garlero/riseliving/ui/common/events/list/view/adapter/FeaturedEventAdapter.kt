/*
 * Binds featured event cards from eventList into one shared layout. Rows flagged showLoading reuse
 * the same ViewHolder but show a loader instead of content. Because every row uses the same holder
 * type, onBindViewHolder first resets the visibility of both progress bars and then switches on
 * the view type. Event rows get a title, a formatted start date and an image loaded by ImageLoader
 * with a URL built from BaseUtil's base URL. Each ViewHolder rounds its image corners once when it
 * is created.
 */
package com.garlero.riseliving.ui.common.events.list.view.adapter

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
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.common.events.list.model.EventItem
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil

class FeaturedEventAdapter(
    val context: Context, var eventList: List<EventItem>,
    var clickListener: OnRecyclerItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only onBindViewHolder uses these codes; onCreateViewHolder ignores viewType.
     */
    private val viewTypeEventList = 1
    private val viewTypeLoader = 2

    override fun getItemViewType(position: Int): Int {
        return if (eventList[position].showLoading) {
            viewTypeLoader
        } else {
            viewTypeEventList
        }
    }

    override fun getItemCount(): Int {
        return eventList.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val event = eventList[position]
        // Always succeeds, since onCreateViewHolder creates only this ViewHolder type.
        val holder = viewHolder as ViewHolder

        // A recycled holder may last have shown the loader state, so defaults are restored before
        // branching.
        holder.progressBarImage?.visible()
        holder.pbLoader?.gone()
        val itemType = getItemViewType(position)
        if(itemType == viewTypeEventList) {
            holder.tvEventTitle?.text = event.title
            holder.tvDate?.text = event.getEventStartDateWithDay(context, "EEE, MMM d")

            // The image URL is the base URL followed by profileImage, sized to two dimension
            // resources, with event_thumbnail as the placeholder. progressBarImage is passed to
            // the loader along with these.
            ImageLoader.loadResizedImage(holder.ivEvent,
                BaseUtil.getBaseUrl(context) + event.profileImage,
                context.resources.getDimensionPixelSize(R.dimen.dimen_144dp),
                context.resources.getDimensionPixelSize(R.dimen.dimen_108dp),
                R.drawable.event_thumbnail,
                holder.progressBarImage)
            holder.itemView.setOnClickListener {
                clickListener.onItemClick(holder.adapterPosition)
            }
        }else if(itemType == viewTypeLoader){
            // Loader state: hide the image spinner and raise pbLoader above its siblings in
            // drawing order.
            holder.progressBarImage?.gone()
            holder.pbLoader?.bringToFront()
            holder.pbLoader?.visible()
            // Clears any image left from an earlier event when this holder is recycled.
            holder.ivEvent?.setImageResource(R.color.lightBackground)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.list_item_feature_event, false))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The safe casts leave a field null if its id is missing or has a different view type, and
         * the later ?. calls then skip it.
         */
        val tvEventTitle: TextView? = itemView.findViewById<View>(R.id.tvTitle) as? TextView
        val tvDate: TextView? = itemView.findViewById<View>(R.id.tvDate) as? TextView
        val ivEvent: ImageView? = itemView.findViewById<View>(R.id.ivProfile) as? ImageView
        val progressBarImage: ProgressBar? = itemView.findViewById<View>(R.id.progressBarImage) as? ProgressBar
        val pbLoader: ProgressBar? = itemView.findViewById<View>(R.id.pbLoader) as? ProgressBar

        init {
            (ivEvent?.background as? GradientDrawable)?.apply {
                // mutate lets this corner radius stay local to this view, so other views that
                // share the same background drawable keep their own.
                mutate()
               cornerRadius = itemView.context.resources.getDimensionPixelSize(R.dimen.dimen_2dp).toFloat()
            }
            // Clips the loaded image to the rounded outline of its background.
            ivEvent?.clipToOutline = true
        }
    }
}
