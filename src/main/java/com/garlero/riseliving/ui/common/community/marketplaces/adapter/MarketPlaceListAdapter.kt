/*
 * Marketplace list adapter with two row types, chosen per item by its showLoading flag. Loader
 * items get a progress row, and every other item gets a data-bound listing row. For listing rows,
 * the property's approveNewsfeed flag and the item's approval status decide whether the price or a
 * pending label is visible. The pending label appears only to the post owner, found by comparing
 * the DataManager's userId with postOwnerId. Taps on listing rows report the current adapter
 * position. Loader rows take no clicks.
 */
package com.garlero.riseliving.ui.common.community.marketplaces.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.databinding.ItemMarketplaceListBinding
import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.visible

class MarketPlaceListAdapter(
    val context: Context,
    private var marketPlaceList: List<NewsFeedItem>,
    private val dataManager: DataManager,
    private val clickListener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val viewTypeNewsFeedList = 1
    val viewTypeLoader = 2

    override fun getItemViewType(position: Int): Int {
        // Items with showLoading set map to the loader type; all others, including ones with no
        // data, use the listing layout.
        val isLoaderItem: Boolean = marketPlaceList[position].showLoading
        return if (isLoaderItem) {
            viewTypeLoader
        } else {
            viewTypeNewsFeedList
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeNewsFeedList) {
            val binding = ItemMarketplaceListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolder(binding)
        } else {
            val binding = ItemProgressLoaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolderLoaderItem(binding)
        }
    }

    override fun getItemCount(): Int = marketPlaceList.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val model = marketPlaceList[position]
        // The type is recomputed from the model so the cast below matches the holder
        // onCreateViewHolder built for this position.
        val viewType: Int = getItemViewType(position)
        if (viewType == viewTypeNewsFeedList) {
            (viewHolder as ViewHolder).bind(model, dataManager)
            viewHolder.itemView.setOnClickListener {
                clickListener.onClick(viewHolder.adapterPosition)
            }
        } else if (viewType == viewTypeLoader) {
            val holder = viewHolder as ViewHolderLoaderItem
            holder.bind()
        }
    }

    class ViewHolder(
        val binding: ItemMarketplaceListBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: NewsFeedItem, dataManager: DataManager) {
            binding.marketPlaceItem = item
            binding.executePendingBindings()

            // Approval rules apply only when the property has approveNewsfeed true. Otherwise, and
            // when it is false or null, the price is always shown.
            if (item.newsFeedPropertyId?.approveNewsfeed == true) {
                // Status values other than 1 and 2 change neither view, so they keep whatever
                // visibility the holder last had.
                when (item.fetchPMApprovalStatus()) {
                    // Pending: only the post owner sees the pending label instead of the price
                    1 -> {
                        val shouldShowPendingStatus =
                            shouldShowPendingStatusForMarketplaceItems(dataManager.userId, item.postOwnerId)
                        binding.tvMarketPlacePending.setVisible(shouldShowPendingStatus)
                        binding.tvPrice.setVisible(!shouldShowPendingStatus)
                    }

                    // Approved: the price is shown to everyone.
                    2 -> {
                        binding.tvMarketPlacePending.gone()
                        binding.tvPrice.visible()
                    }
                }
            } else {
                binding.tvMarketPlacePending.gone()
                binding.tvPrice.visible()
            }
        }

        /**
         * True only when both ids are non-empty and equal. For example, a null userId, or userId
         * "a" with owner "b", yields false, so the price shows.
         */
        private fun shouldShowPendingStatusForMarketplaceItems(userId: String?, postOwnerId: String?): Boolean {
            return when {
                !userId.isNullOrEmpty() &&
                        !postOwnerId.isNullOrEmpty() -> userId == postOwnerId

                else -> false
            }
        }
    }

    class ViewHolderLoaderItem(val binding: ItemProgressLoaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Marks the binding as a loader and flushes it so the progress row renders straight away.
         */
        fun bind() = with(binding) {
            isLoader = true
            executePendingBindings()
        }
    }
}
