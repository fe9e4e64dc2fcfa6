/*
 * Shows each post-type filter as a checkable row and flips its isChecked flag on tap. A tap
 * updates the bound model, syncs the checkbox, redraws that row, then sends the whole list to
 * updatePostTypeFilter so the view model holds the new state.
 */
package com.garlero.riseliving.ui.common.community.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.ViewPostTypeBinding
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilterPostTypeFilter
import com.garlero.riseliving.ui.common.community.filter.viewmodel.NewsFeedFilterViewModel

class PostTypeRVAdapter(
    val list: ArrayList<NewsFeedFilterPostTypeFilter>,
    val viewModel: NewsFeedFilterViewModel
) : RecyclerView.Adapter<PostTypeRVAdapter.PostTypeRVHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostTypeRVHolder {
        val binding =
            ViewPostTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = PostTypeRVHolder(binding)
        return holder
    }

    override fun onBindViewHolder(holder: PostTypeRVHolder, position: Int) {
        // The position is passed so the click handler can refresh this exact row.
        holder.bind(position, list[position])
    }

    override fun getItemCount() = list.size

    /**
     * Declared inner so the holder can call notifyItemChanged and reach list and viewModel.
     */
    inner class PostTypeRVHolder(val binding: ViewPostTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, postTypeFilter: NewsFeedFilterPostTypeFilter) {

            binding.postType = postTypeFilter

            // Each bind sets a new listener on the row container, replacing the one left from the
            // holder's previous item.
            binding.clPostCheck.setOnClickListener {
                binding.postType?.let {
                    // An unchecked item becomes checked, and a second tap makes it unchecked
                    // again; if postType is null nothing flips.
                    it.isChecked = !it.isChecked
                    binding.cbPostCheck.isChecked = it.isChecked
                }

                // Uses the position captured at bind time, not the holder's current position.
                notifyItemChanged(position)

                // The full list is sent, unchanged items included.
                viewModel.updatePostTypeFilter(list)
            }
        }
    }
}
