/*
 * A RecyclerView adapter that shows one placeholder row per ShimmerData entry, each rendering
 * userLayout inside a shimmer container. updateParams replaces the list and rebinds every row.
 * onBindViewHolder configures a container only on its first bind, when its layout is still -1.
 * Later binds of a recycled holder just restart the animation. Clicks are passed on by adapter
 * position through the optional listener.
 */
package com.garlero.riseliving.ui.common.shimmerRecylerView.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.Shimmer
import com.garlero.riseliving.databinding.ItemShimmerLayoutBinding
import com.garlero.riseliving.ui.common.shimmerRecylerView.interfaces.ShimmerItemOnClickListener
import com.garlero.riseliving.ui.common.shimmerRecylerView.model.ShimmerData

class ShimmerAdapter(
    private val userLayout: Int,
    private val onItemClickListener: ShimmerItemOnClickListener? = null,
    private val isHorizontalItems: Boolean = false
) : RecyclerView.Adapter<ShimmerAdapter.ShimmerViewHolder>() {

    private val shimmerList = mutableListOf<ShimmerData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShimmerViewHolder {

        val binding: ItemShimmerLayoutBinding =
            ItemShimmerLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ShimmerViewHolder(binding)
        // The listener is attached once per holder. It reads the position at click time, so moved
        // rows report their current index. NO_POSITION, such as during removal, is ignored.
        binding.root.setOnClickListener {
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                onItemClickListener?.onItemClicked(position)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: ShimmerViewHolder, position: Int) {

        val data = shimmerList[position]
        val itemShimmerMain = holder.binding.itemShimmerMain

        // -1 means the container is not configured yet. Settings come from the entry bound first,
        // and a holder reused at another position keeps them.
        if (itemShimmerMain.layout == -1) {

            itemShimmerMain.layout = userLayout
            // A prebuilt Shimmer in the data takes priority over the separate color, alpha and
            // dropoff fields.
            if (data.shimmer != null) {
                itemShimmerMain.setShimmer(data.shimmer!!)
            } else {
                itemShimmerMain.setShimmer(
                    Shimmer.ColorHighlightBuilder().setBaseColor(data.baseColor)
                        .setBaseAlpha(data.baseAlpha)
                        .setHighlightColor(data.highlightColor)
                        .setHighlightAlpha(data.highlightAlpha)
                        .setDropoff(data.dropOff).build()
                )
            }

            itemShimmerMain.radius = data.radius
            itemShimmerMain.drawable = data.drawable
            itemShimmerMain.setShimmerEnable(data.shimmerEnable)
            itemShimmerMain.setDefaultChildVisible(data.defaultChildVisible)

        } else {
            // On reuse, the animation is restarted instead of the container being configured
            // again.
            itemShimmerMain.startShimmer()
        }

        // The mask is shown on every bind, whether the container was configured just now or
        // earlier.
        itemShimmerMain.showShimmerMask()

    }

    /**
     * The entries are copied into the adapter's own list, so later changes to the caller's list
     * don't affect it. notifyDataSetChanged then rebinds all rows.
     */
    fun updateParams(params: List<ShimmerData>) {
        shimmerList.clear()
        shimmerList.addAll(params)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = shimmerList.size

    class ShimmerViewHolder(val binding: ItemShimmerLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

}
