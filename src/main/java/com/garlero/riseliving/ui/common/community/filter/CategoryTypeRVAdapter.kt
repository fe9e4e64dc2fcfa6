/*
 * Binds each category filter item to a row with a check control. Tapping a row flips the item's
 * isChecked flag, mirrors it on the checkbox, redraws that row and hands the whole list back to
 * the view model. The list is changed in place, so the view model receives the same objects that
 * the adapter shows.
 */
package com.garlero.riseliving.ui.common.community.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.ViewPostTypeBinding
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilterPostTypeFilter
import com.garlero.riseliving.ui.common.community.filter.viewmodel.MarketPlaceFilterViewModel

class CategoryTypeRVAdapter(
    val list: ArrayList<NewsFeedFilterPostTypeFilter>,
    val viewModel: MarketPlaceFilterViewModel
) :
    RecyclerView.Adapter<CategoryTypeRVAdapter.CategoryTypeRVHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryTypeRVHolder {
        val binding: ViewPostTypeBinding =
            ViewPostTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryTypeRVHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryTypeRVHolder, position: Int) {
        holder.bind(position, list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class CategoryTypeRVHolder(val binding: ViewPostTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            position: Int,
            postTypeFilter: NewsFeedFilterPostTypeFilter,
        ) {
            binding.postType = postTypeFilter

            // For example, tapping an unchecked item makes it checked and sets cbPostCheck to
            // true. updateCategoryTypeFilter then receives the full list with that one item now
            // checked.
            binding.clPostCheck.setOnClickListener {
                val postType = binding.postType
                if (postType != null) {
                    postType.isChecked = !postType.isChecked
                    binding.cbPostCheck.isChecked = postType.isChecked
                }
                // Uses the position captured when this row was bound.
                notifyItemChanged(position)
                viewModel.updateCategoryTypeFilter(list)
            }
        }
    }

}
