/*
 * Binds a list of layout responses to rows that show the name, an underlined "view" label and the
 * capacity. A tap on a row sends its position to the supplied click listener. Each view holder
 * keeps the fragment manager so that it can open one image URL in the full-size photo list.
 */
package com.garlero.riseliving.ui.common.reservation.amenity

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.AmenityLayoutItemBinding
import com.garlero.riseliving.models.resident.reservations.LayoutResponse
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible

class AmenityLayoutAdapter(
    var data: List<LayoutResponse>,
    private val supportFragmentManager: FragmentManager,
    private val recyclerItemClickListener: OnRecyclerItemClickListener
) : RecyclerView.Adapter<AmenityLayoutAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AmenityLayoutItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            supportFragmentManager
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The lambda captures the position as of this bind, so the listener gets the index the row
        // had when it was last bound.
        holder.itemView.setOnClickListener {
            recyclerItemClickListener.onItemClick(position)
        }

        // The item is looked up in data at bind time, so replacing data only shows after the
        // adapter is notified.
        holder.bind(data[position], holder.itemView.context)
    }

    override fun getItemCount(): Int = data.size

    class ViewHolder(private val listItemAmenityBinding: AmenityLayoutItemBinding, val supportFragmentManager: FragmentManager) : RecyclerView.ViewHolder(listItemAmenityBinding.root) {
        fun bind(item: LayoutResponse, context: Context) {
            with(listItemAmenityBinding) {
                executePendingBindings()
                tvTitle.visible()
                tvTitle.text = item.name
                tvView.text = Utils.getUnderlineString(context.resources.getString(R.string.common_view))
                tvPeopleCount.visible()
                // A null capacity shows as "0".
                tvPeopleCount.text = (item.capacity ?: 0).toString()
            }
        }

        /**
         * Wraps the single URL in a one-element list and opens it at index 0, so the photo viewer
         * starts on that image.
         */
        fun showDesiredLayoutImage(imageUrl: String) {
            val imageList = ArrayList<String>()
            imageList.add(imageUrl)
            ViewUtil.showBigPhotoListFragment(imageList, 0, supportFragmentManager)
        }
    }
}
